/*
 * Loads the details of one order awaiting payment, fills the screen's bound fields from them, and
 * runs a countdown to the payment deadline. Control starts at copyOrderId, which stores the id and
 * fetches the order. On success the response is kept in entity, and getData formats it into the
 * observable fields and LiveData events. The click commands read entity, so they only navigate
 * after a successful load. Each load cancels the previous countdown timer, the timer closes the
 * page when it reaches zero, and onCleared cancels it.
 */
package com.dorbenia.arriveontheway.viewmodels.order

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dorbenia.arriveontheway.ui.ViewPictureActivity
import com.dorbenia.arriveontheway.ui.order.AlterPayOrderActivity
import com.dorbenia.arriveontheway.ui.order.PaymentActivity
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.maskPhoneNumber
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.OrderDetailsEntity
import me.goldze.mvvmhabit.utils.ToastUtils

class PendingPaymentViewModel(application: Application) :
    BaseViewModel<BaseModel>(application)  {
    /**
     * Handed to NetworkingTools on every fetch; it stays null unless the owner sets it before
     * copyOrderId.
     */
    var mContext: Context? = null
    private var countDownTimer: CountDownTimer? = null

    private val sharedUtil: SharedUtil by lazy {
        SharedUtil.newInstance(application)
    }
    /**
     * Read once when the view model is built, which also creates the lazy sharedUtil at that
     * point; a token stored later is not seen here.
     */
    var token = sharedUtil.token

    var orderId: String? = null
    /**
     * This is the entry point: it sets the id and then fetches at once, so a non-null id passed
     * here is what the request uses.
     */
    fun copyOrderId(order: String?) {
        this.orderId = order
        getOrderDetails()
    }

    /**
     * Starts as null, so the click handlers fail their null check until the details have loaded.
     */
    var entity: OrderDetailsEntity? = null

    var payTime: ObservableField<String> = ObservableField("")
    var sendAddress: ObservableField<String> = ObservableField("")
    var sendAddressName: ObservableField<String> = ObservableField("")
    var receiveAddress: ObservableField<String> = ObservableField("")
    var receiveAddressName: ObservableField<String> = ObservableField("")

    var amount: ObservableField<String> = ObservableField("")
    var discountAmount: ObservableField<String> = ObservableField("")
    var actualAmount: ObservableField<String> = ObservableField("")
    var goodsInfo: ObservableField<String> = ObservableField("")
    var pickUpTime: ObservableField<String> = ObservableField("")
    var receiveTime: ObservableField<String> = ObservableField("")
    var pickUpType = ObservableField("")
    var receiveType = ObservableField("")
    var orderNo: ObservableField<String> = ObservableField("")
    var orderTime: ObservableField<String> = ObservableField("")

    /**
     * Flipped by priceArrowOnClick; starts collapsed.
     */
    var isPriceDetailShown: ObservableBoolean = ObservableBoolean(false)


    var priceArrowOnClickCommand = BindingCommand<View>(BindingAction{ priceArrowOnClick()})
    var payOnClickCommand = BindingCommand<View>(BindingAction{ payOnClick() })
    var amendOnClickCommand = BindingCommand<View>(BindingAction{ amendOnClick() })
    var lookGoodsOnClickCommand = BindingCommand<View>(BindingAction{ lookGoodsOnClick() })

    val showPriceArrowEvent = SingleLiveEvent<Void>()
    val remarkSet: MutableLiveData<String> = MutableLiveData()
    /**
     * Called from getData only when the loaded order's isDataFlag is true, once per successful
     * load.
     */
    val isDataDelete = SingleLiveEvent<Void>()

    /**
     * The loading dialog is dismissed on both the success and the error path. A response with
     * isSuccess false only closes the dialog and leaves entity and the fields as they were.
     */
    fun getOrderDetails() {
        showDialog()
        NetworkingTools.newInstance(getApplication(),mContext).handleObservableCode(RetrofitClient.getApiService(
            OrderDetailsEntity::class.java).orderDetails(token,orderId),{
            dismissDialog()
            if (it.isSuccess){
                entity = it.data
                getData(entity)
            }
        },{
            dismissDialog()
            Log.e(TAG,it.message ?: "")
            ToastUtils.showShort(it.message)
        })
    }

    private fun getData(entity: OrderDetailsEntity?) {
        // City and district are joined with no separator before " · ", so city "A", district "B",
        // lines "C" and "D" give "AB · CD".
        sendAddress.set("${entity!!.pickUpAddress.city}${entity.pickUpAddress.district} · ${entity.pickUpAddress.addressLine}${entity.pickUpAddress.otherLine}")
        sendAddressName.set("${entity.pickUpAddress.recipientName} ${maskPhoneNumber(entity.pickUpAddress.recipientPhone)}")
        receiveAddress.set("${entity.receiveAddress.city}${entity.receiveAddress.district} · ${entity.receiveAddress.addressLine}${entity.receiveAddress.otherLine}")
        receiveAddressName.set("${entity.receiveAddress.recipientName} ${maskPhoneNumber(entity.receiveAddress.recipientPhone)}")
        // The countdown starts before the remaining fields are set; if the deadline has passed,
        // finish() is requested but the fields below are still filled.
        startCountdown(payTime,entity.deadlinePayTime)
        amount.set(entity.amount)
        discountAmount.set(entity.discountAmount)
        actualAmount.set(entity.actualAmount)
        // For example type "Box", weight 2, sizes 10, 20 and 30 give "Box/2kg/10cm*20cm*30cm".
        goodsInfo.set("${entity.productType}/${entity.productWeight}kg/${entity.productSizeLength}cm*${entity.productSizeWidth}cm*${entity.productSizeHeight}cm")
        // postValue queues the value for the main thread rather than setting it synchronously.
        remarkSet.postValue(entity.remarks)
        pickUpTime.set(entity.pickUpTime)
        receiveTime.set(entity.receiveTime)
        pickUpType.set(entity.pickUpType)
        receiveType.set(entity.receiveType)
        orderNo.set(entity.id)
        orderTime.set(entity.createTime)
        if (entity.isDataFlag){
            isDataDelete.call()
        }
    }

    private fun priceArrowOnClick() {
        // After flipping the flag, the event tells the view to update the arrow.
        isPriceDetailShown.set(!isPriceDetailShown.get())
        showPriceArrowEvent.call()
    }

    /**
     * The payment screen receives the id, the actual amount, the type "ordinary" and the raw
     * deadline string.
     */
    private fun payOnClick() {
        if (entity != null){
            val bundle = Bundle()
            bundle.putString("id", entity!!.id)
            bundle.putString("actualAmount", entity!!.actualAmount)
            bundle.putString("type","ordinary")
            bundle.putString("deadlinePayTime", entity!!.deadlinePayTime)
            startActivity(PaymentActivity::class.java,bundle)
        }else{
            ToastUtils.showShort("订单数据不完整")
        }
    }

    private fun amendOnClick() {
        if (entity != null) {
            val bundle = Bundle()
            bundle.putString("id", entity!!.id)
            startActivity(AlterPayOrderActivity::class.java, bundle)
        } else {
            ToastUtils.showShort("订单数据不完整")
        }
    }

    /**
     * The deadline is parsed as epoch milliseconds; null or non-numeric text becomes 0, which
     * counts as already expired.
     */
    private fun startCountdown(payTimeField: ObservableField<String>,deadlinePayTime: String?) {
        countDownTimer?.cancel()
        val currentTime = System.currentTimeMillis()
        val deadlineTime = deadlinePayTime?.toLongOrNull() ?: 0L
        // Payment deadline already passed: show zero and close the page
        if (deadlineTime <= currentTime) {
            payTimeField.set("00:00")
            finish()
            return
        }

        val durationMillis = deadlineTime - currentTime
        // Ticks every 1000 ms until the deadline.
        countDownTimer = object : CountDownTimer(durationMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // 125,000 ms left gives 125 s, so 2 minutes and 5 seconds, shown as "02:05".
                // Minutes are not capped, so 3,700,000 ms shows "61:40".
                val seconds = (millisUntilFinished / 1000) % 60
                val minutes = (millisUntilFinished / 1000) / 60

                // String.format uses the device's default locale.
                val time = String.format("%02d:%02d", minutes, seconds)

                payTimeField.set(time)
            }

            override fun onFinish() {
                payTimeField.set("00:00")
                finish()
            }
        }.start()

    }

    private fun lookGoodsOnClick() {
        if (entity != null){
            val bundle = Bundle()
            // All product images are passed as the single string held in productImages.
            bundle.putString("pictures", entity!!.productImages)
            startActivity(ViewPictureActivity::class.java,bundle)
        }else{
            ToastUtils.showShort("订单数据不完整")
        }
    }

    /**
     * Cancelling here stops ticks and the finish() call after the view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        countDownTimer?.cancel()
        countDownTimer = null
    }

}
