/*
 * When invoked, this callback asks the adapter to delete its captured order row through
 * deleteOrderItem.
 */
package com.dorbenia.arriveontheway.adapter.order

import me.goldze.mvvmhabit.data.entity.OrderListEntity

class ConvertButtonDeleteAction(
    private val adapter: OrderListAdapter,
    private val item: OrderListEntity.RecordsDTO
) : Function0<Unit> {
    override fun invoke() {
        adapter.deleteOrderItem(item)
    }
}
