/*
 * Holds the state of the home screen: send and receive address cards, trip start and end cards,
 * and flags that show or hide the ongoing-order and ongoing-trip cards. Card text comes from
 * addresses saved in SharedUtil (refreshData0, refreshData1) or from a one-shot device location
 * fix. That fix is reverse-geocoded and then saved as both the pickup and the trip start address.
 * isOrderOrTravelData asks the server for current orders and trips using token. Callers must set
 * sharedUtil, mContext and token first, because several paths dereference them. onDestroy releases
 * the location client.
 */
package com.dorbenia.arriveontheway.viewmodels.fragment

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.dorbenia.arriveontheway.ui.login.LoginWithPassWordActivity
import com.dorbenia.arriveontheway.ui.order.ConfirmOrderActivity
import com.dorbenia.arriveontheway.ui.travel.PublishTripActivity
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.maskPhoneNumber
import com.dorbenia.arriveontheway.utils.startLocationService
import com.dorbenia.arriveontheway.utils.startUserSurvey
import com.dorbenia.arriveontheway.utils.stopLocationService
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.AddAddressEntity
import me.goldze.mvvmhabit.data.entity.OneDataEntity
import me.goldze.mvvmhabit.data.entity.TravelDetailInfoEntity
import me.goldze.mvvmhabit.data.entity.UpDateInfoEntity
import me.goldze.mvvmhabit.data.entity.UserSurveyEntity
import me.goldze.mvvmhabit.manager.PermissionManager
import me.goldze.mvvmhabit.utils.ToastUtils

class HomeViewModel(application: Application) :
    BaseViewModel<BaseModel>(application) {

    //用户是否登录
    var isLogin = false

    /**
     * Session token. When it is null or empty, both server checks skip the request and clear their
     * flag, while upDate and homeSurvey pass it through unchanged.
     */
    var token: String? = null

    /**
     * Assigned only in onPermissionSuccess, and only when an activity is supplied. onDestroy
     * destroys it and sets it back to null.
     */
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null

    /**
     * Must be assigned before refreshData0 or refreshData1 is called, since both dereference it
     * with !!.
     */
    var sharedUtil: SharedUtil? = null
    /**
     * Passed to NetworkingTools and the permission check. The trip check's response handler
     * dereferences it with !!, so it must still be set when that response arrives.
     */
    var mContext: Context? = null

    /**
     * A value of 1 pairs with the order card and 2 with the travel card in closeToaOnClick. The
     * order check runs only while it is 1; the trip check runs in both.
     */
    val selectedState = MutableLiveData<Int>(1)

    /**
     * These defaults are placeholder prompts. refreshData0 compares sendAddressName with its
     * placeholder to decide whether saved addresses may overwrite the card.
     */
    var sendAddress = ObservableField<String>("要从哪里寄？")
    var sendAddressName = ObservableField<String>("填写联系人")
    var receiveAddress = ObservableField<String>("要寄到哪里？")
    var receiveAddressName = ObservableField<String>("填写联系人")

    //是否关闭
    private var isTClose = true
    private var isRClose = true

    //是否有订单数据
    var isHasOrderData = ObservableBoolean(false)

    /**
     * startAddressName starts empty, and refreshData1 applies saved trip addresses only once it is
     * non-empty.
     */
    var startAddress = ObservableField<String>("从哪里出发？")
    var startAddressName = ObservableField<String>("")
    var endAddress = ObservableField<String>("要到哪里？")
    var endAddressName = ObservableField<String>("")
    var isHasTravelData = ObservableBoolean(false)

    //主界面的寄件按钮点击事件
    lateinit var btnOnClickCommand: BindingCommand<View>

    //主页去做行程按钮点击事件
    lateinit var btnTravelOnClickCommand: BindingCommand<View>

    //关闭按钮点击事件
    lateinit var closeToaOnClickCommand: BindingCommand<View>
    /**
     * Delivers each posted update to observers once. upDate posts here only when the server
     * reports success.
     */
    val showUpDateDialogEvent: SingleLiveEvent<UpDateInfoEntity> = SingleLiveEvent()
    val showHomeSurvey: SingleLiveEvent<UserSurveyEntity> = SingleLiveEvent()

    /**
     * Each command wraps one private click handler so the layout can bind to it.
     */
    init {
        btnOnClickCommand = BindingCommand<View>({ btnOnClick() })
        btnTravelOnClickCommand = BindingCommand<View>({ btnTravelOnClick() })
        closeToaOnClickCommand = BindingCommand<View>({ closeToaOnClick() })
    }

    /**
     * Requests the ongoing-order state only when the token is non-empty and selectedState is 1.
     * Otherwise it clears the flag at once. A failed response hides the card, and a network error
     * leaves the flag unchanged.
     */
    private fun getIsHasOrder() {
        if (token != null && token!!.isNotEmpty() && selectedState.value == 1) {
            NetworkingTools.newInstance(getApplication(), mContext).handleObservableCode(
                RetrofitClient.getApiService(OneDataEntity::class.java)
                    .userHasOngoingOrder(token),
                onNext = {
                    dismissDialog()
                    if (it.isSuccess) {
                        val result = it.data
                        // The nested count decides visibility: a count of 2 shows the card, and 0
                        // hides it.
                        isHasOrderData.set(result.data > 0)
                    } else {
                        isHasOrderData.set(false)
                    }
                },
                onError = {
                    Log.e(TAG, it.message ?: it.toString())
                    ToastUtils.showShort(it.message)
                }
            )

        } else {
            isHasOrderData.set(false)
        }
    }

    /**
     * Loads the current trip, passing empty strings for the two extra arguments. A trip with at
     * least one order shows the travel card. If that trip's travelState is 1 and location
     * permission is granted, the location service is also started with the trip id. An empty order
     * list or an unsuccessful response hides the card and stops the service. A network error
     * changes neither.
     */
    private fun getIsHasReceiveData() {
        if (token != null && token!!.isNotEmpty()) {
            NetworkingTools.newInstance(getApplication(), mContext).handleObservableCode(
                RetrofitClient.getApiService(TravelDetailInfoEntity::class.java)
                    .travelDetail(token, "", ""),
                onNext = {
                    if (it.isSuccess) {
                        val result = it.data

                        if (result != null && result.orderList.size > 0) {
                            if (result.travelState == 1 && PermissionManager.checkLocationPermission(
                                    mContext
                                )
                            ) {
                                startLocationService(mContext!!, result.id)
                            }
                            isHasTravelData.set(true)
                        } else {
                            isHasTravelData.set(false)
                            stopLocationService(mContext!!)
                        }
                    } else {
                        isHasTravelData.set(false)
                        stopLocationService(mContext!!)
                    }
                },
                onError = {
                    Log.e(TAG, it.message ?: it.toString())
                    ToastUtils.showShort(it.message)
                }
            )
        } else {
            isHasTravelData.set(false)
        }
    }

    /**
     * Both requests are independent and asynchronous, so the two flags may update in either order.
     */
    fun isOrderOrTravelData() {
        getIsHasOrder()
        getIsHasReceiveData()
    }

    /**
     * Copies the saved pickup and receive addresses into the send card. This happens only when
     * both are saved and sendAddressName is no longer the placeholder. The location callback
     * resets that name to the placeholder, so this call leaves a located address in place until
     * initializationData(0) sets the name to an empty string.
     */
    fun refreshData0() {
        val pickUpInfo = sharedUtil!!.pickUpAddress
        val receiveAddress = sharedUtil!!.receiveAddress
        if (receiveAddress != null && pickUpInfo != null && sendAddressName.get() != "填写联系人") {
            // City and district are joined, then a dot separator and the address line: city A,
            // district B, line C gives "AB · C".
            sendAddress.set("${pickUpInfo.city}${pickUpInfo.district} · ${pickUpInfo.addressLine}")

            // Shows the contact name, two spaces, then the phone number passed through
            // maskPhoneNumber.
            sendAddressName.set(
                "${pickUpInfo.recipientName}  ${maskPhoneNumber(pickUpInfo.recipientPhone)}"
            )

            this.receiveAddress.set("${receiveAddress.city}${receiveAddress.district} · ${receiveAddress.addressLine}")
            receiveAddressName.set(
                "${receiveAddress.recipientName}  ${
                    maskPhoneNumber(receiveAddress.recipientPhone)
                }"
            )
        }
    }


    /**
     * Follows the same pattern for the trip card, guarded by a non-empty startAddressName. That
     * name is empty initially and after initializationData(1). It becomes non-empty only after the
     * location callback or an earlier refresh writes it.
     */
    fun refreshData1() {
        val startInfo = sharedUtil!!.travelStartAddress
        val endInfo = sharedUtil!!.travelEndAddress
        if (startInfo != null && endInfo != null && startAddressName.get() != "") {
            startAddress.set(startInfo.addressLine)
            // In the trip card, the name field holds province, city and district, while the
            // address field holds the address line.
            startAddressName.set("${startInfo.province}${startInfo.city}${startInfo.district}")

            endAddress.set(endInfo.addressLine)
            endAddressName.set("${endInfo.province}${endInfo.city}${endInfo.district}")
        }
    }

    /**
     * 主界面的寄件按钮点击事件
     */
    private fun btnOnClick() {
        // Without a login, both card buttons open the password login screen instead of their
        // target screen.
        if (!isLogin) {
            startActivity(LoginWithPassWordActivity::class.java)
        } else {
            startActivity(ConfirmOrderActivity::class.java)
        }
    }

    /**
     * 主页去做行程按钮点击事件
     */
    private fun btnTravelOnClick() {
        if (!isLogin) {
            startActivity(LoginWithPassWordActivity::class.java)
        } else {
            startActivity(PublishTripActivity::class.java)
        }
    }

    /**
     * 关闭按钮点击事件
     */
    private fun closeToaOnClick() {
        // Hides the card that matches the selected tab. Any value other than 1 or 2 does nothing.
        // The card stays hidden only until the next isOrderOrTravelData call sets its flag again.
        if (selectedState.value == 1) {
            isHasOrderData.set(false)
            isTClose = false
        } else if (selectedState.value == 2) {
            isHasTravelData.set(false)
            isRClose = false
        }
    }

    /**
     * Starts a single high-accuracy location fix that includes an address, then reverse-geocodes
     * it to fill the send and trip-start cards. It is meant to be called once location permission
     * is granted. Consent flags are set before the client is constructed, since the location SDK
     * checks them at construction.
     */
    fun onPermissionSuccess(activity: FragmentActivity?) {
        try {
            AMapLocationClient.updatePrivacyShow(activity, true, true)
            AMapLocationClient.updatePrivacyAgree(activity, true)
            if (activity != null) {
                // With a null activity no new client is created. If none existed before, the !!
                // below throws and the outer catch shows the error toast.
                locationClient = AMapLocationClient(activity.applicationContext)
            }

            // 配置定位参数
            locationOption = AMapLocationClientOption().apply {
                locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                isNeedAddress = true
                // Because only one fix is requested, the listener runs once per startLocation
                // call.
                isOnceLocation = true
            }

            // 设置定位监听
            locationClient!!.setLocationListener { amapLocation ->
                if (amapLocation != null && amapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
                    try {
                        // A new geocoder is created for every successful fix. Its listener
                        // captures that fix for the coordinate fallback.
                        val geocoderSearch = GeocodeSearch(activity!!.applicationContext)
                        geocoderSearch.setOnGeocodeSearchListener(object :
                            GeocodeSearch.OnGeocodeSearchListener {
                            override fun onGeocodeSearched(geocodeResult: GeocodeResult, rCode: Int) {}
                            override fun onRegeocodeSearched(result: RegeocodeResult, rCode: Int) {
                                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                                    result.regeocodeAddress?.let { addressInfo ->
                                        // 构建更精简的地址（去除省份，保留城市、区县和兴趣点名称）
                                        val address = StringBuilder().apply {
                                            // 城市（直辖市省略）
                                            addressInfo.city?.takeIf { it.isNotEmpty() && it !in listOf("北京市", "上海市", "天津市", "重庆市") }
                                                ?.let { append(it) }

                                            // 区县（可选）
                                            addressInfo.district?.takeIf { it.isNotEmpty() }?.let { append(it) }


                                            // 如果有兴趣点，则只保留最相关的那个
                                            addressInfo.pois?.takeIf { it.isNotEmpty() }?.let { poisList ->
                                                append("·")
                                                // Only the first POI title is used. City X, district
                                                // Y and first POI Z give "XY·Z"; with no POIs the
                                                // result is just "XY".
                                                append(poisList[0].title)
                                            }
                                        }.toString()

                                        // 在主线程更新UI
                                        activity!!.runOnUiThread {
                                            // The text is empty only when the city was a skipped
                                            // municipality or missing, and there was no district
                                            // and no POI. In that case raw coordinates are shown
                                            // to six decimals: 31.2304, 121.4737 becomes
                                            // 31.230400, 121.473700.
                                            if (address.isNotEmpty()) {
                                                sendAddress.set(address)
                                                // Resetting the contact line to the placeholder
                                                // makes refreshData0 skip until
                                                // initializationData(0) runs.
                                                sendAddressName.set("填写联系人")
                                                addressInfo.pois?.firstOrNull()?.title?.let { startAddress.set(it) }
                                                // This makes startAddressName non-empty, which lets
                                                // later refreshData1 calls apply saved trip
                                                // addresses.
                                                startAddressName.set(
                                                    "${addressInfo.province}${addressInfo.city}${addressInfo.district}"
                                                )
                                            } else {
                                                val latLonStr = String.format(
                                                    "位置: %.6f, %.6f",
                                                    amapLocation.latitude,
                                                    amapLocation.longitude
                                                )
                                                sendAddress.set(latLonStr)
                                            }

                                            // 保存地址信息到共享偏好中
                                            val addressInfoEntity = AddAddressEntity().apply {
                                                this.province = addressInfo.province
                                                this.city = addressInfo.city
                                                this.district = addressInfo.district
                                                this.addressLine = addressInfo.pois?.firstOrNull()?.title
                                                this.latitude = amapLocation.latitude
                                                this.longitude = amapLocation.longitude
                                            }

                                            // The same entity fills both the pickup slot and the
                                            // travel start slot.
                                            SharedUtil.newInstance(getApplication())
                                                .savePickUpAddress(addressInfoEntity)
                                            SharedUtil.newInstance(getApplication())
                                                .saveTravelStartAddress(addressInfoEntity)

                                        }
                                    }
                                } else {
                                    // 处理搜索异常
                                    activity!!.runOnUiThread {
                                        ToastUtils.showShort("定位异常")
                                    }
                                }
                            }
                        })

                        // 构造逆地理查询参数，可根据需求调整搜索半径等参数
                        val latLonPoint = LatLonPoint(
                            amapLocation.latitude,
                            amapLocation.longitude
                        )
                        // The search covers a 200-metre radius around the fix. The ALL extensions
                        // setting requests POIs, which the address builder above relies on.
                        val regeocodeQuery =
                            RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP)
                        regeocodeQuery.extensions = GeocodeSearch.ALL
                        // The result arrives later in onRegeocodeSearched. The surrounding catch
                        // only covers exceptions thrown while setting up the query.
                        geocoderSearch.getFromLocationAsyn(regeocodeQuery)
                    } catch (e: Exception) {
                        ToastUtils.showShort("定位异常")
                    }
                } else {
                    // 定位失败，处理错误信息
                    Log.e(TAG, "onPermissionSuccess: 定位失败")
                }
            }

            // 开始定位
            locationClient!!.setLocationOption(locationOption)
            locationClient!!.startLocation()
        } catch (e: Exception) {
            // This catch also covers failures from the consent calls and a missing client.
            ToastUtils.showShort("定位异常")
        }
    }

    //请求权限
    fun requestLocationPermission(
        activity: Activity,
        onPermissionListener: PermissionManager.OnPermissionListener
    ) {
        PermissionManager.requestLocationPermission(activity, onPermissionListener)
    }

    //检查权限
    fun checkLocationPermission(activity: Activity) {
        PermissionManager.checkLocationPermission(activity)
    }

    //初始化数据
    fun initializationData(typeInt: Int) {
        // 0 resets the send card and 1 resets the trip card; other values do nothing. Resetting
        // names to an empty string enables refreshData0 for the send card but blocks refreshData1
        // for the trip card.
        when (typeInt) {
            0 -> {
                sendAddress.set("要从哪里寄？")
                sendAddressName.set("")
                receiveAddress.set("要寄到哪里？")
                receiveAddressName.set("")
            }

            1 -> {
                startAddress.set("从哪里出发？")
                startAddressName.set("")
                endAddress.set("要到哪里？")
                endAddressName.set("")
            }
        }
    }

    /**
     * 检查更新
     */
    fun upDate() {
        // The loading dialog is dismissed on both success and error, so it never stays open after
        // a response.
        showDialog()
        NetworkingTools.newInstance(getApplication(), mContext).handleObservableCode(
            RetrofitClient.getApiService(UpDateInfoEntity::class.java)
                .upDate(token, "1.0.7", "Android"),
            onNext = {
                dismissDialog()
                if (it.isSuccess) {
                    // postValue can be called from any thread.
                    showUpDateDialogEvent.postValue(it.data)
                }
            },
            onError = {
                dismissDialog()
                Log.e(TAG, it.message ?: it.toString())
                ToastUtils.showShort(it.message)
            },
        )
    }

    //用户调查
    fun homeSurvey() {
        // Requests survey type 1 and ignores errors. The result is assigned through value, which
        // LiveData accepts only on the main thread.
        startUserSurvey(getApplication(), mContext, token, 1, onSuccess =
        {
            showHomeSurvey.value = it
        }, onError = {})
    }

    override fun onDestroy() {
        super.onDestroy()
        // 销毁定位客户端
        locationClient?.onDestroy()
        // Clearing the reference means a later onPermissionSuccess without an activity cannot
        // reuse the destroyed client.
        locationClient = null
    }
}
