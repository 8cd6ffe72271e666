/*
 * Shows one order's route on an AMap map and turns the screen's view-model events into UI actions:
 * toggling the price panel, loading the avatar, opening chat and placing phone calls. Intent
 * extras supply the order and travel numbers. onResume passes these to the view model with the
 * stored token. The view model's travelMode and pointList decide the drawing: "自驾" gets four
 * markers and a driving route searched in the background, while the other listed modes get the
 * same markers joined by a straight polyline. MapView lifecycle calls are forwarded from the
 * activity, and a delayed redraw posted in onResume is cancelled in onPause.
 */
package com.dorbenia.arriveontheway.ui.travel

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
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
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityCheckAndReceivingOrderBinding
import com.dorbenia.arriveontheway.ui.chat.CustomChatEMActivity
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.getActivity
import com.dorbenia.arriveontheway.viewmodels.travel.CheckAndReceivingOrderViewModel
import com.dorbenia.overlay.AMapUtil
import com.dorbenia.overlay.DrivingRouteOverlay
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.permission.OnPermission
import me.goldze.mvvmhabit.permission.PermissionUtils
import me.goldze.mvvmhabit.permission.XXPermissions
import me.goldze.mvvmhabit.utils.ToastUtils

class CheckAndReceivingOrderActivity :
    BaseActivity<ActivityCheckAndReceivingOrderBinding, CheckAndReceivingOrderViewModel>() {

    private var aMap: AMap? = null
    /**
     * Lazy, so findViewById runs only after the content view is set; the first access is
     * mapView.onCreate in init.
     */
    private val mapView: MapView by lazy { findViewById(R.id.mapView) }
    private var routeSearch: RouteSearch? = null
    /**
     * Stays empty when the extras are missing; it is copied to the view model on every resume.
     */
    private var orderNo: String = ""
    private var travelNo: String = ""
    /**
     * True means the price detail panel is hidden and the next arrow event shows it.
     */
    private var isVis = true
    /**
     * Bound to the main looper, so the delayed redraw runs on the UI thread and onPause can cancel
     * it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_check_and_receiving_order
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.mContext = this

        // getString with a default gives empty strings, not null, for missing keys.
        intent.extras?.let { bundle ->
            orderNo = bundle.getString("orderNo", "")
            travelNo = bundle.getString("travelNo", "")
        }

        // The MapView must receive onCreate with the saved state before its map is used by
        // initMap.
        mapView.onCreate(savedInstanceState)
        initMap()
    }

    override fun onResume() {
        super.onResume()
        viewModel.token = SharedUtil.newInstance(this).token
        viewModel.copyOrderIdAndTravelId(orderNo, travelNo)

        mapView.onResume()
        // init has already set aMap through initMap, so this branch runs only if that left it
        // null.
        if (aMap == null) {
            aMap = mapView.map
            initMap()
        }

        // 延迟加载地图数据
        mainHandler.postDelayed({
            viewModel.pointList.value?.takeIf { it.isNotEmpty() }?.let { points ->
                if (viewModel.travelMode.value == "自驾") {
                    initSelfDriveMap(points)
                } else {
                    initOtherMap(points)
                }
            }
        }, 1000) // 1秒延迟
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each event flips the panel. The first event shows rlTopPrice and sets isPriceDetailShown
        // to true, the second hides it, and so on.
        viewModel.showPriceArrowEvent.observe(this) {
            if (isVis) {
                binding.rlTopPrice.visibility = View.VISIBLE
                viewModel.isPriceDetailShown.set(true)
                isVis = false
            } else {
                binding.rlTopPrice.visibility = View.GONE
                viewModel.isPriceDetailShown.set(false)
                isVis = true
            }
        }

        // The avatar is cropped to a circle, and the default avatar is shown if loading fails.
        viewModel.userInfoData.observe(this) {
            Glide.with(this)
                .load(it.avatar)
                .transform(CircleCrop())
                .error(R.mipmap.default_avatar)
                .into(binding.ivIcon)
        }

        // The event value is the conversation id, passed on under the "conversationId" key.
        viewModel.chatEvent.observe(this) {
            val bundle = Bundle()
            bundle.putString("conversationId", it)
            startActivity(CustomChatEMActivity::class.java, bundle)
        }

        // Builds a tel: URI from middleNumber. If CALL_PHONE is already granted it calls at once;
        // otherwise it requests the permission, calls from hasPermission, and shows a toast on
        // denial.
        viewModel.callEvent.observe(this) {
            val callStr = "tel:${it.middleNumber}"
            if (PermissionUtils.isPermissionGranted(this, Manifest.permission.CALL_PHONE)) {
                makeCall(callStr)
            } else {
                XXPermissions.with(this.getActivity())
                    .permission(Manifest.permission.CALL_PHONE)
                    .request(object : OnPermission {
                        override fun hasPermission(granted: List<String>, isAll: Boolean) {
                            makeCall(callStr)
                        }

                        override fun noPermission(denied: List<String>, quick: Boolean) {
                            ToastUtils.showShort("拨打电话权限被拒绝")
                        }
                    })
            }
        }
    }

    /**
     * ACTION_CALL dials without confirmation. The resolveActivity check shows a toast instead of
     * starting an intent that has no handler.
     */
    fun makeCall(callStr: String) {
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse(callStr)
        if (intent.resolveActivity(this.packageManager) != null) {
            this.startActivity(intent)
        } else {
            ToastUtils.showShort("无法拨打电话，请检查权限设置")
        }
    }

    override fun initData() {
        super.initData()
        binding.ivBack.setOnClickListener { finish() }

        // A non-empty remark is shown in dark text; null or empty shows the "未填写" placeholder in
        // grey.
        viewModel.remarkSet.observe(this) {
            if (it != null && it.isNotEmpty()) {
                binding.tvRemark.text = it
                binding.tvRemark.setTextColor(Color.parseColor("#191B1D"))
            } else {
                binding.tvRemark.text = "未填写"
                binding.tvRemark.setTextColor(Color.parseColor("#6F767C"))
            }
        }


        // Each travelMode change draws from pointList's current value. Unlisted modes and null
        // draw nothing, unlike the onResume redraw, which sends every non-"自驾" mode to
        // initOtherMap.
        viewModel.travelMode.observe(this) { mode ->
            when (mode) {
                "自驾" -> setupTravelMode { initSelfDriveMap(it) }
                "火车", "组合", "轮船", "飞机" -> setupTravelMode { initOtherMap(it) }
                null -> {} // Do nothing
                else -> {} // Do nothing
            }
        }
    }

    /**
     * Clears overlays from an existing map, or fetches the map if there is none. It then hides the
     * zoom buttons and shows the scale. The my-location button is enabled while the my-location
     * layer is turned off.
     */
    private fun initMap() {
        if (aMap == null) {
            aMap = mapView.map
        } else {
            aMap?.clear()
        }
        aMap!!.uiSettings.apply {
            isZoomControlsEnabled = false
            isMyLocationButtonEnabled = true
            isScaleControlsEnabled = true
        }
        aMap!!.isMyLocationEnabled = false
    }

    override fun onPause() {
        super.onPause()
        // Drops any pending redraw so it cannot run while paused; the next onResume posts a fresh
        // one.
        mainHandler.removeCallbacksAndMessages(null)
        mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    /**
     * Expects at least four points in order: start, pick-up, receive, end. It clears the map, adds
     * one marker per point, starts a background drive search from point 0 to point 3, then fits
     * the camera. The route line appears later, from the listener.
     */
    fun initSelfDriveMap(pointList: List<LatLonPoint>) {
        // 清除地图上的所有内容
        aMap?.clear()

        aMap?.addMarker(
            MarkerOptions().position(AMapUtil.convertToLatLng(pointList[0]))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.img_travel_start))
        )
        aMap?.addMarker(
            MarkerOptions().position(AMapUtil.convertToLatLng(pointList[1]))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.img_pick_up))
        )
        aMap?.addMarker(
            MarkerOptions().position(AMapUtil.convertToLatLng(pointList[2]))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.img_receive_map))
        )
        aMap?.addMarker(
            MarkerOptions().position(AMapUtil.convertToLatLng(pointList[3]))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.img_travel_end_581))
        )

        // A new RouteSearch and listener are created on every call, so each redraw issues its own
        // search.
        routeSearch = RouteSearch(this)
        routeSearch!!.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
            override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
                // Only the first returned path is drawn, and failures leave just the markers.
                if (errorCode == AMapException.CODE_AMAP_SUCCESS && result != null) {
                    // The overlay's end is the last list element; with exactly four points this is
                    // pointList[3], the query's end.
                    val path = result.paths[0]
                    val drivingOverlay = DrivingRouteOverlay(
                        this@CheckAndReceivingOrderActivity,
                        aMap,
                        path,
                        pointList[0],
                        pointList[pointList.size - 1],
                        null
                    )
                    drivingOverlay.addToMap()
                }
            }

            override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {}
            override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {}
            override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {}
        })

        // Waypoints are points 1 and 2, in that order, so the route passes pick-up before receive.
        val passedByPoints = mutableListOf<LatLonPoint>().apply {
            add(LatLonPoint(pointList[1].latitude, pointList[1].longitude)) // 接单地
            add(LatLonPoint(pointList[2].latitude, pointList[2].longitude)) // 收货地
        }

        val start = LatLonPoint(pointList[0].latitude, pointList[0].longitude)
        val end = LatLonPoint(
            pointList[3].latitude,
            pointList[3].longitude
        )

        val fromAndTo = RouteSearch.FromAndTo(start, end)
        // Uses the default single-route driving strategy, with no avoid areas or avoid road.
        val query = RouteSearch.DriveRouteQuery(
            fromAndTo,
            RouteSearch.DRIVING_SINGLE_DEFAULT,
            passedByPoints,
            null,
            null
        )
        routeSearch!!.calculateDriveRouteAsyn(query)

        // Always true at this point, because indices 0 to 3 were already read above.
        if (pointList.isNotEmpty()) {
            val boundsBuilder = LatLngBounds.Builder()
            for (point in pointList) {
                boundsBuilder.include(AMapUtil.convertToLatLng(point))
            }

            // Padding is 12% of screen width truncated to an int. For example, a 1080 px wide
            // screen gives 1080 × 0.12 = 129.6, so 129 px.
            val padding =
                (resources.displayMetrics.widthPixels * 0.12).toInt()
            val bounds = boundsBuilder.build()
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding)
            aMap!!.moveCamera(cameraUpdate)
        }
    }

    /**
     * Draws the same four markers, then a straight polyline through every point in list order
     * instead of a searched route. The camera zooms to level 5 without recentering on the points.
     */
    fun initOtherMap(pointList: List<LatLonPoint>) {
        // 清除地图上的所有内容
        aMap?.clear()

        aMap?.addMarker(
            MarkerOptions()
                .position(AMapUtil.convertToLatLng(pointList[0]))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.img_travel_start))
        )
        aMap?.addMarker(
            MarkerOptions()
                .position(AMapUtil.convertToLatLng(pointList[1]))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.img_pick_up))
        )
        aMap?.addMarker(
            MarkerOptions().position(AMapUtil.convertToLatLng(pointList[2]))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.img_receive_map))
        )
        aMap?.addMarker(
            MarkerOptions().position(AMapUtil.convertToLatLng(pointList[3]))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.img_travel_end_581))
        )

        // 设置 Marker 之间的背景连接线
        val polylineOptions = PolylineOptions()
            .width(10f) // 设置线宽
            .color(Color.parseColor("#007BFF")) // 设置背景线的颜色

        // 添加 Marker 之间的连接线
        for (point in pointList) {
            // Every point is added, so a list longer than four extends the line past the last
            // marker.
            polylineOptions.add(AMapUtil.convertToLatLng(point))
        }

        aMap?.moveCamera(CameraUpdateFactory.zoomTo(5F))
        aMap?.setMapTextZIndex(2)
        // 将背景线添加到地图上
        aMap?.addPolyline(polylineOptions)
    }

    /**
     * 通用旅行方式地图设置
     */
    private fun setupTravelMode(mapInitFunction: (List<LatLonPoint>) -> Unit) {
        // Draws only if pointList already holds a value. A later pointList update is redrawn only
        // on the next travelMode change or the next resume.
        viewModel.pointList.value?.let { mapInitFunction(it) }
    }
}
