/*
 * Runs the payment screen for one order, charging it by wallet password, WeChat or Alipay, with a
 * plain and a markup request for each method. The owning screen must first set orderNo, orderType,
 * mContext and the amount. Wallet requests turn a PayWalletEntity into JSON with Gson, pass it
 * through AESUtils.encrypt, and route the response code to SingleLiveEvents that the view observes
 * to show dialogs. WeChat and Alipay results go to the view through showWechatPayEvent and
 * showAliPayEvent. setDeadlinePayTime starts a countdown that updates remainingTimeText and fires
 * closePageEvent when it ends, and onCleared cancels it.
 */
package com.dorbenia.arriveontheway.viewmodels.order

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dorbenia.arriveontheway.ui.order.FindTravelActivity
import com.dorbenia.arriveontheway.utils.AESUtils
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.google.gson.Gson
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.AliPayRes
import me.goldze.mvvmhabit.data.entity.PayWalletEntity
import me.goldze.mvvmhabit.data.entity.UserWalletEntity
import me.goldze.mvvmhabit.data.entity.WechatPayRes
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

class PaymentViewModel(application: Application) :
    BaseViewModel<BaseModel>(application) {
    /**
     * Read once in init from SharedUtil and passed with every request, so a token changed later is
     * not seen by this instance.
     */
    private val token: String

    //是否支付成功
    var isSuccessPay = true

    //订单号
    var orderNo: String? = null

    /**
     * Default wallet label; showUserWallet replaces it with one that includes the balance, but
     * only for users who have a pay password.
     */
    var walletMoney: ObservableField<String> =
        ObservableField("钱包支付")
    var remainingTimeText: ObservableField<String> = ObservableField("")
    var amountText: ObservableField<String> = ObservableField("")
    val hasData = ObservableBoolean(false)
    /**
     * Both flags change only in the 10110005 branch, and they are set before showWalletDialogEvent
     * fires so its observer sees the new values.
     */
    val isWalletPay = ObservableBoolean(true)

    /**
     * Passed to NetworkingTools.newInstance by showUserWallet and the four WeChat and Alipay
     * calls, so it must be set before they run.
     */
    var mContext: Context? = null
    /**
     * Sent only by the markup requests; after a markup wallet payment succeeds, FindTravelActivity
     * opens only when this equals "1".
     */
    var orderType: String? = null

    /**
     * One-shot events for the view; the Void ones are fired with call() and the others carry a
     * server message or payment data.
     */
    val showWalletDialogEvent: SingleLiveEvent<Void> = SingleLiveEvent<Void>()
    val showIsPayDialogEvent: SingleLiveEvent<Void> = SingleLiveEvent<Void>()
    val showAliPayEvent: SingleLiveEvent<String> = SingleLiveEvent<String>()
    val showWechatPayEvent: SingleLiveEvent<WechatPayRes> = SingleLiveEvent<WechatPayRes>()
    val closePageEvent: SingleLiveEvent<Void> = SingleLiveEvent<Void>()
    val walletMoneyEvent: SingleLiveEvent<String> = SingleLiveEvent<String>()

    /**
     * These three carry the server's msg text for the view's dialogs.
     */
    val showErrorDialogEvent: SingleLiveEvent<String> = SingleLiveEvent<String>()
    val showCloseDialogEvent: SingleLiveEvent<String> = SingleLiveEvent<String>()
    val showAgainDialogEvent: SingleLiveEvent<String> = SingleLiveEvent<String>()

    /**
     * The string is sent unchanged as actualAmount by all six pay requests and is put in the
     * bundle passed to FindTravelActivity.
     */
    fun setAmount(actualAmount: String) {
        amountText.set(actualAmount)
    }

    /**
     * Shows the loading dialog and fetches the wallet. On success with hasPayPass, it updates the
     * label and posts the balance; without a pay password nothing changes. On a failed response or
     * an error, it shows a toast.
     */
    fun showUserWallet() {
        showDialog()
        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(
                RetrofitClient.getApiService(
                    UserWalletEntity::class.java
                ).userWallet("" + token), Consumer { data: BaseResponse<UserWalletEntity?> ->

                    dismissDialog()
                    if (data.isSuccess) {
                        // A successful response must carry data here; the !! throws if it is null.
                        val haPayPass = data.data!!.hasPayPass
                        if (haPayPass) {
                            this.walletMoney.set("钱包支付(余额:" + data.data!!.balance + ")")
                            walletMoneyEvent.postValue(data.data!!.balance)
                        }
                    } else {
                        dismissDialog()
                        ToastUtils.showShort(data.msg)
                    }
                }, Consumer<Throwable?> { throwable: Throwable ->
                    dismissDialog()
                    Log.e(TAG, throwable.message ?: "")
                    ToastUtils.showShort(throwable.message)
                })
    }


    /**
     * Builds the wallet request with the password, a validity time, the order number, the subject
     * and the amount. It encrypts the JSON, shows the loading dialog and sends it with the token.
     */
    fun getWalletResult(payPass: String) {

        val walletEntity = PayWalletEntity()
        walletEntity.setPayPass(payPass)
        // Validity is now plus 180000 ms (180 seconds), as a decimal string; for example, now =
        // 1000 gives "181000".
        walletEntity.setValidTime((System.currentTimeMillis() + 180000).toString() + "")
        walletEntity.setOrderNo(orderNo)
        walletEntity.setSubject("顺路达-$orderNo")
        walletEntity.setActualAmount(amountText.get())

        // 加密数据
        val json = Gson().toJson(walletEntity)
        // Only this encrypted JSON string is sent; the token travels beside it as a separate
        // argument.
        val data = AESUtils.encrypt(json)
        showDialog()
        //需要调用的接口
        RetrofitClient.getApiService().payWallet(token, data)
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .compose(RxUtils.exceptionTransformer()) //异常处理
            .subscribe(object : Observer<Any?> {
                override fun onSubscribe(d: Disposable) {

                }

                // The response arrives typed as Any and is cast to BaseResponse<*>; any other type
                // would throw ClassCastException here.
                override fun onNext(baseResponse: Any) {
                    dismissDialog()
                    //请求成功
                    val response = baseResponse as BaseResponse<*>
                    // On success it shows a toast, opens FindTravelActivity with orderNo and
                    // actualAmount, then finishes this page.
                    if (response.isSuccess) {
                        ToastUtils.showShort("支付成功")
                        val bundle = Bundle()
                        bundle.putString("orderNo", orderNo)
                        bundle.putString("actualAmount", amountText.get())
                        startActivity(FindTravelActivity::class.java, bundle)
                        finish()
                    } else {
                        // Failure codes pick the dialog: 10020017 posts to showCloseDialogEvent
                        // and 10020001 or 10020006 post to showAgainDialogEvent. 10110005 switches
                        // the wallet state, and any other code posts the message to
                        // showErrorDialogEvent and also fires showIsPayDialogEvent.
                        when (response.code) {
                            10020017 ->{
                                showCloseDialogEvent.postValue(response.msg)
                            }
                            10020001, 10020006 -> {
                                showAgainDialogEvent.postValue(response.msg)
                            }

                            10110005 -> {
                                hasData.set(true)
                                isSuccessPay = false
                                isWalletPay.set(false)
                                showWalletDialogEvent.call()
                            }

                            else -> {
                                showErrorDialogEvent.postValue(response.msg)
                                showIsPayDialogEvent.call()
                            }
                        }
                    }
                }

                // Errors that get through exceptionTransformer end here: the loading dialog is
                // dismissed and the message is shown and logged.
                override fun onError(e: Throwable) {
                    dismissDialog()
                    ToastUtils.showShort(e.message)
                    Log.e(TAG, e.message ?: "")
                }

                // Dismissing here too means a stream that completes without emitting still clears
                // the loading dialog.
                override fun onComplete() {
                    dismissDialog()

                }
            })
    }

    /**
     * Same flow as getWalletResult, but it sends orderType instead of a subject and calls
     * payWalletMarkUp. It has no branch for 10020001 or 10020006, so those codes fall to the
     * generic error dialogs.
     */
    fun getWalletMarkUpResult(payPass: String?) {

        val walletEntity = PayWalletEntity()
        walletEntity.setPayPass(payPass)
        walletEntity.setValidTime((System.currentTimeMillis() + 180000).toString() + "")
        walletEntity.setOrderNo(orderNo)
        walletEntity.setActualAmount(amountText.get())
        walletEntity.setOrderType(orderType)

        // 加密数据
        val json = Gson().toJson(walletEntity)
        val data = AESUtils.encrypt(json)
        showDialog()
        //需要调用的接口
        RetrofitClient.getApiService().payWalletMarkUp(token, data)
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .compose(RxUtils.exceptionTransformer()) //异常处理
            .subscribe(object : Observer<Any?> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(baseResponse: Any) {
                    dismissDialog()
                    //请求成功
                    val response = baseResponse as BaseResponse<*>
                    if (response.isSuccess) {
                        ToastUtils.showShort("支付成功")
                        // A plain string comparison, so a null orderType skips the new screen; the
                        // page still finishes in both cases.
                        if(orderType =="1") {
                            val bundle = Bundle()
                            bundle.putString("orderNo", orderNo)
                            bundle.putString("actualAmount", amountText.get())
                            startActivity(FindTravelActivity::class.java, bundle)
                        }
                        finish()
                    } else {
                        when (response.code) {
                            10020017 ->{
                                showCloseDialogEvent.postValue(response.msg)
                            }

                            10110005 -> {
                                hasData.set(true)
                                isSuccessPay = false
                                isWalletPay.set(false)
                                showWalletDialogEvent.call()
                            }

                            else -> {
                                showErrorDialogEvent.postValue(response.msg)
                                showIsPayDialogEvent.call()
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    dismissDialog()
                    ToastUtils.showShort(e.message)
                    Log.e(TAG, e.message ?: "")
                }

                override fun onComplete() {
                    dismissDialog()

                }
            })
    }


    /**
     * 微信支付接口
     */
    fun wechatPayViewModel() {
        // The entity is sent to payWechat as an object, without the AES step the wallet paths use.
        val walletEntity = PayWalletEntity()
        walletEntity.setActualAmount(amountText.get())
        walletEntity.setOrderNo(orderNo)
        walletEntity.setSubject("顺路达-$orderNo")
        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(
                RetrofitClient.getApiService(
                    WechatPayRes::class.java
                ).payWechat(token, walletEntity),
                Consumer<BaseResponse<WechatPayRes?>> { data: BaseResponse<WechatPayRes?> ->
                    dismissDialog()
                    if (data.isSuccess) {
                        // Hands the WechatPayRes, which may be null, to the view unchanged;
                        // setValue must be called on the main thread.
                        showWechatPayEvent.setValue(data.data)
                    } else {
                        ToastUtils.showShort(data.msg)
                    }
                },
                Consumer<Throwable?> { throwable: Throwable ->
                    dismissDialog()
                    Log.e(TAG, throwable.message ?: "")
                    ToastUtils.showShort(throwable.message)
                })
    }


    /**
     * 微信支付接口
     */
    fun wechatPayMarkupViewModel() {
        // Differs from wechatPayViewModel only in sending orderType instead of a subject, and in
        // calling payAppendWechat.
        val walletEntity = PayWalletEntity()
        walletEntity.setActualAmount(amountText.get())
        walletEntity.setOrderNo(orderNo)
        walletEntity.setOrderType(orderType)
        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(
                RetrofitClient.getApiService(
                    WechatPayRes::class.java
                ).payAppendWechat(token, walletEntity),
                Consumer<BaseResponse<WechatPayRes?>> { data: BaseResponse<WechatPayRes?> ->
                    dismissDialog()
                    if (data.isSuccess) {
                        showWechatPayEvent.setValue(data.data)
                    } else {
                        ToastUtils.showShort(data.msg)
                    }
                },
                Consumer<Throwable?> { throwable: Throwable ->
                    dismissDialog()
                    Log.e(TAG, throwable.message ?: "")
                    ToastUtils.showShort(throwable.message)
                })
    }

    /**
     * 支付宝支付接口
     */
    fun aliPayViewModel() {
        // Builds the same fields as the WeChat request and sends them to payAli; on success the
        // view receives the inner data string of AliPayRes.
        val walletEntity = PayWalletEntity()
        walletEntity.setActualAmount(amountText.get())
        walletEntity.setOrderNo(orderNo)
        walletEntity.setSubject("顺路达-$orderNo")
        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(
                RetrofitClient.getApiService(AliPayRes::class.java).payAli(
                    token, walletEntity
                ),
                Consumer<BaseResponse<AliPayRes>> { data: BaseResponse<AliPayRes> ->
                    dismissDialog()
                    if (data.isSuccess) {
                        val aliPayRes = data.data
                        // A successful response must carry an AliPayRes; the !! throws if it is
                        // null.
                        showAliPayEvent.setValue(aliPayRes!!.data)
                    } else {
                        ToastUtils.showShort(data.msg)
                    }
                },
                Consumer<Throwable?> { throwable: Throwable ->
                    dismissDialog()
                    Log.e(TAG, throwable.message ?: "")
                    ToastUtils.showShort(throwable.message)
                })
    }


    /**
     * 支付宝支付接口
     */
    fun aliPayMarkupViewModel() {
        // The Alipay markup request: orderType replaces the subject and payAppendAli is called.
        val walletEntity = PayWalletEntity()
        walletEntity.setActualAmount(amountText.get())
        walletEntity.setOrderNo(orderNo)
        walletEntity.setOrderType(orderType)
        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(
                RetrofitClient.getApiService(AliPayRes::class.java).payAppendAli(
                    token, walletEntity
                ),
                Consumer<BaseResponse<AliPayRes>> { data: BaseResponse<AliPayRes> ->
                    dismissDialog()
                    if (data.isSuccess) {
                        val aliPayRes = data.data
                        showAliPayEvent.setValue(aliPayRes!!.data)
                    } else {
                        ToastUtils.showShort(data.msg)
                    }
                },
                Consumer<Throwable?> { throwable: Throwable ->
                    dismissDialog()
                    Log.e(TAG, throwable.message ?: "")
                    ToastUtils.showShort(throwable.message)
                })
    }

    /**
     * An empty deadline starts the fixed ten-minute timer and shows "10:00" before the first tick.
     * Any other value must be epoch milliseconds as digits, since toLong throws
     * NumberFormatException otherwise.
     */
    fun setDeadlinePayTime(deadlinePayTime: String) {
        if (deadlinePayTime == "") {
            remainingTimeText.set("支付剩余时间:10:00")
            countDownTimer.start()
        } else {
            startCountdown(remainingTimeText, deadlinePayTime)
        }
    }

    /**
     * Built while the object is constructed, so it exists before setDeadlinePayTime can start it.
     * It ticks every 1000 ms for 600000 ms; for example, a tick with 543210 ms left gives 543 s,
     * which shows as "09:03".
     */
    private val countDownTimer = object : CountDownTimer(600000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // 每次回调都更新剩余时间文本
            val minutes = millisUntilFinished / 1000 / 60
            val seconds = millisUntilFinished / 1000 % 60
            remainingTimeText.set("支付剩余时间:" + String.format("%02d:%02d", minutes, seconds))
        }

        override fun onFinish() {
            // 倒计时结束，执行关闭界面事件
            closePageEvent.call()
        }
    }

    /**
     * Kept so onCleared and the next startCountdown can cancel this timer.
     */
    private var deadlineTimer: CountDownTimer? = null

    /**
     * Counts down from the time left until futureTime. For example, a deadline 90500 ms ahead
     * first shows 90 s as "01:30". A deadline that has already passed gives a non-positive
     * interval, and the Android CountDownTimer then calls onFinish at once, closing the page.
     */
    private fun startCountdown(timeText: ObservableField<String>, futureTime: String) {
        val currentTimeMillis = System.currentTimeMillis()
        val futureMillis = futureTime.toLong()
        val interval = futureMillis - currentTimeMillis
        // This timer is kept in a field so it can be cancelled; any earlier one is stopped first.
        deadlineTimer?.cancel()
        deadlineTimer = object : CountDownTimer(interval, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds are truncated, so 59999 ms left shows as 00:59; this format also
                // puts a space after the colon.
                val seconds = millisUntilFinished / 1000
                val minutes = seconds / 60
                val remainingSeconds = seconds % 60
                val time = "支付剩余时间: %02d:%02d".format(minutes, remainingSeconds)
                timeText.set(time)
            }

            override fun onFinish() {
                closePageEvent.call()
            }
        }.start()
    }

    init {
        this.token = SharedUtil.newInstance(application as Context).token
    }

    /**
     * Cancelling both timers stops ticks from updating the text and from firing closePageEvent
     * once the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        countDownTimer.cancel()
        deadlineTimer?.cancel()
    }


}
