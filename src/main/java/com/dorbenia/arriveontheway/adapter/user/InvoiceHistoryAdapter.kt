/*
 * Lists invoice history records with a title, a creation time, an amount and a status. States 0, 1
 * and 4 show a coloured text label and hide the image; states 2 and 3 hide the label and show an
 * image instead. setData replaces the rows for a refresh and appendData adds a page. The load-more
 * module set up in init asks the view model for the next page, passing its current state filter
 * and time value.
 */
package com.dorbenia.arriveontheway.adapter.user

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.view.EmptyLoadMoreView
import com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.InvoiceHistoryViewModel
import me.goldze.mvvmhabit.data.entity.RecordPagingEntity

class InvoiceHistoryAdapter
    (
    private val viewModel: InvoiceHistoryViewModel? = null,
    layoutResId: Int = R.layout.item_invoice_history,
    data: MutableList<RecordPagingEntity.RecordsDTO>? = mutableListOf()
) :
    BaseQuickAdapter<RecordPagingEntity.RecordsDTO, BaseViewHolder>(
        layoutResId,
        data
    ), LoadMoreModule {


    init {

        // 重点 加载更多 ↓ ↓ ↓ ↓
        loadMoreModule.run {
            isAutoLoadMore = true
            isEnableLoadMore = true
            // Unlike the other lists, load-more is not requested when the loaded rows do not fill
            // the page.
            isEnableLoadMoreIfNotFullPage = false
            preLoadNumber = 1
            loadMoreView = EmptyLoadMoreView() // 自定义空的加载更多布局
            setOnLoadMoreListener {
                viewModel?.let {
                    // The time value goes in as text through a string template, so a null value is
                    // passed as the string "null".
                    it.loadMoreData(it.state, "${it.time.get()}")
                }
            }
        }

    }

    /**
     * @param holder BaseViewHolder
     * @param item 要充填的item项
     */
    override fun convert(holder: BaseViewHolder, item: RecordPagingEntity.RecordsDTO) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvType = holder.getView<TextView>(R.id.tvType)
        val ivImg = holder.getView<ImageView>(R.id.ivImg)
        val tvMoney = holder.getView<TextView>(R.id.tvMoney)
        val tvTime = holder.getView<TextView>(R.id.tvTime)

        tvTitle.text = item.title
        tvTime.text = item.createTime
        // The amount is shown exactly as received after the ￥ sign, with no number formatting.
        tvMoney.text = "￥" + item.totalAmount

        // Each handled state sets the visibility of both the label and the image, because recycled
        // rows may carry the other layout. A state outside 0 to 4 changes neither view.
        when (item.state) {
            0 -> {
                tvType.visibility = View.VISIBLE
                ivImg.visibility = View.GONE
                tvType.text = "开票中"
                tvType.setTextColor(context.getColor(R.color.color_007BFF))
            }

            1 -> {
                tvType.visibility = View.VISIBLE
                ivImg.visibility = View.GONE
                tvType.text = "已开票"
                tvType.setTextColor(context.getColor(R.color.color_6F767C))
            }

            2 -> {
                tvType.visibility = View.GONE
                ivImg.visibility = View.VISIBLE
                ivImg.setBackgroundResource(R.drawable.img_yishibai)
            }

            3 -> {
                tvType.visibility = View.GONE
                ivImg.visibility = View.VISIBLE
                ivImg.setBackgroundResource(R.drawable.img_yishixiao)
            }

            4 -> {
                tvType.visibility = View.VISIBLE
                ivImg.visibility = View.GONE
                tvType.text = "已重开"
                tvType.setTextColor(context.getColor(R.color.color_6F767C))
            }
        }

    }


    // 设置初始数据（刷新用）
    fun setData(newData: List<RecordPagingEntity.RecordsDTO>?) {
        // A null list is ignored, while an empty list clears all rows.
        if (newData == null) return
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    // 追加数据（加载更多）
    fun appendData(moreData: List<RecordPagingEntity.RecordsDTO>?) {
        if (moreData == null) return
        // Only the new range is announced. With 20 rows and a page of 10, positions 20 to 29 are
        // inserted.
        val start = data.size
        data.addAll(moreData)
        notifyItemRangeInserted(start, moreData.size)
    }


}
