/*
 * Backs the order detail screen: it turns a status title and a fetched order into bindable text,
 * visibility flags and LiveData for a map route and a timeline. setBundleData sets the flags and
 * then starts the detail request. A successful reply replaces entity, and getData fills the screen
 * from it. Click commands either fire a SingleLiveEvent for the view, open the picture viewer, or
 * start the phone contact chain chatBind → isCanContact → bindPrivacyTel → callEvent. token and
 * mContext must be set before any request, because every call passes them through.
 */
package com.dorbenia.arriveontheway.viewmodels.travel

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.amap.api.services.core.LatLonPoint
import com.dorbenia.arriveontheway.ui.ViewPictureActivity
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.BindPrivacyTelEntity
import me.goldze.mvvmhabit.data.entity.BindPrivacyTelReq
import me.goldze.mvvmhabit.data.entity.CallChatBindEntity
import me.goldze.mvvmhabit.data.entity.CallChatBindReq
import me.goldze.mvvmhabit.data.entity.CheckOrderStateEntity
import me.goldze.mvvmhabit.data.entity.OneBDataEntity
import me.goldze.mvvmhabit.utils.ToastUtils

class CheckOrderStateViewModel(application: Application) :
    BaseViewModel<BaseModel>(application) {
    /**
     * Set by the owning screen and passed to every NetworkingTools instance created here.
     */
    var mContext: Context? = null
    /**
     * Sent with every request in this class; nothing here checks it for null.
     */
    var token: String? = null
    /**
     * Starts as an empty default instance and is replaced only after a successful detail reply, so
     * click handlers fired before then read default values.
     */
    var entity: CheckOrderStateEntity = CheckOrderStateEntity()
    /**
     * Appended in getData and then posted as transportTime; the list object itself is what
     * observers receive.
     */
    private val timeList: MutableList<String> = mutableListOf()
    /**
     * Appended in getData in a fixed order and posted as pointList.
     */
    private val pointArrayList: MutableList<LatLonPoint> = mutableListOf()

    /**
     * The text fields below are written only by getData (orderState by setBundleData) and read by
     * the layout through data binding.
     */
    var orderState = ObservableField("")//订单状态
    var deliveryName = ObservableField("")//跑腿名称
    var sendAddress = ObservableField("")//取货地址
    var sendAddressName = ObservableField("")//取货地址联系人
    var receiveAddress = ObservableField("")//收货地址
    var receiveAddressName = ObservableField("")//收货地址联系人
    var amount = ObservableField("")//金额
    var markupAmount = ObservableField("")//加价
    var actualAmount = ObservableField("")//实付
    var goodsInfo = ObservableField("")//货物信息
    var pickUpTime = ObservableField("")//约定取货时间
    var receiveTime = ObservableField("")//约定收货时间
    var pickUpType = ObservableField("")//取货方式
    var receiveType = ObservableField("")//收货方式
    var pickTTime = ObservableField("")//取货时间
    var receiveTTime = ObservableField("")//收货时间

    //UI操作
    var hasIsOrderReview = ObservableBoolean(false)//是否已评论
    /**
     * The view flips this flag when showPriceArrowEvent fires; nothing in this class changes it.
     */
    var isPriceDetailShown = ObservableBoolean(false) //是否显示加价明细布局，默认不显示
    var isTransportShown = ObservableBoolean(false) //是否显示运输信息布局，默认不显示
    var hasPickup = ObservableBoolean(false) //是否显示已经取货，默认不显示
    var hasReceive = ObservableBoolean(false) //是否显示已经完成，默认不显示
    /**
     * The only flag that starts true; only the title "行程暂未开始" clears it.
     */
    var hasBottom = ObservableBoolean(true) //是否显示底部提示条，默认显示
    //OK操作
    var hasPickUpOnClick = ObservableBoolean(false) //是否显示确认接货，默认不显示
    var hasDeliveryOnClick = ObservableBoolean(false) //是否显示确认送达，默认不显示
    var hasEvaluateOnClick = ObservableBoolean(false) //是否显示OK评论，默认不显示
    var hasCheckReviewOnClick = ObservableBoolean(false)//是否显示查看评论，默认不显示
    //UI事件
    val showPriceArrowEvent = SingleLiveEvent<Void>()
    val showPickUpEvent = SingleLiveEvent<Void>()
    val showDeliveryEvent = SingleLiveEvent<Void>()
    val showEvaluateEvent = SingleLiveEvent<Void>()
    val showCheckReviewEvent = SingleLiveEvent<Void>()
    /**
     * Carries entity.userId once the chat binding succeeds.
     */
    val chatEvent = SingleLiveEvent<String>()
    /**
     * Carries the privacy number binding returned at the end of the call chain.
     */
    val callEvent = SingleLiveEvent<BindPrivacyTelEntity>()
    val showTwoPhoneEvent = SingleLiveEvent<Void>()
    val showOkGpsEvent = SingleLiveEvent<Void>()
    val showDeliveryGpsEvent = SingleLiveEvent<Void>()
    /**
     * Carries the warning text built in cancelOrderFinish.
     */
    val showCancelOrderDialog = SingleLiveEvent<String>()


    /**
     * These are posted with postValue, so the network callbacks in getData can publish them from
     * any thread.
     */
    val userInfoData = MutableLiveData<CheckOrderStateEntity.UserInfoDTO>()
    val pointList = MutableLiveData<List<LatLonPoint>>()
    val remarkSet = MutableLiveData<String>()
    val remarkTSet = MutableLiveData<String>()
    val travelMode = MutableLiveData<String>()
    val remarkRSet = MutableLiveData<String>()
    /**
     * Holds five entries, in the order built at the end of getData.
     */
    val transportTime = MutableLiveData<List<String>>()

    //查看详情调用展示内容
    fun setBundleData(title: String, orderNo: String) {
        orderState.set(title)
        when (title) {
            "正在前往取货" -> {
                hasPickUpOnClick.set(true)
            }
            "正在运输中" -> {
                hasDeliveryOnClick.set(true)
                hasPickup.set(true)
            }
            "行程暂未开始" -> {
                hasBottom.set(false)
            }
            else -> {
                hasPickup.set(true)
                hasReceive.set(true)
                hasEvaluateOnClick.set(true)
            }
        }
        // The fetch runs after the flags are set, so the review check in getData can still
        // override hasEvaluateOnClick from the else branch.
        getTravelOrderDetails(orderNo)
    }

    //查看详情
    private fun getTravelOrderDetails(orderNo: String) {
        showDialog()
        NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
            RetrofitClient.getApiService(CheckOrderStateEntity::class.java)
                .travelOrderDetails(token, orderNo),
            { t ->
                dismissDialog()
                if (t.isSuccess) {
                    // entity is replaced before getData runs, so later click handlers see the
                    // loaded order.
                    entity = t.data
                    getData(entity)
                }
            },
            { throwable ->
                dismissDialog()
                Log.e(TAG, throwable.message ?: throwable.toString())
                ToastUtils.showShort(throwable.message)
            }
        )
    }

    //设置页面数据
    private fun getData(entity: CheckOrderStateEntity) {
        //第一块
        entity.userInfo.apply {
            deliveryName.set(nickName)
            userInfoData.postValue(this)
        }
        //第二块
        entity.pickUpAddress.apply {
            // Joins city and district, then " · ", then the two address lines. For example, "A",
            // "B", "C" and "D" become "AB · CD". The same format is used for the receive address
            // below.
            sendAddress.set("$city$district · $addressLine$otherLine")
            sendAddressName.set("$recipientName $recipientPhone")
        }
        entity.receiveAddress.apply {
            receiveAddress.set("$city$district · $addressLine$otherLine")
            receiveAddressName.set("$recipientName $recipientPhone")
        }
        //第三块
        amount.set("￥${entity.commissionAmount}")
        markupAmount.set("￥${entity.appendAmount}")
        actualAmount.set(entity.totalAmount)
        // Example: type "Docs", weight 2, sizes 30, 20 and 10 give "Docs/2kg/30cm*20cm*10cm".
        goodsInfo.set("${entity.productType}/${entity.productWeight}kg/${entity.productSizeLength}cm*${entity.productSizeWidth}cm*${entity.productSizeHeight}cm")
        remarkSet.postValue(entity.remarks)
        //第五块
        pickUpTime.set(entity.pickUpTime)
        receiveTime.set(entity.receiveTime)
        pickUpType.set(entity.pickUpType)
        receiveType.set(entity.receiveType)
        //第六块
        pickTTime.set(entity.actualPickUpTime)
        remarkTSet.postValue(entity.travelInfo.pickUpRemarks)
        receiveTTime.set(entity.actualReceiveTime)
        remarkRSet.postValue(entity.travelInfo.receiveRemarks)
        //第七块
        if (entity.isTravelReview && (entity.orderState == 4 || entity.orderState == 9)) {
            hasIsOrderReview.set(true)//是否显示已经评论，默认不显示
            hasEvaluateOnClick.set(false)//是否显示OK去评论，默认不显示
            hasCheckReviewOnClick.set(true)//是否显示OK查看评论，默认不显示
        }
        //地图数据
        pointArrayList.add(
            LatLonPoint(
                entity.travelInfo.travelStartAddress.latitude,
                entity.travelInfo.travelStartAddress.longitude
            )
        )
        pointArrayList.add(
            LatLonPoint(
                entity.pickUpAddress.latitude,
                entity.pickUpAddress.longitude
            )
        )
        pointArrayList.add(
            LatLonPoint(
                entity.receiveAddress.latitude,
                entity.receiveAddress.longitude
            )
        )
        pointArrayList.add(
            LatLonPoint(
                entity.travelInfo.travelEndAddress.latitude,
                entity.travelInfo.travelEndAddress.longitude
            )
        )
        pointList.postValue(pointArrayList)
        //行程列表
        timeList.add(entity.orderTime)
        timeList.add(entity.orderTime)
        timeList.add(entity.actualPickUpTime)
        timeList.add(entity.actualReceiveTime)
        timeList.add(entity.confirmTime)
        transportTime.postValue(timeList)
        travelMode.postValue(entity.travelInfo.travelMode)
    }

    //点击事件
    //显示加价明细布局的点击事件
    private fun priceArrowOnClick() {
        showPriceArrowEvent.call()
    }

    /**
     * All three viewers pass one images string under the "pictures" key and differ only in which
     * field they read.
     */
    private fun lookGoodsOnClick() {
        val bundle = Bundle()
        bundle.putString("pictures", entity.productImages)
        startActivity(ViewPictureActivity::class.java, bundle)
    }

    private fun lookPickOnClick() {
        val bundle = Bundle()
        bundle.putString("pictures", entity.travelInfo.pickUpImages)
        startActivity(ViewPictureActivity::class.java, bundle)
    }

    private fun lookReceiveOnClick() {
        val bundle = Bundle()
        bundle.putString("pictures", entity.travelInfo.receiveImages)
        startActivity(ViewPictureActivity::class.java, bundle)
    }

    private fun pickUpOnClick() {
        showPickUpEvent.call()
    }

    private fun deliveryOnClick() {
        showDeliveryEvent.call()
    }

    private fun evaluateOnClick() {
        showEvaluateEvent.call()
    }

    private fun checkReviewOnClick() {
        showCheckReviewEvent.call()
    }

    private fun chatOnClick() {
        //环信聊天
        chatEMBind()
    }

    private fun okGpsOnClick() {
        showOkGpsEvent.call()
    }

    private fun deliveryGpsOnClick() {
        showDeliveryGpsEvent.call()
    }

    /**
     * Only orderState 2 starts the server-side bind chain for a privacy number. Any other state
     * asks the view to show the two-phone choice instead.
     */
    private fun callOnClick() {
        if (entity.orderState == 2) {
            entity.id.let { chatBind(it, entity.travelInfo.travelId) }
        } else {
            showTwoPhoneEvent.call()
        }
    }

    //环信聊天
    private fun chatEMBind() {
        val req = CallChatBindReq()
        req.orderId = entity.id
        req.travelId = entity.travelInfo!!.travelId
        NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
            RetrofitClient.getApiService(CallChatBindEntity::class.java)
                .chatBind(token, req),
            { t ->
                if (t.isSuccess) {
                    chatEvent.postValue(entity.userId)
                }
            },
            { throwable ->
                dismissDialog()
                Log.e(TAG, throwable.message ?: throwable.toString())
                ToastUtils.showShort(throwable.message)
            }
        )
    }

    //绑定手机号ABC
    private fun chatBind(orderId: String, travelId: String) {
        showDialog()
        val req = CallChatBindReq()
        req.orderId = orderId
        req.travelId = travelId
        NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
            RetrofitClient.getApiService(CallChatBindEntity::class.java)
                .chatBind(token, req),
            { t ->
                dismissDialog()
                if (t.isSuccess) {
                    // The bind result supplies both user ids for the contact check and the
                    // order/travel ids for the privacy binding.
                    isCanContact(t.data!!)
                }
            },
            { throwable ->
                dismissDialog()
                Log.e(TAG, throwable.message ?: throwable.toString())
                ToastUtils.showShort(throwable.message)
            }
        )
    }

    /**
     * The parameter entity shadows the class field of the same name, so every reference inside
     * means the bind result.
     */
    private fun isCanContact(entity: CallChatBindEntity) {
        //是否可以联系对方
        NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
            RetrofitClient.getApiService(OneBDataEntity::class.java)
                .canContact(token, entity.userIdA, entity.userIdB),
            { t ->
                if (t.isSuccess) {
                    // isData true lets the call go ahead. False shows the "channel closed" toast,
                    // and a reply that is not a success does nothing.
                    if (t.data.isData) {
                        bindPrivacyTel(entity)
                    } else {
                        ToastUtils.showShort("当前联系通道已关闭")
                    }

                }
            },
            { throwable ->
                dismissDialog()
                Log.e(TAG, throwable.message ?: throwable.toString())
                ToastUtils.showShort(throwable.message)
            }
        )
    }

    // 绑定隐私电话
    private fun bindPrivacyTel(entity: CallChatBindEntity) {
        // The order and travel ids come from the bind result, not from the loaded order; callType
        // is fixed at 1.
        val req = BindPrivacyTelReq()
        req.callType = 1

        req.orderId = entity.orderId
        req.travelId = entity.travelId

        NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
            RetrofitClient.getApiService(BindPrivacyTelEntity::class.java)
                .bindPrivacyTel(token, req),
            { t ->
                dismissDialog()
                if (t.isSuccess) {
                    // The view receives the binding and handles the dial itself.
                    callEvent.postValue(t.data)
                }
            },
            { throwable ->
                dismissDialog()
                Log.e(TAG, throwable.message ?: throwable.toString())
                ToastUtils.showShort(throwable.message)
            }
        )
    }

    /**
     * Compares the order number saved under "gps_orderNo" with orderNo, then posts the warning
     * dialog text.
     */
    fun cancelOrderFinish(orderNo: String) {
        val gpsOrderNo =
            SharedUtil.newInstance(getApplication<Application>() as Context).get("gps_orderNo")?.toString() ?: ""
        // Warns only when a navigation order number is stored and is orderNo. A missing or empty
        // value never warns.
        if (gpsOrderNo.isNotEmpty() && orderNo == gpsOrderNo) {
            showCancelOrderDialog.postValue("当前导航中订单已被取消，请结束当前导航，以免造成不必要的时间损失。")
            // Removing the stored number means a later cancel of the same order does not warn
            // again.
            SharedUtil.newInstance(getApplication<Application>() as Context).remove("gps_orderNo")
        }
    }

    //点击事件Command
    //显示加价明细布局的点击事件
    val priceArrowOnClickCommand: BindingCommand<View> =
        BindingCommand(BindingAction { priceArrowOnClick() })

    //查看货物的点击事件
    val lookGoodsOnClickCommand: BindingCommand<View> =
        BindingCommand(BindingAction { lookGoodsOnClick() })

    //查看取货的点击事件
    val lookPickOnClickCommand: BindingCommand<View> =
        BindingCommand(BindingAction { lookPickOnClick() })

    //查看收货的点击事件
    val lookReceiveOnClickCommand: BindingCommand<View> =
        BindingCommand(BindingAction { lookReceiveOnClick() })

    //确认接货的点击事件
    val pickUpOnClickCommand: BindingCommand<View> =
        BindingCommand(BindingAction { pickUpOnClick() })

    //确认送达的点击事件
    val deliveryOnClickCommand: BindingCommand<View> =
        BindingCommand(BindingAction { deliveryOnClick() })

    //去评论的点击事件
    val evaluateOnClickCommand: BindingCommand<View> =
        BindingCommand(BindingAction { evaluateOnClick() })

    //查看评论的点击事件
    val checkReviewOnClickCommand: BindingCommand<View> =
        BindingCommand(BindingAction { checkReviewOnClick() })

    //聊天的点击事件
    val chatOnClickCommand: BindingCommand<View> =
        BindingCommand(BindingAction { chatOnClick() })

    //电话的点击事件
    val callOnClickCommand: BindingCommand<View> =
        BindingCommand(BindingAction { callOnClick() })

    //确认接货gps导航的点击事件
    val okGpsOnClickCommand: BindingCommand<View> =
        BindingCommand(BindingAction { okGpsOnClick() })

    //确认送达gps导航的点击事件
    val deliveryGpsOnClickCommand: BindingCommand<View> =
        BindingCommand(BindingAction { deliveryGpsOnClick() })
}
