/*
 * Shows the user's paged invoice records and lets them filter the list by status and by
 * year-month, then opens the progress screen for a tapped record. The fragment owns the adapter
 * and the pull-to-refresh layout, then hands both to the view model, which fills the list. Each
 * filter change ends in viewModel.setSortType with the current status code and month, so the
 * private sortType field and the view model's time field together hold the active filter.
 */
package com.dorbenia.arriveontheway.ui.user.invoicefrag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.user.InvoiceHistoryAdapter
import com.dorbenia.arriveontheway.databinding.FragmentInvoiceHistoryBinding
import com.dorbenia.arriveontheway.dialog.MultipleChoiceDialog
import com.dorbenia.arriveontheway.utils.StringTimeUtils
import com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.InvoiceHistoryViewModel
import com.dorbenia.pickerview.builder.OptionsPickerBuilder
import com.dorbenia.pickerview.builder.TimePickerBuilder
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.data.entity.RecordPagingEntity
import java.util.ArrayList
import java.util.Calendar

/**
 * 功能描述:开票记录列表
 */
class InvoiceHistoryFragment : BaseFragment<FragmentInvoiceHistoryBinding, InvoiceHistoryViewModel>() {

    //列表
    private lateinit var listAdapter: InvoiceHistoryAdapter
    /**
     * Status code sent to the view model: empty for the first picker entry, "0" to "3" for the
     * next four; it is kept as a field so the filter survives onResume and refreshes.
     */
    private var sortType = ""

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_invoice_history
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.mContext = context
    }

    override fun onResume() {
        super.onResume()
        // The list is reloaded with the stored filter on every resume, and the adapter and refresh
        // layout are rebuilt afterwards.
        viewModel.setSortType(sortType, viewModel.time.get().toString())
        initAdapter()
        initRefreshLayout()
    }

    /**
     * 加载列表
     */
    private fun initAdapter() {
        // A new adapter is built on each call, and the view model gets the new instance further
        // down, so the view model's reference and the RecyclerView stay on the same adapter.
        listAdapter = InvoiceHistoryAdapter(viewModel)
        //创建默认的线性LayoutManager
        binding.rvTransactions.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = listAdapter
        }
        // The block runs only when the adapter has a load-more module; loading starts when one
        // item remains below the visible ones.
        listAdapter.loadMoreModule?.let {
            it.isAutoLoadMore = true
            it.isEnableLoadMore = true
            it.preLoadNumber = 1
            //当内容较少时会自动加载更多 关闭
            it.isEnableLoadMoreIfNotFullPage = false
            // Starts the list in the no-more-data state with the end view hidden, so no page
            // request fires until the view model resets it.
            it.loadMoreEnd(true)
        }
        viewModel.listAdapter = listAdapter
        listAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as RecordPagingEntity.RecordsDTO
            // Records with state 3 do not open the progress screen; every other state passes the
            // record id under the key that InvoiceProgressActivity reads.
            if (item.state != 3) {
                val bundle = Bundle().apply {
                    putString("invoiceId", item.id)
                }
                startActivity(InvoiceProgressActivity::class.java, bundle)
            }
        }
    }

    /**
     * 列表刷新设置
     */
    private fun initRefreshLayout() {
        //下拉刷新
        binding.refreshLayout.apply {
            setHeaderView(SinaRefreshView(binding.refreshLayout.context))
            setBottomView(LoadingView(binding.refreshLayout.context))
            // Only pull-down refresh is enabled here; paging comes from the adapter's load-more
            // module.
            setEnableLoadmore(false)
            setOverScrollRefreshShow(false)
            setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                    viewModel.refresh(sortType)
                    // The header is closed right after the refresh is requested, without waiting
                    // for the request to finish.
                    binding.refreshLayout.finishRefreshing()
                }
            })
        }
        // Shared with the view model so it can drive the layout itself.
        viewModel.refreshLayout = binding.refreshLayout
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //时间选择
        viewModel.showTimePickerEvent.observe(this) {
            showTime(viewModel.time)
        }
        viewModel.showTypeChooseEvent.observe(this) {
            showTypeChoose(viewModel.type)
        }
        viewModel.showMultipleDialog.observe(this) {
            // The event's payload is shown as the message of the dialog.
            MultipleChoiceDialog(requireContext(), "温馨提示",it, "我知道了").show()
        }
    }

    /**
     * 类型
     */
    private fun showTypeChoose(model: ObservableField<String>) {
        val options = ArrayList<String>()
        options.add("全部")
        options.add("开票中")
        options.add("已开票")
        options.add("已失败")
        options.add("已作废")
        // options1 is the tapped index, and it picks both the label written into model and the
        // status code set in the when below.
        val typePick = OptionsPickerBuilder(context) { options1, option2, options3, v ->
            model.set(options[options1])
            when (options1) {
                0 -> {
                    sortType = ""
                }
                1 -> {
                    sortType = "0"
                }
                2 -> {
                    sortType = "1"
                }
                3 -> {
                    sortType = "2"
                }
                4 -> {
                    sortType = "3"
                }
            }
            // The `!!` needs viewModel.time to be set before this callback runs, otherwise it
            // throws.
            viewModel.setSortType(sortType, viewModel.time.get()!!)
        }.setTitleText("选中状态").build<String>()
        typePick.setPicker(options)
        typePick.show()
    }

    /**
     * 时间
     */
    private fun showTime(model: ObservableField<String>) {
        //时间选择器 pvTime
        val startDate = Calendar.getInstance()
        // The selectable range runs from January 1 of the current year to the 1st of the current
        // month, so future months cannot be picked.
        startDate[Calendar.MONTH] = 0
        startDate.set(Calendar.DAY_OF_MONTH, 1)
        val endDate = Calendar.getInstance()
        endDate.set(Calendar.DAY_OF_MONTH, 1)
        val pvTime = TimePickerBuilder(
            requireContext()
        ) { date, v ->
            model.set(StringTimeUtils.getTime(date, "yyyy-MM"))
            // Only year and month are shown, so the date is stored as "yyyy-MM" (a March pick
            // gives the year followed by "-03") and the list reloads with it.
            viewModel.setSortType(sortType, "${model.get()}")
        }
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setItemVisibleCount(5)
            .setTitleText("选择时间")
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .setRangDate(startDate, endDate)
            .build()
        pvTime.show()
    }



    override fun initVariableId(): Int {
        return 2
    }
}
