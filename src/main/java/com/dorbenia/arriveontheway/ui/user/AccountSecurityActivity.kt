/*
 * Shows the account security screen and turns ViewModel events into actions: opening phone
 * verification, showing dialogs, starting WeChat or Alipay authorization, and clearing the local
 * session on logout or account cancellation. WeChat authorization is asynchronous: the request
 * goes to the WeChat app, and its code comes back through a local broadcast handled by the
 * receiver that init registers and onDestroy unregisters. For Alipay, alipayAuth runs the blocking
 * SDK call on a worker thread and posts the result map to mHandler. mHandler extracts the auth
 * code and passes it to viewModel.getSaveCashBind. onResume refreshes the token and bind state
 * each time the screen returns to the foreground.
 */
package com.dorbenia.arriveontheway.ui.user

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alipay.sdk.app.AuthTask
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityAccountSecurityBinding
import com.dorbenia.arriveontheway.dialog.CancelAccountDialog
import com.dorbenia.arriveontheway.dialog.LogoutDialog
import com.dorbenia.arriveontheway.dialog.RealNameDialog
import com.dorbenia.arriveontheway.dialog.UnbindAccountDialog
import com.dorbenia.arriveontheway.utils.OkhttpUtil
import com.dorbenia.arriveontheway.utils.OnSuccessListener
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.dismissDialogS
import com.dorbenia.arriveontheway.utils.showDialogS
import com.dorbenia.arriveontheway.utils.stopLocationService
import com.dorbenia.arriveontheway.viewmodels.user.AccountSecurityViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.luck.picture.lib.thread.PictureThreadUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.utils.ToastUtils

class AccountSecurityActivity : BaseActivity<ActivityAccountSecurityBinding, AccountSecurityViewModel>() {
    /**
     * Message tag set by alipayAuth; mHandler processes only messages carrying this value in what.
     */
    private val SDKAUTHFLAG = 1
    /**
     * Kept so onDestroy can unregister the same instance; it is null before init runs and after a
     * successful unregister.
     */
    private var wxAuthReceiver: BroadcastReceiver? = null
    /**
     * Created while the activity is constructed, so it uses that thread's looper, which lets the
     * Alipay result reach the ViewModel from the auth thread; every path returns true, so each
     * message counts as handled.
     */
    private val mHandler = Handler { msg ->
        dismissDialogS()
        if (msg.what == SDKAUTHFLAG) {
            // Unchecked cast; alipayAuth puts the Map returned by authV2 into obj.
            val authResult = msg.obj as Map<String?, String?>
            val resultStatus = authResult["resultStatus"]
            when (resultStatus) {
                "9000" -> {
                    val result = authResult["result"]
                    // For example, result "success=true&auth_code=abc123&user_id=9" is split on
                    // '&', the first pair starting with "auth_code=" is kept, and "abc123"
                    // remains; if no pair matches, authCode is null and the failure toast is
                    // shown.
                    val authCode = result?.split("&")
                        ?.firstOrNull { it.startsWith("auth_code=") }
                        ?.substringAfter("auth_code=")
                    authCode?.let {
                        viewModel.getSaveCashBind(it, "ALIPAY")
                    } ?: run {
                        ToastUtils.showShort("获取授权码失败")
                        return@Handler true
                    }
                }
                "6001" -> {
                    ToastUtils.showShort("授权已取消")
                    return@Handler true
                }
                "6002" -> {
                    ToastUtils.showShort("网络连接出错")
                    return@Handler true
                }
                else -> ToastUtils.showShort("授权失败: " + authResult["memo"])
            }
        }
        true
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_account_security
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // Gives the ViewModel this activity as its context.
        viewModel.mContext = this
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        // Registered once per creation, so broadcasts from the WeChat callback reach this screen
        // for as long as it exists.
        registerWXAuthReceiver()
    }

    override fun onResume() {
        super.onResume()
        // The token is re-read on every resume, so returning from verification or a dialog reloads
        // user data and bind state with the current stored token.
        viewModel.token = SharedUtil.newInstance(this).token
        viewModel.getUserData()
        viewModel.getCashBind()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //修改手机号
        viewModel.changePhoneEvent.observe(this
        ) {
            val intent = Intent(this, VerifyMobileActivity::class.java)
            intent.putExtra("type", "changePhone")
            // Request code 1000; onActivityResult closes this screen when the verification screen
            // returns finish=true.
            startActivityForResult(intent, 1000)
        }
        //设置密码/修改密码
        viewModel.setPswEvent.observe(this
        ) {
            val intent = Intent(this, VerifyMobileActivity::class.java)
            intent.putExtra("type", "setPsw")
            startActivityForResult(intent, 1000)
        }
        //注销账号
        viewModel.cancelAccountEvent.observe(this
        ) {
            // The lambda runs only when the user confirms in the dialog; it removes login flags
            // and every stored user, address, trip, token and search-history entry before logging
            // out of IM.
            CancelAccountDialog(this) {
                val util = SharedUtil.newInstance(this)
                util.remove("key_isLogin")
                util.remove("isEMChat")
                util.remove("deliveryTravelId")
                util.remove("gps_orderNo")
                util.deleteUserInfo()
                util.deletePickUpAddress()
                util.deleteReceiveAddress()
                util.deleteTravelStartAddress()
                util.deleteTravelEndAddress()
                util.deleteGoods()
                util.deleteStartCoordinate()
                util.deleteEndCoordinate()
                util.deleteTrips()
                util.deleteToken()
                util.deleteImUserInfo()
                util.deleteList("search_keyword_travel")
                util.deleteList("search_keyword_order")
                // Stops location tracking before the IM logout so that nothing keeps reporting
                // after the local data is gone.
                stopLocationService(this)
                // Local data is already cleared before the IM logout; the screen closes whether
                // it succeeds or fails, and on error the session is ended locally.
                EMClient.getInstance().logout(true, object : EMCallBack{
                    override fun onSuccess() {
                        finish()
                    }

                    override fun onError(code: Int, error: String?) {
                        android.util.Log.e(TAG, "onError: $code, $error")
                        EMClient.getInstance().logout(false)
                        finish()
                    }
                })
            }.show()
        }
        //显示实名认证弹窗
        viewModel.showRealNameEvent.observe(this
        ) {
            // On success the user data is reloaded, so the screen reflects the new verification
            // state.
            RealNameDialog(this, object : OnSuccessListener {
                override fun onSuccess() {
                    viewModel.getUserData()
                }

            }).show()
        }
        //显示微信绑定
        viewModel.showWechatFalseEvent.observe(this
        ) {
            showDialogS(this, "请稍等")
            val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true, 3)
            api.registerApp("YOUR_WECHAT_APP_ID")
            // The progress dialog is closed on both branches, so an early return never leaves it
            // open.
            if (!api.isWXAppInstalled) {
                dismissDialogS()
                ToastUtils.showShort("请安装微信")
                return@observe
            }
            dismissDialogS()
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "顺路达Arriving"
            // Hands control to the WeChat app; the resulting code or error arrives later through
            // the wx_auth_receiver broadcast.
            api.sendReq(req)
        }
        //显示支付宝绑定
        viewModel.showAliFalseEvent.observe(this
        ) {
            showDialogS(this, "请稍等")
            // The callback receives this activity; this block does not close the progress dialog,
            // which stays open until another path dismisses it.
            OkhttpUtil.getAsyncRequest(RetrofitClient.baseUrl + "/api/user/alipay/auth", null, AlipayAuthCallback(this))
        }
        //显示微信解绑
        viewModel.showWechatTrueEvent.observe(this
        ) {
            // The event payload is passed on to the dialog; confirming calls unBindWechat.
            UnbindAccountDialog(this, "提示", "微信", "确定", it) {
                viewModel.unBindWechat()
            }.show()
        }
        //显示支付宝解绑
        viewModel.showAliTrueEvent.observe(this
        ) {
            // Confirming unbinds the ALIPAY cash binding through the ViewModel.
            UnbindAccountDialog(this, "提示", "支付宝", "确定", it) {
                viewModel.unbindCashBind("ALIPAY")
            }.show()
        }
        //显示退出登录弹窗
        viewModel.showLogoutDialogEvent.observe(this
        ) {
            // Confirming clears the same stored data as account cancellation and then logs out of
            // IM, finishing the screen on both success and error.
            LogoutDialog(this, "退出登录", "确定要退出登录吗？", "确定") {
                //清空登录信息
                viewModel.showLogoutDialog = false
                //退出登录
                val util = SharedUtil.newInstance(this@AccountSecurityActivity)
                util.remove("key_isLogin")
                util.remove("isEMChat")
                util.remove("deliveryTravelId")
                util.remove("gps_orderNo")
                util.deleteUserInfo()
                util.deletePickUpAddress()
                util.deleteReceiveAddress()
                util.deleteTravelStartAddress()
                util.deleteTravelEndAddress()
                util.deleteGoods()
                util.deleteStartCoordinate()
                util.deleteEndCoordinate()
                util.deleteTrips()
                util.deleteToken()
                util.deleteImUserInfo()
                util.deleteList("search_keyword_travel")
                util.deleteList("search_keyword_order")
                stopLocationService(this@AccountSecurityActivity)
                EMClient.getInstance().logout(true, object : EMCallBack{
                    override fun onSuccess() {
                        finish()
                    }

                    override fun onError(code: Int, error: String?) {
                        android.util.Log.e(TAG, "onError: $code, $error")
                        // The retry passes false, so a failed logout does not leave the IM session
                        // open locally.
                        EMClient.getInstance().logout(false)
                        finish()
                    }

                })
            }.show()
        }
    }

    /**
     * 注册微信授权广播接收器
     */
    private fun registerWXAuthReceiver() {
        // Reads the "code" and "error" extras; a code takes precedence, and a broadcast carrying
        // neither is ignored.
        wxAuthReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val authCode = intent.getStringExtra("code")
                val error = intent.getStringExtra("error")

                // 检查Activity是否已销毁
                if (isFinishing || isDestroyed) {
                    android.util.Log.e(TAG, "Activity已销毁，无法处理微信授权回调")
                    return
                }

                if (!TextUtils.isEmpty(authCode)) {
                    // 处理授权码，调用绑定接口
                    try {
                        runOnUiThread {
                            // The non-null assertion holds because isEmpty has already ruled out
                            // null.
                            viewModel.getSaveCashBind(authCode!!, "WECHAT")
                        }
                    } catch (e: Exception) {
                        android.util.Log.e(TAG, "处理微信授权码异常: ${e.message}")
                    }
                } else if (!TextUtils.isEmpty(error)) {
                    // 处理错误
                    try {
                        runOnUiThread {
                            try {
                                // Wrapped separately so a failure to dismiss still lets the error
                                // toast show.
                                dismissDialogS()
                            } catch (e: Exception) {
                                android.util.Log.e(TAG, "关闭对话框异常: ${e.message}")
                            }
                            ToastUtils.showShort(error)
                        }
                    } catch (e: Exception) {
                        android.util.Log.e(TAG, "处理微信授权错误异常: ${e.message}")
                    }
                }
            }
        }

        // 使用LocalBroadcastManager注册广播接收器
        val intentFilter = IntentFilter("wx_auth_receiver")
        // A LocalBroadcastManager receiver only sees in-process broadcasts sent with the action
        // "wx_auth_receiver".
        LocalBroadcastManager.getInstance(this).registerReceiver(wxAuthReceiver!!, intentFilter)
    }

    /**
     * 支付宝授权
     *
     * @param authInfo 授权信息字符串
     */
    fun alipayAuth(authInfo: String) {
        // authV2 blocks until the Alipay flow ends, so it runs on a new thread rather than the UI
        // thread; the second argument asks the SDK to show its loading UI.
        val runnable = Runnable {
            try {
                val authTask = AuthTask(this)
                val result: Map<String, String> = authTask.authV2(authInfo, true)
                val msg = Message.obtain()
                msg.what = SDKAUTHFLAG
                msg.obj = result
                // Delivers the result to mHandler, which parses it on the handler's thread.
                mHandler.sendMessage(msg)
            } catch (e: Exception) {
                // On an exception no message is posted, so the progress dialog is closed here and
                // the error is shown through a UI-thread toast.
                dismissDialogS()

                e.printStackTrace()
                PictureThreadUtils.runOnUiThread {
                    ToastUtils.showShort("支付宝授权失败：${e.message}")
                }
            }
        }
        val authThread = Thread(runnable)
        authThread.start()
    }

    // 验证页面返回要求关闭时结束当前页面
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked: any RESULT_OK with finish=true closes this screen.
        if (resultCode == Activity.RESULT_OK && data != null){
            if (data.getBooleanExtra("finish", false)) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // 注销广播接收器
        if (wxAuthReceiver != null) {
            try {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(wxAuthReceiver!!)
                wxAuthReceiver = null
            } catch (e: Exception) {
                android.util.Log.e(TAG, "注销微信授权广播接收器异常: ${e.message}")
            }
        }
    }
}
