package com.dorbenia.arriveontheway.adapter.order

import me.goldze.mvvmhabit.data.entity.OrderListEntity

/**
 * convert 删除item回调
 */
class ConvertDeleteItemAction(
    private val adapter: SearchOrderListAdapter,
    private val item: OrderListEntity.RecordsDTO
) : () -> Unit {

    /**
     * Delegates removal to the adapter, the same as ConvertReviewedDeleteItemAction and
     * ShowListPopDeleteAction.
     */
    override fun invoke() {
        adapter.deleteOrderItem(item)
    }
}
