/*
 * Shows a row of text items as a single-choice selector in which one item, tracked by index, gets
 * a blue background and white text while the rest get a white background and black text. Binding
 * compares the holder's current adapter position with the stored selection. A click moves the
 * selection, rebinds only the old and new rows, and then passes the item to an optional listener.
 */
package com.dorbenia.arriveontheway.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R

class TopImageChooseAdapter @JvmOverloads constructor(
    layoutResId: Int = R.layout.item_top_choose,
    data: MutableList<String> = mutableListOf()
) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data){
    // 当前选中的位置
    private var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        val position = holder.bindingAdapterPosition
        holder.setText(R.id.tvTop,item)

        val clTop = holder.getView<ConstraintLayout>(R.id.clTop)
        val ivTop = holder.getView<ImageView>(R.id.ivTop)
        val tvTop = holder.getView<TextView>(R.id.tvTop)
        // The icon is picked from the shown text in both branches, so a text matching none of the
        // three labels leaves whatever icon the recycled view already had.
        if (position == selectedPosition){
            clTop.setBackgroundResource(R.drawable.rounded_blue_100)
            tvTop.setTextColor(Color.WHITE)

            val text = tvTop.text
            if (text == "开具发票") {
                ivTop.setBackgroundResource(R.drawable.img_invoice_1)
            } else if (text == "开票历史") {
                ivTop.setBackgroundResource(R.drawable.img_invoice_2)
            } else if (text == "发票抬头") {
                ivTop.setBackgroundResource(R.drawable.img_invoice_3)
            }
        }else{
            clTop.setBackgroundResource(R.drawable.rounded_white_100)

            tvTop.setTextColor(Color.BLACK)
            val text = tvTop.text
            if (text == "开具发票") {
                ivTop.setBackgroundResource(R.drawable.img_invoice_1)
            } else if (text == "开票历史") {
                ivTop.setBackgroundResource(R.drawable.img_invoice_2)
            } else if (text == "发票抬头") {
                ivTop.setBackgroundResource(R.drawable.img_invoice_3)
            }
        }

        clTop.setOnClickListener {
            val old_position = selectedPosition
            // The position is read again at click time rather than taken from bind time, since
            // rows may have moved after this row was bound.
            selectedPosition = holder.bindingAdapterPosition
            // 只刷新旧选中项和新选中项
            notifyItemChanged(old_position)
            notifyItemChanged(selectedPosition)
            // The listener is optional; without it a click only moves the highlight.
            if (null != mOnItemChooseClickListener) {
                mOnItemChooseClickListener!!.onItemChooseClickListener(holder, item)
            }
        }
    }
    interface OnItemChooseClickListener {
        fun onItemChooseClickListener(holder: BaseViewHolder?, item: String?)
    }

    private var mOnItemChooseClickListener: OnItemChooseClickListener? = null
    fun setOnItemChooseClickListener(onItemChooseClickListener: OnItemChooseClickListener) {
        mOnItemChooseClickListener = onItemChooseClickListener
    }
}
