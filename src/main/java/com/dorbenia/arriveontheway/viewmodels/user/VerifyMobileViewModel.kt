/*
 * Lets a user confirm their stored mobile number with an SMS code before moving on to change it.
 * On creation it reads the token and the user's mobile from SharedUtil, and shows that number in
 * phone after passing it through maskPhoneNumber. sendCode requests a code for the stored number
 * and, on success, starts a 60-second countdown that blocks further sends. A callback on smsCode
 * keeps the confirm button enabled only while a code is entered. confirmOnClick sends the token,
 * number and code to smsCheck and fires changePhoneEvent when the server accepts it.
 */
package com.dorbenia.arriveontheway.viewmodels.user

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.maskPhoneNumber
import com.dorbenia.arriveontheway.utils.validatePhone
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.ToastUtils

class VerifyMobileViewModel(application: Application) :
    BaseViewModel<BaseModel?>(application) {
    /**
     * Null until something outside this class assigns it; each request passes its current value to
     * NetworkingTools.newInstance.
     */
    var mContext: Context? = null //上下文
    private val token: String?//token
    val changePhoneEvent = SingleLiveEvent<Void>()//修改手机号
    var phone: ObservableField<String> = ObservableField("")//手机号
    var smsCode: ObservableField<String> = ObservableField("")//验证码
    var confirmOnClickCommand: BindingCommand<View>//点击下一步
    var sendCodeOnClickCommand: BindingCommand<View>//点击获取验证码
    var countDownText: ObservableField<String> = ObservableField("获取验证码")//获取验证码文字
    var canSendCode: ObservableBoolean = ObservableBoolean(true)//能点击发送验证码
    private var countDownDisposable: Disposable? = null//倒计时
    /**
     * Holds the unmasked stored number; getCode and smsCheck receive this value, never the masked
     * phone field.
     */
    var userPhoneStr = ""//用户手机号
    /**
     * Starts false because smsCode starts empty; only checkLoginButtonState changes it afterwards.
     */
    var confirmButtonEnabled = ObservableBoolean(false)//确认按钮是否可点击 下一步

    init {
        token = SharedUtil.newInstance(application).token
        confirmOnClickCommand = BindingCommand(BindingAction { confirmOnClick() })
        sendCodeOnClickCommand = BindingCommand(BindingAction { sendCode() })
        userPhoneStr = SharedUtil.newInstance(application).userInfo.mobile
        // phone is set only here, so the displayed number never changes while this view model
        // lives.
        phone.set(maskPhoneNumber(userPhoneStr))

        /**
         * 监听数据改变 来修改按钮点击状态
         */
        smsCode.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Runs on every change to smsCode, so the button state follows the input without
                // an explicit trigger.
                checkLoginButtonState()
            }
        })

    }

    /***
     * 检查提交按钮是否可点击
     */
    private fun checkLoginButtonState() {
        // Only emptiness is tested: a single character enables the button, while null or ""
        // disables it.
        val enabled: Boolean =
            !TextUtils.isEmpty(smsCode.get())
        confirmButtonEnabled.set(enabled)
    }


    //点击下一步 验证码
    private fun confirmOnClick(
    ) {
        showDialog()
        // Uses the code as it is at click time and the unmasked stored number.
        val observable = RetrofitClient.getApiService().smsCheck(token, userPhoneStr, smsCode.get())
        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(observable, {
                // Both callbacks close the loading dialog first, so it goes away whatever the
                // outcome.
                dismissDialog()
                if (it.isSuccess) {
                    // The observing view handles the next step; nothing else in this class fires
                    // this event.
                    changePhoneEvent.call()
                } else
                    ToastUtils.showShort(it.msg)
            }, {
                dismissDialog()
                Log.e(TAG, it.message ?: it.toString())
                ToastUtils.showShort(it.message)
            })
    }

    //发送验证码
    private fun sendCode(
    ) {
        // Tests the stored number, not user input; if it is rejected the method returns before any
        // dialog, request or countdown.
        if (!validatePhone(userPhoneStr)) {
            ToastUtils.showShort("请输入手机号")
            return
        }
        showDialog()
        val observable = RetrofitClient.getApiService().getCode(userPhoneStr)
        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(observable, {
                dismissDialog()
                if (it.isSuccess) {
                    ToastUtils.showShort("验证码发送成功")
                    // The countdown starts only after the server reports success, so a failed send
                    // leaves canSendCode true.
                    startCountDown()
                } else
                    ToastUtils.showShort(it.msg)
            }, {
                dismissDialog()
                Log.e(TAG, it.message ?: it.toString())
                ToastUtils.showShort(it.message)
            })
    }

    /**
     * 倒计时开始
     */
    private fun startCountDown() {
        canSendCode.set(false)
        // Stops any earlier countdown so two timers never write countDownText at once.
        if (countDownDisposable != null && !countDownDisposable!!.isDisposed) {
            countDownDisposable!!.dispose()
        }
        // intervalRange emits 0 to 59, the first immediately and then one per second, so the label
        // runs from (60) at aLong=0 down to (1) at aLong=59; completion or an error resets the
        // label and re-enables sending.
        countDownDisposable =
            io.reactivex.Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ aLong: Long ->
                    countDownText.set("重新获取(" + (60 - aLong) + ")")
                }, {
                    countDownText.set("重新获取")
                    canSendCode.set(true)
                }
                ) {
                    countDownText.set("重新获取")
                    canSendCode.set(true)
                }
    }

    /**
     * Disposing stops the timer from writing to the bound fields after the view model is cleared.
     */
    override fun onDestroy() {
        if (countDownDisposable != null && !countDownDisposable!!.isDisposed) {
            countDownDisposable!!.dispose()
        }
        super.onDestroy()
    }

}
