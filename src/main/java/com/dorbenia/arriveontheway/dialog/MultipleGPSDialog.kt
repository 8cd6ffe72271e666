/*
 * Shows a fixed prompt that no navigation app was found and offers to install one. Confirm first
 * tries an app-store details page through a market: URI. If no store can handle it, or launching
 * throws, it opens a download web page in the browser instead, and if that also fails it shows a
 * toast. The views are looked up lazily, so they resolve only after onCreate has set the layout.
 */
package com.dorbenia.arriveontheway.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.dorbenia.arriveontheway.R
import com.hjq.shape.view.ShapeButton
import me.goldze.mvvmhabit.utils.ToastUtils

class MultipleGPSDialog(context: Context) : Dialog(context, R.style.RoundCornerDialog) {

    /**
     * Each lazy lookup runs on first access; reaching one before setContentView would find no
     * view, and these properties are non-null.
     */
    private val ivClose: ImageView by lazy { findViewById(R.id.iv_close) }
    private val btnConfirm: ShapeButton by lazy { findViewById(R.id.btn_confirm) }
    private val btnCancel: ShapeButton by lazy { findViewById(R.id.btn_cancel) }
    private val tvTitle: TextView by lazy { findViewById(R.id.tv_title) }
    private val tvMessage: TextView by lazy { findViewById(R.id.tv_message) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_general)

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        tvTitle.text = "开始导航"
        // This message is 20 characters long, so the length check below takes the START branch and
        // the text is left-aligned.
        tvMessage.text = "未检测到导航应用，请安装后使用导航功能。"
        btnConfirm.text = "去安装"
        // 设置文本对齐方式
        if (tvMessage.text.length <= 10) {
            // 短文本居中
            tvMessage.gravity = Gravity.CENTER
        } else {
            // 长文本左对齐
            tvMessage.gravity = Gravity.START
        }

        ivClose.setOnClickListener {
            dismiss()
        }
        btnCancel.setOnClickListener {
            dismiss()
        }

        // The store launch runs before dismiss, and it uses the dialog's context rather than any
        // view.
        btnConfirm.setOnClickListener {
            openAppStore()
            dismiss()
        }
    }

    /**
     * Tries the store page first, and the browser is the fallback both when no activity resolves
     * and when any exception is thrown.
     */
    private fun openAppStore() {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=com.autonavi.minimap")
            // NEW_TASK lets startActivity work even when the dialog was built with a non-Activity
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // 检查是否有应用市场能处理这个Intent
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                // 如果没有应用市场，跳转到网页下载
                openBrowser("https://mobile.amap.com/")
            }
        } catch (e: Exception) {
            // 如果出错，跳转到网页下载
            openBrowser("https://mobile.amap.com/")
        }
    }

    /**
     * The last fallback: any failure to start the browser ends in a short toast asking the user to
     * download the app by hand.
     */
    private fun openBrowser(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showShort("无法打开浏览器，请手动下载导航应用")
        }
    }
}
