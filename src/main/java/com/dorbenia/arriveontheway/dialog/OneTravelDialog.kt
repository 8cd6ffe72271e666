package com.dorbenia.arriveontheway.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.DialogOneTravelBinding
import com.dorbenia.arriveontheway.ui.travel.AmendPublishTripActivity

/**
 * 当前行程的操作：修改行程或取消行程
 */
class OneTravelDialog(
    context: Context,
    private val travelId: String
) : Dialog(context, R.style.RoundCornerDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogOneTravelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.tvMessage.text = "行程操作"
        binding.tvAmend.setOnClickListener {
            context.startActivity(Intent(context, AmendPublishTripActivity::class.java).putExtra("travelId", travelId))
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            CancelTravelDialog(context, travelId).show()
            dismiss()
        }
    }
}
