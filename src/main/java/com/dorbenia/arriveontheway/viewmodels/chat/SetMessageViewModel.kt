/*
 * Drives the message settings screen: a notification toggle and clearing all messages. Taps arrive
 * as BindingCommands and are turned into SingleLiveEvents that the view observes to show dialogs
 * or act. clearMessage first asks the backend to clear the user's messages. Only if that succeeds
 * does it delete local chat messages and conversations through EMClient, then show a toast and
 * send a local CLEAR_MESSAGES broadcast on the main thread.
 */
package com.dorbenia.arriveontheway.viewmodels.chat

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.databinding.ObservableField
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.ToastUtils

class SetMessageViewModel(application: Application) : BaseViewModel<BaseModel?>(application) {
    var mContext: Context? = null
    /**
     * The label text doubles as state. The click command compares it with the literal "已开启", so
     * the view must set exactly that string for the close path to run.
     */
    var isOpen: ObservableField<String?> = ObservableField("去开启")

    /**
     * The token is read at construction with !!, so creating this view model with no stored token
     * throws NullPointerException.
     */
    val token: String = SharedUtil.newInstance(application).getToken()!!
    private val showClearDialogEvent = SingleLiveEvent<Void>()
    private val showIsOpenEvent = SingleLiveEvent<Void>()
    private val closeNotificationEvent = SingleLiveEvent<Void>()

    /**
     * Any label other than "已开启", including the initial "去开启", fires showIsOpenEvent.
     */
    private val isOpenOnClickCommand: BindingCommand<View> = BindingCommand {
        if (isOpen.get() == "已开启") {
            closeNotificationEvent.call()
        } else {
            showIsOpenEvent.call()
        }
    }


    fun getShowClearDialogEvent(): SingleLiveEvent<Void> {
        return showClearDialogEvent
    }

    fun getShowIsOpenEvent(): SingleLiveEvent<Void> {
        return showIsOpenEvent
    }

    fun getCloseNotificationEvent(): SingleLiveEvent<Void> {
        return closeNotificationEvent
    }

    fun isOpenOnClickCommand(): BindingCommand<View> {
        return isOpenOnClickCommand
    }

    /**
     * This command only fires the confirmation event; the actual clearing happens in clearMessage.
     */
    val clearMessageClickCommand: BindingCommand<View> = BindingCommand {
        showClearDialogEvent.call()
    }

    fun clearMessage() {
        showDialog()

        NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
            RetrofitClient.getApiService().clearUserMessage(
                token
            ), {
                if (it.isSuccess) {
                    // This runs only after the server-side clear succeeded, so a server failure
                    // leaves local chat history untouched.
                    EMClient.getInstance().chatManager().asyncDeleteAllMsgsAndConversations(true, object : EMCallBack {
                        override fun onSuccess() {
                            EMClient.getInstance().chatManager().cleanConversationsMemoryCache()
                            // The SDK callback is not assumed to run on the main thread, so the
                            // toast and broadcast are posted to the main looper.
                            Handler(Looper.getMainLooper()).post {
                                ToastUtils.showShort("清除成功")
                                // 发送清除成功的广播
                                val intent = Intent("com.dorbenia.arriveontheway.CLEAR_MESSAGES")
                                // If mContext is null, the broadcast is skipped while the toast
                                // still shows.
                                mContext?.let { context ->
                                    context.applicationContext?.let { appContext ->
                                        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent)
                                    }
                                }
                            }
                        }

                        override fun onError(code: Int, error: String) {
                            // 处理清除失败的情况
                            Log.e("SetMessageViewModel", "清除环信消息失败: code = $code, error = $error")
                            Handler(Looper.getMainLooper()).post {
                                ToastUtils.showShort("清除聊天记录失败")
                            }
                        }
                    })
                } else {
                    // 处理清除失败的情况
                    ToastUtils.showShort("清除系统消息失败")
                }
                // The dialog closes once the server reply is handled, before the asynchronous
                // local deletion finishes.
                dismissDialog()
            }, {
                dismissDialog() // 确保在网络请求失败时也关闭对话框
                Log.e("SetMessageViewModel", "清除消息网络请求失败: ${it.message}")
                ToastUtils.showShort(it.message)
            }
            )
    }
}
