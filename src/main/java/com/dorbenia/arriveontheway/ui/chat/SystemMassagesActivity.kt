/*
 * Shows the user's system messages in a list and opens related screens when an entry is tapped.
 * The activity builds the adapter and the pull-to-refresh layout, and stores references to both in
 * the view model alongside a context. onResume stores the saved token in the view model and asks
 * it to load messages, so the list reloads each time the screen becomes visible. Tapping an entry
 * may mark it read, then reads its extra data to pick a view model lookup by page name, or opens
 * the invoice progress screen directly.
 */
package com.dorbenia.arriveontheway.ui.chat

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.info.SystemMassageAdapter
import com.dorbenia.arriveontheway.databinding.ActivitySystemMassagesBinding
import com.dorbenia.arriveontheway.dialog.MultipleChoiceDialog
import com.dorbenia.arriveontheway.ui.user.invoicefrag.InvoiceProgressActivity
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.viewmodels.chat.SystemMassagesViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.data.entity.ExtDTO
import me.goldze.mvvmhabit.data.entity.UserMessageListEntity
import org.json.JSONObject

class SystemMassagesActivity : BaseActivity<ActivitySystemMassagesBinding, SystemMassagesViewModel>() {
    /**
     * Assigned in initAdapter; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var systemMassageAdapter: SystemMassageAdapter

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_system_massages
    }

    override fun onResume() {
        super.onResume()
        val token=SharedUtil.newInstance(this).token
        // A token must be saved before this screen resumes; a null token makes the !! assertion
        // throw NullPointerException.
        viewModel.token=token!!
        // Runs on every resume, including the return from a screen opened from this list.
        viewModel.loadSystemMessages()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without this, later getIntent calls would keep returning the intent that first started
        // the activity.
        setIntent(intent)
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.mContext = this@SystemMassagesActivity
        binding.title.onTitleBarListener = object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        }
        initAdapter()
        initRefreshLayout()
    }

    private fun initAdapter() {
        systemMassageAdapter = SystemMassageAdapter(viewModel)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = systemMassageAdapter
        viewModel.listAdapter = systemMassageAdapter
        systemMassageAdapter.loadMoreModule.isAutoLoadMore = true
        systemMassageAdapter.loadMoreModule.isEnableLoadMore = true
        // Load-more fires once the list is scrolled to within 1 item of its end.
        systemMassageAdapter.loadMoreModule.preLoadNumber = 1
        //当结果页面不满屏幕时, 不显示自动加载更多
        systemMassageAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        // Puts the module into its no-more-data state, with the end footer hidden because of the
        // true argument.
        systemMassageAdapter.loadMoreModule.loadMoreEnd(true)
        systemMassageAdapter.setOnItemSystemClickListener(object : SystemMassageAdapter.OnItemSystemClickListener{
            override fun onItemSystemClickListener(
                holder: BaseViewHolder,
                item: UserMessageListEntity.MessageListDTO.RecordsDTO,
                extData: ExtDTO,
                hasExtData: Boolean
            ) {
                //点击更新读取信息的状态
                if (!item.isRead){
                    // Only unread entries send the update, so tapping an already-read message
                    // makes no request.
                    viewModel.upDataMessage(item.id,holder)
                }
                //跳转页面
                if (hasExtData){
                    // Both checks must pass: an entry whose ext is exactly "{}" is not navigated,
                    // even when hasExtData is true.
                    if (extData.android!=null&&item.ext!="{}"){
                        val android = extData.android
                        val bundle = Bundle()
                        // Missing or invalid params leave the tap without a target. optString yields ""
                        // for missing keys, so the calls below may receive empty ids.
                        val jsonObject = try {
                            JSONObject(android.params)
                        } catch (e: Exception) {
                            return
                        }
                        val order = jsonObject.optString("orderId", "")
                        val itinerary = jsonObject.optString("travelId", "")
                        val id=jsonObject.optString("ID", "") //获取某一个发票的id
                        if (android.page!=null){
                            // There is no else branch, so a page name not listed here, such as an
                            // unknown screen, makes the tap do nothing beyond the read update.
                            when (android.page) {
                                "PendingOrdersActivity" ->{
                                    // The pending-order case and the two cancel cases below make
                                    // the same call with the orderId value.
                                    viewModel.getOrderDetails(order)
                                }
                                "CheckOrderStateActivity","TravelDetailActivity" -> {
                                    viewModel.getTravelDetail(itinerary)
                                }
                                "CheckAndReceivingOrderActivity" ->{
                                    // This is the one case that passes both the orderId and
                                    // travelId values.
                                    viewModel.getCheckAndReceivingOrder(order,itinerary)
                                }
                                "AwaitingPickupActivity","AmendOrderPage" -> {   //即将接送
                                    viewModel.getOrderTravelDetails(order)
                                }
                                "CancelOrderActivity","CancelPayOrderActivity" -> {
                                    viewModel.getOrderDetails(order)
                                }
                                "InvoiceProgressActivity" ->{  //发票进度详情
                                    bundle.putString("invoiceId", id)
                                    // Unlike the other cases, this opens a screen directly instead
                                    // of going through the view model, passing the "ID" value
                                    // under the "invoiceId" key.
                                    startActivity(InvoiceProgressActivity::class.java, bundle)
                                }
                            }
                        }

                    }
                }
            }
        })
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.setHeaderView(SinaRefreshView(this))
        binding.refreshLayout.setBottomView(LoadingView(this))
        //关闭上拉加载功能
        binding.refreshLayout.setEnableLoadmore(false)
        binding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Resets paging before reloading so a pull-to-refresh starts again from page 1. A
                // page still in flight is cancelled first, so this reload is not dropped.
                viewModel.cancelLoading()
                viewModel.currentPage=1
                viewModel.totalPages=1
                viewModel.loadSystemMessages()
                // Called right after the load call returns, not from a result callback.
                binding.refreshLayout.finishRefreshing()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {

            }
        })
        // Stored so the view model can reach the refresh layout.
        viewModel.refreshLayout = binding.refreshLayout
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each string posted to showMultipleDialog opens a new dialog with a fixed title and
        // button text.
        viewModel.showMultipleDialog.observe(this, Observer { s ->
            MultipleChoiceDialog(this, "温馨提示", s, "我知道了").show()
        })
    }



}
