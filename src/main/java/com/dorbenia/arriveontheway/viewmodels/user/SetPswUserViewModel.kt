/*
 * Sets a first login password or changes an existing one for a personal user. getUserData asks the
 * server whether a password already exists, and stores the answer in isOldPsw and the page title.
 * The three input fields each have a change callback that recomputes whether the confirm button is
 * enabled. A click then goes through setPsw to either the change branch, which needs the old
 * password, or the first-time branch. Each request shows a loading dialog, toasts the result and
 * fires closeActivityEvent on success. phone and mContext are read only when a request is made, so
 * the view should assign them first; otherwise phone is sent empty.
 */
package com.dorbenia.arriveontheway.viewmodels.user

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.monitor.UIChangeObservable
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.isValidPassword

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.MobileEditPassEntity
import me.goldze.mvvmhabit.data.entity.UserInfoReq
import me.goldze.mvvmhabit.network.api.loginreq.SetPswRequest
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 *  说明： 个人用户-修改  设置 登录密码 ViewModel
 */
class SetPswUserViewModel(application: Application): BaseViewModel<BaseModel>(application) {
    /**
     * Passed to NetworkingTools.newInstance together with the application for every request; it
     * stays null unless the view assigns it.
     */
    var mContext: Context? = null
    /**
     * Read once when the ViewModel is constructed, so this instance keeps using that token even if
     * the stored token changes later.
     */
    val token : String = SharedUtil.newInstance(application).getToken()      // 保存的token

    // 用户名(手机号)
    var phone : String = ""

    // 页面标题
    var iTitle = ObservableField<String>("设置登录密码")

    // 用户设置的老密码
    var pswOld: ObservableField<String> = ObservableField("")

    // 用户设置的密码
    var psw: ObservableField<String> = ObservableField("")
    // 用户再次设置的确认密码
    var pswAgain: ObservableField<String> = ObservableField("")

    // 用户是否已经设置过密码，默认否
    var isOldPsw: ObservableBoolean = ObservableBoolean(false)
    // 确认按钮的点击状态
    var setPswButtonEnabled: ObservableBoolean = ObservableBoolean(false)

    // 关闭页面的事件
    var closeActivityEvent: SingleLiveEvent<Void?> = SingleLiveEvent()

    // 确认按钮的点击事件
    var setPswOnClickCommand: BindingCommand<View> = BindingCommand<View>(BindingAction {
        // The button only calls setPsw; whether it can be clicked depends entirely on
        // setPswButtonEnabled, which the field callbacks keep up to date.
        setPsw()
    })


    // 密码显示开关
    var uc00: UIChangeObservable = UIChangeObservable()
    var uc01: UIChangeObservable = UIChangeObservable()
    var uc02: UIChangeObservable = UIChangeObservable()

    /**
     * Each toggle flips only its own event's Boolean, and a null value counts as false, so
     * successive clicks give true, false, true.
     */
    var passwordShowSwitch00OnClickCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        uc00.pSwitchEvent00.setValue(if (uc00.pSwitchEvent00.getValue() != null) !uc00.pSwitchEvent00.getValue()!! else true)
    })
    var passwordShowSwitch01OnClickCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        uc01.pSwitchEvent.setValue(if (uc01.pSwitchEvent.getValue() != null) !uc01.pSwitchEvent.getValue()!! else true)
    })
    var passwordShowSwitch02OnClickCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        uc02.pSwitchEvent02.setValue(if (uc02.pSwitchEvent02.getValue() != null) !uc02.pSwitchEvent02.getValue()!! else true)
    })

    /**
     * These callbacks run on every set of any of the three fields, so the button state follows
     * typing in any box.
     */
    init {
        // 监听 旧密码输入框的变化，动态判断设置密码按钮是否可用
        pswOld.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                checkLoginButtonState()
            }
        })

        // 监听 密码输入框的变化，动态判断设置密码按钮是 是否可用
        psw.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                checkLoginButtonState()
            }
        })

        // 监听 密码确认框的变化，动态判断设置密码按钮是 是否可用
        pswAgain.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                checkLoginButtonState()
            }
        })
    }

    // 更新设置按钮是否可点击状态
    private fun checkLoginButtonState() {
        // In change mode all three fields must be non-empty; in first-time mode the old-password
        // field is ignored. For example, with pswOld "" and psw and pswAgain both "a", the button
        // is enabled only when isOldPsw is false. Only emptiness is checked here; format and match
        // checks wait until the click.
        if (isOldPsw.get()) {
            val isOldPswValid = !TextUtils.isEmpty(pswOld.get())
            val isPswValid = !TextUtils.isEmpty(psw.get())
            val isPswAgainValid = !TextUtils.isEmpty(pswAgain.get())

            setPswButtonEnabled.set(isOldPswValid && isPswValid && isPswAgainValid)
        } else {
            val isPswValid = !TextUtils.isEmpty(psw.get())
            val isPswAgainValid = !TextUtils.isEmpty(pswAgain.get())

            setPswButtonEnabled.set(isPswValid && isPswAgainValid)
        }
    }


    // 获取用户设置的密码状态
    fun getUserData() {
        // The dialog opened here is dismissed in both the success and the error callback, so every
        // finished request closes it.
        showDialog()
        NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
            RetrofitClient.getApiService(UserInfoReq::class.java).myInfo(token),
            { response->
                dismissDialog()
                when {
                    // The isHavePassword flag from the response decides both the title and which
                    // branch setPsw takes later.
                    response.isSuccess -> {
                        // 从接口中获取用户设置密码情况
                        isOldPsw.set((response.data as UserInfoReq).isHavePassword)

                        // 根据用户的密码设置情况，更新页面
                        iTitle.set(if(isOldPsw.get()) "修改登录密码" else "设置登录密码")
                    }
                    else -> ToastUtils.showShort(response.msg)
                }
            },
            { e ->
                dismissDialog()
                // If the exception has no message, its toString is logged instead.
                Log.e(TAG, e.message ?: e.toString())
                ToastUtils.showShort(e.message)
            })
    }


    // 设置用户登录密码
    private fun setPsw() {
        // isOldPsw is read at click time, so before getUserData succeeds it is still false and the
        // first-time branch is used.
        if (isOldPsw.get()) {
            // 修改登录密码
            setHasOldPsw()
        } else {
            // 设置登录密码
            setNewPsw()
        }
    }

    /**
     *  用户 修改登录密码 （原来设置过密码）
     */
    private fun setHasOldPsw() {
        // 密码校验
        if(!isValidPassword(pswOld.get()!!) || !isValidPassword(psw.get()!!) || !isValidPassword(pswAgain.get()!!)) {
            // Checks run in a fixed order: the format of all three entries, then old against new,
            // then new against confirmation. The first failure shows its toast and stops. The !!
            // calls rely on the fields holding "" or text, never null.
            ToastUtils.showShort(getApplication<Application>().getString(R.string.strToastPasswordError))
            return
        } else {
            // 旧密码不能与新密码一致
            if (pswOld.get() == psw.get() || pswOld.get() == pswAgain.get()) {
                // The old password is compared with both new entries. For example, old "abc123"
                // with new "abc123" is rejected here even if the confirmation differs.
                ToastUtils.showShort("旧密码不能与新密码一致")
                return
            }

            // 2次输入的密码需一致
            if(psw.get() != pswAgain.get()) {
                ToastUtils.showShort(getApplication<Application>().getString(R.string.strToastPasswordConfirm))
                return
            }

            // 手机号、新密码、旧密码
            showDialog()
            // Arguments go in the order phone, new password, old password.
            val mEditPassEntity = MobileEditPassEntity(phone, psw.get(), pswOld.get())
            NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
                RetrofitClient.getApiService().mobileEditPass(token, mEditPassEntity),
                { response->
                    dismissDialog()
                    when {
                        response.isSuccess -> {
                            ToastUtils.showShort("修改成功")
                            // The page closes only on success; a failed response leaves it open
                            // with the server message shown.
                            closeActivityEvent.call()
                        }
                        else -> ToastUtils.showShort(response.msg)
                    }
                },
                { e ->
                    dismissDialog()
                    Log.e(TAG, e.message ?: e.toString())
                    ToastUtils.showShort(e.message)
                })
        }
    }

    /**
     *  用户 设置登录密码 （第一次设置）
     */
    private fun setNewPsw() {
        // 密码校验
        if(!isValidPassword(psw.get()!!) ||!isValidPassword(pswAgain.get()!!)) {
            // Same order of checks as the change branch, without any old-password step.
            ToastUtils.showShort(getApplication<Application>().getString(R.string.strToastPasswordError))
            return
        } else {
            // 2次输入的密码需一致
            if(psw.get() != pswAgain.get()) {
                ToastUtils.showShort(getApplication<Application>().getString(R.string.strToastPasswordConfirm))
                return
            }

            showDialog()
            // Only the phone and the new password are sent; the confirmation has already been
            // matched locally.
            val request = SetPswRequest(phone, psw.get())
            NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
                RetrofitClient.getApiService().setPsw(token, request),
                { response->
                    dismissDialog()
                    when {
                        response.isSuccess -> {
                            ToastUtils.showShort("设置成功")
                            closeActivityEvent.call()
                        }
                        else -> ToastUtils.showShort(response.msg)
                    }
                },
                { e ->
                    dismissDialog()
                    Log.e(TAG, e.message ?: e.toString())
                    ToastUtils.showShort(e.message)
                })
        }
    }


}
