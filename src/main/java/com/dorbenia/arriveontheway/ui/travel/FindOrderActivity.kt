/*
 * Shows the orders that can be taken on one delivery trip, with a row of sort chips,
 * pull-to-refresh and automatic load-more, and lets the driver accept an order or open it for
 * checking. The trip id comes from the launching intent and is stored both here and in the view
 * model's travelNo. On every resume the list adapter and refresh layout are rebuilt, handed to the
 * view model, and the list is asked for the "ALL" sort, while a chip tap asks for another sort
 * key. Accepting an order calls the receiveTravel API directly from this activity and asks the
 * view model to refresh on success.
 */
package com.dorbenia.arriveontheway.ui.travel

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.TopChooseAdapter
import com.dorbenia.arriveontheway.adapter.travel.FindOrderItemAdapter
import com.dorbenia.arriveontheway.databinding.ActivityFindOrderBinding
import com.dorbenia.arriveontheway.dialog.MultipleChoiceDialog
import com.dorbenia.arriveontheway.dialog.OneTravelDialog
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.dismissDialogS
import com.dorbenia.arriveontheway.utils.showDialogS
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.data.entity.FindOrderEntity
import me.goldze.mvvmhabit.data.entity.ReceiveTravelDTOEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils
import com.dorbenia.arriveontheway.viewmodels.travel.FindOrderViewModel

/**
 * @description 接单界面
 */
class FindOrderActivity : BaseActivity<ActivityFindOrderBinding,FindOrderViewModel>() {

    /**
     * Assigned in initAdapter, which runs on every onResume, so a fresh adapter replaces the old
     * one each time the screen returns to the foreground.
     */
    lateinit var findOrderItemAdapter : FindOrderItemAdapter

    /**
     * Empty when no "deliveryTravelId" extra is present; the order and accept listeners and the
     * one-click dialog read it when they run.
     */
    private var travelId = ""

    private val topChooseAdapter by lazy { TopChooseAdapter() }

    /**
     * The labels double as keys: topChoose matches the tapped string against these exact texts, so
     * renaming one here without changing its when branch leaves that chip doing nothing.
     */
    private val chooseArray = arrayOf("综合匹配", "最早发货", "运费最高", "时间最匹配", "路线最匹配", "发货起距起点最近", "收货地距离终点最近")

    private val chooseList = listOf(*chooseArray)

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_find_order
    }

    override fun initData() {
        super.initData()

        viewModel.mContext = this

        val bundle = intent.extras

        if(bundle != null) {
            travelId = bundle.getString("deliveryTravelId","")
            viewModel.travelNo = travelId
        }

        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }

            override fun onRightClick(titleBar: TitleBar) {
                super.onRightClick(titleBar)
                showOneTravelDialog()
            }
        })
        topChoose()
    }

    override fun onResume() {
        super.onResume()
        initAdapter()
        initRefreshLayout()
        // The token is copied from shared storage on each resume, and the accept request later
        // sends this copy.
        viewModel.token = viewModel.sharedUtil.token
        // Every resume resets the sort to the combined match, whichever chip was tapped last.
        viewModel.copySortType("ALL")
    }

    /** 置顶筛选 */
    // The adapter's data setter is internal to the adapter library.
    @Suppress("INVISIBLE_SETTER")
    private fun topChoose() {
        binding.rvTopChoose.apply {
            layoutManager = LinearLayoutManager(this@FindOrderActivity, LinearLayoutManager.HORIZONTAL,false)
            // The cast works because the list built by listOf is a java.util.List on the JVM,
            // which Kotlin lets through as MutableList at runtime.
            topChooseAdapter.data = chooseList as MutableList<String>
            adapter = topChooseAdapter
        }

        topChooseAdapter.setOnItemChooseClickListener(object : TopChooseAdapter.OnItemChooseClickListener {
            override fun onItemChooseClickListener(
                holder: BaseViewHolder,
                item: String
            ) {
                // Maps a chip label to the sort key passed to the view model; for example tapping
                // "运费最高" calls copySortType("AMOUNT"). A label matching no branch is ignored.
                when(item) {
                    "综合匹配" -> viewModel.copySortType("ALL")
                    "最早发货" -> viewModel.copySortType("EARLY_DEPARTURE")
                    "运费最高" -> viewModel.copySortType("AMOUNT")
                    "时间最匹配" -> viewModel.copySortType("TIME_MATCH")
                    "路线最匹配" -> viewModel.copySortType("ROUTE_MATCH")
                    "发货起距起点最近" -> viewModel.copySortType("START_DISTANCE")
                    "收货地距离终点最近" -> viewModel.copySortType("END_DISTANCE")
                }
            }
        })
    }

    /** 加载适配器 */
    private fun initAdapter() {
        findOrderItemAdapter = FindOrderItemAdapter(viewModel)
        binding.rvFindOrder.apply {
            layoutManager = LinearLayoutManager(this@FindOrderActivity)
            adapter = findOrderItemAdapter
        }
        // Paging comes from the adapter's load-more module: loading starts on its own once the
        // list scrolls within one item of its end, while the refresh layout's own pull-up load is
        // switched off in initRefreshLayout.
        findOrderItemAdapter.loadMoreModule.apply {
            isAutoLoadMore = true
            isEnableLoadMore = true
            preLoadNumber = 1
        }
        // The view model keeps this reference, so it has to be reassigned after each rebuild in
        // onResume.
        viewModel.adapter = findOrderItemAdapter

        findOrderItemAdapter.setOnItemOrderClickListener(object : FindOrderItemAdapter.OnItemOrderClickListener {
            override fun onItemOrderClickListener(
                holder: BaseViewHolder,
                item: FindOrderEntity.RecordsDTO
            ) {
                val bundle = Bundle()
                // The order's id is passed as "orderNo" and the trip id as "travelNo" to the
                // checking screen.
                bundle.putString("orderNo",item.id)
                bundle.putString("travelNo",travelId)

                startActivity(CheckAndReceivingOrderActivity::class.java,bundle)
            }
        })

        findOrderItemAdapter.setOnItemChooseClickListener(object : FindOrderItemAdapter.OnItemChooseClickListener {
            override fun onItemChooseClickListener(
                holder: BaseViewHolder,
                item: FindOrderEntity.RecordsDTO
            ) {

                // Set before the request is sent; each failure path below calls
                // updateButtonStateEnd(true), and success calls updateButtonStateStart(true) again
                // before the list refreshes.
                findOrderItemAdapter.updateButtonStateStart(true)

                val receiveTravelDTOEntity = ReceiveTravelDTOEntity()
                receiveTravelDTOEntity.productOrderId = item.id
                receiveTravelDTOEntity.deliveryTravelId = travelId

                showDialogS(this@FindOrderActivity,"请稍等")

                // The request goes straight to the API service with the token copied in onResume,
                // pairing the tapped order with this trip.
                RetrofitClient.getApiService().receiveTravel(viewModel.token,
                    receiveTravelDTOEntity
                )
                    .compose(RxUtils.schedulersTransformer()) //线程调度
                    .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                    .subscribe(object : Observer<Any> {
                        override fun onSubscribe(d: Disposable) {}

                        override fun onNext(response: Any) {
                            dismissDialogS()
                            (response as BaseResponse<*>).let {
                                if(it.isSuccess) {
                                    Toast.makeText(this@FindOrderActivity,"接单成功",Toast.LENGTH_SHORT).show()
                                    findOrderItemAdapter.updateButtonStateStart(true)
                                    viewModel.refresh()
                                } else {
                                    ToastUtils.showShort(it.msg)
                                    Log.e(TAG,it.msg)
                                    // A refusal from the server shows the server's message and is
                                    // logged the same way as a network error.
                                    findOrderItemAdapter.updateButtonStateEnd(true)
                                }
                            }
                        }

                        override fun onError(e: Throwable) {
                            dismissDialogS()
                            findOrderItemAdapter.updateButtonStateEnd(true)
                            ToastUtils.showShort(e.message)
                            Log.e(TAG, e.message ?: e.toString())
                        }

                        // dismissDialogS is also called in onNext, so for a normal single-response
                        // call it runs twice.
                        override fun onComplete() {
                            dismissDialogS()
                        }
                    })

            }
        })
    }

    /** 加载刷新上拉布局 */
    private fun initRefreshLayout() {
        binding.refreshLayout.apply {
            setHeaderView(SinaRefreshView(this@FindOrderActivity))
            setBottomView(LoadingView(this@FindOrderActivity))
            // Pulling down calls viewModel.refresh; loading more is left to the adapter, so
            // onLoadMore below stays empty.
            setEnableLoadmore(false)
            setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                    viewModel.refresh()
                }

                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                }
            })
        }
        viewModel.refreshLayout = binding.refreshLayout
    }


    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.showMultipleDialog
            .observe(this) {
                // The emitted text becomes the dialog body; a null emission would throw at the
                // non-null assertion.
                MultipleChoiceDialog(this@FindOrderActivity,"温馨提示",it!!,"我知道了").show()
            }
    }



    /** 一键接单 */
    fun showOneTravelDialog() {
        // Opened from the title bar's right button; the dialog receives only the trip id.
        val oneTravelDialog = OneTravelDialog(this@FindOrderActivity,travelId)
        oneTravelDialog.show()
    }

    override fun initVariableId(): Int {
        return 2
    }
}
