/*
 * Shows a pageable list of coupons in which the user can pick at most one, and keeps the choice in
 * the view model's couponIdSys rather than in the adapter. setData replaces the rows and
 * appendData adds a page. The load-more listener set up in init asks the view model for the next
 * page, which is then expected to arrive through appendData. convert fills each row from the
 * coupon's couponType, userType, useScope and useCondition codes. It also restores the row's
 * expanded state from expandedIds, since row views are reused. A row click updates couponIdSys,
 * rebinds every row and then tells the registered listener.
 */
package com.dorbenia.arriveontheway.adapter.order

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.view.EmptyLoadMoreView
import com.dorbenia.arriveontheway.viewmodels.order.UseCouponsViewModel
import com.hjq.shape.view.ShapeCheckBox
import me.goldze.mvvmhabit.data.entity.UsabilityListReq

/**
 * Every constructor argument has a default. With a null viewModel, load-more requests are dropped
 * and row clicks cannot store a selection.
 */
class UseCouponsAdapter @JvmOverloads constructor(
    private val viewModel: UseCouponsViewModel? = null,
    layoutResId: Int = R.layout.item_use_coupons,
    data: MutableList<UsabilityListReq.RecordsDTO> = ArrayList<UsabilityListReq.RecordsDTO>()
) : BaseQuickAdapter<UsabilityListReq.RecordsDTO, BaseViewHolder>(layoutResId, data), LoadMoreModule {
    /**
     * isSelected is worked out again after the click has updated couponIdSys, so it is the row's
     * new state.
     */
    interface OnItemUseCouponsClickListener {
        fun onItemUseCouponsClickListener(
            holder: BaseViewHolder?,
            item: UsabilityListReq.RecordsDTO?,
            isSelected: Boolean
        )
    }

    private var mOnItemUseCouponsClickListener: OnItemUseCouponsClickListener? = null

    // Ids of coupons whose details panel is currently expanded.
    private val expandedIds = HashSet<String?>()

    /**
     * A null list is ignored and the current rows stay. expandedIds is not cleared, so a coupon
     * that appears again after a replace keeps its expanded panel.
     */
    fun setData(newData: MutableList<out UsabilityListReq.RecordsDTO>?) {
        if (newData == null) return
        this.data.clear()
        this.data.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * The new rows are added at the old end. For example, 10 rows plus a 5-item page gives
     * notifyItemRangeInserted(10, 5).
     */
    fun appendData(moreData: MutableList<out UsabilityListReq.RecordsDTO>?) {
        if (moreData == null) return
        val oldSize = this.data.size
        this.data.addAll(moreData)
        notifyItemRangeInserted(oldSize, moreData.size)
    }

    /**
     * Loading starts by itself when the list scrolls to one item from the end, and uses
     * EmptyLoadMoreView as its footer.
     */
    init {
        val loadMoreModule = this.loadMoreModule
        loadMoreModule.isAutoLoadMore = true
        loadMoreModule.isEnableLoadMore = true
        loadMoreModule.preLoadNumber = 1
        loadMoreModule.loadMoreView = EmptyLoadMoreView()
        loadMoreModule.setOnLoadMoreListener {
            viewModel?.loadMoreData()
        }
    }

    override fun convert(holder: BaseViewHolder, item: UsabilityListReq.RecordsDTO) {
        val tvTicketName = holder.getView<TextView>(R.id.tvTicketName)
        val tvUseTime = holder.getView<TextView>(R.id.tvUseTime)
        val ckChoose = holder.getView<ShapeCheckBox>(R.id.ck_choose)
        val tv001 = holder.getView<TextView>(R.id.tv001)
        val tv0001 = holder.getView<TextView>(R.id.tv0001)
        val tv0002 = holder.getView<TextView>(R.id.tv0002)
        val tv0003 = holder.getView<TextView>(R.id.tv0003)
        val ivON = holder.getView<ImageView>(R.id.ivON)
        val ivUP = holder.getView<ImageView>(R.id.ivUP)
        val rlBto0 = holder.getView<RelativeLayout>(R.id.rl_bto_0)
        val rlBto1 = holder.getView<RelativeLayout>(R.id.rl_bto_1)
        val rlLeft1 = holder.getView<ConstraintLayout>(R.id.rl_left_1)
        val tvMoney = holder.getView<TextView>(R.id.tvMoney)
        val tvRequirement = holder.getView<TextView>(R.id.tv_requirement)
        val rlLeft2 = holder.getView<ConstraintLayout>(R.id.rl_left_2)
        val tvMoney2 = holder.getView<TextView>(R.id.tvMoney2)
        val tvRequirement2 = holder.getView<TextView>(R.id.tvRequirement_2)
        val couponType = item.couponType
        // Type 1 shows the discount panel, type 2 the fixed-amount panel. Any other type changes
        // neither panel, so a reused view keeps what it showed before.
        when (couponType) {
            1 -> {
                rlLeft2!!.setVisibility(View.VISIBLE)
                rlLeft1!!.setVisibility(View.GONE)
                // The discount is divided by 10 and shown with one decimal. For example, 85
                // becomes "8.5".
                val format = String.format("%.1f", item.discount / 10.0)
                tvMoney2!!.text = format
                val useCondition = item.useCondition
                // Codes other than 1 and 2 set no text here, so a reused view keeps its previous
                // requirement text.
                when (useCondition) {
                    1 -> {
                        tvRequirement2!!.text = "满" + item.minimumSpend + "可用"
                    }

                    2 -> {
                        tvRequirement2!!.text = "无条件使用"
                    }
                }
            }

            2 -> {
                rlLeft2!!.setVisibility(View.GONE)
                rlLeft1!!.setVisibility(View.VISIBLE)
                tvMoney!!.text = item.couponAmount.toString()
                val useCondition = item.useCondition
                when (useCondition) {
                    1 -> {
                        tvRequirement!!.text = "满" + item.minimumSpend + "可用"
                    }

                    2 -> {
                        tvRequirement!!.text = "无条件使用"
                    }
                }
            }
        }


        tvTicketName!!.setText(item.couponName)
        tvTicketName.setSelected(true)
        // substringBeforeLast(":") removes the last ":"-separated part of each time, for example
        // "10:30:45" becomes "10:30". A time with no ":" is shown whole.
        tvUseTime!!.setText(
            item.startTime.substringBeforeLast(":") + "至" + item.endTime.substringBeforeLast(
                ":"
            )
        )
        tvUseTime.setSelected(true)

        val userType = item.userType
        // The same user-type label is written to both the header view and the details view.
        when (userType) {
            1 -> {
                tv001!!.text = "新用户"
                tv0001!!.text = "新用户"
            }

            2 -> {
                tv001!!.text = "老用户"
                tv0001!!.text = "老用户"
            }

            3 -> {
                tv001!!.text = "回归用户"
                tv0001!!.text = "回归用户"
            }

            4 -> {
                tv001!!.text = "全平台"
                tv0001!!.text = "全平台"
            }
        }


        val useScope = item.useScope
        when (useScope) {
            1 -> {
                tv0002!!.text = "寄件订单"
            }

            2 -> {
                tv0002!!.text = "捎件人订单"
            }
        }


        val useCondition = item.useCondition
        when (useCondition) {
            1 -> {
                tv0003!!.text = "满足最低消费金额可用(最低消费" + item.minimumSpend + "元)"
            }

            2 -> {
                tv0003!!.text = "无条件使用"
            }
        }


        // Expansion is looked up by coupon id, not by position, so it survives scrolling and
        // appended pages. The two click handlers below update the set and the views directly, with
        // no rebind.
        val expanded = expandedIds.contains(item.id)
        rlBto0!!.setVisibility(if (expanded) View.GONE else View.VISIBLE)
        rlBto1!!.setVisibility(if (expanded) View.VISIBLE else View.GONE)
        ivON!!.setOnClickListener(View.OnClickListener { view: View? ->
            expandedIds.add(item.id)
            rlBto0!!.setVisibility(View.GONE)
            rlBto1!!.setVisibility(View.VISIBLE)
        })
        ivUP!!.setOnClickListener(View.OnClickListener { view: View? ->
            expandedIds.remove(item.id)
            rlBto0!!.setVisibility(View.VISIBLE)
            rlBto1!!.setVisibility(View.GONE)
        })


        // The box is checked only when the stored couponIdSys equals this coupon's id.
        ckChoose!!.setChecked((viewModel?.couponIdSys == item.id) == true)

        // A click on the selected coupon clears couponIdSys to "". A click on any other coupon
        // stores its id, or "-1" when the id is null. notifyDataSetChanged then rebinds all rows
        // so the previously checked box clears.
        holder.itemView.setOnClickListener(View.OnClickListener { view: View? ->
            if ((viewModel?.couponIdSys == item.id) == true) {
                viewModel?.couponIdSys = ""
                ckChoose.setChecked(false)
            } else {
                viewModel?.couponIdSys = item.id ?: "-1"
                ckChoose.setChecked(true)
            }
            notifyDataSetChanged()
            if (mOnItemUseCouponsClickListener != null) mOnItemUseCouponsClickListener!!.onItemUseCouponsClickListener(
                holder,
                item,
                (viewModel?.couponIdSys == item.id) == true
            )
        })
    }

    /**
     * Only one listener is held, and each call replaces the last.
     */
    fun setOnItemUseCouponsClickListener(mOnItemUseCouponsClickListener: OnItemUseCouponsClickListener) {
        this.mOnItemUseCouponsClickListener = mOnItemUseCouponsClickListener
    }
}
