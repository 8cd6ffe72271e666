/*
 * Lets the receiving side accept or reject a proposed order change by sending a single
 * agreeOrRefuseEditOrder request and turning its result into a UI event or a finished screen. The
 * view must set mContext, orderNo and token before either command fires. The agree command sends
 * the request at once. The refuse command only raises showRefuseDialogEvent, so the rejection is
 * sent only when editOrderState(false) is called from outside. A progress dialog is shown before
 * the request and dismissed in both callbacks.
 */
package com.dorbenia.arriveontheway.viewmodels.travel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.TAG
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.OneDataEntity
import me.goldze.mvvmhabit.utils.ToastUtils

@SuppressLint("CheckResult")
class AmendOrderCompareViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    var mContext: Context? = null
    /**
     * Sent as is with the request; an unset value goes out as an empty string.
     */
    var orderNo = ""
    var token: String? = null

    // 驳回弹出确认窗
    val showRefuseDialogEvent: SingleLiveEvent<Void> = SingleLiveEvent<Void>()
    // 同意弹窗
    val showAgreeDialogEvent: SingleLiveEvent<String> = SingleLiveEvent<String>()

    /** 驳回 */
    var refuseOnClickCommand = BindingCommand<View>(BindingAction {
        showRefuseDialogEvent.call()
    })

    /** 同意 */
    var agreeOnClickCommand = BindingCommand<View>(BindingAction {
        editOrderState(true)
    })

    /** 同意 / 驳回 */
    fun editOrderState(isAgree: Boolean) {
        showDialog()
        NetworkingTools.newInstance(getApplication<Application>(), mContext)
            .handleObservableCode(
                RetrofitClient.getApiService(OneDataEntity::class.java).agreeOrRefuseEditOrder(
                    token, orderNo, isAgree
                ), { t ->
                    dismissDialog()
                    // A response that is not a success only dismisses the dialog; nothing is shown
                    // and the screen stays open.
                    if (t.isSuccess) {
                        if (isAgree) {
                            // The inner data value picks the message: -1 or 0 gives the success
                            // text, 1 gives the payment reminder, and any other value raises no
                            // event.
                            when (t.data.data) {
                                -1, 0 -> showAgreeDialogEvent.value = "订单修改成功！"
                                1 -> showAgreeDialogEvent.value = "请督促寄件方尽快完成支付，否则您将无法收到报酬。"
                            }
                        } else {
                            // A rejection needs no dialog: a toast is shown and the screen closes.
                            ToastUtils.showShort("已驳回")
                            finish()
                        }
                    }
                }, { t: Throwable ->
                    dismissDialog()
                    Log.e(TAG, t.message ?: t.toString())
                    ToastUtils.showShort(t.message)
                })
    }
}
