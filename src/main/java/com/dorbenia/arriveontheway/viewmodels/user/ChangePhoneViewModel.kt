/*
 * Drives a screen for changing the account's phone number, with two-way-bound phone and code
 * fields, a send-code command and a confirm command. Property callbacks on both fields recompute
 * confirmButtonEnabled, so the confirm button follows the input. Sending a code validates the
 * number, calls getCode and, on success, starts a 60-tick Rx countdown that locks canSendCode and
 * rewrites countDownText each second. Confirming posts the number and code with the stored token
 * to editMobile and fires closeActivityEvent on success. The timer is disposed on restart and in
 * onDestroy.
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
import com.dorbenia.arriveontheway.utils.validatePhone

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.EditMobileEntity
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * 修改手机号Model
 */
class ChangePhoneViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    /**
     * Passed to NetworkingTools with every request; nothing here sets it, so the owning screen has
     * to.
     */
    var mContext: Context? = null

    var phone = ObservableField("")
    var smsCode = ObservableField("")
    var countDownText = ObservableField("获取验证码")
    /**
     * Read once when the view model is built, so a token stored later is not picked up here.
     */
    private val token = SharedUtil.newInstance(application).token

    // 绑定命令 (修改手机号页面)
    var confirmOnClickCommand = BindingCommand<View>(BindingAction { confirmOnClick() })
    var sendCodeOnClickCommand = BindingCommand<View>(BindingAction { sendCode() })

    var canSendCode = ObservableBoolean(true)
    var confirmButtonEnabled = ObservableBoolean(false)
    var closeActivityEvent = SingleLiveEvent<Void>()

    //倒计时计时任务
    private var countDownDisposable: Disposable? = null

    /**
     * Each change to either field reruns the enable check, so confirmButtonEnabled stays in step
     * with the text.
     */
    init {
        //监听输入框变化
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
        val phoneEmpty = TextUtils.isEmpty(phone.get())
        val codeEmpty = TextUtils.isEmpty(smsCode.get())
        // Enabled only when both fields hold text: a phone value with an empty code gives false.
        // Length and format are not checked here.
        confirmButtonEnabled.set(!phoneEmpty && !codeEmpty)
    }

    private fun confirmOnClick() {

        val entity = EditMobileEntity()

        entity.mobile = phone.get()
        entity.smsCode = smsCode.get()

        NetworkingTools.newInstance(getApplication(), mContext).handleObservableCode(
            RetrofitClient.getApiService().editMobile(
                token, entity
            ),
            {
                // On success the user is prompted to sign in with the new number, and
                // closeActivityEvent tells the observing screen to close; a failed result shows
                // the server's msg instead.
                if (it.isSuccess()) {
                    ToastUtils.showShort("请用新手机号重新登录")
                    closeActivityEvent.call()
                } else {
                    ToastUtils.showShort(it.msg)
                }
            },
            {
                Log.e(TAG, it.message.orEmpty())
                ToastUtils.showShort(it.message)
            })
    }

    private fun sendCode() {
        // The input is checked with validatePhone before any request; a rejected value shows a
        // toast, and no dialog or call is made.
        if (!validatePhone(phone.get()!!)) {

            ToastUtils.showShort("请输入手机号")
            return

        } else {
            showDialog()
            NetworkingTools.newInstance(getApplication(), mContext).handleObservableCode(
                RetrofitClient.getApiService().getCode(
                    phone.get()
                ),
                {
                    // The loading dialog shown above is dismissed on both outcomes, and the
                    // countdown starts only after the server reports the code as sent.
                    dismissDialog()
                    if (it.isSuccess()) {
                        ToastUtils.showShort("验证码发送成功")
                        startCountDown()
                    } else {
                        ToastUtils.showShort(it.msg)
                    }
                },
                {
                    dismissDialog()
                    Log.e(TAG, it.message.orEmpty())
                    ToastUtils.showShort(it.message)
                })


        }
    }

    private fun startCountDown() {
        canSendCode.set(false)

        // Any running countdown is stopped first, so two timers never write countDownText at once.
        countDownDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }

        // intervalRange(0, 60, 0, 1, SECONDS) emits 0 through 59 one second apart, starting at
        // once, so the label runs 60s, 59s … 1s (t=59 gives 60-59=1); completion or an error
        // re-enables sending.
        countDownDisposable = io.reactivex.Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                val remainSeconds = 60 - t
                countDownText.set("${remainSeconds}s后重试")
            }, { e ->
                countDownText.set("重新获取")
                canSendCode.set(true)
            }, {
                // 倒计时结束
                countDownText.set("重新获取")
                canSendCode.set(true)
            })
    }

    override fun onDestroy() {
        // Stops the timer so it no longer updates fields after the view model is gone.
        countDownDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }
        super.onDestroy()
    }
}
