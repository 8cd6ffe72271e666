/*
 * Backs a form where the user fills in a sender or receiver address. setTypeAndAddress must be
 * called first: it sets currentType, the title and the placeholder, loads any cached address for
 * that type, and requests the suggested address list. The working address is held in
 * currentAddress. Map results edit it in place and list picks replace it, and the choose and
 * register commands post it to the view as one-shot events. The bound text fields mirror it for
 * display and input, and isAddressComplete checks those fields, not currentAddress.
 */
package com.dorbenia.arriveontheway.viewmodels.address

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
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
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.AddAddressEntity
import me.goldze.mvvmhabit.utils.ToastUtils

class AddAddressViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    var currentType: String? = null
    var mContext: Context? = null
    var token = ""
    val selectedAddress = MutableLiveData<AddAddressEntity>()

    /**
     * Starts as an empty entity rather than null, so the choose and register events carry an
     * object even before any address is picked.
     */
    private var currentAddress: AddAddressEntity? = AddAddressEntity()

    // 页面 UI 状态
    var titleText = ObservableField("")           // 标题（填写寄件信息/填写收件信息）
    var sendAddressText = ObservableField("")     // 城市区县 · 地址行
    var otherLine = ObservableField("")           // 地址补充
    var nameText = ObservableField("")            // 联系人姓名
    var phoneText = ObservableField("")           // 联系电话

    // 是否有推荐地址数据
    val hasData = ObservableBoolean(false)

    // 存储推荐地址列表
    val addressList = MutableLiveData<List<AddAddressEntity>>()
    /**
     * Both events are posted with postValue, so observers receive them later on the main thread
     * and each value is delivered once.
     */
    val chooseAddressEvent = SingleLiveEvent<AddAddressEntity?>()
    val registerEvent = SingleLiveEvent<AddAddressEntity>()

    companion object{
        // These strings double as the page title; any other type gets the receive placeholder and
        // loads no cached address.
        val TYPE_SEND = "填写寄件信息"
        val TYPE_RECEIVE = "填写收件信息"
    }

    // 绑定选择地址的交互
    var chooseAddressOnClickCommand: BindingCommand<View> = BindingCommand {
        chooseAddressEvent.postValue(currentAddress)
    }

    var btnRegisterOnClickCommand: BindingCommand<View> = BindingCommand {
        registerEvent.postValue(currentAddress)
    }

    /**
     * 初始化页面类型 (寄件/收件)
     */
    fun setTypeAndAddress(type: String) {
        currentType = type
        titleText.set(type)

        // 根据类型设置初始提示文字
        if (type == TYPE_SEND) {
            sendAddressText.set("选择寄件地址")
        } else {
            sendAddressText.set("选择收件地址")
        }

        // 1. 尝试从缓存读取已选地址
        if (TYPE_SEND == type) {
            val saved = SharedUtil.newInstance(getApplication<Application>()).pickUpAddress
            saved?.let {
                currentAddress = it
                updateUIWithAddress(it)
            }
        } else if (TYPE_RECEIVE == type) {
            val saved = SharedUtil.newInstance(getApplication<Application>()).receiveAddress
            saved?.let {
                currentAddress = it
                updateUIWithAddress(it)
            }
        }

        // 2. 获取推荐地址列表（寄件地址）
        getSendAddress()
    }

    private fun updateUIWithAddress(entity: AddAddressEntity?) {
        entity?.let {
            // The display format is city, district, " · ", then address line, e.g. "A", "B", "C"
            // gives "AB · C"; null parts appear as the text "null" in Kotlin templates.
            sendAddressText.set("${it.city}${it.district} · ${it.addressLine}")
            otherLine.set(it.otherLine)
            nameText.set(it.recipientName)
            phoneText.set(it.recipientPhone)
        }
    }



    // 获取推荐寄件地址
    private fun getSendAddress() {
        // The dialog is dismissed in both callbacks; a non-success response only dismisses it, so
        // hasData and addressList keep their old values.
        showDialog()
        val token = SharedUtil.newInstance(getApplication<Application>()).token
        NetworkingTools.newInstance(getApplication<Application>(), mContext)
            .handleObservableCode(RetrofitClient.getApiService().senderAddress(token),
                { entityModelObj ->
                    dismissDialog()
                    if (entityModelObj.isSuccess()) {
                        try {
                            // Round-trips the untyped payload through JSON to turn it into a typed
                            // list; any parse error lands in the catch and marks the list as
                            // empty.
                            val jsonStr = Gson().toJson(entityModelObj.data)
                            val addresses = Gson().fromJson<List<AddAddressEntity>>(jsonStr,
                                object : TypeToken<List<AddAddressEntity>>() {}.type)
                            hasData.set(addresses != null && addresses.isNotEmpty())
                            addressList.setValue(addresses)
                        } catch (e: Exception) {
                            hasData.set(false)
                            Log.e(TAG, "数据处理异常: ${e.message}")
                        }
                    }
                }, { throwable ->
                    dismissDialog()
                    Log.e(TAG, throwable.message ?: throwable.toString())
                    ToastUtils.showShort(throwable.message)
                })
    }

    // 处理地图选点返回的地址数据
    fun handleMapResult(locationJson: String?) {
        try {
            val poiItem = Gson().fromJson(locationJson, PoiItem::class.java)
            // Needed because the field is nullable, and the edits below go through it.
            if (currentAddress == null) currentAddress = AddAddressEntity()

            // Edits the current entity in place. Name, phone and otherLine already on it are kept.
            // After onAddressItemClick, this is a copy of the object that was passed in there. Fields
            // assigned before a failure stay set.
            currentAddress!!.city = poiItem.cityName
            currentAddress!!.district = poiItem.adName
            currentAddress!!.addressLine = poiItem.title
            currentAddress!!.latitude = poiItem.latLonPoint.latitude
            currentAddress!!.longitude = poiItem.latLonPoint.longitude

            // Only the address line is refreshed; the name, phone and extra-line fields keep
            // whatever the user typed.
            sendAddressText.set("${poiItem.cityName}${poiItem.adName} · ${poiItem.title}")
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort("地址解析失败")
        }
    }

    fun onAddressItemClick(address: AddAddressEntity) {
        // 传递选中的地址对象回去
        selectedAddress.value = address

        // The JSON round-trip gives a separate copy, so later map edits to currentAddress do not
        // change the list item posted to selectedAddress.
        currentAddress = Gson().fromJson(Gson().toJson(address), AddAddressEntity::class.java)
        sendAddressText.set("${address.city}${address.district} · ${address.addressLine}")
        otherLine.set(currentAddress!!.otherLine)
        nameText.set(currentAddress!!.recipientName)
        phoneText.set(currentAddress!!.recipientPhone)
    }

    fun isAddressComplete(): Boolean {
        // Must match the placeholders set in setTypeAndAddress; a null currentType compares
        // against the receive placeholder.
        val currentText: String? =
            if (TYPE_SEND == currentType) "选择寄件地址" else "选择收件地址"

        // 判断文本是否仍为默认占位提示词
        if (TextUtils.isEmpty(sendAddressText.get()) || sendAddressText.get() == currentText) {
            ToastUtils.showShort("请选择地址")
            return false
        }

        if (TextUtils.isEmpty(sendAddressText.get())) {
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
        // 手机号基础验证
        if (!phoneText.get()!!.matches("^1[3-9]\\d{9}$".toRegex())) {
            ToastUtils.showShort("请输入正确的手机号")
            return false
        }

        // Only the bound text is checked; the coordinates on currentAddress are never validated.
        return true
    }

}
