/*
 * A no-op callback: calling invoke has no effect at all.
 */
package com.dorbenia.arriveontheway.ui.order

/**
 * 待取货Activity - initViewObservable 中的空回调
 */
internal object InitViewObservable4Action2 : () -> Unit {
    override fun invoke() {
    }
}
