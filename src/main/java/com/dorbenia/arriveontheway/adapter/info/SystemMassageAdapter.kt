/*
 * Shows a paged list of system messages with a load-more footer and reports row taps to one
 * registered listener. The view model fills the list through setData for the first page and
 * appendData for later pages, and the load-more listener asks it for the next page. Each row
 * parses the message's ext JSON once while binding, and that one result decides both whether the
 * "look" views show and what the tap listener receives.
 */
package com.dorbenia.arriveontheway.adapter.info

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.utils.extJson
import com.dorbenia.arriveontheway.view.EmptyLoadMoreView
import com.dorbenia.arriveontheway.viewmodels.chat.SystemMassagesViewModel

import me.goldze.mvvmhabit.data.entity.ExtDTO
import me.goldze.mvvmhabit.data.entity.UserMessageListEntity.MessageListDTO.RecordsDTO

class SystemMassageAdapter(
    private val viewModel: SystemMassagesViewModel? = null,
    layoutResId: Int = R.layout.item_system_massage,
    data: MutableList<RecordsDTO> = mutableListOf()
) : BaseQuickAdapter<RecordsDTO, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    private var mOnItemSystemClickListener: OnItemSystemClickListener? = null

    /**
     * When the user scrolls to within one item of the end, the adapter asks the view model for
     * more rows, and with no view model the request does nothing. Load-more stays off while the
     * rows don't fill the screen.
     */
    init {
        loadMoreModule.isAutoLoadMore = true
        loadMoreModule.isEnableLoadMore = true
        loadMoreModule.preLoadNumber = 1
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        loadMoreModule.loadMoreView = EmptyLoadMoreView()
        loadMoreModule.setOnLoadMoreListener {
            viewModel?.loadSystemMessages()
        }
    }

    override fun convert(holder: BaseViewHolder, item: RecordsDTO) {
        val llItemView = holder.getView<ConstraintLayout>(R.id.item_view)
        val llRedDot = holder.getView<ImageView>(R.id.ivRedDot)
        val vii = holder.getView<View>(R.id.vii)
        val tvLook = holder.getView<TextView>(R.id.tvLook)
        val viii = holder.getView<View>(R.id.viii)
        // Drops the text after the last colon, so "10:15:30" shows as "10:15", and a time with no
        // colon shows unchanged.
        holder.setText(R.id.tvTime,item.createTime.substringBeforeLast(":"))
        holder.setText(R.id.tvTitle,item.title)
        holder.setText(R.id.tvContent,item.content)
        llRedDot.visibility = if (item.isRead) View.GONE else View.VISIBLE
        val extDTO = extJson(item.ext)

        // vii, tvLook and viii show or hide together, and they show only when ext parsed to a
        // non-null object.
        val lookVisible = if (extDTO != null) View.VISIBLE else View.GONE
        vii.visibility = lookVisible
        tvLook.visibility = lookVisible
        viii.visibility = lookVisible
        // An ext of exactly "{}" sends a new ExtDTO with false, a parsed ext sends it with true,
        // and any other ext that fails to parse sends nothing.
        llItemView.setOnClickListener {
            // An empty JSON object means the message carries no extra data
            if (item.ext != "{}"){
                if (extDTO != null){
                    mOnItemSystemClickListener?.onItemSystemClickListener(holder,item,extDTO,true)
                }
            }else{
                mOnItemSystemClickListener?.onItemSystemClickListener(holder,item, ExtDTO(), false)
            }
        }
    }

    /**
     * Null keeps the current rows, and any other list replaces them all before a full redraw.
     */
    fun setData(newData: List<RecordsDTO>?) {
        if (newData == null) return
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Adds the new rows after the current last one and notifies only that range, so 10 rows plus 5
     * more inserts positions 10 to 14.
     */
    fun appendData(moreData: List<RecordsDTO>?) {
        if (moreData == null) return
        val start = data.size
        data.addAll(moreData)
        notifyItemRangeInserted(start, moreData.size)
    }

    fun setOnItemSystemClickListener(mOnItemSystemClickListener: OnItemSystemClickListener) {
        this.mOnItemSystemClickListener = mOnItemSystemClickListener
    }

    interface OnItemSystemClickListener {
        fun onItemSystemClickListener(holder: BaseViewHolder, item: RecordsDTO, extData: ExtDTO, hasExtData: Boolean)
    }
}
