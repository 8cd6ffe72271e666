/*
 * Binds each discount coupon in a list into a card that shows its discount rate, name and cap, and
 * picks one of three action buttons from the item's received flags. Taps on the receive and use
 * buttons go out through two listener interfaces that the host sets once. setData replaces the
 * whole list and redraws every row.
 */
package com.dorbenia.arriveontheway.adapter.order

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.viewmodels.order.DiscountViewModel
import com.hjq.shape.view.ShapeButton
import me.goldze.mvvmhabit.data.entity.DiscountReq

class TimeLimitedDisAdapter(
    private val viewModel: DiscountViewModel? = null,
    layoutResId: Int = R.layout.item_time_limited_dis,
    data: MutableList<DiscountReq> = arrayListOf()
) : BaseQuickAdapter<DiscountReq, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: DiscountReq) {
        val tv001 = holder.getView<TextView>(R.id.tv001)
        val tvTicketName = holder.getView<TextView>(R.id.tvTicketName)
        val tvTicketEffect = holder.getView<TextView>(R.id.tvTicketEffect)
        val btnReceive = holder.getView<ShapeButton>(R.id.btnReceive)
        val btnUse = holder.getView<ShapeButton>(R.id.btnUse)
        val btnNoReceive = holder.getView<ShapeButton>(R.id.btnNoReceive)

        // The stored discount is divided by ten and shown to one decimal place, so a value of 85
        // displays as 8.5.
        val discountValue = item.discount / 10.0
        val formattedValue = String.format("%.1f", discountValue)
        tv001.text = formattedValue
        tvTicketName.text = item.couponName
        tvTicketEffect.text = "最高可抵${item.maxDiscountAmount}元"

        // All three buttons are reset first because rows are recycled; without this, a row last
        // bound to a received coupon would keep its old button.
        btnReceive.visibility = View.VISIBLE
        btnUse.visibility = View.GONE
        btnNoReceive.visibility = View.GONE
        // 已领取
        if (item.isReceived) {
            // This check runs before the sold-out one, so a later sold-out match can still replace
            // the use button.
            btnReceive.visibility = View.GONE
            btnUse.visibility = View.VISIBLE
            btnNoReceive.visibility = View.GONE
        }
        // 已领完
        if (item.isReceivedOver) {
            // This branch comes last, so a coupon that is both received and sold out shows only
            // the sold-out button.
            btnReceive.visibility = View.GONE
            btnUse.visibility = View.GONE
            btnNoReceive.visibility = View.VISIBLE
        }

        // 领券
        btnReceive.setOnClickListener {
            // Listeners are reattached on every bind so that each lambda captures this row's
            // current holder and item; a tap does nothing if no listener was set.
            mOnItemRClickListener?.onItemRClickListener(holder, item)
        }
        // 使用
        btnUse.setOnClickListener {
            mOnItemUClickListener?.onItemUClickListener(holder, item)
        }
    }

    fun setData(newData: List<DiscountReq>?) {
        // A null list leaves the current rows untouched, while an empty list clears them; the
        // adapter's own list is refilled in place before a full redraw.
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
