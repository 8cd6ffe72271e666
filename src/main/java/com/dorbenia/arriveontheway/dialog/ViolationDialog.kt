/*
 * Shows a violation notice with the given message in the general dialog layout and relabels its
 * confirm button as an appeal action. Confirm opens AccountAppealActivity and then dismisses,
 * while the close icon and cancel only dismiss.
 */
package com.dorbenia.arriveontheway.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.user.AccountAppealActivity
import com.hjq.shape.view.ShapeButton

class ViolationDialog(context: Context,private var msg:String) : Dialog(context, R.style.RoundCornerDialog) {
    /**
     * Views resolve lazily on first access, after setContentView has run in onCreate.
     */
    private val ivClose: ImageView by lazy { findViewById(R.id.iv_close) }
    private val shapeButton: ShapeButton by lazy { findViewById(R.id.btn_confirm) }
    private val btnCancel: ShapeButton by lazy { findViewById(R.id.btn_cancel) }
    private val tvTitle: TextView by lazy { findViewById(R.id.tv_title) }
    private val tvMessage: TextView by lazy { findViewById(R.id.tv_message) }
    /**
     * Unlike the update and agreement dialogs, this one leaves cancelable at the Dialog default,
     * so back presses and outside taps can also close it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_general)

        // 设置对话框窗口
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        tvTitle.text = "违规提示"
        tvMessage.text = msg
        shapeButton.text="去申诉"
        ivClose.setOnClickListener {
            dismiss()
        }
        btnCancel.setOnClickListener {
            dismiss()
        }
        shapeButton.setOnClickListener {
            context.startActivity(Intent(context, AccountAppealActivity::class.java))
            dismiss()
        }
    }
}
