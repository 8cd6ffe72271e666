/*
 * Modal consent dialog shown before login. Its message carries two tappable titles that open the
 * user agreement and the privacy policy in WebActivity. Only the confirm button reports consent,
 * through onSuccess. onCreate turns off back-press and outside-touch cancelling and builds a
 * SpannableString with one ClickableSpan per title. It then wires the title bar's right action,
 * cancel and confirm, all of which close the dialog.
 */
package com.dorbenia.arriveontheway.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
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

class LoginAgreementDialog(
    context: Context,
    private val onSuccess: () -> Unit,
) : Dialog(context, R.style.RoundCornerDialog) {
    private val btnConfirm by lazy {
        findViewById<ShapeButton>(R.id.btn_confirm)
    }
    private val btnCancel by lazy {
        findViewById<ShapeButton>(R.id.btn_cancel)
    }
    private val title by lazy {
        findViewById<TitleBar>(R.id.title)
    }
    private val tvMessage by lazy {
        findViewById<TextView>(R.id.tv_message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With both cancel paths off, the dialog can only be closed by the title bar's right
        // action, the cancel button or the confirm button.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setContentView(R.layout.dialog_agreement_login)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        val message = "请您在登录前仔细阅读并同意《用户使用协议》和《隐私政策》"
        val ss = SpannableString(message)

// 定义可点击的区域
        val agreement = object : ClickableSpan() {
            override fun onClick(widget: View) {
                context.startActivity(Intent(context, WebActivity::class.java).apply {

                    putExtra("title", "用户使用协议")
                    putExtra("url", USEAGREEMENT)
                })
            }

            // Replaces the default link look by colouring the text and dropping the underline that
            // ClickableSpan draws otherwise.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = context.getColor(R.color.color_007BFF)
                ds.isUnderlineText = false
            }
        }

        val privacy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                context.startActivity(Intent(context, WebActivity::class.java).apply {
                    putExtra("title", "隐私政策")
                    putExtra("url", PRIVACYPOLICY)
                })
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = context.getColor(R.color.color_007BFF)
                ds.isUnderlineText = false
            }
        }

// 设置可点击区域
        val agreementStart = message.indexOf("《用户使用协议》")
        // The offsets come from indexOf, so the message must contain each title exactly; a missing
        // title gives -1, and setSpan would reject the range. Here the prefix is 13 characters, so
        // the agreement spans 13 to 21 (8 characters). After one joining character, the privacy
        // title spans 22 to 28.
        val agreementEnd = agreementStart + "《用户使用协议》".length
        ss.setSpan(agreement, agreementStart, agreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val privacyStart = message.indexOf("《隐私政策》")
        val privacyEnd = privacyStart + "《隐私政策》".length
        ss.setSpan(privacy, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        tvMessage.apply {
            text = ss
            // LinkMovementMethod lets the ClickableSpans receive taps; a highlight colour of 0
            // leaves no tint on the pressed link.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = 0
        }

        title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onRightClick(titleBar: TitleBar) {
                super.onRightClick(titleBar)
                dismiss()
            }
        })

        btnCancel.setOnClickListener {
            dismiss()
        }
        // onSuccess runs before dismiss, so the caller continues while the dialog is still
        // showing.
        btnConfirm.setOnClickListener {
            onSuccess.invoke()
            dismiss()
        }
    }
}
