/*
 * Popup action that refreshes the adapter's viewModel if one is set.
 */
package com.dorbenia.arriveontheway.adapter.order

/**
 * showListPop 刷新列表回调
 */
class SearchShowListPopRefreshAction(
    private val adapter: SearchOrderListAdapter
) : () -> Unit {

    override fun invoke() {
        adapter.viewModel?.refresh()
    }
}
