/*
 * Loads one delivery order's details for a traveller and drives the screen where the traveller
 * reviews and accepts that order. copyOrderIdAndTravelId stores the two ids and fetches the
 * detail. On success the entity is kept, and getData fills the ObservableFields and posts user
 * info, remarks, travel mode and four route points to LiveData. The accept, picture, chat and call
 * actions all read the stored entity with !!, so they expect a detail to have loaded first. The
 * call action chains three requests: chat binding, a can-contact check, then privacy-number
 * binding, which ends in callEvent.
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
import me.goldze.mvvmhabit.data.entity.OneBDataEntity
import me.goldze.mvvmhabit.data.entity.ReceiveTravelDTOEntity
import me.goldze.mvvmhabit.data.entity.TravelFindOrderEntity
import me.goldze.mvvmhabit.utils.ToastUtils

class CheckAndReceivingOrderViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    var mContext: Context? = null
    var orderId: String? = null
    var travelNo: String? = null
    /**
     * Lazy, but it is first touched by the token initializer below, so it is created during
     * construction.
     */
    private val sharedUtil: SharedUtil by lazy { SharedUtil.newInstance(application) }
    /**
     * Read once at construction; every request in this class sends this same value.
     */
    var token: String = sharedUtil.getToken()
    /**
     * Replaced by the loaded order detail; until then it is an empty instance.
     */
    var entity: TravelFindOrderEntity? = TravelFindOrderEntity()
    /**
     * The one list instance is reused: getData clears and refills it, then posts it to pointList.
     */
    private val pointArrayList: MutableList<LatLonPoint> = ArrayList()
    var deliveryName = ObservableField("")
    var sendAddress = ObservableField("")
    var sendAddressName = ObservableField("")
    var receiveAddress = ObservableField("")
    var receiveAddressName = ObservableField("")
    var amount = ObservableField("")
    var discountAmount = ObservableField("")
    var markupAmount = ObservableField("")
    var actualAmount = ObservableField("")
    var goodsInfo = ObservableField("")
    var pickUpTime = ObservableField("")
    var receiveTime = ObservableField("")
    var pickUpType = ObservableField("")
    var receiveType = ObservableField("")
    var orderNo = ObservableField("")
    var orderTime = ObservableField("")
    var isPriceDetailShown = ObservableBoolean(false)
    /**
     * Bound to the accept button; it is false only while an accept request is in flight or after
     * it succeeds.
     */
    var isOnClick = ObservableBoolean(true)

    //价格详情图标点击
    var priceArrowOnClickCommand = BindingCommand<View>(BindingAction { priceArrowOnClick() })


    /**
     * The detail request needs both ids, so they are stored before the fetch starts.
     */
    fun copyOrderIdAndTravelId(id: String?, travel: String?) {
        orderId = id
        travelNo = travel
        getTravelOrderDetails()
    }

    //价格详情图标点击
    private fun priceArrowOnClick() {
        // Posts no value; the view decides how to show the price details.
        showPriceArrowEvent.call()
    }

    //获取订单详情
    private fun getTravelOrderDetails() {
        // Both callbacks dismiss this dialog; a non-success result updates nothing else.
        showDialog()
        val request = RetrofitClient.getApiService(TravelFindOrderEntity::class.java)
            .findOrderListDetail(token, orderId, travelNo)
        NetworkingTools.newInstance(getApplication(), mContext).handleObservableCode(
            request,
            { result ->
                dismissDialog()
                if (result.isSuccess) {
                    entity = result.data
                    // getData reads nested members of the detail without null checks.
                    getData(entity!!)
                }
            }, { throwable ->
                dismissDialog()
                Log.e(TAG, throwable.message ?: throwable.toString())
                ToastUtils.showShort(throwable.message)
            }
        )
    }

    private fun getData(entity: TravelFindOrderEntity) {
        val userInfo = entity.userInfo
        deliveryName.set(userInfo.nickName)
        userInfoData.postValue(userInfo)

        val sendAddress = entity.pickUpAddress
        // City, district, street line and extra line join as city+district ·
        // addressLine+otherLine, e.g. "AB · CD" for parts A, B, C and D.
        this.sendAddress.set(sendAddress.city + sendAddress.district + " · " + sendAddress.addressLine + sendAddress.otherLine)
        // Name and phone are separated by a single space.
        sendAddressName.set(sendAddress.recipientName + " " + sendAddress.recipientPhone)

        val receiveAddress = entity.receiveAddress
        this.receiveAddress.set(receiveAddress.city + receiveAddress.district + " · " + receiveAddress.addressLine + receiveAddress.otherLine)
        receiveAddressName.set(receiveAddress.recipientName + " " + receiveAddress.recipientPhone)

        // Amounts get a ￥ prefix, but actualAmount below is set as received.
        amount.set("￥" + entity.commissionAmount) //订单费用
        markupAmount.set("￥" + entity.appendAmount) //加价

        actualAmount.set(entity.totalAmount) //实付款
        // For type Docs, weight 2 and sizes 30, 20, 10, this yields "Docs/2Kg/30cm*20cm*10cm*",
        // including the trailing "*".
        goodsInfo.set(
            (entity.productType
                    + "/" + entity.productWeight
                    + "Kg/" + entity.productSizeLength
                    + "cm*" + entity.productSizeWidth
                    + "cm*" + entity.productSizeHeight
                    + "cm*")
        )


        // LiveData values use postValue, while bound fields use set.
        remarkSet.postValue(entity.remarks)


        val pickUpTime = entity.pickUpTime
        this.pickUpTime.set(pickUpTime)
        val receiveTime = entity.receiveTime
        this.receiveTime.set(receiveTime)

        travelMode.postValue(entity.travelInfo.travelMode)

        val pickType = entity.pickUpType
        pickUpType.set(pickType)
        val receiveType = entity.receiveType
        this.receiveType.set(receiveType)


        // 路线点：行程起点、取件地址、收件地址、行程终点
        pointArrayList.clear()
        // Index 0 and index 3 are the trip's own ends; indexes 1 and 2 are the order's pickup and
        // drop-off between them.
        pointArrayList.add(
            LatLonPoint(
                entity.travelInfo.startAddress.latitude,
                entity.travelInfo.startAddress.longitude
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
                entity.travelInfo.endAddress.latitude,
                entity.travelInfo.endAddress.longitude
            )
        )
        // Observers receive the shared list itself, which the next getData call clears in place.
        pointList.postValue(pointArrayList)
    }

    //确认接单
    var confirmOnClickCommand = BindingCommand<View>(BindingAction { confirmOnClick() })
    private fun confirmOnClick() {
        showDialog()
        // Disables the button so a second tap cannot send a duplicate accept while this one runs.
        isOnClick.set(false)
        val receiveTravel = ReceiveTravelDTOEntity()
        // The order id comes from the loaded detail, while the travel id is the travelNo passed in
        // at start.
        receiveTravel.productOrderId = entity!!.id
        receiveTravel.deliveryTravelId = travelNo
        val request = RetrofitClient.getApiService().receiveTravel(token, receiveTravel)
        NetworkingTools.newInstance(getApplication(), mContext).handleObservableCode(
            request,
            { result ->
                dismissDialog()
                if (result.isSuccess) {
                    ToastUtils.showShort("接单成功")
                    // Closes the screen, which is why isOnClick stays false on success.
                    finish()
                } else {
                    // Re-enables the button so the traveller can retry.
                    isOnClick.set(true)
                }
            }, { throwable ->
                dismissDialog()
                isOnClick.set(true)
                Log.e(TAG, throwable.message ?: throwable.toString())
                ToastUtils.showShort(throwable.message)
            }
        )

    }

    //查看随行图片
    var lookOnClickCommand = BindingCommand<View>(BindingAction { lookOnClick() })
    private fun lookOnClick() {
        val bundle = Bundle()
        // The images value is passed through as a single string extra under the key "pictures".
        bundle.putString("pictures", entity!!.productImages)
        startActivity(ViewPictureActivity::class.java, bundle)
    }

    //拨打电话
    var callOnClickCommand = BindingCommand<View>(BindingAction { callOnClick() })

    //聊天绑定
    var chatOnClickCommand: BindingCommand<View> = BindingCommand<View>(BindingAction { chatOnClick() })
    private fun chatOnClick() {
        // No loading dialog is shown for chat, although the error path still calls dismissDialog.
        chatEMBind()
    }

    //环信聊天接口绑定
    private fun chatEMBind() {
        val chatReq = CallChatBindReq()
        // Binds with the order id and the trip id taken from the loaded detail.
        chatReq.setOrderId(entity!!.id)
        entity!!.travelInfo!!.let {
            chatReq.setTravelId(it.id)
        }
        val request = RetrofitClient.getApiService(CallChatBindEntity::class.java).chatBind(token, chatReq)
        NetworkingTools.newInstance(getApplication(), mContext).handleObservableCode(
            request,
            { result ->
                if (result.isSuccess) {
                    // Posts the order's userId so the view can open a chat with that user.
                    chatEvent.postValue(entity!!.userId)     //去聊天页
                }
            }, { throwable ->
                dismissDialog()
                Log.e(TAG, throwable.message ?: throwable.toString())
                ToastUtils.showShort(throwable.message)
            }
        )
    }

    //电话接口绑定
    private fun callOnClick() {
        // Only this first request shows the dialog; it is dismissed as soon as the bind returns,
        // so later steps run without it.
        showDialog()
        val chatReq = CallChatBindReq()
        chatReq.setOrderId(entity!!.id)
        entity!!.travelInfo.let {
            chatReq.setTravelId(it.id)
        }
        val request = RetrofitClient.getApiService(CallChatBindEntity::class.java).chatBind(token, chatReq)
        NetworkingTools.newInstance(getApplication(), mContext).handleObservableCode(
            request,
            { result ->
                dismissDialog()
                if (result.isSuccess) {
                    val data = result.data
                    // The bind result's two user ids feed the contact check, and its order and
                    // trip ids feed the privacy-number binding.
                    isCanContact(data!!)
                }
            }, { throwable ->
                dismissDialog()
                Log.e(TAG, throwable.message ?: throwable.toString())
                ToastUtils.showShort(throwable.message)
            }
        )
    }


    /** 是否可以联系 */
    private fun isCanContact(data: CallChatBindEntity) {
        // Asks whether the two users may still contact each other: isData true goes on to binding
        // a privacy number, and false shows "channel closed".
        val request = RetrofitClient.getApiService(OneBDataEntity::class.java).canContact(token, data.userIdA, data.userIdB)
        NetworkingTools.newInstance(getApplication(), mContext).handleObservableCode(
            request,
            { result ->
                if (result.isSuccess) {
                    // Throws if data is null.
                    if (result.data.isData) {
                        bindPrivacyTel(data)
                    } else {
                        ToastUtils.showShort("当前联系通道已关闭")
                    }
                }
            }, { throwable ->
                dismissDialog()
                Log.e(TAG, throwable.message ?: throwable.toString())
                ToastUtils.showShort(throwable.message)
            }
        )
    }

    /** Bind privacy tel */
    private fun bindPrivacyTel(entity: CallChatBindEntity) {

        val req = BindPrivacyTelReq()
        // A fixed call type is sent, together with the order and trip ids from the bind result;
        // the parameter named entity hides this class's entity property.
        req.setCallType(3)
        req.setOrderId(entity.orderId)
        req.setTravelId(entity.travelId)

        val request = RetrofitClient.getApiService(BindPrivacyTelEntity::class.java).bindPrivacyTel(token, req)
        NetworkingTools.newInstance(getApplication(), mContext).handleObservableCode(
            request,
            { result ->
                dismissDialog()
                if (result.isSuccess) {
                    // The view receives the privacy-number result and uses it to place the call.
                    callEvent.postValue(result.data)
                }
            }, { throwable ->
                dismissDialog()
                Log.e(TAG, throwable.message ?: throwable.toString())
                ToastUtils.showShort(throwable.message)
            }
        )
    }


    //数据源对象
    val showPriceArrowEvent: SingleLiveEvent<Void> = SingleLiveEvent<Void>()
    /**
     * Carries the order owner's userId for opening a chat.
     */
    val chatEvent: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Carries the privacy-number binding for placing a call.
     */
    val callEvent: SingleLiveEvent<BindPrivacyTelEntity> = SingleLiveEvent()

    //视图操作对象
    val userInfoData = MutableLiveData<TravelFindOrderEntity.UserInfoDTO>()
    /**
     * Always holds exactly four points once a detail has loaded.
     */
    val pointList = MutableLiveData<List<LatLonPoint>>()
    val remarkSet = MutableLiveData<String>()
    val travelMode = MutableLiveData<String>()
}
