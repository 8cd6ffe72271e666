/*
 * Shows the user's transactions in a paged list, each with a signed amount and, for withdrawals, a
 * status title. When scrolling nears the end, the adapter asks the view model for the next page
 * using its current sort and time values. setData replaces the list and appendData adds a page
 * after it. Row taps go to the listener registered through setOnItemTransactionsClickListener, if
 * there is one.
 */
package com.dorbenia.arriveontheway.adapter.user

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.view.EmptyLoadMoreView
import com.dorbenia.arriveontheway.viewmodels.user.UserTransactionsViewModel

import me.goldze.mvvmhabit.data.entity.UserTransactionsReq

class UserTransactionsAdapter @JvmOverloads constructor(private val viewModel: UserTransactionsViewModel? = null, layoutResId: Int = R.layout.item_user_transactions, data: MutableList<UserTransactionsReq.RecordsDTO> = ArrayList())
    : BaseQuickAdapter<UserTransactionsReq.RecordsDTO, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    /**
     * Holds the only row-click listener. A newer registration replaces the old one, and while this
     * is null, taps are ignored.
     */
    private var mOnItemTransactionsClickListener: OnItemTransactionsClickListener? =
        null

    init {
        loadMoreModule.apply {
            isAutoLoadMore = true                 // 启用自动加载更多
            isEnableLoadMore = true               // 启用加载更多功能
            preLoadNumber = 1                 // 预加载数量
            isEnableLoadMoreIfNotFullPage = false  // 不足一页时不启用加载更多
            loadMoreView = EmptyLoadMoreView()    // 设置自定义加载更多视图（可选）
            setOnLoadMoreListener {
                // The next-page request passes the view model's sort value and its time field as
                // text, so paging follows whatever filter is set at that moment.
                viewModel?.loadMoreData(viewModel!!.sort,viewModel!!.time.get().toString())
            }
        }

    }

    override fun convert(holder: BaseViewHolder, item: UserTransactionsReq.RecordsDTO) {
        val itemViewLayout = holder.getView<ConstraintLayout>(R.id.item_view)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val tvMoney = holder.getView<TextView>(R.id.tvMoney)
        val tvTakingState = holder.getView<TextView>(R.id.tvTakingState)

        tvTitle.text = item.title
        tvTime.text = item.createTime
        // Type 2 counts as income and gets a plus sign. Every other type, withdrawals included,
        // gets a minus, so an amount "20" of type 3 shows "-20".
        if (item.type == 2) {
            tvMoney.text = "+" + item.amount
        } else {
            tvMoney.text = "-" + item.amount
        }

        // The status label is hidden first so a recycled row does not keep it. Only a type 3 row
        // in state 1 with pay type "WECHAT" shows it again.
        tvTakingState.visibility = View.GONE
        // For withdrawals, the state replaces the title from the item. States other than 0, 1 and
        // 2 keep the original title.
        if(item.type==3){
            when(item.state){
                0 -> {
                    //提现成功
                    tvTitle.text = "提现成功"
                    tvTakingState.visibility = View.GONE
                }
                1 -> {
                    //提现中
                    tvTitle.text = "提现中"
                    if(item.payType=="WECHAT"){
                        tvTakingState.visibility = View.VISIBLE
                    }else{
                        tvTakingState.visibility = View.GONE
                    }
                }
                2 -> {
                    //提现失败
                    tvTitle.text = "提现失败"
                    tvTakingState.visibility = View.GONE
                }
            }

        }

        // The listener field is read when the tap happens, not at bind time, so a listener
        // registered after binding still gets taps.
        itemViewLayout.setOnClickListener {
            mOnItemTransactionsClickListener?.onItemTransactionsClickListener(holder,item)
        }


    }

    fun setData(newData: List<UserTransactionsReq.RecordsDTO>?) {
        if (newData == null) {
            return
        }
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }
    /**
     * Appends after the current last row and notifies only that range, starting at the old size,
     * so rows already shown are not redrawn.
     */
    fun appendData(moreData: List<UserTransactionsReq.RecordsDTO>?) {
        if (moreData == null) return
        val startPosition = data.size
        data.addAll(moreData)
        notifyItemRangeInserted(startPosition, moreData.size)
    }

    fun setOnItemTransactionsClickListener(mOnItemTransactionsClickListener: OnItemTransactionsClickListener) {
        this.mOnItemTransactionsClickListener = mOnItemTransactionsClickListener
    }

    /**
     * @desc   点击条目的监听
     */
    interface OnItemTransactionsClickListener {
        /**
         * Receives the bound holder and the item of the tapped row.
         */
        fun onItemTransactionsClickListener(holder: BaseViewHolder, item: UserTransactionsReq.RecordsDTO)
    }
}
