/*
 * Reloads the order list through the adapter's view model, doing nothing if the view model is
 * null.
 */
package com.dorbenia.arriveontheway.adapter.order

class ShowListPopRefreshAction(
    private val adapter: OrderListAdapter
) : Function0<kotlin.Unit> {
    override fun invoke() {
        adapter.viewModel?.refresh()
    }
}
