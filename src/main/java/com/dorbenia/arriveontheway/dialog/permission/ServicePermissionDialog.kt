/*
 * Asks whether to turn on real-time location sharing, using the shared general layout in a rounded
 * dialog. Confirm dismisses the dialog and calls the public onSuccess. The close icon and the
 * decline button only dismiss, so declining leaves no callback to the caller.
 */
package com.dorbenia.arriveontheway.dialog.permission

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.dorbenia.arriveontheway.R
import com.hjq.shape.view.ShapeButton

class ServicePermissionDialog(
    context: Context,
    val onSuccess: () -> Unit
) : Dialog(context, R.style.RoundCornerDialog) {
    private val btnConfirm: ShapeButton by lazy { findViewById(R.id.btn_confirm) }
    private val btnCancel: ShapeButton by lazy { findViewById(R.id.btn_cancel) }
    private val tvTitle: TextView by lazy { findViewById(R.id.tv_title) }
    private val tvMessage: TextView by lazy { findViewById(R.id.tv_message) }

    private val ivClose: ImageView by lazy { findViewById(R.id.iv_close) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_general)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        tvTitle.text = "实时位置服务"
        tvMessage.text = "是否开启实时位置服务？开启后寄件人可以实时查看您的位置，方便寄件人了解物品运送进度。"
        btnConfirm.text = "允许"
        btnCancel.text = "暂不开启"

        // This follows the same alignment rule as the other permission dialogs: ten characters or
        // fewer are centered, and this longer message is start-aligned.
        if (tvMessage.getText().length <= 10) {
            tvMessage.gravity = Gravity.CENTER
        } else {
            tvMessage.gravity = Gravity.START
        }

        // Closing and declining have the same outcome: the dialog goes away and nothing is
        // reported.
        ivClose.setOnClickListener {
            dismiss()
        }

        btnCancel.setOnClickListener {
            dismiss()
        }

        btnConfirm.setOnClickListener {
            dismiss()
            onSuccess()
        }
    }
}
