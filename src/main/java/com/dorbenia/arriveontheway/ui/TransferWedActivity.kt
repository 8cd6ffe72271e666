/*
 * Shows a web page on a portrait-locked screen, loading the URL passed in the "url" extra once the
 * WebView is configured; the title bar's left button closes the screen.
 */
package com.dorbenia.arriveontheway.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.webkit.WebViewClient

import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityTransferWedBinding
import com.dorbenia.arriveontheway.viewmodels.TransferWedViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

import me.goldze.mvvmhabit.base.BaseActivity

class TransferWedActivity : BaseActivity<ActivityTransferWedBinding, TransferWedViewModel>() {
    private var urlWed: String = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_transfer_wed
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // A missing extra gives null, and toString turns it into the text "null", which is then
        // loaded as the URL.
        urlWed = intent.getStringExtra("url").toString()

        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })

        setupWebView()
        binding.webView.loadUrl(urlWed)


    }

    /**
     * Runs before loadUrl, so the first page already has JavaScript, DOM storage and zoom enabled.
     */
    private fun setupWebView() {
        binding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link clicks inside this WebView instead of handing them to
        // another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.builtInZoomControls = true
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        binding.webView.settings.displayZoomControls = false
    }


    override fun initVariableId(): Int {
        return 2
    }
}
