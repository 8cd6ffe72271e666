package com.dorbenia.arriveontheway.adapter.order

object ConvertNoOpAction4 : Function0<kotlin.Unit> {
    /**
     * Does nothing; one shared instance for callers that need an empty callback.
     */
    override fun invoke() {
    }
}
