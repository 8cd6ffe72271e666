/*
 * Shows a form for creating or amending a delivery order, with sender and receiver addresses,
 * goods, notes, pickup and delivery time and method, price and coupon. Values passed in the
 * launching intent prefill the view model. Button clicks and view-model events open dialogs,
 * pickers or other activities, and each result is written back into a view-model ObservableField.
 * Addresses move through both view-model fields and the sharedUtil cache. Leaving the page with
 * the title back button or the hardware back key clears the cached goods and both addresses before
 * finishing.
 */
package com.dorbenia.arriveontheway.ui.order

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityConfirmOrderBinding
import com.dorbenia.arriveontheway.dialog.GoodsInfoDialog
import com.dorbenia.arriveontheway.dialog.NotesBottomDialog
import com.dorbenia.arriveontheway.dialog.PriceDetailDialog
import com.dorbenia.arriveontheway.ui.address.AddAddressActivity
import com.dorbenia.arriveontheway.ui.web.WebActivity
import com.dorbenia.arriveontheway.utils.StringTimeUtils
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.TRANSFER
import com.dorbenia.arriveontheway.utils.ViewUtils
import com.dorbenia.arriveontheway.utils.maskPhoneNumber
import com.dorbenia.pickerview.builder.OptionsPickerBuilder
import com.dorbenia.pickerview.builder.TimePickerBuilder
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.data.entity.AddAddressEntity
import me.goldze.mvvmhabit.data.entity.GoodsInfoEntity
import me.goldze.mvvmhabit.data.entity.NewPriceEntity
import com.dorbenia.arriveontheway.viewmodels.order.ConfirmOrderViewModel

/**
 * 确认订单页面，包括修改订单
 */
class ConfirmOrderActivity :
    BaseActivity<ActivityConfirmOrderBinding, ConfirmOrderViewModel>() {

    /**
     * Holds the most recent goods dialog from showGoods; it is replaced on each call and is not
     * read anywhere in this class.
     */
    private var goodsInfoDialog: GoodsInfoDialog? = null
    /**
     * Mode label taken from the intent; it becomes the title bar text and decides whether the
     * order button is relabelled for an amendment.
     */
    private var amend: String = ""
    private var orderNo: String = ""
    private var goodsInfo: String = ""
    private var remarks: String = ""
    private var pickupTimeInfo: String = ""
    private var pickupMethodType: String = ""
    private var deliveryTimeInfo: String = ""
    private var deliveryMethodType: String = ""
    /**
     * Assigned in initData; it must be set before showUseCouponsEvent fires, otherwise reading
     * this lateinit property throws.
     */
    private lateinit var priceIdLauncher: ActivityResultLauncher<Intent>

    // 地址填写页面返回后刷新寄件/收件信息
    private val addressLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val data = result.data
            // The returned "type" extra picks the side to refresh; an unknown type, a missing
            // extras bundle or a non-OK result changes nothing.
            if (result.resultCode == RESULT_OK && data != null) {
                val intentType = data.extras
                if (intentType != null) {
                    // The address itself is read from the sharedUtil cache, not from the result
                    // intent, so only the type travels back in the result.
                    val type = intentType.getString("type")
                    var address: String
                    if (type == "填写寄件信息") {
                        val pickUpAddress: AddAddressEntity =
                            viewModel.sharedUtil.pickUpAddress
                        // The display string is city and district run together, then " · ", then
                        // both address lines; for example city "A", district "B" and lines "C",
                        // "D" give "AB · CD".
                        address =
                            (pickUpAddress.city +
                                    pickUpAddress.district + " · " +
                                    pickUpAddress.addressLine +
                                    pickUpAddress.otherLine)
                        viewModel.sendAddress.set(address)
                        // The name line is the recipient name, a space, then the phone number
                        // passed through maskPhoneNumber.
                        viewModel.sendAddressName.set(
                            pickUpAddress.recipientName + " " + maskPhoneNumber(pickUpAddress.recipientPhone
                                )
                        )
                        ViewUtils.updateAddressUI(
                            binding!!.tvSenderAddress,
                            binding!!.tvSenderName,
                            "要从哪里寄？",
                            address,
                            this
                        )
                        // Posted so that it runs after the current UI pass and overrides any text
                        // colour that updateAddressUI set just above.
                        binding!!.tvSenderName.post {
                            binding!!.tvSenderName.setTextColor(0xFF6F767C.toInt())
                        }
                    } else if (type == "填写收件信息") {
                        // Same steps as the sender branch, but it reads the receive cache and
                        // writes the receiver fields and views.
                        val receiveAddress: AddAddressEntity =
                            viewModel.sharedUtil.receiveAddress
                        address = (
                                (receiveAddress.city +
                                        receiveAddress.district + " · " +
                                        receiveAddress.addressLine +
                                        receiveAddress.otherLine)
                                )
                        viewModel.receiveAddress.set(address)
                        viewModel.receiveAddressName.set(
                            receiveAddress.recipientName + " " + maskPhoneNumber(receiveAddress.recipientPhone
                                )
                        )
                        ViewUtils.updateAddressUI(
                            binding!!.tvReceiveAddress,
                            binding!!.tvReceiveName,
                            "要寄到哪里？",
                            address,
                            this
                        )
                        binding!!.tvReceiveName.post {
                            binding!!.tvReceiveName.setTextColor(
                                0xFF6F767C.toInt()
                            )
                        }
                    }
                }
            }
        }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_confirm_order
    }

    override fun initVariableId(): Int {
        return 2
    }

    @SuppressLint("SetTextI18n")
    override fun initViewObservable() {
        // The callbacks below redraw the address views whenever the view model's address strings
        // change, whoever sets them; ObservableField.set notifies only when the new value differs
        // from the old one.
        super.initViewObservable()
        // 监听地址变化
        viewModel.sendAddress.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // Uses applicationContext rather than the activity as the context for updateAddressUI.
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val addressText: String? = viewModel.sendAddress.get()
                ViewUtils.updateAddressUI(
                    binding!!.tvSenderAddress,
                    binding!!.tvSenderName,
                    "要从哪里寄？",
                    addressText, applicationContext
                )
            }
        })
        // 监听地址变化
        viewModel.receiveAddress.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val addressText: String? = viewModel.receiveAddress.get()
                Log.d(TAG, "onPropertyChanged: " + addressText)
                ViewUtils.updateAddressUI(
                    binding!!.tvReceiveAddress,
                    binding!!.tvReceiveName,
                    "要寄到哪里？",
                    addressText, applicationContext
                )
            }
        })
        // Each of these events carries no payload; the handler passes the matching ObservableField
        // so the dialog or picker can write its result straight back into the view model.
        viewModel.showGoodsEvent.observe(
            this,
            Observer { _: Void? -> showGoods(viewModel.goods) })
        // 备注
        viewModel.showNotesEvent.observe(
            this,
            Observer { _: Void? -> showNotes(viewModel.notes) })
        // 选择时间
        viewModel.showTimePickerEvent.observe(
            this,
            Observer { _: Void? -> showTime(false, viewModel.pickupTime) })
        // The delivery picker also receives the pickup time, so its earliest selectable time can
        // be set after pickup.
        viewModel.showTimeDeliveryEvent.observe(
            this,
            Observer { _: Void? ->
                showTime(
                    true, viewModel.deliveryTime,
                    viewModel.pickupTime
                )
            })
        // 选择方式
        viewModel.showMethodPickupEvent.observe(
            this,
            Observer { _: Void? -> showMethodChoose(false, viewModel.pickupMethod) })
        viewModel.showMethodDeliveryEvent.observe(
            this,
            Observer { _: Void? -> showMethodChoose(true, viewModel.deliveryMethod) })
        // 展示价格
        viewModel.showPriceEvent.observe(this, Observer { data: NewPriceEntity? ->
            PriceDetailDialog(
                this@ConfirmOrderActivity, data!!
            ) {
                // Runs when the price dialog is dismissed, so the view model knows the detail is
                // no longer shown; the event data must be non-null or the !! above throws.
                viewModel.isPriceDetailShown.set(false)
            }.show()
        })
        // The payload is the total price; it is sent together with the coupon already chosen, so
        // the coupon page can show that selection.
        viewModel.showUseCouponsEvent.observe(
            this,
            Observer { aDouble: Double? ->
                // 跳转显示优惠券
                val bundle = Bundle()
                bundle.putDouble("totalPrice", aDouble!!)
                bundle.putString("couponId", viewModel.couponIdSys)
                val intent =
                    Intent(this@ConfirmOrderActivity, UseCouponsActivity::class.java)
                intent.putExtras(bundle)
                priceIdLauncher.launch(intent)
            })
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        // The view model keeps this activity as its context.
        viewModel.mContext = this

        // 接收传递过来的数据
        val bundle = intent.extras
        // Without extras, none of the copy calls, the amend and orderNo assignments or the title
        // change happen; addCallbacks below still runs.
        if (bundle != null) {
            orderNo = bundle.getString("id", "")
            // Missing keys fall back to the defaults given here, so each copy call receives a
            // non-null string, often an empty one.
            amend = bundle.getString("amend", "我要寄件")
            goodsInfo = bundle.getString("goodsInfo", "")
            remarks = bundle.getString("remarks", "")
            pickupTimeInfo = bundle.getString("pickupTime", "")
            pickupMethodType = bundle.getString("pickupMethod", "")
            deliveryTimeInfo = bundle.getString("deliveryTime", "")
            deliveryMethodType = bundle.getString("deliveryMethod", "")
            viewModel.copyGoodsInfo(goodsInfo)
            viewModel.copyNotesInfo(remarks)
            viewModel.copyPickupTime(pickupTimeInfo)
            viewModel.copyPickupMethodType(pickupMethodType)
            viewModel.copyDeliveryTime(deliveryTimeInfo)
            viewModel.copyDeliveryMethodType(deliveryMethodType)
            viewModel.amend = amend
            viewModel.orderNo = orderNo
            // Only this exact amendment label changes the order button text; any other value keeps
            // the layout's text.
            if ("修改订单" == amend) {
                // 动态更新按钮文字
                binding!!.btnOrder.text = "立即付款"
            }

            binding!!.title.title = amend
        }
        // Runs only after the incoming values have been copied into the view model.
        viewModel.addCallbacks()
        //标题栏左边侧点击事件
        binding!!.title.setOnTitleBarListener(object : OnTitleBarListener {
            // Clears the cached goods and both addresses before finishing; onKeyDown does the same
            // for the hardware back key.
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                //返回上一页时，清空缓存的信息
                viewModel.sharedUtil.deleteGoods()
                viewModel.sharedUtil.deletePickUpAddress()
                viewModel.sharedUtil.deleteReceiveAddress()
                finish()
            }
        })
        //寄件人地址，跳转到地址填写页面
        binding!!.llSenderAddress.setOnClickListener { v: View? ->
            val intent = Intent(
                this, AddAddressActivity::class.java
            )
            intent.putExtra("type", "填写寄件信息")
            // The current address string goes along only when it is non-null.
            if (viewModel.sendAddress.get() != null) {
                intent.putExtra("sendAddress", viewModel.sendAddress.get())
            }
            addressLauncher.launch(intent)
        }
        // 收件人地址，跳转到地址填写页面
        binding!!.llReceiveAddress.setOnClickListener { v: View? ->
            val intent = Intent(
                this, AddAddressActivity::class.java
            )
            intent.putExtra("type", "填写收件信息")
            if (viewModel.receiveAddress.get() != null) {
                // The receiver's address is sent under the same "sendAddress" key that the sender
                // button uses.
                intent.putExtra("sendAddress", viewModel.receiveAddress.get())
            }
            addressLauncher.launch(intent)
        }
        // 点击物品运输协议
        binding!!.userAgreement.setOnClickListener { v: View? ->
            val intent =
                Intent(this@ConfirmOrderActivity, WebActivity::class.java)
            intent.putExtra("title", "物品运输协议")
            intent.putExtra("url", TRANSFER)
            startActivity(intent)
        }
        // 点击 ivExchange
        binding!!.ivExchange.setOnClickListener { v: View? ->
            // 保存原始值
            val originalSenderAddr: String =
                binding!!.tvSenderAddress.getText().toString()
            // All four texts are read before anything is written, because the writes below
            // overwrite the views they come from.
            val originalSenderName: String =
                binding!!.tvSenderName.getText().toString()
            val originalReceiverAddr: String =
                binding!!.tvReceiveAddress.getText().toString()
            val originalReceiverName: String =
                binding!!.tvReceiveName.getText().toString()

            // 执行交换
            if (originalSenderAddr == "要从哪里寄？") {
                // A side still showing its placeholder gives the other side that side's own
                // placeholder, not the moved placeholder text; otherwise the address text simply
                // moves across.
                binding!!.tvReceiveAddress.setText("要寄到哪里？")
            } else {
                binding!!.tvReceiveAddress.setText(originalSenderAddr)
            }
            if (originalReceiverAddr == "要寄到哪里？") {
                binding!!.tvSenderAddress.setText("要从哪里寄？")
            } else {
                binding!!.tvSenderAddress.setText(originalReceiverAddr)
            }
            // 对寄件人地址进行处理
            if (binding!!.tvSenderAddress.getText().toString() == "要寄到哪里？") {
                // The hint is chosen by the text now shown: a placeholder is passed again as the
                // hint, and a real address passes a null hint.
                ViewUtils.updateAddressUI(
                    binding!!.tvSenderAddress,
                    binding!!.tvSenderName,
                    "要寄到哪里？",
                    binding!!.tvSenderAddress.getText().toString(),
                    this@ConfirmOrderActivity
                )
            } else if (binding!!.tvSenderAddress.getText().toString() == "要从哪里寄？") {
                ViewUtils.updateAddressUI(
                    binding!!.tvSenderAddress,
                    binding!!.tvSenderName,
                    "要从哪里寄？",
                    binding!!.tvSenderAddress.getText().toString(),
                    this@ConfirmOrderActivity
                )
            } else {
                ViewUtils.updateAddressUI(
                    binding!!.tvSenderAddress,
                    binding!!.tvSenderName,
                    null,
                    binding!!.tvSenderAddress.getText().toString(),
                    this@ConfirmOrderActivity
                )
            }
            // 对收件人地址进行处理
            if (binding!!.tvReceiveAddress.getText().toString() == "要从哪里寄？") {
                ViewUtils.updateAddressUI(
                    binding!!.tvReceiveAddress,
                    binding!!.tvReceiveName,
                    "要从哪里寄？",
                    binding!!.tvReceiveAddress.getText().toString(),
                    this@ConfirmOrderActivity
                )
            } else if (binding!!.tvReceiveAddress.getText().toString() == "要寄到哪里？") {
                ViewUtils.updateAddressUI(
                    binding!!.tvReceiveAddress,
                    binding!!.tvReceiveName,
                    "要寄到哪里？",
                    binding!!.tvReceiveAddress.getText().toString(),
                    this@ConfirmOrderActivity
                )
            } else {
                ViewUtils.updateAddressUI(
                    binding!!.tvReceiveAddress,
                    binding!!.tvReceiveName,
                    null,
                    binding!!.tvReceiveAddress.getText().toString(),
                    this@ConfirmOrderActivity
                )
            }
            // Names are swapped only after updateAddressUI has run, so these saved texts replace
            // whatever it wrote into the name views.
            binding!!.tvSenderName.setText(originalReceiverName)
            binding!!.tvReceiveName.setText(originalSenderName)
            // 互换缓存
            val receiveAddress =
                viewModel.sharedUtil.receiveAddress
            // Both cached entities are read before either save, so the swap does not read back a
            // value it has just written.
            val pickUpAddress =
                viewModel.sharedUtil.pickUpAddress
            viewModel.sharedUtil.savePickUpAddress(receiveAddress)
            viewModel.sharedUtil.saveReceiveAddress(pickUpAddress)
        }
        // 检查优惠券的结果
        priceIdLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.getResultCode() == RESULT_OK) {
                    // A null result intent, or a result other than OK, leaves the coupon
                    // unchanged.
                    val data: Intent? = result.getData()
                    if (data != null) {
                        // Stores the returned coupon id, which may be null if the extra is
                        // missing, then re-runs the view model's field check.
                        viewModel.couponIdSys = data.getStringExtra("couponId")
                        viewModel.checkAllFields()
                    }
                }
            }
    }


    /**
     * Writes the confirmed goods into the given field as type/weight/dimensions; for example type
     * "X", weight 2, length 10, width 20 and height 30 give "X/2kg/10cm*20cm*30cm".
     */
    private fun showGoods(str: ObservableField<String>) {
        val goodsInfoDialog = GoodsInfoDialog(this)
        goodsInfoDialog.setOnConfirmListener { info: GoodsInfoEntity ->
            val text = (info.type
                    + "/" + info.weight + "kg"
                    + "/" + info.length + "cm*"
                    + info.width + "cm*"
                    + info.height + "cm")
            str.set(text)
        }
        goodsInfoDialog.show()
        this.goodsInfoDialog = goodsInfoDialog
    }


    private fun showNotes(str: ObservableField<String>) {
        // The dialog opens with the field's current text, or an empty string when it is null, and
        // writes the edited text back on confirm.
        val dialog = NotesBottomDialog(
            this@ConfirmOrderActivity,
            200,
            str.get() ?: ""
        ) { newText: String -> str.set(newText) }
        dialog.show()
    }


    /**
     * type true means delivery time; only then is timePick read, and it moves the earliest
     * selectable time to an hour after the chosen pickup.
     */
    private fun showTime(
        type: Boolean, model: ObservableField<String>,
        timePick: ObservableField<String>? = null
    ) {
        val title = if (type) "选择收货时间" else "选择取货时间"
        val startDate = Calendar.getInstance()
        val currentMinute = startDate[Calendar.MINUTE]
        // Rounds up to the next full hour, so 14:20 becomes 15:00, while a time already at minute
        // 0 stays in that hour.
        if (currentMinute > 0) {
            startDate.add(Calendar.HOUR_OF_DAY, 1)
        }
        startDate[Calendar.MINUTE] = 0
        startDate[Calendar.SECOND] = 0
        startDate[Calendar.MILLISECOND] = 0

        // Pickup always starts from the rounded current hour; delivery starts from the first
        // "yyyy-MM-dd HH:mm" match in the pickup text, or from that same hour when there is no
        // match.
        if (type) {
            // 查找内部正则匹配的日期和时间
            val timePickData: String =
                if (timePick?.get().isNullOrEmpty()) {
                    ""
                } else {
                    // The extra ?: "" keeps the value a non-null String for the regex below.
                    timePick?.get() ?: ""
                }
            // Allows any whitespace, including none, between the date and the time; only the first
            // match is used.
            val regex: Regex = "(\\d{4})-(\\d{2})-(\\d{2})\\s*(\\d{2}):(\\d{2})".toRegex()
            val matchResult: MatchResult? = regex.find(timePickData)

            if (matchResult != null) {
                // 取出年、月、日、时、分
                val (year, month, day, hour, minute) = matchResult.destructured

                // 更新日历实例
                startDate[Calendar.YEAR] = year.toInt()
                // Calendar months count from zero, so the parsed month is reduced by one.
                startDate[Calendar.MONTH] = month.toInt() - 1
                startDate[Calendar.DAY_OF_MONTH] = day.toInt()
                startDate[Calendar.HOUR_OF_DAY] = hour.toInt()
                // Seconds and milliseconds are still zero from above; with the hour added next, a
                // pickup at 14:30 gives a delivery start of 15:30, rolling over into the next day
                // when needed.
                startDate[Calendar.MINUTE] = minute.toInt()

                // 添加60分钟
                startDate.add(Calendar.MINUTE, 60)
            }
        }

        // The range ends seven days after the start day, at 23:59.
        val endDate = Calendar.getInstance()
        endDate.timeInMillis = startDate.timeInMillis
        endDate.add(Calendar.DAY_OF_MONTH, 7)
        endDate[Calendar.HOUR_OF_DAY] = 23
        endDate[Calendar.MINUTE] = 59

        // The end is at least seven days after the start, so this check changes nothing.
        if (endDate[Calendar.YEAR] < startDate[Calendar.YEAR]) {
            endDate[Calendar.YEAR] = startDate[Calendar.YEAR]
        }
        // Seconds are hidden in the picker; the chosen minute is rounded to the nearest ten before
        // it is stored.
        val pvTime = TimePickerBuilder(this) { date: Date?, v: View? ->
            val calendarSelected = Calendar.getInstance()
            calendarSelected.time = date
            val minute = calendarSelected.get(Calendar.MINUTE)
            // Integer division rounds to the nearest ten: 34 gives 30, 35 gives 40 and 56 gives
            // 60, which becomes minute 0 of the next hour, so 23:55 turns into 00:00 of the next
            // day.
            var roundedMinute = (minute + 5) / 10 * 10
            if (roundedMinute == 60) {
                calendarSelected.add(Calendar.HOUR_OF_DAY, 1)
                roundedMinute = 0
            }
            calendarSelected[Calendar.MINUTE] = roundedMinute
            // The stored text is whatever StringTimeUtils.getTime produces, and the delivery regex
            // later parses that text back out of the pickup field.
            val formattedTime = StringTimeUtils.getTime(calendarSelected.time)
            model.set(formattedTime)
        }
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setItemVisibleCount(5)
            .setTitleText(title)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .setRangDate(startDate, endDate)
            .build()

        pvTime.show()
    }


    /**
     * type true gives the two delivery methods, false the two pickup methods; both lists end with
     * the "other" option, so there are always three entries.
     */
    private fun showMethodChoose(
        type: Boolean,
        model: ObservableField<String>
    ) {
        val methods: ArrayList<String> = ArrayList<String>()
        var title = "选择取货方式"
        if (type) {
            // 收货方式
            title = "选择收货方式"
            methods.add("揽件人送货")
            methods.add("收件人取货")
        } else {
            // 取货方式
            methods.add("揽件人取货")
            methods.add("寄件人送货")
        }
        // options1 is an index into this list, so the list and the picker data must stay in the
        // same order.
        methods.add("其他方式")
        val pvOptions = OptionsPickerBuilder(
            this@ConfirmOrderActivity
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            model.set(methods.get(options1))
        }
            .setTitleText(title)
            .build<String>()
        // Only one column of options is set, so options2 and options3 are not used in the callback
        // above.
        pvOptions.setPicker(methods)
        pvOptions.show()
    }

    /**
     * 重写按返回键的操作
     * 清空提交的数据
     * @param keyCode
     * @param event
     * @return
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Clears the same caches as the title bar's left button and finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回上一页时，清空缓存的信息
            viewModel.sharedUtil.deleteGoods()
            viewModel.sharedUtil.deletePickUpAddress()
            viewModel.sharedUtil.deleteReceiveAddress()
            finish()
            // Returns true to consume the back key, so super.onKeyDown is not called for it.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
