/*
 * Renders a row of text buttons through BaseQuickAdapter and highlights the one at
 * selectedPosition in blue with white text. A tap moves the selection, refreshes the old and new
 * rows so their styles swap, then reports the holder and item text to the listener set by
 * setOnItemChooseClickListener.
 */
package com.dorbenia.arriveontheway.adapter

import android.graphics.Color
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R

class TopChooseAdapter(@LayoutRes layoutResId: Int = R.layout.item_top_choose, data: MutableList<String> = mutableListOf()) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    /**
     * Starts at 0, so the first item shows as selected before any tap.
     */
    private var selectedPosition = 0 // 当前选中的项
    private var mOnItemChooseClickListener: OnItemChooseClickListener? = null

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.btn_top_choose, item)

        // 获取按钮视图
        val button = holder.getView<TextView>(R.id.btn_top_choose)

        // 根据选中状态设置样式
        if (holder.bindingAdapterPosition == selectedPosition) {
            button.setBackgroundResource(R.drawable.rounded_blue_100)
            button.setTextColor(Color.WHITE)
        } else {
            button.setBackgroundResource(R.drawable.rounded_white_100)
            button.setTextColor(Color.BLACK)
        }

        // 设置点击事件
        button.setOnClickListener {
            // The old position is saved before it is overwritten so both rows can be redrawn;
            // notifying only the new row would leave two rows highlighted.
            val previousSelectedPosition = selectedPosition
            selectedPosition = holder.bindingAdapterPosition
            notifyItemChanged(previousSelectedPosition) // 通知旧的选中项更新
            notifyItemChanged(selectedPosition) // 通知新的选中项更新

            mOnItemChooseClickListener?.onItemChooseClickListener(holder, item)
        }
    }

    interface OnItemChooseClickListener {
        fun onItemChooseClickListener(holder: BaseViewHolder, item: String)
    }

    fun setOnItemChooseClickListener(onItemChooseClickListener: OnItemChooseClickListener) {
        mOnItemChooseClickListener = onItemChooseClickListener
    }
}
