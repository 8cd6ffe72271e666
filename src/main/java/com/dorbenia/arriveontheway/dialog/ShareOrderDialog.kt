/*
 * Shows a bottom-sheet dialog with two ways to share an order: a WeChat web-page share or a link
 * copied to the clipboard. Both paths build a ShareData from orderNo, the stored user's id and an
 * expiry time, turn it into JSON with Gson, encrypt it with AESUtils and append the result to
 * shareLink. The init block sets the layout before initView runs, so the lazy view lookups resolve
 * against the inflated layout. The close button and both share actions dismiss the dialog once
 * they finish.
 */
package com.dorbenia.arriveontheway.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.utils.AESUtils
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.WeChatShareUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class ShareOrderDialog(context: Context, val orderNo: String) :
    BottomSheetDialog(context, R.style.RoundedBottomSheetDialog)  {
    private val shareLink = "https://share.example/share.html?shareParams="

    private val appId = "YOUR_WECHAT_APP_ID" // 替换为您的微信 AppID
    /**
     * Read once, when the dialog is constructed, so every link this dialog builds carries the same
     * user id.
     */
    private val userId = SharedUtil.newInstance(context).userInfo.id

    /**
     * These lookups run on first use, which is inside initView after setContentView; the nullable
     * types mean a missing view id only skips wiring that view.
     */
    private val titleBar: TitleBar? by lazy { findViewById(R.id.title) }
    private val llShareWX: LinearLayout? by lazy { findViewById(R.id.llShareWX) }
    private val llShareLink: LinearLayout? by lazy { findViewById(R.id.llShareLink) }

    /**
     * setContentView has to come first, because initView touches views and window attributes that
     * depend on the inflated layout.
     */
    init {
        setContentView(R.layout.dialog_share_bottom)
        initView()
    }

    private fun initView() {


        // 设置背景透明
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        // 设置动画样式
        window?.attributes?.windowAnimations = R.style.BottomSheetAnimation

        // 设置出现位置在底部，间隔距离底部 dp_60
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            attributes = attributes?.apply {
                val marginBottom = context.resources.getDimensionPixelSize(R.dimen.dp_60)
                gravity = Gravity.BOTTOM
                // With bottom gravity, y lifts the window up from the bottom edge by the pixel
                // size of dp_60 instead of moving it down.
                y = marginBottom // 设置间隔
            }
        }



        // 设置窗口大小
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )




        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onRightClick(v: TitleBar?) {
                super.onRightClick(v)
                dismiss()
            }
        })
        llShareWX?.setOnClickListener {
            shareToWeChat()
            dismiss()
        }
        llShareLink?.setOnClickListener{
            // The expiry is the current time plus 180000 ms, which is three minutes. shareToWeChat
            // computes the same value separately, so the two must be kept in step.
            val shareDataInfo=ShareData(orderId = orderNo,userId = userId,validTime=System.currentTimeMillis()+ (1000 * 60 *3))
            val json = AESUtils.encrypt(Gson().toJson(shareDataInfo))
            // The link is shareLink followed directly by the encrypted text, with nothing added
            // between them.
            val s=shareLink+json

            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clipData = ClipData.newPlainText("label", s)
            clipboardManager?.setPrimaryClip(clipData)

            Toast.makeText(context, "已复制到剪贴板", Toast.LENGTH_SHORT).show()

            dismiss()
        }


    }


    private fun shareToWeChat() {
        val shareDataInfo=ShareData(orderId = orderNo,userId = userId,validTime=System.currentTimeMillis()+ (1000 * 60 *3))
        val json = AESUtils.encrypt(Gson().toJson(shareDataInfo))
        val s=shareLink+json
        val title = "您的物品正在途中!"
        val description = "轻松查看实时运输状态，确保您的物品安全抵达。点击查看轨迹详情!" // 分享的简要说明
        val thumbnailBitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.img_share) // 分享缩略图

        // When WeChat is missing, only a toast is shown, and the click handler still dismisses the
        // dialog.
        if (isWeChatInstalled()) {
            WeChatShareUtil.shareWebPage(context, appId, s, title, description, thumbnailBitmap)
        }else{
            Toast.makeText(context,"未安装微信",Toast.LENGTH_SHORT).show()
        }
    }
    private fun isWeChatInstalled(): Boolean {
        val wxapi = WXAPIFactory.createWXAPI(context, appId)
        return wxapi.isWXAppInstalled
    }

    /**
     * Gson writes the field names orderId, userId and validTime as the JSON keys, so renaming a
     * field changes the encrypted payload.
     */
    private class ShareData(val orderId: String, val userId: String, val validTime: Long)

}
