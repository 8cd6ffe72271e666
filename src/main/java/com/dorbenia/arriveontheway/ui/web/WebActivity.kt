/*
 * Shows the page named by the intent's "url" extra in a portrait-locked WebView, replacing the
 * header with the page's own title after each load. init reads the title and url extras. initData
 * sets up the title bar, configures the view through setupWebView and then loads the url. Links
 * stay inside the same view, and the back key steps through its history.
 */
package com.dorbenia.arriveontheway.ui.web

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityIllegalWebBinding
import com.dorbenia.arriveontheway.viewmodels.web.WebViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.base.BaseActivity

class WebActivity : BaseActivity<ActivityIllegalWebBinding, WebViewModel>() {
    private var urlWeb : String = ""
    private var titleText: String = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_illegal_web
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Missing extras become the text "null" through the string template, so a launch without
        // "url" asks the view to load "null".
        titleText = "${intent.getStringExtra("title")}"
        urlWeb = "${intent.getStringExtra("url")}"
    }

    override fun initData() {
        binding.title.setTitle(titleText)
        binding.title.setOnTitleBarListener(object :OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        setupWebView()
        // 设置加载的url
        binding.illegalWeb.loadUrl(urlWeb)
    }

    private fun setupWebView() {
        // 1. 启用 JavaScript（根据需要决定是否开启）
        binding.illegalWeb.settings.javaScriptEnabled = true

        // 2. 设置WebViewClient，使链接在当前WebView中打开
        binding.illegalWeb.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // Here the page title always overrides the passed title once a load finishes, as long
            // as it is non-empty and not "about:blank".
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // 页面加载完成后，用网页标题作为标题
                if (
                    view?.title != null &&
                    view.title.isNotEmpty() &&
                    view.title != "about:blank"
                ) binding.title.setTitle(view.title)
            }

            // Loading the url by hand and returning true keeps every followed link in this view. A
            // null url or view loads nothing.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // 这个方法用于判断是否覆盖 URL 加载，返回 true 表示处理 URL，false 表示由系统处理
                // 这里设置为 true，让所有 URL 都在当前 WebView 中打开
                if (url != null) view?.loadUrl(url)
                return true
            }
        }

        // 3. 可选：设置 WebSettings，优化加载和兼容性
        binding.illegalWeb.settings.domStorageEnabled = true
        // These settings take effect for the first page because setupWebView runs before loadUrl
        // in initData.
        binding.illegalWeb.settings.setSupportZoom(true)
        binding.illegalWeb.settings.builtInZoomControls = true
        binding.illegalWeb.settings.displayZoomControls = false
    }

    override fun onBackPressed() {
        // If no page history remains, the default back handling closes the screen.
        if (binding.illegalWeb.canGoBack()) {
            binding.illegalWeb.goBack() // 返回历史页面
        } else {
            super.onBackPressed() // 执行默认的返回操作
        }
    }


    override fun initVariableId(): Int {
        return 2
    }
}
