/*
 * Shows completed orders in a paged list where tapping a row toggles whether it is selected for an
 * invoice. Selection is held as a set of adapter positions in selectedItems. convert reads that
 * set to tick each checkbox. A tap flips the row's position, redraws that row, notifies the
 * registered listener and asks the host to re-check its select-all state. setData and clearData
 * reset the selection along with the rows, appendData keeps it, and getSelectedItems maps
 * positions back to records. The load-more module set up in init asks the view model for further
 * pages.
 */
package com.dorbenia.arriveontheway.adapter.user

import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.user.invoicefrag.InvoiceCreateFragment
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.view.EmptyLoadMoreView
import com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.InvoiceCreateViewModel
import com.hjq.shape.view.ShapeCheckBox
import me.goldze.mvvmhabit.data.entity.InvoiceOrderListEntity
import java.util.Locale

class InvoiceCreateAdapter
    (
    private val viewModel: InvoiceCreateViewModel? = null,
    layoutResId: Int = R.layout.item_invoice_create,
    data: MutableList<InvoiceOrderListEntity.RecordsDTO>? = mutableListOf()
) :
    BaseQuickAdapter<InvoiceOrderListEntity.RecordsDTO, BaseViewHolder>(
        layoutResId,
        data
    ), LoadMoreModule {

    // Called after each row tap, once the selection has been toggled and the row redrawn; while it
    // is null, taps still toggle selection.
    private var mOnItemOrderClickListener: OnItemOrderClickListener? = null

    private var sharedUtil: SharedUtil? = null
    /**
     * @param holder BaseViewHolder
     * @param item 要充填的item项
     */
    override fun convert(holder: BaseViewHolder, item: InvoiceOrderListEntity.RecordsDTO) {
        sharedUtil = SharedUtil.newInstance(context)
        val itemView = holder.getView<RelativeLayout>(R.id.item_view)
        val ckChooseOrder = holder.getView<ShapeCheckBox>(R.id.ck_choose_order)
        val tvTopTitle = holder.getView<TextView>(R.id.tv_top_title)
        val tvStartAddressItem = holder.getView<TextView>(R.id.tv_start_address_item)
        val tvEndAddressItem = holder.getView<TextView>(R.id.tv_end_address_item)
        val tvGoodsNo = holder.getView<TextView>(R.id.tvGoodsNo)
        val tvGoodsTime = holder.getView<TextView>(R.id.tvGoodsTime)
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)

        itemView.setOnClickListener {

            // The position is read when the click happens, not at bind time, so the toggle targets
            // the row's current place in the list.
            val index = holder.bindingAdapterPosition

            // 切换选中状态
            if (selectedItems.contains(index)) {
                selectedItems.remove(index)
            } else {
                selectedItems.add(index)
            }

            // 通知 item 改变
            notifyItemChanged(index)

            mOnItemOrderClickListener?.onItemOrderClickListener(holder, item)
            // The cast only succeeds when the adapter's context is an InvoiceCreateFragment;
            // otherwise it yields null and the select-all check is skipped.
            val activity = context as? InvoiceCreateFragment
            // 检查是否全选
            activity?.checkAllSelected()
        }
        // The checkbox is set again on every bind because row views are recycled; without this a
        // reused row would keep the previous row's tick.
        ckChooseOrder.isChecked = selectedItems.contains(holder.bindingAdapterPosition)
        tvTopTitle.text = item.productType
        // City and district are joined with no separator, then " · " and the street line; the
        // drop-off address below uses the same pattern.
        tvStartAddressItem.text =
            item.pickUpAddress.city + item.pickUpAddress.district + " · " + item.pickUpAddress.addressLine
        tvEndAddressItem.text =
            item.receiveAddress.city + item.receiveAddress.district + " · " + item.receiveAddress.addressLine
        tvGoodsNo.text = "订单编号:" + item.id
        tvGoodsTime.text = "完成时间:" + item.confirmTime
        // The three amounts are strings that are parsed and summed, with a null counting as 0. For
        // example, "100", "-5.5" and null give 94.5, shown as "94.50". Locale.US keeps the decimal
        // point a dot.
        try {
            // 1. actualAmount
            val priceValue = item.actualAmount?.toFloat() ?: 0.0f
            // 2. 加上 editAmount
            val editValue = item.editAmount?.toFloat() ?: 0.0f
            // 3. 再加上 appendAmount
            val appendValue = item.appendAmount?.toFloat() ?: 0.0f
            // 4. 总和
            val totalAmount = priceValue + editValue + appendValue
            // 5. 显示（保留2位小数）
            tvPrice.text = String.format(
                Locale.US,
                "%.2f",
                totalAmount
            )
        } catch (e: Exception) {
            // If any amount fails to parse, the raw actualAmount text is shown, or "0.00" when it
            // is null.
            tvPrice.text = item.actualAmount ?: "0.00"
        }

    }


    // 选中的 item 位置
    val selectedItems = mutableSetOf<Int>()

    // 设置初始数据（刷新用）
    fun setData(newData: List<InvoiceOrderListEntity.RecordsDTO>?) {
        // A null list leaves both the rows and the selection untouched; an empty list clears both.
        if (newData == null) return
        data.clear()
        // Stored positions would point at the new records, so the selection is dropped together
        // with the old rows.
        selectedItems.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    // 追加数据（加载更多）
    fun appendData(moreData: List<InvoiceOrderListEntity.RecordsDTO>?) {
        if (moreData == null) return
        // New rows go after the existing ones, so selected positions keep pointing at the same
        // records. With 10 rows and 5 more, this calls notifyItemRangeInserted(10, 5).
        val start = data.size
        data.addAll(moreData)
        notifyItemRangeInserted(start, moreData.size)
    }

    // 清空数据和选中状态
    fun clearData() {
        data.clear()
        selectedItems.clear()
        notifyDataSetChanged()
    }

    // 获取选中位置对应的 item 项，越界的位置被忽略
    fun getSelectedItems(): List<InvoiceOrderListEntity.RecordsDTO> {
        // The set keeps insertion order, so records come back in the order they were first
        // selected.
        return selectedItems.mapNotNull { index ->
            if (index in data.indices) data[index] else null
        }
    }

    fun setOnItemOrderClickListener(mOnItemOrderClickListener: OnItemOrderClickListener) {
        this.mOnItemOrderClickListener = mOnItemOrderClickListener
    }

    interface OnItemOrderClickListener {
        fun onItemOrderClickListener(
            holder: BaseViewHolder,
            item: InvoiceOrderListEntity.RecordsDTO
        )
    }


    // Load-more fires automatically as the list nears its end, with preLoadNumber 1 setting how
    // early it fires; if no view model was passed, the request does nothing.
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
