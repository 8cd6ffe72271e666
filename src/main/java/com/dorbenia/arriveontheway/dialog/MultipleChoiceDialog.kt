/*
 * Shows a plain notice dialog on the shared general layout with a title, a message and a confirm
 * label. The cancel button is hidden. Both the close icon and confirm only dismiss the dialog and
 * pass nothing back to the caller. Views resolve lazily, so they must not be touched before
 * onCreate sets the content view.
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

class MultipleChoiceDialog(context: Context, private var title: String, private var msg: String, private var confirm: String) : Dialog(context, R.style.RoundCornerDialog) {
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
        btnCancel.visibility = View.GONE
        // A message of at most ten characters is centered. For example, a 12-character message
        // aligns to the start edge instead.
        tvMessage.gravity = if (tvMessage.text.length <= 10) {
            Gravity.CENTER
        } else {
            Gravity.START
        }
        // Both controls only dismiss. A caller that needs to react can attach a dismiss listener
        // to the dialog.
        ivClose.setOnClickListener { dismiss() }
        btnConfirm.setOnClickListener { dismiss() }
    }
}
