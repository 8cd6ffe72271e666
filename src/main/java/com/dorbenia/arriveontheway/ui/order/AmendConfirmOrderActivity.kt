/*
 * Lets the user amend an existing order. It loads the order named by the "id" extra and shows
 * sender and receiver address cards, pickup and delivery times and methods, notes and an
 * extra-amount field. Each choice is handed to AmendConfirmOrderViewModel. Address editing goes
 * through AddAddressActivity, and the edited address is then read back from viewModel.sharedUtil;
 * only the "type" string comes from the result intent. The view model fires events that
 * initViewObservable turns into dialogs and pickers, and each picker writes its choice straight
 * into the ObservableField it was given. Leaving through the title bar's left button or the back
 * key deletes the goods and both stored addresses in sharedUtil.
 */
package com.dorbenia.arriveontheway.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ObservableField

import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityAmendConfirmOrderBinding
import com.dorbenia.arriveontheway.dialog.AmendPriceDetailDialog
import com.dorbenia.arriveontheway.dialog.MultipleChoiceCallbackDialog
import com.dorbenia.arriveontheway.dialog.NotesBottomDialog
import com.dorbenia.arriveontheway.ui.address.AddAddressActivity
import com.dorbenia.arriveontheway.ui.web.WebActivity
import com.dorbenia.arriveontheway.utils.StringTimeUtils
import com.dorbenia.arriveontheway.utils.TRANSFER
import com.dorbenia.arriveontheway.utils.ViewUtils
import com.dorbenia.arriveontheway.viewmodels.order.AmendConfirmOrderViewModel
import com.dorbenia.pickerview.builder.OptionsPickerBuilder
import com.dorbenia.pickerview.builder.TimePickerBuilder
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

import java.util.ArrayList
import java.util.Calendar

import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.data.entity.AddAddressEntity

class AmendConfirmOrderActivity : BaseActivity<ActivityAmendConfirmOrderBinding, AmendConfirmOrderViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_amend_confirm_order
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // mContext is set before getOrderDetail runs, so any use of it during the load finds it
        // set.
        viewModel.mContext = this

        // orderNo must be assigned before getOrderDetail is called; if the "id" extra is missing,
        // orderNo is null.
        viewModel.orderNo = intent.getStringExtra("id")
        viewModel.getOrderDetail()

        //titleView
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            // This is the same sharedUtil cleanup as onKeyDown, so both exit paths clear the goods
            // and both addresses before finishing.
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                viewModel.sharedUtil.deleteGoods()
                viewModel.sharedUtil.deletePickUpAddress()
                viewModel.sharedUtil.deleteReceiveAddress()
                finish()
            }
        })

        binding.llSenderAddress.setOnClickListener {
            val intent = Intent(
                this, AddAddressActivity::class.java
            )
            // The "type" literal comes back in the result, where addressLauncher compares it with
            // the same text to decide which side to refresh, so the two strings must match
            // exactly.
            intent.putExtra("type", "填写寄件信息")
            // The current address is attached as an extra only when it is non-null.
            if (viewModel.sendAddress.get() != null) {
                intent.putExtra("sendAddress", viewModel.sendAddress.get())
            }
            addressLauncher.launch(intent)
        }
        binding.llReceiveAddress.setOnClickListener {
            val intent = Intent(
                this, AddAddressActivity::class.java
            )
            intent.putExtra("type", "填写收件信息")
            if (viewModel.receiveAddress.get() != null) {
                intent.putExtra("sendAddress", viewModel.receiveAddress.get())
            }
            addressLauncher.launch(intent)
        }

        binding.userAgreement.setOnClickListener {
            var intent = Intent(this, WebActivity::class.java).apply {
                putExtra("title", "物品运输协议")
                putExtra("url", TRANSFER)
            }
            startActivity(intent)
        }

        //互换地址
        binding.ivExchange.setOnClickListener {
            // All four texts are read before any view is written, so the assignments below swap
            // the old values instead of copying one side onto itself.
            val senderAddressText = binding.tvSenderAddress.text.toString()
            val senderNameText = binding.tvSenderName.text.toString()
            val receiveAddressText = binding.tvReceiveAddress.text.toString()
            val receiveNameText = binding.tvReceiveName.text.toString()
            val placeholder1 = "要从哪里寄？"
            // A placeholder on one card becomes the other card's placeholder. For example, with an
            // empty sender and a filled receiver, the receiver card gets placeholder2 and the
            // sender card gets the receiver's address.
            val placeholder2 = "要寄到哪里？"
            // 处理地址文本互换及占位符显示逻辑 - 寄件地址
            if (senderAddressText == placeholder1) {
                // 寄件地址为空，收件地址显示占位符
                binding.tvReceiveAddress.text =  placeholder2
            } else {
                // 寄件地址不为空，正常互换
                binding.tvReceiveAddress.text = senderAddressText
            }
            if (receiveAddressText == placeholder2) {
                // 收件地址显示占位符，寄件地址也显示占位符
                binding.tvSenderAddress.text = placeholder1
            } else {
                // 收件地址不为空，正常互换
                binding.tvSenderAddress.text = receiveAddressText
            }
            //互换地址UI处理-寄件人新地址
            if(binding.tvSenderAddress.text.toString() == placeholder2){
                ViewUtils.updateAddressUI(binding.tvSenderAddress,binding.tvSenderName, placeholder2, binding.tvSenderAddress.text.toString(), this)
            }else{
                // 填充地址后的逻辑
                if(binding.tvSenderAddress.text.toString() ==  placeholder1){
                    // Each card is passed to ViewUtils.updateAddressUI with the placeholder it now
                    // shows, or with null once it holds a real address.
                    ViewUtils.updateAddressUI(binding.tvSenderAddress,binding.tvSenderName, placeholder1, binding.tvSenderAddress.text.toString(), this)
                }else{
                    ViewUtils.updateAddressUI(binding.tvSenderAddress,binding.tvSenderName, null, binding.tvSenderAddress.text.toString(), this)
                }
            }
            //收件人新地址
            if(binding.tvReceiveAddress.text.toString() == placeholder1){
                ViewUtils.updateAddressUI(binding.tvReceiveAddress,binding.tvReceiveName, placeholder1, binding.tvReceiveAddress.text.toString(), this)
            }else {
                if(binding.tvReceiveAddress.text.toString() ==  placeholder2){
                    ViewUtils.updateAddressUI(binding.tvReceiveAddress,binding.tvReceiveName, placeholder2, binding.tvReceiveAddress.text.toString(), this)
                }else{
                    ViewUtils.updateAddressUI(binding.tvReceiveAddress,binding.tvReceiveName, null, binding.tvReceiveAddress.text.toString(), this)
                }
            }

            // 互换名称文本
            binding.tvSenderName.text = receiveNameText
            // Names are swapped unconditionally, whatever text the name views hold.
            binding.tvReceiveName.text = senderNameText


            //最新寄件人地址
            val receiveAddress = viewModel.sharedUtil.getReceiveAddress()
            //最新收件人地址
            val deliveryAddress = viewModel.sharedUtil.getPickUpAddress()
            // Both stored entries are read before either is saved, so the pickup and receive
            // addresses in sharedUtil trade places to match the swapped cards. addressLauncher
            // later reads these same entries.
            viewModel.sharedUtil.savePickUpAddress(receiveAddress)
            viewModel.sharedUtil.saveReceiveAddress(deliveryAddress)
        }

        binding.etAddMoney.setOnClickListener {
            // Tapping moves the cursor to the end of the text, so new digits are appended.
            binding.etAddMoney.setSelection(binding.etAddMoney.text.length)
        }

        // 创建Handler处理延迟任务
        val handler = Handler(Looper.getMainLooper())
        // This holds the pending task shared by the watcher's callbacks, so each new edit can
        // cancel the one posted before it.
        var inputRunnable: Runnable? = null
        // 监听输入变化，处理数据并实时校验
        binding.etAddMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // This is a debounce. Every change cancels the pending task and afterTextChanged posts
            // a fresh one, so only an edit followed by 800 ms without changes reaches the view
            // model. For example, typing "1", "2", "5" quickly runs the task once, with "125".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 取消之前的延迟任务
                inputRunnable?.let { handler.removeCallbacks(it) }
            }

            override fun afterTextChanged(s: Editable?) {
                // 创建新的延迟任务
                inputRunnable = Runnable {
                    // An emptied field is sent as "0.00" rather than as an empty string, and
                    // checkAllFields then runs against the updated bean.
                    if (s!!.isNotEmpty()) {
                        viewModel.amendPriceDetailBean.setEtAppendAmount(s.toString())
                    } else {
                        viewModel.amendPriceDetailBean.setEtAppendAmount("0.00")
                    }
                    // 调用 ViewModel 中的校验函数
                    viewModel.checkAllFields()
                }

                // 延迟800ms执行任务
                handler.postDelayed(inputRunnable!!, 800)
            }
        })

        // On key down of Enter, the soft keyboard is hidden from the focused view's window.
        binding.etAddMoney.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // 处理回车事件，隐藏键盘
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (imm.isActive) {
                        val currentFocus = currentFocus
                        imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
                    }
                }
            }
            // Returning false leaves the key event unconsumed, so the EditText still receives it.
            false
        }

    }

    /**
     * Each observer maps one view-model event to a dialog or picker and passes the ObservableField
     * that the user's choice is written into.
     */
    override fun initViewObservable() {
        super.initViewObservable()

        //显示备注
        viewModel.showNotesEvent.observe(this) {
            showNotes(viewModel.notes)
        }

        //显示取货时间
        viewModel.showTimePickerEvent.observe(this) {
            // The pickup picker gets no reference time. The delivery picker below also receives
            // pickupTime, so its range can start after pickup.
            showTime(false, viewModel.pickupTime)
        }

        //显示收货时间
        viewModel.showTimeDeliveryEvent.observe(this) {
            showTime(true, viewModel.deliveryTime, viewModel.pickupTime)
        }

        //取货方式
        viewModel.showMethodPickupEvent.observe(this) {
            showMethodChoose(false, viewModel.pickupMethod)
        }

        //收货方式
        viewModel.showMethodDeliveryEvent.observe(this) {
            showMethodChoose(true, viewModel.deliveryMethod)
        }

        viewModel.showPriceEvent.observe(this) {
            AmendPriceDetailDialog(
                this@AmendConfirmOrderActivity, it!!
            ) {
                // The dialog's callback sets isPriceDetailShown back to false.
                viewModel.isPriceDetailShown.set(false)
            }.show()
        }

        viewModel.showToastEvent.observe(this) {
            var center = "修改订单申请已推送给镖件人，镖件人同意后可修改成功。"
            // All three callbacks finish the activity, so any way of closing this notice leaves
            // the screen.
            val dialog = MultipleChoiceCallbackDialog(
                this@AmendConfirmOrderActivity, "温馨提示",
                center, "我知道了", {
                    finish()
                }, {
                    finish()
                }, {
                    finish()
                })
            dialog.show()
        }

        viewModel.showOrderStateEvent.observe(this) {
            // Only state 3 changes anything here: it hides every sender-side section, namely the
            // address card, exchange button, divider, send time and both send-method rows. Other
            // values leave visibility as it is.
            if (it == 3) {
                //隐藏寄件信息和时间
                binding.clSendAddress.visibility = View.GONE
                binding.ivExchange.visibility = View.GONE
                binding.viewLine.visibility = View.GONE
                binding.rlSendTime.visibility = View.GONE
                //隐藏寄件方式
                binding.rlSendType.visibility = View.GONE
                binding.rlSendOtherType.visibility = View.GONE


            }
        }


    }


    //显示备注底部弹框
    private fun showNotes(str: ObservableField<String>) {
        // The dialog opens with the field's current text, or an empty string when the field holds
        // null; confirming writes the edited text back into the same field.
        NotesBottomDialog(
            this@AmendConfirmOrderActivity, 200,
            str.get() ?: "",
            onConfirm = {
                str.set(it)
            }).show()
    }

    /**
     * type true means delivery and false means pickup. model receives the formatted choice, and
     * timePick is read only for delivery.
     */
    private fun showTime(
        type: Boolean,
        model: ObservableField<String>,
        timePick: ObservableField<String>? = null
    ) {
        var mainTitle: String
        if (type) {
            mainTitle = "选择收货时间"
        } else {
            mainTitle = "选择取货时间"
        }
        val selectedDate = Calendar.getInstance()
        // The range start is rounded up to the next whole hour, so 14:20 becomes 15:00. A time
        // already on the hour, such as 14:00:30, stays at 14:00 because seconds and milliseconds
        // are zeroed.
        if (selectedDate.get(Calendar.MINUTE) > 0) {
            selectedDate.add(Calendar.HOUR_OF_DAY, 1)
        }
        selectedDate.set(Calendar.MINUTE, 0)
        selectedDate.set(Calendar.SECOND, 0)
        selectedDate.set(Calendar.MILLISECOND, 0)
        if (type) {
            // For delivery, when pickupTime matches "yyyy-MM-dd HH:mm" (with any whitespace in
            // between), the start becomes pickup plus one hour; pickup at 10:30 gives an earliest
            // delivery of 11:30. Without a match, the rounded current hour stays.
            if (!timePick?.get().isNullOrEmpty()) {
                val timeString = timePick?.get() ?: "" // 时间字符串，取自 timePick
                // 使用正则表达式解析时间
                val regex = Regex("(\\d{4})-(\\d{2})-(\\d{2})\\s*(\\d{2}):(\\d{2})")
                val matchResult = regex.find(timeString)
                if (matchResult != null) {
                    val (year, month, day, hour, minute) = matchResult.destructured
                    selectedDate.set(Calendar.YEAR, year.toInt())
                    // Calendar months are zero-based, hence the minus one.
                    selectedDate.set(Calendar.MONTH, month.toInt() - 1)
                    selectedDate.set(Calendar.DAY_OF_MONTH, day.toInt())
                    selectedDate.set(Calendar.HOUR_OF_DAY, hour.toInt())
                    selectedDate.set(Calendar.MINUTE, minute.toInt())
                    // 取货时间加上一小时
                    selectedDate.add(Calendar.MINUTE, 60)
                }
            }
        }

        // The end is copied from the start, moved seven days on and set to 23:59. A start at 15:00
        // on day 1 gives an end at 23:59 on day 8.
        val selectedDates = Calendar.getInstance()
        selectedDates.timeInMillis = selectedDate.timeInMillis
        // 当前日期加上整七天的时间
        selectedDates.add(Calendar.DAY_OF_MONTH, 7)
        selectedDates.set(Calendar.HOUR_OF_DAY, 23)
        selectedDates.set(Calendar.MINUTE, 59)

        if (selectedDates.get(Calendar.YEAR) < selectedDate.get(Calendar.YEAR)) {
            selectedDates.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR))
        }
        val pvTime = TimePickerBuilder(this@AmendConfirmOrderActivity) { date, v ->//选中事件回调
            val selectedDate = Calendar.getInstance()
            selectedDate.time = date
            // 获取当前的分钟数
            val minute = selectedDate.get(Calendar.MINUTE)
            // 将分钟数四舍五入到最接近的10的倍数
            val newMinute = ((minute + 5) / 10) * 10
            if (newMinute == 60) {
                selectedDate.add(Calendar.HOUR_OF_DAY, 1)
                selectedDate.set(Calendar.MINUTE, 0)
            } else {
                selectedDate.set(Calendar.MINUTE, newMinute)
            }
            model.set(StringTimeUtils.getTime(selectedDate.time))
        }
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setItemVisibleCount(5)
            .setTitleText(mainTitle)
            .setLineSpacingMultiplier(2f)
            .isAlphaGradient(true)
            .setRangDate(selectedDate, selectedDates)
            .build()
        // A new picker is built on every call, so its range always reflects the current time and
        // pickupTime.
        pvTime.show()
    }


    //取货/收货方式
    private fun showMethodChoose(type: Boolean, model: ObservableField<String>) {
        // Both lists end with the same "other" option, so index 2 carries that label in either
        // mode.
        val methodData: ArrayList<String> = ArrayList()
        var mainTitle: String
        if (type) {
            mainTitle = "选择收货方式"
        } else {
            mainTitle = "选择取货方式"
        }
        if (type) {
            methodData.add("镖件人送货")
            methodData.add("收件人取货")
        } else {
            methodData.add("镖件人取货")
            methodData.add("寄件人送货")
        }
        methodData.add("其他方式")
        val build = OptionsPickerBuilder(this@AmendConfirmOrderActivity)
        { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            val goodsLabels = methodData[options1]
            model.set(goodsLabels)
        }.setTitleText(mainTitle).build<String>()
        build.setPicker(methodData)
        build.show()
    }


    /**
     * The back key is consumed by returning true, after the same sharedUtil cleanup as the title
     * bar's left button.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel.sharedUtil.deleteGoods()
            viewModel.sharedUtil.deletePickUpAddress()
            viewModel.sharedUtil.deleteReceiveAddress()
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * This is registered as a property initializer, so it exists before the activity is started,
     * as registerForActivityResult requires.
     */
    private val addressLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { addressResult ->
            if (addressResult.resultCode == RESULT_OK) {
                val intent = addressResult.data
                // Nothing happens unless the result is OK and carries extras. Only "type" is read
                // from the intent; the address itself is taken from sharedUtil.
                if (intent?.extras != null) {
                    val title = intent.extras!!.getString("type")
                    if ("填写寄件信息" == title) {
                        //寄件人
                        val senderInfo: AddAddressEntity = viewModel.sharedUtil.getPickUpAddress()
                        // The display text is city plus district, then " · ", then the address
                        // line, and the name line joins the name and phone with two spaces.
                        val city = senderInfo.city + senderInfo.district
                        val address = senderInfo.addressLine
                        val fullSendAddress = "${city} · ${address}"
                        viewModel.sendAddress.set(fullSendAddress)
                        viewModel.sendAddressName.set(senderInfo.recipientName + "  " + senderInfo.recipientPhone)
                        ViewUtils.updateAddressUI(
                            binding.tvSenderAddress,
                            binding.tvSenderName,
                            "要从哪里寄？",
                            fullSendAddress,
                            this@AmendConfirmOrderActivity
                        )
                        // Setting the colour through post applies it on a later turn of the main
                        // loop, after this callback and its updateAddressUI call have finished.
                        binding.tvSenderName.post {
                            binding.tvSenderName.setTextColor(0xFF6F767C.toInt())
                        }
                    } else if ("填写收件信息" == title) {
                        //收件人
                        val deliveryInfo: AddAddressEntity = viewModel.sharedUtil.getReceiveAddress()
                        val city = deliveryInfo.city + deliveryInfo.district
                        val address = deliveryInfo.addressLine
                        val fullSendAddress = "${city} · ${address}"
                        viewModel.receiveAddress.set(fullSendAddress)
                        viewModel.receiveAddressName.set(deliveryInfo.recipientName + "  " + deliveryInfo.recipientPhone)
                        ViewUtils.updateAddressUI(
                            binding.tvReceiveAddress,
                            binding.tvReceiveName,
                            "要寄到哪里？",
                            fullSendAddress,
                            this@AmendConfirmOrderActivity
                        )
                        binding.tvReceiveName.post {
                            binding.tvReceiveName.setTextColor(0xFF6F767C.toInt())
                        }

                    }
                }
            }
        }
}
