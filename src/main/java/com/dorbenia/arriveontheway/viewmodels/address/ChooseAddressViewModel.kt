/*
 * Passes location-permission requests and checks from a screen straight to PermissionManager and
 * holds no state of its own.
 */
package com.dorbenia.arriveontheway.viewmodels.address

import android.app.Activity
import android.app.Application

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.manager.PermissionManager

class ChooseAddressViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    fun requestLocationPermission(
        activity: Activity?,
        onPermissionListener: PermissionManager.OnPermissionListener?
    ) {
        // The listener is handed on unchanged, so the result of the request reaches the caller
        // through it.
        PermissionManager.requestLocationPermission(activity, onPermissionListener)
    }

    fun checkLocationPermission(activity: Activity?) {
        PermissionManager.checkLocationPermission(activity)
    }

}
