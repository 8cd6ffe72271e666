/*
 * Lets the user set a new password for the number held in phone. Each edit to psw or pswAgain
 * re-checks whether the submit button is enabled. Two click commands flip the visibility flags in
 * uc and uc02. On submit, both entries must pass isValidPassword and be equal. Then the stored
 * token and a SetPswRequest go to the setPsw API, and success opens MainActivity and closes this
 * screen.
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
import com.dorbenia.arriveontheway.ui.MainActivity
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.isValidPassword
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.network.api.loginreq.SetPswRequest
import me.goldze.mvvmhabit.utils.ToastUtils

class SetPassWordViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    var mContext: Context? = null
    /**
     * No callback watches this field, so it has no effect on the button; it is read only into the
     * request.
     */
    var phone = ObservableField<String>("") // 手机号
    var psw = ObservableField<String>("")
    var pswAgain = ObservableField<String>("")
    // 设置密码按钮的命令
    var setPswOnClickCommand: BindingCommand<View> = BindingCommand {
        setPsw()
    }

    // 状态管理
    var setPswButtonEnabled = ObservableBoolean(false)


    //封装一个界面发生改变的观察者
    var uc: UIChangeObservable = UIChangeObservable()
    /**
     * A second observer instance; the confirm-field toggle writes pSwitchEvent02 on this one, not
     * on uc.
     */
    var uc02: UIChangeObservable = UIChangeObservable()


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

    /**
     * Only the two password fields count; for example, psw "abc" with an empty pswAgain keeps the
     * button disabled.
     */
    private fun checkLoginButtonState() {
        val isPasswordEmpty = TextUtils.isEmpty(psw.get())
        val isSmsCodeEmpty = TextUtils.isEmpty(pswAgain.get())
        setPswButtonEnabled.set(!isPasswordEmpty && !isSmsCodeEmpty)
    }

    // 密码是否可见点击
    var passwordShowSwitchOnClickCommand: BindingCommand<*> = BindingCommand<Any> {
        // Flips the flag, and a null value counts as off: null becomes true, true becomes false,
        // false becomes true.
        uc.pSwitchEvent.value = uc.pSwitchEvent.value?.let { !it }?: true
    }
    // 密码确认是否可见点击
    var passwordShowSwitch02OnClickCommand: BindingCommand<*> = BindingCommand<Any> {
        // Same flip as above, applied to the confirm field's flag.
        uc02.pSwitchEvent02.value = uc02.pSwitchEvent02.value?.let { !it }?: true
    }

    // 设置密码按钮的点击事件
    private fun setPsw() {
        // Format is checked before equality, so a pair that is both invalid and mismatched shows
        // only the format error.
        if(!isValidPassword(psw.get()!!) || !isValidPassword(pswAgain.get()!!)){
            ToastUtils.showShort(getApplication<Application>().getString(R.string.strToastPasswordError))
            return
        }

        // 检查密码和确认密码是否一致
        if (psw.get() != pswAgain.get()) {
            ToastUtils.showShort(getApplication<Application>().getString(R.string.strToastPasswordConfirm))
            return
        }

        // The token is read at submit time, so the current stored value goes with the request.
        val token = SharedUtil.newInstance(getApplication()).token

        showDialog()
        // Only phone and psw are sent; pswAgain serves just the equality check.
        val pswRequest = SetPswRequest(phone.get(), psw.get())
        NetworkingTools.newInstance(getApplication(), mContext).handleObservableCode(
            RetrofitClient.apiService.setPsw(token,pswRequest),
            {
                dismissDialog()
                // A response that is not isSuccess only closes the dialog.
                if (it.isSuccess()) {
                    ToastUtils.showShort("设置成功")
                    // 设置成功后，直接跳转到 MainActivity
                    startActivity(MainActivity::class.java)
                    finish() // 结束当前活动
                }
            },
            {
                dismissDialog()
                // Logs an empty string when the error has no message.
                Log.e(TAG, it.message ?: "")
                ToastUtils.showShort(it.message)
            }
        )
    }
}
