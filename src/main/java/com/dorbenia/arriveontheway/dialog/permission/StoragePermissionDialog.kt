/*
 * Shows a rounded-corner dialog that explains why storage access is needed to download and install
 * an update, then reports the user's choice through two callbacks. onCreate sets the layout first,
 * and the lazily found views are read only after that. The close icon and the cancel button both
 * lead to onCancel, and the confirm button leads to onSuccess.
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

class StoragePermissionDialog(
    context: Context,
    // 成功（点击确认）回调
    val onSuccess: () -> Unit,
    // 取消/关闭回调
    val onCancel: () -> Unit
) : Dialog(context, R.style.RoundCornerDialog) {

    /**
     * These lazy lookups must not be read before setContentView in onCreate, or findViewById has
     * no layout to search.
     */
    private val btnConfirm by lazy { findViewById<ShapeButton>(R.id.btn_confirm) }
    private val btnCancel by lazy { findViewById<ShapeButton>(R.id.btn_cancel) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvMessage by lazy { findViewById<TextView>(R.id.tv_message) }
    private val ivClose by lazy { findViewById<ImageView>(R.id.iv_close) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_general)

        // 设置dialog背景透明
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        tvTitle.text = "存储权限使用说明"
        tvMessage.text = "下载并安装更新需要存储权限，请授予应用存储权限以继续更新。"
        btnConfirm.text = "允许使用"
        btnCancel.text = "取消"
        // 根据tv_message文字长度设置对齐方式
        if (tvMessage.text.length <= 10) {
            tvMessage.gravity = Gravity.CENTER
        } else {
            tvMessage.gravity = Gravity.START
        }
        // 关闭按钮点击事件
        ivClose.setOnClickListener {
            // Each handler dismisses first and then runs its callback.
            dismiss()
            onCancel()
        }

        // 取消按钮点击事件
        btnCancel.setOnClickListener {
            dismiss()
            onCancel()
        }

        // 确认按钮点击事件
        btnConfirm.setOnClickListener {
            dismiss()
            onSuccess()
        }
    }

}
