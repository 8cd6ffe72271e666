/*
 * Shows one shared location on an AMap view. The coordinates, place name and address arrive as
 * intent extras; they go into the view model and the two text views, and they become a marker when
 * both coordinates are non-zero. The activity forwards create, resume, pause, save and destroy to
 * the MapView, which needs these calls to work.
 */
package com.dorbenia.arriveontheway.ui.chat

import android.os.Bundle

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityDisplayMapBinding
import com.dorbenia.arriveontheway.viewmodels.chat.DisplayMapViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

import me.goldze.mvvmhabit.base.BaseActivity

class DisplayMapActivity : BaseActivity<ActivityDisplayMapBinding, DisplayMapViewModel>() {

    private var aMap: AMap? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_display_map
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // 初始化 MapView
        binding.mapView.onCreate(savedInstanceState)
        // aMap stays null until this point. The marker and camera calls in initData use safe
        // calls, so they do nothing if it is still null.
        aMap = binding.mapView.map
    }

    override fun initData() {
        super.initData()
        // Missing extras read as 0.0 or fall back to the default strings, so the screen still
        // shows text when opened without data.
        val latitude = intent.getDoubleExtra("latitude", 0.0)
        val longitude = intent.getDoubleExtra("longitude", 0.0)
        val locationName = intent.getStringExtra("locationName") ?: "未知位置"
        val address = intent.getStringExtra("address") ?: "无地址信息"

        viewModel.setLocationData(latitude, longitude, locationName, address)

        // 更新UI
        binding.locationName.text = locationName
        binding.address.text = address

        // 在地图上定位
        if (latitude != 0.0 && longitude != 0.0) {
            // A value of exactly 0.0 on either axis counts as absent, so no marker is added and
            // the camera keeps its default view. Zoom level 15 frames the point.
            val location = LatLng(latitude, longitude)
            aMap?.addMarker(
                MarkerOptions()
                    .position(location)
                    .icon(BitmapDescriptorFactory.defaultMarker())
                    .title(locationName)
                    .snippet(address)
            )
            aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15f))
        }

        binding.title.setOnTitleBarListener(object : OnTitleBarListener
            {
            // The title bar's left button just closes the activity.
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
    }

    // 处理MapView生命周期
    override fun onResume() {
        super.onResume()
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
        binding.mapView.onDestroy()
    }


}
