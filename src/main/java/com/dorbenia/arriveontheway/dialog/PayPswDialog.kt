/*
 * Modal notice built on the shared general dialog layout: it shows a fixed title, the message
 * passed in as msg, and a button that opens VerifyIdActivity and then dismisses, while the close
 * icon only dismisses.
 */
package com.dorbenia.arriveontheway.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.user.VerifyIdActivity
import com.hjq.shape.view.ShapeButton

class PayPswDialog(context: Context, private var msg: String) : Dialog(context, R.style.RoundCornerDialog) {
    /**
     * These lookups are lazy and non-null, so they must be read only after setContentView in
     * onCreate; a missing view fails at first access instead of being skipped.
     */
    private val ivClose: ImageView by lazy { findViewById(R.id.iv_close) }
    private val shapeButton: ShapeButton by lazy { findViewById(R.id.btn_confirm) }
    private val tvTitle: TextView by lazy { findViewById(R.id.tv_title) }
    private val tvMessage: TextView by lazy { findViewById(R.id.tv_message) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_general)
        window?.setBackgroundDrawableResource(android.R.color.transparent) // 设置背景透明

        tvTitle.text = "温馨提示"
        tvMessage.text = msg
        shapeButton.text = "去设置"

        ivClose.setOnClickListener {
            dismiss()
        }

        shapeButton.setOnClickListener {
            context.startActivity(Intent(context, VerifyIdActivity::class.java))
            dismiss()
        }
    }
}
