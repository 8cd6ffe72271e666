/*
 * Shows one invoice's progress and details together with its linked orders. The "invoiceId" extra,
 * set by InvoiceHistoryFragment's item click, is handed to the view model, which then loads the
 * detail and the order list. A view-model event with a link string opens that link in an external
 * viewer.
 */
package com.dorbenia.arriveontheway.ui.user.invoicefrag

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityInvoiceProgressBinding
import com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.InvoiceProgressViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.base.BaseActivity

/**
 * 功能描述:开票进度详情页面
 */
class InvoiceProgressActivity : BaseActivity<ActivityInvoiceProgressBinding, InvoiceProgressViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_invoice_progress
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.mContext = this
        // Both requests run only when the intent has extras; otherwise nothing is loaded.
        intent.extras?.apply {
            val invoiceId = this.getString("invoiceId", "")
            viewModel.id = invoiceId
            //发票详情
            viewModel.getRecordDetail()
            //获取订单列表
            viewModel.getRecordOrderList()
        }
        binding.title.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //查看发票
        viewModel.lookInvoiceEvent.observe(this) {
            // The event string is parsed as a URI and given to any app that handles ACTION_VIEW.
            val intent = Intent("android.intent.action.VIEW").apply {
                data = Uri.parse(it)
            }
            startActivity(intent)
        }
    }


    override fun initVariableId(): Int {
        return 2
    }

}
