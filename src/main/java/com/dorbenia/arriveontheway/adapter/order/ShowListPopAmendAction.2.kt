package com.dorbenia.arriveontheway.adapter.order

import android.content.Context
import android.content.Intent
import com.dorbenia.arriveontheway.ui.order.AmendConfirmOrderActivity
import me.goldze.mvvmhabit.data.entity.OrderListEntity

/**
 * showListPop 修改订单回调
 */
class ShowListPopAmendAction(
    private val context: Context,
    private val item: OrderListEntity.RecordsDTO
) : () -> Unit {

    /**
     * Starts from the given Context, not the adapter's. The order id goes under extra key "id".
     */
    override fun invoke() {
        val intent = Intent(context, AmendConfirmOrderActivity::class.java)
        intent.putExtra("id", item.id)
        context.startActivity(intent)
    }
}
