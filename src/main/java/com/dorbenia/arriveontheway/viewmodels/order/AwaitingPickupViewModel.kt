/*
 * Backs the detail screen for an order awaiting pickup or delivery. getOrderDetails fetches the
 * order with the token and orderIdStr fields, so the view sets both first. getData then spreads
 * the result over observable text fields, visibility flags and LiveData streams that the layout
 * and activity watch. The click commands at the bottom either fire SingleLiveEvents so the view
 * can open dialogs, or start activities with Bundles built from the cached entity. Calling runs as
 * a chain of requests: chatBind, then canContact, then bindPrivacyTel. Showing the receive code
 * starts a 60-second countdown that onCleared disposes.
 */
package com.dorbenia.arriveontheway.viewmodels.order

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.amap.api.services.core.LatLonPoint
import com.dorbenia.arriveontheway.ui.ViewPictureActivity
import com.dorbenia.arriveontheway.ui.order.EvaluateReceiveActivity
import com.dorbenia.arriveontheway.ui.order.PaymentActivity
import com.dorbenia.arriveontheway.ui.user.invoicefrag.SubmitInvoiceActivity
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.maskPhoneNumber
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.concurrent.TimeUnit
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.BindPrivacyTelEntity
import me.goldze.mvvmhabit.data.entity.BindPrivacyTelReq
import me.goldze.mvvmhabit.data.entity.CallChatBindEntity
import me.goldze.mvvmhabit.data.entity.CallChatBindReq
import me.goldze.mvvmhabit.data.entity.LocationEntity
import me.goldze.mvvmhabit.data.entity.OneBDataEntity
import me.goldze.mvvmhabit.data.entity.OneSDataEntity
import me.goldze.mvvmhabit.data.entity.OrderDetailsTravelEntity
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * Every click handler reads entity, so until a detail load succeeds they act on the blank
 * OrderDetailsTravelEntity created here.
 */
class AwaitingPickupViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    var sharedUtil: SharedUtil? = null
    var mContext: Context? = null
    /**
     * Replaced as a whole on each successful load and never merged with the previous order.
     */
    var entity: OrderDetailsTravelEntity = OrderDetailsTravelEntity()
    /**
     * Reused buffer for transportTime: it is cleared and refilled on each load, and the same list
     * instance is posted every time.
     */
    private val timeList: MutableList<String> = mutableListOf()
    /**
     * Reused buffer for pointList, cleared and refilled on each load like timeList.
     */
    private val pointArrayList: MutableList<LatLonPoint> = mutableListOf()
    /**
     * Receives one point per pullTravelLocation reply, built from the latitude and longitude of
     * that reply.
     */
    val currentDriverLocation = MutableLiveData<LatLonPoint>()
    var deliveryName = ObservableField("")
    var deliveryAgeGroup = ObservableField("")
    var deliveryTravelCount = ObservableField("")
    var sendAddress = ObservableField("")
    var sendAddressName = ObservableField("")
    var receiveAddress = ObservableField("")
    var receiveAddressName = ObservableField("")
    var amount = ObservableField("")
    var discountAmount = ObservableField("")
    var actualAmount = ObservableField("")
    var markupAmount = ObservableField("")
    var goodsInfo = ObservableField("")
    var pickUpTime = ObservableField("")
    var receiveTime = ObservableField("")
    var pickUpType = ObservableField("")
    var receiveType = ObservableField("")
    var orderNo = ObservableField("")
    var orderTime = ObservableField("")
    var payType = ObservableField("")
    /**
     * Label of the receive-code button; startCountDown replaces it with a seconds-remaining text
     * on each tick and restores this default when the countdown ends or fails.
     */
    var againCodeText = ObservableField("查看收货码")
    var orderIdStr: String? = null
    var isPriceDetailShown = ObservableBoolean(false)
    var isTransportShown = ObservableBoolean(false)
    var isIsOrderReview = ObservableBoolean(false)
    var isPayVisibility = ObservableBoolean(false)
    var isAgreeVisibility = ObservableBoolean(false)
    var isAgainCodeVisibility = ObservableBoolean(false)
    var isRefreshMapVisibility = ObservableBoolean(false)
    /**
     * False while the receive-code countdown is running and true again when it completes or
     * errors.
     */
    var canSendCode = ObservableBoolean(true)
    var token: String? = null
    val showPriceArrowEvent = SingleLiveEvent<Void>()
    val showAmendOrderEvent = SingleLiveEvent<Void>()
    val showConfirmOrderEvent = SingleLiveEvent<Void>()
    val showShareOrderEvent = SingleLiveEvent<Void>()
    val showDeleteOrderEvent = SingleLiveEvent<Void>()
    val showReceiveCodeEvent = SingleLiveEvent<String>()
    val chatEvent = SingleLiveEvent<String>()
    val callEvent = SingleLiveEvent<BindPrivacyTelEntity>()
    val showEditState01Event = SingleLiveEvent<Void>()
    val showEditState02Event = SingleLiveEvent<Void>()
    val showEditState03OrderState02Event = SingleLiveEvent<Void>()
    val showEditState03Event = SingleLiveEvent<Void>()
    val showEditState04Event = SingleLiveEvent<Void>()
    val infoData = MutableLiveData<OrderDetailsTravelEntity>()
    val remarkSet = MutableLiveData<String>()
    val transportTime = MutableLiveData<List<String>>()
    val pointList = MutableLiveData<List<LatLonPoint>>()
    val travelMode = MutableLiveData<String>()
    val isDataDelete = SingleLiveEvent<Void>()
    /**
     * Kept so a new countdown can cancel a running one and onCleared can stop it.
     */
    private var countDownDisposable: Disposable? = null

    /**
     * 获取订单详情
     */
    fun getOrderDetails() {
        // On success the dialog is closed 1.5 seconds later through a main-looper Handler; on
        // error it is closed at once. A non-success result changes no field and shows no toast.
        showDialog()
        NetworkingTools.newInstance(getApplication<Application>(), mContext)
            .handleObservableCode(RetrofitClient.getApiService(OrderDetailsTravelEntity::class.java)
                .orderTravelDetails(token, orderIdStr), { result ->
                    // 延迟1.5秒后关闭dialog
                    Handler(Looper.getMainLooper()).postDelayed({
                        dismissDialog()
                    }, 1500)

                    if (result.isSuccess) {
                        // Stored before getData runs, so the click handlers and pullTravelLocation
                        // see the new order.
                        entity = result.data
                        getData(entity)
                    }
                }, { throwable ->
                    dismissDialog()
                    Log.e(TAG, "Throwable: ${throwable.message}")
                    ToastUtils.showShort(throwable.message)
                },
            )
    }

    /**
     * Fills the UI in stages and returns early at the first missing block. With a null userInfo
     * nothing is set. With a null pickUpAddress only the user fields and infoData are updated.
     * With a null receiveAddress the sender address is set but prices, times and route are not.
     * Any other exception is caught by the outer try and logged, so the fields are left partly
     * updated.
     */
    private fun getData(entity: OrderDetailsTravelEntity) {
        try {
            // userInfo 空安全处理
            val userInfo = entity.userInfo
            if (userInfo == null) {
                Log.e(TAG, "userInfo is null")
                return
            }
            deliveryName.set(userInfo.nickName ?: "")
            infoData.postValue(entity)
            isIsOrderReview.set(entity.isOrderReview)
            deliveryAgeGroup.set(userInfo.ageGroup ?: "")
            // travelCount is put in as it stands, so 3 becomes "出行3次".
            deliveryTravelCount.set("出行${userInfo.travelCount}次")

            // pickUpAddress 空安全处理
            val pickUpAddress = entity.pickUpAddress
            if (pickUpAddress == null) {
                Log.e(TAG, "pickUpAddress is null")
                return
            }
            // Parts are joined without spaces around a middle-dot separator: city "A", district
            // "B", addressLine "C" and otherLine "D" give "AB · CD". A null part becomes empty,
            // while the separator stays.
            sendAddress.set("${pickUpAddress.city ?: ""}${pickUpAddress.district ?: ""} · ${pickUpAddress.addressLine ?: ""}${pickUpAddress.otherLine ?: ""}")
            // A null phone is masked as an empty string, so the name is still shown followed by a
            // space.
            sendAddressName.set("${pickUpAddress.recipientName ?: ""} ${maskPhoneNumber(pickUpAddress.recipientPhone ?: "")}")

            // receiveAddress 空安全处理
            val receiveAddress = entity.receiveAddress
            if (receiveAddress == null) {
                Log.e(TAG, "receiveAddress is null")
                return
            }
            this.receiveAddress.set("${receiveAddress.city ?: ""}${receiveAddress.district ?: ""} · ${receiveAddress.addressLine ?: ""}${receiveAddress.otherLine ?: ""}")
            receiveAddressName.set("${receiveAddress.recipientName ?: ""} ${maskPhoneNumber(receiveAddress.recipientPhone ?: "")}")

            // The discount gets a leading minus sign, and a missing discount or append amount is
            // shown as "0.00".
            this.amount.set("￥${entity.amount}")
            discountAmount.set("-￥${entity.discountAmount ?: "0.00"}")
            markupAmount.set("￥${entity.appendAmount ?: "0.00"}")
            // The total is actualAmount + appendAmount + editAmount parsed as Float, with null
            // parts counted as 0. It is formatted to two decimals with Locale.US so the separator
            // is always a dot. Example: "10.5", "2" and null give 12.5, shown as "12.50". If any
            // part fails to parse, the catch shows the raw actualAmount instead, or "0.00" when
            // that is null.
            val actualAmountValue = try {
                // 计算总价：实际支付 + 补价 + 改价
                val actual = entity.actualAmount?.toFloat() ?: 0f
                val append = entity.appendAmount?.toFloat() ?: 0f
                val edit = entity.editAmount?.toFloat() ?: 0f
                String.format(Locale.US, "%.2f", actual + append + edit)
            } catch (e: Exception) {
                entity.actualAmount ?: "0.00"
            }
            actualAmount.set(actualAmountValue)
            // Example: type "Book", weight 2 and sizes 30, 20 and 10 give
            // "Book/2kg/30cm*20cm*10cm". A null productType shows "未知".
            this.goodsInfo.set("${entity.productType ?: "未知"}/${entity.productWeight}kg/${entity.productSizeLength}cm*${entity.productSizeWidth}cm*${entity.productSizeHeight}cm")
            remarkSet.postValue(entity.remarks ?: "")
            pickUpTime.set(entity.pickUpTime ?: "")
            receiveTime.set(entity.receiveTime ?: "")
            this.pickUpType.set(entity.pickUpType ?: "")
            this.receiveType.set(entity.receiveType ?: "")
            orderNo.set(entity.id ?: "")
            orderTime.set(entity.createTime ?: "")
            // payType is set without an empty-string fallback, unlike the fields around it.
            payType.set(entity.payType)
            // transportTime 空安全处理
            timeList.clear()
            // The list is positional for the view: payTime, orderTime twice, actualPickUpTime,
            // actualReceiveTime, confirmTime. Missing times become empty strings, so there are
            // always six entries.
            transportTime.postValue(timeList.apply {
                add(entity.payTime ?: "")
                add(entity.orderTime ?: "")
                add(entity.orderTime ?: "")
                add(entity.actualPickUpTime ?: "")
                add(entity.actualReceiveTime ?: "")
                add(entity.confirmTime ?: "")
            })
            // States 2 and 3 both show the map refresh button, request the driver location once,
            // and set the pay button for editState 2 and the agree button for editState 1. Only
            // state 3 also sets the receive-code button, visible for editState 0, 3 or 4. Any
            // other state leaves these flags at their earlier values, which start as false.
            when (entity.orderState) {
                2 -> {
                    isRefreshMapVisibility.set(true)
                    pullTravelLocation()
                    isPayVisibility.set(entity.editState == 2)
                    isAgreeVisibility.set(entity.editState == 1)
                }

                3 -> {
                    isRefreshMapVisibility.set(true)
                    pullTravelLocation()
                    isPayVisibility.set(entity.editState == 2)
                    isAgreeVisibility.set(entity.editState == 1)
                    isAgainCodeVisibility.set(entity.editState == 0 || entity.editState == 3 || entity.editState == 4)
                }
                else -> {}
            }

            // 路线点 - 包含travelStartAddress等多个点
            try {
                // Points are added in route order: travel start, pickup, receive, travel end. Each
                // add has its own try, so one bad coordinate drops only that point.
                pointArrayList.clear()
                // travelInfo 空安全处理
                val travelInfo = entity.travelInfo
                // When travelInfo is null, its start and end points are left out and travelMode is
                // posted as ""; the rest of getData still runs.
                if (travelInfo == null) {
                    Log.e(TAG, "travelInfo is null")
                }

                // 从travelInfo中提取各种地址点（安全处理）
                travelInfo?.travelStartAddress?.let {
                    try {
                        pointArrayList.add(LatLonPoint(it.latitude, it.longitude))
                    } catch (e: Exception) {
                        Log.e(TAG, "Add start point error: ${e.message}")
                    }
                }
                try {
                    pointArrayList.add(LatLonPoint(pickUpAddress.latitude, pickUpAddress.longitude))  // 取件地址
                } catch (e: Exception) {
                    Log.e(TAG, "Add pickup point error: ${e.message}")
                }
                try {
                    pointArrayList.add(LatLonPoint(receiveAddress.latitude, receiveAddress.longitude))  // 收件地址
                } catch (e: Exception) {
                    Log.e(TAG, "Add receive point error: ${e.message}")
                }
                travelInfo?.travelEndAddress?.let {  // 结束地址（可为null）
                    try {
                        pointArrayList.add(LatLonPoint(it.latitude, it.longitude))
                    } catch (e: Exception) {
                        Log.e(TAG, "Add end point error: ${e.message}")
                    }
                }

                // Posts the same list instance that the next load clears and refills.
                pointList.postValue(pointArrayList)
                // 获取路线规划方式
                travelMode.postValue(travelInfo?.travelMode ?: "")

            } catch (e: Exception) {
                Log.e(TAG, "Map points error: ${e.message}")
                // 路线点处理失败不影响订单状态展示
            }

            // isDataFlag 安全处理
            try {
                // isDataFlag is only checked when both addresses were present, because the earlier
                // returns skip this step.
                if (entity.isDataFlag) {
                    isDataDelete.call()
                }
            } catch (e: Exception) {
                Log.e(TAG, "isDataFlag error: ${e.message}")
                // 数据删除事件失败不影响主流程
            }

        } catch (e: Exception) {
            Log.e(TAG, "getData error: ${e.message}")
            e.printStackTrace()
        }
    }
    /**
     * Opens payment for an extra charge. editAmount is passed under the "actualAmount" key, or
     * empty when it is null, together with the fixed type "markup" and orderType "2".
     */
    private fun payOnClick() {
        val bundle = Bundle()
        bundle.putString("id", entity.id)
        bundle.putString("actualAmount", entity.editAmount ?: "")
        bundle.putString("type", "markup")
        bundle.putString("orderType", "2")
        startActivity(PaymentActivity::class.java, bundle)
    }

    private fun priceArrowOnClick() {
        showPriceArrowEvent.call()
    }

    private fun amendOnClick() {
        showAmendOrderEvent.call()
    }

    private fun shareOnClick() {
        showShareOrderEvent.call()
    }

    private fun confirmOnClick() {
        showConfirmOrderEvent.call()
    }

    /**
     * The productImages string is passed through unchanged under "pictures".
     */
    private fun lookGoodsOnClick() {
        val bundle = Bundle()
        bundle.putString("pictures", entity.productImages)
        startActivity(ViewPictureActivity::class.java, bundle)
    }

    private fun invoiceOnClick() {
        // An order that is already invoiced only shows a toast, and no screen is opened.
        if (entity.isInvoice) {
            ToastUtils.showShort("该订单已开具发票")
            return
        }
        val orderIdList = arrayListOf<String>()
        // The invoice screen gets a one-element list holding this screen's order id.
        orderIdList.add(orderIdStr!!)
        // 实际支付 + 补价 + 改价
        val total = (entity.actualAmount?.toFloat() ?: 0f) + (entity.appendAmount?.toFloat() ?: 0f) + (entity.editAmount?.toFloat() ?: 0f)

        val bundle = Bundle()
        bundle.putStringArrayList("order_id_list", orderIdList)
        bundle.putFloat("total_amount", total)

        startActivity(SubmitInvoiceActivity::class.java, bundle)
    }

    private fun deleteOnClick() {
        showDeleteOrderEvent.call()
    }

    private fun chatOnClick() {
        chatEMBind()
    }

    /**
     * Returns without a request or message when travelInfo or its travelId is null. On success it
     * posts the other user's id through chatEvent so the view can open the chat; no dialog is
     * shown on this path.
     */
    private fun chatEMBind() {
        val request = CallChatBindReq()
        request.orderId = entity.id
        request.travelId = entity.travelInfo?.travelId ?: return

        NetworkingTools.newInstance(getApplication<Application>(), mContext)
            .handleObservableCode(RetrofitClient.getApiService(CallChatBindEntity::class.java)
                .chatBind(token, request), { result ->
                    if (result.isSuccess) {
                        chatEvent.postValue(entity.travelInfo.userId)
                    }
                }, { throwable ->
                    dismissDialog()
                    Log.e(TAG, throwable.message ?: "")
                    ToastUtils.showShort(throwable.message)
                },
            )
    }

    /**
     * Step one of the call chain. The dialog shown here is closed as soon as chatBind answers,
     * before canContact is asked.
     */
    private fun callOnClick() {
        showDialog()
        val request = CallChatBindReq()
        request.orderId = entity.id
        // Without a travel id the dialog is closed again and no request is sent.
        request.travelId = entity.travelInfo?.travelId ?: run {
            dismissDialog()
            return
        }

        NetworkingTools.newInstance(getApplication<Application>(), mContext)
            .handleObservableCode(RetrofitClient.getApiService(CallChatBindEntity::class.java)
                .chatBind(token, request), { result ->
                    dismissDialog()
                    if (result.isSuccess) {
                        val callChat = result.data!!

                        // Passes the chatBind result along, because its user ids and order or
                        // travel ids drive the next two requests.
                        isCanContact(callChat)
                    }
                }, { throwable ->
                    dismissDialog()
                    Log.e(TAG, throwable.message ?: "")
                    ToastUtils.showShort(throwable.message)
                },
            )
    }

    //AB是否可通话
    private fun isCanContact(entity: CallChatBindEntity) {
        // Asks whether userIdA and userIdB may still contact each other. A true isData goes on to
        // bind a privacy number, false shows a "channel closed" toast, and a non-success reply
        // ends the chain silently.
        NetworkingTools.newInstance(getApplication<Application>(), mContext)
            .handleObservableCode(RetrofitClient.getApiService(OneBDataEntity::class.java)
                .canContact(token, entity.userIdA, entity.userIdB), { result ->
                    if (result.isSuccess) {
                        val canContact = result.data

                        if (canContact.isData) {
                            bindPrivacyTel(entity)
                        } else {
                            ToastUtils.showShort("当前联系通道已关闭")
                        }
                    }
                }, { throwable ->
                    dismissDialog()
                    Log.e(TAG, throwable.message ?: "")
                    ToastUtils.showShort(throwable.message)
                },
            )
    }

    private fun bindPrivacyTel(entity: CallChatBindEntity) {
        // callType is fixed at 3. orderId and travelId come from the chatBind result, not from
        // this.entity.
        val request = BindPrivacyTelReq()
        request.callType = 3
        request.orderId = entity.orderId
        request.travelId = entity.travelId

        NetworkingTools.newInstance(getApplication<Application>(), mContext)
            .handleObservableCode(RetrofitClient.getApiService(BindPrivacyTelEntity::class.java)
                .bindPrivacyTel(token, request), { result ->
                    dismissDialog()
                    if (result.isSuccess) {
                        val privacyTel = result.data
                        // The view receives the bound number entity through callEvent to place the
                        // call.
                        callEvent.postValue(privacyTel)
                    }
                }, { throwable ->
                    dismissDialog()
                    Log.e(TAG, throwable.message ?: "")
                    ToastUtils.showShort(throwable.message)
                },
            )
    }

    private fun evaluateReceiveOnClick() {
        val bundle = Bundle()
        bundle.putString("orderId", orderIdStr)
        startActivity(EvaluateReceiveActivity::class.java, bundle)
    }

    /**
     * Fetches the receive code for entity.id. On success it posts the code for the view to show
     * and locks the button through startCountDown. This method does not read canSendCode itself.
     */
    private fun againCodeOnClick() {
        showDialog()
        NetworkingTools.newInstance(getApplication<Application>(), mContext)
            .handleObservableCode(RetrofitClient.getApiService(OneSDataEntity::class.java)
                .getReceiveCode(token, entity.id), { result ->
                    dismissDialog()
                    if (result.isSuccess) {
                        val code = result.data.data

                        showReceiveCodeEvent.postValue(code)
                        startCountDown()
                    }
                }, { throwable ->
                    dismissDialog()
                    Log.e(TAG, throwable.message ?: "")
                    ToastUtils.showShort(throwable.message)
                },
            )
    }

    /**
     * 获取行程实时位置
     */
   private fun pullTravelLocation() {
        NetworkingTools.newInstance(getApplication<Application>(), mContext)
            .handleObservableCode(RetrofitClient.getApiService(LocationEntity::class.java)
                .pullTravelLocation(token, entity.travelInfo.travelId), { result ->
                    dismissDialog()
                    if (result.isSuccess && result.data != null) {
                        val location = result.data
                        // 将 LocationEntity 转换为 LatLonPoint
                        val latLonPoint = LatLonPoint(
                            location.latitude.toDouble(),
                            location.longitude.toDouble()
                        )
                        // 通知View层更新地图标记
                        currentDriverLocation.postValue(latLonPoint)
                    }
                }, { throwable ->
                    dismissDialog()
                    Log.e(TAG, throwable.message ?: "")
                    ToastUtils.showShort(throwable.message)
                },
            )
        }
    /**
     * Shows the dialog that pullTravelLocation's success or error callback then closes.
     */
    private fun refreshMapOnClick(){
        showDialog()
        pullTravelLocation()
    }

    private fun startCountDown() {
        canSendCode.set(false)

        // Cancels any running countdown first, so a second tap restarts the timer instead of
        // letting two timers write the label.
        if (countDownDisposable != null && !countDownDisposable!!.isDisposed) {
            countDownDisposable!!.dispose()
        }

        // Emits 0 to 59, the first at once and then one per second, so the label counts from 60s
        // down to 1s. The completion callback then restores the default label and unlocks the
        // button. observeOn puts every update on the main thread.
        countDownDisposable = Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                val remaining = 60 - t
                againCodeText.set("${remaining}s后重试")
            }, { throwable ->
                againCodeText.set("查看收货码")
                canSendCode.set(true)
            }, {
                againCodeText.set("查看收货码")
                canSendCode.set(true)
            })
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown so no tick writes to the fields after the ViewModel is cleared.
        countDownDisposable?.dispose()
    }

    /**
     * Layout-bound commands. Each one wraps a private handler and ignores the View argument.
     */
    var priceArrowOnClickCommand = BindingCommand<View>{ priceArrowOnClick() }
    var amendOnClickCommand = BindingCommand<View>{ amendOnClick() }
    var confirmOnClickCommand = BindingCommand<View>{ confirmOnClick() }
    var shareOnClickCommand = BindingCommand<View>{ shareOnClick() }
    var invoiceOnClickCommand = BindingCommand<View>{ invoiceOnClick() }
    var deleteOnClickCommand = BindingCommand<View>{ deleteOnClick() }
    var chatOnClickCommand = BindingCommand<View>{ chatOnClick() }
    var callOnClickCommand = BindingCommand<View>{ callOnClick() }
    var evaluateReceiveOnClickCommand = BindingCommand<View>{ evaluateReceiveOnClick() }
    val lookGoodsOnClickCommand = BindingCommand<View>{ lookGoodsOnClick() }
    val payOnClickCommand = BindingCommand<View>{ payOnClick() }
    val againCodeOnClickCommand = BindingCommand<View>{ againCodeOnClick() }
    val refreshMapOnClickCommand = BindingCommand<View>{ refreshMapOnClick() }
}
