/*
 * Receives a survey flag and opens the evaluation screen for the captured order, passing the order
 * id and the flag as extras. It then schedules a refresh of the list.
 */
package com.dorbenia.arriveontheway.adapter.order

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.dorbenia.arriveontheway.ui.order.EvaluateReceiveActivity
import me.goldze.mvvmhabit.data.entity.OrderListEntity

class EvaluateReceiveCallback(
    private val item: OrderListEntity.RecordsDTO,
    private val adapter: OrderListAdapter
) : Function1<Boolean, Unit> {
    override fun invoke(hasSurvey: Boolean) {
        val id = item.id
        val bundle = Bundle()
        bundle.putString("orderId", id)
        bundle.putBoolean("hasSurvey", hasSurvey)
        val intent = Intent(adapter.context, EvaluateReceiveActivity::class.java)
        intent.putExtras(bundle)
        adapter.context.startActivity(intent)
        val handler = Handler(Looper.getMainLooper())
        // The refresh runs on the main looper 500 ms after the activity is started. It is skipped
        // if viewModel is null at that moment.
        handler.postDelayed({ adapter.viewModel?.refresh() }, 500)
    }
}
