/*
 * Shows a questionnaire page in a portrait-locked WebView. init reads the title and survey id from
 * the intent and the token from SharedUtil. initData then builds the query string and loads it
 * after the fixed questionnaire address. A "jsBridge" script interface lets the page ask to step
 * back, and the back key does the same through the web history.
 */
package com.dorbenia.arriveontheway.ui.web

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivitySurveyWebBinding
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.viewmodels.web.SurveyWebViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.base.BaseActivity

class SurveyWebActivity : BaseActivity<ActivitySurveyWebBinding, SurveyWebViewModel>() {
    private var urlWeb: String = "https://www.company-site.example/questionnaire.html"
    private var surveyId: String = ""
    private var titleText: String = ""
    private var parameter: String = ""
    private var token: String = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_survey_web
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The string template turns a missing extra into the text "null", so a launch without
        // "surveyId" loads "id=null&device=android&token=...".
        titleText = "${intent.getStringExtra("title")}"
        surveyId = "${intent.getStringExtra("surveyId")}"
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
        // 拼接参数
        parameter = "id=${surveyId}&device=android&token=${token}"
        
        setupWebView()
        
        // 加载URL
        binding.surveyWeb.loadUrl("$urlWeb?$parameter")
    }

    private fun setupWebView() {
        val webSettings: WebSettings = binding.surveyWeb.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false

        // 添加JavaScript接口
        binding.surveyWeb.addJavascriptInterface(WebAppInterface(), "jsBridge")

        // 设置WebViewClient
        binding.surveyWeb.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }
    }

    /**
     * Being an inner class gives the bridge access to the activity's binding and finish. Its
     * methods run off the main thread, hence the runOnUiThread hop. Only "goBack" does anything:
     * it goes back in the history, or closes the screen when there is none.
     */
    inner class WebAppInterface {
        @JavascriptInterface
        fun call(action: String) {
            if (action == "goBack") {
                runOnUiThread {
                    if (binding.surveyWeb.canGoBack()) {
                        binding.surveyWeb.goBack()
                    } else {
                        finish()
                    }
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The back key walks the web history before falling through to the default behaviour.
        if (binding.surveyWeb.canGoBack()) {
            binding.surveyWeb.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun initVariableId(): Int {
        return 2
    }
}
