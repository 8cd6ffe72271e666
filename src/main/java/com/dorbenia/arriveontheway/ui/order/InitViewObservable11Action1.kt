/*
 * A no-op callback: invoking it does nothing and returns immediately.
 */
package com.dorbenia.arriveontheway.ui.order

/**
 * 待取货Activity - initViewObservable 中的空回调
 */
internal object InitViewObservable11Action1 : () -> Unit {
    override fun invoke() {
    }
}
