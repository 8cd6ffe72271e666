/*
 * Turns a plain function into a LiveData Observer that forwards every value unchanged, and treats
 * two adapters as equal when they wrap the same function.
 */
package com.dorbenia.arriveontheway.ui.order

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 待取货Activity - Observer 回调 SAM 适配器
 */
internal class AwaitingPickupObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // 以被包装的函数判断相等
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter is compared by its delegate, so a separate
        // wrapper around the same function matches this one.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Hashes the delegate, matching equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
