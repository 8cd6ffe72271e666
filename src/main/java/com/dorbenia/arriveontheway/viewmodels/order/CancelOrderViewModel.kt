/*
 * Backs a screen that shows one cancelled order. The host sets mContext, then calls copyStateInt
 * to pick the cancellation message and copyOrderId, which fetches the order details. The fetched
 * data is spread into observable fields that the layout binds to. The fetched entity stays in
 * shared state and the click handlers reuse it: the photo viewer, the "again" flow that caches
 * addresses and goods through SharedUtil before opening ConfirmOrderActivity, and one-shot events
 * the view observes for price details and deletion. The request reads mContext, so mContext should
 * be set before copyOrderId.
 */
package com.dorbenia.arriveontheway.viewmodels.order

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.dorbenia.arriveontheway.ui.ViewPictureActivity
import com.dorbenia.arriveontheway.ui.order.ConfirmOrderActivity
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.maskPhoneNumber

import java.util.Locale

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.AddAddressEntity
import me.goldze.mvvmhabit.data.entity.GoodsInfoEntity
import me.goldze.mvvmhabit.data.entity.OrderDetailsEntity
import me.goldze.mvvmhabit.utils.ToastUtils

class CancelOrderViewModel(application: Application) : BaseViewModel<BaseModel>(application){
    // 上下文
    var mContext: Context? = null
    // 订单ID
    var orderId:String? = null
    // 订单状态
    var stateInt = 0
    // 获取订单号
    fun copyOrderId(orderIId: String?) {
        // The id is stored in the field before the fetch because getOrderDetails reads it from
        // there, not from a parameter.
        this.orderId = orderIId
        getOrderDetails()
    }

    // 获取订单状态
    fun copyStateInt(state:Int) {
        this.stateInt = state
        // Only states 7 and 10 have a message. Any other value clears orderReason to an empty
        // string, so an old message never stays on screen.
        when(stateInt){
            7 -> {
                orderReason.set("取消成功，期待下次使用")
            }

            10 -> {
                orderReason.set("超时未支付，订单已取消")
            }

            else -> {
                orderReason.set("")
            }
        }
    }


    // SharedUtil工具类
    private val sharedUtil: SharedUtil by lazy {
        // Created on first use: either the first read of token or a cache write during the "again"
        // flow.
        SharedUtil.newInstance(application!!)
    }

    // Token
    val token: String by lazy {
        // Read once on first access and reused by every later request from this instance. A token
        // changed in SharedUtil afterwards is not picked up here.
        sharedUtil.getToken()
    }
    // 订单详情
    var entity:OrderDetailsEntity = OrderDetailsEntity()
    // 取消原因
    var orderReason: ObservableField<String> = ObservableField("")
    // 发货地址
    var sendAddress: ObservableField<String> = ObservableField("")
    var sendAddressName: ObservableField<String> = ObservableField("")
    // 收货地址
    var receiveAddress: ObservableField<String> = ObservableField("")
    var receiveAddressName: ObservableField<String> = ObservableField("")
    // 运费
    var amount: ObservableField<String> = ObservableField("")
    // 优惠金额
    var discountAmount: ObservableField<String> = ObservableField("")
    // 加价金额
    var markupAmount: ObservableField<String> = ObservableField("")
    // 实际金额
    var actualAmount: ObservableField<String> = ObservableField("")
    // 物品信息
    var goodsInfo: ObservableField<String> = ObservableField("")


    // 上机时间
    var pickUpTime: ObservableField<String> = ObservableField("")
    // 下机时间
    var receiveTime: ObservableField<String> = ObservableField("")
    // 上机方式
    var pickUpType: ObservableField<String> = ObservableField("")
    // 下机方式
    var receiveType: ObservableField<String> = ObservableField("")
    // 订单编号
    var orderNo: ObservableField<String> = ObservableField("")
    // 创建时间
    var orderTime: ObservableField<String> = ObservableField("")
    // 取消时间
    var cancelTime: ObservableField<String> = ObservableField("")
    // 是否展开价格明细
    var isPriceDetailShown: ObservableBoolean = ObservableBoolean(false)

    /**************************** Section: 点击事件 *****************************/

    // 再来一单
    var againOnClickCommand: BindingCommand<View> = BindingCommand(this::againOnClick)
    // 删除订单
    var deleteOnClickCommand: BindingCommand<View> = BindingCommand(this::deleteOnClick)
    // 价格明细展开按钮
    var priceArrowOnClickCommand: BindingCommand<View> = BindingCommand(this::priceArrowOnClick)
    // 查看物品照片
    val lookGoodsOnClickCommand: BindingCommand<View> = BindingCommand(this::lookGoodsOnClick)

    // 观察价格明细展开按钮的点击
    @JvmField val showPriceArrowEvent = SingleLiveEvent<Void?>()
    fun getShowPriceArrowEvent(): SingleLiveEvent<Void?> {
        return showPriceArrowEvent
    }
    // 观察删除订单的点击
    @JvmField val showDeleteOrderEvent = SingleLiveEvent<Void?>()
    fun getShowDeleteOrderEvent(): SingleLiveEvent<Void?> {
        return showDeleteOrderEvent
    }

    // 观察备注信息更新
    @JvmField val remarkSet = MutableLiveData<String>()
    fun getRemarkSet(): MutableLiveData<String> {
        return remarkSet
    }

    // 观察数据是否被删除
    @JvmField val isDataDelete = SingleLiveEvent<Void?>()
    fun isDataDelete(): SingleLiveEvent<Void?> {
        return isDataDelete
    }



    // 获取订单详情
    @SuppressLint("CheckResult")
    fun getOrderDetails() {
        showDialog()
        // Both callbacks dismiss the dialog shown above. A response with isSuccess false, or with
        // null data, leaves every field unchanged and shows no message.
        NetworkingTools.newInstance(getApplication(), mContext).handleObservableCode(
            RetrofitClient.getApiService(OrderDetailsEntity::class.java).orderDetails(token, orderId), { data ->
                dismissDialog()
                if (data.isSuccess) {
                    data.data?.let {
                        // entity is replaced before getData runs, so the later click handlers work
                        // on the latest fetched order.
                        entity = it
                        getData(it)
                    }
                }
            }, { error ->
                // 请求失败处理
                dismissDialog()
                Log.e(TAG, error.message ?: error.toString())
               ToastUtils.showShort(error.message)
            }
        )
    }

    // 显示页面上的数据信息
    private fun getData(entity: OrderDetailsEntity) {
        val s = entity.pickUpAddress
        // City and district are joined with no separator, then a middle dot, then both street
        // lines joined directly.
        sendAddress.set(s.city + s.district + " · " + s.addressLine + s.otherLine)
        // The phone number goes through maskPhoneNumber before display, and the same is done for
        // the receiver on the next lines.
        sendAddressName.set(s.recipientName + " " + maskPhoneNumber(s.recipientPhone))
        val r = entity.receiveAddress
        receiveAddress.set(r.city + r.district + " · " + r.addressLine + r.otherLine)
        receiveAddressName.set(r.recipientName + " " + maskPhoneNumber(r.recipientPhone))
        amount.set("￥" + entity.amount)
        discountAmount.set("-￥" + entity.discountAmount)
        markupAmount.set("￥" + entity.appendAmount)

        // The total is actualAmount + appendAmount + editAmount. For example, "10.5", "2" and "0"
        // give "12.50". If any of the three strings fails to parse, the raw actualAmount is shown
        // without the additions.
        val summatif:String = try {
            val actualAmount:Float = entity.actualAmount.toFloat()
            val appendAmount:Float = entity.appendAmount.toFloat()
            val editAmount:Float = entity.editAmount.toFloat()
            val summatif = actualAmount + appendAmount + editAmount
            // Locale.US keeps a dot as the decimal separator whatever the device locale is.
            String.format(Locale.US, "%.2f", summatif) // 保留两位小数
        } catch (e: NumberFormatException) {
            entity.actualAmount // 转换失败，返回原始字符串
        }

        actualAmount.set(summatif)
        goodsInfo.set(entity.productType + "/" + entity.productWeight + "kg/" + entity.productSizeLength + "cm*" + entity.productSizeWidth + "cm*" + entity.productSizeHeight + "cm")
        // 订单备注
        remarkSet.postValue(entity.remarks)
        pickUpTime.set(entity.pickUpTime)
        receiveTime.set(entity.receiveTime)
        pickUpType.set(entity.pickUpType)
        receiveType.set(entity.receiveType)
        orderNo.set(entity.id)
        orderTime.set(entity.createTime)
        cancelTime.set(entity.cancelTime)

        // When the fetched order carries this flag, the view gets a one-shot event after all the
        // fields have been filled.
        if (entity.isDataFlag){
            isDataDelete.call()
        }
    }

    /** 查看物品照片 */
    private fun lookGoodsOnClick() {
        // 用于携带跳转参数
        val bundle = Bundle()
        // All image references travel as the single raw productImages string under "pictures".
        bundle.putString("pictures", entity.productImages)
        startActivity(ViewPictureActivity::class.java, bundle)
    }

    // 价格明细展开按钮
    private fun priceArrowOnClick() {
        showPriceArrowEvent.call()
    }

    // 再来一单
    private fun againOnClick() {
        // 保存订单参数
        savePickUpAddress()
        saveReceiveAddress()
        saveGoodsInfo()
        val bundle = Bundle()
        // 物品信息
        bundle.putString("goodsInfo", (entity.productType + "/" + entity.productWeight + "kg/" + entity.productSizeLength + "cm*"
                + entity.productSizeWidth + "cm*" + entity.productSizeHeight +"cm"))
        // 备注
        bundle.putString("remarks", entity.remarks)
        // 上机时间
        bundle.putString("pickupTime", "请选择")
        // 下机时间
        bundle.putString("deliveryTime", "请选择")
        // 上机方式
        bundle.putString("pickupMethod", entity.pickUpType)
        // 下机方式
        bundle.putString("deliveryMethod", entity.receiveType)

        // 启动ConfirmOrderActivity
        startActivity(ConfirmOrderActivity::class.java, bundle)
        // Closes this screen right after starting the next one, so it is not left behind it in the
        // back stack.
        finish()
    }

    // 缓存发货地址
    private fun savePickUpAddress(){
        val pickUpAddress = entity.pickUpAddress
        val addAddressEntity = AddAddressEntity().apply {
            // Type 1 here and type 2 in saveReceiveAddress are the only difference between the two
            // cached address objects.
            type = 1
            recipientName = pickUpAddress.recipientName
            recipientPhone = pickUpAddress.recipientPhone
            province = pickUpAddress.province
            city = pickUpAddress.city
            district = pickUpAddress.district
            addressLine = pickUpAddress.addressLine
            otherLine = pickUpAddress.otherLine
            longitude = pickUpAddress.longitude
            latitude = pickUpAddress.latitude
        }
        sharedUtil.savePickUpAddress(addAddressEntity)
    }
    // 缓存收货地址
    private fun saveReceiveAddress() {
        // Despite its name, this local holds the receiving address.
        val pickUpAddress = entity.receiveAddress
        val addAddressEntity = AddAddressEntity().apply {
            type = 2
            recipientName = pickUpAddress.recipientName
            recipientPhone = pickUpAddress.recipientPhone
            province = pickUpAddress.province
            city = pickUpAddress.city
            district = pickUpAddress.district
            addressLine = pickUpAddress.addressLine
            otherLine = pickUpAddress.otherLine
            longitude = pickUpAddress.longitude
            latitude = pickUpAddress.latitude
        }
        sharedUtil.saveReceiveAddress(addAddressEntity)
    }
    // 缓存物品信息
    private fun saveGoodsInfo(){
        val goodsInfoEntity = GoodsInfoEntity().apply {
            type = entity.productType
            weight = entity.productWeight
            length = entity.productSizeLength
            width = entity.productSizeWidth
            height = entity.productSizeHeight
            // The comma-separated list is split and empty pieces are dropped. For example,
            // "a.jpg,,b.jpg" gives [a.jpg, b.jpg], and an empty string gives an empty list.
            networkPhotos = entity.productImages.split(",").filter { it.isNotEmpty() }
        }
        sharedUtil.saveGoods(goodsInfoEntity)
    }

    // 删除订单按钮
    private fun deleteOnClick() {
        // No deletion happens here; the view observes this event and handles it.
        showDeleteOrderEvent.call()

    }





}
