/*
 * Backs a screen that amends an existing delivery order. getOrderDetail loads the order, and
 * setData fills the bound fields and caches both addresses in SharedUtil. addCallbacks then starts
 * watching the four address fields. After loading, any change to them runs checkAllFields, which
 * builds a ProductOrderDTO from the cached addresses and the loaded product data; getPrice turns
 * the server's new price into an increase or refund figure. Placing the order runs the checks in
 * onClickPlaceOrder, then amendOrder sends an AmendOrderReceivedReq and clears the cached goods
 * and addresses on success.
 */
package com.dorbenia.arriveontheway.viewmodels.order

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dorbenia.arriveontheway.bean.AmendPriceDetailBean
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.compareTime
import com.dorbenia.arriveontheway.utils.maskPhoneNumber
import com.dorbenia.arriveontheway.utils.shake
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.AddAddressEntity
import me.goldze.mvvmhabit.data.entity.AmendOrderReceivedReq
import me.goldze.mvvmhabit.data.entity.NewPriceEntity
import me.goldze.mvvmhabit.data.entity.OrderDetailsEntity
import me.goldze.mvvmhabit.data.entity.OrderDetailsTravelEntity
import me.goldze.mvvmhabit.data.entity.ProductOrderDTO
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.ToastUtils

class AmendConfirmOrderViewModel(application: Application) :
    BaseViewModel<BaseModel>(application) {


    /**
     * Rebuilt by checkAllFields each time all four address fields hold non-placeholder text; it
     * stays null until that first happens.
     */
    var dto: ProductOrderDTO? = null
    /**
     * checkAllFields reads product fields from this with !!, so it must be set first; the
     * callbacks that call checkAllFields are registered only after getOrderDetail has assigned it.
     */
    var info: OrderDetailsTravelEntity? = null
    /**
     * Passed to NetworkingTools on every request this view model makes.
     */
    var mContext: Context? = null
    private var agreementCheckBox: View? = null
    /**
     * The registered view is shaken when the order is placed without the agreement ticked; if none
     * is registered, only the toast appears.
     */
    fun setAgreementCheckBox(view: View?) {
        agreementCheckBox = view
    }

    /**
     * Used both to fetch the order details and as orderId in the amend request.
     */
    var orderNo: String? = null

    /**
     * Assigned only in setData, where each is also written to SharedUtil as the cached pickup
     * (type 1) or receive (type 2) address.
     */
    private lateinit var pickUpShare: AddAddressEntity
    private lateinit var receiveShare: AddAddressEntity

    /**
     * checkAllFields compares the address fields against these exact placeholder literals to
     * decide whether they are filled, so a changed literal must be changed in both places.
     */
    var sendAddress: ObservableField<String> = ObservableField("要从哪里寄？")
    var sendAddressName: ObservableField<String> = ObservableField("填写联系人")
    var receiveAddress: ObservableField<String> = ObservableField("要寄到哪里？")
    var receiveAddressName: ObservableField<String> = ObservableField("填写联系人")

    /**
     * amendOrder sends empty remarks while notes still equals this placeholder, and setData
     * restores the placeholder when the order has no remarks.
     */
    var notes: ObservableField<String> = ObservableField("请备注货物描述、配送要求")
    /**
     * The "请选择" value marks a choice not yet made; onClickPlaceOrder treats it and the empty
     * string as missing.
     */
    var pickupTime: ObservableField<String> = ObservableField("请选择")
    var deliveryTime: ObservableField<String> = ObservableField("请选择")
    var pickupMethod: ObservableField<String> = ObservableField("请选择")
    var deliveryMethod: ObservableField<String> = ObservableField("请选择")

    var etAppendAmount: ObservableField<String> = ObservableField("") // 追加金额

    /**
     * priceOText holds the label and priceText the figure. showPriceOnClickCommand acts only once
     * priceText is non-empty, which setData ensures by writing "0.00".
     */
    var priceOText: ObservableField<String> = ObservableField("预计 ￥--")
    var priceText: ObservableField<String> = ObservableField("")

    /**
     * Set to false once a price is displayed, either by setData or by a successful getPrice.
     */
    var isPrice: ObservableBoolean = ObservableBoolean(true)
    var isPriceDetailShown: ObservableBoolean =
        ObservableBoolean(false)
    /**
     * Gate checked last in onClickPlaceOrder before the amend request is sent.
     */
    var isLoginChecked:ObservableBoolean = ObservableBoolean(false)// 是否已勾选物品运输协议

    /**
     * Free text used only when the matching method is "其他方式". amendOrder sends it prefixed with
     * "(其他方式)", and setData splits it back out.
     */
    var pickupMethodOther: ObservableField<String> = ObservableField("")
    var deliveryMethodOther: ObservableField<String> = ObservableField("")

    // 定义其他属性和事件绑定
    var notesOnClickCommand: BindingCommand<View?> = BindingCommand {

        showNotesEvent.call()
    }

    var pickupTimeOnClickCommand: BindingCommand<View?> = BindingCommand {
        showTimePickerEvent.call()
    }

    var deliveryTimeOnClickCommand: BindingCommand<View?> = BindingCommand {
        // The delivery time picker opens only after the pickup time has left its placeholder
        // value.
        if (pickupTime.get() == "请选择") {
            ToastUtils.showShort("请选择取货时间")
            return@BindingCommand
        }
        showTimeDeliveryEvent.call()
    }

    var pickupMethodOnClickCommand: BindingCommand<View?> = BindingCommand {
        showMethodPickupEvent.call()
    }
    var deliveryMethodOnClickCommand: BindingCommand<View?> = BindingCommand {
        showMethodDeliveryEvent.call()
    }
    var showPriceOnClickCommand: BindingCommand<View?> = BindingCommand {
        // Each tap flips the detail flag and emits the same amendPriceDetailBean instance, which
        // setData and getPrice mutate in place.
        if (priceText.get() != "") {
            isPriceDetailShown.set(!isPriceDetailShown.get())
            showPriceEvent.setValue(amendPriceDetailBean)
        }
    }
    var placeOrderOnClickCommand: BindingCommand<View?> = BindingCommand {
        onClickPlaceOrder()
    }

    /**
     * The checks run in a fixed order and the first failure toasts and returns: pickup time,
     * delivery time, their ordering, pickup method and its other-text, delivery method and its
     * other-text, then the agreement. Only when all pass is amendOrder called.
     */
    private fun onClickPlaceOrder() {
        if (pickupTime.get() == "请选择" || pickupTime.get() == "") {
            ToastUtils.showShort("请选择取货时间")
            return
        }

        if (deliveryTime.get() == "请选择" || deliveryTime.get() == "") {
            ToastUtils.showShort("请选择收货时间")
            return
        }
        // A true result from compareTime aborts the submission; the message passed is for a pickup
        // time that is not earlier than the delivery time.
        if (compareTime(pickupTime.get()!!, deliveryTime.get()!!, "取货时间不能大于等于收货时间")) {
            return
        }

        if (pickupMethod.get() == "请选择" || pickupMethod.get() == "") {
            ToastUtils.showShort("请选择取货方式")
            return
        }

        if (pickupMethod.get() == "其他方式" && pickupMethodOther.get() == "") {
            ToastUtils.showShort("请填写其他取货方式")
            return
        }

        if (deliveryMethod.get() == "请选择" || deliveryMethod.get() == "") {
            ToastUtils.showShort("请选择收货方式")
            return
        }

        if (deliveryMethod.get() == "其他方式" && deliveryMethodOther.get() == "") {
            ToastUtils.showShort("请填写其他收货方式")
            return
        }


        // 未勾选协议时提示并抖动勾选框
        if (!isLoginChecked.get()  ) {
            ToastUtils.showShort("请勾选《物品运输协议》")
            // The shake runs only when setAgreementCheckBox has registered a view.
            agreementCheckBox?.let {
                shake(it) // 触发 CheckBox 的抖动动画
            }
            return

        }


        amendOrder()


    }

    //事件
    val showNotesEvent: SingleLiveEvent<Void> =
        SingleLiveEvent() // 备注

    /**
     * These events carry no payload; each is fired with call() for the view to open the matching
     * editor or picker.
     */
    val showTimePickerEvent: SingleLiveEvent<Void> = SingleLiveEvent() // 取货时间
    val showTimeDeliveryEvent: SingleLiveEvent<Void> = SingleLiveEvent() //收货时间

    val showMethodPickupEvent: SingleLiveEvent<Void> = SingleLiveEvent() // 取货方式
    val showMethodDeliveryEvent: SingleLiveEvent<Void> = SingleLiveEvent() // 收货方式

    /**
     * Carries the price detail bean for the view to display.
     */
    val showPriceEvent: SingleLiveEvent<AmendPriceDetailBean> = SingleLiveEvent() // 预计费用

    val showToastEvent: SingleLiveEvent<Void> = SingleLiveEvent() // 弹窗
    /**
     * Receives the loaded order's orderState from setData.
     */
    val showOrderStateEvent: SingleLiveEvent<Int> = SingleLiveEvent() // 订单状态

    // 地址字段是否都已填写
    private var isAllFilled: ObservableField<Boolean> = ObservableField(false)
    /**
     * Created lazily. It supplies the token and the cached addresses that checkAllFields and
     * amendOrder read, and it stores the addresses written by setData.
     */
    val sharedUtil: SharedUtil by lazy {
        SharedUtil.newInstance(application)
    }

    /**
     * Read from SharedUtil once on first use, then reused for every request.
     */
    val token: String by lazy {
        sharedUtil.token
    }
    /**
     * While true, the property callback skips checkAllFields. getOrderDetail sets it, and
     * addCallbacks or a failed load clears it.
     */
    var isInitializing = true // 标志变量，初始化时为true

    /**
     * amount, discountAmount, actualAmount and appendAmount come from the loaded order. getPrice
     * replaces basePrice and totalPrice with the server's new price.
     */
    var amendPriceDetailBean: AmendPriceDetailBean = AmendPriceDetailBean()

    // 创建一个 OnPropertyChangedCallback
    private val callback: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {

            // Fires on any change to the four address fields once addCallbacks has registered it.
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (!isInitializing) {
                    checkAllFields() // 只有在初始化完成后才执行检查
                }
            }
        }

    /**
     * The flag is cleared before registering, so the first address edit after loading triggers
     * pricing.
     */
    private fun addCallbacks() {
        isInitializing = false // 在初始化完成后设置为false

        sendAddress.addOnPropertyChangedCallback(callback)
        sendAddressName.addOnPropertyChangedCallback(callback)
        receiveAddress.addOnPropertyChangedCallback(callback)
        receiveAddressName.addOnPropertyChangedCallback(callback)
    }

    // 移除监听器
    private fun removeCallbacks() {
        // Called before setData and again in onDestroy, so setData's own writes do not reach
        // checkAllFields and the callback is released with the view model.
        sendAddress.removeOnPropertyChangedCallback(callback)
        sendAddressName.removeOnPropertyChangedCallback(callback)
        receiveAddress.removeOnPropertyChangedCallback(callback)
        receiveAddressName.removeOnPropertyChangedCallback(callback)
    }



    /**
     * A field counts as filled when it differs from its placeholder. The DTO then takes its
     * address data from SharedUtil's cache rather than the display strings, which hold a masked
     * phone, and its product data from info. isAllFilled is updated whether or not a price request
     * is sent.
     */
    fun checkAllFields() {

        val allFilled =
            sendAddress.get() != "要从哪里寄？" && sendAddressName.get() != "填写联系人" && receiveAddress.get() != "要寄到哪里？" && receiveAddressName.get() != "填写联系人"


        if (allFilled) {
            dto = ProductOrderDTO()
            val pickupAddressDTO = ProductOrderDTO.PickUpAddressDTO()
            pickupAddressDTO.addressLine = sharedUtil.pickUpAddress.addressLine

            pickupAddressDTO.city = sharedUtil.pickUpAddress.city
            pickupAddressDTO.district = sharedUtil.pickUpAddress.district
            pickupAddressDTO.latitude = sharedUtil.pickUpAddress.latitude
            pickupAddressDTO.longitude = sharedUtil.pickUpAddress.longitude
            pickupAddressDTO.otherLine = sharedUtil.pickUpAddress.otherLine
            pickupAddressDTO.province = sharedUtil.pickUpAddress.province
            pickupAddressDTO.recipientName = sharedUtil.pickUpAddress.recipientName
            pickupAddressDTO.recipientPhone = sharedUtil.pickUpAddress.recipientPhone


            dto!!.pickUpAddress = pickupAddressDTO

            val receiveAddressDTO = ProductOrderDTO.ReceiveAddressDTO()
            receiveAddressDTO.addressLine = sharedUtil.receiveAddress.addressLine
            receiveAddressDTO.city = sharedUtil.receiveAddress.city
            receiveAddressDTO.district = sharedUtil.receiveAddress.district
            receiveAddressDTO.latitude = sharedUtil.receiveAddress.latitude
            receiveAddressDTO.longitude = sharedUtil.receiveAddress.longitude
            receiveAddressDTO.otherLine = sharedUtil.receiveAddress.otherLine
            receiveAddressDTO.province = sharedUtil.receiveAddress.province
            receiveAddressDTO.recipientName = sharedUtil.receiveAddress.recipientName
            receiveAddressDTO.recipientPhone = sharedUtil.receiveAddress.recipientPhone



            dto!!.receiveAddress = receiveAddressDTO

            // Product type, weight and size are copied unchanged from the loaded order; this
            // screen does not edit them.
            dto!!.productType = info!!.productType
            dto!!.productWeight = info!!.productWeight
            dto!!.productSizeLength = info!!.productSizeLength
            dto!!.productSizeWidth = info!!.productSizeWidth
            dto!!.productSizeHeight = info!!.productSizeHeight

            // Each qualifying address change sends a new price request.
            getPrice(dto!!)
        }
        isAllFilled.set(allFilled)
    }


    // 获取预计费用
    private fun getPrice(dto: ProductOrderDTO) {
        // The loading dialog is dismissed in both the success and the failure callback.
        showDialog()
        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(
                RetrofitClient.getApiService(NewPriceEntity::class.java)
                    .getNewPrice(token, dto),
                { orderEntity: BaseResponse<NewPriceEntity?> ->
                    dismissDialog()
                    if (orderEntity.isSuccess) {

                        // A successful response with null data leaves the price fields unchanged.
                        val newPriceEntity: NewPriceEntity? = orderEntity.data
                        newPriceEntity?.let {


                            amendPriceDetailBean.basePrice = newPriceEntity.basePrice
                            amendPriceDetailBean.totalPrice = newPriceEntity.totalPrice


                            // 获取增加的金额
                            val appendAmount = etAppendAmount.get()?.toDoubleOrNull() ?: 0.0
                            // New base price minus the original order amount plus the appended
                            // amount. Base 30, original 25 and append "5" give 10, shown as an
                            // increase of "10.00". Base 20, original 25 and an empty append give
                            // -5, shown as a refund of "5.00".
                            val amount =
                                newPriceEntity.basePrice.toDouble() - amendPriceDetailBean.amount.toDouble() + appendAmount
                            // Only a negative difference shows the refund label; zero falls into
                            // the increase branch as "0.00".
                            if (amount < 0) {
                                priceOText.set("预计退还 ￥")
                                priceText.set(String.format("%.2f", Math.abs(amount)))
                            } else {
                                priceOText.set("预计增加 ￥")
                                priceText.set(String.format("%.2f", amount))

                            }

                            isPrice.set(false)

                        }
                    }


                },
                { e: Throwable ->

                    dismissDialog()
                    // On failure, the previously shown price stays, the error is logged, and its
                    // message is toasted.
                    Log.e(TAG, "获取预计费用失败", e)
                    ToastUtils.showShort(e.message)
                })
    }


    /**
     * Times are sent as the shown strings. An "other" method is sent as "(其他方式)" plus its text, so
     * other-text "lobby" becomes "(其他方式)lobby". Remarks still equal to the placeholder are sent as
     * an empty string.
     */
    private fun amendOrder() {

        val pickupTimeText = pickupTime.get()
        val deliveryTimeText = deliveryTime.get()
        val pickUpType =
            (if ((pickupMethod.get() == "其他方式")) "(其他方式)" + pickupMethodOther.get() else pickupMethod.get())
        val receiveType =
            (if ((deliveryMethod.get() == "其他方式")) "(其他方式)" + deliveryMethodOther.get() else deliveryMethod.get())
        val remarks =
            if ((notes.get() == "请备注货物描述、配送要求")) "" else notes.get() // 备注
        val req = AmendOrderReceivedReq()

        req.orderId = orderNo
        req.pickUpTime = pickupTimeText // 取货日期
        req.pickUpType = pickUpType // 取货方式
        req.receiveTime = deliveryTimeText//收货日期
        req.receiveType = receiveType // 收货方式
        req.remarks = remarks // 备注


        // Addresses come from the same SharedUtil cache used for pricing, so the amend request
        // matches the last quoted route.
        val pickupAddressDTO = AmendOrderReceivedReq.PickUpAddressDTO()
        pickupAddressDTO.addressLine = sharedUtil.pickUpAddress.addressLine

        pickupAddressDTO.city = sharedUtil.pickUpAddress.city
        pickupAddressDTO.district = sharedUtil.pickUpAddress.district
        pickupAddressDTO.latitude = sharedUtil.pickUpAddress.latitude
        pickupAddressDTO.longitude = sharedUtil.pickUpAddress.longitude
        pickupAddressDTO.otherLine = sharedUtil.pickUpAddress.otherLine
        pickupAddressDTO.province = sharedUtil.pickUpAddress.province
        pickupAddressDTO.recipientName = sharedUtil.pickUpAddress.recipientName
        pickupAddressDTO.recipientPhone = sharedUtil.pickUpAddress.recipientPhone


        req.pickUpAddress = pickupAddressDTO

        val receiveAddressDTO = AmendOrderReceivedReq.ReceiveAddressDTO()
        receiveAddressDTO.addressLine = sharedUtil.receiveAddress.addressLine
        receiveAddressDTO.city = sharedUtil.receiveAddress.city
        receiveAddressDTO.district = sharedUtil.receiveAddress.district
        receiveAddressDTO.latitude = sharedUtil.receiveAddress.latitude
        receiveAddressDTO.longitude = sharedUtil.receiveAddress.longitude
        receiveAddressDTO.otherLine = sharedUtil.receiveAddress.otherLine
        receiveAddressDTO.province = sharedUtil.receiveAddress.province
        receiveAddressDTO.recipientName = sharedUtil.receiveAddress.recipientName
        receiveAddressDTO.recipientPhone = sharedUtil.receiveAddress.recipientPhone



        req.receiveAddress = receiveAddressDTO

        req.appendAmount = etAppendAmount.get()

        showDialog()
        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(
                RetrofitClient.getApiService()
                    .editOrderReceived(token, req),
                { orderEntity: BaseResponse<Any?> ->
                    dismissDialog()
                    // On success, the cached goods and both addresses are cleared before the view
                    // is told to show its dialog; a response that is not successful only dismisses
                    // the loading dialog.
                    if (orderEntity.isSuccess) {
                            // 清除缓存数据
                            sharedUtil.deleteGoods()
                            sharedUtil.deletePickUpAddress()
                            sharedUtil.deleteReceiveAddress()
                            showToastEvent.call()
                    }


                },
                { e: Throwable ->

                    dismissDialog()
                    Log.e(TAG, "修改订单失败", e)
                    ToastUtils.showShort(e.message)
                })
    }


    /**
     * Fills the display fields from the loaded order, caches both addresses, splits out any
     * "other" method text, and sets the price baseline to a zero difference.
     */
    private fun setData(orderDe: OrderDetailsTravelEntity) {

        //我的寄件信息

        orderDe.pickUpAddress.let {
            // Shown as city and district, " · ", then the address line; the contact line is the
            // name followed by the masked phone.
            sendAddress.set(it.city + it.district + " · " + it.addressLine)
            sendAddressName.set(it.recipientName + "  " + maskPhoneNumber(it.recipientPhone))
            pickUpShare = AddAddressEntity()
            pickUpShare.type = 1
            pickUpShare.recipientName = it.recipientName
            pickUpShare.recipientPhone = it.recipientPhone
            pickUpShare.province = it.province
            pickUpShare.city = it.city
            pickUpShare.district = it.district
            pickUpShare.addressLine = it.addressLine
            pickUpShare.otherLine = it.otherLine
            pickUpShare.longitude = it.longitude
            pickUpShare.latitude = it.latitude
            // checkAllFields and amendOrder read this cache, so an order can be repriced or
            // amended without re-entering its addresses.
            sharedUtil.savePickUpAddress(pickUpShare) // 将发件信息存入缓存
        }


        orderDe.receiveAddress.let {
            receiveAddress.set(it.city + it.district + " · " + it.addressLine)
            receiveAddressName.set(it.recipientName + "  " + maskPhoneNumber(it.recipientPhone))

            receiveShare = AddAddressEntity()
            receiveShare.type = 2
            receiveShare.recipientName = it.recipientName
            receiveShare.recipientPhone = it.recipientPhone
            receiveShare.province = it.province
            receiveShare.city = it.city
            receiveShare.district = it.district
            receiveShare.addressLine = it.addressLine
            receiveShare.otherLine = it.otherLine
            receiveShare.longitude = it.longitude
            receiveShare.latitude = it.latitude
            sharedUtil.saveReceiveAddress(receiveShare) // 将收件信息存入缓存
        }

        // Empty remarks bring back the placeholder, so amendOrder would send "" again.
        notes.set(orderDe.remarks.ifEmpty { "请备注货物描述、配送要求" })

        pickupTime.set(orderDe.pickUpTime)
        deliveryTime.set(orderDe.receiveTime)

        // 取货方式
        if (orderDe.pickUpType.contains("(其他方式)")) {
            // Captures everything after the marker: "(其他方式)lobby" gives method "其他方式" and
            // other-text "lobby", trimmed. When no match is found, the whole stored string becomes
            // the method.
            val regex = Regex("\\(其他方式\\)(.*)") // 匹配 "(其他方式)" 后的内容

            val matchResult = regex.find(orderDe.pickUpType)
            if (matchResult != null && matchResult.groupValues.size > 1) {
                pickupMethod.set("其他方式")
                pickupMethodOther.set(matchResult.groupValues[1].trim())

            } else {
                pickupMethod.set(orderDe.pickUpType)
            }
        } else {
            pickupMethod.set(orderDe.pickUpType)
        }


        // 收货方式
        if (orderDe.receiveType.contains("(其他方式)")) {
            val regex = Regex("\\(其他方式\\)(.*)") // 匹配 "(其他方式)" 后的内容
            // 检查是否有匹配结果
            val matchResult = regex.find(orderDe.receiveType)
            if (matchResult != null && matchResult.groupValues.size > 1) {
                deliveryMethod.set("其他方式")
                deliveryMethodOther.set(matchResult.groupValues[1].trim())
            } else {
                deliveryMethod.set(orderDe.receiveType)
            }

        } else {

            deliveryMethod.set(orderDe.receiveType)
        }
        // Emits the order state for the view to react to.
        showOrderStateEvent.value = orderDe.orderState


        // Before any edit, the screen shows an increase of 0.00 and the price detail toggle is
        // already usable.
        priceOText.set("预计增加 ￥")
        priceText.set("0.00")
        isPrice.set(false)

        // The original amounts are kept here; getPrice subtracts this amount from the new base
        // price.
        amendPriceDetailBean.amount = orderDe.amount
        amendPriceDetailBean.discountAmount = orderDe.discountAmount
        amendPriceDetailBean.actualAmount = orderDe.actualAmount
        amendPriceDetailBean.appendAmount = orderDe.appendAmount
        // 新的价格
        amendPriceDetailBean.basePrice = orderDe.amount
        amendPriceDetailBean.discountPrice = orderDe.discountAmount
        amendPriceDetailBean.totalPrice = orderDe.actualAmount
        amendPriceDetailBean.etAppendAmount = "0.00"

    }


    /**
     * Unregisters the address callbacks when the view model is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        removeCallbacks() // 移除监听器
    }


    /**
     * Sets isInitializing before the request. On failure it clears the flag but registers no
     * callbacks, so address edits then trigger no pricing.
     */
    fun getOrderDetail() {
        showDialog()
        isInitializing = true
        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(
                RetrofitClient.getApiService(OrderDetailsTravelEntity::class.java)
                    .orderTravelDetails(token, orderNo),
                { orderEntity: BaseResponse<OrderDetailsTravelEntity?> ->
                    dismissDialog()
                    if (orderEntity.isSuccess) {


                        info = orderEntity.getData() as OrderDetailsTravelEntity


                        // Remove, fill, then re-add: setData's writes never reach checkAllFields,
                        // and addCallbacks re-arms the callbacks and clears isInitializing.
                        removeCallbacks() // 移除监听器
                        setData(info!!)
                        addCallbacks()
                    }

                },
                { e: Throwable ->

                    dismissDialog()
                    isInitializing = false // 在初始化完成后设置为false
                    Log.e(TAG, "获取订单详情失败", e)
                    ToastUtils.showShort(e.message)
                })
    }
}
