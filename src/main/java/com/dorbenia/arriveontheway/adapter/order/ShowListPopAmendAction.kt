/*
 * Opens the amend-confirm screen for one order row, passing its id as the "id" extra. Unlike
 * AmendOrderAction, it starts the activity from a caller-supplied Context rather than the
 * adapter's context.
 */
package com.dorbenia.arriveontheway.adapter.order

import android.content.Context
import android.content.Intent
import com.dorbenia.arriveontheway.ui.order.AmendConfirmOrderActivity
import me.goldze.mvvmhabit.data.entity.OrderListEntity

class ShowListPopAmendAction(
    private val context: Context,
    private val item: OrderListEntity.RecordsDTO
) : Function0<kotlin.Unit> {
    override fun invoke() {
        val intent = Intent(context, AmendConfirmOrderActivity::class.java)
        intent.putExtra("id", item.id)
        context.startActivity(intent)
    }
}
