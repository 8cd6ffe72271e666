/*
 * Wraps a map setup function so that each coordinate list it receives is handed on unchanged 200
 * ms later, on the main thread.
 */
package com.dorbenia.arriveontheway.ui.order

import android.os.Handler
import android.os.Looper
import com.amap.api.services.core.LatLonPoint

/**
 * 待取货Activity - 地图初始化回调（包含延迟执行逻辑）
 */
internal class AwaitingPickupMapInitCallback(private val mapInitFunction: (List<LatLonPoint>) -> Unit) : (List<LatLonPoint>) -> Unit {
    override fun invoke(latLonList: List<LatLonPoint>) {
        // Posting to the main looper makes the setup run on the UI thread even when invoke is
        // called from another thread.
        Handler(Looper.getMainLooper()).postDelayed(
            { mapInitFunction(latLonList) },
            200
        )
    }
}
