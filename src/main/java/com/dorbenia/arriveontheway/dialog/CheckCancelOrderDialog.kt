/*
 * Shows a one-button notice on the shared dialog_general layout, telling the user the order being
 * navigated was cancelled. The cancel button is hidden. The close icon and the confirm button both
 * call onConfirm before dismissing, so the caller's follow-up runs however the user acknowledges
 * the notice.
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

class CheckCancelOrderDialog(context: Context, private val onConfirm:()->Unit) : Dialog(context, R.style.RoundCornerDialog) {
    private val ivClose by lazy { findViewById<ImageView>(R.id.iv_close) }
    private val btnConfirm by lazy { findViewById<ShapeButton>(R.id.btn_confirm) }
    private val btnCancel by lazy { findViewById<ShapeButton>(R.id.btn_cancel) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvMessage by lazy { findViewById<TextView>(R.id.tv_message) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_general)
        // The window size is left as the dialog style sets it.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        tvTitle.text = "温馨提示"
        tvMessage.text = "当前导航中订单已被取消，请结束当前导航，以免造成不必要的时间损失。"
        btnConfirm.text = "我知道了"
        btnCancel.visibility = View.GONE
        // Messages of 10 characters or fewer are centered; the fixed message here is longer, so
        // the START branch is the one taken.
        if (tvMessage.text.length <= 10) {
            tvMessage.gravity = Gravity.CENTER
        } else {
            tvMessage.gravity = Gravity.START
        }
        ivClose.setOnClickListener {
            onConfirm()
            dismiss()
        }
        btnConfirm.setOnClickListener {
            onConfirm()
            dismiss()
        }
    }
}
