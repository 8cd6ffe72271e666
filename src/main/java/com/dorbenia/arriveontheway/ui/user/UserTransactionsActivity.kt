/*
 * Shows the user's transactions filtered by month and by category, and opens a detail screen for a
 * tapped entry. A horizontal chip row maps each label to a sort code kept in sortType. Every
 * reload goes through viewModel.setSortType with that code and the "yyyy-MM" string held in
 * viewModel.time. The view model is given the context, the list adapter and the refresh layout,
 * and it raises the events that open the month picker or a notice dialog. The list adapter and
 * refresh layout are built in onResume rather than init, so each return to the screen installs
 * fresh ones.
 */
package com.dorbenia.arriveontheway.ui.user

import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.TopChooseAdapter
import com.dorbenia.arriveontheway.adapter.user.UserTransactionsAdapter
import com.dorbenia.arriveontheway.databinding.ActivityUserTransactionsBinding
import com.dorbenia.arriveontheway.dialog.MultipleChoiceDialog
import com.dorbenia.arriveontheway.utils.StringTimeUtils
import com.dorbenia.arriveontheway.viewmodels.user.UserTransactionsViewModel
import com.dorbenia.pickerview.builder.TimePickerBuilder
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.data.entity.UserTransactionsReq
import java.util.Calendar

/**
 * @ClassName UserTransactionsActivity
 * @Description:用户交易明细列表
 */
class UserTransactionsActivity:BaseActivity<ActivityUserTransactionsBinding,UserTransactionsViewModel>() {
    /**
     * Replaced on every onResume, and the view model's listAdapter field is pointed at each new
     * instance.
     */
    private lateinit var listAdapter: UserTransactionsAdapter
    private val topChooseAdapter : TopChooseAdapter by lazy { TopChooseAdapter()}
    /**
     * Labels in display order; the sort code each one maps to is set by label text in topChoose,
     * not by position.
     */
    private val chooseArray = arrayOf("全部", "收入", "支出", "提现")
    private val chooseList = listOf(*chooseArray)
    /**
     * Current filter code: empty for "全部", otherwise "1", "2" or "3". It outlives onResume, so a
     * reload keeps the last chosen filter.
     */
    private var sortType = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_user_transactions
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.mContext = this
        binding.title.onTitleBarListener = object : OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        }
        topChoose()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //时间选择器状态
        viewModel.showTimePickerEvent.observe(this, Observer {
            // The event's payload is ignored; the picker always edits viewModel.time.
            showTime(viewModel.time)
        })
        viewModel.showMultipleDialog.observe(this, Observer {
            // it!! throws if the event is posted with a null message.
            MultipleChoiceDialog(
                this,
                "温馨提示",
                it!!,
                "我知道了"
            ).show()
        })
    }

    override fun onResume() {
        super.onResume()
        // Every resume, including the return from the detail screen, reloads with the current sort
        // type and the currently selected month, then rebuilds the adapter and refresh layout.
        viewModel.setSortType(sortType,viewModel.time.get().toString())
        initAdapter()
        initRefreshLayout()
    }

    private fun topChoose(){
        binding.rvTopChoose.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false)
        topChooseAdapter.setNewInstance(chooseList as MutableList<String>)
        binding.rvTopChoose.adapter = topChooseAdapter
        topChooseAdapter.setOnItemChooseClickListener(object :TopChooseAdapter.OnItemChooseClickListener{

            override fun onItemChooseClickListener(holder: BaseViewHolder, item: String) {

                // "支出" gives "1" and "收入" gives "2", the reverse of their order in chooseArray. A
                // label outside these four leaves sortType unchanged.
                when(item){
                    "全部"->sortType = ""
                    "支出"->sortType = "1"
                    "收入"->sortType = "2"
                    "提现"->sortType = "3"

                }
                viewModel.setSortType(sortType, viewModel.time.get().toString())
            }

        })
    }

    private fun initAdapter(){
        listAdapter = UserTransactionsAdapter(viewModel)
        binding.rvTransactions.layoutManager = LinearLayoutManager(binding.rvTransactions.context)
        binding.rvTransactions.adapter = listAdapter
        // Loading starts automatically when one item remains below the visible ones (preLoadNumber
        // 1). It never starts while the list is shorter than the screen. The module begins in its
        // ended state with the footer hidden.
        listAdapter.loadMoreModule.let {
            it.isAutoLoadMore = true
            it.isEnableLoadMore = true
            it.preLoadNumber = 1
            it.isEnableLoadMoreIfNotFullPage = false
            it.loadMoreEnd(true)
        }
        viewModel.listAdapter = listAdapter
        listAdapter.setOnItemTransactionsClickListener(object :UserTransactionsAdapter.OnItemTransactionsClickListener{

            override fun onItemTransactionsClickListener(
                holder: BaseViewHolder,
                item: UserTransactionsReq.RecordsDTO
            ) {
                val bundle = Bundle()
                bundle.putString("id",item.id)
                // Only the record id is passed, so the detail screen must load everything else
                // itself.
                startActivity(DetailTransactionsActivity::class.java,bundle)
            }

        })
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.apply {
            setHeaderView(SinaRefreshView(this@UserTransactionsActivity))
            setBottomView(LoadingView(this@UserTransactionsActivity))
            // Paging is left to the adapter's load-more module, so the layout's own bottom loader
            // stays off and only pull-to-refresh is active.
            setEnableLoadmore(false)
            setOverScrollRefreshShow(false)
            setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                    // Unlike setSortType, refresh receives only the filter and not the month. The
                    // header is closed as soon as this call returns.
                    viewModel.refresh(sortType)
                    binding.refreshLayout.finishRefreshing()
                }
            })
        }
        // Set after the listener so the view model holds the layout it will control.
        viewModel.refreshLayout = binding.refreshLayout
    }
    private fun showTime(model: ObservableField<String>) {
        // The range runs from 1 January of the current year to the first day of the current month.
        // For example, in May the picker offers January through May of this year.
        val selectedDate = Calendar.getInstance()
        selectedDate.set(Calendar.MONTH, 0)
        selectedDate[Calendar.DAY_OF_MONTH] = 1
        val endBeginDate = Calendar.getInstance()
        endBeginDate[Calendar.DAY_OF_MONTH] = 1
        // The callback first stores the chosen month in the passed field and then reloads with the
        // current filter, so the reload reads the new month. Only the year and month columns are
        // shown, which matches the "yyyy-MM" format written back.
        val build = TimePickerBuilder(
            this
        ) { date, _ ->
                model.set(
                    StringTimeUtils.getTime(date, "yyyy-MM")
                )
                //选择时间后刷新数据
                viewModel.setSortType(sortType,model.get().toString())
            }
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setItemVisibleCount(5)
            .setTitleText("选择时间")
            .setLineSpacingMultiplier(2f)
            .isAlphaGradient(true)
            .setRangDate(selectedDate, endBeginDate)
            .build()
        build.show()
    }

}
