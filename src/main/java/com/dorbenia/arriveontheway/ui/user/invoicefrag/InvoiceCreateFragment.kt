/*
 * Lists invoice orders for selection and keeps the select-all checkbox in step with the adapter's
 * set of selected row indices. During init, the view model is given the context, the adapter and
 * the refresh layout, so its code can reach them. The list reloads through viewModel.refresh on
 * every resume and on each pull-down. Select-all and clear requests arrive as view-model events.
 * Row taps are handled inside the adapter and only reported back here, so the checkbox can be
 * recomputed.
 */
package com.dorbenia.arriveontheway.ui.user.invoicefrag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.user.InvoiceCreateAdapter
import com.dorbenia.arriveontheway.databinding.FragmentInvoiceCreateBinding
import com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.InvoiceCreateViewModel
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.data.entity.InvoiceOrderListEntity

class InvoiceCreateFragment : BaseFragment<FragmentInvoiceCreateBinding, InvoiceCreateViewModel>() {

    /**
     * Assigned in initAdapter; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var orderListAdapter: InvoiceCreateAdapter

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_invoice_create
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // requireContext throws if the fragment is not attached; it is set before the adapter,
        // which receives the view model, is built.
        viewModel.mContext = requireContext()
        initAdapter()
        initRefreshLayout()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the fragment, not just the first display, so the list is
        // reloaded each time.
        viewModel.refresh()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The event carries a Boolean that goes straight to selectAll, where true selects every
        // row and false clears the selection.
        var selectAllEvent = viewModel.selectAllEvent
        selectAllEvent.observe(this, Observer
        {
            selectAll(it)
        })

        var clearSelectionsEvent = viewModel.clearSelectionsEvent
        clearSelectionsEvent.observe(this, Observer
        {
            // Clearing the selection also unchecks the box and redraws every row so each row's own
            // mark disappears.
            orderListAdapter.selectedItems.clear()
            binding.ckChooseAll .isChecked = false
            orderListAdapter.notifyDataSetChanged()

        })
    }

    private fun initAdapter() {
        orderListAdapter = InvoiceCreateAdapter(viewModel)
        binding.rvTransactions.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = orderListAdapter
        }
        viewModel.listAdapter = orderListAdapter

        orderListAdapter.setOnItemOrderClickListener(object : InvoiceCreateAdapter.OnItemOrderClickListener {
            override fun onItemOrderClickListener(
                holder: BaseViewHolder,
                item: InvoiceOrderListEntity.RecordsDTO
            ) {

                // The checkbox is recomputed by count after each tap, e.g. 3 of 3 selected gives
                // checked; deselecting one gives 2 != 3, so unchecked.
                binding.ckChooseAll.isChecked =
                    (orderListAdapter.selectedItems.size == orderListAdapter.data.size)
            }

        })
    }

    //initRefreshLayout
    private fun initRefreshLayout() {

        //下拉刷新
        binding.refreshLayout.setHeaderView(SinaRefreshView(binding.refreshLayout.context))
        //禁用上拉加载
        binding.refreshLayout.setAutoLoadMore(false)
        // Load-more is off, so the whole list comes from refresh alone.
        binding.refreshLayout.setEnableLoadmore(false)

        binding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            //刷新监听
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                viewModel.refresh()
            }
        })
        viewModel.refreshLayout = binding.refreshLayout
    }

    private fun selectAll(select: Boolean) {
        if (select) {
            // Clearing first keeps indices from being added twice; with 4 rows the set ends as 0,
            // 1, 2, 3.
            orderListAdapter.selectedItems.clear()

            for (i in 0 until  orderListAdapter.data.size) {
                orderListAdapter.selectedItems.add(i)
            }
            binding.ckChooseAll .isChecked = true
        } else {
            orderListAdapter.selectedItems.clear()
            binding.ckChooseAll .isChecked = false
        }
        // A full redraw is needed because every row's selection state may have changed.
        orderListAdapter.notifyDataSetChanged()

    }

    /**
     * Public form of the same count rule used after a row tap, callable from outside the fragment.
     */
    fun checkAllSelected() {
        binding.ckChooseAll .isChecked= orderListAdapter.selectedItems.size == orderListAdapter.data.size
    }
}
