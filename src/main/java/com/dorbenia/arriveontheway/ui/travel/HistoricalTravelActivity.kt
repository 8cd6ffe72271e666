/*
 * Shows a pull-to-refresh, paged list of past trips and sends taps to other screens. init wires
 * the title bar, then builds the adapter and refresh layout and hands both to the view model,
 * which then holds the list and layout it updates. init runs before onResume in the activity
 * lifecycle, so those references are set before the first refresh fires. The list reloads on every
 * resume and on each pull-down, and tapping an item opens the detail screen for that trip's id.
 * Messages the view model emits for a dialog are observed and shown as a notice.
 */
package com.dorbenia.arriveontheway.ui.travel

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.travel.HistoricalItemAdapter
import com.dorbenia.arriveontheway.databinding.ActivityHistoricalTravelBinding
import com.dorbenia.arriveontheway.dialog.MultipleChoiceDialog
import com.dorbenia.arriveontheway.viewmodels.travel.HistoricalTravelViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView

import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.data.entity.HistoricalTravelEntity

class HistoricalTravelActivity : BaseActivity<ActivityHistoricalTravelBinding, HistoricalTravelViewModel>() {
    private lateinit var listAdapter: HistoricalItemAdapter
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_historical_travel
    }

    // Data binding variable id of the view model
    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // The view model keeps this activity as its context.
        viewModel.mContext = this
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }

            override fun onRightClick(titleBar: TitleBar) {
                super.onRightClick(titleBar)
                startActivity(SearchTravelActivity::class.java)
            }
        })
        initAdapter()
        initRefreshLayout()
    }

    override fun onResume() {
        super.onResume()
        // This runs on each return to the foreground, so the list reloads after coming back from
        // the search or detail screens.
        viewModel.refresh()
    }

    private fun initAdapter() {
        listAdapter = HistoricalItemAdapter(viewModel)
        binding.rvTwinkling.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
        }
        // Paging at the end of the list comes from this adapter module, and a preLoadNumber of 1
        // starts the next load one item before the end.
        listAdapter.loadMoreModule.apply {
            isAutoLoadMore = true
            isEnableLoadMore = true
            preLoadNumber = 1
        }
        // The view model gets the adapter so it can fill the list itself.
        viewModel.listAdapter = listAdapter
        listAdapter.setOnItemOrderClickListener(object : HistoricalItemAdapter.OnItemOrderClickListener {
            override fun onItemOrderClickListener(
                holder: BaseViewHolder,
                item: HistoricalTravelEntity.RecordsDTO
            ) {
                val bundle = Bundle()
                // The detail screen reads the trip id under the key "travelId", and a null id is
                // passed on as null.
                bundle.putString("travelId", item.id)
                startActivity(HisTravelDataActivity::class.java, bundle)
            }
        })
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.apply {
            setHeaderView(SinaRefreshView(context))
            setBottomView(LoadingView(context))
            // The layout's own load-more is off because paging comes from the adapter's module, so
            // the layout handles only pull-down refresh.
            setEnableLoadmore(false)
            setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                    viewModel.refresh()
                }

                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {

                }
            })
        }
        // The view model gets the layout so its refresh logic can reach it.
        viewModel.refreshLayout = binding.refreshLayout
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each emitted message opens a new dialog with a fixed title and button text.
        viewModel.showMultipleDialog.observe(this, { message ->
            MultipleChoiceDialog(this@HistoricalTravelActivity, "温馨提示", message, "我知道了").show()
        })
    }
}
