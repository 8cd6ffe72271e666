/*
 * Runs the code-login screen: it observes events from LoginViewModel and answers them with
 * dialogs, by hiding the keyboard, or by starting a WeChat or Alipay sign-in. WeChat results
 * arrive as a local broadcast, through a receiver registered in init and removed in onDestroy.
 * Alipay's auth call runs on a new thread, and its result map goes back to the main thread through
 * mHandler, which pulls out the auth code for the view model. showConfirmDialog gates both
 * providers, because only its confirm button calls the view model's proceed methods.
 */
package com.dorbenia.arriveontheway.ui.login

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alipay.sdk.app.AuthTask
import com.dorbenia.arriveontheway.R
import me.goldze.mvvmhabit.base.BaseActivity
import com.dorbenia.arriveontheway.dialog.LoginAgreementDialog
import com.dorbenia.arriveontheway.ui.web.WebActivity
import com.dorbenia.arriveontheway.utils.PRIVACYPOLICY
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.USEAGREEMENT
import com.dorbenia.arriveontheway.viewmodels.login.LoginViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.shape.view.ShapeButton
import me.goldze.mvvmhabit.utils.ToastUtils
import com.dorbenia.arriveontheway.databinding.ActivityLoginBinding

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>() {
    /**
     * Lazy, so the view is looked up on first access in init rather than at construction, when the
     * activity has no window to search.
     */
    private val titleCodeLogin by lazy { findViewById<TitleBar>(R.id.titleCodeLogin) }
    /**
     * Kept so that onDestroy unregisters the same instance; it stays null until
     * registerWXAuthReceiver runs.
     */
    private var wxAuthReceiver: BroadcastReceiver? = null

    override fun initContentView(savedInstanceState: Bundle?) =
        R.layout.activity_login

    override fun initVariableId() = 2

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.startAlipayAuthEvent.observe(this) { authInfo ->
            startAlipayAuth(authInfo)
        }

        viewModel.showWechatConfirmDialogEvent.observe(this) {
            // The label must match a string tested in showConfirmDialog's confirm listener
            // exactly, or confirming only closes the dialog.
            showConfirmDialog("微信")
        }

        viewModel.showAlipayConfirmDialogEvent.observe(this) {
            showConfirmDialog("支付宝")
        }

        viewModel.retractEvent.observe(this) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // With no focused view there is no window token, so nothing is hidden.
            currentFocus?.let {
                inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
            }
        }
        // Only these three loginType values act, and any other makes the callback a no-op; "app"
        // calls login directly with no provider confirm dialog.
        viewModel.showLoginAgreementDialogEvent.observe(this) { loginType ->
            val loginAgreementDialog = LoginAgreementDialog(this@LoginActivity) {
                when (loginType) {
                    "Alipay" -> showConfirmDialog("支付宝")
                    "app" -> viewModel.login()
                    "Wechat" -> showConfirmDialog("微信")
                }
            }
            loginAgreementDialog.show()
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.mContext = this
        registerWXAuthReceiver()

        titleCodeLogin?.let {
            it.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar) {
                    finish()
                }

                override fun onRightClick(titleBar: TitleBar) {
                    // finish removes this screen, so going back from the password screen skips it.
                    startActivity(LoginWithPassWordActivity::class.java)
                    finish()
                }
            })
        }
        binding.userAgreement.setOnClickListener {
            val intent = Intent(this@LoginActivity, WebActivity::class.java)
            intent.putExtra("title", "用户使用协议")
            intent.putExtra("url", USEAGREEMENT)
            startActivity(intent)
        }
        binding.privacyPolicy.setOnClickListener {
            val intent = Intent(this@LoginActivity, WebActivity::class.java)
            intent.putExtra("title", "隐私政策")
            intent.putExtra("url", PRIVACYPOLICY)
            startActivity(intent)
        }
    }

    private fun registerWXAuthReceiver() {
        wxAuthReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A non-empty code wins, so a broadcast carrying both extras never shows the
                // error, and one carrying neither is ignored.
                val code = intent.getStringExtra("code")
                val error = intent.getStringExtra("error")

                when {
                    !TextUtils.isEmpty(code) -> {
                        viewModel.loginWithWechat(code!!)
                    }
                    !TextUtils.isEmpty(error) -> {
                        ToastUtils.showShort(error)
                    }
                }
            }
        }
        // The action string must equal the one the sender broadcasts with, or onReceive never
        // fires.
        val intentFilter = IntentFilter("wx_auth_receiver")
        LocalBroadcastManager.getInstance(this).registerReceiver(wxAuthReceiver!!, intentFilter)
    }

    private fun startAlipayAuth(authInfo: String) {
        // authV2 is run off the main thread because it waits for the Alipay result before
        // returning.
        val runnable = Runnable {
            try {
                val authTask = AuthTask(this@LoginActivity)
                val result = authTask.authV2(authInfo, true)
                val msg = Message.obtain()
                msg.what = SDK_AUTH_FLAG
                msg.obj = result
                // The map is posted to mHandler so that the view model call and the toasts happen
                // on the main thread.
                mHandler.sendMessage(msg)
            } catch (e: Exception) {
                e.printStackTrace()
                // Toasts must be shown from the UI thread, but this catch runs on the worker
                // thread.
                runOnUiThread {
                    ToastUtils.showShort("支付宝授权失败：${e.message}")
                }
            }
        }

        val authThread = Thread(runnable)
        authThread.start()
    }

    /**
     * Handler with no Looper argument binds to the thread that builds the activity, which is the
     * main thread here.
     */
    private val mHandler = Handler { msg ->
        if (msg.what == SDK_AUTH_FLAG) {
            @Suppress("UNCHECKED_CAST")
            val result = msg.obj as Map<String, String>
            when (result["resultStatus"]) {
                "9000" -> {
                    val resultString = result["result"]
                    Log.d(TAG, "授权结果字符串: $resultString")
                    // For example, "success=true&auth_code=abc&user_id=1" splits into three parts,
                    // find picks "auth_code=abc", and substringAfter leaves "abc"; a missing part
                    // gives null and the failure toast.
                    val authCode = resultString?.split("&")?.find {
                        it.startsWith("auth_code=")
                    }?.substringAfter("auth_code=")
                    authCode?.let {
                        viewModel.loginWithAlipay(it)
                    } ?: run {
                        ToastUtils.showShort("获取授权码失败")
                    }
                }
                "6001" -> ToastUtils.showShort("授权已取消")
                "6002" -> ToastUtils.showShort("网络连接出错")
                else -> {
                    ToastUtils.showShort("授权失败: ${result["memo"]}")
                }
            }
        }
        true
    }


    companion object {
        private const val SDK_AUTH_FLAG = 1
    }
     fun showConfirmDialog(str: String) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_open)
        val window = dialog.window
        if (window != null) {
            val layoutParams = window.attributes
            // For example, a 1080-pixel-wide screen gives a dialog 864 pixels wide.
            layoutParams.width = (resources.displayMetrics.widthPixels * 0.8).toInt() // 设置宽度为屏幕的 80%
            window.attributes = layoutParams
        }

        // These delegates look up the views on first read, which comes after setContentView, so
        // the lookups find the dialog's views.
        val dialogContent by lazy { dialog.findViewById<TextView>(R.id.dialog_content) }
        val dialogTitle by lazy { dialog.findViewById<TextView>(R.id.dialog_title) }
        val openOK by lazy { dialog.findViewById<ShapeButton>(R.id.openOK) }
        dialogContent.text = "顺路达想打开$str"
        // This label only retitles the dialog, and confirming it just dismisses, because the
        // listener acts only on the two provider labels.
        if (str == "绑定手机号") {
            dialogTitle.text = "提示"
            dialogContent.text = "请绑定手机号"
            openOK.text = "去绑定"
        }
        openOK.setOnClickListener {
            dialog.dismiss()
            if (str == "微信") {
                viewModel.proceedWechatLogin()
            } else if (str == "支付宝") {
                viewModel.proceedAlipayLogin()
            }
        }
        // Cancel and close both finish the activity as well, unlike back or an outside touch (see
        // below), which only dismiss the dialog.
        dialog.findViewById<View>(R.id.openCancel)?.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.findViewById<View>(R.id.ivClose)?.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the local broadcast manager from calling into a destroyed activity's
        // view model.
        wxAuthReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
    }
}
