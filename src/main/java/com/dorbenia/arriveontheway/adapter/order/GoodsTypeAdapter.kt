/*
 * Shows goods type strings as a single-select list and reports the tapped type through
 * onItemClick. The adapter keeps the selected string itself, and binding compares each item to it
 * by value, so the highlight follows the text and not a position. setData and setSelectedType can
 * be called in either order, and a selected value that isn't in the list highlights nothing.
 */
package com.dorbenia.arriveontheway.adapter.order

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorbenia.arriveontheway.R

class GoodsTypeAdapter(
    @SuppressLint("StaticFieldLeak") var context: Context,
    private val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<GoodsTypeAdapter.ViewHolder>() {

    private var items: List<String> = emptyList()
    private var selectedType: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_goods_type, parent, false)
        return ViewHolder(context,view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, item == selectedType)
        // The selection is stored before the callback and before the full redraw, so both the old
        // and the new row are repainted.
        holder.itemView.setOnClickListener {
            selectedType = item
            onItemClick(item)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = items.size

    fun setData(newItems: List<String>) {
        items = newItems
        notifyDataSetChanged()
    }

    fun setSelectedType(type: String) {
        selectedType = type
        notifyDataSetChanged()
    }

    /**
     * Colors are read from the adapter's context that is passed in.
     */
    class ViewHolder(var context: Context,itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvType: TextView = itemView.findViewById(R.id.tvName)

        fun bind(type: String, isSelected: Boolean) {
            tvType.text = type
            // The view's selected state changes together with the text color and the background,
            // so selected rows get blue text and round_blue.
            itemView.isSelected = isSelected
            // 设置文本颜色
            tvType.setTextColor(
                if (isSelected) ContextCompat.getColor(context,R.color.color_007BFF)
                else ContextCompat.getColor(context,R.color.color_191B1D)
            )
            itemView.setBackgroundResource(
                if (isSelected) R.drawable.round_blue
                else R.drawable.round_grey
            )
        }
    }
}
