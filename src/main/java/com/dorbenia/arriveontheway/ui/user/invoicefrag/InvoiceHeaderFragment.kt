/*
 * Shows saved invoice headers in a list, reloads them on every resume and on each pull-down, and
 * lets a row be deleted through a confirmation dialog. The adapter is created first and then
 * handed to the view model together with the context and the refresh layout, so the view model's
 * code can reach them. Load-more is disabled, so the whole list comes from refresh. The deletion
 * itself runs in DeleteInvoiceDialog, and the callback here only updates the list held locally.
 */
package com.dorbenia.arriveontheway.ui.user.invoicefrag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.user.InvoiceHeaderListAdapter
import com.dorbenia.arriveontheway.databinding.FragmentInvoiceHeaderBinding
import com.dorbenia.arriveontheway.dialog.DeleteInvoiceDialog
import com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.InvoiceHeaderViewModel
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.data.entity.HeaderInvoiceEntity
import me.goldze.mvvmhabit.utils.ToastUtils

class InvoiceHeaderFragment : BaseFragment<FragmentInvoiceHeaderBinding, InvoiceHeaderViewModel>() {

    /**
     * Internal so other classes in the module can reach the adapter; uninitialised until
     * initAdapter runs.
     */
    internal lateinit var orderListAdapter: InvoiceHeaderListAdapter

    override fun initContentView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): Int {
        return R.layout.fragment_invoice_header
    }

    override fun initVariableId(): Int {
            return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // Uses the nullable context getter, so the view model can receive null if the fragment is
        // detached.
        viewModel.mContext = context
        initAdapter()
        initRefreshLayout()
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    private fun initAdapter() {
        orderListAdapter = InvoiceHeaderListAdapter(viewModel)
        binding.rvTransactions.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = orderListAdapter
        }
        viewModel.listAdapter = orderListAdapter

        orderListAdapter.setOnItemDeleteClickListener(object :
            InvoiceHeaderListAdapter.OnItemDeleteClickListener {
            override fun onItemDeleteClickListener(
                holder: BaseViewHolder,
                item: HeaderInvoiceEntity.RecordsDTO
            ) {
                    // context!! throws if the fragment is detached when delete is tapped. The
                    // trailing lambda is the dialog's callback, which shows a toast and then
                    // updates the list.
                    DeleteInvoiceDialog(context!!, item.id){
                        ToastUtils.showShort("删除成功")
                        // The row is dropped locally by its id, without reloading; a reload may
                        // have replaced the tapped item with an equal copy.
                        orderListAdapter.data.removeAll { it.id == item.id }
                        // A full redraw follows, since the removal may shift every later row.
                        orderListAdapter.notifyDataSetChanged()
                    }.show()
            }

        })
    }

    //initRefreshLayout
    private fun initRefreshLayout() {
        //下拉刷新
        binding.refreshLayout.setHeaderView(SinaRefreshView(binding.refreshLayout.context))
        //禁用上拉加载
        binding.refreshLayout.setAutoLoadMore(false)
        // With load-more off, pull-down refresh is the only way to reload the list.
        binding.refreshLayout.setEnableLoadmore(false)

        binding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            //刷新监听
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                viewModel.refresh()
            }
        })
        // Passed to the view model so its code can reach the layout.
        viewModel.refreshLayout = binding.refreshLayout
    }

}
