/*
 * Runs checkout for one order: it reads the order number, amount, pay type and order type from the
 * launching intent, lets the user pick one of wallet, WeChat or Alipay with three check boxes, and
 * on the pay button asks PaymentViewModel for the matching request. The view model answers through
 * LiveData events. Alipay order strings go to a background PayTask, whose result returns on
 * mHandler. WeChat parameters go out through IWXAPI, and the outcome arrives later as an EventBus
 * WXPayResultEvent. Wallet payment opens PayFragment, which hands the password back through
 * onInputFinish. selectedPaymentMethod is the state the check boxes write and the pay button
 * reads, while typePay picks the ordinary or markup variant of each request.
 */
package com.dorbenia.arriveontheway.ui.order

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.widget.CheckBox
import com.alipay.sdk.app.PayTask
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityPaymentBinding
import com.dorbenia.arriveontheway.dialog.MultipleChoiceCloseDialog
import com.dorbenia.arriveontheway.dialog.MultipleChoiceDialog
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.deleteSP
import com.dorbenia.arriveontheway.view.pay.PayFragment
import com.dorbenia.arriveontheway.view.pay.PayPassWordView
import com.dorbenia.arriveontheway.viewmodels.order.PaymentViewModel
import com.dorbenia.arriveontheway.wxapi.WXPayEntryActivity
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.shape.view.ShapeButton
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.data.entity.WechatPayRes
import me.goldze.mvvmhabit.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException

/**
 * Implements PayPassWordView.InputCallBack so the PayFragment opened for wallet payment can return
 * the entered password to onInputFinish.
 */
class PaymentActivity :
    BaseActivity<ActivityPaymentBinding, PaymentViewModel>(), PayPassWordView.InputCallBack {

    /**
     * A new fragment replaces this on every wallet pay tap, and onInputFinish dismisses whichever
     * one is current.
     */
    private var fragment: PayFragment? = null
    /**
     * Created again for each WeChat payment; the request thread started in wechatPay reads it
     * after that method has returned.
     */
    private var iwxapi: IWXAPI? = null

    /**
     * Raw amount text from the intent. init formats it to two decimals for display, so "12.5" is
     * shown as "12.50", while PayFragment and the balance check use this unformatted string.
     */
    private var actualAmount: String = ""
    /**
     * Only "ordinary" and "markup" are matched; any other value makes both the pay button and
     * onInputFinish send no request.
     */
    private var typePay: String = ""
    private var deadlinePayTime: String = ""
    /**
     * Tags Alipay result messages so mHandler can tell them apart from any other message it
     * receives.
     */
    private val SDK_PAY_FLAG: Int = 10086

    private val title: TitleBar by lazy {
        findViewById(R.id.title)
    }
    private val btnPay: ShapeButton by lazy {
        findViewById(R.id.btnPay)
    }
    private val walletCheckBox: CheckBox by lazy {
        findViewById(R.id.walletCheckBox)
    }
    private val wxCheckBox: CheckBox by lazy {
        findViewById(R.id.wxCheckBox)
    }
    private val aliCheckBox: CheckBox by lazy {
        findViewById(R.id.aliCheckBox)
    }

    companion object {
        /**
         * The wallet is preselected, so tapping pay before touching any box opens the password
         * dialog.
         */
        private const val PAYMENT_METHOD = "WALLET"
    }

    /**
     * Holds one of "WALLET", "WECHAT", "ALIPAY" or "", which are the only values the pay button
     * dispatches on.
     */
    private var selectedPaymentMethod = PAYMENT_METHOD

    // 处理支付宝支付结果
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        @Suppress("DEPRECATION")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // 这里可能是 Map<String, String> 或者其他类型
                    val payResultMap = msg.obj as? Map<String, Any?>

                    Log.e(TAG, "mHandler: ${msg.obj}")

                    if (payResultMap != null) {
                        // 从 Map 中获取支付状态码
                        val resultStatus = payResultMap["resultStatus"]?.toString()
                        Log.e(TAG, "解析到的支付状态码: $resultStatus")
                        handlePayResult(resultStatus)
                    } else {
                        // 如果不是 Map 类型，尝试作为字符串处理
                        val payResultStr = msg.obj as? String

                        if (payResultStr != null) {
                            try {
                                // 从字符串中提取状态码
                                val resultStatus = if (payResultStr.contains("resultStatus=")) {
                                    payResultStr.substringAfter("resultStatus=")
                                        .substringBefore(",").trim()
                                } else null

                                Log.e(TAG, "从字符串解析到的支付状态码: $resultStatus")
                                handlePayResult(resultStatus)
                            } catch (e: Exception) {
                                Log.e(TAG, "解析支付结果异常: ${e.message}")
                                ToastUtils.showShort("解析支付结果异常")
                            }
                        } else {
                            Log.e(TAG, "支付结果为空")
                        }
                    }
                }

                else -> {
                    Log.w(TAG, "ali 未知消息类型：${msg.what}")
                }
            }
        }
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_payment
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // 关闭页面
        viewModel.closePageEvent.observe(this) {
            finish()
        }

        // 您的余额不足
        viewModel.walletMoneyEvent.observe(this) {
            // Both strings are parsed as numbers. When the order amount exceeds the balance, the
            // view model flags the wallet as unusable and the wallet box is drawn with the
            // unchecked icon.
            if (actualAmount.toDouble() > it.toDouble()) {
                viewModel.hasData.set(true)
                viewModel.isSuccessPay = false
                viewModel.isWalletPay.set(false)
                binding.walletCheckBox.setButtonDrawable(R.drawable.ic_nochecked)
            }
        }

        // 弹窗支付
        viewModel.showWalletDialogEvent.observe(this) {
            // Only the icon changes here; the box's checked state and selectedPaymentMethod are
            // left as they are.
            binding.walletCheckBox.setButtonDrawable(R.drawable.ic_nochecked)
        }

        // 支付宝支付
        viewModel.showAliPayEvent.observe(this) {
            aliPay(it)
        }

        // 微信支付
        viewModel.showWechatPayEvent.observe(this) {
            wechatPay(it)
        }

        // 取消钱包选中
        viewModel.showIsPayDialogEvent.observe(this) {
            // This unchecks the box and clears the wallet choice if it was selected.
            binding.walletCheckBox.isChecked = false
            if (selectedPaymentMethod == "WALLET") selectedPaymentMethod = ""
        }

        // 错误提示
        viewModel.showErrorDialogEvent.observe(this) { errorMsg ->
            MultipleChoiceDialog(this, "错误提示", errorMsg, "我知道了").show()
        }

        // 账号锁定：退出登录后弹窗
        viewModel.showCloseDialogEvent.observe(this) { errorMsg ->
            deleteSP(this)

            // The dialog is shown only when logout succeeds. It is posted to the main looper with
            // a 200 ms delay, so it is built on the UI thread whatever thread runs the callback.
            // On failure the error is only logged and no dialog appears.
            EMClient.getInstance().logout(true, object : EMCallBack {
                override fun onSuccess() {
                    //登出成功
                    Handler(Looper.getMainLooper()).postDelayed({
                        MultipleChoiceCloseDialog(this@PaymentActivity, "账号锁定", errorMsg, "联系客服")
                            .show()
                    }, 200)
                }

                override fun onError(code: Int, error: String?) {
                    Log.e(TAG, "onError: $code, $error")
                    //登出失败
                }
            })
        }

        // 退出登录后弹窗提示
        viewModel.showAgainDialogEvent.observe(this) { errorMsg ->
            deleteSP(this)
            // Same flow as the account-lock branch, but with a different dialog title and button
            // label.
            EMClient.getInstance().logout(
                true,
                object : EMCallBack {
                    override fun onSuccess() {
                        //登出成功
                        Handler(Looper.getMainLooper()).postDelayed({
                            MultipleChoiceCloseDialog(this@PaymentActivity, "温馨提示", errorMsg, "我知道了")
                                .show()
                        }, 200)
                    }

                    override fun onError(code: Int, error: String?) {
                        Log.e(TAG, "onError: $code, $error")
                        //登出失败
                    }
                })
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.mContext = this@PaymentActivity
        // Without extras every field stays empty, and no amount or deadline is pushed to the view
        // model.
        intent.extras?.let {
            viewModel.orderNo = it.getString("id", "")
            actualAmount = it.getString("actualAmount", "")
            typePay = it.getString("type", "")
            deadlinePayTime = it.getString("deadlinePayTime", "")
            viewModel.orderType = it.getString("orderType", "")
            viewModel.setDeadlinePayTime(deadlinePayTime)

            val price = actualAmount.toDouble()
            viewModel.setAmount(String.format("%.2f", price))
        }

        // 注册 EventBus
        EventBus.getDefault().register(this)

        title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })

        // 显示用户的钱包
        viewModel.showUserWallet()

        // Wires the check box listeners. Until a box is clicked, the preselected "WALLET" value
        // decides what the pay button does.
        checkBoxState()

        btnPay.setOnClickListener {
            // WeChat and Alipay call the view model directly and wait for its event. Wallet sends
            // nothing yet: it opens PayFragment with the raw amount under "extra_content", and the
            // request is made only after the password is entered.
            when (selectedPaymentMethod) {
                "WECHAT" -> {
                    when (typePay) {
                        "ordinary" -> {
                            viewModel.wechatPayViewModel()
                        }

                        "markup" -> {
                            viewModel.wechatPayMarkupViewModel()
                        }
                    }
                }

                "ALIPAY" -> {
                    when (typePay) {
                        "ordinary" -> {
                            viewModel.aliPayViewModel()
                        }

                        "markup" -> {
                            viewModel.aliPayMarkupViewModel()
                        }
                    }
                }

                "WALLET" -> {
                    val bundle = Bundle()
                    bundle.putString("extra_content", actualAmount)
                    fragment = PayFragment().apply {
                        arguments = bundle
                    }

                    // Registers this activity as the callback, so entering the password leads to
                    // onInputFinish.
                    fragment?.setPaySuccessCallBack(this)
                    fragment?.show(supportFragmentManager, "Pay")
                }

                "" -> {
                    ToastUtils.showShort("请选择支付方式")
                }
            }
        }
    }

    // 支付宝支付
    private fun aliPay(orderInfo: String) {
        // payV2 is a blocking call, so it runs on a new thread. Its result map returns to the main
        // thread through mHandler under SDK_PAY_FLAG.
        val payRunnable = Runnable {
            val alipay = PayTask(this@PaymentActivity)
            val result: Map<String, String> = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        val payThread = Thread(payRunnable)
        payThread.start()
    }

    // 微信支付
    private fun wechatPay(res: WechatPayRes) {
        // Stores the order number in shared preferences under "orderNo" before the request is
        // sent.
        SharedUtil.newInstance(this@PaymentActivity).set("orderNo", viewModel.orderNo)
        try {
            iwxapi = WXAPIFactory.createWXAPI(this@PaymentActivity, null)
            iwxapi!!.registerApp("YOUR_WECHAT_APP_ID")
            // sendReq runs on a worker thread and returns nothing useful here; the payment outcome
            // arrives later through onWXPayResult.
            Thread(Runnable {
                val req = PayReq()
                req.appId = res.appid
                req.partnerId = res.partnerId
                req.prepayId = res.prepayId
                req.packageValue = res.packageVal
                req.nonceStr = res.nonceStr
                req.timeStamp = res.timestamp
                req.sign = res.sign
                iwxapi!!.sendReq(req) // 发起请求
            }).start()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun checkBoxState() {
        // Checking one box unchecks the other two and records its method. Unchecking the selected
        // box clears selectedPaymentMethod.
        walletCheckBox.setOnClickListener {
            if (walletCheckBox.isChecked) {
                wxCheckBox.isChecked = false
                aliCheckBox.isChecked = false
                selectedPaymentMethod = "WALLET"
            } else if (selectedPaymentMethod == "WALLET") {
                selectedPaymentMethod = ""
            }
        }

        wxCheckBox.setOnClickListener {
            if (wxCheckBox.isChecked) {
                aliCheckBox.isChecked = false
                walletCheckBox.isChecked = false
                selectedPaymentMethod = "WECHAT"

            } else if (selectedPaymentMethod == "WECHAT") {
                selectedPaymentMethod = ""
            }
        }

        aliCheckBox.setOnClickListener {
            if (aliCheckBox.isChecked) {
                wxCheckBox.isChecked = false
                walletCheckBox.isChecked = false
                selectedPaymentMethod = "ALIPAY"
            } else if (selectedPaymentMethod == "ALIPAY") {
                selectedPaymentMethod = ""
            }
        }
    }

    /**
     * 输入密码
     */
    override fun onInputFinish(payPass: String) {
        // Clearing the selection means a second pay tap shows the "choose a method" toast rather
        // than reopening the dialog, until a box is clicked again.
        fragment?.dismiss()
        selectedPaymentMethod = ""
        when (typePay) {
            "ordinary" -> {
                viewModel.getWalletResult(payPass)
            }

            "markup" -> {
                viewModel.getWalletMarkUpResult(payPass)
            }
        }
    }

    // 处理支付宝支付结果
    private fun handlePayResult(resultStatus: String?) {
        // Only "9000" closes the page. Every other status, null included, just shows a toast and
        // leaves the page open so the user can try again.
        if (resultStatus != null) {
            when (resultStatus) {
                "9000" -> {
                    ToastUtils.showShort("支付成功")

                    // 订单类型为 1 时跳转到 FindTravelActivity
                    if (viewModel.orderType == "1") {
                        val bundle = Bundle()
                        bundle.putString("orderNo", viewModel.orderNo)
                        bundle.putString(
                            "actualAmount",
                            viewModel.amountText.get()
                        )
                        startActivity(FindTravelActivity::class.java, bundle)
                    }
                    finish()
                }

                "8000" -> {
                    ToastUtils.showShort("支付结果确认中")
                }

                "6001" -> {
                    ToastUtils.showShort("取消支付")
                }

                "4000" -> {
                    ToastUtils.showShort("支付失败")
                }

                else -> {
                    ToastUtils.showShort("支付错误")
                }
            }
        } else {
            // 如果 resultStatus 为 null，添加一个默认处理
            ToastUtils.showShort("支付错误")
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWXPayResult(event: WXPayEntryActivity.WXPayResultEvent) {
        // ThreadMode.MAIN delivers this on the UI thread. errCode 0 follows the same success path
        // as Alipay's "9000", -2 is shown as a cancel, and every other code is shown as a failure.
        when (event.errCode) {
            0 -> {
                ToastUtils.showShort("支付成功")

                // 订单类型为 1 时跳转到 FindTravelActivity
                if (viewModel.orderType == "1") {
                    val bundle = Bundle()
                    bundle.putString("orderNo", viewModel.orderNo)
                    bundle.putString("actualAmount", viewModel.amountText.get())
                    startActivity(FindTravelActivity::class.java, bundle)
                }
                finish()
            }

            -2 -> ToastUtils.showShort("取消支付")
            else -> ToastUtils.showShort("支付失败")
        }
    }

    override fun onDestroy() {
        // Pairs with the registration in init, so the finished activity no longer receives WeChat
        // result events.
        super.onDestroy()
        // 取消注册 EventBus
        EventBus.getDefault().unregister(this)
    }
}
