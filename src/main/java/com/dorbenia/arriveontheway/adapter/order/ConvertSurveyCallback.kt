/*
 * Callback that opens EvaluateReceiveActivity for an order, passing orderId and the hasSurvey
 * flag, and then schedules a list refresh on the main thread.
 */
package com.dorbenia.arriveontheway.adapter.order

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.dorbenia.arriveontheway.ui.order.EvaluateReceiveActivity
import me.goldze.mvvmhabit.data.entity.OrderListEntity

/**
 * convert 打开评价页面回调
 */
class ConvertSurveyCallback(
    private val item: OrderListEntity.RecordsDTO,
    private val adapter: SearchOrderListAdapter
) : (Boolean) -> Unit {

    override fun invoke(hasSurvey: Boolean) {
        val orderId = item.id
        val bundle = Bundle()
        bundle.putString("orderId", orderId)
        bundle.putBoolean("hasSurvey", hasSurvey)
        val intent = Intent(adapter.context, EvaluateReceiveActivity::class.java)
        intent.putExtras(bundle)
        adapter.context.startActivity(intent)
        val handler = Handler(Looper.getMainLooper())
        // The refresh is posted to the main looper to run 500 ms later instead of running now, and
        // the safe call skips it when viewModel is null.
        handler.postDelayed({ adapter.viewModel?.refresh() }, 500)
    }
}
