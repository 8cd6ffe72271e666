/*
 * Explains location use in a rounded dialog built from the shared general layout, with a fixed
 * title and message. Only the confirm button reports back, through onSuccess. The close icon and
 * the cancel button show a short toast and dismiss without any callback, so the caller learns of a
 * refusal only by never being called.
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
import me.goldze.mvvmhabit.utils.ToastUtils

class LocationPermissionDialog(
    context: Context,
    private val onSuccess: () -> Unit
) : Dialog(context, R.style.RoundCornerDialog) {
    /**
     * These lookups resolve on first read, which happens in onCreate after the layout has been
     * set.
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

        tvTitle.text = "位置权限使用说明"
        tvMessage.text = "用于帮助您更好的输入出发地点、物品寄出地点以及记录出行轨迹、规划导航路线。"
        btnConfirm.text = "允许使用"
        btnCancel.text = "取消"

        if (tvMessage.getText().length <= 10) {
            tvMessage.gravity = Gravity.CENTER
        } else {
            tvMessage.gravity = Gravity.START
        }

        ivClose.setOnClickListener {
            ToastUtils.showShort("位置权限对于应用功能至关重要")
            dismiss()
        }

        btnCancel.setOnClickListener {
            ToastUtils.showShort("位置权限对于应用功能至关重要")
            dismiss()
        }

        // The dialog is dismissed before onSuccess runs, so whatever the callback starts no longer
        // sits behind this dialog.
        btnConfirm.setOnClickListener {
            dismiss()
            onSuccess()
        }
    }
}
