/*
 * Cancels an order after the user picks a reason and, optionally, writes a description.
 * submitOnClick checks the choice, builds one remark string from reason and description, and posts
 * the cancel request. On success, it broadcasts OrderCancelEvent with the order id over the
 * default EventBus, so other screens can react, and then closes the page. The caller must set id
 * before the user submits.
 */
package com.dorbenia.arriveontheway.viewmodels.order

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.CancelOrderReq
import me.goldze.mvvmhabit.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

class CancelOrderReasonViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    var token : String? = null
    var mContext : Context? = null

    /**
     * Sent both as the request id and inside OrderCancelEvent; while it stays "", the request
     * carries an empty id.
     */
    var id = ""

    //取消原因类型
    var cancelReason = ObservableField<String>("请选择")
    //原因说明
    var editDescription = ObservableField<String>("")

    val showCancelReasonEvent = SingleLiveEvent<Void>()

    lateinit var cancelReasonOnClickCommand: BindingCommand<View>
    lateinit var submitOnClickCommand: BindingCommand<View>

    init {
        cancelReasonOnClickCommand = BindingCommand { cancelReasonOnClick() }
        submitOnClickCommand = BindingCommand { submitOnClick() }
    }

    private fun cancelReasonOnClick(){
        showCancelReasonEvent.call()
    }

    private fun submitOnClick(){
        // The token is read again from SharedUtil on every submit rather than kept from an earlier
        // value.
        token = SharedUtil.newInstance(getApplication()).token
        if (cancelReason.get() == "请选择") {
            ToastUtils.showShort("请选择您的取消原因")
            return
        }
        // Only "其他原因" requires a description; any other picked reason may be sent with the
        // description empty.
        if (cancelReason.get() == "其他原因" && editDescription.get() == "") {
            ToastUtils.showShort("请填写具体原因")
            return
        }

        // The reason alone is sent when there is no description, and otherwise the reason is
        // wrapped in parentheses before the text. For example, "其他原因" with "abc" becomes
        // "(其他原因)abc".
        val remark = if (editDescription.get() == "") {
            cancelReason.get().toString()
        } else {
            "(${cancelReason.get()})${editDescription.get()}"
        }
        showDialog()
        val req = CancelOrderReq()
        req.id = id
        req.remark = remark
        val model = RetrofitClient.getApiService().cancelOrder(token, req)
        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(model, { result ->
                dismissDialog()
                if (result.isSuccess) {
                    ToastUtils.showShort("取消订单成功")
                    // Posted before finish, so subscribers get the id while this page is still
                    // closing.
                    EventBus.getDefault().post(OrderCancelEvent(id))
                    finish()
                }
            }, { throwable ->
                dismissDialog()
                Log.e(TAG, throwable.message ?: throwable.toString())
                ToastUtils.showShort(throwable.message)
            })
    }

    /**
     * Carries only the id of the cancelled order, so subscribers can match it against their own
     * lists.
     */
    class OrderCancelEvent(val orderId: String)

}
