package com.dorbenia.arriveontheway.ui.fragment

import com.dorbenia.arriveontheway.adapter.TopChooseAdapter

/**
 * 创建顶部选择列表适配器。
 */
val NewOrderFragment.topChooseAdapterInit: TopChooseAdapter get() = {
    // 新建顶部选择适配器。
    TopChooseAdapter()
}()
