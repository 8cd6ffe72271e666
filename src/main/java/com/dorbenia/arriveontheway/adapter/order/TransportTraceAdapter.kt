/*
 * Draws a vertical timeline of transport trace entries, one per row, with each row's look decided
 * only by its position. getItemViewType marks row 0 as the top type, and convert reads that type
 * to choose either a large highlighted dot with dark text or a small dot with grey text. It then
 * hides the lower line on the last row.
 */
package com.dorbenia.arriveontheway.adapter.order

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import me.goldze.mvvmhabit.data.entity.TransportTraceEntity

class TransportTraceAdapter(
    layoutResId: Int = R.layout.item_transport_trace,
    data: MutableList<TransportTraceEntity> = arrayListOf()
) : BaseQuickAdapter<TransportTraceEntity, BaseViewHolder>(layoutResId, data) {

    /**
     * These two values are the only ones getItemViewType returns and the only ones convert
     * compares against.
     */
    private var TYPE_TOP = 0 //当前时间轴点为顶部
    private val TYPE_NORMAL = 1 //当前时间轴点为中部

    override fun convert(holder: BaseViewHolder, item: TransportTraceEntity) {
        val position = holder.bindingAdapterPosition
        val tvAcceptType = holder.getView<TextView>(R.id.tvAcceptType)
        val tvAcceptStation = holder.getView<TextView>(R.id.tvAcceptStation)
        val tvAcceptTime = holder.getView<TextView>(R.id.tvAcceptTime)
        val tvTopLine = holder.getView<TextView>(R.id.tvTopLine)
        val tvTopLine2 = holder.getView<TextView>(R.id.tvTopLine2)
        val tvDot = holder.getView<TextView>(R.id.tvDot)

        tvAcceptType.text = item.acceptType
        tvAcceptStation.text = item.acceptStation
        tvAcceptTime.text = item.acceptTime

        // 顶部的时间轴样式
        if (getItemViewType(position) == TYPE_TOP) {
            //初始状态第一个点为实心高亮点
            tvTopLine.visibility = View.INVISIBLE
            // tvTopLine2 is made visible in both branches, so the last-row check below is the only
            // place that hides it.
            tvTopLine2.visibility = View.VISIBLE
            // The dot size is given in dp and converted to pixels with the screen density, so at
            // density 3.0 the top dot is 36 px square and a normal dot is 18 px.
            val width: Int = (12 * context.resources.displayMetrics.density).toInt()
            val height: Int = (12 * context.resources.displayMetrics.density).toInt()
            val params: ViewGroup.LayoutParams = tvDot.layoutParams
            params.width = width
            params.height = height
            tvDot.layoutParams = params
            tvDot.setBackgroundResource(R.drawable.timelline_dot_first)

            tvAcceptType.setTextColor(Color.parseColor("#191B1D"))
            tvAcceptStation.setTextColor(Color.parseColor("#191B1D"))

        } else if (getItemViewType(position) == TYPE_NORMAL) {
            //非初始个为⚪
            tvTopLine.visibility = View.VISIBLE
            tvTopLine2.visibility = View.VISIBLE
            val width: Int = (6 * context.resources.displayMetrics.density).toInt()
            val height: Int = (6 * context.resources.displayMetrics.density).toInt()
            val params: ViewGroup.LayoutParams = tvDot.layoutParams
            params.width = width
            params.height = height
            tvDot.layoutParams = params
            tvDot.setBackgroundResource(R.drawable.timelline_dot_normal)

            tvAcceptType.setTextColor(Color.parseColor("#6F767C"))
            tvAcceptStation.setTextColor(Color.parseColor("#6F767C"))
        }

        // 屏蔽最后时间轴顶部的item竖线
        if (position == itemCount - 1) {
            // This runs after the type branch so that it overrides the branch's visibility; with a
            // single entry the row is both top and last, so both of its lines are hidden.
            tvTopLine2.visibility = View.INVISIBLE
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 gets TYPE_TOP; every other position, such as 1 or 5, gets TYPE_NORMAL.
        return if (position == 0) TYPE_TOP else TYPE_NORMAL
    }
}
