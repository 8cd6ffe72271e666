/*
 * Drives a screen where the user enters a phone number and an SMS code. Edits to either field
 * re-check whether the next button is enabled. The send-code command checks the phone, calls
 * getCode through NetworkingTools, and on success starts a 60-second countdown that sets
 * canSendCode false and updates countDownText every second. The next command calls smsCheckSystem
 * and, on success, opens ResetPasswordActivity with the phone and code. The countdown subscription
 * is disposed when a new countdown starts and when the view model is destroyed.
 */
package com.dorbenia.arriveontheway.viewmodels.login

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dorbenia.arriveontheway.ui.login.ResetPasswordActivity
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.validatePhone
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.utils.ToastUtils

class SendSmsCodeViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    /**
     * Passed with the application to NetworkingTools on every request; it stays null unless the
     * owner assigns it.
     */
    var mContext: Context? = null
    var phone = ObservableField<String>("") // 手机号
    var smsCode = ObservableField<String>("") // 验证码
    var countDownText = ObservableField<String>("获取验证码") // 倒计时文本

    // 下一步按钮的命令
    var nextOnClickCommand: BindingCommand<View> = BindingCommand {
        nextOnClick()
    }

    // 发送验证码按钮的命令
    var sendCodeOnClickCommand: BindingCommand<View> = BindingCommand {
        sendCode()
    }
    private var countDownDisposable: Disposable? = null
    // 状态管理
    var nextButtonEnabled = ObservableBoolean(false)
    var canSendCode = ObservableBoolean(true)

    /**
     * Both fields start empty, so the false starting value of nextButtonEnabled matches the state
     * until the first edit.
     */
    init {
        phone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                checkLoginButtonState()
            }
        })
        smsCode.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                checkLoginButtonState()
            }
        })
    }

    /**
     * Enables next only when both fields are non-empty; for example, phone "138" with an empty
     * code leaves it disabled.
     */
    private fun checkLoginButtonState() {
        val isPasswordEmpty = TextUtils.isEmpty(phone.get())
        val isSmsCodeEmpty = TextUtils.isEmpty(smsCode.get())
        nextButtonEnabled.set(!isPasswordEmpty && !isSmsCodeEmpty)
    }

    // 下一步 按钮
    private fun nextOnClick() {
        // Returns without a request when validatePhone rejects the number; the !! throws if the
        // field was set to null.
        if(!validatePhone(phone.get()!!)){
            return
        }
        // The dialog is dismissed in both the success and error callbacks, so every finished
        // request closes it.
        showDialog()
        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(
                RetrofitClient.apiService.smsCheckSystem(phone.get(), smsCode.get()),
                onNext = {
                    dismissDialog()
                    if (it.isSuccess()) {
                        ToastUtils.showShort("验证成功")
                        // The verified phone and code reach ResetPasswordActivity through this
                        // bundle under the keys "phone" and "smsCode".
                        var bundle = Bundle()
                        bundle.putString("phone", phone.get())
                        bundle.putString("smsCode", smsCode.get())
                        // 验证成功后，跳转到 密码设置页面
                        startActivity(ResetPasswordActivity::class.java, bundle)
                        finish() // 结束当前活动
                    }
                },
                onError = {
                    dismissDialog()
                    Log.e(TAG, it.message ?: it.toString())
                    ToastUtils.showShort(it.message)
                }
            )

    }

    // 发送验证码
    @SuppressLint("CheckResult")
    private fun sendCode() {
        // Same phone check as next; an invalid number sends nothing and shows no dialog.
        if(!validatePhone(phone.get()!!)){
            return
        }
        showDialog()
        NetworkingTools.newInstance(getApplication(), mContext).handleObservableCode(
            RetrofitClient.apiService.getCode(phone.get()),
            {
                dismissDialog()
                // The countdown starts only after the server reports success, so a failed send
                // leaves canSendCode true.
                if (it.isSuccess()) {
                    it.data?.toString()
                    ToastUtils.showShort("验证码发送成功")
                    // 启动倒计时
                    startCountDown()
                }
            },
            {
                dismissDialog()
                Log.e(TAG, it.message ?: it.toString())
                ToastUtils.showShort(it.message)
            }
        )

    }

    // 启动倒计时的方法
    @SuppressLint("CheckResult")
    private fun startCountDown() {
        // Set true again only when the timer completes or errors.
        canSendCode.set(false)
        // 确保之前的倒计时已经被取消
        countDownDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }

        // Emits 0 to 59, the first at once and then one per second; 0 shows "60s后重试" and 59 shows
        // "1s后重试", and completion follows right after the last value.
        countDownDisposable = io.reactivex.Observable.intervalRange(
            0, 60, 0, 1, TimeUnit.SECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                countDownText.set("${60 - it}s后重试")
            }, {
                // 异常处理
                countDownText.set("重新获取")
                canSendCode.set(true)
            }, {
                // 倒计时结束
                countDownText.set("重新获取")
                canSendCode.set(true)
            })
    }
    // 在ViewModel销毁时取消倒计时
    override fun onDestroy() {
        // Stops the timer so it no longer writes to the fields after teardown.
        super.onDestroy()
        countDownDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }
}
