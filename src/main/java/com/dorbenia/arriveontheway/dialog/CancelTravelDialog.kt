/*
 * Confirms cancelling a trip that has already been accepted, with the usual button roles swapped.
 * The confirm button is relabelled to continue the trip and just closes the dialog. The cancel
 * button opens CancelTravelActivity with travelId under the key "id" and then closes. The view
 * properties resolve only after onCreate has set the layout.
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
import com.dorbenia.arriveontheway.ui.travel.CancelTravelActivity
import com.hjq.shape.view.ShapeButton

class CancelTravelDialog(
    context: Context,
    private val travelId: String
) : Dialog(
    context,
    R.style.RoundCornerDialog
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

        tvTitle.text = "取消行程"
        tvMessage.text = "当前行程已接单，是否确认取消"
        btnCancel.visibility = View.VISIBLE
        // The labels are swapped here, so the confirm button keeps the trip and the cancel button
        // carries out the cancellation.
        btnConfirm.text = "继续行程"
        btnCancel.text = "狠心取消"

        ivClose.setOnClickListener {
            dismiss()
        }

        btnConfirm.setOnClickListener {
            dismiss()
        }

        // This is the destructive path: it starts the cancellation screen for the trip, and the
        // dialog itself does no network work.
        btnCancel.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("id", travelId)
            context.startActivity(
                Intent(
                    context,
                    CancelTravelActivity::class.java
                ).apply { putExtras(bundle) })
            dismiss()
        }

    }
}
