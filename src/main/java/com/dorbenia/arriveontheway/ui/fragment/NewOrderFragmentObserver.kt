package com.dorbenia.arriveontheway.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 观察者适配器，用于 LiveData.observe：
 *  它将传入的事件处理 lambda 包装成 Observer 接口实例，
 *  并按内部 lambda 重写 equals/hashCode。
 */
class NewOrderFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    /**
     * 当 LiveData 值发生变化时回调。
     * 直接将新值传递给外部 lambda([function]) 进行处理。
     */
    override fun onChanged(value: Any?) = function(value)

    /**
     * equals and hashCode are keyed on this lambda, so a new wrapper around the same lambda counts
     * as the same observer.
     */
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * 自定义比较逻辑：
     * 只有当待比较对象也是 Observer 与 FunctionAdapter，且其内部持有相同的 lambda 时，
     * 才认为两者相等。
     */
    override fun equals(other: Any?): Boolean
        = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    /**
     * 哈希值与 [equals] 保持一致：
     * 依据内部 lambda 的哈希生成哈希码。
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
