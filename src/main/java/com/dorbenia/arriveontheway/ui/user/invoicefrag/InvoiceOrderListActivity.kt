/*
 * Lists the orders linked to one invoice. The invoice id arrives in the "id" extra and is passed
 * to the view model. The adapter is attached and handed to the view model before
 * getRecordOrderList is called.
 */
package com.dorbenia.arriveontheway.ui.user.invoicefrag

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.user.InvoiceOrderListAdapter
import com.dorbenia.arriveontheway.databinding.ActivityInvoiceOrderListBinding
import com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.InvoiceOrderListViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.base.BaseActivity

/**
 * 功能描述:关联订单列表
 */
class InvoiceOrderListActivity : BaseActivity<ActivityInvoiceOrderListBinding, InvoiceOrderListViewModel>() {

    //列表
    private lateinit var orderListAdapter: InvoiceOrderListAdapter

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_invoice_order_list
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.mContext = this
        // Without extras, viewModel.id is left unchanged; a missing key gives an empty string.
        intent.extras?.apply {
            val invoiceId = this.getString("id", "")
            viewModel.id = invoiceId
        }
        binding.title.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                // The left title-bar button closes the screen.
                finish()
            }
        })
        // This must run before the fetch below, so the view model already holds the adapter when
        // it loads orders.
        initAdapter()
        //获取订单列表
        viewModel.getRecordOrderList()
    }

    /**
     * 详情列表中的列表
     */
    private fun initAdapter() {
        orderListAdapter = InvoiceOrderListAdapter()
        //创建默认的线性LayoutManager
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = orderListAdapter
        }
        viewModel.listAdapter = orderListAdapter
    }

    override fun initVariableId(): Int {
        return 2
    }

}
