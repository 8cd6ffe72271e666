/*
 * Shows a notice dialog saying the sender declined the order change request, and makes only the
 * phrase "contact customer service" inside the message tappable. Tapping that phrase checks
 * CALL_PHONE and requests it through XXPermissions if it is absent. It dials with ACTION_CALL once
 * the permission is granted, shows a toast on denial, and then dismisses the dialog. The close
 * icon and confirm button only dismiss, and the cancel button is hidden. All views are found
 * lazily, so they are touched only after setContentView in onCreate.
 */
package com.dorbenia.arriveontheway.dialog

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.utils.getActivity
import com.hjq.shape.view.ShapeButton
import me.goldze.mvvmhabit.permission.OnPermission
import me.goldze.mvvmhabit.permission.PermissionUtils
import me.goldze.mvvmhabit.permission.XXPermissions

class CallServiceDialog(context: Context) : Dialog(context, R.style.RoundCornerDialog) {

    /**
     * These lookups are lazy and resolve only on first use, which happens after setContentView
     * below; reading them earlier would find no views.
     */
    private val ivClose by lazy { findViewById<ImageView>(R.id.iv_close) }
    private val btnConfirm by lazy { findViewById<ShapeButton>(R.id.btn_confirm) }
    private val btnCancel by lazy { findViewById<ShapeButton>(R.id.btn_cancel) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvMessage by lazy { findViewById<TextView>(R.id.tv_message) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_general)
        // Clearing the window background leaves only the layout's own background visible around
        // the content.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        val text = "捎件人拒绝了您的订单修改请求，如需继续修改，请与捎件人友好协商、增加一定的行程成本赔偿，或联系客服。"

        val spannableString = SpannableString(text)
        // onClick fires only because tvMessage gets LinkMovementMethod further down; without it,
        // the span would be drawn but taps would do nothing.
        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 处理"联系客服"点击事件
                if (PermissionUtils.isPermissionGranted(
                        context,
                        Manifest.permission.CALL_PHONE
                    )
                ) {
                    makeCall()
                } else {
                    XXPermissions.with(context.getActivity())
                        .permission(Manifest.permission.CALL_PHONE)
                        .request(object : OnPermission {
                            override fun hasPermission(
                                granted: MutableList<String>,
                                all: Boolean
                            ) {
                                makeCall()
                            }

                            override fun noPermission(
                                denied: MutableList<String>,
                                never: Boolean
                            ) {
                                Toast.makeText(
                                    context,
                                    "拨打电话权限被拒绝",
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                        })
                }
                // This dismisses as soon as the check or request starts; the permission callbacks
                // still run afterwards and use the dialog's context for makeCall or the toast.
                dismiss()
            }

            // Sets the link color and turns off the underline that ClickableSpan would otherwise
            // draw.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = context.getColor(R.color.color_007BFF)
                ds.isUnderlineText = false
            }
        }


        // 计算"联系客服"在text中的位置
        val index1 = text.indexOf("联系客服")
        // The span covers [index1, index1 + 4), the four characters of the phrase near the end of
        // text. The phrase must stay in text: if it is missing, indexOf returns -1 and setSpan
        // throws.
        spannableString.setSpan(
            clickableSpan1,
            index1,
            index1 + "联系客服".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        tvTitle.text = "温馨提示"
        btnConfirm.text = "确认"
        // Only the confirm button remains, so the dialog offers a single acknowledge action
        // besides the link and the close icon.
        btnCancel.visibility = View.GONE
        tvMessage.apply {
            setText(spannableString)
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT // 避免点击时的高亮背景
        }
        // 点击事件
        ivClose.setOnClickListener { dismiss() }
        btnCancel.setOnClickListener { dismiss() }
        // Confirm only closes the dialog; the call is reachable only through the link in the
        // message.
        btnConfirm.setOnClickListener {
            dismiss()
        }

    }

    /**
     * resolveActivity returning null means no app handles ACTION_CALL, so a toast shows instead of
     * startActivity throwing.
     */
    fun makeCall() {
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:0000-00000000")
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            Toast.makeText(context, "无法拨打电话，请检查权限设置", Toast.LENGTH_SHORT).show()
        }
    }
}
