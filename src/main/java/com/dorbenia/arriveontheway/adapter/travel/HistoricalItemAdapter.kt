/*
 * Shows past trips in a RecyclerView and lets the user page through them, delete one, or open a
 * complaint. The base class calls convert for each row to fill its views and attach handlers. The
 * delete button leads through a confirmation dialog to deleteTravelItem, and the more button opens
 * showListPop. When the list nears its end, the load-more module asks the view model for another
 * page. The caller then hands rows back through setData for a fresh list or appendData for a
 * further page, and both edit the same backing list the base class renders.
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
import com.dorbenia.arriveontheway.viewmodels.travel.HistoricalTravelViewModel
import com.hjq.shape.view.ShapeButton
import com.jaxon.showpopupwindow.JaxonPopupWindow
import com.jaxon.showpopupwindow.utils.ScreenUtils
import me.goldze.mvvmhabit.data.entity.HistoricalTravelEntity
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * The view model may be left null; the list still renders, but reaching its end then fetches
 * nothing.
 */
class HistoricalItemAdapter(private val viewModel: HistoricalTravelViewModel?=null, layoutResId: Int = R.layout.item_historical_item, data: MutableList<HistoricalTravelEntity.RecordsDTO> = mutableListOf()
): BaseQuickAdapter<HistoricalTravelEntity.RecordsDTO, BaseViewHolder>(layoutResId, data), LoadMoreModule {
    /**
     * Stays null until setOnItemOrderClickListener is called, and while null a row tap does
     * nothing.
     */
    private var mOnItemOrderClickListener: OnItemOrderClickListener? = null

    private var sharedUtil: SharedUtil? = null

    init {
        // 加载更多设置
        loadMoreModule.isAutoLoadMore = true
        // With auto load and a preload count of 1, the next page is requested as scrolling nears
        // the last row, shown with the custom footer view.
        loadMoreModule.isEnableLoadMore = true
        loadMoreModule.preLoadNumber = 1
        loadMoreModule.loadMoreView = EmptyLoadMoreView()

        // 设置加载更多回调
        loadMoreModule.setOnLoadMoreListener {
            viewModel?.loadMoreData()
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

        // The lambda captures this holder and item, so each rebind replaces it with the current
        // pairing.
        itemView.setOnClickListener {
            mOnItemOrderClickListener?.onItemOrderClickListener(holder, item)
        }
        tvTitle.text="${item.travelMode}行程"
        // Only states 2 (ended) and 3 (cancelled) get a label; other values clear the text so a
        // recycled row keeps no old label.
        when(item.travelState){
            2 -> {
                tvState.text="已结束"
            }
            3 -> {
                tvState.text="已取消"
            }
            else -> {
                tvState.text=""
            }
        }
        // City "A", district "B" and lines "C" and "D" show as "AB · CD".
        tvStartAddress.text=item.startAddress.city+item.startAddress.district+" · "+item.startAddress.addressLine +item.startAddress.otherLine
        tvEndAddress.text=item.endAddress.city+item.endAddress.district+" · "+item.endAddress.addressLine+ item.endAddress.otherLine
        tvTravelTime.text=item.startTime
        tvTravelWeight.text="可携带${item.portableWeight}KG"
        // An empty amount shows as ￥0.00; any other is prefixed as is, so "12.5" becomes ￥12.5.
        tvPrice.text=if(item.orderTotalAmount=="") "￥0.00" else  "￥" + item.orderTotalAmount.toString()
        tvOrderNum.text="共${item.travelOrderCount}单"
        tvMore.setOnClickListener {
            val choose = arrayOf("我要投诉")
            showListPop(context, it,choose, item)
        }

        btnDelete.setOnClickListener {
            // The dialog receives the trip id and deleteTravelItem as its callback, so the row
            // only leaves the list through that callback.
            TravelDeleteDialog(context,item.id){
                deleteTravelItem(item)
            }.show()
        }
    }

    fun deleteTravelItem(item: HistoricalTravelEntity.RecordsDTO) {
        try {
            // 获取当前数据列表中对应项的位置
            val position = data.indexOf(item)
            // indexOf finds the first equal element; when the item is absent the method leaves the
            // list untouched.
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
                    // With five rows, deleting index 1 leaves four, rebinds indexes 1 to 3, then
                    // scrolls to index 1.
                    recyclerView.scrollToPosition(position)
                }
            }
        } catch (e: Exception) {
            // Any exception from the list or the RecyclerView is logged, and the whole list is
            // redrawn so the screen matches the data.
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
        // With 10 rows and a page of 5, rows 10 to 14 are announced as inserted; an empty page
        // inserts none, and null returns early.
        notifyItemRangeInserted(startPosition, itemCount)
    }

    /**
     * Replaces the contents in place, keeping the list object the base class holds; null keeps the
     * current rows.
     */
    fun setData(newData: List<HistoricalTravelEntity.RecordsDTO>?) {
        if (newData == null) return

        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }



    interface OnItemOrderClickListener {
        fun onItemOrderClickListener(holder: BaseViewHolder, item: HistoricalTravelEntity.RecordsDTO)
    }

    fun setOnItemOrderClickListener(mOnItemOrderClickListener: OnItemOrderClickListener) {
        this.mOnItemOrderClickListener = mOnItemOrderClickListener
    }
    /**
     * The context must be an Activity or the cast throws; its window's decor view is the parent
     * the menu is shown over, next to the tapped view.
     */
    private fun showListPop(context: Context, view:View, choose: Array<String>, item: HistoricalTravelEntity.RecordsDTO) {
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
        // The menu is 80 dp wide, converted to pixels for this screen.
        jaxonPopupWindow.setWidth(ScreenUtils.dp2px(context.applicationContext,80f))
        jaxonPopupWindow.addItemDecoration(1, Color.parseColor("#D8D8D8"),1)
        jaxonPopupWindow.setTextSize(13)
        jaxonPopupWindow.setData(choose)
        jaxonPopupWindow.setOnItemClickListener {
            // The index picks an entry of choose, and the branch is chosen by that label's text.
            when(choose[it]){
                "我要投诉" -> {
                    // A trip with no orders cannot be complained about, so a toast is shown and
                    // the menu closes without opening a screen.
                    if(item.travelOrderCount==0) {
                        ToastUtils.showShort("当前行程暂无订单，无法投诉")
                        jaxonPopupWindow.dismiss()
                        return@setOnItemClickListener
                    }
                    val bundle = Bundle()
                    // The complaint screen gets the trip id under the key "travelId".
                    bundle.putString("travelId", item.id)
                    val intent = Intent(context, ComplaintTravelActivity::class.java)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                    jaxonPopupWindow.dismiss()
                }
            }
        }
        jaxonPopupWindow.showAtLocation(context.window.decorView, view)
    }

}
