/*
 * Backs an account-cancellation screen. The confirm command only fires showConfirmEvent, so the
 * view asks the user again, and the cancel command finishes the screen. The cancellation request
 * shows loading and sends cancelAccount with the stored token. On success it toasts and fires
 * closeActivityEvent; on a server refusal or network error it only shows the message.
 */
package com.dorbenia.arriveontheway.viewmodels.user

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View

import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * 注销账号VM
 */
class CancelAccountViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    var mContext: Context? = null
    /**
     * Read once at construction and never refreshed in this class.
     */
    val token: String = SharedUtil.newInstance(application).token

    //封装一个界面发生改变的观察者
    val showConfirmEvent = SingleLiveEvent<Void>()
    val closeActivityEvent = SingleLiveEvent<Void>()

    //确认注销账号
    val confirmOnClickCommand = BindingCommand<View>(BindingAction {
        // No request is made here; the view is expected to confirm first.
        showConfirmEvent.call()
    })
    val cancelOnClickCommand = BindingCommand<View>(BindingAction {
        finish()
    })

    /**
     * 注销
     */
    private fun confirmOnClick() {
        // Dismissed again in both the success and the error callback.
        showDialog()
        NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
            RetrofitClient.getApiService().cancelAccount(token),
            {
                dismissDialog()
                if (it.isSuccess) {
                    ToastUtils.showShort("注销成功")
                    // Closing is left to the view, which observes this event.
                    closeActivityEvent.call()

                } else {
                    ToastUtils.showShort(it.msg)
                }
            },
            {
                dismissDialog() //隐藏加载动画
                Log.e(TAG, it.message ?: it.toString())
                ToastUtils.showShort(it.message)
            }
        )
    }
}
