/*
 * Drives a screen that sets a new password for a phone number. Two toggle commands each flip their
 * own visibility event, which the view observes. Callbacks on the two password fields keep the
 * submit button enabled only while both are non-empty. setPsw checks both passwords, then checks
 * that they match, and only then sends the phone number and new password with the stored token. On
 * success it opens the password login screen and closes this one.
 */
package com.dorbenia.arriveontheway.viewmodels.login

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.monitor.UIChangeObservable
import com.dorbenia.arriveontheway.ui.login.LoginWithPassWordActivity
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.isValidPassword
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.network.api.loginreq.MobileResetPswRequest
import me.goldze.mvvmhabit.utils.ToastUtils

class ResetPasswordViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    /**
     * Passed with the application to NetworkingTools for the reset request; it is null until the
     * owner sets it.
     */
    var mContext: Context? = null
    //电话号码
    var phone: ObservableField<String> = ObservableField("")
    //验证码
    var smsCode: ObservableField<String> = ObservableField("")
    var psw: ObservableField<String> = ObservableField("")
    var pswAgain: ObservableField<String> = ObservableField("")
    //设置密码按钮点击
    var setPswOnClickCommand: BindingCommand<View> = BindingCommand<View>(BindingAction { setPsw() })
    /**
     * Depends only on the two password fields; phone and code are not part of this check.
     */
    var pswButtonEnabled: ObservableBoolean = ObservableBoolean(false)

    //切换图标点击事件
    var uc: UIChangeObservable = UIChangeObservable()
    //密码切换按钮的点击事件
    var passwordShowSwitchOnClickCommand: BindingCommand<*> = BindingCommand<Any?>(BindingAction {
        //让观察者数据改变。引起View的改变
        uc.pSwitchEvent.value = if (uc.pSwitchEvent.value == null) true else !uc.pSwitchEvent.value!!
    })
    //切换图标点击事件
    var uc02: UIChangeObservable = UIChangeObservable()
    //密码切换按钮的点击事件
    var passwordShowSwitch02OnClickCommand: BindingCommand<*> = BindingCommand<Any?>(BindingAction {
        //让观察者数据改变。引起View的改变
        uc02.pSwitchEvent02.value = if (uc02.pSwitchEvent02.value == null) true else !uc02.pSwitchEvent02.value!!
    })


    /**
     * Both callbacks re-run the check whenever either password field changes.
     */
    init {

        psw.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                checkLoginButtonState()
            }
        })

        pswAgain.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                checkLoginButtonState()
            }
        })
    }


    private fun checkLoginButtonState() {
        val isPswEmpty = TextUtils.isEmpty(psw.get());
        val isPswAgainEmpty = TextUtils.isEmpty(pswAgain.get());
        // For example, psw "a" with pswAgain empty gives false, and filling both gives true.
        pswButtonEnabled.set(!isPswEmpty && !isPswAgainEmpty)
    }


    private fun setPsw() {
        // If either field fails isValidPassword, the same error toast is shown and no request is
        // made.
        if (!isValidPassword(psw.get()!!) || !isValidPassword(pswAgain.get()!!)) {
            ToastUtils.showShort(getApplication<Application>().getString(R.string.strToastPasswordError))
        } else {
            //密码不同。
            if(psw.get() != pswAgain.get()){
                ToastUtils.showShort(getApplication<Application>().getString(R.string.strToastPasswordConfirm))
            }else {
                showDialog()
                val token = SharedUtil.newInstance(getApplication()).token
                // The request is built from phone and psw only; the SMS code is not part of it.
                val requestHandler = MobileResetPswRequest(phone.get(), psw.get())
                NetworkingTools.newInstance(getApplication(), mContext)
                    .handleObservableCode(
                        RetrofitClient.getApiService().mobileReset(
                            token,
                            requestHandler
                        ),
                        {
                            dismissDialog()
                            // A response that is not a success only closes the dialog, and the
                            // form keeps its input.
                            if (it.isSuccess) {
                                //修改成功
                                ToastUtils.showShort("修改成功")
                                //跳转密码登录界面
                                startActivity(LoginWithPassWordActivity::class.java)
                                // Runs after starting the login screen so this screen closes.
                                finish()
                            }
                        },
                        {
                            dismissDialog()
                            // A null message is logged as an empty string.
                            Log.e(TAG, it.message ?: "")
                            ToastUtils.showShort(it.message)
                        }
                    )

            }
        }
    }



}
