/*
 * Confirmation dialog that warns the order has already been accepted and that changing it may lead
 * to cancellation. Close and cancel only dismiss it. Confirm opens AmendConfirmOrderActivity with
 * the order number as extra "id", then dismisses.
 */
package com.dorbenia.arriveontheway.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.order.AmendConfirmOrderActivity
import com.hjq.shape.view.ShapeButton

class AmendAwaitingPickupOrderDialog(context: Context,   private var orderNo: String): Dialog(context,R.style.RoundCornerDialog) {

    private lateinit var ivClose: ImageView
    private lateinit var btnConfirm: ShapeButton
    private lateinit var btnCancel: ShapeButton
    private lateinit var tvTitle: TextView
    private lateinit var tvMessage: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the findViewById calls below, since the lateinit view fields cannot
        // be used until onCreate has assigned them.
        setContentView(R.layout.dialog_general)
        // A transparent window background lets the rounded corners of the layout and the
        // RoundCornerDialog style show instead of the default dialog frame.
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        // 初始化控件


        ivClose = findViewById(R.id.iv_close)
        btnConfirm = findViewById(R.id.btn_confirm)
        btnCancel = findViewById(R.id.btn_cancel)
        tvTitle = findViewById(R.id.tv_title)
        tvMessage = findViewById(R.id.tv_message)
        // 设置文案和点击事件
        tvTitle.text = "修改订单"
        tvMessage.text = "捎件人已接单，修改订单可能会导致捎件人取消订单，请提前与捎件人协商，是否继续修改？"
        btnCancel.visibility = View.VISIBLE
        btnConfirm.text = "确认"
        ivClose.setOnClickListener {
            dismiss()
        }


        btnCancel.setOnClickListener {
            dismiss()
        }
        btnConfirm.setOnClickListener {
            val intent = Intent(context, AmendConfirmOrderActivity::class.java)
            intent.putExtra("id", orderNo)
            context.startActivity(intent)
            // The dialog is dismissed after the start request, so it is not left showing when the
            // user comes back.
            dismiss()
        }
    }
}
