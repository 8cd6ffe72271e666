/*
 * Delete action from the list popup that passes its captured order record to the adapter's
 * deleteOrderItem.
 */
package com.dorbenia.arriveontheway.adapter.order

import me.goldze.mvvmhabit.data.entity.OrderListEntity

/**
 * showListPop 删除回调
 */
class SearchShowListPopDeleteAction(
    private val adapter: SearchOrderListAdapter,
    private val item: OrderListEntity.RecordsDTO
) : () -> Unit {

    override fun invoke() {
        adapter.deleteOrderItem(item)
    }
}
