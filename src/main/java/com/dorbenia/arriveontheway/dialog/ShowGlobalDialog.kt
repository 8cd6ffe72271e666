/*
 * Shows a general confirm/cancel dialog whose title, message and confirm label come from the
 * constructor and are set in onCreate after the layout is inflated. The close icon and the cancel
 * button both run onCancel, and the confirm button runs onConfirm; each handler then dismisses the
 * dialog.
 */
package com.dorbenia.arriveontheway.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.dorbenia.arriveontheway.R
import com.hjq.shape.view.ShapeButton

class ShowGlobalDialog (
    context: Context,
    private var title: String,
    private var message: String,
    private var confirm: String,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit
) : Dialog(context, R.style.RoundCornerDialog) {
    /**
     * The lazy lookups first run in onCreate after setContentView, so they find the views of
     * dialog_general.
     */
    private val btnConfirm: ShapeButton by lazy { findViewById(R.id.btn_confirm)}
    private val btnCancel: ShapeButton by lazy { findViewById(R.id.btn_cancel)}
    private val tvTitle: TextView  by lazy{findViewById(R.id.tv_title)}
    private val tvMessage: TextView  by lazy{findViewById(R.id.tv_message)}
    private val ivClose: ImageView by lazy{findViewById(R.id.iv_close)}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_general)
        this.window?.setBackgroundDrawableResource(android.R.color.transparent)
        tvTitle.text = title
        tvMessage.text = message
        btnConfirm.text = confirm

        // Short messages are centred and longer ones are left-aligned: an 8-character message is
        // centred, while an 11-character one starts at the left.
        if(tvMessage.text.length <=10){
            tvMessage.gravity = Gravity.CENTER
        }else{
            tvMessage.gravity = Gravity.START
        }

        // onCancel runs only through these two listeners. Dismissing the dialog any other way does
        // not invoke it.
        ivClose.setOnClickListener {
            onCancel()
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
