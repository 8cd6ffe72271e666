/*
 * Drives a screen that binds a phone number to the signed-in account. The user enters a phone
 * number, requests an SMS code and then submits both. Callbacks on the two text fields keep the
 * bind button enabled only while both are filled. sendCode checks the number, asks the server for
 * a code and, on success, starts a 60-second countdown that blocks resending. bindPhone sends the
 * stored token with the number and code, and on success it saves the number into the stored user
 * info, posts BindPhoneSuccessEvent, opens MainActivity and closes this screen.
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
import com.dorbenia.arriveontheway.ui.MainActivity
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.validatePhone
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.network.api.loginreq.LoginMobileRequest
import me.goldze.mvvmhabit.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

class BindPhoneViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    /**
     * Handed, along with the application, to NetworkingTools on every request; it stays null until
     * the owner assigns it.
     */
    var mContext: Context? = null
    var type: String = ""
    //电话号码
    var phone: ObservableField<String> = ObservableField("")
    //验证码
    var smsCode: ObservableField<String> = ObservableField("")
    /**
     * Label of the send-code button; during the countdown it shows the seconds left, and
     * afterwards it shows the retry text.
     */
    var countDownText: ObservableField<String> = ObservableField("获取验证码")
    //绑定手机按钮点击
    var bindPhoneOnClickCommand: BindingCommand<View> = BindingCommand<View>(BindingAction { bindPhone() })
    //发送验证码按钮
    var sendCodeOnClickCommand: BindingCommand<View> = BindingCommand<View>(BindingAction { sendCode() })

    /**
     * Starts false because both fields start empty; only checkLoginButtonState changes it.
     */
    var bindPhoneButtonEnabled: ObservableBoolean = ObservableBoolean(false)
    /**
     * Cleared when a countdown starts and set again when the countdown completes or fails.
     */
    var canSendCode: ObservableBoolean = ObservableBoolean(true)
    /**
     * Kept so that a new countdown or onDestroy can cancel the running one.
     */
    private var countDownDisposable: Disposable? = null


    //绑定成功后通过EventBus发送的事件
    class BindPhoneSuccessEvent();

    /**
     * Any change to either field re-runs the check, so the button follows every edit in both
     * directions.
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


    private fun checkLoginButtonState() {
        val isPhoneEmpty = TextUtils.isEmpty(phone.get());
        val isSmsCodeEmpty = TextUtils.isEmpty(smsCode.get());
        // Only emptiness is tested here. For example, a filled phone with an empty code gives
        // false; the phone format is checked only in sendCode.
        bindPhoneButtonEnabled.set(!isPhoneEmpty && !isSmsCodeEmpty)
    }
    //绑定手机号
    private fun bindPhone() {
        showDialog()
        // Phone and code are read at click time, so the request carries the current field
        // contents.
        val requestHandler = LoginMobileRequest( phone.get(), smsCode.get())
        val token = SharedUtil.newInstance(getApplication()).token
        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(
                RetrofitClient.getApiService().bindMobile(
                    token,
                    requestHandler
                ),
                {
                    dismissDialog()
                    // A response that is not a success only closes the dialog, and the user stays
                    // on this screen.
                    if (it.isSuccess) {
                        //绑定成功
                        ToastUtils.showShort("绑定成功")
                        //保存绑定的手机号
                        SharedUtil.newInstance(getApplication()).run { saveUserInfo(userInfo.apply { mobile = phone.get() }) }
                        //发送绑定成功事件
                        EventBus.getDefault().post(BindPhoneSuccessEvent())
                        //跳转主界面
                        startActivity(MainActivity::class.java)
                        // Runs after starting MainActivity so this screen closes instead of
                        // staying behind it.
                        finish()
                    }
                },
                {
                    dismissDialog()
                    // The throwable's message may be null, so the log falls back to its toString.
                    Log.e(TAG, it.message ?: it.toString())
                    ToastUtils.showShort(it.message)
                }
            )
    }




    private fun sendCode() {
        // An invalid number ends here, before any dialog or request.
        if (!validatePhone(phone.get()!!)) return
        showDialog()
        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(
                RetrofitClient.getApiService().getCode(
                    phone.get()
                ),
                {
                    dismissDialog()
                    if (it.isSuccess) {
                        //发送成功
                        ToastUtils.showShort("验证码发送成功")
                        // The countdown starts only after the server reports success, so a failed
                        // send leaves resending allowed.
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

    private fun startCountDown() {
        // Cleared before the old timer is disposed. Disposing does not run the old subscription's
        // completion callback, so the flag stays false.
        canSendCode.set(false)
        if (countDownDisposable != null && !countDownDisposable!!.isDisposed) {
            countDownDisposable!!.dispose()
        }
        // Emits 0 to 59, the first at once and then one per second. The label shows 60 minus the
        // value, so it counts 60, 59, down to 1, and completion follows the last emission.
        val observable = io.reactivex.Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS).observeOn((AndroidSchedulers.mainThread()))
        countDownDisposable = observable.subscribe(
            { countDownText.set("重新获取(" + (60 - it) + ")") },
            {
                // The error path restores the same state as completion, so the button never stays
                // locked.
                countDownText.set("重新获取")
                canSendCode.set(true)
            },
            {
                //倒计时结束
                countDownText.set("重新获取")
                canSendCode.set(true)

            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so its callbacks no longer write to the fields after the view model is
        // destroyed.
        if (countDownDisposable != null && !countDownDisposable!!.isDisposed) {
            countDownDisposable!!.dispose()
        }

    }
}
