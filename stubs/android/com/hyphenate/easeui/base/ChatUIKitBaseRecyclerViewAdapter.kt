// Stands in for the EaseMob chat UI kit's com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter: a list adapter over mData.
package com.hyphenate.easeui.base

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class ChatUIKitBaseRecyclerViewAdapter<T> :
    RecyclerView.Adapter<ChatUIKitBaseRecyclerViewAdapter.ViewHolder<T>>() {

    var mData: MutableList<T>? = null

    override fun getItemCount(): Int = mData?.size ?: 0

    /**
     * No empty view here: the kit's adapter gives an empty-view type when mData is empty, while
     * this one just has zero items.
     */
    override fun getItemViewType(position: Int): Int = getItemNotEmptyViewType(position)

    /** The view type of the item at position. */
    open fun getItemNotEmptyViewType(position: Int): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T> = getViewHolder(parent, viewType)

    abstract fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T>

    override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) {
        holder.setData(mData?.get(position), position)
    }

    fun setData(data: MutableList<T>?) {
        mData = data
        notifyDataSetChanged()
    }

    open class ViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun setData(item: T?, position: Int) {
        }
    }
}
