/*
 * Opens the order amendment screen with the current order's id as the "id" extra, and leaves the
 * current screen open beneath it.
 */
package com.dorbenia.arriveontheway.ui.order

import android.content.Intent

/**
 * 待取货Activity - initViewObservable 回调：跳转修改订单页面
 */
internal class InitViewObservable4AmendAction(
    private val activity: AwaitingPickupActivity
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, AmendConfirmOrderActivity::class.java)
        intent.putExtra("id", activity.viewModel.entity.id)
        activity.startActivity(intent)
    }
}
