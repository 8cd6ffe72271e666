/*
 * Backs the screen that creates or edits one address record, held in currentAddress. setData loads
 * an existing record. handleMapResult fills location fields from a map result given as PoiItem
 * JSON. Both update the text shown through the observable fields. Saving copies otherLine and
 * typeInt into the record, requires a non-empty address text, posts the record with the stored
 * token, and closes the screen on success. Whichever of saving or a map result runs first creates
 * the record if setData gave none.
 */
package com.dorbenia.arriveontheway.viewmodels.address

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.databinding.ObservableField

import com.amap.api.services.core.PoiItem
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.google.gson.Gson

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.AddressListEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.ToastUtils

class TravelSaveAndEditAddressViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    var mContext: Context? = null

    /**
     * Written into the record's type as a string on each save.
     */
    var typeInt: Int = 0
    var sendAddressText: ObservableField<String> = ObservableField("")
    var otherLine: ObservableField<String> = ObservableField("")

    /**
     * Stays null until setData gets a record, or a save or map result creates an empty one.
     */
    private var currentAddress: AddressListEntity.RecordsDTO? = null

    // 传递当前地址数据
    val chooseAddressEvent = SingleLiveEvent<AddressListEntity.RecordsDTO>()

    //设置基本数据
    fun setData(dataItem: AddressListEntity.RecordsDTO?) {
        // A null item leaves the current record and fields unchanged.
        dataItem?.let {
            currentAddress = it
            sendAddressText.set(currentAddress?.addressLine)
            otherLine.set(currentAddress?.otherLine)
        }
    }

    //选择地址
    var chooseAddressOnClickCommand: BindingCommand<View> = BindingCommand(object : BindingAction {
        override fun call() {
            chooseAddressOnClick()
        }
    })

    //选择地址
    private fun chooseAddressOnClick() {
        // Posts the current record, which may be null, so the view can open the address chooser
        // with it.
        chooseAddressEvent.postValue(currentAddress);
    }

    //点击保存地址
    var saveAddressOnClickCommand: BindingCommand<View> = BindingCommand(object : BindingAction {
        override fun call() {
            saveAddressOnClick()
        }
    })

    //保存地址
    private fun saveAddressOnClick() {
        if (currentAddress == null) {
            currentAddress = AddressListEntity.RecordsDTO()
        }

        // The record is changed before validation, so a save that fails the check still leaves
        // these values in it.
        currentAddress!!.otherLine = otherLine.get()?.trim()
        currentAddress!!.type = typeInt.toString()

        // Only the shown address text is checked. Text from setData passes even when no map result
        // has supplied coordinates.
        if (!isAddressComplete()) {
            return
        }

        // The token is read again on each save, unlike the list screen's, which is read once.
        val token = SharedUtil.newInstance(getApplication<Application>()).token

        showDialog()
        NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
            RetrofitClient.getApiService().saveAddress(token, currentAddress),
            { result: BaseResponse<*> ->
                dismissDialog()
                // On a non-success result the dialog closes but the screen stays open.
                if (result.isSuccess) {
                    ToastUtils.showShort("保存成功")
                    finish()
                }
            },
            { throwable: Throwable ->
                dismissDialog()
                Log.e(TAG, throwable.message ?: throwable.toString())
                ToastUtils.showShort(throwable.message)
            })
    }

    //处理地图类返回参数
    fun handleMapResult(locationJson: String?) {
        try {
            // Malformed or null JSON, or a missing latLonPoint, throws and is caught below. Fields
            // assigned before the failure keep their new values.
            val locationInfo: PoiItem = Gson().fromJson(locationJson, PoiItem::class.java)

            if (currentAddress == null) {
                currentAddress = AddressListEntity.RecordsDTO()
            }

            currentAddress!!.province = locationInfo.provinceName
            currentAddress!!.city = locationInfo.cityName
            currentAddress!!.district = locationInfo.adName

            currentAddress!!.addressLine = locationInfo.title
            currentAddress!!.latitude = locationInfo.latLonPoint.latitude
            currentAddress!!.longitude = locationInfo.latLonPoint.longitude

            // For example, cityName "A", adName "B" and title "C" show as "AB · C", while
            // addressLine stores only "C".
            sendAddressText.set(locationInfo.cityName + locationInfo.adName + " · " + locationInfo.title)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort("地址解析失败")
        }
    }

    // 判断判定参数

    //判断地址完整性
    private fun isAddressComplete(): Boolean {
        // Null and empty text both fail, and the user is asked to choose an address.
        if (TextUtils.isEmpty(sendAddressText.get())) {
            ToastUtils.showShort("请选择地址")
            return false
        }
        return true
    }
}
