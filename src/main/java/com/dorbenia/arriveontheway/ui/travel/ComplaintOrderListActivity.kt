/*
 * Lets the user pick one order of a trip to complain about and returns that order's id to the
 * calling screen. init reads travelId and asks the view model to load the trip detail. initData
 * wires the title bar, the list adapter and pull-to-refresh, and hands both the adapter and the
 * refresh layout to the view model so it can reach them. Tapping a row stores that order's id. The
 * right title button returns the id as the ORDERID extra with RESULT_OK, or shows a toast if
 * nothing was tapped.
 */
package com.dorbenia.arriveontheway.ui.travel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.travel.ComplaintOrderListAdapter
import com.dorbenia.arriveontheway.databinding.ActivityComplaintOrderListBinding
import com.dorbenia.arriveontheway.viewmodels.travel.ComplaintOrderListViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.data.entity.TravelDetailInfoEntity
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * 选择要投诉的订单
 */
class ComplaintOrderListActivity : BaseActivity<ActivityComplaintOrderListBinding, ComplaintOrderListViewModel>() {

    private lateinit var orderListAdapter : ComplaintOrderListAdapter

    private var travelId : String = ""
    /**
     * An empty string means no order has been chosen yet. The last tapped row wins.
     */
    private var orderId : String = ""


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_complaint_order_list
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel!!.mContext = this

        val bundle = intent.extras
        if (bundle != null) {
            travelId = bundle.getString("travelId", "")
            // Without extras no load is started and travelId stays empty, so a later
            // pull-to-refresh requests with an empty id.
            viewModel!!.getTravelDetail(travelId)
        }
    }

    override fun initData() {
        super.initData()

        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
                // Stops here so the caller never receives RESULT_OK without an id.
                if (orderId == "") {
                    ToastUtils.showShort("请选择要投诉的订单")
                    return
                }
                // Despite its name, this is the result Intent whose ORDERID extra the caller
                // reads.
                val bundle = Intent()
                bundle.putExtra("ORDERID", orderId)
                setResult(Activity.RESULT_OK, bundle)
                finish()
            }
        })

        initAdapter()
        initRefreshLayout()
    }

    private fun initAdapter() {
        orderListAdapter = ComplaintOrderListAdapter()
        binding.rvFindOrder.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = orderListAdapter
        }
        // The view model gets the same adapter instance the RecyclerView shows, so data it puts
        // there appears in this list.
        viewModel.adapter = orderListAdapter
        orderListAdapter.setOnItemOrderClickListener(object : ComplaintOrderListAdapter.OnItemOrderClickListener {
            override fun onItemOrderClickListener(
                holder: BaseViewHolder,
                item: TravelDetailInfoEntity.OrderListDTO
            ) {
                // Each tap overwrites the previous choice, and nothing here clears it.
                orderId = item.id
            }
        })
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.apply {
            setHeaderView(SinaRefreshView(binding.refreshLayout.context))
            // Load-more is switched off, so only pull-down refresh reloads, and it fetches the
            // whole trip detail again.
            setAutoLoadMore(false)
            setEnableLoadmore(false)
            setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                    viewModel!!.getTravelDetail(travelId)
                }
            })
        }
        // The view model gets the refresh layout so it can reach it after a reload.
        viewModel!!.refreshLayout = binding.refreshLayout
    }

}
