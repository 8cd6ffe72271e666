/*
 * Loads one order's details from the server by id, copies its fields into observable strings for
 * data binding, and turns button clicks into screen navigation or single-shot events the view
 * observes. copyOrderId is the entry point: it stores the id and calls getOrderDetails, whose
 * success callback saves entity and fills the UI through getData. The click handlers read entity,
 * so before a load succeeds, checkOnClick, amendOnClick and lookGoodsOnClick only show a toast.
 * mContext is passed to NetworkingTools on each load, so it should be set before copyOrderId is
 * called.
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
import com.dorbenia.arriveontheway.ui.order.AlterPayOrderActivity
import com.dorbenia.arriveontheway.ui.order.FindTravelActivity
import com.dorbenia.arriveontheway.ui.order.PaymentActivity
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.maskPhoneNumber
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.OrderDetailsEntity
import me.goldze.mvvmhabit.utils.ToastUtils

class PendingOrdersViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    // UI状态常量
    companion object {
        /**
         * The editState value that shows the pay button; any other state hides it.
         */
        private const val EDIT_STATE_PAY = 2 // 显示支付按钮的编辑状态
    }

    var mContext: Context? = null
    private val sharedUtil: SharedUtil by lazy { SharedUtil.newInstance(application) }
    /**
     * lazy reads the token once on first use, so later token changes are not seen by this
     * instance.
     */
    private val token: String by lazy { sharedUtil.getToken() }

    // 数据源
    var orderId: String? = null
    /**
     * Assigned only from a successful detail response; every click handler that opens another
     * screen reads it.
     */
    var entity: OrderDetailsEntity? = null

    // 界面绑定数据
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

    // UI状态
    var isPriceDetailShown = ObservableBoolean(false)
    var isPayVisibility = ObservableBoolean(false)

    // 命令绑定
    var checkOnClickCommand: BindingCommand<View> = BindingCommand(::checkOnClick)
    var priceArrowOnClickCommand: BindingCommand<View> = BindingCommand(::priceArrowOnClick)
    var markupOnClickCommand: BindingCommand<View> = BindingCommand(::markupOnClick)
    var amendOnClickCommand: BindingCommand<View> = BindingCommand(::amendOnClick)
    var lookGoodsOnClickCommand: BindingCommand<View> = BindingCommand(::lookGoodsOnClick)
    val payOnClickCommand: BindingCommand<View> = BindingCommand(::payOnClick)

    // 事件定义
    val showPriceArrowEvent = SingleLiveEvent<Void>()
    val showMarkupEvent = SingleLiveEvent<Void>()
    /**
     * A LiveData instead of an ObservableField, filled with postValue in getData.
     */
    val remarkSet = MutableLiveData<String>()
    val isDataDelete = SingleLiveEvent<Void>()

    // 设置订单ID并获取详情
    fun copyOrderId(order: String?) {
        orderId = order
        getOrderDetails()
    }

    // 获取订单详情
    fun getOrderDetails() {
        // Both callbacks dismiss the dialog, so it closes whatever the outcome.
        showDialog()
        NetworkingTools.newInstance(getApplication(), mContext).handleObservableCode(
            RetrofitClient.getApiService(
                OrderDetailsEntity::class.java
            ).orderDetails(token, orderId), { result ->
                dismissDialog()
                if (result.isSuccess) {
                    entity = result.data
                    getData(entity)
                } else {
                    // A failed result keeps the screen open with a toast, while an error in the
                    // error callback closes the screen instead.
                    ToastUtils.showShort(result.msg ?: "获取订单详情失败")
                }
            }, { e ->
                dismissDialog()
                Log.e(TAG, "获取订单详情失败: ${e.message}")
                finish()
            })
    }

    // 将订单数据显示到界面
    private fun getData(entityData: OrderDetailsEntity?) {
        // A null order takes the run branch below, which only logs and toasts and leaves the
        // fields as they were.
        entityData?.let {
            val sendAddressData = entityData.pickUpAddress
            // City and district joined directly, then " · ", then both address lines.
            sendAddress.set(
                "${sendAddressData.city}${sendAddressData.district} · ${sendAddressData.addressLine}${sendAddressData.otherLine}"
            )
            // Contact name, a space, then the phone number passed through maskPhoneNumber.
            sendAddressName.set(
                "${sendAddressData.recipientName} ${
                    maskPhoneNumber(sendAddressData.recipientPhone)
                }"
            )

            val receiveAddressData = entityData.receiveAddress
            this@PendingOrdersViewModel.receiveAddress.set(
                "${receiveAddressData.city}${receiveAddressData.district} · ${receiveAddressData.addressLine}${receiveAddressData.otherLine}"
            )
            receiveAddressName.set(
                "${receiveAddressData.recipientName} ${
                    maskPhoneNumber(receiveAddressData.recipientPhone)
                }"
            )

            amount.set("￥${entityData.amount}")
            discountAmount.set("-￥${entityData.discountAmount}")
            markupAmount.set("￥${entityData.appendAmount}")

            // The shown total is actualAmount plus appendAmount at two decimals, for example "30"
            // and "5.5" give "35.50". If either string is not a number, the raw actualAmount is
            // shown without the markup.
            actualAmount.set(try {
                String.format("%.2f", entityData.actualAmount.toFloat() + entityData.appendAmount.toFloat())
            } catch (e: NumberFormatException) {
                entityData.actualAmount
            })

            // Builds a string such as "type/2kg/10cm*20cm*30cm" from the product fields.
            goodsInfo.set(
                "${entityData.productType}/${entityData.productWeight}kg/${entityData.productSizeLength}cm*${entityData.productSizeWidth}cm*${entityData.productSizeHeight}cm"
            )

            // postValue hands the value to observers on the main thread, so this works from any
            // thread.
            remarkSet.postValue(entityData.remarks)
            pickUpTime.set(entityData.pickUpTime)
            receiveTime.set(entityData.receiveTime)
            pickUpType.set(entityData.pickUpType)
            receiveType.set(entityData.receiveType)
            orderNo.set(entityData.id)
            orderTime.set(entityData.createTime)
            payType.set(entityData.payType)

            // 如果数据被删除，触发事件
            if (entityData.isDataFlag) {
                isDataDelete.call()
            }

            // 根据编辑状态决定是否显示支付按钮
            isPayVisibility.set(entityData.editState == EDIT_STATE_PAY)
        } ?: run {
            Log.e(TAG, "订单数据为空")
            ToastUtils.showShort("订单数据为空")
        }
    }

    // 切换价格明细的显示
    private fun priceArrowOnClick() {
        // Flips the bound flag and also fires an event, so the view can update parts not bound to
        // the flag.
        isPriceDetailShown.set(!isPriceDetailShown.get())
        showPriceArrowEvent.call()
    }

    // 跳转到查看行程
    private fun checkOnClick() {
        entity?.let {
            // Passes the raw actualAmount, without the markup that the displayed total includes.
            val bundle = Bundle().apply {
                putString("orderNo", it.id)
                putString("actualAmount", it.actualAmount)
            }
            startActivity(FindTravelActivity::class.java, bundle)
        } ?: ToastUtils.showShort("订单数据不完整")
    }

    // 触发加价事件
    private fun markupOnClick() {
        showMarkupEvent.call()
    }

    // 修改订单
    private fun amendOnClick() {
        entity?.let {
            val bundle = Bundle().apply {
                putString("id", it.id)
            }
            startActivity(AlterPayOrderActivity::class.java, bundle)
        } ?: ToastUtils.showShort("订单数据不完整")
    }

    // 查看货物图片
    private fun lookGoodsOnClick() {
        entity?.let {
            val bundle = Bundle().apply {
                // productImages is passed through unchanged as one string under "pictures".
                putString("pictures", it.productImages)
            }
            startActivity(ViewPictureActivity::class.java, bundle)
        } ?: ToastUtils.showShort("订单数据不完整")
    }

    // 跳转到支付页面
    private fun payOnClick() {
        // Reads entity with !! and has no toast fallback, so it expects an order to have been
        // loaded. The amount sent is editAmount, or an empty string when null, together with the
        // fixed values "markup" and "2".
        val bundle = Bundle().apply {
            putString("id", entity!!.id)
            putString("actualAmount", entity!!.editAmount ?: "")
            putString("type", "markup")
            putString("orderType", "2")
        }
        startActivity(PaymentActivity::class.java, bundle)
    }
}
