/*
 * Holds a map location's coordinates, name and address as LiveData for the view to observe.
 * setLocationData fills all four together.
 */
package com.dorbenia.arriveontheway.viewmodels.chat

import android.app.Application

import androidx.lifecycle.MutableLiveData

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel

class DisplayMapViewModel(application: Application) : BaseViewModel<BaseModel?>(application) {
    val latitude = MutableLiveData<Double>()
    val longitude = MutableLiveData<Double>()
    val locationName = MutableLiveData<String>()
    val address = MutableLiveData<String>()

    fun setLocationData(lat: Double, lng: Double, name: String, addr: String) {
        // Assigning value requires the main thread, as LiveData demands.
        latitude.value = lat
        longitude.value = lng
        locationName.value = name
        address.value = addr
    }
}
