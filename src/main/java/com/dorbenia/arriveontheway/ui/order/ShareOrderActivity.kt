/*
 * Shows a shared order's map page in a portrait WebView. handleAppLinks must run before loadUrl
 * because it picks the URL. For a VIEW link it decrypts the shareParams query value, parses the
 * JSON, and builds the page URL from orderId. On failure it falls back to an error or invalid
 * variant. A link without parameters, or a url extra, is used only if isShareUrl accepts it.
 * urlWeb is the state shared by these steps: it starts as the base page, may be replaced, then is
 * loaded.
 */
package com.dorbenia.arriveontheway.ui.order

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.WebViewClient
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityShareOrderBinding
import com.dorbenia.arriveontheway.utils.AESUtils
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.viewmodels.order.ShareOrderViewModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.utils.ToastUtils

class ShareOrderActivity : BaseActivity<ActivityShareOrderBinding, ShareOrderViewModel>() {

    /**
     * Base page with an empty orderId, kept when no link or extra replaces it.
     */
    private var urlWeb: String = "https://www.order-share.example/mapShare.html?orderId="

    /**
     * Read once at construction from the first urlWeb, so isShareUrl compares against the base
     * page's host and not a later value.
     */
    private val shareHost: String? = Uri.parse(urlWeb).host

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_share_order
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        
        // 处理App Links
        handleAppLinks()
        
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        
        setupWebView()
        
        // 加载URL
        if (urlWeb.isNotEmpty()) {
            binding.illegalWeb.loadUrl(urlWeb)
        }
    }
    
    private fun handleAppLinks() {
        val intent = getIntent()
        val action = intent.action
        val data = intent.data
        
        // Only VIEW intents that carry a data Uri are treated as links.
        if (Intent.ACTION_VIEW == action && data != null) {
            // 这是一个App Link
            val shareParams = data.getQueryParameter("shareParams")
            val url = data.toString()
            Log.d(TAG, "App Link打开: $url, 分享参数: $shareParams")
            
            // 如果有加密的分享参数，进行解密
            if (!shareParams.isNullOrEmpty()) {
                try {
                    // 使用AESUtils解密
                    val decryptedJson = AESUtils.decrypt(shareParams.replace(" ", "+"))
                    Log.d(TAG, "解密后的JSON: $decryptedJson")
                    
                    // A null or empty result is thrown so the general catch picks the error
                    // variant.
                    if (decryptedJson.isNullOrEmpty()) {
                        throw Exception("解密后的JSON为空")
                    }
                    
                    // 解析JSON
                    val shareData = Gson().fromJson(decryptedJson, ShareData::class.java)
                    
                    if (shareData == null) {
                        throw Exception("解析后的ShareData为空")
                    }
                    
                    // An empty orderId also goes to the error variant. Malformed JSON instead
                    // raises JsonSyntaxException and gives the invalid variant.
                    if (shareData.orderId.isNullOrEmpty()) {
                        throw Exception("订单ID为空")
                    }
                    
                    Log.d(TAG, "解析成功，订单ID: ${shareData.orderId}")
                    
                    // 构建新的URL
                    urlWeb = "https://www.order-share.example/mapShare.html?orderId=${shareData.orderId}"
                } catch (e: JsonSyntaxException) {
                    Log.e(TAG, "解析分享数据失败: ${e.message}", e)
                    ToastUtils.showShort("无效的分享链接")
                    // 加载错误页面
                    urlWeb = "https://www.order-share.example/mapShare.html?invalid=true"
                } catch (e: Exception) {
                    Log.e(TAG, "处理分享链接失败: ${e.message}", e)
                    ToastUtils.showShort("处理分享链接失败")
                    // 加载错误页面
                    urlWeb = "https://www.order-share.example/mapShare.html?error=true"
                }
            } else {
                // 没有分享参数时直接加载链接本身
                if (isShareUrl(url)) {
                    urlWeb = url
                } else {
                    ToastUtils.showShort("无效的分享链接")
                    urlWeb = "https://www.order-share.example/mapShare.html?invalid=true"
                }
            }
        } else {
            // 从Intent附加参数中读取URL
            val url = intent.getStringExtra("url")
            if (!url.isNullOrEmpty() && isShareUrl(url)) {
                urlWeb = url
            }
        }
    }

    private fun isShareUrl(url: String): Boolean {
        // The scheme and host are both compared without regard to case. An http link to the same
        // host fails the scheme check, and an https link to another host fails the host check.
        val uri = Uri.parse(url)
        return "https".equals(uri.scheme, ignoreCase = true) &&
            shareHost != null && shareHost.equals(uri.host, ignoreCase = true)
    }
    
    // 分享数据类
    private data class ShareData(
        val orderId: String = "",
        val userId: String = "",
        val validTime: Long = 0
    )
    
    private fun setupWebView() {
        /**
         * The map page gets JavaScript and DOM storage. Setting a plain WebViewClient keeps
         * navigation inside this WebView instead of handing it to a browser.
         */
        binding.illegalWeb.settings.javaScriptEnabled = true
        binding.illegalWeb.webViewClient = WebViewClient()
        binding.illegalWeb.settings.domStorageEnabled = true
        binding.illegalWeb.settings.setSupportZoom(true)
        /**
         * Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
         */
        binding.illegalWeb.settings.setBuiltInZoomControls(true)
        binding.illegalWeb.settings.setDisplayZoomControls(false)
    }
}
