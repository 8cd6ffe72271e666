/*
 * Shows a web page on a portrait-locked screen, in either a survey mode or a plain page mode
 * chosen from the launching intent. init reads the intent extras and the stored token. initData
 * then sets up the title bar, configures the WebView through setupWebView and loads a URL built
 * from those fields, so init must run before initData. Both the chrome client and the view client
 * drive the progress bar. The page's own title replaces the header only when no title was passed
 * in. A script bridge, registered under a name that depends on the mode, lets the page open the
 * trip publishing screen or step back.
 */
package com.dorbenia.arriveontheway.ui.web

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityCommonWebBinding
import com.dorbenia.arriveontheway.ui.travel.PublishTripActivity
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.viewmodels.web.CommonWebViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.base.BaseActivity

class CommonWebActivity : BaseActivity<ActivityCommonWebBinding, CommonWebViewModel>() {
    private var urlWeb = ""
    private var titleText = ""
    private var token = ""
    private var pageType = ""

    private var surveyId = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_common_web
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // 获取传递过来的参数
        val extras = intent.extras
        if (extras != null) {
            // When extras exist but lack "type", the mode defaults to "subsidy". With no extras at
            // all, pageType stays empty, which also takes the plain page branch in initData.
            pageType = extras.getString("type", "subsidy")
            titleText = extras.getString("title", "")
            urlWeb = extras.getString("url", "")
            surveyId = extras.getString("surveyId", "")
        }
        
        // 获取token
        token = SharedUtil.newInstance(this).getUserInfo().getToken()
    }

    override fun initData() {
        super.initData()
        binding.title.title = titleText
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })

        setupWebView()

        // 设置加载的url
        if (pageType == "survey") {
            // In survey mode an empty url falls back to the built-in questionnaire page. The
            // parameters always follow a "?", whatever the url already holds.
            if (urlWeb.isEmpty()) {
                urlWeb = "https://www.company-site.example/questionnaire.html"
            }
            // 问卷调查需要传递参数
            val parameter = "id=$surveyId&device=android&token=$token"
            binding.commonWeb.loadUrl("$urlWeb?$parameter")
        } else {
            // 普通网页，只需要传递token
            urlWeb = "$urlWeb${if (urlWeb.contains("?")) "&" else "?"}device=android&token=$token"
            binding.commonWeb.loadUrl(urlWeb)
        }
    }

    /**
     * This must run before loadUrl in initData so the clients and the bridge are in place for the
     * first page. The bridge name ("jsBridge" in survey mode, otherwise "Android") depends on
     * pageType, which init has already set.
     */
    private fun setupWebView() {
        val webSettings: WebSettings = binding.commonWeb.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        
        // 设置WebChromeClient
        binding.commonWeb.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.progressBar.progress = newProgress
                // The bar hides at 100 and shows for any lower value. onPageStarted and
                // onPageFinished also reset and hide it.
                if (newProgress == 100) {
                    binding.progressBar.visibility = android.view.View.GONE
                } else {
                    binding.progressBar.visibility = android.view.View.VISIBLE
                }
            }
        }

        // 设置WebViewClient
        binding.commonWeb.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.visibility = android.view.View.VISIBLE
                binding.progressBar.progress = 0
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.visibility = android.view.View.GONE
                // A title passed in the intent always wins. The page title is used only when none
                // was given, and empty titles and "about:blank" are skipped.
                if (titleText.isEmpty() && view?.title != null && view.title.isNotEmpty() && view.title != "about:blank") {
                    binding.title.title = view.title
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // 对所有URL都在WebView中打开
                if (url != null && view != null) {
                    view.loadUrl(url)
                }
                return true
            }
        }

        // 添加JavaScript接口，支持JS调用Android方法
        binding.commonWeb.addJavascriptInterface(object : Any() {
            /**
             * 这个方法给JS调用
             */
            @JavascriptInterface
            fun openA() {
                // Bridge methods are invoked off the main thread, so screen changes are posted
                // with runOnUiThread. This screen finishes after starting the trip publishing
                // screen.
                runOnUiThread {
                    val intent = Intent(this@CommonWebActivity, PublishTripActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }

            /**
             * JS调用Android方法
             * @param action JS传来的参数
             */
            @JavascriptInterface
            fun call(action: String) {
                // Only "goBack" is acted on; any other action string is ignored. It walks back
                // through the web history first and closes the screen once there is none.
                if (action == "goBack") {
                    runOnUiThread {
                        if (binding.commonWeb.canGoBack()) {
                            binding.commonWeb.goBack()
                        } else {
                            finish()
                        }
                    }
                }
            }
        }, if (pageType == "survey") "jsBridge" else "Android")
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The back key also steps through the page history before leaving the screen.
        if (binding.commonWeb.canGoBack()) {
            binding.commonWeb.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun initVariableId(): Int {
        return 2
    }
}
