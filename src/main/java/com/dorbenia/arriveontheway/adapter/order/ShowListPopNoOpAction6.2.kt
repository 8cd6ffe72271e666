package com.dorbenia.arriveontheway.adapter.order

/**
 * Empty callback: invoking it has no effect on the list or order.
 */
object ShowListPopNoOpAction6 : () -> Unit {
    override fun invoke() {
    }
}
