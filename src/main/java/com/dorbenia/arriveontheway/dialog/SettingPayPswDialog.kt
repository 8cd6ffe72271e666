/*
 * A dialog that asks the user to set a payment password before going on. onCreate reuses the
 * general dialog layout and rewrites its title, message and confirm label for this prompt. The
 * close and cancel buttons only dismiss it. Confirm opens VerifyIdActivity and then dismisses the
 * dialog.
 */
package com.dorbenia.arriveontheway.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.user.VerifyIdActivity
import com.hjq.shape.view.ShapeButton

class SettingPayPswDialog(context: Context) : Dialog(context, R.style.RoundCornerDialog) {

    /**
     * These are looked up lazily, so they are valid only after setContentView in onCreate.
     */
    private val ivClose: ImageView by lazy { findViewById(R.id.iv_close) }
    private val btnConfirm: ShapeButton by lazy { findViewById(R.id.btn_confirm) }
    private val btnCancel: ShapeButton by lazy { findViewById(R.id.btn_cancel) }
    private val tvTitle: TextView by lazy { findViewById(R.id.tv_title) }
    private val tvMessage: TextView by lazy { findViewById(R.id.tv_message) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must be called before setContentView, or the window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_general)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        tvTitle.text = "设置支付密码"
        tvMessage.text = "为了您的账户安全，请设置支付密码后再进行下一步。"
        // Made visible here so this prompt offers both cancel and confirm.
        btnCancel.visibility = View.VISIBLE
        btnConfirm.text = "去设置"
        tvMessage.gravity = Gravity.CENTER
        ivClose.setOnClickListener {
            dismiss()
        }
        btnCancel.setOnClickListener {
            dismiss()
        }
        btnConfirm.setOnClickListener {
            // No extras are passed; VerifyIdActivity starts with a bare intent.
            var intent  = Intent(context, VerifyIdActivity::class.java)
            context.startActivity(intent)
            dismiss()
        }

    }

}
