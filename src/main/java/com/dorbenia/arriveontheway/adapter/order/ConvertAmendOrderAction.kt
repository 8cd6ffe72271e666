/*
 * Click action that opens AmendConfirmOrderActivity for one order, passing the order's id under
 * the "id" extra and starting it from the adapter's context.
 */
package com.dorbenia.arriveontheway.adapter.order

import android.content.Intent
import com.dorbenia.arriveontheway.ui.order.AmendConfirmOrderActivity
import me.goldze.mvvmhabit.data.entity.OrderListEntity

/**
 * convert 修改订单回调
 */
class ConvertAmendOrderAction(
    private val adapter: SearchOrderListAdapter,
    private val item: OrderListEntity.RecordsDTO
) : () -> Unit {

    override fun invoke() {
        val intent = Intent(adapter.context, AmendConfirmOrderActivity::class.java)
        intent.putExtra("id", item.id)
        adapter.context.startActivity(intent)
    }
}
