/*
 * Asks the user to confirm clearing all message records, reusing a general dialog layout whose
 * title, message and button texts are rewritten here. The second button is made visible. Views are
 * looked up lazily, so they resolve in onCreate after setContentView.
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

class ClearMessageDialog(context: Context,val onConfirm: () -> Unit) : Dialog(context, R.style.RoundCornerDialog){

    private val ivClose by lazy { findViewById<ImageView>(R.id.iv_close) }
    private val btnConfirm by lazy { findViewById<ShapeButton>(R.id.btn_confirm) }
    private val btnCancel by lazy { findViewById<ShapeButton>(R.id.btn_cancel) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvMessage by lazy { findViewById<TextView>(R.id.tv_message) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_general)
        // A transparent window background means only the layout's own drawing is visible.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        tvTitle.text = "清空消息记录"
        tvMessage.text = "确认要清空所有的消息记录吗？"
        // btn_cancel is shown and labelled as the clearing action, while btn_confirm is labelled
        // as the back-out choice.
        btnCancel.visibility = View.VISIBLE
        btnConfirm.text = "考虑一下"
        btnCancel.text = "仍要清空"
        tvMessage.gravity = Gravity.CENTER
        ivClose.setOnClickListener {
            dismiss()
        }
        // Only this button runs onConfirm; the close icon and btn_confirm dismiss without
        // clearing.
        btnCancel.setOnClickListener {
            onConfirm.invoke()
            dismiss()
        }
        btnConfirm.setOnClickListener {
            dismiss()
        }

    }
}
