/*
 * Runs a phone-verification screen for the stored user. It reads the user's mobile number from
 * shared storage and shows it masked. It requests an SMS code for the raw number, then submits
 * that code with the stored token. A successful send starts a 60-second RxJava countdown that
 * drives the button text and canSendCode. Edits to smsCode keep nextButtonEnabled in step, a
 * successful check fires openActivityEvent, and onDestroy disposes any running countdown.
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
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.ToastUtils
import java.util.concurrent.TimeUnit

class VerifyPhoneViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    private val token = SharedUtil.newInstance(application).token
    /**
     * Holds the unmasked number, and every request uses this value, while phone only ever carries
     * the masked form for display.
     */
    private var userPhoneStr: String = ""

    //UI可观察变量
    var phone: ObservableField<String> = ObservableField("")
    var smsCode: ObservableField<String> = ObservableField("")
    /**
     * Kept so that a new countdown or onDestroy can stop the running timer; it stays null until
     * the first successful send.
     */
    private var countDownDisposable: Disposable? = null
    var countDownText: ObservableField<String> = ObservableField("获取验证码")
    var canSendCode: ObservableBoolean = ObservableBoolean(true)

    var nextButtonEnabled: ObservableBoolean = ObservableBoolean(false)

    var mContext: Context? = null

    init {
        userPhoneStr =
            SharedUtil.newInstance(application).userInfo.mobile
        phone.set(maskPhoneNumber(userPhoneStr))
        // Fires on every change to smsCode, including clearing it, so nextButtonEnabled follows
        // the typed code without further calls.
        this.smsCode.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                checkLoginButtonState()
            }
        })

    }

    /**
     * 检查短信验证按钮状态
     */
    private fun checkLoginButtonState() {
        nextButtonEnabled.set(!TextUtils.isEmpty(smsCode.get()))
    }

    /**
     * 绑定下一步按钮点击事件
     */
    var nextOnClickCommand: BindingCommand<View> = BindingCommand(
        {
            // The check sends the stored token, the raw number and the current code; only a
            // successful response fires openActivityEvent, and a failed response or an error just
            // shows a toast.
            NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
                RetrofitClient.getApiService().checkMobile(
                    token,
                    userPhoneStr,
                    smsCode.get(),
                ),
                { responsePojo ->
                    if (responsePojo.isSuccess) {
                        openActivityEvent.call()
                    } else {
                        ToastUtils.showShort(responsePojo.msg)
                    }
                },
                { e ->
                    Log.e(TAG, e.message ?: e.toString())
                    ToastUtils.showShort(e.message)
                }
            )
        }
    )

    /**
     * 获取短信验证码点击事件
     */
    var sendCodeOnClickCommand: BindingCommand<View> = BindingCommand(
        {
            // Stops without feedback when validatePhone rejects the stored number: no dialog is
            // shown and no request is sent.
            if (!validatePhone(userPhoneStr)) return@BindingCommand
            showDialog()
            // Each of the three outcomes below dismisses the dialog shown above; only a successful
            // response starts the countdown.
            NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
                RetrofitClient.getApiService().getCode(userPhoneStr),
                { responsePojo ->
                    if (responsePojo.isSuccess) {
                        dismissDialog()
                        ToastUtils.showShort("验证码发送成功")
                        //启动倒计时
                        startCountDown()
                    } else {
                        dismissDialog()
                        ToastUtils.showShort(responsePojo.msg)
                    }
                },
                { e ->
                    dismissDialog()
                    Log.e(TAG, e.message ?: e.toString())
                    ToastUtils.showShort(e.message)
                }
            )
        }
    )

    /**
     * 启动倒计时
     */
    private fun startCountDown() {
        //不能发送验证码
        canSendCode.set(false)
        //取消上次的连接
        if (countDownDisposable != null && !countDownDisposable!!.isDisposed) {
            // Disposing the earlier timer first keeps two countdowns from writing countDownText at
            // the same time.
            countDownDisposable!!.dispose()
        }
        val countDownTime: Long = 60
        // intervalRange emits 0 through 59, the first at once and then one per second, so the text
        // reads 60s, 59s and so on down to 1s. The completion handler then restores the text and
        // re-enables sending, and the error handler does the same.
        countDownDisposable = io.reactivex.Observable.intervalRange(
            0,
            countDownTime,
            0, 1, TimeUnit.SECONDS
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { aLong ->
                //重新显示
                countDownText.set((countDownTime - aLong).toString() + "s后重试")
            },
            {
                countDownText.set("重新获取")
                canSendCode.set(true)
            },
            {
                countDownText.set("重新获取")
                canSendCode.set(true)
            }
        )
    }

    /**
     * 打开新的界面
     */
    val openActivityEvent = SingleLiveEvent<Void>()
    /**
     * Disposing here stops the timer from updating the bound fields after the view model is
     * destroyed.
     */
    override fun onDestroy() {
        //取消订阅
        if (countDownDisposable != null && !countDownDisposable!!.isDisposed) {
            countDownDisposable!!.dispose()
        }
        super.onDestroy()
    }

}
