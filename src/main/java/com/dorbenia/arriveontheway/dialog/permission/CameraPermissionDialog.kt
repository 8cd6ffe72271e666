/*
 * Shows a rounded dialog, built from the shared general layout, that explains camera use under a
 * caller-supplied title and asks the user to allow or cancel. Confirm reports through onSuccess,
 * while the close icon and the cancel button both report through onCancel, each after the dialog
 * is dismissed.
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

class CameraPermissionDialog(
    context: Context,
    private val titleStr: String,
    private val onSuccess: () -> Unit,
    private val onCancel: () -> Unit
) : Dialog(context, R.style.RoundCornerDialog) {
    /**
     * Each lazy lookup must first be read after setContentView in onCreate, because the views only
     * exist once the layout is inflated.
     */
    private val btnConfirm: ShapeButton by lazy { findViewById(R.id.btn_confirm) }
    private val btnCancel: ShapeButton by lazy { findViewById(R.id.btn_cancel) }
    private val tvTitle: TextView by lazy { findViewById(R.id.tv_title) }
    private val tvMessage: TextView by lazy { findViewById(R.id.tv_message) }

    private val ivClose: ImageView by lazy { findViewById(R.id.iv_close) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_general)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        tvTitle.text = titleStr
        tvMessage.text = "用于进行拍摄或上传头像、物品图片、行程凭证、进行评价和投诉时上传图片。"
        btnConfirm.text = "允许使用"
        btnCancel.text = "取消"

        // A message of ten characters or fewer would be centered, but this longer one is
        // start-aligned.
        if (tvMessage.getText().length <= 10) {
            tvMessage.gravity = Gravity.CENTER
        } else {
            tvMessage.gravity = Gravity.START
        }

        ivClose.setOnClickListener {
            dismiss()
            onCancel()
        }

        btnCancel.setOnClickListener {
            dismiss()
            onCancel()
        }

        btnConfirm.setOnClickListener {
            dismiss()
            onSuccess()
        }
    }
}
