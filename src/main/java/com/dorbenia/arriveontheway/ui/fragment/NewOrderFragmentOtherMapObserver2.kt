/*
 * Callable wrapper that passes each received point list on to the fragment it holds.
 */
package com.dorbenia.arriveontheway.ui.fragment

import com.dorbenia.arriveontheway.bean.LatLonStringPoint

/**
 * 观察者2 → 用收到的经纬度点集合初始化地图
 */
class NewOrderFragmentOtherMapObserver2(private val fragment: NewOrderFragment) :
    (List<LatLonStringPoint>) -> Unit {
        
    override fun invoke(pointList: List<LatLonStringPoint>) {
        // The list is handed over unchanged.
        fragment.initOtherMap(pointList)
    }
}
