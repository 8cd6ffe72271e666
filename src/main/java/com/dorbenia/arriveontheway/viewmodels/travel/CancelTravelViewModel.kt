/*
 * Cancels a trip once a reason has been chosen. The view sets token, id and mContext and binds
 * editDescription to free text. cancelReason is filled through the dialog raised by
 * cancelReasonOnClickCommand. submitOnClickCommand checks both fields, merges them into one reason
 * string, sends cancelTravel and closes the screen on success.
 */
package com.dorbenia.arriveontheway.viewmodels.travel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.TAG
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.ToastUtils

/** VM 取消行程 */
@SuppressLint("CheckResult")
class CancelTravelViewModel(application: Application)
    : BaseViewModel<BaseModel>(application) {
    var mContext: Context? = null

    /* token */
    var token: String? = null

    /** 取消原因 */
    var cancelReason = ObservableField<String>("请选择")

    /** 补充原因 */
    var editDescription = ObservableField<String>("")
    /** 行程 id */
    var id: String? = null

    /** 选择取消原因 */
    val cancelReasonOnClickCommand = BindingCommand<View>(BindingAction {
        showCancelReasonEvent.call()
    })

    /** 取消行程 */
    val submitOnClickCommand = BindingCommand<View>(BindingAction {
        // "请选择" is the initial value, so an unchanged field means no reason was picked and
        // submission stops.
        if (cancelReason.get() == "请选择") {
            ToastUtils.showShort("请选择您的取消原因")
            return@BindingAction
        }
        // Only the "其他原因" choice requires text; every other reason may be sent with an empty
        // description.
        if (cancelReason.get() == "其他原因" && editDescription.get() == "") {
            ToastUtils.showShort("请填写具体原因")
            return@BindingAction
        }

        // Example: reason A with empty text sends "A"; reason A with text B sends "（A）B".
        val reason = if (editDescription.get() == "") {
            cancelReason.get()
        } else {
            "（${cancelReason.get()}）${editDescription.get()}"
        }

        showDialog()
        NetworkingTools.newInstance(application, mContext)
            .handleObservableCode(
                RetrofitClient.getApiService()
                    .cancelTravel(token, id, reason), { t ->
                    dismissDialog()
                    // A response that is not a success dismisses the dialog, shows nothing and
                    // keeps the screen open.
                    if (t.isSuccess) {
                        ToastUtils.showShort("取消行程成功")
                        finish()
                    }
                }, { t: Throwable ->
                    dismissDialog()
                    Log.e(TAG, t.message ?: t.toString())
                    ToastUtils.showShort(t.message)
                })

    })
    /** 选择取消原因弹出框 */
    val showCancelReasonEvent: SingleLiveEvent<Void> = SingleLiveEvent<Void>()
}
