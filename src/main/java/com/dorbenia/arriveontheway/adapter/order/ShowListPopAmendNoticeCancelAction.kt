/*
 * Single shared no-argument callback whose invoke deliberately does nothing.
 */
package com.dorbenia.arriveontheway.adapter.order

object ShowListPopAmendNoticeCancelAction : Function0<kotlin.Unit> {
    override fun invoke() {
    }
}
