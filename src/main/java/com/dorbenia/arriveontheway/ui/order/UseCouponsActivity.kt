/*
 * Lets the user pick or clear a coupon for an order and returns the chosen coupon id to the
 * caller. The total price, current coupon id and order number arrive as intent extras and are
 * copied into the view model. The view model also receives this activity, the list adapter and the
 * refresh layout, so it can drive the list and the pull-to-refresh state itself. Item taps update
 * the selected coupon id and recompute the price, and the confirm event returns that id as the
 * activity result.
 */
package com.dorbenia.arriveontheway.ui.order

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.order.UseCouponsAdapter
import com.dorbenia.arriveontheway.databinding.ActivityUseCouponsBinding
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.viewmodels.order.UseCouponsViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView

import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.data.entity.UsabilityListReq

class UseCouponsActivity :
    BaseActivity<ActivityUseCouponsBinding, UseCouponsViewModel>() {

    private lateinit var listAdapter: UseCouponsAdapter

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_use_coupons
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.mContext = this
        // Extras are read only when present; without them the view model keeps its defaults and no
        // price is requested here.
        intent.extras?.apply {
            viewModel.totalPrice = this.getDouble("totalPrice")
            viewModel.couponIdSys = this.getString("couponId", "")
            viewModel.orderNo = this.getString("orderNo", "")
            // The assertion holds because getString with a default returns that default for a
            // missing key, so couponIdSys was just set non-null.
            viewModel.getCouponsPrice(viewModel.couponIdSys!!)
        }
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        initAdapter()
        initRefreshLayout()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only at creation, so setSortType is reapplied with the current
        // total price whenever the screen returns.
        viewModel.setSortType(viewModel.totalPrice)
    }

    private fun initAdapter() {
        listAdapter = UseCouponsAdapter(viewModel)

        binding.rvCoupons.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = listAdapter
            listAdapter.loadMoreModule.isAutoLoadMore = true
            listAdapter.loadMoreModule.isEnableLoadMore = true
            // With auto load enabled, the next page is requested when the list scrolls within one
            // item of its end.
            listAdapter.loadMoreModule.preLoadNumber = 1
        }
        viewModel.listAdapter = listAdapter

        listAdapter.setOnItemUseCouponsClickListener(object :
            UseCouponsAdapter.OnItemUseCouponsClickListener {
            override fun onItemUseCouponsClickListener(
                holder: BaseViewHolder?,
                item: UsabilityListReq.RecordsDTO?,
                isSelected: Boolean
            ) {
                // Selecting prices and stores the tapped coupon's id; deselecting sends an empty
                // id and clears the stored one, so confirming then returns an empty couponId.
                if (isSelected) {
                    viewModel.getCouponsPrice(item!!.id)
                    viewModel.couponIdSys = item.id
                } else {
                    viewModel.getCouponsPrice("")
                    viewModel.couponIdSys = ""
                }
            }
        })
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.apply {
            setHeaderView(SinaRefreshView(this@UseCouponsActivity))
            setBottomView(LoadingView(this@UseCouponsActivity))
            // The refresh layout's own load-more is off, leaving paging to the adapter's load-more
            // module.
            setEnableLoadmore(false)
            setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                    viewModel.refresh()
                }

                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                    //加载更多
                }
            })
        }
        viewModel.refreshLayout = binding.refreshLayout
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.showConfirmOnClickEvent.observe(this, {
            Log.e(TAG, "initViewObservable: ${viewModel.couponIdSys}")
            val intent = Intent().apply {
                // A null id falls back to an empty string, so the caller always gets a non-null
                // couponId extra.
                putExtra("couponId", viewModel.couponIdSys ?: "")
            }
            setResult(RESULT_OK, intent)
            finish()
        })
    }
}
