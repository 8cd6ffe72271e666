/*
 * Shows each string of its list as a name in one row of item_hot_city, with no click handling of
 * its own.
 */
package com.dorbenia.arriveontheway.adapter.address

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R

class HotCityItemAdapter  @JvmOverloads constructor(
    layoutResId: Int = R.layout.item_hot_city,
    data :MutableList<String> = mutableListOf()
) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId,data){
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvName,item)
    }
}
