/*
 * Shows the account cancellation screen: a WebView loads the page at ACCOUNTCANCLERULE, and two
 * view-model events drive the teardown. init locks the screen to portrait, gives the view model
 * this activity, wires the back button and sets up the WebView before loading the page. On
 * closeActivityEvent the activity calls deleteSP, logs out of EMClient and closes with RESULT_OK
 * and a "finish" extra. On showConfirmEvent it shows CancelAccountDialog, whose callback runs the
 * same deleteSP and logout steps but closes without setting a result.
 */
package com.dorbenia.arriveontheway.ui.user

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient

import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityCancelAccountBinding
import com.dorbenia.arriveontheway.dialog.CancelAccountDialog
import com.dorbenia.arriveontheway.utils.ACCOUNTCANCLERULE
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.deleteSP
import com.dorbenia.arriveontheway.viewmodels.user.CancelAccountViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient

import me.goldze.mvvmhabit.base.BaseActivity

/**
 * 注销账号
 */

class CancelAccountActivity : BaseActivity<ActivityCancelAccountBinding, CancelAccountViewModel>() {

    /**
     * Lazy, so findViewById runs on first use in init; the inflated layout must contain
     * R.id.webView by then or the lookup returns null.
     */
    private val illegalWeb by lazy {
        findViewById<WebView>(R.id.webView)
    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_cancel_account
    }



    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        //强制竖屏
        requestedOrientation= ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The view model keeps a reference to this activity, so it can call back into the screen.
        viewModel.mContext = this
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        // The settings are applied before loadUrl, so the first load already has JavaScript and
        // DOM storage enabled.
        setupWebView()
        illegalWeb.loadUrl(ACCOUNTCANCLERULE)
    }

    override fun initViewObservable() {
        viewModel.closeActivityEvent.observe(this, androidx.lifecycle.Observer {
            // deleteSP runs before logout starts, so it takes effect whether the logout succeeds
            // or fails.
            deleteSP(this@CancelAccountActivity)
            EMClient.getInstance().logout(true, object : EMCallBack {
                override fun onSuccess() {
                    // The callback is not assumed to run on the main thread, so closing is posted
                    // to the main looper, where setResult and finish belong.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        val intent = Intent()
                        // RESULT_OK with "finish" = true tells a caller that started this screen
                        // for a result to react as well. The same result is sent on both the
                        // success and error paths.
                        intent.putExtra("finish", true)
                        setResult(RESULT_OK, intent)
                        finish()
                    }, 200)
                }

                override fun onError(error: Int, errorMsg: String?) {
                    // On failure the error is logged, the session is logged out locally without
                    // unbinding the push token, and the activity closes with the same result.
                    Log.e(TAG, "onError: $error, $errorMsg")
                    EMClient.getInstance().logout(false)
                    Handler(Looper.getMainLooper()).post {
                        val intent = Intent()
                        intent.putExtra("finish", true)
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            })
        })
        viewModel.showConfirmEvent.observe(this, androidx.lifecycle.Observer {
            // The lambda given to CancelAccountDialog runs the teardown. Unlike the
            // closeActivityEvent path, it finishes without a result intent.
            val dialog = CancelAccountDialog(this@CancelAccountActivity) {
                deleteSP(this@CancelAccountActivity)
                EMClient.getInstance().logout(true, object : EMCallBack {
                    override fun onSuccess() {
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            finish()
                        }, 200)
                    }

                    // On failure the session is logged out locally and the screen closes as on
                    // success.
                    override fun onError(error: Int, errorMsg: String?) {
                        Log.e(TAG, "onError: $error, $errorMsg")
                        EMClient.getInstance().logout(false)
                        // Calling onSuccess reuses its 200 ms delayed finish on the main looper.
                        onSuccess()
                    }
                })
            }
            dialog.show()
        })
    }

    override fun initVariableId(): Int {
        return 2
    }

    private fun setupWebView() {
        //设置可以运行JS
        illegalWeb.settings.javaScriptEnabled = true
        //在当前WebView内打开页面
        illegalWeb.webViewClient = WebViewClient()
        //启用DOM存储
        illegalWeb.settings.domStorageEnabled = true
        //设置可以支持缩放
        illegalWeb.settings.setSupportZoom(true)
        //使用内置缩放控件
        illegalWeb.settings.builtInZoomControls = true
        //不显示缩放按钮
        illegalWeb.settings.displayZoomControls = false
    }
}
