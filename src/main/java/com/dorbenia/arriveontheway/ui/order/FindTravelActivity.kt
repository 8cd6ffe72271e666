/*
 * Shows the travels that can carry one order, with a horizontal bar of sort choices above a
 * pull-to-refresh list, and lets the user invite a travel to take the order. initData reads the
 * order number from the intent extras, then wires the title bar and the sort bar. Each onResume
 * builds a new list adapter and refresh layout, hands both to the view model, stores the current
 * token and asks for the "ALL" sort. Invite requests go straight to the API service, and their
 * subscriptions are kept until onDestroy. Both the title's back button and the hardware back key
 * post FinishPendingPayment before closing.
 */
package com.dorbenia.arriveontheway.ui.order

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.TopChooseAdapter
import com.dorbenia.arriveontheway.adapter.order.FindTravelItemAdapter
import com.dorbenia.arriveontheway.databinding.ActivityFindTravelBinding
import com.dorbenia.arriveontheway.dialog.MultipleChoiceDialog
import com.dorbenia.arriveontheway.dialog.OneOrderDialog
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.dismissDialogS
import com.dorbenia.arriveontheway.utils.showDialogS
import com.dorbenia.arriveontheway.viewmodels.order.FindTravelViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.data.entity.FindTravelEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

class FindTravelActivity : BaseActivity<ActivityFindTravelBinding, FindTravelViewModel>() {
    lateinit var findTravelItemAdapter: FindTravelItemAdapter
    /**
     * Collects each invite subscription so that onDestroy can dispose of any request still
     * running, and its callbacks stop reaching a closed screen.
     */
    private val inviteDisposables = CompositeDisposable()

    private val topChooseAdapter: TopChooseAdapter by lazy {
        TopChooseAdapter()
    }
    /**
     * These labels are matched word for word in topChoose's when block, so changing one here needs
     * the same change there, or tapping it selects no sort type.
     */
    private val chooseArray = arrayOf(
        "综合", "最早发货", "时间最匹配", "路线最匹配", "距收货地最近", "距发货地最近"
    )
    private val chooseList = listOf(*chooseArray)

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_find_travel
    }

    /**
     *
     * 返回变量id
     */
    override fun initVariableId(): Int {
        return 2
    }

    override fun initData() {
        super.initData()
        // The view model keeps this activity as its context, so it can use it after this call.
        viewModel.mContext = this
        intent.extras?.let {
            // A missing key gives the default value; with no extras at all, orderNo keeps whatever
            // the view model already holds.
            val orderNo = it.getString("orderNo", "")
            viewModel.orderNo = orderNo
        }
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                // onKeyDown posts the same event for the hardware back key, so both ways out
                // behave alike.
                EventBus.getDefault().post(PendingPaymentActivity.FinishPendingPayment())
                finish()
            }

            override fun onRightClick(titleBar: TitleBar) {
                super.onRightClick(titleBar)
                // The right title button opens a dialog built from the same order number that the
                // invites use.
                showOneOrderDialog()
            }

        })
        topChoose()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.showMultipleDialog.observe(this){
            // The !! throws if the observed value is null.
            MultipleChoiceDialog(this,"温馨提示",it!!,"我知道了").show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the detail screen replaces the adapter and
        // refresh listener and resets the sort to "ALL".
        initAdapter()
        initRefreshLayout()
        // The token is stored before copySortType is called; invite requests below also read it
        // from the view model.
        viewModel.token = SharedUtil.newInstance(this).token
        viewModel.copySortType("ALL")
    }

    override fun onDestroy() {
        // Clearing the composite disposes of pending invite requests before the base class tears
        // down.
        inviteDisposables.clear()
        super.onDestroy()
    }

    private fun topChoose() {
        val rvTopChoose = binding.rvTopChoose
        val layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvTopChoose.layoutManager = layoutManager
        topChooseAdapter.setNewInstance(chooseList as MutableList<String>)
        rvTopChoose.adapter = topChooseAdapter
        topChooseAdapter.setOnItemChooseClickListener(object :
            TopChooseAdapter.OnItemChooseClickListener {
            override fun onItemChooseClickListener(holder: BaseViewHolder, item: String) {
                // Maps a tapped label to the sort key passed to the view model; a label with no
                // branch does nothing.
                when (item) {
                    "综合" -> viewModel.copySortType("ALL")
                    "最早发货" -> viewModel.copySortType("EARLY_DEPARTURE")
                    "时间最匹配" -> viewModel.copySortType("TIME_MATCH")
                    "路线最匹配" -> viewModel.copySortType("ROUTE_MATCH")
                    "距收货地最近" -> viewModel.copySortType("END_DISTANCE")
                    "距发货地最近" -> viewModel.copySortType("START_DISTANCE")
                }
            }

        })
    }

    private fun initAdapter() {
        findTravelItemAdapter = FindTravelItemAdapter(viewModel)
        val rvFindTravel = binding.rvFindTravel
        val layoutManager =
            LinearLayoutManager(this)
        rvFindTravel.layoutManager = layoutManager
        rvFindTravel.adapter = findTravelItemAdapter
        // Paging uses the adapter's own load-more module; with preLoadNumber 1, loading starts
        // when the list scrolls to within one item of its end.
        findTravelItemAdapter.loadMoreModule.isAutoLoadMore = true
        findTravelItemAdapter.loadMoreModule.isEnableLoadMore = true
        findTravelItemAdapter.loadMoreModule.preLoadNumber = 1
        // The view model gets this adapter so it can fill it; it is replaced on each resume.
        viewModel.adapter = findTravelItemAdapter
        // A click on any child view of a row opens the travel detail screen, with that row's
        // travel id and the current order number.
        findTravelItemAdapter.setOnItemChildClickListener { adapter, _, position ->
            val entity: FindTravelEntity.RecordsDTO =
                adapter.data[position] as FindTravelEntity.RecordsDTO
            val bundle = Bundle()
            bundle.putString("travelId", entity.id)
            bundle.putString("orderId", viewModel.orderNo)
            startActivity(SendTravelDetailActivity::class.java, bundle)
        }
        findTravelItemAdapter.setOnItemChooseClickListener(object :
            FindTravelItemAdapter.OnItemChooseClickListener {
            override fun onItemChooseClickListener(
                holder: BaseViewHolder?,
                item: FindTravelEntity.RecordsDTO?
            ) {
                // A wait dialog appears and the row's button is set to its in-progress state
                // before the request is sent; the !! on holder and item throws if either is null.
                showDialogS(this@FindTravelActivity, "请稍等")
                findTravelItemAdapter.updateButtonStateStart(true, holder!!.layoutPosition)
                RetrofitClient.getApiService()
                    .inviteOrder(viewModel.token, viewModel.orderNo, item!!.id)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .subscribe(object : Observer<Any> {
                        override fun onSubscribe(d: Disposable) {
                            inviteDisposables.add(d)
                        }

                        override fun onNext(t: Any) {
                            dismissDialogS()
                            // The API result arrives untyped and is cast to BaseResponse to read
                            // its success flag, code and message.
                            val response = t as BaseResponse<*>
                            if (response.isSuccess) {
                                Toast.makeText(
                                    this@FindTravelActivity,
                                    "已发送，请等待揽件人反馈",
                                    Toast.LENGTH_SHORT
                                ).show()
                                // The position is read from the holder when the response arrives,
                                // not when the row was tapped.
                                findTravelItemAdapter.updateButtonStateEnd(
                                    true,
                                    holder.layoutPosition
                                )
                            } else {
                                // Code 10070018 is the one failure handled on its own: the toast
                                // reports that the order has already been taken and the screen
                                // closes. Any other failure shows the server's message.
                                if (response.code == 10070018) {
                                    Toast.makeText(this@FindTravelActivity,"订单已被接单",Toast.LENGTH_SHORT).show()
                                    finish()
                                } else {
                                    Toast.makeText(
                                        this@FindTravelActivity,
                                        response.msg,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }

                        // On error the wait dialog closes, the message is shown and logged, and
                        // the button is left as updateButtonStateStart set it.
                        override fun onError(t: Throwable) {
                            dismissDialogS()
                            ToastUtils.showShort(t.message)
                            Log.e(TAG, t.message ?: t.toString())
                        }

                        override fun onComplete() {
                            // The dialog is also dismissed here, after onNext has already closed
                            // it on the normal path.
                            dismissDialogS()
                        }

                    })
            }

        })

    }

    private fun initRefreshLayout() {
        val refreshLayout = binding.refreshLayout
        val sinaHeadView = SinaRefreshView(this)
        refreshLayout.setHeaderView(sinaHeadView)
        refreshLayout.setBottomView(LoadingView(this))
        // Load-more on the refresh layout is turned off because the adapter's load-more module
        // does the paging, which is why onLoadMore is empty.
        refreshLayout.setEnableLoadmore(false)
        refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // A pull-down only calls viewModel.refresh; the sort type and token stay as they
                // are.
                viewModel.refresh()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {

            }

        })
        // The view model keeps this layout next to the adapter, so both references must be set
        // before the view model uses them.
        viewModel.refreshLayout = binding.refreshLayout
    }

    fun showOneOrderDialog() {
        val oneOrderDialog = OneOrderDialog(this, viewModel.orderNo)
        oneOrderDialog.show()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returns true to consume the back key after posting the finish event; every other key
        // goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(PendingPaymentActivity.FinishPendingPayment())
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
