/*
 * Backs a user profile page with click commands bound from the layout, a login flag and a token
 * that the host sets. Most commands check isLogin and send logged-out users to the password login
 * screen. The wallet and pay-settings entries first fetch the user's wallet and open their screen
 * only if a pay password exists. If there is none, they fire showSettingPayPsw instead. Both
 * network calls show a loading dialog and dismiss it on success, on a failed result or on an
 * error.
 */
package com.dorbenia.arriveontheway.viewmodels.fragment

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View

import androidx.databinding.ObservableField

import com.dorbenia.arriveontheway.ui.login.LoginWithPassWordActivity
import com.dorbenia.arriveontheway.ui.order.FeedbackActivity
import com.dorbenia.arriveontheway.ui.user.AboutWeActivity
import com.dorbenia.arriveontheway.ui.user.AccountSecurityActivity
import com.dorbenia.arriveontheway.ui.user.CustomerChatActivity
import com.dorbenia.arriveontheway.ui.user.InvoiceCenterActivity
import com.dorbenia.arriveontheway.ui.user.NewUserCouponsActivity
import com.dorbenia.arriveontheway.ui.user.PrivacySecurityActivity
import com.dorbenia.arriveontheway.ui.user.SetPayActivity
import com.dorbenia.arriveontheway.ui.user.WalletActivity
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.OnSuccessUserListener
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.TAG

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.UserInfoReq
import me.goldze.mvvmhabit.data.entity.UserWalletEntity
import me.goldze.mvvmhabit.utils.ToastUtils

class MyViewModel(app: Application) : BaseViewModel<BaseModel>(app) {

    /**
     * Passed with the Application to NetworkingTools on each request, and stays null until the
     * host assigns it.
     */
    var mContext: Context? = null
    /**
     * Read on every tap by the gated commands. Because it defaults to false, every gated entry
     * opens the login screen until the host sets it.
     */
    var isLogin = false
    /**
     * Sent as the only argument to both myInfo and userWallet, and is empty until the host assigns
     * it.
     */
    var token = ""
    var idCard = ""

    /**
     * The default text is shown in place of an account name until the host replaces it.
     */
    var tvName: ObservableField<String> = ObservableField("登录/注册")//用户账号名称
    var tvLoginState: ObservableField<String> = ObservableField("发现更多精彩")
    /**
     * These events carry no payload and only signal observers that something should happen.
     */
    val showLoginEvent: SingleLiveEvent<Void> = SingleLiveEvent<Void>()
    val showSettingPayPsw: SingleLiveEvent<Void> = SingleLiveEvent<Void>()
    val aboutUsEvent: SingleLiveEvent<Void> = SingleLiveEvent<Void>()


    //登录去登录注册
    var onCmtClickCommand: BindingCommand<View> = BindingCommand<View>(BindingAction {
        // This command does not check isLogin and opens no screen itself. It only signals
        // showLoginEvent to whoever observes it.
        showLoginEvent.call()
    })

    var userWalletOnClickCommand: BindingCommand<View> = BindingCommand<View>(BindingAction {
        if (isLogin) {
            // Type 1 maps to WalletActivity in showUserWalletOnClick, once the fetched wallet
            // confirms a pay password exists.
            showUserWalletOnClick(1)
        } else {
            startActivity(LoginWithPassWordActivity::class.java)
        }
    })

    var userCouponsOnClickCommand: BindingCommand<View> = BindingCommand<View>(BindingAction {
        if (isLogin) {
            startActivity(NewUserCouponsActivity::class.java)
        } else {
            startActivity(LoginWithPassWordActivity::class.java)
        }
    })

    var text01OnClickCommand: BindingCommand<View> = BindingCommand<View>(BindingAction {
        if (isLogin) {
            startActivity(AccountSecurityActivity::class.java)
        } else {
            startActivity(LoginWithPassWordActivity::class.java)
        }
    })
    var text02OnClickCommand: BindingCommand<View> = BindingCommand<View>(BindingAction {
        if (isLogin) {
            // Type 2 maps to SetPayActivity, and it passes through the same pay password check as
            // the wallet entry.
            showUserWalletOnClick(2)
        } else {
            startActivity(LoginWithPassWordActivity::class.java)
        }

    })
    var text03OnClickCommand: BindingCommand<View> = BindingCommand<View>(BindingAction {
        if (isLogin) {
            startActivity(InvoiceCenterActivity::class.java)
        } else {
            startActivity(LoginWithPassWordActivity::class.java)
        }

    })

    var text04OnClickCommand: BindingCommand<View> = BindingCommand<View>(BindingAction {
        if (isLogin) {
            startActivity(PrivacySecurityActivity::class.java)
        } else {
            startActivity(LoginWithPassWordActivity::class.java)
        }
    })
    var text05OnClickCommand: BindingCommand<View> = BindingCommand<View>(BindingAction {
        if (isLogin) {
            startActivity(FeedbackActivity::class.java)
        } else {
            startActivity(LoginWithPassWordActivity::class.java)
        }
    })

    var text06OnClickCommand: BindingCommand<View> = BindingCommand<View>(BindingAction {
        // Besides the login command, this is the only entry that skips the isLogin check.
        startActivity(AboutWeActivity::class.java)
    })

    var text07OnClickCommand: BindingCommand<View> = BindingCommand<View>(BindingAction {
        if (isLogin) {
            startActivity(CustomerChatActivity::class.java)
        } else {
            startActivity(LoginWithPassWordActivity::class.java)
        }
    })


    /**
     * Requests the profile for token and casts the result data to UserInfoReq before handing it to
     * listener. On a failed result or an error, the listener is never called and only a toast is
     * shown.
     */
    fun getUserData(listener: OnSuccessUserListener) {
        showDialog()
        NetworkingTools.newInstance(getApplication<Application>(), mContext)
                .handleObservableCode(
                        RetrofitClient.getApiService(UserInfoReq::class.java)
                                .myInfo(token),
                        { result ->
                            dismissDialog()
                            if (result.isSuccess) {
                                listener.onSuccess(result.data as UserInfoReq)
                            } else {
                                ToastUtils.showShort(result.msg)
                            }
                        },
                        { throwable ->
                            dismissDialog()
                            // If the throwable has no message, the log falls back to its toString.
                            Log.e(TAG, throwable.message ?: throwable.toString())
                            ToastUtils.showShort(throwable.message)
                        })

    }

    /**
     * Shared by the two wallet-related commands: type picks which screen opens after the server
     * reports whether a pay password is set.
     */
    private fun showUserWalletOnClick(type: Int) {
        showDialog()
        NetworkingTools.newInstance(getApplication<Application>(), mContext)
                .handleObservableCode(
                        RetrofitClient.getApiService(UserWalletEntity::class.java)
                                .userWallet(token),
                        { result ->
                            dismissDialog()
                            if (result.isSuccess) {
                                val hasPayPass = result.data.hasPayPass  //是否有支付密码
                                if (hasPayPass) {
                                    // This when has no else branch. A type other than 1 or 2, for
                                    // example 3, with a pay password present opens nothing.
                                    when (type) {
                                        1 -> startActivity(WalletActivity::class.java)
                                        2 -> startActivity(SetPayActivity::class.java)
                                    }
                                } else {
                                    // Without a pay password, neither type opens a screen. Both
                                    // defer to whoever observes showSettingPayPsw.
                                    showSettingPayPsw.call()
                                }
                            } else {
                                // A failed wallet result leaves the user on the current page with
                                // only the server's message shown.
                                ToastUtils.showShort(result.msg)
                            }
                        },
                        { throwable ->
                            dismissDialog()
                            Log.e(TAG, throwable.message ?: throwable.toString())
                            ToastUtils.showShort(throwable.message)
                        })

    }
}
