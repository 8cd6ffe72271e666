/*
 * Lists invoice header records, marks the one whose id equals selectedId, and pages in more
 * records as the user scrolls. Load-more is set up once in init. When the end of the list is
 * reached, it asks the owning dialog to load more. setData replaces the whole list, and appendData
 * adds a page at the end. selectedId is fixed at construction, so the marked row only changes with
 * a new adapter.
 */
package com.dorbenia.arriveontheway.adapter.user

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.dialog.ChooseHeadBtoDialog
import com.dorbenia.arriveontheway.view.EmptyLoadMoreView
import me.goldze.mvvmhabit.data.entity.HeaderInvoiceEntity

class ChooseHeadAdapter(
    private val dialog: ChooseHeadBtoDialog? = null,
    private val selectedId: String? = null,
    layoutResId:Int = R.layout.item_choose_head,
    data:MutableList<HeaderInvoiceEntity.RecordsDTO> = ArrayList()
): BaseQuickAdapter<HeaderInvoiceEntity.RecordsDTO, BaseViewHolder>(layoutResId, data),
    LoadMoreModule {

    init {
        // 配置加载更多模块
        loadMoreModule.apply {
            isAutoLoadMore = true  // 自动加载更多
            isEnableLoadMore = true
            preLoadNumber = 1  // 预加载 1 条
            // With this off, load-more does not fire while the first page is too short to fill the
            // screen.
            isEnableLoadMoreIfNotFullPage = false
            loadMoreView = EmptyLoadMoreView()
            // 设置加载更多监听
            setOnLoadMoreListener {
                // The dialog is optional; when none is passed, reaching the end triggers nothing.
                dialog?.loadMoreData()
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: HeaderInvoiceEntity.RecordsDTO) {
        val tvName = holder.getView<TextView>(R.id.invoiceName)
        val tvNum = holder.getView<TextView>(R.id.invoiceNum)
        val ivVector = holder.getView<ImageView>(R.id.ivVector)

        tvName.text = item.companyName

        // Type 0 shows the tax id. Type 1 shows the tax id, or the email when the tax id is empty.
        when(item.headerType){
            0 -> tvNum.text = item.taxId
            1 ->{
                if (item.taxId.isEmpty()){
                    tvNum.text = item.email
                } else{
                    tvNum.text = item.taxId
                }
            }
        }

        // Both branches set the check icon and both text colors, so a recycled row does not keep
        // the selected styling.
        if (item.id == selectedId){
            ivVector.visibility = View.VISIBLE
            tvName.setTextColor(context.getColor(R.color.color_007BFF))
            tvNum.setTextColor(context.getColor(R.color.color_007BFF))
        } else {
            ivVector.visibility = View.GONE
            tvName.setTextColor(context.getColor(R.color.color_191B1D))
            tvNum.setTextColor(context.getColor(R.color.color_8A92A1))
        }
    }

    /** 刷新数据 */
    fun setData(newData: List<HeaderInvoiceEntity.RecordsDTO>?) {
        // A null list is ignored and the current rows stay, while an empty list clears them.
        if (newData == null) return
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    /** 加载更多 */
    fun appendData(moreData: List<HeaderInvoiceEntity.RecordsDTO>?) {
        if (moreData == null) return
        // For example, with 20 rows, appending 10 inserts at range (20, 10), so only rows 20 to 29
        // are added and the existing rows are not rebound.
        val startIndex = data.size
        data.addAll(moreData)
        notifyItemRangeInserted(startIndex, moreData.size)
    }
}
