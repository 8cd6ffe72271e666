/*
 * Opens PaymentActivity for the current order as a markup payment, passing the order id, the
 * edited amount and the order type in a bundle.
 */
package com.dorbenia.arriveontheway.ui.order

import android.os.Bundle

/**
 * 待取货Activity - initViewObservable 回调：跳转支付页面支付差额
 */
internal class InitViewObservable12PaymentAction(
    private val activity: AwaitingPickupActivity
) : () -> Unit {
    override fun invoke() {
        val bundle = Bundle()
        bundle.putString("id", activity.viewModel.entity.id)
        // A null edited amount is sent as an empty string.
        bundle.putString("actualAmount", activity.viewModel.entity.editAmount ?: "")
        bundle.putString("type", "markup")
        bundle.putString("orderType", "2")
        activity.startActivity(PaymentActivity::class.java, bundle)
    }
}
