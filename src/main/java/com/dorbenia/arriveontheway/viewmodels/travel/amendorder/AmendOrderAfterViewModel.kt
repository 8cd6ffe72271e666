/*
 * Loads the amended order comparison from the server and fills data-binding fields with the
 * post-amendment addresses, recipients, times, delivery types and prices. getAfterOrderDetails
 * sends token and orderNo through editOrderCompare and keeps a loading dialog up until a callback
 * runs. On success it hands the whole entity to getData. getData reads most values from the after
 * section, but takes the markup fee and the order state from the before section. The price arrow
 * command only raises showPriceArrowEvent, and this class never changes isPriceDetailShown itself.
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

class AmendOrderAfterViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    /**是否展开价格明细**/
    var isPriceDetailShown = ObservableBoolean(false)
    /**数据请求**/
    var token: String? = null
    /**
     * token and orderNo must be assigned before getAfterOrderDetails runs, because both are sent
     * unchanged in the request.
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
     * Receives the before section's order state as the last step of getData.
     */
    var showOrderStateEvent = SingleLiveEvent<Int>()

    /**上下文**/
    var mContext: Context? = null


    /**
     * 获取之后的订单详情
     */
    fun getAfterOrderDetails() {
        showDialog()
        // mContext is passed to NetworkingTools together with the application, so it should be set
        // before the call. Both callbacks dismiss the dialog first, so it closes on success, on a
        // failed result and on an error.
        NetworkingTools.newInstance(getApplication(), mContext).handleObservableCode(
            RetrofitClient.getApiService(AmendOrderCompareEntity::class.java)
                .editOrderCompare(
                    token, orderNo
                ), { result ->
                dismissDialog()
                // When isSuccess is false nothing is shown or changed, so every field keeps its
                // previous value.
                if (result.isSuccess) {
                    getData(result.data!!)
                }
            }, { throwable ->
                dismissDialog()
                // Errors are logged with their stack trace, and their message is shown as a short
                // toast.
                Log.e(TAG, throwable.message, throwable)
                ToastUtils.showShort(throwable.message)
            })
    }

    /**
     * 处理数据
     * @param req
     */
    private fun getData(req: AmendOrderCompareEntity) {
        val after = req.after

        // Joins city and district, then a middle dot, then the address line and the extra line.
        // For example, city "X", district "Y", line "Z" and extra "W" give "XY · ZW".
        sendAddress.set(
            after.pickUpAddress.city + after.pickUpAddress.district + " · " + after.pickUpAddress.addressLine + after.pickUpAddress.otherLine
        )
        // The recipient name and the phone number passed through maskPhoneNumber, separated by one
        // space.
        sendAddressName.set(
            after.pickUpAddress.recipientName + " " + maskPhoneNumber(after.pickUpAddress.recipientPhone)
        )
        receiveAddress.set(
            after.receiveAddress.city + after.receiveAddress.district + " · " + after.receiveAddress.addressLine + after.receiveAddress.otherLine
        )
        receiveAddressName.set(
            after.receiveAddress.recipientName + " " + maskPhoneNumber(after.receiveAddress.recipientPhone)
        )

        //佣金
        amount.set("￥" + after.commissionAmount)

        //追加费
        val appendAmount = if (req.before.appendAmount.isNullOrEmpty()) {
            "0.00"
        } else {
            req.before.appendAmount
        }
        // A null or empty append fee is shown as ￥0.00; otherwise the server string is shown
        // without reformatting.
        markupAmount.set("￥" + appendAmount)

        //实际支付金额
        val before: Double = after.commissionAmount.toDoubleOrNull() ?: 0.0
        // A missing or non-numeric amount counts as 0.0, so the sum below always has two numbers
        // to add.
        val afterTemp: Double = req.before.appendAmount?.toDoubleOrNull() ?: 0.0

        // Locale.US keeps a dot as the decimal separator. For example, commission "25.5" plus
        // append "3" gives "28.50". Unlike amount and markupAmount, this value has no ￥ prefix.
        actualAmount.set(String.format(Locale.US, "%.2f", before + afterTemp))

        //备注
        remarkSet.postValue(after.remarks)

        //取件时间
        pickUpTime.set(after.pickUpTime)

        //送达时间
        receiveTime.set(after.receiveTime)

        //取件方式
        pickUpType.set(after.pickUpType)

        //送达方式
        receiveType.set(after.receiveType)

        //订单状态
        showOrderStateEvent.value = req.before.orderState

    }

    /**
     * 价格明细箭头的点击事件
     */
    val priceArrowOnClickCommand: BindingCommand<View> = BindingCommand(BindingAction {
        priceArrowOnClick()
    })

    private fun priceArrowOnClick() {
        // The event carries no data; observers only learn that the arrow was tapped.
        showPriceArrowEvent.call()
    }

}
