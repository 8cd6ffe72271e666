/*
 * Opens the evaluation page with the order id and the survey flag it is given, then closes the
 * current screen.
 */
package com.dorbenia.arriveontheway.ui.order

import android.os.Bundle

/**
 * 待取货Activity - initViewObservable 回调：跳转评价页面并关闭当前页面
 */
internal class InitViewObservable5Callback(
    private val activity: AwaitingPickupActivity
) : (Boolean) -> Unit {
    override fun invoke(hasSurvey: Boolean) {
        val bundle = Bundle()
        bundle.putString("orderId", activity.viewModel.orderIdStr)
        bundle.putBoolean("hasSurvey", hasSurvey)
        activity.startActivity(EvaluateReceiveActivity::class.java, bundle)
        // Calling finish after starting the new page takes this screen off the back stack.
        activity.finish()
    }
}
