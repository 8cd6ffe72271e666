/*
 * Shows a row of text choices with one highlighted at a time, tracking that choice by adapter
 * position in selectedPosition. A tap moves the highlight, redraws the old and new rows, and then
 * tells the host which text was picked.
 */
package com.dorbenia.arriveontheway.adapter.order

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R

class TopChooseTravelAdapter(
    layoutResId: Int = R.layout.item_top_choose,
    data: MutableList<String> = arrayListOf()
) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    private var mOnItemChooseClickListener: OnItemChooseClickListener? = null
    /**
     * This starts at 0, so the first choice is highlighted before any tap.
     */
    private var selectedPosition = 0 // 初始化为 0

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.btn_top_choose, item)
        val btnTopChoose = holder.getView<TextView>(R.id.btn_top_choose)
        // 根据选中状态设置背景
        if (holder.bindingAdapterPosition == selectedPosition) {
            // Each bind sets both the background and the text colour because a recycled view may
            // still hold the other style.
            btnTopChoose.setBackgroundResource(R.drawable.rounded_blue_100)
            btnTopChoose.setTextColor(Color.WHITE)
        } else {
            btnTopChoose.setBackgroundResource(R.drawable.rounded_white_100)
            btnTopChoose.setTextColor(Color.BLACK)
        }

        btnTopChoose.setOnClickListener {
            // 更新选中项
            val previousSelectedPosition = selectedPosition
            selectedPosition = holder.bindingAdapterPosition
            notifyItemChanged(previousSelectedPosition) // 通知前一个选中项更新
            notifyItemChanged(selectedPosition) // 通知当前选中项更新
            // 调用回调
            mOnItemChooseClickListener?.onItemChooseClickListener(holder, item)
        }
    }

    fun setOnItemChooseClickListener(onItemChooseClickListener: OnItemChooseClickListener) {
        this.mOnItemChooseClickListener = onItemChooseClickListener
    }

    interface OnItemChooseClickListener {
        fun onItemChooseClickListener(holder: BaseViewHolder, item: String)
    }
}
