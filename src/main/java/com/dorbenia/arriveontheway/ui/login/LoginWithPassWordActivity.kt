/*
 * Runs the password login screen and also drives WeChat and Alipay sign-in for it. The view model
 * raises events that initViewObservable turns into dialogs, keyboard hiding or the start of Alipay
 * authorization. Alipay authorization runs AuthTask on a worker thread and posts its result map to
 * mHandler, which pulls out the auth_code and passes it to loginWithAlipay. WeChat results come
 * back as a local broadcast carrying a code or an error, which goes to loginWithWechat. The
 * receiver is registered in init and unregistered in onDestroy.
 */
package com.dorbenia.arriveontheway.ui.login

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alipay.sdk.app.AuthTask
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityLoginWithPassWordBinding
import com.dorbenia.arriveontheway.dialog.LoginAgreementDialog
import com.dorbenia.arriveontheway.ui.web.WebActivity
import com.dorbenia.arriveontheway.utils.PRIVACYPOLICY
import com.dorbenia.arriveontheway.utils.USEAGREEMENT
import com.dorbenia.arriveontheway.viewmodels.login.LoginWithPassWordViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.shape.view.ShapeButton

import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * 密码登录页面
 */
class LoginWithPassWordActivity : BaseActivity<ActivityLoginWithPassWordBinding, LoginWithPassWordViewModel>() {
    companion object {
        /**
         * The message `what` tag that links the message posted by the auth thread to the branch in
         * mHandler.
         */
        private const val SDK_AUTH_FLAG = 1
    }

    // 微信授权广播接收器
    private var wxAuthReceiver: BroadcastReceiver? = null

    /**
     * Lazy, so the lookup runs on first use rather than when the activity object is built.
     */
    private val titlePasswordLogin: TitleBar? by lazy {
        findViewById(R.id.titlePasswordLogin)
    }

    // 处理支付宝授权结果的Handler
    @SuppressLint("HandlerLeak")
    private val mHandler = Handler { msg ->
        when (msg.what) {
            SDK_AUTH_FLAG -> {
                @Suppress("UNCHECKED_CAST")
                val authResult = msg.obj as Map<String, String>
                // A missing resultStatus is null, which matches no case and falls to the generic
                // failure toast.
                val resultStatus = authResult["resultStatus"]

                when (resultStatus) {
                    "9000" -> {
                        // 授权成功，从result中提取auth_code
                        val resultData = authResult["result"]
                        // Example: a result of "success=true&auth_code=abc&user_id=1" splits into
                        // three parts, and the one starting with "auth_code=" gives "abc". Only
                        // the first match is used, and the value is not URL-decoded.
                        val authCode = resultData?.let { data ->
                            // 解析result字段中的auth_code参数
                            val params = data.split("&")
                            params.find { it.startsWith("auth_code=") }?.substringAfter("auth_code=")
                        }

                        // Null when the result field is absent or has no auth_code part. An empty
                        // "auth_code=" gives "", which is not null and is still sent on.
                        if (authCode != null) {
                            // 调用支付宝登录逻辑，传递authCode参数
                            viewModel.loginWithAlipay(authCode)
                        } else {
                            ToastUtils.showShort("获取授权码失败")
                        }
                    }
                    "6001" -> {
                        // 用户取消授权
                        ToastUtils.showShort("授权已取消")
                    }
                    "6002" -> {
                        // 网络连接出错
                        ToastUtils.showShort("网络连接出错")
                    }
                    else -> {
                        // 其他错误
                        ToastUtils.showShort("授权失败: ${authResult["memo"]}")
                    }
                }
            }
        }
        // Returning true marks every message as handled, including any whose `what` is not
        // SDK_AUTH_FLAG.
        true
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login_with_pass_word
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // The view model receives this activity as its context before any listener can call it.
        viewModel.mContext = this
        titlePasswordLogin?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }

            // The right button switches to LoginActivity and finishes this screen, so back does
            // not return here.
            override fun onRightClick(titleBar: TitleBar) {
                startActivity(LoginActivity::class.java)
                finish()
            }
        })
        // Both agreement links open WebActivity and pass it only a title and a url extra.
        binding.userAgreement.setOnClickListener {
            val intent = Intent(this@LoginWithPassWordActivity, WebActivity::class.java)
            intent.putExtra("title", "用户使用协议")
            intent.putExtra("url", USEAGREEMENT)
            startActivity(intent)
        }
        binding.privacyPolicy.setOnClickListener {
            val intent = Intent(this@LoginWithPassWordActivity, WebActivity::class.java)
            intent.putExtra("title", "隐私政策")
            intent.putExtra("url", PRIVACYPOLICY)
            startActivity(intent)
        }

        // 注册微信授权广播接收器
        registerWXAuthReceiver()
    }

    /**
     * 注册微信授权广播接收器
     */
    private fun registerWXAuthReceiver() {
        wxAuthReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val code = intent.getStringExtra("code")
                val error = intent.getStringExtra("error")
                
                // A code takes priority over an error. If both are empty, the broadcast is
                // ignored. The !! holds because isEmpty returning false also rules out null.
                if (!TextUtils.isEmpty(code)) {
                    // 授权成功，调用登录逻辑
                    viewModel.loginWithWechat(code!!)
                } else if (!TextUtils.isEmpty(error)) {
                    // 授权失败
                    ToastUtils.showShort(error)
                }
            }
        }
        
        // The action string must match exactly what the WeChat callback sends.
        // LocalBroadcastManager delivers only broadcasts sent inside this process.
        val filter = IntentFilter("wx_auth_receiver")
        LocalBroadcastManager.getInstance(this).registerReceiver(wxAuthReceiver!!, filter)
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // Reads the current value instead of the lambda argument; null or false both mean the
        // password is masked.
        viewModel.uc.pSwitchEvent.observe(this) {
            if (viewModel.uc.pSwitchEvent.value == true) {
                binding.ivEyeClose.setImageResource(R.drawable.svg_eye_open)
                binding.edtPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.ivEyeClose.setImageResource(R.drawable.svg_eye_close)
                binding.edtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Puts the cursor back at the end of the text after the transformation method changes.
            binding.edtPassword.setSelection(binding.edtPassword.text.length)
        }
        
        // 监听启动支付宝授权事件
        viewModel.startAlipayAuthEvent.observe(this) { authInfo ->
            startAlipayAuth(authInfo)
        }
        
        // 监听显示微信确认弹窗事件
        viewModel.showWechatConfirmDialogEvent.observe(this) {
            showConfirmDialog("微信")
        }
        
        // 监听显示支付宝确认弹窗事件
        viewModel.showAlipayConfirmDialogEvent.observe(this) {
            showConfirmDialog("支付宝")
        }
        
        // 监听收起键盘事件
        viewModel.retractEvent.observe(this) {
            // Hides the keyboard only when a view has focus; with no focused view, nothing
            // happens.
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            val focusView = currentFocus
            if (focusView != null) {
                imm.hideSoftInputFromWindow(focusView.windowToken, 0)
            }
        }
        
        // 监听显示登录协议弹窗事件
        viewModel.showLoginAgreementDialogEvent.observe(this) { data ->
            LoginAgreementDialog(this) {
                // The tag picks what happens after the agreement callback runs. "Wechat" and
                // "Alipay" open the matching confirm dialog, "app" logs in with the password at
                // once, and any other value does nothing.
                when (data) {
                    "Wechat" -> {
                        showConfirmDialog("微信")
                    }
                    "app" -> {
                        viewModel.login()
                    }
                    "Alipay" -> {
                        showConfirmDialog("支付宝")
                    }
                }
            }.show()
         }
    }
    
    /**
     * 启动支付宝授权
     */
    private fun startAlipayAuth(authInfo: String) {
        // AuthTask runs off the main thread. Its result reaches the UI only through mHandler, and
        // exceptions are shown through runOnUiThread.
        val authRunnable = Runnable {
            try {
                // 构造AuthTask 对象
                val authTask = AuthTask(this)
                // 调用授权接口，获取授权结果
                val result = authTask.authV2(authInfo, true)
                // 发送结果到Handler
                val msg = Message.obtain()
                msg.what = SDK_AUTH_FLAG
                msg.obj = result
                mHandler.sendMessage(msg)
            } catch (e: Exception) {
                e.printStackTrace()
                runOnUiThread {
                    ToastUtils.showShort("支付宝授权失败：${e.message}")
                }
            }
        }

        // 在子线程中调用授权接口
        val authThread = Thread(authRunnable)
        authThread.start()
    }
    /**
     * Shows a confirm dialog whose text and OK action depend on str. "微信" and "支付宝" continue the
     * matching login in the view model. "绑定手机号" swaps in bind-phone text, and its OK button only
     * closes the dialog.
     */
    fun showConfirmDialog(str: String) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_open)
        val window = dialog.window
        if (window != null) {
            val layoutParams = window.attributes
            val displayMetrics = resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels
            // The width is 80% of the screen, for example 1080 px becomes 864.
            layoutParams.width = (screenWidth * 0.8).toInt()
            window.attributes = layoutParams
        }

        // 绑定弹窗中的控件
        val dialogContent = dialog.findViewById<TextView>(R.id.dialog_content)
        val dialogTitle = dialog.findViewById<TextView>(R.id.dialog_title)
        val openOK = dialog.findViewById<ShapeButton>(R.id.openOK)
        dialogContent.text = "顺路达想打开"+str
        // Overrides the default "顺路达想打开" text set on the line above, so this check must come after
        // it.
        if (str=="绑定手机号"){
            dialogTitle.text = "提示"
            dialogContent.text = "请绑定手机号"
            openOK.text = "去绑定"
        }

        // 去打开按钮点击事件
        openOK.setOnClickListener {
            dialog.dismiss() // 关闭弹窗
            // Any str other than the two login names only dismisses the dialog.
            if (str=="微信"){
                // 调用ViewModel处理微信登录业务逻辑
                viewModel.proceedWechatLogin()
            }else if (str=="支付宝"){
                // 调用ViewModel处理支付宝登录业务逻辑
                viewModel.proceedAlipayLogin()
            }
        }

        // 取消按钮点击事件
        dialog.findViewById<View>(R.id.openCancel)?.setOnClickListener {
            dialog.dismiss() // 关闭弹窗
            // Cancel closes the whole login screen, not just the dialog.
            finish()
        }

        // 关闭按钮点击事件
        dialog.findViewById<View>(R.id.ivClose)?.setOnClickListener {
            dialog.dismiss() // 关闭弹窗
            // The close icon behaves the same as cancel: it dismisses the dialog and finishes the
            // activity.
            finish()
        }

        // 设置弹窗可通过点击空白处取消
        dialog.setCancelable(true)
        // Tapping outside or pressing back cancels only the dialog and does not call finish,
        // unlike the two buttons above.
        dialog.setCanceledOnTouchOutside(true)
        // 显示弹窗
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 注销微信授权广播接收器
        wxAuthReceiver?.let {
            // Skipped when registration never ran, because the field is still null.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
    }
}
