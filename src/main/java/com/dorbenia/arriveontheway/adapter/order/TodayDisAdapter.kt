/*
 * Binds each coupon into a row that shows its amount and spending rule, using the same receive,
 * use and sold-out button choice and listener hand-off as the time-limited list. The host
 * registers the two click listeners and replaces the rows through setData.
 */
package com.dorbenia.arriveontheway.adapter.order

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.hjq.shape.view.ShapeButton
import me.goldze.mvvmhabit.data.entity.DiscountReq

class TodayDisAdapter(
    layoutResId: Int = R.layout.item_today_dis,
    data: MutableList<DiscountReq> = arrayListOf()
) : BaseQuickAdapter<DiscountReq, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: DiscountReq) {
        val tvMoney = holder.getView<TextView>(R.id.tv_Money)
        val tvRequirement = holder.getView<TextView>(R.id.tv_requirement)
        val btnReceive = holder.getView<ShapeButton>(R.id.btnReceive)
        val btnUse = holder.getView<ShapeButton>(R.id.btnUse)
        val btnNoReceive = holder.getView<ShapeButton>(R.id.btnNoReceive)

        tvMoney.text = item.couponAmount
        val useCondition = item.useCondition
        // A useCondition of 1 is read as a minimum-spend rule, so a minimumSpend of 50 gives
        // 满50可用, and 2 means no condition; any other value leaves the text as it was before this
        // bind.
        if (useCondition == 1) {
            tvRequirement.text = "满" + item.minimumSpend + "可用"
        } else if (useCondition == 2) {
            tvRequirement.text = "无条件使用"
        }

        // The buttons are reset before the flag checks because recycled rows carry over the
        // previous row's visibility.
        btnReceive.visibility = View.VISIBLE
        btnUse.visibility = View.GONE
        btnNoReceive.visibility = View.GONE
        // 已领取
        if (item.isReceived) {
            btnReceive.visibility = View.GONE
            btnUse.visibility = View.VISIBLE
        }
        // 已领完
        if (item.isReceivedOver) {
            // This branch only hides the receive button and shows sold-out, leaving btnUse as the
            // received check set it, so with both flags set the use and sold-out buttons both
            // show.
            btnReceive.visibility = View.GONE
            btnNoReceive.visibility = View.VISIBLE
        }
        // 领券
        btnReceive.setOnClickListener {
            mOnItemRClickListener?.onItemRClickListener(holder, item)
        }
        // 使用
        btnUse.setOnClickListener {
            mOnItemUClickListener?.onItemUClickListener(holder, item)
        }
    }

    fun setData(newData: List<DiscountReq>?) {
        // Null input is ignored; anything else, including an empty list, replaces all rows and
        // redraws them.
        newData ?: return
        this.data.clear()
        this.data.addAll(newData)
        notifyDataSetChanged()
    }
    private var mOnItemRClickListener: OnItemRClickListener? = null
    fun setOnItemRClickListener(mOnItemRClickListener: OnItemRClickListener) {
        this.mOnItemRClickListener = mOnItemRClickListener
    }
    interface OnItemRClickListener {
        fun onItemRClickListener(holder: BaseViewHolder, item: DiscountReq)
    }

    private var mOnItemUClickListener: OnItemUClickListener? = null

    fun setOnItemUClickListener(mOnItemUClickListener: OnItemUClickListener) {
        this.mOnItemUClickListener = mOnItemUClickListener
    }

    interface OnItemUClickListener {
        fun onItemUClickListener(holder: BaseViewHolder, item: DiscountReq)
    }
}
