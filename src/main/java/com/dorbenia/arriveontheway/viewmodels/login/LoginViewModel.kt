/*
 * Runs the login screen's state and flows: phone number with SMS code, plus WeChat and Alipay
 * authorization. Each flow that gets a user back from the server ends in easyShare. easyShare
 * stores the session and requests an IM token through getEaseMobToken, which then calls loginEM.
 * loginEM signs in to EMClient, pushes the profile, and on the main thread opens the bind-phone,
 * set-password or main screen. The shared fields userInfo and imUserInfo must be filled before
 * loginEM reads them. The EventBus registration made in init is undone in onDestroy.
 */
package com.dorbenia.arriveontheway.viewmodels.login

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.dorbenia.arriveontheway.ui.MainActivity
import com.dorbenia.arriveontheway.ui.login.BindPhoneActivity
import com.dorbenia.arriveontheway.ui.login.SetPassWordActivity
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.shake
import com.dorbenia.arriveontheway.utils.validatePhone
import com.hihonor.push.sdk.HonorPushCallback
import com.hihonor.push.sdk.HonorPushClient
import com.hyphenate.chat.EMClient
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.ImUserInfoEntity
import me.goldze.mvvmhabit.data.entity.UserInfoEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.network.api.loginreq.LoginMobileRequest
import me.goldze.mvvmhabit.utils.ToastUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Bound to the layout through the BindingCommand fields and the Observable fields; the view reacts
 * to the SingleLiveEvent fields.
 */
class LoginViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    /**
     * Passed to every NetworkingTools instance and to the Honor push support check; it stays null
     * until the owner assigns it.
     */
    var mContext: Context? = null
    // 用户输入的手机号
    var phone = ObservableField("")

    // 用户输入的短信验证码
    var smsCode = ObservableField("")

    // 60s倒计时的显示
    var countDownText = ObservableField("获取验证码")

    var loginOnClickCommand: BindingCommand<View> = BindingCommand(BindingAction {
        //登录
        loginOnclick()
    })
    val sendCodeOnClickCommand: BindingCommand<View> = BindingCommand(BindingAction {
        //获取验证码
        sendCode()
    })

    // 微信登录
    val loginWechatOnClickCommand: BindingCommand<View> = BindingCommand(BindingAction {
        loginWechat()
    })

    // 支付宝登录
    val loginAlipayOnClickCommand: BindingCommand<View> = BindingCommand(BindingAction {
        loginAlipay()
    })


    /**
     * Agreement consent; loginOnclick, loginWechat and loginAlipay all return before any request
     * while it is false.
     */
    var isLoginChecked = ObservableBoolean(false)

    // 发送验证码按钮是否可以点击（用于倒数）
    var canSendCode = ObservableBoolean(true)
    
    // 登录/注册按钮是否可用
    var loginButtonEnabled = ObservableBoolean(false)
    
    // 引用checkbox控件
    private var agreementCheckBox: View? = null
    
    // 倒计时Disposable
    private var countDownDisposable: io.reactivex.disposables.Disposable? = null
    
    // 页面渐出跳转事件
    val retractEvent = SingleLiveEvent<Void>()
    
    // 显示登录/注册协议弹窗事件
    val showLoginAgreementDialogEvent = SingleLiveEvent<String>()
    
    // 微信登录：显示确认弹窗事件
    val showWechatConfirmDialogEvent = SingleLiveEvent<Void>()
    
    // 支付宝登录：显示确认弹窗事件
    val showAlipayConfirmDialogEvent = SingleLiveEvent<Void>()

    /**
     * Overwritten by login() and easyShare; the loginEM callbacks read this field when they run,
     * so they always see the most recent assignment.
     */
    var userInfo = UserInfoEntity()
    /**
     * Filled by getEaseMobToken just before loginEM, which reads its accessToken.
     */
    private var imUserInfo: ImUserInfoEntity = ImUserInfoEntity()
    private var sharedUtil: SharedUtil = SharedUtil.newInstance(application)
    
    // 支付宝登录的orderStr事件
    val startAlipayAuthEvent = SingleLiveEvent<String>()

    /**
     * The two callbacks keep loginButtonEnabled in step with both inputs from the first edit on.
     */
    init {
        // 监听电话号码变化
        phone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                checkLoginButtonState()
            }
        })
        
        // 监听验证码变化
        smsCode.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                checkLoginButtonState()
            }
        })
        
        // 注册EventBus监听绑定手机号成功事件
        EventBus.getDefault().register(this)
    }
    
    /**
     * 检查登录/注册按钮状态，手机号和验证码都有内容时才可用
     */
    private fun checkLoginButtonState() {
        // isEmpty counts null as well as "" as empty, so setting either field to null also
        // disables the button.
        val phoneEmpty = android.text.TextUtils.isEmpty(phone.get())
        val smsCodeEmpty = android.text.TextUtils.isEmpty(smsCode.get())
        
        // Example: a non-empty phone with an empty code gives false; the button enables only when
        // both are non-empty.
        val shouldShow = !phoneEmpty && !smsCodeEmpty
        loginButtonEnabled.set(shouldShow)
    }
    
    /**
     * 设置checkbox引用
     */
    fun setAgreementCheckBox(checkBox: View?) {
        this.agreementCheckBox = checkBox
    }

    /**
     * Checks run in order: phone format, then non-empty code, then the agreement. Only when all
     * pass does login() start. phone.get() must be non-null here, because the !! throws otherwise.
     */
    private fun loginOnclick() {
        // 1. 校验手机号格式
        if (!validatePhone(phone.get()!!)) {
            // An invalid phone stops here with no request sent.
            return
        }

        // 2. 校验验证码
        if (android.text.TextUtils.isEmpty(smsCode.get())) {
            ToastUtils.showShort("请输入验证码！")
            return
        }

        // Fires once the phone and code checks pass, so the view gets it whether or not the
        // agreement check below passes.
        retractEvent.call()

        // 3. 校验协议勾选（必须勾选）
        if (!isLoginChecked.get()) {
            // 执行抖动效果
            agreementCheckBox?.let { shake(it) }
            // 弹出登录协议弹窗（APP登录使用"app"）
            showLoginAgreementDialogEvent.postValue("app")
            // "app" tells the dialog which entry point raised it; loginWechat and loginAlipay post
            // "Wechat" and "Alipay" instead.
            return
        }

        // 执行登录操作
        login()
    }

    /**
     * 这里的登录是输入手机号和短信验证码的登录；
     */
    fun login() {
        // Each showDialog in this class is matched by dismissDialog in both the success and the
        // error callback.
        showDialog()
        val loginMobileRequest = LoginMobileRequest(
            phone.get(),
            smsCode.get()
        )
        // handleObservableCode takes the request observable, a success consumer and an error
        // consumer.
        NetworkingTools.newInstance(getApplication(), mContext).handleObservableCode(
            RetrofitClient.getApiService(
                UserInfoEntity::class.java
            ).loginMobile(loginMobileRequest),
            { entityBaseResponse: BaseResponse<UserInfoEntity?> ->
                dismissDialog()
                // Only a successful response with non-null data continues; both other cases show
                // the server's msg.
                if (entityBaseResponse.isSuccess) {
                    val entity = entityBaseResponse.data
                    if (entity != null) {
                        userInfo = entity
                        // The empty type passes through getEaseMobToken and loginEM into bindPhone
                        // as the "type" extra; the WeChat and Alipay paths pass "wechat" and
                        // "alipay".
                        easyShare(entity, "")
                    } else {
                        ToastUtils.showShort(entityBaseResponse.msg)
                    }
                } else {
                    ToastUtils.showShort(entityBaseResponse.msg)
                }
            }
        ) { throwable: Throwable ->
            dismissDialog()
            Log.e(TAG, throwable.message ?: throwable.toString())
            ToastUtils.showShort(throwable.message)
        }
    }

    /**
     * The token argument arrives already prefixed with "Bearer " by easyShare. A non-success
     * response does nothing further: no toast and no navigation.
     */
    private fun getEaseMobToken(token: String, type: String) {
        NetworkingTools.newInstance(getApplication(), mContext).handleObservableCode(
            RetrofitClient.getApiService(
                ImUserInfoEntity::class.java
            )
                .getEaseMobToken(token), { entityBaseResponse: BaseResponse<ImUserInfoEntity?> ->
                if (entityBaseResponse.isSuccess) {
                    // The !! throws if a successful response carries null data.
                    imUserInfo = entityBaseResponse.data!!
                    sharedUtil.saveImUserInfo(entityBaseResponse.data)
                    // Must follow the assignment above, since loginEM reads
                    // imUserInfo.accessToken.
                    loginEM(type)
                }
            }
        ) { throwable: Throwable ->
            dismissDialog()
            Log.e(TAG, throwable.message ?: throwable.toString())
            ToastUtils.showShort(throwable.message)
        }
    }

    /**
     * Both outcomes of the EMClient login run handleLoginResult, so navigation goes ahead even
     * when the IM login fails. handleLoginResult builds the profile on the main looper, then calls
     * updateOwnInfo on a new thread. Each outcome of that call posts back to the main thread and
     * applies the same routing.
     */
    private fun loginEM(type: String) {
        // 保存登录回调，用于在环信登录完成后执行
        val handleLoginResult = {
            val mainHandler = android.os.Handler(android.os.Looper.getMainLooper())
            mainHandler.post {
                val nickname = userInfo.nickName
                // Falls back to "用户" plus the id, for example an id of 42 with no nickname gives
                // "用户42".
                val displayName = if (!nickname.isNullOrEmpty()) {
                    nickname
                } else {
                    "用户${userInfo.id}"
                }
                
                // 更新环信用户信息
                val emUserInfo = com.hyphenate.chat.EMUserInfo().apply {
                    // The user EMClient reports after the login attempt; this is read even if that
                    // attempt failed.
                    userId = com.hyphenate.chat.EMClient.getInstance().currentUser
                    this.nickname = displayName // 设置环信用户昵称
                    avatarUrl = userInfo.avatar
                }
                
                // 注意：需要在子线程中执行IO操作
                Thread {
                    // The catch covers exceptions thrown synchronously by updateOwnInfo and routes
                    // the same way as onError.
                    try {
                        com.hyphenate.chat.EMClient.getInstance().userInfoManager().updateOwnInfo(emUserInfo,
                            object : com.hyphenate.EMValueCallBack<String> {
                                override fun onSuccess(value: String?) {
                                    val mainHandler = android.os.Handler(android.os.Looper.getMainLooper())
                                    mainHandler.post {

                                        // Routing rule shared by all three branches: a null or
                                        // blank mobile opens bind-phone without finishing.
                                        // Otherwise a missing password opens SetPassWordActivity
                                        // and a set password opens MainActivity, and both of those
                                        // finish.
                                        if (userInfo.mobile == null || userInfo.mobile.trim().isEmpty()) {
                                            // This screen stays open here; onBindPhoneSuccess
                                            // closes it later.
                                            bindPhone(type)
                                        } else {

                                            // 检测荣耀推送支持
                                            if (HonorPushClient.getInstance()
                                                    .checkSupportHonorPush(mContext)
                                            ) {
                                                // Only this success branch asks for a Honor push
                                                // token; the onError and catch branches skip it.
                                                HonorPushClient.getInstance()
                                                    .getPushToken(object : HonorPushCallback<String> {
                                                        override fun onSuccess(token: String) {
                                                            EMClient.getInstance()
                                                                .sendHonorPushTokenToServer(token)
                                                        }

                                                        // Failure is ignored, and the navigation below does
                                                        // not wait for either callback.
                                                        override fun onFailure(
                                                            errCode: Int,
                                                            errString: String
                                                        ) {
                                                        }

                                                    })
                                            }
                                            // Same field as userInfo above; the qualifier only
                                            // makes the outer instance explicit inside the
                                            // anonymous callback.
                                            if (!this@LoginViewModel.userInfo.isHavePassword) {
                                                // 没有密码，跳转到设置密码页面
                                                val bundle = Bundle()
                                                // Passes the mobile under the key "mobile".
                                                bundle.putString("mobile", this@LoginViewModel.userInfo.mobile)
                                                startActivity(SetPassWordActivity::class.java, bundle)
                                                finish()
                                            } else {
                                                // 已设置密码，正常登录
                                                ToastUtils.showShort("登录成功")
                                                startActivity(MainActivity::class.java)
                                                finish()
                                            }
                                        }

                                    }
                                }

                                // Logs the failure, then routes exactly like onSuccess, minus the
                                // push token request.
                                override fun onError(error: Int, errorMsg: String) {
                                    Log.e(
                                        TAG, "环信用户信息更新失败: code=$error, msg=$errorMsg"
                                    )
                                    // 即使失败也继续登录流程
                                    val mainHandler = android.os.Handler(android.os.Looper.getMainLooper())
                                    mainHandler.post {
                                        if (userInfo.mobile == null || userInfo.mobile.trim().isEmpty()) {
                                            bindPhone(type)
                                        } else {
                                            if (!this@LoginViewModel.userInfo.isHavePassword) {
                                                // 没有密码，跳转到设置密码页面
                                                val bundle = Bundle()
                                                bundle.putString("mobile", this@LoginViewModel.userInfo.mobile)
                                                startActivity(SetPassWordActivity::class.java, bundle)
                                                finish()
                                            } else {
                                                // 已设置密码，正常登录
                                                ToastUtils.showShort("登录成功")
                                                startActivity(MainActivity::class.java)
                                                finish()
                                            }
                                        }

                                    }
                                }
                            })
                    } catch (e: Exception) {
                        Log.e(TAG, "环信用户信息更新异常: ${e.message}")
                        // 即使异常也继续登录流程
                        val mainHandler = android.os.Handler(android.os.Looper.getMainLooper())
                        mainHandler.post {
                            if (userInfo.mobile == null || userInfo.mobile.trim().isEmpty()) {
                                bindPhone(type)
                            } else {
                                if (!this@LoginViewModel.userInfo.isHavePassword) {
                                    // 没有密码，跳转到设置密码页面
                                    val bundle = Bundle()
                                    bundle.putString("mobile", this@LoginViewModel.userInfo.mobile)
                                    startActivity(SetPassWordActivity::class.java, bundle)
                                    finish()
                                } else {
                                    // 已设置密码，正常登录
                                    ToastUtils.showShort("登录成功")
                                    startActivity(MainActivity::class.java)
                                    finish()
                                }
                            }
                        }
                    }
                }.start()
            }
        }

        // userInfo.id is used as the IM user name, paired with the access token from
        // getEaseMobToken.
        EMClient.getInstance().loginWithToken(
            userInfo.id, imUserInfo.accessToken, object : com.hyphenate.EMCallBack {
                override fun onSuccess() {
                    Log.d(TAG, "环信登录成功")
                    handleLoginResult()
                }

                override fun onError(code: Int, error: String) {
                    Log.e(TAG, "环信登录失败: code=$code, error=$error")
                    // 即使登录失败也继续流程
                    handleLoginResult()
                }
            })
    }

    /**
     * 发送短信验证码；
     * phone：短信的接收方号码；
     */
    private fun sendCode() {
        // 1. 校验手机号格式
        if (!validatePhone(phone.get()!!)) {
            // An invalid phone sends nothing and starts no countdown.
            return
        }

        showDialog()

        NetworkingTools.newInstance(getApplication(), mContext).handleObservableCode(
            RetrofitClient.getApiService().getCode(phone.get()),
            { entityBaseResponse ->
                dismissDialog()
                // Only success starts the countdown; a non-success response just closes the dialog
                // with no message.
                if (entityBaseResponse.isSuccess) {
                    ToastUtils.showShort("验证码发送成功")
                    // 开始倒计时
                    startCountDown()
                }
            }) { throwable: Throwable ->
            dismissDialog()
            Log.e(TAG, throwable.message ?: throwable.toString())
            ToastUtils.showShort(throwable.message)
        }
    }

    /**
     * 微信登录
     */
    private fun loginWechat() {
        // 1. 校验协议勾选（必须勾选）
        if (!isLoginChecked.get()) {
            // 执行抖动效果
            agreementCheckBox?.let { shake(it) }
            // 弹出登录协议弹窗（微信登录使用"Wechat"）
            showLoginAgreementDialogEvent.postValue("Wechat")
            // "Wechat" marks this entry point for the agreement dialog; the confirm dialog is
            // shown only after consent.
            return
        }

        // 弹出确认弹窗
        showWechatConfirmDialogEvent.call()
    }
    
    /**
     * 微信登录确认后的实际登录逻辑
     */
    fun proceedWechatLogin() {
        // 微信登录：打开微信授权
        val wxAppId = "YOUR_WECHAT_APP_ID"
            
        // 创建微信API实例
        val wxApi = WXAPIFactory.createWXAPI(getApplication(), wxAppId, true)
        // Registration comes before the install check and sendReq.
        wxApi.registerApp(wxAppId)
            
            // 检查是否安装了微信
        if (!wxApi.isWXAppInstalled) {
            ToastUtils.showShort("请安装微信")
            return
            }
            
            // 发起微信授权请求
            val req = SendAuth.Req()
            // Asks for user-info scope; the state string is sent unchanged with the request.
            req.scope = "snsapi_userinfo"
        req.state = "顺路达Arriving"
            wxApi.sendReq(req)
    }

    /**
     * 微信登录成功后的回调处理
     * @param code 微信授权码
     */
    fun loginWithWechat(code: String?) {
        // Null or empty codes stop here with a toast and no request.
        if (android.text.TextUtils.isEmpty(code)) {
            ToastUtils.showShort("微信授权失败")
            return
        }

        showDialog("登录中...")
        NetworkingTools.newInstance(getApplication(), mContext).handleObservableCode(
            RetrofitClient.getApiService(
                UserInfoEntity::class.java
            ).wechatLogin(code),
            { entityBaseResponse: BaseResponse<UserInfoEntity?> ->
                dismissDialog()
                // A non-success response or null data only closes the dialog, with no message.
                if (entityBaseResponse.isSuccess) {
                    val entity = entityBaseResponse.data
                    if (entity != null) {
                        easyShare(entity, "wechat")
                    }
                }
            }
        ) { throwable: Throwable ->
            dismissDialog()
            Log.e(TAG, throwable.message ?: throwable.toString())
            ToastUtils.showShort(throwable.message)
        }
    }

    /**
     * 支付宝登录：校验协议勾选后弹出确认弹窗
     */
    private fun loginAlipay() {
        // 1. 校验协议勾选（必须勾选）
        if (!isLoginChecked.get()) {
            // 执行抖动效果
            agreementCheckBox?.let { shake(it) }
            // 弹出登录协议弹窗（支付宝登录使用"Alipay"）
            showLoginAgreementDialogEvent.postValue("Alipay")
            return
        }

        // 弹出确认弹窗
        showAlipayConfirmDialogEvent.call()
    }

    /**
     * 支付宝登录确认后的实际登录逻辑
     * 调用 authAlipay API，从响应中获取orderStr，调用支付宝SDK授权
     */
    fun proceedAlipayLogin() {
        showDialog()

        // The response body is a plain map, not a typed entity.
        NetworkingTools.newInstance(getApplication(), mContext).handleObservableCode(
            RetrofitClient.getApiService().authAlipay(),
            { baseBean: BaseResponse<Any> ->
                dismissDialog()
                // 解析返回的数据
                var alipayData = baseBean.data as Map<String, String>
                // Reads the "data" key; the !! below throws if the key is absent. The value is set
                // rather than posted, which requires this callback to run on the main thread.
                val orderStr = alipayData["data"]
                // 直接使用从API响应中获取的orderStr
                startAlipayAuthEvent.value = orderStr!!
            }
        ) { throwable: Throwable ->
            dismissDialog()
            Log.e(TAG, throwable.message ?: throwable.toString())
            ToastUtils.showShort(throwable.message)
        }
    }
    
    /**
     * 支付宝登录成功后的回调处理
     * @param authCode 支付宝授权码
     */
    fun loginWithAlipay(authCode: String) {
        showDialog("登录中...")
        NetworkingTools.newInstance(getApplication(), mContext).handleObservableCode(
            RetrofitClient.getApiService(
                UserInfoEntity::class.java
            ).alipayLogin(authCode),
            { entityBaseResponse: BaseResponse<UserInfoEntity?> ->
                dismissDialog()
                // The success flag is not checked here: any response with non-null data continues.
                // Null data only closes the dialog.
                val entity = entityBaseResponse.data
                if (entity != null) {
                    easyShare(entity, "alipay")
                }
            }
        ) { throwable: Throwable ->
            dismissDialog()
            Log.e(TAG, throwable.message ?: throwable.toString())
            ToastUtils.showShort(throwable.message)
        }
    }
    

    /**
     * 保存用户信息到本地
     */
    private fun easyShare(userInfo: UserInfoEntity, type: String = "type") {
        // Updates the field first so the later loginEM callbacks see this user. The token, login
        // flag and user info are all saved before the IM token request starts. All three callers
        // pass type explicitly, so the default is never used by the code shown.
        this.userInfo = userInfo
        sharedUtil.saveToken(userInfo.token)
        sharedUtil.saveLoginTag(true)
        sharedUtil.saveUserInfo(userInfo)
        getEaseMobToken("Bearer ${userInfo.token}", type)
    }

    /**
     * 跳转到绑定手机号页面
     */
    fun bindPhone(type: String) {
        // Does not call finish; onBindPhoneSuccess does once the bind-phone event arrives.
        val bundle = Bundle()
        bundle.putString("type", type)
        startActivity(BindPhoneActivity::class.java, bundle)
    }

    /**
     * 开始60秒倒计时
     */
    private fun startCountDown() {
        // The button is disabled first, and any earlier timer is disposed so two timers never
        // write countDownText at once.
        canSendCode.set(false)
        countDownDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        
        // Emits 0 through 59, the first value at once and the rest one second apart. The text
        // counts down from "重新获取(60)" at count 0 to "重新获取(1)" at count 59, then completion
        // re-enables sending. The observeOn call applies the updates to the bound fields on the
        // main thread.
        countDownDisposable = io.reactivex.Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { count ->
                    countDownText.set("重新获取(${60 - count})")
                },
                {
                    // The error path resets the button and text the same way completion does.
                    countDownText.set("重新获取")
                    canSendCode.set(true)
                },
                {
                    canSendCode.set(true)
                    countDownText.set("重新获取")
                }
            )
    }
    
    /**
     * Disposes the running timer so it stops updating fields after destruction. The unregister
     * call pairs with the register call in init.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        
        // 注销EventBus监听
        EventBus.getDefault().unregister(this)
    }
    
    // 绑定手机号成功事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindPhoneSuccess(event: BindPhoneViewModel.BindPhoneSuccessEvent) {
        // 绑定手机号成功，关闭当前页面，回到主页
        finish()
    }
}
