/*
 * Shows one past trip: a map of its points above a filterable list of its orders, with the view
 * model supplying data through LiveData. The map view follows the activity lifecycle, and
 * travelMode picks a drawing function. Each pointList emission then clears the map and, after a
 * 200 ms post, draws markers plus either a driving route search or straight polyline segments.
 * Filter taps and the refresh gesture send a state code to copyTravelState, and onResume replays
 * the current filter so the list reloads on every return. Tapping an order opens
 * CheckOrderStateActivity with its id and state.
 */
package com.dorbenia.arriveontheway.ui.travel

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.dorbenia.arriveontheway.adapter.order.TopChooseTravelAdapter
import com.dorbenia.arriveontheway.adapter.travel.HisOrderListAdapter
import com.dorbenia.arriveontheway.bean.LatLonStringPoint
import com.dorbenia.arriveontheway.databinding.ActivityHisTravelDataBinding
import com.dorbenia.arriveontheway.dialog.MultipleChoiceDialog
import com.dorbenia.arriveontheway.dialog.ShowTravelInfoBtoDialog
import com.dorbenia.arriveontheway.dialog.TravelDeleteDialog
import com.dorbenia.arriveontheway.viewmodels.travel.HisTravelDataViewModel
import com.dorbenia.overlay.AMapUtil
import com.dorbenia.overlay.DrivingRouteOverlay
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.data.entity.TravelDetailInfoEntity

class HisTravelDataActivity : BaseActivity<ActivityHisTravelDataBinding, HisTravelDataViewModel>() {
    /**
     * Taken from the map view on first use, so it stays null until initMap or one of the draw
     * functions runs.
     */
    var aMap: AMap? = null
    private lateinit var listAdapter: HisOrderListAdapter
    private var routeSearch: RouteSearch? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Order state of the last tapped order, read only while building the bundle for
     * CheckOrderStateActivity.
     */
    private var stateT = 0
    /**
     * Adapter position of the last chosen filter label; it starts at 0, so the first onResume
     * loads with the empty state code.
     */
    private var stateTInt = 0
    private val chooseArrayTravel = arrayOf(
        "全部",
        "已送达",
        "已完成"
    )
    private val chooseListTravel = listOf(*chooseArrayTravel)
    private val topChooseTravelAdapter by lazy { TopChooseTravelAdapter() }
    /**
     * Stays empty if the intent has no extras; otherwise falls back to empty when the key is
     * absent.
     */
    private var travelId: String = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_his_travel_data
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.mContext = this
        // The map view must get onCreate with the saved state before its map is used; the
        // lifecycle overrides below forward the matching calls.
        binding.mapView.onCreate(savedInstanceState)

        intent.extras?.let {
            // Copied into the view model so its requests are made for this trip.
            travelId = it.getString("travelId", "")
            viewModel.deliveryTravelId = travelId
        }

        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })

        // initRefreshLayout hands the refresh layout to the view model, and initMap runs last so
        // the map exists before any point list is drawn.
        topChoose()
        initAdapter()
        initRefreshLayout()
        initMap()
    }

    /**
     * The first call fetches the map and later calls clear all its overlays; either way, the UI
     * settings are applied again.
     */
    private fun initMap() {
        if (aMap == null) {
            aMap = binding.mapView.map
        } else if (aMap != null) {
            aMap?.clear()
        }
        settingMap()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Four mode labels draw straight segments and the self-drive label draws a searched road
        // route. Any other value draws nothing, because no pointList observer is registered for
        // it.
        viewModel.travelMode.observe(this) { mode ->
            mode?.let {
                when (it) {
                    "飞机", "火车", "轮船", "组合" -> setupTravelMode(it) { pointList -> initOtherMap(pointList) }
                    "自驾" -> setupTravelMode(it) { pointList -> initSelfDriveMap(pointList) }
                }
            }
        }

        viewModel.showDeleteTravel.observe(this) {
            // The dialog gets this trip's id, and its callback closes the activity.
            TravelDeleteDialog(
                this@HisTravelDataActivity,
                travelId
            ) {
                finish()
            }.show()
        }
        viewModel.showTravelInfo.observe(this) {
            ShowTravelInfoBtoDialog(this@HisTravelDataActivity, it).show()
        }
        viewModel.showMultipleDialog.observe(this) { data ->
            MultipleChoiceDialog(this@HisTravelDataActivity, "温馨提示", data, "我知道了").show()
        }

    }

    private fun topChoose() {
        binding.rvTopChooseReceiving.layoutManager =
            LinearLayoutManager(binding.rvTopChooseReceiving.context, LinearLayoutManager.HORIZONTAL, false)
        topChooseTravelAdapter.setNewInstance(chooseListTravel as MutableList<String>)
        binding.rvTopChooseReceiving.adapter = topChooseTravelAdapter
        topChooseTravelAdapter.setOnItemChooseClickListener(object :
            TopChooseTravelAdapter.OnItemChooseClickListener {
            override fun onItemChooseClickListener(
                holder: BaseViewHolder,
                item: String,
            ) {
                // The position is kept so that startStateTInt can replay the same filter on resume
                // or refresh.
                stateTInt = holder.bindingAdapterPosition
                // Each label maps to a state code for the view model: the first label sends an
                // empty code, the second sends "4" and the third sends "9".
                when (item) {
                    "全部" -> viewModel.copyTravelState("")
                    "已送达" -> viewModel.copyTravelState("4")
                    "已完成" -> viewModel.copyTravelState("9")
                }
            }
        })
    }

    private fun initAdapter() {
        // The adapter gets the view model, and the view model keeps the adapter in tAdapter to
        // fill it.
        listAdapter = HisOrderListAdapter(viewModel)
        binding.rvTwinklingReceiving.layoutManager = LinearLayoutManager(binding.rvTwinklingReceiving.context)
        binding.rvTwinklingReceiving.adapter = listAdapter
        viewModel.tAdapter = listAdapter
        listAdapter.setOnItemOrderClickListener(object : HisOrderListAdapter.OnItemOrderClickListener {
            override fun onItemOrderClickListener(
                holder: BaseViewHolder,
                item: TravelDetailInfoEntity.OrderListDTO,
            ) {
                // Only states 4 and 9 add a title to the bundle; for any other state the next
                // screen receives no title.
                stateT = item.orderState
                val bundle = Bundle()
                bundle.putString("orderNo", item.id)
                bundle.putInt("stateInt", stateT)
                if (stateT == 4) {
                    bundle.putString("title", "货物已送达")
                } else if (stateT == 9) {
                    bundle.putString("title", "订单已顺利完成")
                }
                startActivity(CheckOrderStateActivity::class.java, bundle)
            }
        })
    }

    private fun initRefreshLayout() {
        binding.refreshLayoutReceiving.setHeaderView(SinaRefreshView(binding.refreshLayoutReceiving.context))
        // Only pull-down refresh is active, because loading more is switched off both ways.
        binding.refreshLayoutReceiving.setAutoLoadMore(false)
        binding.refreshLayoutReceiving.setEnableLoadmore(false)
        binding.refreshLayoutReceiving.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                startStateTInt()
            }
        })
        viewModel.refreshTLayout = binding.refreshLayoutReceiving
    }

    private fun setupTravelMode(mode: String, mapInitFunction: (List<LatLonStringPoint>) -> Unit) {
        binding.tvTopTitle.text = "${mode}行程"
        // Dropping earlier observers keeps the observer count at one if travelMode emits again;
        // otherwise each point list would be drawn once per registered mode.
        viewModel.pointList.removeObservers(this)
        viewModel.pointList.observe(this) {
            initMap()
            // Drawing waits 200 ms on the main looper after the map is cleared. onDestroy removes
            // any callback that is still pending.
            mainHandler.postDelayed({
                mapInitFunction(it!!)
            }, 200)
        }
    }

    private fun startStateTInt() {
        // Positions match the filter labels: 0 sends an empty code, 1 sends "4" and 2 sends "9".
        // Positions 3 and 4 send the same codes as 1 and 2.
        when (stateTInt) {
            0 -> {
                viewModel.copyTravelState("")
            }
            1 -> {
                viewModel.copyTravelState("4")
            }
            2 -> {
                viewModel.copyTravelState("9")
            }
            3 -> {
                viewModel.copyTravelState("4")
            }
            4 -> {
                viewModel.copyTravelState("9")
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the list each time the activity returns to the foreground, for
        // example after an order screen closes.
        startStateTInt()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removes the delayed draw callbacks so none of them runs after the map view is destroyed.
        mainHandler.removeCallbacksAndMessages(null)
        binding.mapView.onDestroy()
    }

    private fun settingMap() {
        // Uses !!, so aMap must already be assigned; every caller assigns it first.
        val mUiSettings = aMap!!.uiSettings
        mUiSettings.isZoomControlsEnabled = false
        mUiSettings.isMyLocationButtonEnabled = true
        mUiSettings.isScaleControlsEnabled = true
        aMap!!.isMyLocationEnabled = false
    }

    /**
     * Adds a marker for every point, searches a driving route from the first point to the last
     * with the middle points as stops, and fits the camera around all points. The route is drawn
     * later, when the search result arrives.
     */
    fun initSelfDriveMap(pointList: List<LatLonStringPoint>) {
        if (aMap == null) {
            aMap = binding.mapView.map
        }
        settingMap()
        if (null != aMap) {
            aMap!!.clear()
        } // 移除所有marker
        for (i in pointList.indices) {
            // A null type and any unrecognised type get the same icon as the fourth label.
            val mTravelType = when (pointList[i].type) {
                "起点" -> R.mipmap.img_travel_start
                "终点" -> R.mipmap.img_travel_end_581
                "收" -> R.mipmap.img_receive_map
                "寄" -> R.mipmap.img_pick_up
                null -> R.mipmap.img_pick_up
                else -> R.mipmap.img_pick_up
            }
            val mStartPoint = LatLonPoint(pointList[i].latitude, pointList[i].longitude)
            val mDestinationLatLng = AMapUtil.convertToLatLng(mStartPoint)
            aMap?.addMarker(
                MarkerOptions().position(mDestinationLatLng)
                    .icon(BitmapDescriptorFactory.fromResource(mTravelType))
            )
        }
        // A new RouteSearch is created on each call, and its listener captures this call's
        // pointList for the route's end points.
        routeSearch = RouteSearch(this)
        routeSearch!!.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
            override fun onDriveRouteSearched(result: DriveRouteResult?, p1: Int) {
                // Only a success code with a non-null result is drawn, using the first path. Any other
                // outcome leaves just the markers.
                if (p1 == AMapException.CODE_AMAP_SUCCESS && result != null) {
                    // Only the first returned path is drawn, and the overlay is anchored at the
                    // first and last points of the list.
                    val drivePath = result.paths[0]
                    val mDrivingRouteOverlay = DrivingRouteOverlay(
                        this@HisTravelDataActivity, aMap, drivePath,
                        LatLonPoint(pointList[0].latitude, pointList[0].longitude),
                        LatLonPoint(pointList[pointList.size - 1].latitude, pointList[pointList.size - 1].longitude),
                        null
                    )
                    mDrivingRouteOverlay.addToMap()
                }
            }

            override fun onRideRouteSearched(result: RideRouteResult?, p1: Int) {}
            override fun onWalkRouteSearched(result: WalkRouteResult?, p1: Int) {}
            override fun onBusRouteSearched(result: BusRouteResult?, p1: Int) {}
        })

        // With fewer than two points, only markers are shown: no route is searched and the camera
        // is not moved.
        if (pointList.size < 2) return
        /// 获取中间点的坐标列表
        val mViaPoints = pointList.subList(1, pointList.size - 1).map { LatLonPoint(it.latitude, it.longitude) }.toMutableList()
        val mStartPoint = LatLonPoint(pointList[0].latitude, pointList[0].longitude)
        val mDestinationPoint = LatLonPoint(
            pointList[pointList.size - 1].latitude,
            pointList[pointList.size - 1].longitude
        )

        // 构建起终点信息和路径规划参数
        val mDestinationInfo = RouteSearch.FromAndTo(mStartPoint, mDestinationPoint)
        // Uses the default driving strategy with the middle points as stops; the two nulls pass no
        // areas or roads to avoid.
        val mRouteQuery = RouteSearch.DriveRouteQuery(
            mDestinationInfo,
            RouteSearch.DrivingDefault,
            mViaPoints,
            null,
            null
        )

        // 开始路径规划搜索
        routeSearch!!.calculateDriveRouteAsyn(mRouteQuery)
        if (pointList.isNotEmpty()) {
            // 创建 LatLngBounds.Builder 对象
            val boundsBuilder = LatLngBounds.Builder()

            // 将所有的点添加到 LatLngBounds 中
            for (point in pointList) {
                val latLng = AMapUtil.convertToLatLng(LatLonPoint(point.latitude, point.longitude))
                boundsBuilder.include(latLng)
            }

            // 构建 LatLngBounds，并设置一定的边距
            val bounds = boundsBuilder.build()
            // The padding is 12% of screen width, for example 1080 px gives (1080 × 0.12).toInt()
            // = 129 px.
            val padding = (resources.displayMetrics.widthPixels * 0.12).toInt() // 12% 边距

            // 调整视角，使 Marker 保持完全可见
            aMap!!.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
        }
    }


    /**
     * Draws a marker for every point and joins the points with one straight polyline in list
     * order. No route search is made and the camera is not fitted to the points.
     */
    fun initOtherMap(pointList: List<LatLonStringPoint>) {
        if (aMap == null) {
            aMap = binding.mapView.map
        }
        settingMap()
        if (null != aMap) {
            aMap!!.clear()
        } // 移除所有marker
        for (i in pointList.indices) {
            val mTravelType = when (pointList[i].type) {
                "起点" -> R.mipmap.img_travel_start
                "终点" -> R.mipmap.img_travel_end_581
                "收" -> R.mipmap.img_receive_map
                "寄" -> R.mipmap.img_pick_up
                null -> R.mipmap.img_pick_up

                else -> R.mipmap.img_pick_up
            }
            val mStartPoint = LatLonPoint(pointList[i].latitude, pointList[i].longitude)
            val mDestinationLatLng = AMapUtil.convertToLatLng(mStartPoint)
            aMap?.addMarker(
                MarkerOptions().position(mDestinationLatLng)
                    .icon(BitmapDescriptorFactory.fromResource(mTravelType))
            )
        }
        // Sets zoom level 5 but leaves the camera target where it was, so the points may sit off
        // screen.
        aMap?.moveCamera(CameraUpdateFactory.zoomTo(5f))
        aMap?.setMapTextZIndex(2)
        val polylineOptions = PolylineOptions()
            .width(10f)
            .color(Color.parseColor("#007BFF"))
        // Segments follow list order, so the line runs between consecutive points. A list with one
        // point or none produces no visible line.
        for (point in pointList) {
            val latLng = LatLonPoint(point.latitude, point.longitude)
            polylineOptions.add(AMapUtil.convertToLatLng(latLng))
        }
        // 向地图添加折线
        aMap?.addPolyline(polylineOptions)
    }


}
