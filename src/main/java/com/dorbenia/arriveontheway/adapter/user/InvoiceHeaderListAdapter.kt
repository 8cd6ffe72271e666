/*
 * Shows saved invoice headers in a paged list: buyer name, a type label, a tax id or email, and a
 * default badge. Tapping the edit icon sends the bound record straight to the view model's
 * onEditClick. Tapping the menu forwards the holder and record to the delete listener. setData
 * replaces the rows and appendData adds a page. The load-more module configured in init asks the
 * view model for the next page.
 */
package com.dorbenia.arriveontheway.adapter.user

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.view.EmptyLoadMoreView
import com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.InvoiceHeaderViewModel
import me.goldze.mvvmhabit.data.entity.HeaderInvoiceEntity

class InvoiceHeaderListAdapter
    (
    private val viewModel: InvoiceHeaderViewModel? = null,
    layoutResId: Int = R.layout.item_invoice_header,
    data: MutableList<HeaderInvoiceEntity.RecordsDTO>? = mutableListOf()
) :
    BaseQuickAdapter<HeaderInvoiceEntity.RecordsDTO, BaseViewHolder>(
        layoutResId,
        data
    ), LoadMoreModule, DraggableModule {

    /**
     * @param holder BaseViewHolder
     * @param item 要充填的item项
     */
    override fun convert(holder: BaseViewHolder, item: HeaderInvoiceEntity.RecordsDTO) {
        val ifDefault = holder.getView<TextView>(R.id.tvDefault)
        holder.setText(R.id.tv_buyer_name, item.companyName)
        // Type 0 always shows the tax id. Type 1 shows the tax id, or the email when the tax id is
        // empty. Only these two values set the type and tax text.
        when (item.headerType) {
            0 -> {
                holder.setText(R.id.tvType, "企业")
                holder.setText(R.id.tv_buyer_taxId, item.taxId)
            }

            1 -> {
                holder.setText(R.id.tvType, "个人/非企业单位")
                if (item.taxId.isEmpty()) {
                    holder.setText(R.id.tv_buyer_taxId, item.email)
                } else {
                    holder.setText(R.id.tv_buyer_taxId, item.taxId)
                }
            }
        }

        // A value of 0 hides the default badge and any other value shows it. Both branches set the
        // visibility, so a recycled row never keeps a stale badge.
        if (item.isDefault == 0)
            ifDefault.visibility = View.GONE
        else
            ifDefault.visibility = View.VISIBLE

        // The listener is replaced on every bind and captures the record bound now, so a recycled
        // row edits its current record.
        holder.getView<View>(R.id.iv_edit_m).setOnClickListener {
            // 直接拿当前item，不用findViewById、不用错位
            viewModel?.onEditClick(item)
        }
        // 传当前 item 给回调
        holder.getView<View>(R.id.tv_menu).setOnClickListener(View.OnClickListener { v: View? ->
            mOnItemDeleteClickListener!!.onItemDeleteClickListener(holder, item)
        })

    }

    // 设置初始数据（刷新用）
    fun setData(newData: List<HeaderInvoiceEntity.RecordsDTO>?) {
        // A null list is ignored, while an empty list clears all rows.
        if (newData == null) return
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    // 追加数据（加载更多）
    fun appendData(moreData: List<HeaderInvoiceEntity.RecordsDTO>?) {
        if (moreData == null) return
        // Appended rows start at the old size. With 8 rows and a page of 4, rows 8 to 11 are
        // announced as inserted.
        val start = data.size
        data.addAll(moreData)
        notifyItemRangeInserted(start, moreData.size)
    }


    // 声明监听属性
    private var mOnItemDeleteClickListener: OnItemDeleteClickListener? = null


    // 通过外部成员变量 给mOnItemDeleteClickListener 赋值
    fun setOnItemDeleteClickListener(onItemDeleteClickListener: OnItemDeleteClickListener) {
        // The menu click reads this listener with !!, so it must be registered before any menu tap
        // or the tap throws a NullPointerException.
        mOnItemDeleteClickListener = onItemDeleteClickListener
    }

    // 对外暴露接口
    interface OnItemDeleteClickListener {
        fun onItemDeleteClickListener(
            holder: BaseViewHolder,
            item: HeaderInvoiceEntity.RecordsDTO
        )
    }

    // Load-more fires automatically as the list nears its end; if no view model was passed, the
    // request does nothing.
    init {

        // 重点 加载更多 ↓ ↓ ↓ ↓
        loadMoreModule.run {
            isAutoLoadMore = true
            isEnableLoadMore = true
            preLoadNumber = 1
            loadMoreView = EmptyLoadMoreView() // 自定义空的加载更多布局
            setOnLoadMoreListener {
                viewModel?.let { it.loadMoreData() }
            }
        }
        // 重点 ↑ ↑ ↑ ↑
    }


}
