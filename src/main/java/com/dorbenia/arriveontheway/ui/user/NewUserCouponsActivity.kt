/*
 * Lists the user's coupons, filtered by a row of status tabs and loaded by the view model. init
 * wires the title bar and the filter row; onResume then reapplies the current sortType, builds a
 * fresh list adapter and sets up pull-to-refresh, handing the adapter and refresh layout to the
 * view model. sortType is the state shared between the tab listener and onResume, so a chosen
 * filter survives leaving and returning.
 */
package com.dorbenia.arriveontheway.ui.user

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.TopChooseAdapter
import com.dorbenia.arriveontheway.adapter.user.UserCouponsAdapter
import com.dorbenia.arriveontheway.databinding.ActivityNewUserCouponsBinding
import com.dorbenia.arriveontheway.dialog.MultipleChoiceDialog
import com.dorbenia.arriveontheway.ui.order.DiscountActivity
import com.dorbenia.arriveontheway.viewmodels.user.NewUserCouponsViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView
import me.goldze.mvvmhabit.base.BaseActivity

class NewUserCouponsActivity : BaseActivity<ActivityNewUserCouponsBinding, NewUserCouponsViewModel>() {

    private val topChooseAdapter by lazy {
        TopChooseAdapter()
    }
    //RecyclerView的adapter
    private lateinit var listAdapter: UserCouponsAdapter

    /**
     * Labels for the filter row; the listener matches them by exact text, so a renamed label
     * without a matching when branch leaves sortType unchanged on that tap.
     */
    private val chooseArray = arrayOf("全部","未使用","已使用","已过期")
    private val chooseList = chooseArray.toList()

    /**
     * Status filter sent to the view model: empty for all, "0" unused, "1" used, "2" expired.
     */
    private var sortType: String = ""

    override fun initContentView(savedInstanceState: Bundle?) =
        R.layout.activity_new_user_coupons

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.mContext = this
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }

            // The right action opens DiscountActivity and finishes this screen, so going back from
            // there does not return here.
            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
                startActivity(DiscountActivity::class.java)
                finish()
            }
        })
        topChoose()
    }

    /**
     * Runs on first show and on every return, so each resume replaces the adapter and reinstalls
     * the refresh listener with the last chosen filter.
     */
    override fun onResume() {
        super.onResume()
        viewModel.setSortType(sortType)
        initAdapter()
        initRefreshLayout()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each posted value opens a new notice dialog with that value as its message.
        viewModel.showMultipleDialog.observe(this) {
            MultipleChoiceDialog(this,"温馨提示", it, "我知道了").show()
        }
    }

    /**
     * 顶部多选按钮
     */
    private fun topChoose() {
        binding.rvTopChoose.apply {
            layoutManager = LinearLayoutManager(
                this@NewUserCouponsActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            topChooseAdapter.setNewInstance(chooseList as MutableList<String>) // 设置数据
        }
        binding.rvTopChoose.adapter = topChooseAdapter

        topChooseAdapter.setOnItemChooseClickListener(object : TopChooseAdapter.OnItemChooseClickListener{
            override fun onItemChooseClickListener(holder: BaseViewHolder, item: String) {
                when (item) {
                    "全部" -> sortType = ""
                    "未使用" -> sortType = "0"
                    "已使用" -> sortType = "1"
                    "已过期" -> sortType = "2"
                }
                // Sends the filter immediately; onResume sends the same value again after any
                // return.
                viewModel.setSortType(sortType)
            }
        })

    }

    private fun initAdapter() {
        // Replaces any earlier adapter; the view model receives this newest instance through
        // listAdapter.
        listAdapter = UserCouponsAdapter(viewModel = viewModel)
        binding.rvFindCoupons.layoutManager = LinearLayoutManager(binding.rvFindCoupons.context)
        binding.rvFindCoupons.adapter = listAdapter
        listAdapter.loadMoreModule.isAutoLoadMore = true //不配置为false，那么滑动到底部自动触发加载更多。设置为true后，需在RefreshLayout中配置一并设置为flase
        listAdapter.loadMoreModule.isEnableLoadMore = true
        listAdapter.loadMoreModule.preLoadNumber = 1 //1，表示距离底部还有1条时触发加载更多
        viewModel.listAdapter = listAdapter
    }
    private fun initRefreshLayout() {
        val refreshLayout = binding.refreshLayout
        refreshLayout.setHeaderView(SinaRefreshView(this))
        refreshLayout.setBottomView(LoadingView(this))
        // Load more is off here and onLoadMore is empty, so paging rests on the adapter's
        // load-more module while this layout handles only pull-to-refresh.
        refreshLayout.setEnableLoadmore(false)
        refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                // A pull-down hands the reload to the view model, which also holds this layout and
                // the adapter.
                viewModel.refresh()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
            }
        })
        viewModel.refreshLayout = binding.refreshLayout
    }
    /**
     * Supplies the binding variable id to the base activity.
     */
    override fun initVariableId(): Int {
        return 2
    }
}
