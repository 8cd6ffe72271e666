/*
 * Shows one trip's detail screen: a list of the trip's orders filtered by a state tab, and an AMap
 * map that draws the trip's points. The view model's travelMode picks a header image and which
 * renderer observes pointList. Self-drive trips get driving routes from RouteSearch in segments of
 * up to 8 points, and other modes get straight polylines in chunks of 10. The selected tab index
 * is turned into a state code and reloaded on resume, on pull-to-refresh and after the start or
 * end dialogs. View-model events open dialogs or other screens, and the MapView gets each
 * lifecycle call forwarded from the activity.
 */
package com.dorbenia.arriveontheway.ui.travel

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.UiSettings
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
import com.dorbenia.arriveontheway.adapter.travel.ReceivingDetailAdapter
import com.dorbenia.arriveontheway.bean.LatLonStringPoint
import com.dorbenia.arriveontheway.databinding.ActivityTravelDetailBinding
import com.dorbenia.arriveontheway.dialog.Call110Dialog
import com.dorbenia.arriveontheway.dialog.MultipleChoiceDialog
import com.dorbenia.arriveontheway.dialog.ShowTravelInfoBtoDialog
import com.dorbenia.arriveontheway.dialog.TravelEndDialog
import com.dorbenia.arriveontheway.dialog.TravelStartDialog
import com.dorbenia.arriveontheway.dialog.permission.LocationPermissionDialog
import com.dorbenia.arriveontheway.dialog.permission.ServicePermissionDialog
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.hasLocationPermission
import com.dorbenia.arriveontheway.utils.showTwoTravelPop
import com.dorbenia.arriveontheway.utils.startLocationService
import com.dorbenia.arriveontheway.utils.stopLocationService
import com.dorbenia.arriveontheway.viewmodels.travel.TravelDetailViewModel
import com.dorbenia.overlay.AMapUtil
import com.dorbenia.overlay.DrivingRouteOverlay
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.manager.PermissionManager
import me.goldze.mvvmhabit.data.entity.TravelDetailInfoEntity

class TravelDetailActivity : BaseActivity<ActivityTravelDetailBinding, TravelDetailViewModel>(){
    /**
     * Taken from the MapView on first use, then kept and cleared on each redraw rather than
     * fetched again.
     */
    private var aMap: AMap?=null
    /**
     * Replaced on every self-drive draw; its listener compares itself against this field so that
     * results from an older searcher are dropped.
     */
    private var routeSearch: RouteSearch? = null // 路径规划搜索器
    /**
     * Main-looper handler used for the delayed map drawing; its pending posts are removed in
     * onDestroy.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Order state of the last tapped order row, passed on as stateInt.
     */
    private  var stateT=0
    /**
     * Position of the selected tab in chooseArrayTravel; startStateTInt maps it to a state code,
     * so the array order must match the branches there.
     */
    private   var stateTInt = 0
    /**
     * The click handler in topChoose matches these exact strings, and their positions are the
     * indices startStateTInt expects (0 all, 1 "2", 2 "3", 3 "4", 4 "9").
     */
    private val chooseArrayTravel = arrayOf(
        "全部",  "待取货", "运输中", "已送达", "已完成")
    /**
     * Built over the array, so the adapter can replace items in it but not add or remove them.
     */
    private val chooseListTravel: List<String> = listOf(*chooseArrayTravel)
    /**
     * Assigned in initAdapter and also handed to the view model as tAdapter.
     */
    private lateinit var receivingOrderListAdapter: ReceivingDetailAdapter
    private val topChooseTravelAdapter: TopChooseTravelAdapter by lazy { TopChooseTravelAdapter() }
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_travel_detail
    }

    override fun initVariableId(): Int {
        return 2
    }

    /**
     * Reads the travelNo extra into the view model, using "" when it is missing.
     */
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // The MapView must receive onCreate before initMap reads its map in initData.
        binding.mapView.onCreate(savedInstanceState)
        viewModel.mContext=this
        viewModel.token=SharedUtil.newInstance(this).token
        // 从启动 Activity 的 Intent 中获取数据
        intent.extras?.let { bundle ->
            viewModel.travelId = bundle.getString("travelNo", "")
        }
    }
    /**
     * Reloads the selected tab each time the screen returns, so changes made in the order or amend
     * screens show up.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        startStateTInt()
    }
    /**
     * Loads the current tab, then wires tabs, order list, refresh, map, title bar and menu
     * buttons.
     */
    override fun initData() {
        super.initData()
        startStateTInt()
        topChoose()
        initAdapter()
        initRefreshLayout()
        //初始化地图
        initMap()
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        // The first menu offers cancel and complain, the second only complain; both pass the
        // current order count.
        binding.ivOtherChoose.setOnClickListener { view ->
            val ss= arrayOf("取消行程","我要投诉")
            showTwoTravelPop(this,viewModel,view,ss,viewModel.infoT.orderList.size)
        }
        binding.ivOtherChoose2.setOnClickListener { view ->
            val ss= arrayOf("我要投诉")
            showTwoTravelPop(this,viewModel,view,ss,viewModel.infoT.orderList.size)
        }
    }
    /**
     * On the first call it only fetches the map; later calls clear all markers and lines, and both
     * reapply the UI settings.
     */
    private fun initMap() {
        if (aMap==null){
            aMap = binding.mapView.map
        }else{
            aMap?.clear()
        }
        settingMap()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each known mode sets the header image and binds a renderer; a mode string outside these
        // five leaves the previous renderer bound.
        viewModel.travelMode.observe(this) { mode ->
            when (mode) {
                "自驾" -> setupTravelMode(R.drawable.img_self_drive) { points ->
                    initSelfDriveMap(points)
                }
                "组合" -> setupTravelMode(R.drawable.img_group) { points ->
                    initOtherMap(points)
                }
                "轮船" -> setupTravelMode(R.drawable.img_ship) { points ->
                    initOtherMap(points)
                }
                "火车" -> setupTravelMode(R.drawable.img_train) { points ->
                    initOtherMap(points)
                }
                "飞机" -> setupTravelMode(R.drawable.img_aircraft) { points ->
                    initOtherMap(points)
                }
            }
        }
        viewModel.showStartTravelEvent.observe(this) { id ->
            showStartTravelDialog(id)
        }
        viewModel.showTravelInfoEvent.observe(this) { data ->
            ShowTravelInfoBtoDialog(this, data).show()
        }
        // A trip that already has orders goes to the partial amend screen with its remarks; one
        // with no orders goes to the full trip amend screen.
        viewModel.showAmendTravelEvent.observe(this){id->
            val b = Bundle()
            b.putString("travelId", id)
            if (viewModel.infoT.orderList.size != 0){
                b.putString("remarks", viewModel.infoT.remarks)
                startActivity(AmendPublishPortionActivity::class.java, b)
            }else{
                startActivity(AmendPublishTripActivity::class.java, b)
            }
        }
        // Ending is allowed with no orders, or when every order is in state 4 or 9; otherwise only
        // a warning dialog is shown.
        viewModel.showEndTravelEvent.observe(this){id->
            val list = viewModel.infoT.orderList
            if (list.size > 0){
                if (list.all { it.orderState==4||it.orderState==9 }){
                    showEndTravelDialog(id)
                }else{
                    MultipleChoiceDialog(this,"结束行程","当前行程中仍有未送达的的订单，请送达后再结束行程！","我知道了").show()
                }
            }else{
                showEndTravelDialog(id)
            }
        }
        viewModel.showCall110Event.observe(this){
            Call110Dialog(this). show()
        }
        viewModel.showMultipleDialog.observe(this){
            MultipleChoiceDialog(this,"温馨提示",it,"我知道了").show()
        }
    }
    /**
     * Earlier pointList observers are removed first, so a mode change leaves only one renderer
     * drawing.
     */
    private fun setupTravelMode(imageResId: Int, mapInitFunction: (List<LatLonStringPoint>) -> Unit) {
        binding.ivTopTitle.setBackgroundResource(imageResId)
        viewModel.pointList.removeObservers(this)
        // Each emission clears the map at once and draws the new points 200 ms later.
        viewModel.pointList.observe(this) { pointList ->
            initMap()
            // The delayed draw is cancelled by removeCallbacksAndMessages in onDestroy, so it
            // cannot run on a destroyed map.
            mainHandler.postDelayed({
                mapInitFunction(pointList)
            }, 200)
        }
    }

    @Suppress("INVISIBLE_SETTER")
    private fun topChoose() {
        binding.rvTopChooseReceiving.layoutManager = LinearLayoutManager(binding.rvTopChooseReceiving.context, LinearLayoutManager.HORIZONTAL, false)
        topChooseTravelAdapter.data = chooseListTravel as MutableList<String>
        binding.rvTopChooseReceiving.adapter = topChooseTravelAdapter
        topChooseTravelAdapter.setOnItemChooseClickListener(object : TopChooseTravelAdapter.OnItemChooseClickListener{
            override fun onItemChooseClickListener(holder: BaseViewHolder, item: String) {
                // Kept so that refresh and onResume reload the same tab.
                stateTInt=holder.bindingAdapterPosition
                // Label to state code: all is "", pending pickup "2", in transit "3", delivered
                // "4", completed "9".
                when(item){
                    "全部"->{
                        viewModel.travelState=""
                    }
                    "已完成"->{
                        viewModel.travelState="9"
                    }
                    "待取货"->{
                        viewModel.travelState="2"
                    }
                    "已送达"->{
                        viewModel.travelState="4"
                    }
                    "运输中"->{
                        viewModel.travelState="3"
                    }
                }
                // A detail load of the old tab still in flight is cancelled, so the new tab is
                // fetched.
                viewModel.cancelTravelDetail()
                viewModel.getTravelDetail(viewModel.travelState)
            }
        })
    }

    private fun initAdapter() {
        // The adapter gets the view model, and the view model gets the adapter back as tAdapter.
        receivingOrderListAdapter = ReceivingDetailAdapter(viewModel)
        binding.rvTwinklingReceiving.layoutManager = LinearLayoutManager(binding.rvTwinklingReceiving.context)
        binding.rvTwinklingReceiving.adapter = receivingOrderListAdapter
        viewModel.tAdapter=receivingOrderListAdapter
        receivingOrderListAdapter.setOnItemOrderClickListener(object : ReceivingDetailAdapter.OnItemOrderClickListener{
            override fun onItemOrderClickListener(holder: BaseViewHolder, item: TravelDetailInfoEntity.OrderListDTO) {
                // Sends the order id and state; the title is chosen from the state, and states
                // other than 2, 3, 4 and 9 get no title.
                stateT=item.orderState
                val b = Bundle()
                b.putString("orderNo", item.id)
                b.putInt("stateInt", stateT)
                if (stateT==2){
                    // For state 2 the title depends on the trip itself: travelState 0 means the
                    // trip has not begun, anything else means heading to pick up.
                    if (viewModel.infoT.travelState==0){
                        b.putString("title", "行程暂未开始")
                    }else{
                        b.putString("title", "正在前往取货")
                    }

                }else if (stateT==3){
                    b.putString("title", "正在运输中")
                }else if (stateT==4){
                    b.putString("title", "货物已送达")
                }else if (stateT==9){
                    b.putString("title", "订单已顺利完成")
                }
                startActivity(CheckOrderStateActivity::class.java, b)
            }
        })
    }

    private fun initRefreshLayout() {
        // Only pull-down refresh is used; load-more is off, and each pull reloads the selected
        // tab.
        binding.refreshLayoutReceiving.setHeaderView(SinaRefreshView(binding.refreshLayoutReceiving.context))
        binding.refreshLayoutReceiving.setAutoLoadMore(false)
        binding.refreshLayoutReceiving.setEnableLoadmore(false)
        binding.refreshLayoutReceiving.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                startStateTInt()
            }
        }
        )
        // The view model keeps the layout as refreshTLayout.
        viewModel.refreshTLayout=binding.refreshLayoutReceiving
    }

    /**
     * Both branches mark the trip as 进行中 and reload on confirm; only a trip that already has
     * orders goes on to start location tracking.
     */
    private fun showStartTravelDialog(id:String) {
        if (viewModel.infoT.orderList.size==0){
            TravelStartDialog(
                this,
                "您还没有接单，开始行程后将不可继续接单，也不可修改行程信息，确认要开始吗？",
                id
            ) {
                viewModel.isTravelState.set("进行中")
                viewModel.hasTravelStart.set(true)
                startStateTInt()
            }.show()
        }else{
            TravelStartDialog(
                this,
                "开始行程后将不可继续接单，也不可修改行程信息，确认要开始吗？",
                id
            ) {
                viewModel.isTravelState.set("进行中")
                viewModel.hasTravelStart.set(true)
                startStateTInt()

                // The service dialog comes first; the location service starts at once if
                // permission is held, otherwise after the permission dialog and the system request
                // succeed.
                ServicePermissionDialog(this){
                    if (hasLocationPermission(this)){
                        startLocationService(this,viewModel.infoT.id)
                    } else {
                        LocationPermissionDialog(this){
                            PermissionManager.requestLocationPermission(this) {
                                // 启动定位服务
                                startLocationService(this, viewModel.infoT.id)
                            }
                        }.show()
                    }
                }.show()
            }.show()
        }

    }
    /**
     * On confirm it reloads, stops the location service and closes the screen.
     */
    private fun showEndTravelDialog(id:String) {
        TravelEndDialog(
            this,
            id
        ) {
            startStateTInt()
            stopLocationService(this)
            finish()
        }.show()
    }

    /**
     * Example: stateTInt 3 sets travelState "4" and requests getTravelDetail("4"); any index
     * outside 0 to 4 falls back to all states.
     */
    private fun startStateTInt() {
        when(stateTInt){
            0->{
                viewModel.travelState=""
            }
            1->{
                viewModel.travelState="2"
            }
            2->{
                viewModel.travelState="3"
            }
            3->{
                viewModel.travelState="4"
            }
            4->{
                viewModel.travelState="9"
            }
            else->{
                viewModel.travelState=""
            }
        }
        viewModel.getTravelDetail(viewModel.travelState)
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
        // Pending map draws are dropped before the MapView is destroyed.
        mainHandler.removeCallbacksAndMessages(null)
        binding.mapView.onDestroy()
    }


    /**
     * 设置高德地图属性
     */
    private fun settingMap() {
        // aMap must already be set; initMap, initSelfDriveMap and initOtherMap each set it before
        // calling here.
        val uiSettings: UiSettings = aMap!!.getUiSettings()
        uiSettings.isZoomControlsEnabled = false // 隐藏缩放控件
        uiSettings.isMyLocationButtonEnabled = true // 显示定位按钮
        uiSettings.isScaleControlsEnabled = true // 显示比例尺控件
        // The map's own location layer stays off while the location button is still shown.
        aMap!!.isMyLocationEnabled = false // 禁用地图自带定位
    }
    /**
     * Clears the map, adds one marker per point, then requests driving routes in overlapping
     * segments and fits the camera to all points.
     */
    private fun initSelfDriveMap(pointList: List<LatLonStringPoint>) {
        if (aMap==null){
            aMap = binding.mapView.map
        }
        settingMap()
        aMap?.clear()
        Log.e(TAG, "initSelfDriveMap: "+pointList.size)
        for (pointLatLng in pointList) {
            Log.e(TAG, "initSelfDriveMap: "+pointLatLng)
        }
        // 添加所有起点和终点Marker
        for (travelState in pointList.indices) {
            // 起点 and 终点 mark start and end, 收 marks a receive point, and every other type gets the
            // pick-up icon.
            val icon = when(pointList[travelState].type){
                "起点" -> R.mipmap.img_travel_start
                "终点" -> R.mipmap.img_travel_end_581
                "收"-> R.mipmap.img_receive_map
                else -> R.mipmap.img_pick_up
            }
            val position = AMapUtil.convertToLatLng(LatLonPoint(pointList[travelState].latitude, pointList[travelState].longitude))
            aMap?.addMarker(MarkerOptions()
                .position(position)
                .icon(BitmapDescriptorFactory.fromResource(icon)))
        }

        // 初始化路径规划器
        routeSearch = RouteSearch(this).apply {
            setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
                // 在onDriveRouteSearched回调中解析并添加路线
                override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
                    // If a later draw has replaced routeSearch, this result belongs to old points
                    // and is ignored.
                    if (routeSearch !== this@apply) return
                    // Only the first returned path is drawn, and a failed segment is logged and
                    // leaves a gap in the route.
                    if (errorCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.paths.isNotEmpty()) {
                        val drivePath = result.paths[0]
                        // Each segment's result is drawn on its own overlay as it arrives, in
                        // whatever order the searches finish.
                        DrivingRouteOverlay(
                            this@TravelDetailActivity,
                            aMap,
                            drivePath,
                            result.startPos,
                            result.targetPos,
                            null
                        ).apply {
                            addToMap()
                        }
                    } else {
                        Log.e(TAG, "路线规划失败: errorCode=$errorCode")
                    }
                }

                override fun onBusRouteSearched(p0: BusRouteResult?, p1: Int) {
                }

                override fun onRideRouteSearched(p0: RideRouteResult?, p1: Int) {
                }

                override fun onWalkRouteSearched(p0: WalkRouteResult?, p1: Int) {
                }
            })
        }
        // 生成路线段
        if (pointList.size>2){
            var currentIndex = 0
            while (currentIndex < pointList.size - 1) {
                // 设置本段终点，每段最多8个点
                val endIndex = (currentIndex + 8 - 1).coerceAtMost(pointList.size - 1)
                // 确保索引不越界且逻辑正确
                if (endIndex <= currentIndex) break
                val segment = pointList.subList(currentIndex, endIndex + 1)
                // 规划路径
                planRouteForSegment(segment)
                // The next segment starts at this segment's end point.
                currentIndex = endIndex // 移动索引到下一个段的起点
            }
        }else if (pointList.size==2){
            planRouteForSegment(pointList)
        }
        if (pointList.isNotEmpty()) {
            val boundsBuilder = LatLngBounds.Builder()
            for (point in pointList) {
                val position = AMapUtil.convertToLatLng(LatLonPoint(point.latitude, point.longitude))
                boundsBuilder.include(position)
            }
            val bounds = boundsBuilder.build()
            // The camera fits every point, with a padding rectangle of 20, 20, 50, 50.
            aMap!!.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, 20, 20, 50, 50))
        }
    }
    /**
     * The first point is the origin, the last the destination, and the inner points become
     * waypoints, or null when there are only two; the result arrives asynchronously in
     * onDriveRouteSearched.
     */
    private fun planRouteForSegment(segmentPoints: List<LatLonStringPoint>) {
        if (segmentPoints.size < 2) return
        val startPoint = LatLonPoint(segmentPoints.first().latitude, segmentPoints.first().longitude)
        val endPoint = LatLonPoint(segmentPoints.last().latitude, segmentPoints.last().longitude)
        // 途径点（排除起点和终点）
        val waypoints = if (segmentPoints.size > 2) {
            segmentPoints.subList(1, segmentPoints.size - 1).map { LatLonPoint(it.latitude, it.longitude) }.toMutableList()
        } else null
        val fromAndTo = RouteSearch.FromAndTo(startPoint, endPoint)
        val query = RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DRIVING_SINGLE_DEFAULT,waypoints, null, null)
        routeSearch?.calculateDriveRouteAsyn(query)
    }
    /**
     * Same markers as the self-drive map, but points are joined by straight lines with no route
     * search.
     */
    private fun initOtherMap(pointList: List<LatLonStringPoint>) {
        if (aMap==null){
            aMap = binding.mapView.map
        }
        settingMap()
        aMap?.clear()
        // 添加所有起点和终点Marker
        for (travelState in pointList.indices) {
            val icon = when(pointList[travelState].type){
                "起点" -> R.mipmap.img_travel_start
                "终点" -> R.mipmap.img_travel_end_581
                "收"-> R.mipmap.img_receive_map
                else -> R.mipmap.img_pick_up
            }
            val position = AMapUtil.convertToLatLng(LatLonPoint(pointList[travelState].latitude, pointList[travelState].longitude))
            aMap?.addMarker(MarkerOptions()
                .position(position)
                .icon(BitmapDescriptorFactory.fromResource(icon)))
        }

        // ===== 核心逻辑：按总点数三档处理 =====
        val pointSize = pointList.size
        // Up to 10 points give one line through all of them; the first two branches do the same.
        when {
            pointSize <= 2 -> {
                // 情况1：≤2个点，直接连接所有点（无需分段）
                drawPolyline(pointList)
            }
            pointSize <= 10 -> {
                // 情况2：3-10个点，用一条折线连接所有点
                drawPolyline(pointList)
            }
            else -> {
                // 情况3：>10个点，按前10个→后续10个规则分段
                var startIndex = 0
                // Chunks of 10 share end points; for 25 points the lines cover 0 to 9, 9 to 18 and
                // 18 to 24.
                while (startIndex < pointSize - 1) {
                    val endIndex = (startIndex + 10 - 1).coerceAtMost(pointSize - 1)
                    val segment = pointList.subList(startIndex, endIndex + 1)
                    drawPolyline(segment)
                    // 移动到下一段的起始索引
                    startIndex = if (endIndex >= pointSize - 1) pointSize - 1 else endIndex
                }
            }
        }
        // 调整视野显示所有点
        if (pointList.isNotEmpty()) {
            val boundsBuilder = LatLngBounds.Builder()
            for (point in pointList) {
                val position = AMapUtil.convertToLatLng(LatLonPoint(point.latitude, point.longitude))
                boundsBuilder.include(position)
            }
            val bounds = boundsBuilder.build()
            aMap!!.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, 20, 20, 50, 50))
        }
    }
    private fun drawPolyline(pointList: List<LatLonStringPoint>) {
        // Fewer than two points give no line.
        if (pointList.size < 2) return
        val polylineOptions = PolylineOptions()
            .width(10f)
            .color(Color.parseColor("#007BFF"))

        pointList.forEach { p ->
            polylineOptions.add(AMapUtil.convertToLatLng(LatLonPoint(p.latitude, p.longitude)))
        }
        aMap?.addPolyline(polylineOptions)
        // Sets the z-index of the map's text layer to 2 after each line is added.
        aMap?.setMapTextZIndex(2)
    }
}
