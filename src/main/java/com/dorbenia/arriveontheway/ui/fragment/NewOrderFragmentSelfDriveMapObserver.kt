/*
 * Callable wrapper that passes each received point list on to the fragment it holds.
 */
package com.dorbenia.arriveontheway.ui.fragment

import com.dorbenia.arriveontheway.bean.LatLonStringPoint

/**
 * 观察者 → 用收到的经纬度点集合初始化自驾地图
 */
class NewOrderFragmentSelfDriveMapObserver(private val fragment: NewOrderFragment) :
    (List<LatLonStringPoint>) -> Unit {
        
    override fun invoke(pointList: List<LatLonStringPoint>) {
        // The list goes unchanged to the self-drive map setup.
        fragment.initSelfDriveMap(pointList)
    }
}
