package com.dorbenia.arriveontheway.ui.fragment

import com.dorbenia.arriveontheway.adapter.order.TopChooseTravelAdapter

/**
 * 创建顶部行程选择列表适配器。
 */
val NewOrderFragment.topChooseTravelAdapterInit: TopChooseTravelAdapter get() = {
    // 新建顶部行程切换适配器。
    TopChooseTravelAdapter()
}()
