/*
 * Shows a fixed list of guide pages in a RecyclerView, each page an image with a title and a
 * subtitle. onCreateViewHolder inflates the page layout and the holder looks up its three views
 * once, then onBindViewHolder copies the item at that position into them; the page count is the
 * list size.
 */
package com.dorbenia.arriveontheway.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorbenia.arriveontheway.R

class GuidePageAdapter(private val items: List<GuidePageItem>) : RecyclerView.Adapter<GuidePageAdapter.GuidePageViewHolder>() {

    // 定义 ViewHolder
    inner class GuidePageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.guideImage)
        val title: TextView = itemView.findViewById(R.id.title)
        val subTitle: TextView = itemView.findViewById(R.id.subTitle)
    }

    // 数据源数据结构
    data class GuidePageItem(
        val imageResId: Int,
        val title: String,
        val subTitle: String
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuidePageViewHolder {
        /**
         * Passing parent with attachToRoot false resolves the layout params against the
         * RecyclerView while leaving it to add the view itself.
         */
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.guide_page_item, parent, false)
        return GuidePageViewHolder(view)
    }

    override fun onBindViewHolder(holder: GuidePageViewHolder, position: Int) {
        val item = items[position]
        holder.imageView.setImageResource(item.imageResId)
        holder.title.text = item.title
        holder.subTitle.text = item.subTitle
    }

    override fun getItemCount(): Int = items.size
}
