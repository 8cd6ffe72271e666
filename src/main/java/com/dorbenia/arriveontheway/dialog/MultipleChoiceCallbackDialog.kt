/*
 * Shows a confirmation dialog on the shared general layout and hands each of its three controls to
 * a caller callback before it closes. The window background is cleared so that the rounded dialog
 * style shows at the corners. Views are looked up lazily, so each one resolves on first use, and
 * that first use must come after onCreate has set the content view. The cancel button appears only
 * when isCancel is true. Each click runs its callback and then dismisses the dialog.
 */
package com.dorbenia.arriveontheway.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorbenia.arriveontheway.R
import com.hjq.shape.view.ShapeButton

class MultipleChoiceCallbackDialog(
    context: Context,
    private var title: String,
    private var msg: String,
    private var confirm: String,
    private val onClose: () -> Unit,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit,
    private val isCancel: Boolean = false,
    private val cancel: String = "取消" // 取消按钮文本（仅isCancel为true时显示）
) : Dialog(context, R.style.RoundCornerDialog) {
    private val ivClose by lazy { findViewById<ImageView>(R.id.iv_close) }
    private val btnConfirm by lazy { findViewById<ShapeButton>(R.id.btn_confirm) }
    private val btnCancel by lazy { findViewById<ShapeButton>(R.id.btn_cancel) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvMessage by lazy { findViewById<TextView>(R.id.tv_message) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_general)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        tvTitle.text = title
        tvMessage.text = msg
        btnConfirm.text = confirm
        // The cancel text is assigned even when the button is hidden, so a hidden button still
        // holds its label.
        btnCancel.text = cancel
        btnCancel.visibility = if (isCancel) View.VISIBLE else View.GONE
        // The cutoff counts characters of the raw message. For example, a 10-character message is
        // centered, while an 11-character one aligns to the start edge.
        tvMessage.gravity = if (msg.length <= 10) {
            Gravity.CENTER
        } else {
            Gravity.START
        }
        // Each callback runs before dismiss, so it executes while the dialog is still showing.
        ivClose.setOnClickListener {
            onClose()
            dismiss()
        }
        btnCancel.setOnClickListener {
            onCancel()
            dismiss()
        }
        btnConfirm.setOnClickListener {
            onConfirm()
            dismiss()
        }
    }
}
