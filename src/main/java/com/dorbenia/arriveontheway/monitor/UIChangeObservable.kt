/*
 * Groups three Boolean SingleLiveEvent fields, each created empty, that observers can watch for UI
 * change signals.
 */
package com.dorbenia.arriveontheway.monitor

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

class UIChangeObservable {
    var pSwitchEvent00: SingleLiveEvent<Boolean> = SingleLiveEvent()//创建一个观察者
    var pSwitchEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()//创建一个观察者
    var pSwitchEvent02: SingleLiveEvent<Boolean> = SingleLiveEvent()//创建一个观察者
}
