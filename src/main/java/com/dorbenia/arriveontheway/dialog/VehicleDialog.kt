/*
 * Collects a plate from the layout's input view and checks only its length against the new-energy
 * switch before handing it to the caller. The title bar's right button closes the sheet without
 * calling onPick.
 */
package com.dorbenia.arriveontheway.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.DialogVehicleBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * Bottom sheet for the plate number of a self-driven trip: 7 characters, or 8 with the
 * new-energy switch on. Confirm passes the plate to onPick, then the sheet closes.
 */
class VehicleDialog(private val onPick: (String) -> Unit) : BottomSheetDialogFragment() {
    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogVehicleBinding.inflate(inflater, container, false)
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
                dismiss()
            }
        })
        binding.btnConfirm.setOnClickListener {
            val plate = binding.inputView.number
            // Example: with the switch off and an 8-character plate, 8 != 7, so a toast is shown,
            // onPick is not called and the sheet stays open.
            val length = if (binding.isSwitch.isChecked) 8 else 7
            if (plate.length != length) {
                ToastUtils.showShort("请输入正确的车牌号")
                return@setOnClickListener
            }
            onPick(plate)
            dismiss()
        }
        return binding.root
    }

    /**
     * Shows the sheet under a fixed tag.
     */
    fun show(manager: FragmentManager) {
        show(manager, "VehicleDialog")
    }
}
