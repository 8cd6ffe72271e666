/*
 * Backs a screen for an order that is being refunded or has been refunded. The caller sets the
 * title text with copyStateInt and passes the order id to copyOrderId, which fetches the order
 * details over the network. On success the result is kept in entity, and getData copies it into
 * observable fields, remarkSet and the isDataDelete event for the layout and activity to watch.
 * The click commands all read the same stored entity to show product pictures, to place the order
 * again from saved addresses and goods, or to emit a refund request through showRefundEvent.
 */
package com.dorbenia.arriveontheway.viewmodels.order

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

class CancelPayOrderViewModel(application:Application) : BaseViewModel<BaseModel>(application) {
    /**
     * Passed as is to NetworkingTools on each fetch, so it must be assigned before copyOrderId to
     * reach that call.
     */
    var mContext: Context? = null
    private var orderId: String? = null
    /**
     * Only the values 5 and 6 change the title and reason texts; any other value is stored but
     * leaves both fields as they were.
     */
    var stateInt:Int = 0//5:退款中  6:已退款

    // 获取到用户token
    private val sharedUtil by lazy { SharedUtil.newInstance(application) }

    /**
     * Read once on first access; a token saved later is not picked up by this instance.
     */
    val token by lazy {
        sharedUtil.getToken()
    }

    /**
     * Holds the default-constructed entity until a fetch succeeds, so the click handlers act on
     * empty data before then.
     */
    private var entity: OrderDetailsEntity? = OrderDetailsEntity()




    var orderTitle = ObservableField<String>("")
    var orderReason = ObservableField<String>("")
    var sendAddress = ObservableField<String>("")//寄件地址
    var sendAddressName = ObservableField<String>("")//寄件人
    var receiveAddress = ObservableField<String>("")//收件地址
    var receiveAddressName = ObservableField<String>("")//收件人
    var amount = ObservableField<String>("")//订单金额
    var discountAmount = ObservableField<String>("")//优惠券
    var markupAmount = ObservableField<String>("")//加价金额
    var actualAmount = ObservableField<String>("")//支付金额
    var goodsInfo = ObservableField<String>("")//物品信息
    var pickUpTime = ObservableField<String>("")//取件时间
    var receiveTime = ObservableField<String>("")//送达时间
    var pickUpType = ObservableField<String>("")//取件方式
    var receiveType = ObservableField<String>("")//送达方式
    var orderNo = ObservableField<String>("")//订单编号
    var orderTime = ObservableField<String>("")//下单时间
    var cancelTime = ObservableField<String>("")//退款时间 取消时间
    var payType = ObservableField<String>("")//支付方式



    /**
     * Toggled by priceArrowOnClick, which also fires showPriceArrowEvent after each flip.
     */
    var isPriceDetailShown = ObservableBoolean(false)//价格是否展开

    fun copyStateInt(stateInt:Int){
        this.stateInt = stateInt
        when(stateInt){
            5-> {
                orderTitle.set("退款中")
                orderReason.set("请您耐心等待")
            }
            6-> {
                orderTitle.set("已退款")
                orderReason.set("退款成功，期待下次使用")
            }
        }
    }

    /**
     * Storing the id before the fetch matters because getOrderDetails reads orderId rather than
     * taking it as a parameter.
     */
    fun copyOrderId(orderId:String?){
        this.orderId = orderId
        getOrderDetails()
    }

    /**
     * The loading dialog is dismissed on both the success and the error path; a response with
     * isSuccess false or null data shows no message and keeps the previous entity.
     */
    fun getOrderDetails(){
        showDialog()
        NetworkingTools.newInstance(getApplication(),mContext).handleObservableCode(
            RetrofitClient.getApiService(OrderDetailsEntity::class.java).orderDetails(token,orderId),
            { result->
                dismissDialog()
                if (result.isSuccess){
                    if (result.data != null){
                        this.entity = result.data
                        getData(result.data)
                    }
                }
            }
            ,{
                dismissDialog()
                Log.e(TAG,it.message ?:"获取订单详情失败")
                ToastUtils.showShort(it.message ?: "获取订单详情失败")
            }
        )
    }

    /**
     * Uses this@CancelPayOrderViewModel because the entity has properties with the same names as
     * these fields, and inside apply or with the bare name would resolve to the entity's value.
     */
    private fun getData(entity:OrderDetailsEntity?){
        entity?.apply {
            with(entity.pickUpAddress){
                this@CancelPayOrderViewModel.sendAddress.set(("$city$district · $addressLine$otherLine"))
                this@CancelPayOrderViewModel.sendAddressName.set("$recipientName ${maskPhoneNumber(recipientPhone)}")//寄件人
            }

            with(entity.receiveAddress){
                this@CancelPayOrderViewModel.receiveAddress.set("$city$district · $addressLine$otherLine")
                this@CancelPayOrderViewModel.receiveAddressName.set("$recipientName ${maskPhoneNumber(recipientPhone)}")//收件人
            }

            // Amount, discount and markup get a currency sign prefix, but the computed actual
            // amount below is set without one.
            this@CancelPayOrderViewModel.amount.set("￥$amount")//订单金额
            this@CancelPayOrderViewModel.discountAmount.set("-￥${discountAmount}")//优惠券
            this@CancelPayOrderViewModel.markupAmount.set("￥$appendAmount")//加价金额
            // Adds the actual, appended and edited amounts, for example "10.5", "2" and "0" give
            // 12.5, formatted as "12.50". Locale.US keeps a dot as the decimal separator. If any
            // of the three does not parse, the raw actualAmount string is shown with no additions.
            val actualAmountStr = try {
                val total = actualAmount.toFloat() + appendAmount.toFloat() + editAmount.toFloat()
                String.format(Locale.US, "%.2f", total)
            } catch (e: NumberFormatException) {
                actualAmount // 保持原始字符串表示
            }
            this@CancelPayOrderViewModel.actualAmount.set(actualAmountStr)//支付金额

            this@CancelPayOrderViewModel.goodsInfo.set("$productType/${productWeight}kg/${productSizeLength}cm*${productSizeWidth}cm*${productSizeHeight}cm")
            // postValue delivers on the main thread later, unlike the set calls on the observable
            // fields around it.
            remarkSet.postValue(entity.remarks)//备注
            this@CancelPayOrderViewModel.pickUpTime.set(pickUpTime)//取件时间
            this@CancelPayOrderViewModel.receiveTime.set(receiveTime)//送达时间
            this@CancelPayOrderViewModel.pickUpType.set(pickUpType)//取件方式
            this@CancelPayOrderViewModel.receiveType.set(receiveType)//送达方式

            this@CancelPayOrderViewModel.orderNo.set(entity.id)//订单编号
            this@CancelPayOrderViewModel.orderTime.set(entity.createTime)//下单时间
            this@CancelPayOrderViewModel.cancelTime.set(entity.cancelTime)//取消时间
            this@CancelPayOrderViewModel.payType.set(entity.payType)//支付方式

            // Fires the event only when isDataFlag is true; nothing resets it on a later load.
            if (entity.isDataFlag){
                isDataDelete.call()
            }
        }
    }



    // 价格详情展开
    val showPriceArrowEvent = SingleLiveEvent<Void>()
    var priceArrowOnClickCommand: BindingCommand<View> =
        BindingCommand<View>(::priceArrowOnClick)
    private fun priceArrowOnClick(){
        this.isPriceDetailShown.set(!this.isPriceDetailShown.get())
        showPriceArrowEvent.call()
    }
    // 查看物品
    val lookGoodsOnClickCommand: BindingCommand<View> =
        BindingCommand<View>(::lookGoodsOnClick)
    /**
     * Passes the raw productImages string unsplit, unlike saveGoodsInfo, which splits it into a
     * list.
     */
    private fun lookGoodsOnClick(){
        val bundle = Bundle()
        bundle.putString("pictures",entity!!.productImages)
        startActivity(ViewPictureActivity::class.java,bundle)
    }
    // 下单按钮
    var againOnClickCommand: BindingCommand<View> =
        BindingCommand<View>(::againOnClick)
    /**
     * Saves both addresses and the goods to SharedUtil before starting ConfirmOrderActivity, then
     * finishes this screen. The two time fields are reset to the "请选择" placeholder instead of
     * copying the old order's times.
     */
    private fun againOnClick(){
        entity?.apply {
            savePickUpAddress(this)
            saveReceiveAddress(this)
            saveGoodsInfo(this)
            val bundle = Bundle()
            bundle.putString("goodsInfo","$productType/${productWeight}kg/${productSizeLength}cm*${productSizeWidth}cm*${productSizeHeight}cm")
            bundle.putString("remarks",remarks)
            bundle.putString("pickupMethod",pickUpType)
            bundle.putString("deliveryMethod",receiveType)
            bundle.putString("pickupTime","请选择")
            bundle.putString("deliveryTime","请选择")
            startActivity(ConfirmOrderActivity::class.java, bundle)
            finish()//finish界面
        } ?: run { ToastUtils.showShort("订单数据不完整，无法重新下单") }
    }

    private fun savePickUpAddress(entity: OrderDetailsEntity){
        val addressEntity = AddAddressEntity()
        with(entity.pickUpAddress){
            // Type 1 marks the pickup address; saveReceiveAddress uses type 2 for the same copy of
            // fields.
            addressEntity.type = 1
            addressEntity.recipientName = recipientName
            addressEntity.recipientPhone = recipientPhone
            addressEntity.province = province
            addressEntity.city = city
            addressEntity.district = district
            addressEntity.addressLine = addressLine
            addressEntity.otherLine = otherLine
            addressEntity.longitude = longitude
            addressEntity.latitude = latitude
        }
        sharedUtil.savePickUpAddress(addressEntity)
    }
    private fun saveReceiveAddress(entity: OrderDetailsEntity){
        val addressEntity = AddAddressEntity()
        with(entity.receiveAddress){
            addressEntity.type = 2
            addressEntity.recipientName = recipientName
            addressEntity.recipientPhone = recipientPhone
            addressEntity.province = province
            addressEntity.city = city
            addressEntity.district = district
            addressEntity.addressLine = addressLine
            addressEntity.otherLine = otherLine
            addressEntity.longitude = longitude
            addressEntity.latitude = latitude
        }
        sharedUtil.saveReceiveAddress(addressEntity)
    }
    private fun saveGoodsInfo(entity: OrderDetailsEntity){
        val goodsEntity = GoodsInfoEntity()
        goodsEntity.type = entity.productType
        goodsEntity.weight = entity.productWeight
        goodsEntity.length = entity.productSizeLength
        goodsEntity.width = entity.productSizeWidth
        goodsEntity.height = entity.productSizeHeight
        val dataExclude = entity.productImages

        // Splits on commas and drops empty pieces, so "a.jpg,,b.jpg" gives [a.jpg, b.jpg] and an
        // empty string gives an empty list.
        goodsEntity.networkPhotos = dataExclude.split(",").filter { it.isNotEmpty() }.toMutableList()
        sharedUtil.saveGoods(goodsEntity)
    }


    // 申请退款按钮的点击
    var refundOnClickCommand: BindingCommand<View> =
        BindingCommand<View>(::refundOnClick)
    /**
     * The observer of showRefundEvent receives the current entity and handles the refund flow.
     */
    private fun refundOnClick(){
        entity?.apply {
            showRefundEvent.postValue(entity)
        }?: run { ToastUtils.showShort("订单数据不完整，无法申请退款") }
    }
    val showRefundEvent = SingleLiveEvent<OrderDetailsEntity>()
    // 获取到备注信息
    val remarkSet:MutableLiveData<String> = MutableLiveData<String>()
    @JvmField val isDataDelete:SingleLiveEvent<Void> = SingleLiveEvent<Void>()
    fun isDataDelete() = isDataDelete

}
