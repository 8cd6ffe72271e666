/*
 * Checks the user's real name and ID number with the server before moving on to the next step.
 * Change callbacks on both input fields re-run checkLoginButtonState, so the next button is
 * enabled only while both fields hold text. nextOnClick sends the token, ID number and name
 * through NetworkingTools and fires openActivityEvent when the server accepts them. hintName is
 * built once from the stored real name as a masked input hint.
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

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.ToastUtils

class VerifyIdViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    /**
     * Nullable here and passed to the request as it is.
     */
    private val token: String? = SharedUtil.newInstance(application).token
    var mContext: Context? = null
    var hintName = ObservableField("")
    var name = ObservableField("")
    var idCard = ObservableField("")
    var nextButtonEnabled = ObservableBoolean(false) //下一步是否可以点击
    var nextOnClickCommand = BindingCommand<View>(
        { nextOnClick() }
    )
    val openActivityEvent = SingleLiveEvent<Void>()

    /**
     * Example: a stored real name "ABC" gives the hint "请输入姓名(**C)"; a null or empty name leaves
     * the hint blank.
     */
    init {
        val userInfo = SharedUtil.newInstance(application).userInfo
        if (userInfo.realName != null) {
            if (userInfo.realName!!.isNotEmpty()) {
                val lastLetter = userInfo.realName!!.last()
                hintName.set("请输入姓名(**$lastLetter)")
            } else {
                hintName.set("")
            }
        } else {
            hintName.set("")
        }

        // Each edit to either field re-checks the button, so the button follows the current input
        // without any explicit call.
        name.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                checkLoginButtonState()
            }
        })
        idCard.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                checkLoginButtonState()
            }
        })
    }

    private fun checkLoginButtonState() {
        // TextUtils.isEmpty treats both null and "" as empty.
        val phoneNotEmpty = !TextUtils.isEmpty(name.get())
        val verificationCodeNotEmpty = !TextUtils.isEmpty(idCard.get())
        nextButtonEnabled.set(phoneNotEmpty && verificationCodeNotEmpty)
    }

    private fun nextOnClick() {
        // Each empty field gets its own message, and the name is checked first.
        if (name.get() == "") {
            ToastUtils.showShort("请输入姓名")
        } else if (idCard.get() == "") {
            ToastUtils.showShort("请输入证件号码")
        } else {
            val observable = RetrofitClient.getApiService().checkIdCard(token, idCard.get(), name.get())
            // The success lambda receives the parsed response; the error lambda receives the
            // throwable from the request.
            NetworkingTools.newInstance(getApplication(), mContext)
                .handleObservableCode(
                    observable,
                    { response ->
                        if (response.isSuccess) {
                            // The event carries no data; the observing screen decides which screen
                            // to open.
                            openActivityEvent.call() //验证通过,直接打开
                        } else {
                            ToastUtils.showShort(response.msg)
                        }
                    },
                    { error ->
                        Log.e(TAG, error.message ?: error.toString())
                        ToastUtils.showShort(error.message)
                    }
                )
        }
    }
}
