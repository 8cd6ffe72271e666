/*
 * Shows two tabs: a paged, filterable order list (chooseState 1) and the current delivery trip
 * with its accepted orders on a map (chooseState 2). Tab and chip clicks turn chip positions or
 * labels into numeric state codes on OrderViewModel. The view model then fills the adapters and
 * refresh layouts that this fragment hands it in initAdapter and initRefreshLayout. The view
 * model's LiveData events drive the map (travelMode, then pointList), the dialogs and the edit and
 * detail screens. Data reloads whenever the fragment becomes visible or a local system-message
 * broadcast arrives, and MapView lifecycle calls are forwarded from the fragment's own.
 */
package com.dorbenia.arriveontheway.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.TopChooseAdapter
import com.dorbenia.arriveontheway.adapter.order.OrderListAdapter
import com.dorbenia.arriveontheway.adapter.order.TopChooseTravelAdapter
import com.dorbenia.arriveontheway.adapter.travel.ReceivingOrderListAdapter
import com.dorbenia.arriveontheway.bean.LatLonStringPoint
import com.dorbenia.arriveontheway.databinding.FragmentOrderNewBinding
import com.dorbenia.arriveontheway.dialog.Call110Dialog
import com.dorbenia.arriveontheway.dialog.MultipleChoiceDialog
import com.dorbenia.arriveontheway.dialog.ShowTravelInfoBtoDialog
import com.dorbenia.arriveontheway.dialog.SurveyDialog
import com.dorbenia.arriveontheway.dialog.TravelEndDialog
import com.dorbenia.arriveontheway.dialog.TravelStartDialog
import com.dorbenia.arriveontheway.dialog.permission.ServicePermissionDialog
import com.dorbenia.arriveontheway.ui.order.SearchOrderActivity
import com.dorbenia.arriveontheway.ui.travel.AmendPublishPortionActivity
import com.dorbenia.arriveontheway.ui.travel.AmendPublishTripActivity
import com.dorbenia.arriveontheway.ui.travel.CheckOrderStateActivity
import com.dorbenia.arriveontheway.ui.travel.HistoricalTravelActivity
import com.dorbenia.arriveontheway.ui.user.InvoiceCenterActivity
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.SurveyEvent
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.pageSize
import com.dorbenia.arriveontheway.utils.showTwoTravelPop
import com.dorbenia.arriveontheway.utils.startLocationService
import com.dorbenia.arriveontheway.utils.stopLocationService
import com.dorbenia.arriveontheway.viewmodels.fragment.OrderViewModel
import com.dorbenia.overlay.AMapUtil
import com.dorbenia.overlay.DrivingRouteOverlay
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.data.entity.OrderListEntity
import me.goldze.mvvmhabit.data.entity.TravelDetailInfoEntity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class NewOrderFragment :
    BaseFragment<FragmentOrderNewBinding, OrderViewModel>() {
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_order_new
    }

    /**
     * Position of the selected chip in the order filter row, an index into chooseArray (0 to 7).
     * startStateInt turns it back into an orderState code when the tab reloads.
     */
    private var stateInt = 0
    /**
     * Order state of the last trip order tapped, used only to pick the detail screen's title.
     */
    private var stateT = 0
    override fun initVariableId() = 2
    private var aMap: AMap? = null
    private var routeSearch: RouteSearch? = null
    /**
     * Position of the selected chip in the trip filter row, an index into chooseArrayTravel (0 to
     * 4), which startStateTInt maps to a travelState code.
     */
    private var stateTInt = 0

    /**
     * MapView.onCreate runs before initMap reads the map. The EventBus registration here is paired
     * with the unregister in onDestroy.
     */
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        binding.mapView.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        initMap()
        viewModel.mContext = context
    }

    /**
     * The first call takes the AMap from the MapView. Later calls keep that same instance and only
     * clear its markers and lines. Both paths then reapply the UI settings.
     */
    private fun initMap() {
        if (aMap == null) {
            aMap = binding.mapView.map
        } else {
            aMap?.clear()
        }
        settingMap()
    }

    override fun initData() {
        super.initData()
        // chooseState is set before loading so that later refreshData calls reload the same tab.
        // selectedState only drives the icon swap.
        binding.ivSending.setOnClickListener {
            chooseState = 1
            startStateInt()
            viewModel.selectedState.value = 1
        }
        binding.ivDelivery.setOnClickListener {
            chooseState = 2
            startStateTInt()
            viewModel.selectedState.value = 2
        }
        // Both tab backgrounds are swapped together. Any value other than 1 shows the delivery tab
        // as selected.
        viewModel.selectedState.observe(viewLifecycleOwner) { state ->
            if (state == 1) {
                binding.ivSending.setBackgroundResource(R.drawable.jijiandingdan_selected)
                binding.ivDelivery.setBackgroundResource(R.drawable.shaojiandingdan)
            } else {
                binding.ivSending.setBackgroundResource(R.drawable.jijiandingdan)
                binding.ivDelivery.setBackgroundResource(R.drawable.shaojiandingdan_selected)
            }
        }
        binding.ivSearch.setOnClickListener {
            startActivity(SearchOrderActivity::class.java)
        }
        binding.tvHis.setOnClickListener {
            startActivity(HistoricalTravelActivity::class.java)
        }
        topChoose()
        initAdapter()
        initRefreshLayout()
        // Both menus pass the trip's current order count to showTwoTravelPop. This one offers two
        // actions and the second menu offers only one.
        binding.ivOtherChoose.setOnClickListener { view ->
            val ss = arrayOf("取消行程", "我要投诉")
            activity?.let { showTwoTravelPop(it, viewModel, view, ss, viewModel.infoT.orderList.size) }
        }
        binding.ivOtherChoose2.setOnClickListener { view ->
            val ss = arrayOf("我要投诉")
            activity?.let { showTwoTravelPop(it, viewModel, view, ss, viewModel.infoT.orderList.size) }
        }
        binding.tvInvoice.setOnClickListener {
            startActivity(InvoiceCenterActivity::class.java)
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The map is cleared first, then the header icon and drawing routine are picked by mode.
        // Only "自驾" gets road routing; the other four modes get straight lines. An unmatched value
        // leaves the map cleared and keeps whichever pointList observer was registered before.
        viewModel.travelMode.observe(this) {
            // 先清除当前的覆盖物
            aMap?.clear()

            when (it) {
                "自驾" -> {
                    setupTravelMode(R.drawable.img_self_drive) {
                        initSelfDriveMap(it)
                    }
                }

                "轮船" -> {
                    setupTravelMode(R.drawable.img_ship) {
                        initOtherMap(it)
                    }
                }

                "火车" -> {
                    setupTravelMode(R.drawable.img_train) {
                        initOtherMap(it)
                    }
                }

                "飞机" -> {
                    setupTravelMode(R.drawable.img_aircraft) {
                        initOtherMap(it)
                    }
                }

                "组合" -> {
                    setupTravelMode(R.drawable.img_group) {
                        initOtherMap(it)
                    }
                }
            }
        }
        viewModel.showStartTravelEvent.observe(this) {
            showStartTravelDialog(it)
        }
        viewModel.showTravelInfoEvent.observe(this) { entity ->
            context?.let {
                ShowTravelInfoBtoDialog(it, entity).show()
            }
        }
        // The trip id always goes into the bundle. When the trip already has orders, the remarks
        // are added and the partial-edit screen opens; otherwise the full trip edit screen opens.
        viewModel.showAmendTravelEvent.observe(this) {
            val bundle = Bundle()
            bundle.putString("travelId", it)
            if (viewModel.infoT.orderList.isNotEmpty()) {
                bundle.putString("remarks", viewModel.infoT.remarks)
                startActivity(AmendPublishPortionActivity::class.java, bundle)
            } else {
                startActivity(AmendPublishTripActivity::class.java, bundle)
            }

        }
        // Ending is refused while any order has a state other than 4 or 9; for example, one order
        // in state 3 shows the warning instead. A trip with no orders goes straight to the end
        // dialog.
        viewModel.showEndTravelEvent.observe(this) {
            if (viewModel.infoT.orderList.isNotEmpty()) {
                if (viewModel.infoT.orderList.any { dto -> dto.orderState != 4 && dto.orderState != 9 }) {
                    MultipleChoiceDialog(
                        requireContext(),
                        "结束行程",
                        "当前行程中仍有未送达的的订单，请送达后再结束行程！",
                        "我知道了"
                    ).show()
                } else {
                    showEndTravelDialog(it)
                }
            } else {
                showEndTravelDialog(it)
            }
        }
        viewModel.showCall110Event.observe(this) {
            Call110Dialog(requireContext()).show()
        }
        viewModel.showMultipleDialog.observe(this) {
            MultipleChoiceDialog(requireContext(), "温馨提示", it, "我知道了").show()
        }
        // The survey dialog is shown one second later on lifecycleScope. The coroutine is
        // cancelled if the fragment is destroyed during the wait.
        viewModel.showTravelEndSurvey.observe(this) { entity ->
            lifecycleScope.launch {
                delay(1000)
                SurveyDialog(requireContext(), entity, {}, {}).show()
            }
        }
    }

    /**
     * Non-null only between registerSystemMessageReceiver and unregisterSystemMessageReceiver,
     * which is how repeat registration is detected.
     */
    private var systemMessageReceiver: BroadcastReceiver? = null
    /**
     * Written by onResume, onPause and both visibility callbacks, which then act on it together
     * with isResumed.
     */
    private var isVisibleToUser = false

    /**
     * Every resume re-registers the broadcast receiver and reloads the active tab.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        isVisibleToUser = true
        registerSystemMessageReceiver()
        refreshData()
    }

    private fun refreshData() {
        // The token is re-read on each refresh. The literal "Bearer null" is treated as logged
        // out: both lists are emptied and nothing is requested.
        viewModel.token = SharedUtil.newInstance(context).token
        if (viewModel.token == "Bearer null") {
            orderListAdapter.clearData()
            receivingOrderListAdapter?.clearData()
        } else {
            // On the order tab past page 1, only the current page is reloaded, so the list keeps the
            // user's scroll depth. Otherwise paging resets and the active tab reloads from page 1.
            if (chooseState == 1 && lastVisiblePage > 1) {
                viewModel.refreshCurrentPage(lastVisiblePage)
            } else {
                // The page counters are reset before loading so the view model starts again from
                // page 1.
                orderListAdapter.clearData()
                viewModel.currentPage = 1
                viewModel.totalPages = 1
                when (chooseState) {
                    1 -> {
                        startStateInt()
                    }

                    2 -> {
                        startStateTInt()
                    }
                }
            }
        }
    }


    // 通用方法用于配置不同模式的图标和地图
    private fun setupTravelMode(imageResId: Int, mapInitFunction: (List<LatLonStringPoint>) -> Unit) {
        // Only the header image is set at once. The points are drawn later, each time the view
        // model publishes a pointList.
        binding.ivTopTitle.setBackgroundResource(imageResId)

        // 通过 LiveData 获取 pointList，并在点位更新时进行地图初始化
        viewModel.pointList.removeObservers(this) // 先移除可能已存在的观察者
        // Each emission clears the map through initMap and then schedules the chosen drawer on the
        // main looper 200 ms later. Observing with the fragment as owner stops delivery once it is
        // destroyed.
        viewModel.pointList.observe(this) { pointList ->
            initMap() // 每次点位更新时重新初始化地图
            Handler(Looper.getMainLooper()).postDelayed({
                mapInitFunction(pointList) // 初始化地图
            }, 200)
        }
    }

    private fun topChoose() {
        binding.rvTopChoose.apply {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            topChooseAdapter.setNewInstance(chooseList as MutableList<String>) // 设置数据
            adapter = topChooseAdapter // 设置 Adapter
            topChooseAdapter.setOnItemChooseClickListener(object :
                TopChooseAdapter.OnItemChooseClickListener {
                override fun onItemChooseClickListener(holder: BaseViewHolder, item: String) {
                    // The chip position is stored so a later startStateInt call rebuilds the same
                    // code. Labels and codes here agree with startStateInt's position table; for
                    // example, "待支付" sits at index 1, which maps to "0".
                    stateInt = holder.bindingAdapterPosition
                    when (item) {
                        "全部" -> viewModel.orderState = ""
                        "已取消" -> viewModel.orderState = "7"
                        "已完成" -> viewModel.orderState = "9"
                        "待取货" -> viewModel.orderState = "2"
                        "已退款" -> viewModel.orderState = "6"
                        "待接单" -> viewModel.orderState = "1"
                        "待支付" -> viewModel.orderState = "0"
                        "待收货" -> viewModel.orderState = "3"
                    }
                    // A new filter always restarts paging from the first page; refresh() also
                    // cancels a page of the old filter still in flight, so the new one is fetched.
                    viewModel.refresh()
                }
            }) // 设置点击监听
        }
        binding.rvTopChooseReceiving.apply {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            topChooseTravelAdapter.setNewInstance(chooseListTravel as MutableList<String>) // 设置数据
            adapter = topChooseTravelAdapter // 设置 Adapter
            topChooseTravelAdapter.setOnItemChooseClickListener(object :
                TopChooseTravelAdapter.OnItemChooseClickListener {
                override fun onItemChooseClickListener(holder: BaseViewHolder, item: String) {
                    // Storing the position lets a pull-down refresh or a tab switch reload the
                    // same trip filter through startStateTInt.
                    stateTInt = holder.bindingAdapterPosition
                    when (item) {
                        "全部" -> viewModel.travelState = ""
                        "已完成" -> viewModel.travelState = "9"
                        "待取货" -> viewModel.travelState = "2"
                        "已送达" -> viewModel.travelState = "4"
                        "运输中" -> viewModel.travelState = "3"
                    }
                    // A trip load of the old tab still in flight is cancelled, so the new tab is
                    // fetched.
                    viewModel.cancelTravelDetail()
                    // The reload for the new filter is requested here, with an empty first
                    // argument.
                    viewModel.getTravelDetail("", viewModel.travelState)
                }
            }) // 设置点击监听
        }
    }

    /**
     * Assigned in initAdapter, called from initData. refreshData uses it, so refreshData must not
     * run before initData.
     */
    private lateinit var orderListAdapter: OrderListAdapter
    private var receivingOrderListAdapter: ReceivingOrderListAdapter? = null

    private fun initAdapter() {
        orderListAdapter = OrderListAdapter(viewModel)
        binding.rvTwinkling.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = orderListAdapter
        }.also {
            // Pages load automatically as the user scrolls. preLoadNumber 1 starts the next page
            // while one item is still left below the visible area.
            orderListAdapter.loadMoreModule.apply {
                isAutoLoadMore = true
                isEnableLoadMore = true
                preLoadNumber = 1
            }
            // The view model keeps this adapter so it can fill it with the pages it loads.
            viewModel.adapter = orderListAdapter
            orderListAdapter.setOnItemOrderClickListener(object : OrderListAdapter.OnItemOrderClickListener{
                override fun onItemOrderClickListener(
                    holder: BaseViewHolder,
                    item: OrderListEntity.RecordsDTO?,
                    position: Int
                ) {
                    // The tapped row's page is remembered, so returning from details reloads just
                    // that page. For example, if pageSize were 10, position 23 gives 23 / 10 + 1 =
                    // 3.
                    lastVisiblePage = (position / pageSize) + 1
                    viewModel.getOrderDetails(item!!.id)
                }
            })
        }
        // lastVisiblePage follows the page holding the last visible row. On an empty list
        // findLastVisibleItemPosition returns -1, and integer division gives -1 / pageSize + 1 =
        // 1.
        binding.rvTwinkling.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                val currentPage = lastVisibleItemPosition / pageSize + 1
                lastVisiblePage = currentPage
            }
        })

        //接单列表适配器

        receivingOrderListAdapter = ReceivingOrderListAdapter(viewModel)
        binding.rvTwinklingReceiving.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = receivingOrderListAdapter
        }
        // The trip adapter is handed to the view model in the same way as the order adapter.
        viewModel.tAdapter = receivingOrderListAdapter

        receivingOrderListAdapter?.setOnItemOrderClickListener(object : ReceivingOrderListAdapter.OnItemOrderClickListener {
            override fun onItemOrderClickListener(
                holder: BaseViewHolder?,
                item: TravelDetailInfoEntity.OrderListDTO
            ) {
                // The title depends on the order state. State 2 also depends on whether the trip
                // has started (travelState 0 means not started). States 3, 4 and 9 get fixed
                // titles, and any other state opens the screen with no title.
                stateT = item.orderState
                val bundle = Bundle().apply {
                    putString("orderNo", item.id)
                    putInt("stateInt", stateT)
                    when (stateT) {
                        2 -> {
                            if (viewModel.infoT.travelState == 0) {
                                putString("title", "行程暂未开始")
                            } else {
                                putString("title", "正在前往取货")
                            }
                        }
                        3 -> putString("title", "正在运输中")
                        4 -> putString("title", "货物已送达")
                        9 -> putString("title", "订单已顺利完成")
                    }
                }
                startActivity(CheckOrderStateActivity::class.java, bundle)
            }
        })
    }

    /**
     * Paging of the order list comes from the adapter's load-more module, so this layout's own
     * load-more is off. Pulling down calls viewModel.refresh, and the layout is handed to the view
     * model afterwards.
     */
    private fun initRefreshLayout() {

        binding.refreshLayout.apply {
            setHeaderView(SinaRefreshView(context))
            setBottomView(LoadingView(context))
            setEnableLoadmore(false)
            setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                    viewModel.refresh()
                }

                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                }
            })
        }.also { viewModel.refreshLayout = binding.refreshLayout }

        // Pulling down on the trip list reloads it with the stored trip chip.
        binding.refreshLayoutReceiving.apply {
            setHeaderView(SinaRefreshView(context))
            setAutoLoadMore(false)
            setEnableLoadmore(false)
            setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                    startStateTInt()
                }
            })
        }.also { viewModel.refreshTLayout = binding.refreshLayoutReceiving }
    }

    /**
     * Tab currently shown: 1 is the order list and 2 is the trip. It starts at 1 and is read by
     * refreshData to decide what to reload.
     */
    private var chooseState = 1
    /**
     * Both variants mark the trip as in progress and reload the trip tab on confirm. Only when the
     * trip already has orders does the confirm also open the permission dialog, whose confirm
     * starts the location service for this trip id.
     */
    private fun showStartTravelDialog(deliveryTravelId: String) {
        if (viewModel.infoT.orderList.isEmpty()) {
            context?.let {
                TravelStartDialog(
                    it,
                    "您还没有接单，开始行程后将不可继续接单，也不可修改行程信息，确认要开始吗？",
                    deliveryTravelId,
                ) {
                    viewModel.isTravelState.set("进行中")
                    viewModel.hasTravelStart.set(true)
                    startStateTInt()
                }.show()
            }
        } else {
            context?.let {
                TravelStartDialog(
                    it,
                    "开始行程后将不可继续接单，也不可修改行程信息，确认要开始吗？",
                    deliveryTravelId,
                ) {
                    viewModel.isTravelState.set("进行中")
                    viewModel.hasTravelStart.set(true)
                    startStateTInt()
                    ServicePermissionDialog(requireContext()) {
                        startLocationService(requireContext(), deliveryTravelId)
                    }.show()
                }.show()
            }
        }
    }

    /**
     * On confirm, the trip tab is reloaded and the location service is stopped. A survey is
     * requested only for a logged-in token.
     */
    private fun showEndTravelDialog(deliveryTravelId: String) {
        TravelEndDialog(
            requireContext(),
            deliveryTravelId,
        ) {
            startStateTInt()
            stopLocationService(requireContext())
            if (viewModel.token != "Bearer null") {
                viewModel.travelEndSurvey()
            }
        }.show()
    }

    /**
     * Positions follow chooseArray's order, so 1 ("待支付") gives "0" and 5 ("已完成") gives "9". Any
     * position outside 0 to 7 falls back to "", the same as "全部". The load itself is started by
     * loadMoreData.
     */
    private fun startStateInt() {
        when (stateInt) {
            0 -> viewModel.orderState = ""
            1 -> viewModel.orderState = "0"
            2 -> viewModel.orderState = "1"
            3 -> viewModel.orderState = "2"
            4 -> viewModel.orderState = "3"
            5 -> viewModel.orderState = "9"
            6 -> viewModel.orderState = "7"
            7 -> viewModel.orderState = "6"
            else -> viewModel.orderState = ""
        }
        viewModel.loadMoreData()
    }


    /**
     * Positions follow chooseArrayTravel's order, so 2 ("运输中") gives "3". Any other value gives
     * "". The whole trip is then fetched again.
     */
    private fun startStateTInt() {
        when (stateTInt) {
            0 -> {
                viewModel.travelState = ""
            }

            1 -> {
                viewModel.travelState = "2"
            }

            2 -> {
                viewModel.travelState = "3"
            }

            3 -> {
                viewModel.travelState = "4"
            }

            4 -> {
                viewModel.travelState = "9"
            }

            else -> {
                viewModel.travelState = ""
            }
        }
        viewModel.getTravelDetail("", viewModel.travelState)
    }


    /**
     * The receiver is dropped while paused, so broadcasts do not trigger reloads in the
     * background.
     */
    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
        isVisibleToUser = false
        unregisterSystemMessageReceiver()
    }


    /**
     * The MapView's own state is saved along with the fragment's.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }


    /**
     * The MapView is destroyed, and the EventBus registration from init is undone.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        // Work is done here only when already resumed. Otherwise the next onResume registers and
        // reloads. A second registration is caught by the null check and only logged.
        if (isVisibleToUser && isResumed) {
            registerSystemMessageReceiver()
            refreshData()
        } else if (!isVisibleToUser && isResumed) {
            unregisterSystemMessageReceiver()
        }
    }

    /**
     * Show and hide inside the same activity follow the same register-and-reload rule as
     * setUserVisibleHint.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        this.isVisibleToUser = !hidden
        if (isVisibleToUser && isResumed) {
            registerSystemMessageReceiver()
            refreshData()
        } else if (!isVisibleToUser && isResumed) {
            unregisterSystemMessageReceiver()
        }
    }

    /**
     * The order of these labels must match the position table in startStateInt, because chip
     * positions are stored rather than labels.
     */
    private val chooseArray = arrayOf("全部", "待支付", "待接单", "待取货", "待收货", "已完成", "已取消", "已退款")
    private val chooseList = chooseArray.toList()
    private val topChooseAdapter by lazy {
        TopChooseAdapter()
    }

    /**
     * 1-based page of the last visible order row, used by refreshData to reload only that page.
     */
    private var lastVisiblePage: Int = 1

    /**
     * Callable from outside to jump to a tab. It resets that tab's chip to position 0 ("全部")
     * before loading. Types other than 1 and 2 change nothing.
     */
    fun switchOrderType(type: Int) {
        if (viewModel != null) {
            when (type) {
                1 -> {
                    chooseState = 1
                    stateInt = 0
                    viewModel.orderState = ""
                    startStateInt()
                    viewModel.selectedState.value = 1
                }

                2 -> {
                    chooseState = 2
                    stateTInt = 0
                    viewModel.travelState = ""
                    startStateTInt()
                    viewModel.selectedState.value = 2
                }
            }
        } else {
            Log.e(TAG, "switchOrderType: viewModel为空")
        }
    }

    /**
     * The receiver reloads the active tab on the UI thread. It is registered with the application
     * context, so unregisterSystemMessageReceiver must use the same manager instance.
     */
    private fun registerSystemMessageReceiver() {
        if (systemMessageReceiver == null) {
            systemMessageReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    activity?.runOnUiThread {
                        refreshData()
                    }
                }
            }
            val filter = IntentFilter().apply {
                addAction("com.dorbenia.arriveontheway.SYSTEM_MESSAGE")
            }
            context?.let {
                LocalBroadcastManager.getInstance(it.applicationContext).registerReceiver(systemMessageReceiver!!, filter)
            }
        } else {
            Log.w(TAG, "registerSystemMessageReceiver called but systemMessageReceiver was not null!")
        }
    }

    private fun unregisterSystemMessageReceiver() {
        // Any exception while unregistering is only logged. The field is cleared either way, so
        // the next register creates a fresh receiver.
        systemMessageReceiver?.let {
            try {
                context?.let { ctx ->
                    LocalBroadcastManager.getInstance(ctx.applicationContext).unregisterReceiver(it)
                }
            } catch (e: Exception) {
                Log.e(TAG, "取消注册本地系统消息广播接收器失败", e)
            }
            systemMessageReceiver = null
        }
    }

    /**
     * The order of these labels must match startStateTInt's position table.
     */
    private val chooseArrayTravel = arrayOf("全部", "待取货", "运输中", "已送达", "已完成")
    private val chooseListTravel = chooseArrayTravel.toList()
    private val topChooseTravelAdapter by lazy {
        TopChooseTravelAdapter()
    }

    private fun settingMap() {
        // Zoom buttons are hidden, while the my-location button and scale bar are shown. The
        // my-location layer itself stays disabled.
        aMap?.apply {
            uiSettings.apply {
                isZoomControlsEnabled = false
                isMyLocationButtonEnabled = true
                isScaleControlsEnabled = true
            }
        }!!.uiSettings
        aMap?.isMyLocationEnabled = false
    }

    /**
     * One marker is placed per point, with the icon chosen by type; an unknown type gets the
     * pick-up icon. Drive routes are then requested in segments, and the camera is fitted to all
     * points.
     */
    internal fun initSelfDriveMap(pointList: List<LatLonStringPoint>) {
        if (aMap == null) {
            aMap = binding.mapView.map
        }

        settingMap()
        aMap?.clear()

        for (i in pointList.indices) {
            var markerIconRes = when (pointList[i].type) {
                "寄" -> R.mipmap.img_pick_up
                "收" -> R.mipmap.img_receive_map
                "终点" -> R.mipmap.img_travel_end_581
                "起点" -> R.mipmap.img_travel_start
                else -> R.mipmap.img_pick_up
            }
            val latLng = AMapUtil.convertToLatLng(
                LatLonPoint(
                    pointList[i].latitude, pointList[i].longitude
                )
            )
            aMap?.addMarker(
                MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(markerIconRes))
            )
        }

        // A new RouteSearch is made on each call. Its listener draws every segment's first path
        // when that segment's answer arrives, so segments can appear in any order.
        routeSearch = RouteSearch(requireContext())
        routeSearch?.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
            override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
                // Only the first returned path is drawn, and a failed segment just leaves a gap
                // between markers.
                if (errorCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.paths.isNotEmpty()) {
                    val path = result.paths[0]
                    val drivingRouteOverlay = DrivingRouteOverlay(
                        requireContext(),
                        aMap,
                        path,
                        result.startPos,
                        result.targetPos,
                        null
                    )
                    drivingRouteOverlay.addToMap()
                } else {
                    Log.e(TAG, "路线规划失败: errorCode=$errorCode")
                }
            }

            override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {}
            override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {}
            override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {}
        })

        // Each query holds at most 8 points, and the segments share their end points. For example,
        // 15 points give segment 0 to 7 (min(7, 14) = 7) and then segment 7 to 14. Exactly 2
        // points give one query, and 0 or 1 points give none.
        if (pointList.size > 2) {
            var currentIndex = 0
            val maxWaypoints = 8
            while (currentIndex < pointList.size - 1) {
                val endOfSegment = minOf(currentIndex + maxWaypoints - 1, pointList.size - 1)
                // Ensures the index always moves forward, so the loop cannot spin on the same
                // segment.
                if (endOfSegment <= currentIndex) break
                val segmentPoints = pointList.subList(currentIndex, endOfSegment + 1)
                planRouteForSegment(segmentPoints)
                currentIndex = endOfSegment
            }
        } else if (pointList.size == 2) {
            planRouteForSegment(pointList)
        }

        // The camera is fitted to the bounds of all points, with fixed pixel padding on each side.
        if (pointList.isNotEmpty()) {
            val boundsBuilder = LatLngBounds.Builder()
            pointList.forEach {
                boundsBuilder.include(AMapUtil.convertToLatLng(LatLonPoint(it.latitude, it.longitude)))
            }
            val bounds = boundsBuilder.build()
            aMap?.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, 20, 20, 50, 50))
        }
    }

    /**
     * The first and last points become the route ends and the middle points become waypoints, or
     * null if there are none. The answer goes to the listener set in initSelfDriveMap, so
     * routeSearch must be assigned before this is called.
     */
    private fun planRouteForSegment(segmentPoints: List<LatLonStringPoint>) {
        if (segmentPoints.size < 2) return
        val startPoint = LatLonPoint(segmentPoints.first().latitude, segmentPoints.first().longitude)
        val endPoint = LatLonPoint(segmentPoints.last().latitude, segmentPoints.last().longitude)
        val intermediatePoints: MutableList<LatLonPoint>? = if (segmentPoints.size > 2) {
            segmentPoints.subList(1, segmentPoints.size - 1)
                .map { LatLonPoint(it.latitude, it.longitude) }.toMutableList()
        } else {
            null
        }
        val fromAndTo = RouteSearch.FromAndTo(startPoint, endPoint)
        val query = RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DRIVING_SINGLE_DEFAULT, intermediatePoints, null, null)
        routeSearch?.calculateDriveRouteAsyn(query)
    }

    /**
     * Placed markers match initSelfDriveMap's, but points are joined by straight polylines rather
     * than routed roads.
     */
    internal fun initOtherMap(pointList: List<LatLonStringPoint>) {
        if (aMap == null) {
            aMap = binding.mapView.map
        }

        settingMap()
        aMap?.clear()

        for (i in pointList.indices) {
            var markerIconRes = when (pointList[i].type) {
                "寄" -> R.mipmap.img_pick_up
                "收" -> R.mipmap.img_receive_map
                "终点" -> R.mipmap.img_travel_end_581
                "起点" -> R.mipmap.img_travel_start
                else -> R.mipmap.img_pick_up
            }
            val latLng = AMapUtil.convertToLatLng(
                LatLonPoint(
                    pointList[i].latitude,
                    pointList[i].longitude
                )
            )
            aMap?.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(markerIconRes))
            )
        }
        // Up to 10 points are drawn as one polyline. Longer lists are split into chunks of up to
        // 10 that share end points. For example, 23 points give 0 to 9, 9 to 18, then 18 to 22
        // (min(27, 22) = 22), which ends the loop.
        if (pointList.size <= 2) {
            drawPolyline(pointList)
        } else {
            val maxWaypoints = 10
            if (pointList.size <= maxWaypoints) {
                drawPolyline(pointList)
            } else {
                var currentIndex = 0
                while (currentIndex < pointList.size - 1) {
                    val endOfSegment =
                        minOf(currentIndex + maxWaypoints - 1, pointList.size - 1)
                    val segmentPoints = pointList.subList(currentIndex, endOfSegment + 1)
                    drawPolyline(segmentPoints)
                    currentIndex = if (endOfSegment == pointList.size - 1) {
                        pointList.size - 1
                    } else {
                        endOfSegment
                    }
                }
            }
        }

        // The camera fit is the same as in initSelfDriveMap.
        if (pointList.isNotEmpty()) {
            val boundsBuilder = LatLngBounds.Builder()
            pointList.forEach {
                boundsBuilder.include(AMapUtil.convertToLatLng(LatLonPoint(it.latitude, it.longitude)))
            }
            val bounds = boundsBuilder.build()
            aMap?.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, 20, 20, 50, 50))
        }
    }

    /**
     * Lists with fewer than two points draw nothing. Each call adds a separate 10-pixel polyline
     * and then sets the map's text z-index to 2.
     */
    private fun drawPolyline(pointList: List<LatLonStringPoint>) {
        if (pointList.size < 2) return

        val polylineOptions = PolylineOptions()
            .width(10f)
            .color(Color.parseColor("#007BFF"))

        pointList.forEach {
            val latLng = AMapUtil.convertToLatLng(LatLonPoint(it.latitude, it.longitude))
            polylineOptions.add(latLng)
        }

        aMap?.addPolyline(polylineOptions)
        aMap?.setMapTextZIndex(2)
    }

    @Subscribe
    fun onSurveyEvent(event: SurveyEvent) {
        // lifecycleScope runs on the main thread. The dialog is therefore shown there one second
        // later, even if the event was posted elsewhere, and is skipped if the fragment is
        // destroyed during the wait.
        lifecycleScope.launch {
            kotlinx.coroutines.delay(1000)
            SurveyDialog(
                requireContext(),
                event.userSurveyEntity,
                {},
                {}
            ).show()
        }
    }
}
