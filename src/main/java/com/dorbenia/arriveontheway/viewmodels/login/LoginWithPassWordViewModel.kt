/*
 * Runs a login screen: phone and password login, WeChat and Alipay authorization, and a shared
 * follow-up that stores the session, fetches an IM token, signs into the Hyphenate client and
 * picks the next screen. Password login goes loginPsw, then login, then easyShare, then
 * getEaseMobToken, then loginEM. Third-party logins first raise a confirm-dialog event.
 * proceedWechatLogin or proceedAlipayLogin starts the authorization, and loginWithWechat or
 * loginWithAlipay takes the result into easyShare with a type tag. The userInfo and imUserInfo
 * fields are filled along the way and read later by loginEM, and mContext is passed as is to every
 * NetworkingTools instance.
 */
package com.dorbenia.arriveontheway.viewmodels.login

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.dorbenia.arriveontheway.monitor.UIChangeObservable
import com.dorbenia.arriveontheway.ui.MainActivity
import com.dorbenia.arriveontheway.ui.login.BindPhoneActivity
import com.dorbenia.arriveontheway.ui.login.RegisterActivity
import com.dorbenia.arriveontheway.ui.login.SendSmsCodeActivity
import com.dorbenia.arriveontheway.ui.login.SetPassWordActivity
import com.dorbenia.arriveontheway.utils.AESUtils
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.shake
import com.dorbenia.arriveontheway.utils.validatePhone
import com.google.gson.Gson
import com.hihonor.push.sdk.HonorPushCallback
import com.hihonor.push.sdk.HonorPushClient
import com.hyphenate.EMCallBack
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMUserInfo
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.ImUserInfoEntity
import me.goldze.mvvmhabit.data.entity.UserInfoEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.network.api.loginreq.LoginPswRequest
import me.goldze.mvvmhabit.utils.ToastUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registers itself on the default EventBus in init and unregisters in onDestroy, so each instance
 * must reach onDestroy to be released from the bus.
 */
class LoginWithPassWordViewModel(application: Application) : BaseViewModel<BaseModel?>(application) {
    /**
     * Starts as an empty string; the callback added in init recomputes loginPswButtonEnabled on
     * every change.
     */
    var phone: ObservableField<String?> = ObservableField<String?>("")
    var psw: ObservableField<String?> = ObservableField<String?>("")

    /**
     * Held only so shake can animate it when the agreement is unchecked; if the view never sets
     * it, null is what gets passed to shake.
     */
    private var agreementCheckBox: View? = null
    fun setAgreementCheckBox(checkBox: View?) {
        this.agreementCheckBox = checkBox
    }

    /**
     * Declared without an initializer and assigned in init, so that assignment must stay there.
     */
    var passwordShowSwitchOnClickCommand: BindingCommand<*>

    //忘记密码
    val forgetPswOnClickCommand: BindingCommand<View?> = BindingCommand<View?>(BindingAction { forgetPsw() })

    //登录
    val loginPswOnClickCommand: BindingCommand<View?> = BindingCommand<View?>(BindingAction { loginPsw() })

    //去注册
    val toRegisterOnClickCommand: BindingCommand<View?> = BindingCommand<View?>(BindingAction { toRegister() })

    /**
     * Both commands pass through the agreement check in loginWechat or loginAlipay before any
     * confirm dialog is raised.
     */
    val loginWechatOnClickCommand: BindingCommand<View?> = BindingCommand<View?>(BindingAction { this.loginWechat() })
    val loginAlipayOnClickCommand: BindingCommand<View?> = BindingCommand<View?>(BindingAction { this.loginAlipay() })

    /**
     * Its pSwitchEvent carries the password-visibility flag toggled by
     * passwordShowSwitchOnClickCommand.
     */
    var uc: UIChangeObservable = UIChangeObservable()
    /**
     * Agreement state; loginPsw, loginWechat and loginAlipay all refuse to continue while it is
     * false.
     */
    var isLoginChecked: ObservableBoolean = ObservableBoolean(false)
    /**
     * True only when both phone and psw are non-empty, as computed by checkLoginButtonState.
     */
    var loginPswButtonEnabled: ObservableBoolean = ObservableBoolean(false)

    // 事件
    val showLoginAgreementDialogEvent: SingleLiveEvent<String> = SingleLiveEvent<String>()
    /**
     * Carries the authorization string returned by authAlipay so the view can start the Alipay
     * client.
     */
    val startAlipayAuthEvent: SingleLiveEvent<String> = SingleLiveEvent<String>()
    val showWechatConfirmDialogEvent: SingleLiveEvent<Void?> = SingleLiveEvent<Void?>()
    val showAlipayConfirmDialogEvent: SingleLiveEvent<Void?> = SingleLiveEvent<Void?>()
    /**
     * Fired by loginPsw once the phone number passes validation, before the agreement is checked.
     */
    val retractEvent: SingleLiveEvent<Void?> = SingleLiveEvent<Void?>()

    /**
     * Handed to NetworkingTools and to the Honor push support check; nothing in this class sets
     * it.
     */
    var mContext: Context? = null

    /**
     * Replaced by each successful login through easyShare or login, and read afterwards by the
     * loginEM callbacks.
     */
    var userInfo = UserInfoEntity()
    private var imUserInfo = ImUserInfoEntity()
    private val sharedUtil: SharedUtil = SharedUtil.newInstance(application)

    init {
        phone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                checkLoginButtonState()
            }
        })
        psw.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                checkLoginButtonState()
            }
        })
        EventBus.getDefault().register(this)
        // A null pSwitchEvent value counts as false, so the first tap sets true and later taps
        // alternate.
        passwordShowSwitchOnClickCommand =
            BindingCommand<Any?>(BindingAction {
                uc.pSwitchEvent.setValue(
                    if (uc.pSwitchEvent.getValue() != null) !uc.pSwitchEvent.getValue()!! else true
                )
            })
    }
/**
 * TextUtils.isEmpty treats null and "" alike. For example, phone "13800000000" with psw "" gives
 * false, and filling in psw flips it to true.
 */
private fun checkLoginButtonState() {
    val isPhoneEmpty = TextUtils.isEmpty(phone.get())
    val isPasswordEmpty = TextUtils.isEmpty(psw.get())
    loginPswButtonEnabled.set(!isPhoneEmpty && !isPasswordEmpty)
}

/**
 * Closes this screen after opening the SMS-code screen, so going back does not return here.
 */
private fun forgetPsw() {
    startActivity(SendSmsCodeActivity::class.java)
    finish()
}

/**
 * The order is phone validation, retractEvent, the agreement check, then the network login. A
 * phone that fails validatePhone stops here with no further action in this method.
 */
private fun loginPsw() {
    val phoneNumber = phone.get()!!
    if (!validatePhone(phoneNumber)) {
        return
    }
    retractEvent.call()
    if (!isLoginChecked.get()) {
        shake(agreementCheckBox)
        // The "app" tag tells the agreement dialog which path asked; the WeChat and Alipay paths
        // pass "Wechat" and "Alipay".
        showLoginAgreementDialogEvent.postValue("app")
        return
    }
    login()
}

    /**
     * Builds the request with a timestamp 10000 ms after the current time, serializes it with Gson
     * and AES-encrypts the JSON. The encrypted string is the only argument sent to loginPsw.
     */
    fun login() {
        showDialog()
        val timestamp = System.currentTimeMillis() + 10000
        var LoginPswRequest = LoginPswRequest(phone.get(), psw.get(), timestamp)
        val responseData = AESUtils.encrypt(Gson().toJson(LoginPswRequest))
        val networkingTools = NetworkingTools.newInstance(getApplication(), mContext)
        networkingTools.handleObservableCode(
            RetrofitClient.getApiService(UserInfoEntity::class.java).loginPsw(responseData),
            { listBaseResponse: BaseResponse<UserInfoEntity?> ->
                if (listBaseResponse.isSuccess()) {
                    // The loading dialog stays up on success; later steps dismiss it only on their
                    // failure paths, and the success routes simply finish the screen.
                    userInfo = listBaseResponse.data!!
                    easyShare(userInfo)
                } else {
                    dismissDialog()
                    ToastUtils.showShort(listBaseResponse.msg)
                }
            },
            { throwable: Throwable ->
                dismissDialog()
                Log.e(TAG, throwable.message.orEmpty())
                ToastUtils.showShort(throwable.message)
            })
    }

/**
 * Closes this screen after opening registration.
 */
private fun toRegister() {
    // 跳转到注册页面
    startActivity(RegisterActivity::class.java)
    finish()
}

    /**
     * Only raises the confirm event; the actual WeChat request is made by proceedWechatLogin.
     */
    private fun loginWechat() {
        if (!isLoginChecked.get()) {
            shake(agreementCheckBox)
            showLoginAgreementDialogEvent.postValue("Wechat")
            return
        }
        // 显示微信确认对话框
        showWechatConfirmDialogEvent.call()
    }

    // 实际微信登录的操作
    fun proceedWechatLogin() {
        // Creates the WeChat API with signature checking on and registers the same app id before
        // use; without WeChat installed, no request is sent.
        val api = WXAPIFactory.createWXAPI(getApplication(), "YOUR_WECHAT_APP_ID", true)
        api.registerApp("YOUR_WECHAT_APP_ID")
        if (!api.isWXAppInstalled) {
            ToastUtils.showShort("请安装微信")
            return
        }
        // Asks WeChat for authorization with the user-info scope. The state value is echoed back
        // by WeChat in its response, and the returned code is what loginWithWechat expects.
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "顺路达Arriving"
        api.sendReq(req)
    }

    /**
     * 微信授权回调
     */
    fun loginWithWechat(code: String?) {
        // A null or empty code toasts and returns before any dialog or request.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("微信授权失败")
            return
        }

        showDialog("登录中...")
        val networkingTools = NetworkingTools.newInstance(getApplication(), mContext)
        networkingTools.handleObservableCode(
            RetrofitClient.getApiService(UserInfoEntity::class.java)
                .wechatLogin(code),
            { listBaseResponse: BaseResponse<UserInfoEntity?> ->
                dismissDialog()
                // The dialog is already dismissed. An unsuccessful response shows the server
                // message; a response with null data ends without further action.
                if (listBaseResponse.isSuccess()) {
                    val data = listBaseResponse.data
                    if (data != null) {
                        // The "wechat" tag travels through easyShare to bindPhone if the account
                        // has no mobile number.
                        easyShare(data, "wechat")
                    }
                } else {
                    ToastUtils.showShort(listBaseResponse.msg)
                }
            },
            { throwable: Throwable ->
                dismissDialog()
                Log.e(TAG, throwable.message.orEmpty())
                ToastUtils.showShort(throwable.message)
            })
    }

/**
 * Mirrors loginWechat: the agreement gate, then a confirm event, with the real work in
 * proceedAlipayLogin.
 */
private fun loginAlipay() {
    if (!isLoginChecked.get()) {
        shake(agreementCheckBox)
        showLoginAgreementDialogEvent.postValue("Alipay")
        return
    }
    // 显示支付宝确认对话框
    showAlipayConfirmDialogEvent.call()
}

    // 实际支付宝登录的操作
    fun proceedAlipayLogin() {
        // 获取支付宝授权参数
        showDialog()
        // Expects the response data to be a map and reads its "data" entry as the authorization
        // string, which is then posted to startAlipayAuthEvent.
        val networkingTools = NetworkingTools.newInstance(getApplication(), mContext)
        networkingTools.handleObservableCode(
            RetrofitClient.getApiService()
                .authAlipay(),
            { listBaseResponse: BaseResponse<Any?> ->
                dismissDialog()
                @Suppress("UNCHECKED_CAST")
                val authString =
                    (listBaseResponse.getData() as Map<String, String>)["data"]
                // 通知界面启动支付宝授权
                startAlipayAuthEvent.setValue(authString!!)
            },
            { throwable: Throwable ->
                dismissDialog()
                Log.e(TAG, throwable.message.orEmpty())
                ToastUtils.showShort(throwable.message)
            })
    }

    /**
     * 支付宝授权回调
     */
    fun loginWithAlipay(authCode: String) {
        // Unlike loginWithWechat, isSuccess is not checked. Null data ends with only the dialog
        // dismissed, and any data present goes to easyShare tagged "alipay".
        showDialog("登录中...")
        val networkingTools = NetworkingTools.newInstance(getApplication(), mContext)
        networkingTools.handleObservableCode(
            RetrofitClient.getApiService(UserInfoEntity::class.java)
                .alipayLogin(authCode),
            { listBaseResponse: BaseResponse<UserInfoEntity?> ->
                dismissDialog()
                val data = listBaseResponse.data
                if (data != null) {
                    easyShare(data, "alipay")
                }
            },
            { throwable: Throwable ->
                dismissDialog()
                Log.e(TAG, throwable.message.orEmpty())
                ToastUtils.showShort(throwable.message)
            })
    }

    /**
     * Saves the token, the logged-in flag and the user info before the IM step, so they persist
     * even if that step fails. The default type "type" marks the password path, and a token "abc"
     * is sent to the IM token request as "Bearer abc".
     */
    private fun easyShare(userInfo: UserInfoEntity, type: String = "type") {
        this.userInfo = userInfo
        sharedUtil.saveToken(userInfo.token)
        sharedUtil.saveLoginTag(true)
        sharedUtil.saveUserInfo(userInfo)
        getEaseMobToken("Bearer " + userInfo.token, type)
    }

    /**
     * Does not finish this screen; it is closed by the EventBus subscriber once BindPhoneViewModel
     * reports success.
     */
    fun bindPhone(type: String) {
        val bundle = Bundle()
        bundle.putString("type", type)
        startActivity(BindPhoneActivity::class.java,bundle)
    }

    /**
     * On success, keeps the IM user info both in imUserInfo, which loginEM reads, and in shared
     * storage before starting the IM login.
     */
    private fun getEaseMobToken(token: String, type: String) {
        val networkingTools = NetworkingTools.newInstance(getApplication(), mContext)
        networkingTools.handleObservableCode(
            RetrofitClient.getApiService(ImUserInfoEntity::class.java)
                .getEaseMobToken(token),
            { listBaseResponse: BaseResponse<ImUserInfoEntity?> ->
                if (listBaseResponse.isSuccess()) {
                    imUserInfo = listBaseResponse.data!!
                    // 保存用户信息到本地
                    sharedUtil.saveImUserInfo(listBaseResponse.data)
                    // 环信开始登录
                    loginEM(type)
                } else {
                    dismissDialog()
                    ToastUtils.showShort(listBaseResponse.msg)
                }
            },
            { throwable: Throwable ->
                dismissDialog()
                Log.e(TAG, throwable.message.orEmpty())
                ToastUtils.showShort(throwable.message)
            })
    }

    /**
     * Logs into the IM client with the server user id and the IM access token. The same
     * handleLoginResult runs whether that login succeeds or fails, so routing never depends on the
     * IM login outcome.
     */
    private fun loginEM(type: String) {
        val userId = userInfo.id
        val token = imUserInfo.accessToken

        // 用于处理登录结果的公共逻辑
        val handleLoginResult = {
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                // 设置环信用户信息
                // 检查昵称是否为空或长度为0，如果是则使用用户ID作为备选昵称
                val nickname = if (userInfo.nickName.isNullOrEmpty()) {
                    "用户${userInfo.id}" // 使用"用户"前缀和用户ID作为昵称
                } else {
                    userInfo.nickName
                }

                // Logs the IM client's current user and the chosen nickname; when nickName is null
                // or empty, a user id of 42 yields the nickname "用户42".
                Log.e(TAG, "准备更新环信用户信息: 用户ID=${EMClient.getInstance().currentUser}, 昵称=${nickname}")

                val emUserInfo = EMUserInfo().apply {
                    // Uses the IM client's current user as the profile id rather than userInfo.id.
                    setUserId(EMClient.getInstance().currentUser)
                    setNickname(nickname) // 使用处理过的昵称
                    setAvatarUrl(userInfo.avatar)
                }

                // 更新环信服务器上的用户信息
                val thread = Thread {
                    // updateOwnInfo runs on a new thread. Its success, its error callback and a
                    // thrown exception all post back to the main looper and apply the same
                    // routing; only the success path also registers a Honor push token.
                    try {
                        EMClient.getInstance().userInfoManager().updateOwnInfo(emUserInfo, object : EMValueCallBack<String?> {
                            override fun onSuccess(s: String?) {
                                Handler(Looper.getMainLooper()).post {
                                    // A null or whitespace-only mobile, for example "  ", sends
                                    // the user to bindPhone; any other value continues the login.
                                    if (userInfo.mobile != null && !userInfo.mobile?.trim()?.isEmpty()!!) {
                                        // The push token is requested only on devices that report
                                        // Honor push support, and a failure to get it is ignored.
                                        if(HonorPushClient.getInstance().checkSupportHonorPush(mContext)) {
                                            HonorPushClient.getInstance().getPushToken(object : HonorPushCallback<String> {
                                                override fun onSuccess(token: String) {
                                                    EMClient.getInstance().sendHonorPushTokenToServer(token)
                                                }
                                                override fun onFailure(errorCode: Int, errorString: String) {}
                                            })
                                        }
                                        // An account without a password is sent to
                                        // SetPassWordActivity with its mobile number; return@post
                                        // skips the main-screen route below.
                                        if(!userInfo.isHavePassword){
                                            val bundle= Bundle()
                                            bundle.putString("mobile", userInfo.mobile)
                                            startActivity(SetPassWordActivity::class.java,bundle)
                                            finish()
                                            return@post
                                        }
                                        // 用户信息更新成功
                                        ToastUtils.showShort("登录成功")
                                        startActivity(MainActivity::class.java)
                                        finish()
                                    } else {
                                        // 去绑定手机号
                                        bindPhone(type)
                                    }
                                }
                            }

                            // Same routing as onSuccess without the push token step, so an IM
                            // profile failure still shows the success toast and opens the main
                            // screen.
                            override fun onError(i: Int, errorMsg: String?) {
                                Log.e(TAG, "环信用户信息更新失败: code=$i, msg=$errorMsg")
                                Handler(Looper.getMainLooper()).post {
                                    if (userInfo.mobile != null && !userInfo.mobile?.trim()?.isEmpty()!!) {
                                            if(!userInfo.isHavePassword){
                                                val bundle= Bundle()
                                                bundle.putString("mobile", userInfo.mobile)
                                                startActivity(SetPassWordActivity::class.java,bundle)
                                                finish()
                                                return@post
                                            }
                                        // 用户信息更新失败
                                        ToastUtils.showShort("登录成功")
                                        startActivity(MainActivity::class.java)
                                        finish()
                                    } else {
                                        // 去绑定手机号
                                        bindPhone(type)
                                    }
                                }
                            }
                        })
                    } catch (e: Exception) {
                        // Reached only if updateOwnInfo throws while being called; the routing
                        // below repeats the onError branch.
                        Log.e(TAG, "环信用户信息更新异常: ${e.message}")
                        Handler(Looper.getMainLooper()).post {
                            if (userInfo.mobile != null && !userInfo.mobile?.trim()?.isEmpty()!!) {
                                if(!userInfo.isHavePassword){
                                    val bundle= Bundle()
                                    bundle.putString("mobile", userInfo.mobile)
                                    startActivity(SetPassWordActivity::class.java,bundle)
                                    finish()
                                    return@post
                                }
                                // 用户信息更新异常
                                ToastUtils.showShort("登录成功")
                                startActivity(MainActivity::class.java)
                                finish()
                            } else {
                                // 去绑定手机号
                                bindPhone(type)
                            }
                        }
                    }
                }
                thread.start()
            }
        }

        // The result callback may arrive off the main thread; handleLoginResult posts its work to
        // the main looper before touching views or starting activities.
        EMClient.getInstance().loginWithToken(userId, token, object : EMCallBack {
            override fun onSuccess() {
                Log.d(TAG, "环信登录成功")
                handleLoginResult()
            }

            override fun onError(i: Int, s: String?) {
                Log.e(TAG, "环信登录失败: code=$i, error=$s")
                handleLoginResult()
            }
        })
    }

    override fun onDestroy() {
        // The unregister below pairs with the register in init and stops onBindPhoneSuccess from
        // finishing a screen that is already gone.
        super.onDestroy()
        // 取消注册
        EventBus.getDefault().unregister(this)
    }

    /**
     * 绑定手机号成功事件监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindPhoneSuccess(event: BindPhoneViewModel.BindPhoneSuccessEvent) {
        // 绑定成功后关闭当前页面
        finish()
    }
}
