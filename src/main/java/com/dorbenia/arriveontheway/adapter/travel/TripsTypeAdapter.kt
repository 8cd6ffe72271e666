/*
 * Shows a list of type strings as selectable rows in a RecyclerView and keeps track of one
 * selected string. setData replaces the list, and setSelectedType marks a selection from outside;
 * both redraw every row. Tapping a row records that string as selected, calls the constructor
 * callback, then the optional chooser listener, and redraws all rows. Selection is matched by
 * string value, so identical strings in the list are highlighted together.
 */
package com.dorbenia.arriveontheway.adapter.travel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorbenia.arriveontheway.R

class TripsTypeAdapter(
    var context: Context,
    private val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<TripsTypeAdapter.ViewHolder>() {

    private var items: List<String> = emptyList()
    /**
     * Null means no row is highlighted, and a value that is not in items also highlights nothing.
     */
    private var selectedType: String? = null

    private var listener: OnItemChooseClickListener? = null

    fun interface OnItemChooseClickListener {
        fun onItemChooseClickListener(holder: ViewHolder, item: String)
    }

    fun setData(newItems: List<String>) {
        items = newItems
        notifyDataSetChanged()
    }

    fun setSelectedType(type: String) {
        selectedType = type
        notifyDataSetChanged()
    }

    fun setOnItemChooseClickListener(onItemChooseClickListener: OnItemChooseClickListener) {
        listener = onItemChooseClickListener
    }

    class ViewHolder(var context: Context, itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvType: TextView = itemView.findViewById(R.id.tvName)

        /**
         * Both branches set the text color and the background, so a recycled row never keeps the
         * look of the row it showed before.
         */
        fun bind(type: String, isSelected: Boolean) {
            tvType.text = type
            itemView.isSelected = isSelected
            tvType.setTextColor(
                if (isSelected) ContextCompat.getColor(context, R.color.color_007BFF)
                else ContextCompat.getColor(context, R.color.color_191B1D)
            )
            itemView.setBackgroundResource(
                if (isSelected) R.drawable.round_blue
                else R.drawable.round_grey
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_goods_type, parent, false)
        return ViewHolder(context, v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val type = items[position]
        holder.bind(type, type == selectedType)

        // The click handler captures this row's string, so a tap reports the value bound here. The
        // final full refresh is what removes the highlight from the previously selected row.
        holder.itemView.setOnClickListener {
            selectedType = type          // ① 记录选中
            onItemClick(type)            // ② 回调外部
            if (listener != null) {
                listener!!.onItemChooseClickListener(holder, type)
            }
            notifyDataSetChanged()       // ③ 刷新全部 item
        }
    }

    override fun getItemCount() = items.size
}
