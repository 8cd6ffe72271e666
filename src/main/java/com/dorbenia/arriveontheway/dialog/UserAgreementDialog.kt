/*
 * Asks the user to accept the service agreement and privacy policy before continuing. onCreate
 * builds one message string and marks the two bracketed titles in it as links that open
 * WebActivity with a title and URL. It then wires the buttons. Back presses and outside taps are
 * disabled, so the outcome comes only from the buttons. The title bar's right action and cancel
 * call onCancel, and confirm calls onSuccess; each callback runs before dismiss.
 */
package com.dorbenia.arriveontheway.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.web.WebActivity
import com.dorbenia.arriveontheway.utils.PRIVACYPOLICY
import com.dorbenia.arriveontheway.utils.USEAGREEMENT
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.shape.view.ShapeButton

/**
 * 用户协议对话框
 */
class UserAgreementDialog(context: Context,
                          private val onSuccess: () -> Unit,
                          private val onCancel: () -> Unit) : Dialog(context, R.style.RoundCornerDialog) {

    // UI组件延迟初始化
    private val btnConfirm: ShapeButton by lazy { findViewById(R.id.btn_confirm) }
    private val btnCancel: ShapeButton by lazy { findViewById(R.id.btn_cancel) }
    private val title: TitleBar by lazy { findViewById(R.id.title) }
    private val tvMessage: TextView by lazy { findViewById(R.id.tv_message) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setCancelable(false) // 禁止按返回键关闭
        // 设置对话框布局
        setContentView(R.layout.dialog_agreement)

        // 设置对话框窗口
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        // 创建SpannableString并设置拼接内容
        val serviceName = "《用户使用协议》"
        val privacyPolicy = "《隐私政策》"
        // The two titles are embedded in this text, so the indexOf searches below must use exactly
        // the same wording to find where each link goes.
        val fullText = "欢迎您使用顺路达！\n我们非常重视您的个人信息和隐私保护。" +
                "为了更好的保障您的个人权益，" +
                "请认真阅读并同意$serviceName" + "和$privacyPolicy" + "，" +
                "允许系统统一管理本人账号信息。"

        val spannableString = SpannableString(fullText)
        // Draws its link in the app's blue with no underline. A tap starts WebActivity from the
        // dialog's context with the user agreement URL.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 跳转到用户协议页面
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra("title", "用户使用协议")
                intent.putExtra("url", USEAGREEMENT)
                context.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = context.getColor(R.color.color_007BFF)
                ds.isUnderlineText = false // 去掉下划线
            }
        }
        // Works the same as the first span, but opens the privacy policy page.
        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 跳转到隐私政策页面
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra("title", "隐私政策")
                intent.putExtra("url", PRIVACYPOLICY)
                context.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = context.getColor(R.color.color_007BFF)
                ds.isUnderlineText = false // 去掉下划线
            }
        }

        // 设置《用户使用协议》的点击事件
        val index = fullText.indexOf("《用户使用协议》")
        // The span runs from the title's first character to index plus its length, covering the
        // brackets too. The exclusive-exclusive flag keeps text inserted at either edge from
        // joining the link.
        spannableString.setSpan(clickableSpan, index, index + "《用户使用协议》".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 设置《隐私政策》的点击事件
        val index2 = fullText.indexOf("《隐私政策》")
        spannableString.setSpan(clickableSpan2, index2, index2 + "《隐私政策》".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        tvMessage.text = spannableString
        tvMessage.movementMethod = LinkMovementMethod.getInstance() // 需要设置移动方法以支持点击事件
        // A highlight color of 0 is fully transparent, so tapping a link shows no background
        // flash.
        tvMessage.highlightColor = 0

        // The title bar's right action is a second cancel path, calling onCancel before closing
        // the dialog.
        title.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
                onCancel()
                dismiss()
            }
        })

        btnCancel.setOnClickListener {
            onCancel()
            dismiss()
        }
        btnConfirm.setOnClickListener {
            onSuccess()
            dismiss()
        }
    }
}
