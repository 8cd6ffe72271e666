/*
 * A no-op callback whose invoke body is empty and returns immediately.
 */
package com.dorbenia.arriveontheway.ui.order

/**
 * 待取货Activity - initViewObservable 中的空回调
 */
internal object InitViewObservable16Action3 : () -> Unit {
    override fun invoke() {
    }
}
