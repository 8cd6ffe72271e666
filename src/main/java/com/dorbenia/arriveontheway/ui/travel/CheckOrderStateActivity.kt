/*
 * Shows the tracking screen for one order: its status steps, remarks, price panel, contact and
 * navigation actions, and a map of the trip's points. init reads the intent extras and maps the
 * numeric order state to a step index, mark, which picks entries from the parallel type, station
 * and time lists. The view model drives the screen through LiveData events, and each observer here
 * opens a dialog, starts an activity or updates views. The map is drawn from the view model's
 * point list, either by a driving route search or by plain markers and a straight polyline. The
 * map view and a local broadcast receiver follow the activity's lifecycle, and the receiver lets
 * messages about this order refresh the view model.
 */
package com.dorbenia.arriveontheway.ui.travel

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DrivePath
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.order.TransportTraceAdapter
import com.dorbenia.arriveontheway.databinding.ActivityCheckOrderStateBinding
import com.dorbenia.arriveontheway.dialog.CallVirtualPhoneDialog
import com.dorbenia.arriveontheway.dialog.CheckCancelOrderDialog
import com.dorbenia.arriveontheway.dialog.ChooseGPSBtoDialog
import com.dorbenia.arriveontheway.dialog.ConfirmPickupBtoDialog
import com.dorbenia.arriveontheway.dialog.ConfirmReceiveBtoDialog
import com.dorbenia.arriveontheway.dialog.MultipleGPSDialog
import com.dorbenia.arriveontheway.ui.chat.CustomChatEMActivity
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.getActivity
import com.dorbenia.arriveontheway.utils.isMapAppInstalled
import com.dorbenia.arriveontheway.viewmodels.travel.CheckOrderStateViewModel
import com.dorbenia.overlay.AMapUtil
import com.dorbenia.overlay.DrivingRouteOverlay
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.data.entity.TransportTraceEntity
import me.goldze.mvvmhabit.permission.OnPermission
import me.goldze.mvvmhabit.permission.PermissionUtils
import me.goldze.mvvmhabit.permission.XXPermissions
import me.goldze.mvvmhabit.utils.ToastUtils

class CheckOrderStateActivity : BaseActivity<ActivityCheckOrderStateBinding, CheckOrderStateViewModel>() {
    /**
     * Resolved lazily on first access, which happens in init, so the layout has to be set before
     * that point.
     */
    private val mapView: MapView by lazy {
        findViewById(R.id.mapView)
    }
    /**
     * Created again on each self-drive redraw; only its drive callback does any work.
     */
    private var routeSearch: RouteSearch? = null

    /**
     * Non-null only while registered between onResume and onPause, which stops a second
     * registration and a second unregister.
     */
    private var systemMessageReceiver: android.content.BroadcastReceiver? = null

    /**
     * Stays empty when the intent carries no extras; the receiver then matches only messages whose
     * orderId is also empty.
     */
    private var orderNo : String = ""
    private var title = ""
    /**
     * True means the price panel is hidden and the next arrow event will show it.
     */
    private var isVis = true
    private lateinit var transportTraceAdapter: TransportTraceAdapter

    /**
     * Parallel to acceptStationArray and indexed by mark, so both arrays must keep the same order
     * and length.
     */
    private val acceptTypeArray: Array<String> = arrayOf(
        "接单成功",
        "待取货",
        "运输中",
        "已送达",
        "已完成"
    )
    private val acceptTypeList: List<String> = acceptTypeArray.toList()

    private val acceptStationArray: Array<String> = arrayOf(
        "您已成功接单",
        "正在前往的路上",
        "货物正在运输中",
        "货物已成功送达",
        "订单已顺利完成"
    )
    private val acceptStationList: List<String> = acceptStationArray.toList()
    /**
     * Raw state from the intent; only 2, 3, 4 and 9 change mark, and any other value leaves mark
     * at 0.
     */
    private var stateInt = 0
    /**
     * Index of the current step in the type, station and time lists, from 0 to 4.
     */
    private var mark: Int = 0

    private lateinit var transportTraceList: MutableList<TransportTraceEntity>
    private lateinit var acceptTimeList: MutableList<String>
    /**
     * True means the next tap on the toggle expands the list to every step reached so far.
     */
    private var isExpanded = true
    private var aMap: AMap? = null
    /**
     * Bound to the main looper so the delayed redraw in onResume runs on the UI thread and can be
     * cancelled in onPause.
     */
    private val redrawHandler = Handler(Looper.getMainLooper())

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_check_order_state
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.token = SharedUtil.newInstance(this).token
        viewModel.mContext = this

        val bundle = intent.extras
        if (bundle != null) {
            title = bundle.getString("title","")
            orderNo = bundle.getString("orderNo","")
            stateInt = bundle.getInt("stateInt")
        }
        // Maps state to step, for example stateInt 3 gives mark 2, the third label in each list.
        when(stateInt){
            2 -> {
                mark = 1
            }
            3 -> {
                mark = 2
            }
            4 -> {
                mark = 3
            }
            9 -> {
                mark = 4
            }
        }
        // The map view's onCreate is forwarded before initMap fetches its map and applies UI
        // settings.
        mapView.onCreate(savedInstanceState)
        initMap()
        // Both values are passed on even when they are still the empty defaults.
        viewModel.setBundleData(title, orderNo)
    }

    @SuppressLint("SetTextI18n")
    override fun initViewObservable() {
        super.initViewObservable()
        // Flips the panel on every event and keeps the view model's flag matched to what is
        // visible.
        viewModel.showPriceArrowEvent.observe(this, Observer {
            if(isVis){
                binding.rlTopPrice.visibility = View.VISIBLE
                viewModel.isPriceDetailShown.set(true)
                isVis = false
            }else{
                binding.rlTopPrice.visibility = View.GONE
                viewModel.isPriceDetailShown.set(false)
                isVis = true
            }
        })

        viewModel.userInfoData.observe(this , Observer {
            Glide.with(this)
                .load(it.avatar)
                .transform(CircleCrop())
                .error(R.mipmap.default_avatar)
                .into(binding.ivIcon)
        })

        // A null or empty remark shows the placeholder text in grey; any other remark shows in
        // dark text. The two observers below apply the same rule to the pick-up and receive
        // remarks.
        viewModel.remarkSet.observe(this , Observer {
            if(it.isNullOrEmpty()){
                binding.tvRemark.text = "未填写"
                binding.tvRemark.setTextColor(Color.parseColor("#6F767C"))
            }else{
                binding.tvRemark.text = it
                binding.tvRemark.setTextColor(Color.parseColor("#191B1D"))
            }
        })

        viewModel.remarkTSet.observe(this, Observer {
            if(it.isNullOrEmpty()){
                binding.tvRemarkPick.text = "未填写"
                binding.tvRemarkPick.setTextColor(Color.parseColor("#6F767C"))
            }else{
                binding.tvRemarkPick.text = it
                binding.tvRemarkPick.setTextColor(Color.parseColor("#191B1D"))
            }
        })

        viewModel.remarkRSet.observe(this, Observer {
            if(it.isNullOrEmpty()){
                binding.tvRemarkReceive.text = "未填写"
                binding.tvRemarkReceive.setTextColor(Color.parseColor("#6F767C"))
            }else{
                binding.tvRemarkReceive.text = it
                binding.tvRemarkReceive.setTextColor(Color.parseColor("#191B1D"))
            }
        })

        // Both confirm dialogs receive the travel id and order id, and the screen closes from the
        // dialog's callback.
        viewModel.showPickUpEvent.observe(this, Observer {
            ConfirmPickupBtoDialog(
                this,
                viewModel.entity.travelInfo.travelId,
                viewModel.entity.id
            ){
                finish()
            }.show()
        })
        viewModel.showDeliveryEvent.observe(this, Observer {
            ConfirmReceiveBtoDialog(
                this,
                viewModel.entity.travelInfo.travelId,
                viewModel.entity.id
            ){
                finish()
            }.show()
        })
        viewModel.showEvaluateEvent.observe(this, Observer {
            val bundle = Bundle()
            bundle.putString("orderId",viewModel.entity.id)
            startActivity(EvaluatePickupActivity::class.java,bundle)
        })
        viewModel.showCheckReviewEvent.observe(this, Observer {
            val bundle = Bundle()
            bundle.putString("orderId",viewModel.entity.id)
            startActivity(CheckReviewTravelActivity::class.java,bundle)
        })
        viewModel.chatEvent.observe(this, Observer { phone ->
            val bundle = Bundle()
            bundle.putString("conversationId",phone)
            startActivity(CustomChatEMActivity::class.java,bundle)
        })
        // The number to dial is the entity's middle number with a tel: scheme, as ACTION_CALL in
        // makeCall expects.
        viewModel.callEvent.observe(this, Observer { entity->
            val phoneUri = "tel:" + entity.middleNumber
            if(PermissionUtils.isPermissionGranted(this,Manifest.permission.CALL_PHONE)){
                makeCall(phoneUri)
            }else{
                XXPermissions.with(this.getActivity())
                    .permission(Manifest.permission.CALL_PHONE)
                    .request(object : OnPermission {
                        // Dials from the granted callback; a denial shows a toast and nothing is
                        // dialled.
                        override fun hasPermission(granted: MutableList<String>, all: Boolean) {
                            makeCall(phoneUri)
                        }

                        override fun noPermission(
                            denied: MutableList<String>,
                            never: Boolean
                        ) {
                            ToastUtils.showShort("拨打电话权限被拒绝")
                        }
                    })
            }
        })
        viewModel.showTwoPhoneEvent.observe(this, Observer {
            CallVirtualPhoneDialog(this,viewModel.entity.id, viewModel.entity.travelInfo.travelId).show()
        })

        // When none of the three navigation app packages is installed, only MultipleGPSDialog
        // opens; otherwise the pick-up point goes to the chooser.
        viewModel.showOkGpsEvent.observe( this, Observer {
            val amapInstalled = isMapAppInstalled(this, "com.autonavi.minimap")
            val amapQQInstalled = isMapAppInstalled(this, "com.tencent.map")
            val amapBaidudInstalled = isMapAppInstalled(this, "com.baidu.baidumap")
            if(!amapInstalled && !amapQQInstalled && !amapBaidudInstalled){
                MultipleGPSDialog(this).show()
            }else{
                val latitude = viewModel.entity.pickUpAddress.latitude
                val longitude = viewModel.entity.pickUpAddress.longitude
                // City, district and address line are joined with no separator.
                val address = viewModel.entity.pickUpAddress.city + viewModel.entity.pickUpAddress.district + viewModel.entity.pickUpAddress.addressLine
                ChooseGPSBtoDialog(this,latitude,longitude,address,viewModel.entity.id).show()
            }
        })
        // Same check as the pick-up case, but this passes the receive address.
        viewModel.showDeliveryGpsEvent.observe( this, Observer {
            val amapInstalled = isMapAppInstalled(this, "com.autonavi.minimap")
            val amapQQInstalled = isMapAppInstalled(this, "com.tencent.map")
            val amapBaidudInstalled = isMapAppInstalled(this, "com.baidu.baidumap")
            if(!amapInstalled && !amapQQInstalled && !amapBaidudInstalled){
                MultipleGPSDialog(this).show()
            }else{
                val latitude = viewModel.entity.receiveAddress.latitude
                val longitude = viewModel.entity.receiveAddress.longitude
                val address = viewModel.entity.receiveAddress.city + viewModel.entity.receiveAddress.district + viewModel.entity.receiveAddress.addressLine
                ChooseGPSBtoDialog(this,latitude,longitude,address,viewModel.entity.id).show()
            }
        })

        // Finishes the screen from the dialog's callback.
        viewModel.showCancelOrderDialog.observe( this, Observer {
            CheckCancelOrderDialog(this){
                finish()
            }.show()
        })

    }

    override fun initData() {
        super.initData()

        transportTraceAdapter = TransportTraceAdapter()
        transportTraceList = mutableListOf()
        acceptTimeList = mutableListOf()
        binding.recyclerTransport.layoutManager = LinearLayoutManager(this)
        binding.recyclerTransport.adapter = transportTraceAdapter

        // Each emission is appended to the times list, and the trace is then rebuilt from it for
        // the current mark.
        viewModel.transportTime.observe(this , Observer {
            acceptTimeList.addAll(it)
            initTransportTrace()
        })
        transportTraceAdapter.setNewInstance(transportTraceList)

        binding.tvShowTransport.setOnClickListener{
            toggleData()
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Self-drive gets a routed map; the four other listed modes get markers and a polyline,
        // and any other mode leaves the map untouched.
        viewModel.travelMode.observe(this, Observer { mode ->
            when (mode) {
                "自驾" -> setupTravelMode(::initSelfDriveMap)
                "火车", "组合", "轮船", "飞机" -> setupTravelMode(::initOtherMap)
            }
        })
    }

    /**
     * Shows only the current step; acceptTimeList needs an entry at index mark, so with mark 3 it
     * needs at least four times.
     */
    private fun initTransportTrace(){
        transportTraceList.clear()
        val item = TransportTraceEntity().apply {
            acceptType = acceptTypeList[mark]
            acceptStation = acceptStationList[mark]
            acceptTime = acceptTimeList[mark]
        }
        transportTraceList.add(item)
        transportTraceAdapter.notifyDataSetChanged()
    }

    @SuppressLint("SuspiciousIndentation")
    private fun toggleData() {
        // With no times loaded there is nothing to index into, so the toggle does nothing.
        if (acceptTimeList.isEmpty()) return

        // Collapsed view: the single current step, matching what initTransportTrace shows.
        if (!isExpanded) {
            // 收起，只显示当前状态
            transportTraceList.clear()
            val item = TransportTraceEntity().apply {
                acceptType = acceptTypeList[mark]
                acceptStation = acceptStationList[mark]
                acceptTime = acceptTimeList[mark]
            }
            transportTraceList.add(item)
            binding.tvShowTransport.text = "展开"
            viewModel.isTransportShown.set(false)
        } else {
            // 展开，倒序显示所有已到达的状态
            transportTraceList.clear()
            // Newest first, for example mark 2 lists steps 2, 1 and 0.
            for (i in mark downTo 0) {
                val item = TransportTraceEntity().apply {
                    acceptType = acceptTypeList[i]
                    acceptStation = acceptStationList[i]
                    acceptTime = acceptTimeList[i]
                }
                transportTraceList.add(item)
            }
            binding.tvShowTransport.text = "收起"
            viewModel.isTransportShown.set(true)
        }
        // Flipped after the rebuild so the next tap does the opposite.
        isExpanded = !isExpanded
        // 通知适配器数据变化
        transportTraceAdapter.notifyDataSetChanged()
    }

    //初始化高德地图
    private fun initMap() {
        // The first call fetches the map from the view; later calls clear what was drawn and keep
        // the same map object.
        if (aMap == null) {
            aMap = mapView.map
        } else {
            aMap!!.clear()
        }
        settingMap()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
        //注册系统消息广播接收器
        registerSystemMessageReceiver()
        // 如果地图为null，则重新初始化地图
        if (aMap == null) {
            aMap = mapView.map
            initMap()
        }
        // Drops any redraw still queued from an earlier resume so only one is pending at a time.
        redrawHandler.removeCallbacksAndMessages(null)
        // Redraws after one second using whatever points and mode the view model has by then; an
        // empty or null list skips it, and any mode other than self-drive uses initOtherMap.
        redrawHandler.postDelayed({
            val pointList = viewModel.pointList.value
            if (!pointList.isNullOrEmpty()) {
                when (viewModel.travelMode.value) {
                    "自驾" -> initSelfDriveMap(pointList)
                    else -> initOtherMap(pointList)
                }
            }
        }, 1000) // 延迟1秒
    }

    override fun onPause() {
        super.onPause()
        // Cancels the pending redraw so it cannot run while the activity is paused.
        redrawHandler.removeCallbacksAndMessages(null)
        mapView.onPause()
        unregisterSystemMessageReceiver()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
        // Usually a no-op because onPause has already unregistered and cleared the field.
        unregisterSystemMessageReceiver()
    }

    //打电话拨号
    fun makeCall(callStr:String){
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse(callStr)
        // Without an activity that can handle ACTION_CALL, a toast is shown instead of starting
        // one.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            ToastUtils.showShort("无法拨打电话，请检查权限设置")
        }
    }

    //有途经点数据时按出行方式初始化地图
    private fun setupTravelMode(mapInitFunction: (List<com.amap.api.services.core.LatLonPoint>) -> Unit) {
        // Runs the drawer only when a point list has been set; with no value the map stays as it
        // is.
        viewModel.pointList.value?.let { pointList ->
            mapInitFunction(pointList)
        }
    }

    private fun settingMap() {
        // Uses the non-null assertion, so initMap or a redraw path must set aMap before this runs.
        val uiSettings = aMap!!.uiSettings
        uiSettings.isZoomControlsEnabled = false // 隐藏缩放按钮
        uiSettings.isMyLocationButtonEnabled = true // 显示定位按钮
        // 显示比例尺
        uiSettings.isScaleControlsEnabled = true

        // 关闭定位蓝点
        aMap!!.isMyLocationEnabled = false
    }


    /**
     * 自驾游时 初始化地图
     */
    fun initSelfDriveMap(pointList: List<com.amap.api.services.core.LatLonPoint>) {
        if(aMap == null){
            aMap = binding.mapView.map
        }
        settingMap()
        // Clears earlier markers and overlays so a redraw does not stack a second copy.
        aMap?.clear()

        //添加标记点
        val size = pointList.size - 1
        val startPickUpIndex = 1
        // Splits the middle points into pick-ups then receives, for example 6 points give size 5
        // and endPickUpIndex (5-1)/2+1 = 3, so points 1 and 2 get the pick-up icon and points 3
        // and 4 the receive icon; the first and last points get no marker here.
        val endPickUpIndex = (size - startPickUpIndex) / 2 + startPickUpIndex
        for (i in 1 until size) {
            val iconRes = if (i < endPickUpIndex) {
                R.mipmap.img_pick_up
            } else {
                R.mipmap.img_receive_map
            }

            // 创建 MarkerOptions
            val markerOptions = MarkerOptions()
                .position(AMapUtil.convertToLatLng(pointList[i]))
                .icon(BitmapDescriptorFactory.fromResource(iconRes))

            // 在地图上添加标记
            aMap?.addMarker(markerOptions)
        }

        // The listener draws the route when the asynchronous search returns; the bus, walk and
        // ride callbacks do nothing.
        routeSearch = RouteSearch(this)
        routeSearch!!.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
            override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
                if (errorCode == AMapException.CODE_AMAP_SUCCESS && result != null) {
                    // Only the first returned path is drawn, from the first point to the last.
                    val drivePath: DrivePath = result.paths[0]
                    val drivingRouteOverlay = DrivingRouteOverlay(
                        this@CheckOrderStateActivity, aMap, drivePath,
                        pointList[0],
                        pointList[pointList.size - 1], null
                    )
                    drivingRouteOverlay.addToMap()
                }
            }

            override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {

            }

            override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {

            }

            override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {

            }
        })

        val passTherePoint: MutableList<LatLonPoint> = mutableListOf()
        // The middle points become waypoints of the driving query, in the same order as in the
        // list.
        for (i in 1 until (pointList.size - 1)) {
            passTherePoint.add(LatLonPoint(pointList[i].latitude, pointList[i].longitude))
        }

        val start = LatLonPoint(pointList[0].latitude, pointList[0].longitude)
        val end =
            LatLonPoint(pointList[pointList.size - 1].latitude, pointList[pointList.size - 1].longitude)

        val fromAndTo = RouteSearch.FromAndTo(start, end)
        // The drive mode is the SDK's default single-route strategy, with no avoid areas or roads.
        val query = RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DRIVING_SINGLE_DEFAULT, passTherePoint, null, null)
        routeSearch!!.calculateDriveRouteAsyn(query)

        if (pointList.isNotEmpty()) {
            val boundsBuilder = LatLngBounds.Builder()
            pointList.forEach {
                boundsBuilder.include(AMapUtil.convertToLatLng(it))
            }
            val screenWidth = resources.displayMetrics.widthPixels
            // Padding is 12 percent of the screen width, for example 1080 px gives 129 px after
            // truncation.
            val padding = (screenWidth * 0.12).toInt()
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), padding)
            aMap!!.moveCamera(cameraUpdate) // 使用moveCamera而不是animateCamera
        }
    }


    /**
     * 其他方式约的时候 初始化地图
     */
    fun initOtherMap(pointList: List<com.amap.api.services.core.LatLonPoint>) {
        if(aMap == null){
            aMap = binding.mapView.map
        }
        settingMap()
        aMap?.clear()

        //添加起点标记点
        val markerOptions = MarkerOptions()
            .position(AMapUtil.convertToLatLng(pointList[0]))
            .icon(
                BitmapDescriptorFactory.fromResource(R.mipmap.img_travel_start)
            )
        // 在地图上添加标记
        aMap?.addMarker(markerOptions)
        //添加途经点标记点
        val size = pointList.size - 1
        val startPickUpIndex = 1
        // Same pick-up and receive split as in initSelfDriveMap, with distinct start and end icons
        // added around it.
        val endPickUpIndex = (size - startPickUpIndex) / 2 + startPickUpIndex
        for (i in 1 until size) {
            val iconRes = if (i < endPickUpIndex) {
                R.mipmap.img_pick_up
            } else {
                R.mipmap.img_receive_map
            }

            // 创建 MarkerOptions
            val markerOptions2 = MarkerOptions()
                .position(AMapUtil.convertToLatLng(pointList[i]))
                .icon(BitmapDescriptorFactory.fromResource(iconRes))

            // 在地图上添加标记
            aMap?.addMarker(markerOptions2)
        }
        //添加终点标记点
        val markerOptions3 = MarkerOptions()
            .position(AMapUtil.convertToLatLng(pointList[pointList.size - 1]))
            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.img_travel_end_581))
        aMap?.addMarker(markerOptions3)

        // 设置缩放级别
        aMap?.moveCamera(CameraUpdateFactory.zoomTo(5f))
        // 设置地图文字的层级
        aMap?.setMapTextZIndex(2)

        // Joins all points in list order with straight segments, not road routes; the camera is
        // only zoomed to level 5, not fitted to the points.
        val polylineOptions = PolylineOptions()
            .width(10f) // 设置线条宽度
            .color(Color.parseColor("#007BFF")) // 设置线条颜色
        // 添加请求地点到折线选项
        for (point in pointList) {
            polylineOptions.add(AMapUtil.convertToLatLng(point))
        }
        aMap?.addPolyline(polylineOptions)
    }

    /**
     * 注册系统消息广播接收器
     */
    private fun registerSystemMessageReceiver() {
        // Registering only when the field is null keeps one receiver per resume; a second call
        // just logs a warning.
        if(systemMessageReceiver == null){
            systemMessageReceiver = object : android.content.BroadcastReceiver() {
                override fun onReceive(context: android.content.Context, intent: android.content.Intent) {
                    // Missing extras become empty strings so the comparison below never sees null.
                    val messageOrderNo = intent.getStringExtra("orderId") ?: ""
                    val messageTravelNo = intent.getStringExtra("travelId") ?: ""

                    // A message with no order id or with this order's id counts as relevant and
                    // triggers the view model's cancelOrderFinish for this order on the UI thread.
                    if (messageOrderNo.isEmpty() || messageOrderNo == orderNo) {
                        runOnUiThread {
                            viewModel.cancelOrderFinish(orderNo)
                        }
                    } else {
                        Log.d(TAG, "收到其他订单的消息更新: orderId=$messageOrderNo, travelId=$messageTravelNo")
                    }
                }
            }

            val filter = android.content.IntentFilter("com.dorbenia.arriveontheway.SYSTEM_MESSAGE")
            LocalBroadcastManager.getInstance(applicationContext)
                .registerReceiver(systemMessageReceiver!!, filter)
        } else {
            Log.w(TAG, "registerSystemMessageReceiver called but systemMessageReceiver was not null!")
        }
    }

    /**
     * 取消注册系统消息广播接收器
     */
    private fun unregisterSystemMessageReceiver() {
        // Failures while unregistering are logged and not thrown, and the field is cleared either
        // way so the next onResume can register again.
        systemMessageReceiver?.let {
            try {
                LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(it)
            } catch (e: Exception) {
                Log.e(TAG, "取消注册本地系统消息广播接收器失败", e)
            }
            systemMessageReceiver = null
        }
    }
}
