/*
 * Lists trips that match a search, using the same row layout as the history list, with paging,
 * deletion and a complaint menu. The base class calls convert for each row to fill its views and
 * attach handlers. When the list nears its end, the load-more module asks the view model for
 * another page and passes the current search text, so later pages follow the same query. Results
 * come back through setData for a new search or appendData for a further page. clearData empties
 * the list, and all of these edit the one backing list the base class renders.
 */
package com.dorbenia.arriveontheway.adapter.travel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.dialog.TravelDeleteDialog
import com.dorbenia.arriveontheway.ui.travel.ComplaintTravelActivity
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.view.EmptyLoadMoreView
import com.dorbenia.arriveontheway.viewmodels.travel.SearchTravelViewModel
import com.hjq.shape.view.ShapeButton
import com.jaxon.showpopupwindow.JaxonPopupWindow
import com.jaxon.showpopupwindow.utils.ScreenUtils
import me.goldze.mvvmhabit.data.entity.HistoricalTravelEntity

/**
 * If the view model is left null, reaching the end of the list requests nothing.
 */
class SearchTravelListAdapter(private val viewModel: SearchTravelViewModel?=null, layoutResId: Int = R.layout.item_historical_item, data: MutableList<HistoricalTravelEntity.RecordsDTO> = mutableListOf()
): BaseQuickAdapter<HistoricalTravelEntity.RecordsDTO, BaseViewHolder>(layoutResId, data),
    LoadMoreModule {

    /**
     * Null until setOnItemOrderClickListener is called, and a row tap does nothing meanwhile.
     */
    private var mOnItemOrderClickListener: OnItemOrderClickListener? = null

    private var sharedUtil: SharedUtil? = null

    init {
        // 加载更多设置
        loadMoreModule.isAutoLoadMore = true
        loadMoreModule.isEnableLoadMore = true
        // Auto loading with a preload count of 1 asks for the next page as scrolling nears the
        // last row.
        loadMoreModule.preLoadNumber = 1
        loadMoreModule.loadMoreView = EmptyLoadMoreView()

        // 设置加载更多回调
        loadMoreModule.setOnLoadMoreListener {
            // The query is read at the moment more is requested, so a changed search text takes
            // effect on the next page.
            viewModel?.loadMoreData(viewModel.searchText.get())
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: HistoricalTravelEntity.RecordsDTO
    ) {
        sharedUtil = SharedUtil.newInstance(context)
        val itemView = holder.getView<ConstraintLayout>(R.id.item_view)
        val tvTitle = holder.getView<TextView>(R.id.tv_top_title)
        val tvState = holder.getView<TextView>(R.id.tv_top_state)
        val tvStartAddress = holder.getView<TextView>(R.id.tv_start_address_item)
        val tvEndAddress = holder.getView<TextView>(R.id.tv_end_address_item)
        val tvTravelTime = holder.getView<TextView>(R.id.tvTravelTime)
        val tvTravelWeight = holder.getView<TextView>(R.id.tvTravelWeight)
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val tvOrderNum = holder.getView<TextView>(R.id.tvOrderNum)
        val tvMore = holder.getView<TextView>(R.id.tvMore)
        val btnDelete = holder.getView<ShapeButton>(R.id.btnDelete)

        // Captures this holder and item; rebinding a recycled row replaces the pairing.
        itemView.setOnClickListener {
            mOnItemOrderClickListener?.onItemOrderClickListener(holder, item)
        }
        tvTitle.text="${item.travelMode}行程"
        // Only 3 (cancelled) and 2 (ended) get a label; any other state clears the text.
        when(item.travelState){
            3 -> {
                tvState.text="已取消"
            }
            2 -> {
                tvState.text="已结束"
            }
            else -> {
                tvState.text=""
            }
        }
        // Only the first address line follows the separator, so city "A", district "B" and line
        // "C" show as "AB · C".
        tvStartAddress.text=item.startAddress.city+item.startAddress.district+" · "+item.startAddress.addressLine
        tvEndAddress.text=item.endAddress.city+item.endAddress.district+" · "+item.endAddress.addressLine
        tvTravelTime.text=item.startTime
        tvTravelWeight.text="可携带${item.portableWeight}KG"
        // The amount string is shown exactly as received, with no currency sign or default.
        tvPrice.text=item.orderTotalAmount
        tvOrderNum.text="共${item.travelOrderCount}单"
        tvMore.setOnClickListener {
            val choose = arrayOf("我要投诉")
            showListPop(context, it,choose, item.id)
        }

        btnDelete.setOnClickListener {
            // The dialog receives the trip id and, as its callback, the removal of this row.
            TravelDeleteDialog(context,item.id){
                deleteTravelItem(item)
            }.show()
        }

    }

    fun deleteTravelItem(item: HistoricalTravelEntity.RecordsDTO) {
        try {
            // 获取当前数据列表中对应项的位置
            val position = data.indexOf(item)
            // indexOf finds the first equal element; when the item is absent nothing changes.
            if (position != -1) {
                // 如果是最后一项，手动移除后通知数据集变化
                if (data.size == 1) {
                    data.clear()
                    notifyDataSetChanged()
                    return
                }

                // 移除数据并通知RecyclerView更新
                data.removeAt(position)

                // 只更新被删除的项及其后面的项
                notifyItemRemoved(position)
                // 如果需要更新后面项的状态（比如背景色、动画等），可以添加这行
                notifyItemRangeChanged(position, data.size - position)

                // 如果需要滚动到合适位置，可以添加这行
                if (position != -1) {
                    // With five rows, deleting index 2 leaves four, rebinds indexes 2 and 3, then
                    // scrolls to index 2.
                    recyclerView.scrollToPosition(position)
                }
            }
        } catch (e: Exception) {
            // Any exception is logged, and a full redraw keeps the screen in step with the data.
            Log.e(TAG, "删除订单项目时出错: ${e.message}")
            // 如果出错，回退到全量更新
            notifyDataSetChanged()
        }
    }

    fun appendData(moreData: List<HistoricalTravelEntity.RecordsDTO>?) {
        if (moreData == null) return

        val startPosition = data.size
        val itemCount = moreData.size
        data.addAll(moreData)
        // With 20 rows and a page of 10, rows 20 to 29 are announced as inserted; null returns
        // before any change.
        notifyItemRangeInserted(startPosition, itemCount)
    }

    /**
     * Swaps in a new result set in place; null leaves the old results showing.
     */
    fun setData(newData: List<HistoricalTravelEntity.RecordsDTO>?) {
        if (newData == null) return

        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Empties the list and redraws, for example before a new search.
     */
    fun clearData() {
        data.clear()
        notifyDataSetChanged()
    }



    interface OnItemOrderClickListener {
        fun onItemOrderClickListener(holder: BaseViewHolder, item: HistoricalTravelEntity.RecordsDTO)
    }

    fun setOnItemOrderClickListener(mOnItemOrderClickListener: OnItemOrderClickListener) {
        this.mOnItemOrderClickListener = mOnItemOrderClickListener
    }
    /**
     * Only the trip id is passed in, so the complaint entry has no order-count check. The context
     * must be an Activity or the cast throws.
     */
    private fun showListPop(context: Context, view: View,choose: Array<String>, deliveryTravelId:String) {
        val jaxonPopupWindow = JaxonPopupWindow(context as Activity)
        jaxonPopupWindow.setViewMargin(
            showArrow = false,   // 是否显示箭头
            arrowGravity = 20,  // 箭头所在位置值
            arrowMarginLeft = 0,// 箭头左边间距
            arrowMarginRight = 0,// 箭头右间距
            moveOffset = 0     // 移动PopupWindow偏移的距离，如果是UP样式就垂直移动，LEFT｜RIGHT样式，就水平移动
        )
        jaxonPopupWindow.setViewPadding(left = 0,            // 设置内容的左间距
            right = 20,          // 设置内容的右间距
            top = 10,          // 设置内容的上间距
            bottom = 10          // 设置内容的下间距
        )
        jaxonPopupWindow.setWidth(ScreenUtils.dp2px(context.applicationContext,80f))
        jaxonPopupWindow.addItemDecoration(1, Color.parseColor("#D8D8D8"),1)
        jaxonPopupWindow.setTextSize(13)
        jaxonPopupWindow.setData(choose)
        jaxonPopupWindow.setOnItemClickListener {
            // The tapped index selects a label in choose, and the branch matches on that text.
            when(choose[it]){
                "我要投诉" -> {
                    val bundle = Bundle()
                    // The complaint screen gets the id under the key "travelId".
                    bundle.putString("travelId", deliveryTravelId)
                    val intent = Intent(context, ComplaintTravelActivity::class.java)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                    jaxonPopupWindow.dismiss()
                }
            }
        }
        // Shown over the activity's decor view and positioned relative to the tapped more view.
        jaxonPopupWindow.showAtLocation(context.window.decorView, view)
    }

}
