/*
 * Shows a rounded bottom sheet for editing a whole number of kilograms. The field starts with the
 * text passed in, and the minus and plus buttons step the value by one. Confirm passes the parsed
 * number back as a string through onConfirm, then closes. Non-numeric text is treated as 0 at
 * every step.
 */
package com.dorbenia.arriveontheway.dialog

import android.content.Context
import android.os.Bundle
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.DialogAddWeightBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * 可携带物品重量：加减或输入整数公斤数，确定后回传
 */
class AddGoodsWeightDialog(
    context: Context,
    private val initialWeight: String,
    private val onConfirm: (String) -> Unit
) : BottomSheetDialog(context, R.style.RoundedBottomSheetDialog) {

    /**
     * Set in onCreate, so the views cannot be touched before the dialog is created.
     */
    private lateinit var binding: DialogAddWeightBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogAddWeightBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The text is shown as given, even if it is not a number. The first button press then
        // treats it as 0.
        binding.etWeight.setText(initialWeight)
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                dismiss()
            }
        })
        binding.btnMinus.setOnClickListener {
            // Empty or non-integer text counts as 0, and the guard stops at 0. For example, "3"
            // becomes "2", while "abc" is left unchanged.
            val count = binding.etWeight.text.toString().toIntOrNull() ?: 0
            if (count > 0) {
                binding.etWeight.setText(String.format("%d", count - 1))
            }
        }
        binding.btnPlus.setOnClickListener {
            // Empty text counts as 0, so a press shows "1".
            val count = binding.etWeight.text.toString().toIntOrNull() ?: 0
            binding.etWeight.setText(String.format("%d", count + 1))
        }
        binding.btnConfirm.setOnClickListener {
            // Rejects 0, negative numbers, decimals and values too large for Int. For example,
            // "2.5" parses to null, becomes 0, and shows the toast.
            val weight = binding.etWeight.text.toString().toIntOrNull() ?: 0
            if (weight <= 0) {
                ToastUtils.showShort("请输入有效重量")
                return@setOnClickListener
            }
            // Passes the parsed number, not the raw text, so "007" is sent as "7".
            onConfirm(weight.toString())
            dismiss()
        }
    }
}
