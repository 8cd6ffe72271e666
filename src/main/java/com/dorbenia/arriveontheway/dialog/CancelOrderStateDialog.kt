/*
 * Asks the user to confirm cancelling an order and always routes the actual cancellation to
 * CancelOrderReasonActivity. The dialog never calls the server itself. The state only picks the
 * wording: state 3 gets a warning that the courier is already on the way and that cancelling may
 * incur a fee. Views are looked up lazily, so they resolve only after onCreate has set the layout.
 */
package com.dorbenia.arriveontheway.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.order.CancelOrderReasonActivity
import com.hjq.shape.view.ShapeButton

class CancelOrderStateDialog(context: Context,
    var orderNo: String,
    var state: Int
) : Dialog(
    context, R.style.RoundCornerDialog
) {

    private val ivClose: ImageView by lazy { findViewById(R.id.iv_close) }
    private val btnConfirm: ShapeButton by lazy { findViewById(R.id.btn_confirm) }
    private val btnCancel: ShapeButton by lazy { findViewById(R.id.btn_cancel) }
    private val tvTitle: TextView by lazy { findViewById(R.id.tv_title) }
    private val tvMessage: TextView by lazy { findViewById(R.id.tv_message) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_general)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        tvTitle.text = "取消订单"
        tvMessage.text = "确认要取消订单吗？"

        // Only state 3 changes the message. Every other state keeps the plain confirmation text
        // set just above.
        if (state == 3) {
            tvMessage.text = "捎件人已经在赶来取件的路上，取消订单可能会产生违约费用，是否确认取消？"
        }

        btnCancel.visibility = View.VISIBLE
        btnConfirm.text = "确认"

        tvMessage.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

        ivClose.setOnClickListener {
            dismiss()
        }

        btnCancel.setOnClickListener {
            dismiss()
        }

        // The order number is passed under the key "id", which the reason screen reads. The dialog
        // closes after starting that screen and reports nothing back to its caller.
        btnConfirm.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("id", orderNo)
            context.startActivity(Intent(context, CancelOrderReasonActivity::class.java).apply { putExtras(bundle) })
            dismiss()
        }

    }
}
