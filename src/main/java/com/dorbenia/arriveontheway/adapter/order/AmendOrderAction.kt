/*
 * Opens the amend-confirm screen for one order row when invoked. It passes the row's id as the
 * "id" extra and starts the activity from the adapter's context.
 */
package com.dorbenia.arriveontheway.adapter.order

import android.content.Intent
import com.dorbenia.arriveontheway.ui.order.AmendConfirmOrderActivity
import me.goldze.mvvmhabit.data.entity.OrderListEntity

class AmendOrderAction(
    private val adapter: OrderListAdapter,
    private val item: OrderListEntity.RecordsDTO
) : Function0<Unit> {
    override fun invoke() {
        val intent = Intent(adapter.context, AmendConfirmOrderActivity::class.java)
        intent.putExtra("id", item.id)
        adapter.context.startActivity(intent)
    }
}
