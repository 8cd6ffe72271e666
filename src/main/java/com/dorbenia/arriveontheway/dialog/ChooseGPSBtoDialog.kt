/*
 * Lets the user pick one of three map apps that are installed, and opens driving route planning to
 * a fixed destination in it. The constructor inflates the layout, probes each map package, hides
 * the entries whose app is missing, then attaches click handlers. initView reads the probe's
 * flags, so the probe must run before it. Every choice dismisses the sheet, stores the order
 * number under the key gps_orderNo through SharedUtil, and fires an ACTION_VIEW intent pinned to
 * that app's package with the app's own URI scheme.
 */
package com.dorbenia.arriveontheway.dialog

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.google.android.material.bottomsheet.BottomSheetDialog

class ChooseGPSBtoDialog(
    context: Context,
    private val latitude: Double,
    private val longitude: Double,
    private val addressName: String,
    private val orderNo: String
) : BottomSheetDialog(context, R.style.RoundedBottomSheetDialog) {

    private val tvAutonavi: TextView? by lazy { findViewById(R.id.tv_autonavi) }
    private val tvTencent: TextView? by lazy { findViewById(R.id.tv_tencent) }
    private val tvBaidu: TextView? by lazy { findViewById(R.id.tv_baidu) }
    private val tvCancel: TextView? by lazy { findViewById(R.id.tv_cancel) }

    private val view01: View? by lazy { findViewById(R.id.view01) }
    private val view02: View? by lazy { findViewById(R.id.view02) }
    private val view03: View? by lazy { findViewById(R.id.view03) }

    /**
     * Filled once in the constructor and never refreshed, so an app installed or removed while the
     * dialog exists is not reflected.
     */
    private var hasAmap: Boolean = false
    private var hasTencentMap: Boolean = false
    private var hasBaiduMap: Boolean = false
    /**
     * Each package name serves twice: for the install probe and as the explicit target of the
     * launch intent.
     */
    private val AMAP_PACKAGE = "com.autonavi.minimap"
    private val TENCENT_MAP_PACKAGE = "com.tencent.map"
    private val BAIDU_MAP_PACKAGE = "com.baidu.BaiduMap"

    init {
        setContentView(R.layout.dialog_choose_gps_bto)
        checkInstalledMaps()
        initView()
        setupClickListeners()
    }

    private fun checkInstalledMaps() {

        hasAmap = isAppInstalled(AMAP_PACKAGE)
        hasTencentMap = isAppInstalled(TENCENT_MAP_PACKAGE)
        hasBaiduMap = isAppInstalled(BAIDU_MAP_PACKAGE)
    }

    private fun isAppInstalled(packageName: String): Boolean {
        // getApplicationInfo throws NameNotFoundException for a package it cannot see, which this
        // turns into false; any other exception propagates.
        return try {
            context.packageManager.getApplicationInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun initView() {
        window?.run {
            setBackgroundDrawableResource(android.R.color.transparent)
            attributes?.run {
                windowAnimations = R.style.BottomSheetAnimation
            }
            setBackgroundDrawableResource(android.R.color.transparent)
            attributes?.apply {
                val bottomMargin = context.resources.getDimensionPixelSize(R.dimen.dp_60)
                gravity = Gravity.BOTTOM
                y = bottomMargin
            }
            attributes = attributes
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // 隐藏未安装的地图应用
        tvAutonavi?.visibility = if (hasAmap) View.VISIBLE else View.GONE
        // Each entry and its paired view share one flag, so both are shown or removed together.
        view01?.visibility = if (hasAmap) View.VISIBLE else View.GONE

        tvTencent?.visibility = if (hasTencentMap) View.VISIBLE else View.GONE
        view02?.visibility = if (hasTencentMap) View.VISIBLE else View.GONE

        tvBaidu?.visibility = if (hasBaiduMap) View.VISIBLE else View.GONE
        view03?.visibility = if (hasBaiduMap) View.VISIBLE else View.GONE
    }

    private fun setupClickListeners() {
        tvAutonavi?.setOnClickListener {
            // The sheet is dismissed before the app launches, so a failed launch leaves nothing on
            // screen and is only logged.
            dismiss()
            openAmapNavigation()
        }

        tvTencent?.setOnClickListener {
            dismiss()
            openTencentMapNavigation()
        }

        tvBaidu?.setOnClickListener {
            dismiss()
            openBaiduMapNavigation()
        }

        tvCancel?.setOnClickListener {
            dismiss()
        }
    }

    private fun openAmapNavigation() {
        try {

            // The order number is saved before the launch, so it is kept even when startActivity
            // then fails.
            SharedUtil.newInstance(context).set("gps_orderNo", orderNo)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // Pinning the package means that if the app cannot handle the URI, startActivity
            // throws ActivityNotFoundException rather than offering another app; the catch below
            // absorbs it.
            intent.setPackage(AMAP_PACKAGE)

            // 高德地图路线规划参数
            val uri = Uri.parse(
                "androidamap://route?" +
                        "sourceApplication=${context.getString(R.string.app_name)}" +
                        "&dlat=${latitude}" +
                        "&dlon=${longitude}" +
                        "&dname=${Uri.encode(addressName)}" +
                        "&dev=0" +  // 起终点是否使用偏移
                        "&t=0"      // 路线计算方式
            )
            // The destination name is encoded, while the coordinates go in through Double's
            // default text form, so 30.25 and 120.5 become dlat=30.25&dlon=120.5.
            intent.data = uri
            context.startActivity(intent)
        } catch (e: Exception) {
            Log.e(TAG, "打开高德地图失败: ${e.message}")
        }
    }

    private fun openTencentMapNavigation() {
        try {

            SharedUtil.newInstance(context).set("gps_orderNo", orderNo)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.setPackage(TENCENT_MAP_PACKAGE)

            // 腾讯地图路线规划参数
            val uri = Uri.parse(
                "qqmap://map/routeplan?" +
                        "type=drive" +
                        "&from=我的位置" +
                        "&to=${Uri.encode(addressName)}" +
                        "&tocoord=$latitude,$longitude" +
                        "&referer=${context.getString(R.string.app_name)}"

            )
            // tocoord takes latitude first, then longitude, separated by a comma; the start is
            // given by name rather than by coordinates.
            intent.data = uri
            context.startActivity(intent)
        } catch (e: Exception) {
            Log.e(TAG, "打开腾讯地图失败: ${e.message}")
        }
    }

    private fun openBaiduMapNavigation() {
        try {

            SharedUtil.newInstance(context).set("gps_orderNo", orderNo)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.setPackage(BAIDU_MAP_PACKAGE)

            // 百度地图路线规划参数
            val uri = Uri.parse(
                "baidumap://map/direction?" +
                        "destination=name:${Uri.encode(addressName)}" +
                        "|latlng:$latitude,$longitude" +
                        "&mode=driving" +
                        "&coord_type=gcj02" +
                        "&src=${context.getString(R.string.app_name)}"
            )
            // The destination packs name and coordinates into one value split by a pipe, and
            // coord_type states the coordinate system in which the same latitude and longitude are
            // read.
            intent.data = uri
            context.startActivity(intent)
        } catch (e: Exception) {
            Log.e(TAG, "打开百度地图失败: ${e.message}")
        }
    }
}
