/*
 * ViewModel for a screen where the user fills in a travel start or destination address, and
 * `setTypeAndAddress` must be called first to set the title and placeholder, restore any saved
 * address for that type, and load the server's address list. The chosen address lives in
 * `currentAddress`. That value is replaced by `onAddressItemClick` or filled in by
 * `handleMapResult`, and mirrored into `sendAddressText` and `otherLine` for binding. The button
 * commands post `currentAddress` through single live events, and `isAddressComplete` checks that
 * the bound text is no longer the placeholder.
 */
package com.dorbenia.arriveontheway.viewmodels.address

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amap.api.services.core.PoiItem
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.AddAddressEntity
import me.goldze.mvvmhabit.utils.ToastUtils

class TravelAddAddressViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    companion object {
        /**
         * These titles double as type keys: `setTypeAndAddress` and `isAddressComplete` compare
         * against the same literal, so changing the text means changing those comparisons too.
         */
        val TYPE_START: String = "填写出发地信息"
        val TYPE_END: String = "填写目的地信息"
    }

    var currentType: String? = null
    var mContext: Context? = null
    var sharedUtil: SharedUtil? = null
    /**
     * Starts as an empty entity, so both button events post a non-null object even before any
     * address is chosen.
     */
    var currentAddress: AddAddressEntity? = AddAddressEntity()

    var titleText: ObservableField<String> = ObservableField<String>("")
    var sendAddressText: ObservableField<String> = ObservableField<String>("")
    var otherLine: ObservableField<String> = ObservableField<String>("")
    /**
     * True only after a successful response parses to a non-empty list; set false if parsing
     * throws.
     */
    val hasData = ObservableBoolean(false)

    val addressList: MutableLiveData<List<AddAddressEntity>> = MutableLiveData<List<AddAddressEntity>>()
    val selectedAddress: MutableLiveData<AddAddressEntity> = MutableLiveData<AddAddressEntity>()
    val chooseAddressEvent: SingleLiveEvent<AddAddressEntity> = SingleLiveEvent<AddAddressEntity>()
    val registerEvent: SingleLiveEvent<AddAddressEntity> = SingleLiveEvent<AddAddressEntity>()

    var chooseAddressOnClickCommand: BindingCommand<View> =
        BindingCommand<View>(BindingAction { this.chooseAddressOnClick() })

    var btnRegisterOnClickCommand: BindingCommand<View> =
        BindingCommand<View>(BindingAction { this.btnRegisterOnClick() })


    fun setTypeAndAddress(type: String) {
        this.currentType = type
        titleText.set(type)
        // Any type other than the start literal gets the destination placeholder.
        if (type == "填写出发地信息") {
            sendAddressText.set("选择出发地地址")
        } else {
            sendAddressText.set("选择目的地地址")
        }

        // Restore the previously saved address for this type, if any
        if (TYPE_START == type) {
            val startAddress = SharedUtil.newInstance(getApplication()).travelStartAddress
            if (startAddress != null) {
                this.currentAddress = startAddress
                updateUIWithAddress(startAddress)
            }
        } else if (TYPE_END == type) {
            val endAddress = SharedUtil.newInstance(getApplication()).travelEndAddress
            if (endAddress != null) {
                this.currentAddress = endAddress
                updateUIWithAddress(endAddress)
            }
        }

        // Runs whether or not a saved address was restored above.
        getSendAddress()
    }

    private fun getSendAddress() {
        showDialog()
        val token = SharedUtil.newInstance(getApplication()).token

        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(RetrofitClient.apiService.receiverAddress(token),
                { result ->
                    dismissDialog()
                    // A non-success result only dismisses the dialog, leaving `addressList` and
                    // `hasData` as they were, with no toast.
                    if (result.isSuccess) {
                        try {
                            val gson = Gson()
                            // Round-trips `data` through JSON with a `TypeToken` so the elements
                            // come out as `AddAddressEntity` objects, whatever form `data` arrived
                            // in.
                            val jsonString = gson.toJson(result.data)
                            val listType = object :
                                TypeToken<List<AddAddressEntity>>() {}.getType()
                            val list = gson.fromJson<List<AddAddressEntity>?>(jsonString, listType)

                            hasData.set(list != null && !list.isEmpty())
                            addressList.setValue(list)
                        } catch (e: Exception) {
                            hasData.set(false)
                            Log.e(TAG, "数据处理异常: " + e.message)
                        }
                    }
                }, { throwable ->
                    dismissDialog()
                    Log.e(TAG, throwable.message ?: throwable.toString())
                    ToastUtils.showShort(throwable.message)
                })
    }

    private fun chooseAddressOnClick() {
        // `postValue` delivers later on the main thread; the value may still be the empty default
        // entity.
        chooseAddressEvent.postValue(this.currentAddress)
    }

    private fun updateUIWithAddress(address: AddAddressEntity?) {
        if (address != null) {
            // For example, city "A", district "B" and addressLine "C" display as "AB · C".
            sendAddressText.set(address.city + address.district + " · " + address.addressLine)
            otherLine.set(address.otherLine)
        }
    }

    private fun btnRegisterOnClick() {
        registerEvent.postValue(this.currentAddress)
    }

    /**
     * Read-only view of `selectedAddress` for observers.
     */
    val selectedAddress_2: LiveData<AddAddressEntity>
        get() = selectedAddress

    fun onAddressItemClick(address: AddAddressEntity) {
        selectedAddress.setValue(address)

        // Holds the list item itself, so a later `handleMapResult` writes its fields into that
        // same entity.
        this.currentAddress = address

        sendAddressText.set(address.city + address.district + " · " + address.addressLine)
        otherLine.set(currentAddress!!.otherLine)
    }

    fun handleMapResult(locationJson: String?) {
        try {
            val gson = Gson()
            // A null or malformed string throws here or below and ends in the toast, leaving
            // `currentAddress` as it was.
            val poiItem: PoiItem = gson.fromJson(locationJson, PoiItem::class.java)

            if (this.currentAddress == null) {
                this.currentAddress = AddAddressEntity()
            }

            // Fields are written one by one, so an exception partway leaves `currentAddress`
            // partly updated; `otherLine` is never touched here.
            currentAddress!!.province = poiItem.getProvinceName()
            currentAddress!!.city = poiItem.getCityName()
            currentAddress!!.district = poiItem.getAdName()
            currentAddress!!.addressLine = poiItem.getTitle()
            currentAddress!!.latitude = poiItem.getLatLonPoint().getLatitude()
            currentAddress!!.longitude = poiItem.getLatLonPoint().getLongitude()

            // Only the address text is refreshed; `otherLine` keeps whatever was shown before.
            sendAddressText.set(poiItem.getCityName() + poiItem.getAdName() + " · " + poiItem.getTitle())
        } catch (e: Exception) {
            ToastUtils.showShort("地址解析失败")
        }
    }

    /**
     * Completeness is judged from the displayed text, not from `currentAddress` fields. It passes
     * once the text differs from the current type's placeholder. A null `currentType` falls to the
     * destination check.
     */
    fun isAddressComplete(): Boolean {
        if (currentType == "填写出发地信息") {
            if (TextUtils.isEmpty(sendAddressText.get()) ||
                sendAddressText.get() == "选择出发地地址"
            ) {
                ToastUtils.showShort("请选择地址")
                return false
            }
        } else {
            if (TextUtils.isEmpty(sendAddressText.get()) ||
                sendAddressText.get() == "选择目的地地址"
            ) {
                ToastUtils.showShort("请选择地址")
                return false
            }
        }
        return true
    }
}
