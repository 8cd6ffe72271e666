/*
 * Callback that closes the activity it was built with each time it is invoked.
 */
package com.dorbenia.arriveontheway.ui.order

/**
 * 待取货Activity - initViewObservable 回调：关闭当前页面
 */
internal class InitViewObservable7Action1(
    private val activity: AwaitingPickupActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
