/*
 * Shows an update prompt built from a UpDateInfoEntity: onCreate inflates the layout, fills in the
 * version and release notes, then picks one of two button rows by the force flag. Back presses and
 * outside taps cannot close it, so only its own buttons end it. Either confirm button dismisses
 * the dialog and then runs onSuccess, while cancel and the close icon only dismiss.
 */
package com.dorbenia.arriveontheway.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorbenia.arriveontheway.R
import com.hjq.shape.view.ShapeButton
import me.goldze.mvvmhabit.data.entity.UpDateInfoEntity

class UpDateDialog(
    context: Context,
    val info: UpDateInfoEntity,
    val onSuccess: () -> Unit
) : Dialog(context, R.style.RoundCornerDialog) {

    // UI组件延迟初始化
    private val tvVersion: TextView by lazy { findViewById(R.id.tvVersion) }
    /**
     * Each lazy lookup runs on first use, which happens only after setContentView in onCreate, so
     * these fields must not be read before the dialog is created.
     */
    private val ivClose: ImageView by lazy { findViewById(R.id.ivClose) }
    private val tvContent: TextView by lazy { findViewById(R.id.tvContent) }
    private val llForceFalse: LinearLayout by lazy { findViewById(R.id.llForceFalse) }
    private val btnCancel: ShapeButton by lazy { findViewById(R.id.btn_cancel) }
    private val btnConfirmF: ShapeButton by lazy { findViewById(R.id.btn_confirm_f) }
    private val llForceTrue: LinearLayout by lazy { findViewById(R.id.llForceTrue) }
    private val btnConfirmT: ShapeButton by lazy { findViewById(R.id.btn_confirm_t) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false) // 禁止触摸外部关闭
        setCancelable(false) // 禁止按返回键关闭
        // 设置对话框布局
        setContentView(R.layout.dialog_update)

        // 设置对话框窗口
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        tvVersion.text = "V${info.version}"
        tvContent.text = info.content

        // For a forced update, the cancel row and close icon are hidden, leaving only the confirm
        // button in llForceTrue.
        if (info.isForce) {
            llForceFalse.visibility = View.GONE
            ivClose.visibility = View.GONE
            llForceTrue.visibility = View.VISIBLE
        }else {
            llForceFalse.visibility = View.VISIBLE
            ivClose.visibility = View.VISIBLE
            llForceTrue.visibility = View.GONE
        }

        btnCancel.setOnClickListener { dismiss() }
        ivClose.setOnClickListener { dismiss() }
        btnConfirmF.setOnClickListener {
            dismiss()
            onSuccess()
        }
        btnConfirmT.setOnClickListener {
            dismiss()
            onSuccess()
        }
    }
}
