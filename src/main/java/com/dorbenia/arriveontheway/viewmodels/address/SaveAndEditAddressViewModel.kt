/*
 * Backs an address form: one shared address record is filled either from an existing entry through
 * setData or from a map pick through handleMapResult, and the form text lives in bound observable
 * fields. Saving copies the form text into that record, validates it, then posts it with the
 * stored token and closes the screen on success. setTypeAndSaveAddress and mContext should be set
 * before the user saves, since both are read only at save time.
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
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.AddressListEntity
import me.goldze.mvvmhabit.utils.ToastUtils

class SaveAndEditAddressViewModel (
    application: Application
) : BaseViewModel<BaseModel?>(application) {

    /**
     * Stays null until setData, handleMapResult or a save creates it; all three paths write into
     * the same instance.
     */
    private var currentAddress: AddressListEntity.RecordsDTO? = null
    var mContext: Context? = null
    /**
     * Sent as a string on save, so type 2 becomes "2"; defaults to 0.
     */
    private var typeInt: Int = 0
    fun setTypeAndSaveAddress (type: Int) {
        typeInt = type
    }

    /**
     * This initial text is compared verbatim in isAddressComplete to detect that no address was
     * picked yet.
     */
    var sendAddressText: ObservableField<String> = ObservableField("填写地址")
    var otherLine = ObservableField("")
    var nameText = ObservableField("")
    var phoneText = ObservableField("")

    // 点击事件
    var chooseAddressOnClickCommand: BindingCommand<View> = BindingCommand(
        ::chooseAddressOnClick)
    /** 选择地址 **/
    private fun chooseAddressOnClick() {
        // May post null for a new address; observers receive each post once.
        chooseAddressEvent.postValue(currentAddress)
    }
    var saveAddressOnClickCommand: BindingCommand<View> = BindingCommand(
        ::saveAddressOnClick)
    /** 保存地址 **/
    private fun saveAddressOnClick() {
        // Created lazily so a save without a prior pick still has a record to fill.
        if (currentAddress == null) {
            currentAddress = AddressListEntity.RecordsDTO()
        }
        currentAddress!!.recipientName = nameText.get()!!.trim()
        currentAddress!!.recipientPhone = phoneText.get()!!.trim()
        currentAddress!!.otherLine = otherLine.get()?.trim()
        currentAddress!!.type = java.lang.String.valueOf(typeInt)

        // Checks run in order and stop at the first failure, showing its own toast.
        if (isAddressComplete) {
            val token = SharedUtil.newInstance(getApplication()).token
            showDialog()
            NetworkingTools.newInstance(getApplication(), mContext).handleObservableCode(
                RetrofitClient.getApiService().saveAddress(token, currentAddress),
                { result ->
                    dismissDialog()
                    // A non-success result only dismisses the dialog and keeps the screen open.
                    if (result.isSuccess) {
                        ToastUtils.showShort("保存成功")
                        finish()
                    }
                },
                { throwable ->
                    dismissDialog()
                    Log.e(TAG, throwable.message, throwable)
                    ToastUtils.showShort(throwable.message)
                }
            )
        }
    }

    val chooseAddressEvent = SingleLiveEvent<AddressListEntity.RecordsDTO?>()


    /** 设置地址 **/
    fun setData (dto: AddressListEntity.RecordsDTO?) {
        // A null entry is ignored and leaves the current form untouched.
        if (dto == null) {
            return
        }
        currentAddress = dto
        // For example, city "A", district "B" and line "C" show as "AB · C".
        sendAddressText.set(currentAddress!!.city + currentAddress!!.district + " · " + currentAddress!!.addressLine)
        otherLine.set(currentAddress!!.otherLine)
        nameText.set(currentAddress!!.recipientName)
        phoneText.set(currentAddress!!.recipientPhone)
    }

    fun handleMapResult (locationJson: String?) {
        try {
            val gson = Gson()
            // Any failure here, including bad JSON or a missing coordinate, is caught, and fields
            // set before the failure keep their new values.
            val poiItem: PoiItem = gson.fromJson(locationJson, PoiItem::class.java)
            if (currentAddress == null) {
                currentAddress = AddressListEntity.RecordsDTO()
            }
            currentAddress!!.setProvince(poiItem.provinceName)
            currentAddress!!.setCity(poiItem.cityName)
            // The POI area name fills district and its title fills the address line.
            currentAddress!!.setDistrict(poiItem.adName)
            currentAddress!!.setAddressLine(poiItem.title)
            currentAddress!!.setLatitude(poiItem.latLonPoint.latitude)
            currentAddress!!.setLongitude(poiItem.latLonPoint.longitude)
            sendAddressText.set(poiItem.cityName + poiItem.adName + " · " + poiItem.title)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort("地址解析失败")
        }
    }

    private val isAddressComplete: Boolean
        get() {
            if (TextUtils.isEmpty(sendAddressText.get()) || sendAddressText.get() == "填写地址") {
                ToastUtils.showShort("请选择地址")
                return false
            }
            if (TextUtils.isEmpty(nameText.get())) {
                ToastUtils.showShort("请输入联系人姓名")
                return false
            }
            if (TextUtils.isEmpty(phoneText.get())) {
                ToastUtils.showShort("请输入联系电话")
                return false
            }
            // Accepts exactly 11 digits starting with 1 then 3 to 9, so 13812345678 passes and
            // 12812345678 fails.
            if (!phoneText.get()!!.matches("^1[3-9]\\d{9}$".toRegex())) {
                ToastUtils.showShort("请输入正确的手机号")
                return false
            }
            return true
        }

}
