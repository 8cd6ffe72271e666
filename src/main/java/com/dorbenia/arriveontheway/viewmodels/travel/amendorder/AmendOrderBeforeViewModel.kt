/*
 * Loads the amended order comparison and fills data-binding fields with the pre-amendment order:
 * addresses, recipients, times, delivery types and prices. getBeforeOrderDetails sends token and
 * orderNo through editOrderCompare and keeps a loading dialog up until a callback runs. On success
 * it passes only the before section to getData. Every displayed value, including the order state,
 * comes from that section. The price arrow command just raises showPriceArrowEvent, and
 * isPriceDetailShown is never changed here.
 */
package com.dorbenia.arriveontheway.viewmodels.travel.amendorder

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.maskPhoneNumber

import java.util.Locale

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.AmendOrderCompareEntity
import me.goldze.mvvmhabit.utils.ToastUtils

class AmendOrderBeforeViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    /**是否展开价格明细**/
    var isPriceDetailShown = ObservableBoolean(false)
    /**数据请求**/
    var token: String? = null
    /**
     * token and orderNo must be set before getBeforeOrderDetails is called, because the request
     * sends them as they are.
     */
    var orderNo: String? = null
    var sendAddress: ObservableField<String> = ObservableField("")
    var sendAddressName: ObservableField<String> = ObservableField("")
    var receiveAddress: ObservableField<String> = ObservableField("")
    var receiveAddressName: ObservableField<String> = ObservableField("")
    var amount: ObservableField<String> = ObservableField("")
    var markupAmount: ObservableField<String> = ObservableField("")
    var actualAmount: ObservableField<String> = ObservableField("")
    val remarkSet = MutableLiveData<String>()
    var pickUpTime: ObservableField<String> = ObservableField("")
    var receiveTime: ObservableField<String> = ObservableField("")
    var pickUpType: ObservableField<String> = ObservableField("")
    var receiveType: ObservableField<String> = ObservableField("")

    /**事件回调**/
    val showPriceArrowEvent = SingleLiveEvent<Void>()

    /**
     * Set to the before section's order state at the end of getData.
     */
    var showOrderStateEvent = SingleLiveEvent<Int>()

    /**上下文**/
    var mContext: Context? = null


    /**
     * 获取订单详情
     */
    fun getBeforeOrderDetails() {
        showDialog()
        // mContext goes to NetworkingTools along with the application. The dialog is dismissed in
        // both callbacks, so it closes whether the request succeeds, fails or errors.
        NetworkingTools.newInstance(getApplication(), mContext).handleObservableCode(
            RetrofitClient.getApiService(AmendOrderCompareEntity::class.java)
                .editOrderCompare(
                    token, orderNo
                ), { result ->
                dismissDialog()
                // A result that is not successful changes nothing, so the fields keep whatever
                // they held before.
                if (result.isSuccess) {
                    getData(result.data.before!!)
                }
            }, { throwable ->
                dismissDialog()
                // Only the message is logged, or the throwable's string form when the message is
                // null. The message is also shown as a short toast.
                Log.e(TAG, throwable.message ?: throwable.toString())
                ToastUtils.showShort(throwable.message)
            })
    }

    /**
     *  修改前的订单数据处理
     * @param entity
     */
    private fun getData(entity: AmendOrderCompareEntity.BeforeDTO) {
        // City and district, then a middle dot, then the address line and the extra line. For
        // example, "X", "Y", "Z", "W" give "XY · ZW".
        sendAddress.set(
            entity.pickUpAddress.city + entity.pickUpAddress.district + " · " + entity.pickUpAddress.addressLine + entity.pickUpAddress.otherLine
        )
        // The recipient name, one space, then the phone number after maskPhoneNumber.
        sendAddressName.set(
            entity.pickUpAddress.recipientName + " " + maskPhoneNumber(entity.pickUpAddress.recipientPhone)
        )
        receiveAddress.set(
            entity.receiveAddress.city + entity.receiveAddress.district + " · " + entity.receiveAddress.addressLine + entity.receiveAddress.otherLine
        )
        // Formatted the same way as the pickup recipient, using the receiving address fields.
        receiveAddressName.set(
            entity.receiveAddress.recipientName + " " + maskPhoneNumber(entity.receiveAddress.recipientPhone)
        )

        //佣金
        amount.set("￥" + entity.commissionAmount)
        //追加费
        markupAmount.set("￥" + (if (entity.appendAmount.isNullOrEmpty()) "0.00" else entity.appendAmount))

        //实际支付金额
        actualAmount.set(
            String.format(
                Locale.US, "%.2f", entity.commissionAmount.toDouble() + (entity.appendAmount?.toDoubleOrNull() ?: 0.0)
            )
        )

        //备注
        remarkSet.postValue(entity.remarks)

        //取件时间
        pickUpTime.set(entity.pickUpTime)

        //送达时间
        receiveTime.set(entity.receiveTime)

        //取件方式
        pickUpType.set(entity.pickUpType)

        //送达方式
        receiveType.set(entity.receiveType)

        //订单状态
        showOrderStateEvent.value = entity.orderState
    }

    /**
     * 价格明细箭头的点击事件
     */
    val priceArrowOnClickCommand: BindingCommand<View> = BindingCommand(BindingAction {
        // Delegates to priceArrowOnClick, which raises the single-shot event.
        priceArrowOnClick()
    })

    private fun priceArrowOnClick() {
        // No payload is sent; observers only learn that the arrow was tapped.
        showPriceArrowEvent.call()
    }

}
