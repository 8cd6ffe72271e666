/*
 * Drives a phone-number registration screen through data binding. Four text fields feed callbacks
 * set up in init, which enable the register button only when all four are non-empty. The send-code
 * command validates the phone and requests an SMS code; on success it starts a 60-second countdown
 * that clears canSendCode and rewrites countDownText. The register command checks the phone,
 * matching passwords and the agreement box, in that order, then posts the request. On success it
 * stores the token, login flag and user info, opens MainActivity and finishes. onDestroy releases
 * the countdown subscription.
 */
package com.dorbenia.arriveontheway.viewmodels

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
import com.dorbenia.arriveontheway.ui.MainActivity
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.shake
import com.dorbenia.arriveontheway.utils.validatePhone

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.data.entity.UserInfoEntity
import me.goldze.mvvmhabit.network.api.loginreq.RegisterRequest
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * @Explain  : 注册界面
 */
class RegisterViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    var phone = ObservableField("")
    var psw = ObservableField("")
    var pswAgain = ObservableField("")
    var smsCode = ObservableField("")
    /**
     * Passed with the application to NetworkingTools for both requests; it stays null unless the
     * view assigns it.
     */
    var mContext: Context? = null
    var uc = UIChangeObservable()
    var uc02 = UIChangeObservable()
    /**
     * register() shakes this view when the agreement is unchecked; a null value just skips the
     * shake.
     */
    var agreementCheckBox: View? = null

    var countDownText = ObservableField("获取验证码");    //倒计时文字
    var canSendCode = ObservableBoolean(true);  //true:能发验证码,false:不能发验证码
    /**
     * Holds the running countdown so that a new countdown or onDestroy can dispose it.
     */
    private var countDownDisposable: Disposable? = null


    //按钮
    val sendCodeOnClickCommand: BindingCommand<View> = BindingCommand(BindingAction { sendCode() })
    val registerOnClickCommand: BindingCommand<View> = BindingCommand(BindingAction { register() })
    /**
     * Starts false and is recomputed by checkLoginButtonState after every change to the four input
     * fields.
     */
    var registerButtonEnabled = ObservableBoolean(false)
    /**
     * register() reads this as the agreement acceptance; false blocks the request.
     */
    var isLoginChecked = ObservableBoolean(false)

    /**
     * 根据输入内容更新注册按钮是否可用
     */
    private fun checkLoginButtonState() {
        val phoneEmpty = TextUtils.isEmpty(phone.get())
        val passwordEmpty = TextUtils.isEmpty(psw.get())
        val passwordEmpty1 = TextUtils.isEmpty(pswAgain.get())
        val codeEmpty = TextUtils.isEmpty(smsCode.get())
        // Only presence is checked here, while phone format and password equality are checked in
        // register(). For example, phone "138", both passwords "a" and code "1" enable the button.
        val enableClick = !phoneEmpty && !passwordEmpty && !passwordEmpty1 && !codeEmpty
        registerButtonEnabled.set(enableClick)
    }
    /**
     * 发送验证码
     */
    private fun sendCode() {
        // If validation fails, the method returns before any dialog opens or any request is sent.
        if (!phone.get()!!.validatePhone()) {
            return
        }
        // Both onNext and onError dismiss this dialog, so every response path closes it.
        showDialog()
        NetworkingTools.newInstance(getApplication<Application>(), mContext)
            .handleObservableCode(RetrofitClient.getApiService().getCode(phone.get()), onNext = {
                dismissDialog()
                if (it.isSuccess()) {
                    Log.i(TAG, "code sent")   //发送验证码成功的情况
                    ToastUtils.showShort("验证码发送成功")
                    // The countdown starts only on a successful result; an unsuccessful one just
                    // closes the dialog without a message.
                    startCountDown()
                }
            }, onError = {
                dismissDialog()
                Log.e(TAG, it.message ?: it.toString())
                ToastUtils.showShort(it.message)
            })
    }

    /**
     * 注册
     */
    private fun register() {
        if (!phone.get()!!.validatePhone()) {
            return
        }
        // Kotlin's != compares string contents. Because this check runs before the agreement
        // check, a password mismatch is reported first.
        if (psw.get() != pswAgain.get()) {
            ToastUtils.showShort(getApplication<Application>().getString(R.string.strToastPasswordConfirm))
            return
        }
        if (!isLoginChecked.get()) {
            ToastUtils.showShort("请勾选用户协议以及隐私政策！")
            if (agreementCheckBox != null) {
                agreementCheckBox!!.shake()
            }
            return
        }
        showDialog()
        // The request is built from the field values at click time.
        val mRegisterRequest = RegisterRequest(phone.get(), psw.get(), smsCode.get())//数据初始化
        NetworkingTools.newInstance(getApplication<Application>(), mContext)
            .handleObservableCode(RetrofitClient.getApiService(UserInfoEntity::class.java).mobileRegister(mRegisterRequest),
                onNext = {
                    dismissDialog()
                    if (it.isSuccess()) {
                        val userInfo = it.data
                        // A successful response with null data only closes the dialog and leaves
                        // the user on this screen.
                        if (userInfo != null) {
                            ToastUtils.showShort("登录成功")
                            //保存token
                            SharedUtil.newInstance(getApplication<Application>()).set("key_token", userInfo.token)
                            SharedUtil.newInstance(getApplication<Application>()).saveLoginTag(true)
                            SharedUtil.newInstance(getApplication<Application>()).saveUserInfo(userInfo)
                            //跳转到主页
                            startActivity(MainActivity::class.java)
                            finish()
                        }
                    } else {
                        // Shows the server's message for unsuccessful results.
                        ToastUtils.showShort(it.msg)
                    }
                }, onError = {
                    dismissDialog()
                    Log.e(TAG, it.message ?: it.toString())
                    ToastUtils.showShort(it.message)
                })
    }

    var passwordShowSwitchOnClickCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        // Toggles the event value: null or false becomes true and true becomes false, so the first
        // tap yields true.
        uc.pSwitchEvent.value =
            if (uc.pSwitchEvent.value != null) !(uc.pSwitchEvent.value as Boolean) else true
    })

    /**
     * Applies the same toggle to a second event, so this switch works independently of the one
     * above.
     */
    var passwordShowSwitch02OnClickCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        uc02.pSwitchEvent02.value =
            if (uc02.pSwitchEvent02.value != null) !(uc02.pSwitchEvent02.value as Boolean) else true
    })
    /**
     * 开启倒计时
     */
    private fun startCountDown() {
        //倒计时期间不能再发送验证码
        canSendCode.set(false)
        //如果倒计时没有被取消
        if (countDownDisposable != null && !countDownDisposable!!.isDisposed) {
            countDownDisposable!!.dispose()
        }
        //开启定时器
        countDownDisposable = io.reactivex.Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())//回到主线程
            .subscribe(
                { countDownText.set((60 - it).toString() + "s后重试") }, {
                    // This handler runs on error and the next one on completion; both reset the
                    // text and re-enable sending.
                    countDownText.set("重新获取")
                    canSendCode.set(true)
                }, {
                    countDownText.set("重新获取")
                    canSendCode.set(true)
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so it no longer updates the bound fields after the ViewModel is
        // destroyed.
        if (countDownDisposable != null && !countDownDisposable!!.isDisposed) {
            countDownDisposable!!.dispose()
        }
    }
    /**
     * All four fields get the same callback, so any edit re-evaluates registerButtonEnabled.
     */
    init {
        //手机号的监听
        phone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                checkLoginButtonState()
            }
        })
        //密码的监听
        psw.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                checkLoginButtonState()
            }
        })
        //确认密码的监听
        pswAgain.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                checkLoginButtonState()
            }
        })
        //验证码的监听
        smsCode.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                checkLoginButtonState()
            }
        })
    }
}
