/*
 * Lists map search results as PoiItem rows with a checkbox marking a single selected row, and
 * shows each result's title and its province, city, district and snippet joined together. The
 * selection index lives in the adapter. A row click updates it through setPosition, which
 * refreshes only the affected rows, and then reports the index to an optional listener.
 */
package com.dorbenia.arriveontheway.adapter.address

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.amap.api.services.core.PoiItem
import com.dorbenia.arriveontheway.R

class AddressAdapter(private val mContext: Context, private var mList: List<PoiItem>?) :
    RecyclerView.Adapter<AddressAdapter.MyHolder>() {
    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * -1 means nothing is selected yet; setList replaces it with 0, so a freshly loaded list
     * preselects its first entry.
     */
    private var selectPosition = -1
    fun setList(list: List<PoiItem>) {
        mList = list
        selectPosition = 0
        notifyDataSetChanged()
    }

    private fun setPosition(position: Int) {
        val oldPosition = selectPosition
        selectPosition = position
        // The old row is skipped when there was no earlier selection, because -1 is not a valid
        // item index.
        if (oldPosition != -1) {
            notifyItemChanged(oldPosition)
        }
        notifyItemChanged(selectPosition)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_address_info, parent, false)
        return MyHolder(view)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        // The position is kept on the view so the click handler reads the index from this view's
        // latest bind.
        holder.itemView.tag = position
        val item = mList!![position]

        holder.mCheckBox.isChecked = position == selectPosition
        holder.mTvTitle.text = item.title

        holder.mTvMessage.text = item.provinceName + item.cityName + item.adName + item.snippet

        holder.itemView.setOnClickListener { v ->
            val intValue = v.tag as Int
            setPosition(intValue)
            if (null != mOnItemClickListener) {
                mOnItemClickListener!!.onItemClick(intValue)
            }
        }
    }

    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }
    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val mTvMessage: TextView = itemView.findViewById(R.id.tv_message)
        val mCheckBox: CheckBox = itemView.findViewById(R.id.checkBox)
    }
}
