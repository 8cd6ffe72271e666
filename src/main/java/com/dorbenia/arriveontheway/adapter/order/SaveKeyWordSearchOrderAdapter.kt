package com.dorbenia.arriveontheway.adapter.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ItemSearchKeywordBinding

/**
 * The saved search keywords of the order and trip searches, one item_search_keyword each.
 */
class SaveKeyWordSearchOrderAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_keyword) {

    override fun convert(holder: BaseViewHolder, item: String) {
        ItemSearchKeywordBinding.bind(holder.itemView).tvName.text = item
    }
}
