/*
 * Hosts the screen for amending and republishing a trip: route endpoints, departure and arrival
 * times, pickup and delivery methods, trip info, notes and goods weight. Pickers and dialogs write
 * their results into ObservableField properties on AmendPublishTripViewModel, and the ViewModel
 * opens them by firing the show*Event observables wired up in initViewObservable. Chosen addresses
 * travel through SharedUtil: the address screen is launched for a result, and the selected address
 * is then read back from SharedUtil. Leaving the screen by the title bar or the back key deletes
 * the stored start address, end address and trips from SharedUtil before finishing.
 */
package com.dorbenia.arriveontheway.ui.travel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ObservableField
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityAmendPublishTripBinding
import com.dorbenia.arriveontheway.dialog.AddGoodsWeightDialog
import com.dorbenia.arriveontheway.dialog.NotesBottomDialog
import com.dorbenia.arriveontheway.dialog.TripsInfoDialog
import com.dorbenia.arriveontheway.ui.address.TravelAddAddressActivity
import com.dorbenia.arriveontheway.ui.web.WebActivity
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.StringTimeUtils
import com.dorbenia.arriveontheway.utils.TRANSFER
import com.dorbenia.arriveontheway.utils.ViewUtils
import com.dorbenia.arriveontheway.viewmodels.travel.AmendPublishTripViewModel
import com.dorbenia.pickerview.builder.OptionsPickerBuilder
import com.dorbenia.pickerview.builder.TimePickerBuilder
import com.dorbenia.pickerview.view.OptionsPickerView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import java.util.Calendar
import me.goldze.mvvmhabit.base.BaseActivity

/**
 * The layout binding and the ViewModel are both supplied through BaseActivity's type parameters;
 * the ViewModel is reached only through the inherited viewModel property.
 */
class AmendPublishTripActivity : BaseActivity<ActivityAmendPublishTripBinding, AmendPublishTripViewModel>() {

    /**
     * Replaced with a new dialog instance each time showTrips runs.
     */
    private var tripsInfoDialog: TripsInfoDialog? = null
    /**
     * Assigned in initData. The address result callback and the exchange handler read it, so they
     * depend on initData having already run.
     */
    private lateinit var sharedUtil: SharedUtil

    /**
     * Registered in a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val addressLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            // Only the "type" extra is taken from the result. The address itself is read from
            // SharedUtil, keyed by that type.
            result.data?.extras?.let { bundle ->
                val type = bundle.getString("type")
                // Any type other than the two address kinds leaves the screen unchanged, because
                // the branch returns out of the let block.
                val travelAddress = when (type) {
                    "填写出发地信息" -> sharedUtil.getTravelStartAddress()
                    "填写目的地信息" -> sharedUtil.getTravelEndAddress()
                    else -> return@let
                }
                // The display name joins province, city and district with no separator; the
                // street-level addressLine is stored separately in the ViewModel.
                val addressName = "${travelAddress.province}${travelAddress.city}${travelAddress.district}"

                when (type) {
                    "填写出发地信息" -> {
                        // Both the ViewModel fields and the visible labels are updated, so later
                        // reads from the ViewModel match what the user sees.
                        viewModel.startAddress.set(travelAddress.addressLine)
                        viewModel.startAddressName.set(addressName)
                        ViewUtils.updateAddressUI(
                            binding.tvStartAddress,
                            binding.tvStartName,
                            "从哪里出发？",
                            travelAddress.addressLine,
                            this
                        )
                        // 通过 post 设置文本颜色
                        binding.tvStartName.post {
                            binding.tvStartName.setTextColor(-9472388)
                        }
                    }
                    "填写目的地信息" -> {
                        viewModel.endAddress.set(travelAddress.addressLine)
                        viewModel.endAddressName.set(addressName)
                        ViewUtils.updateAddressUI(
                            binding.tvEndAddress,
                            binding.tvEndName,
                            "要到哪里？",
                            travelAddress.addressLine,
                            this
                        )
                        // 通过 post 设置文本颜色
                        binding.tvEndName.post {
                            binding.tvEndName.setTextColor(-9472388)
                        }
                    }
                }
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_amend_publish_trip
    }

    override fun initVariableId(): Int {
        return 2
    }

    /**
     * Only runs copyTravelId when the intent carries extras; if the extras lack "travelId", an
     * empty string is passed instead.
     */
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // 注入Context到ViewModel
        viewModel.mContext = this

        // 从Intent获取travel ID
        val bundle = intent.extras
        bundle?.let {
            val travelId = it.getString("travelId", "")
            viewModel.copyTravelId(travelId)
        }
    }

    /**
     * The token is re-read from SharedUtil on every resume, so the ViewModel picks up its current
     * value after returning from other screens.
     */
    override fun onResume() {
        super.onResume()
        // 获取 token
        val token = SharedUtil.newInstance(this).token
        // 设置 token 到 ViewModel
        viewModel.token = token
    }

    override fun initData() {
        super.initData()

        sharedUtil = SharedUtil.newInstance(this)

        // Applies the same cleanup as onKeyDown, so the title bar's left button and the hardware
        // back key leave SharedUtil in the same state.
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                viewModel.sharedUtil.deleteTravelStartAddress()
                viewModel.sharedUtil.deleteTravelEndAddress()
                viewModel.sharedUtil.deleteTrips()
                finish()
            }
        })

        // Passes the current start address, when there is one, so the address screen can start
        // from it; the result comes back through addressLauncher.
        binding.llStartAddress.setOnClickListener {
            val intent = Intent(this, TravelAddAddressActivity::class.java)
            intent.putExtra("type", "填写出发地信息")
            if (viewModel.startAddress.get() != null)
                intent.putExtra("startAddress", viewModel.startAddress.get())
            addressLauncher.launch(intent)
        }

        // Shares addressLauncher with the start picker; the "type" extra tells the callback which
        // side to update.
        binding.llEndAddress.setOnClickListener {
            val intent = Intent(this, TravelAddAddressActivity::class.java)
            intent.putExtra("type", "填写目的地信息")
            if (viewModel.endAddress.get() != null)
                intent.putExtra("startAddress", viewModel.endAddress.get())
            addressLauncher.launch(intent)
        }

        // Swaps start and end on screen and in SharedUtil. The ViewModel's address fields are not
        // touched here.
        binding.ivExchange.setOnClickListener {
            // 保存当前的地址信息
            val startAddress = binding.tvStartAddress.text.toString()
            val startName = binding.tvStartName.text.toString()
            val endAddress = binding.tvEndAddress.text.toString()
            val endName = binding.tvEndName.text.toString()

            // 交换地址显示
            if (startAddress == "从哪里出发？") {
                // A start side showing its placeholder becomes the end side's placeholder instead
                // of moving over as literal text, and the end side is handled the same way below.
                binding.tvEndAddress.text = "要到哪里？"
            } else {
                binding.tvEndAddress.text = startAddress
            }

            if (endAddress == "要到哪里？") {
                binding.tvStartAddress.text = "从哪里出发？"
            } else {
                binding.tvStartAddress.text = endAddress
            }

            // 更新地址样式
            if (binding.tvStartAddress.text.toString() == "要到哪里？") {
                // Each side is restyled according to the text it now holds: the matching
                // placeholder is passed as the hint, or null for a real address.
                ViewUtils.updateAddressUI(
                    binding.tvStartAddress,
                    binding.tvStartName,
                    "要到哪里？",
                    binding.tvStartAddress.text.toString(),
                    this
                )

            } else if (binding.tvStartAddress.text.toString() == "从哪里出发？") {
                ViewUtils.updateAddressUI(
                    binding.tvStartAddress,
                    binding.tvStartName,
                    "从哪里出发？",
                    binding.tvStartAddress.text.toString(),
                    this
                )
            } else {
                ViewUtils.updateAddressUI(
                    binding.tvStartAddress,
                    binding.tvStartName,
                    null,
                    binding.tvStartAddress.text.toString(),
                    this
                )
            }

            if (binding.tvEndAddress.text.toString() == "从哪里出发？") {
                ViewUtils.updateAddressUI(
                    binding.tvEndAddress,
                    binding.tvEndName,
                    "从哪里出发？",
                    binding.tvEndAddress.text.toString(),
                    this
                )
            } else if (binding.tvEndAddress.text.toString() == "要到哪里？") {
                ViewUtils.updateAddressUI(
                    binding.tvEndAddress,
                    binding.tvEndName,
                    "要到哪里？",
                    binding.tvEndAddress.text.toString(),
                    this
                )
            } else {
                ViewUtils.updateAddressUI(
                    binding.tvEndAddress,
                    binding.tvEndName,
                    null,
                    binding.tvEndAddress.text.toString(),
                    this
                )
            }

            // 交换地址名称
            binding.tvStartName.text = endName
            // Name labels are swapped as plain text, using the values captured before any views
            // were changed.
            binding.tvEndName.text = startName

            // 获取当前的地址
            val startA = sharedUtil.getTravelStartAddress()
            // Both stored addresses are read before either is written, so the second save does not
            // overwrite a value still needed by the first.
            val endA = sharedUtil.getTravelEndAddress()

            // 保存反向地址
            sharedUtil.saveTravelStartAddress(endA)
            sharedUtil.saveTravelEndAddress(startA)
        }

        // Opens the transport agreement in WebActivity, passing its title and the TRANSFER URL as
        // extras.
        binding.userAgreement.setOnClickListener {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("title", "物品运输协议")
            intent.putExtra("url", TRANSFER)
            startActivity(intent)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // Each observer ignores the event payload and passes the ViewModel field itself to the
        // dialog, which writes the user's choice straight back into that field.
        viewModel.showTripsEvent.observe(this) {
            showTrips(viewModel.trips)
        }

        viewModel.showNotesEvent.observe(this) {
            showNotes(viewModel.notes)
        }


        viewModel.showTimeStartEvent.observe(this) {
            showTime(false, viewModel.startTime)
        }

        viewModel.showTimeEndEvent.observe(this) {
            // The arrival picker also receives the departure time, so its earliest allowed value
            // can follow the chosen departure.
            showTime(true, viewModel.endTime, viewModel.startTime)
        }

        viewModel.showMethodStartEvent.observe(this) {
            showMethodChoose(isStart = true, viewModel.startMethod)
        }
        viewModel.showMethodEndEvent.observe(this) {
            showMethodChoose(isStart = false, viewModel.endMethod)
        }

        viewModel.showGoodsWeightEvent.observe(this) {
            // The weight is stored with a "KG" suffix. That suffix is stripped to pre-fill the
            // dialog, and "0" is used when no weight is set.
            AddGoodsWeightDialog(this,viewModel.goodsWeight.get()?.removeSuffix("KG") ?: "0", { weight ->
                viewModel.goodsWeight.set("${weight}KG")
            }).show()
        }

    }

    private fun showTrips(str: ObservableField<String?>) {
        tripsInfoDialog = TripsInfoDialog(this, supportFragmentManager)
        tripsInfoDialog?.apply {
            setOnConfirmListener {
                // Stores the confirmed trip as type and voucher joined by a slash.
                str.set("${it.type}/${it.voucher}")
            }
            show()
        }
    }

    /**
     * Pre-fills the dialog with the current notes, or with an empty string when none exist, and
     * replaces the field's value on confirm.
     */
    private fun showNotes(str: ObservableField<String?>) {
        NotesBottomDialog(this, 200, str.get() ?: "", onConfirm = {
            str.set(it)
        }).show()
    }


    // type 区分日期类型；为 true 时以 timePick 加一小时作为最小时间
    private fun showTime(type: Boolean, model: ObservableField<String?>, timePick: ObservableField<String?>? = null) {
        // The earliest allowed time defaults to the current time rounded up to the whole hour; for
        // example, 14:20 becomes 15:00, while 14:00 stays 14:00.
        val text = if (type) "选择到达时间" else "选择出发时间"
        // 设置允许的最小时间
        val minTime = Calendar.getInstance()
        if (minTime.get(Calendar.MINUTE) > 0) {
            minTime.add(Calendar.HOUR_OF_DAY, 1)
        }
        minTime.set(Calendar.MINUTE, 0)
        minTime.set(Calendar.SECOND, 0)
        minTime.set(Calendar.MILLISECOND, 0)
        // When picking arrival with a parsable departure of the form yyyy-MM-dd HH:mm, the minimum
        // becomes that departure plus 60 minutes. For example, a departure of 09:30 gives 10:30 on
        // the same day. A missing or unmatched departure keeps the rounded-up current time.
        if (type) {
            if (!timePick?.get().isNullOrEmpty()) {
                val time = timePick?.get() ?: ""
                val regex = """(\d{4})-(\d{2})-(\d{2})\s*(\d{2}):(\d{2})""".toRegex()
                val matchResult = regex.find(time)
                if (matchResult != null) {
                    val (year, month, day, hour, minute) = matchResult.destructured
                    // 使用提取的值更新最小时间
                    minTime.set(Calendar.YEAR, year.toInt())
                    // Calendar months are zero-based, so the parsed month is reduced by one.
                    minTime.set(Calendar.MONTH, month.toInt() - 1)
                    minTime.set(Calendar.DAY_OF_MONTH, day.toInt())
                    minTime.set(Calendar.HOUR_OF_DAY, hour.toInt())
                    minTime.set(Calendar.MINUTE, minute.toInt())
                    minTime.add(Calendar.MINUTE, 60)
                }
            }
        }

        // 设置允许的最大时间 (最小时间再加7天)
        val maxTime = Calendar.getInstance()
        // The latest allowed time is seven days after the minimum, at 23:59. For example, a
        // minimum of 15:00 allows picks up to 23:59 seven days later.
        maxTime.timeInMillis = minTime.timeInMillis
        maxTime.add(Calendar.DAY_OF_MONTH, 7)
        maxTime.set(Calendar.HOUR_OF_DAY, 23)
        maxTime.set(Calendar.MINUTE, 59)
        // maxTime的年不早于minTime的年；跨年时保留下一年的日期
        if (maxTime[Calendar.YEAR] < minTime[Calendar.YEAR]) {
            maxTime[Calendar.YEAR] = minTime[Calendar.YEAR]
        }
        TimePickerBuilder(this) { date, v ->
            val cal = Calendar.getInstance()
            cal.time = date
            val currentMinute = cal.get(Calendar.MINUTE)
            // Rounds the picked minute to the nearest ten, with 5 rounding up. For example, 47
            // becomes 50, 44 becomes 40, and 55 becomes 60.
            val roundedMinute = ((currentMinute + 5) / 10) * 10
            val finalMinute = if (roundedMinute == 60) 0 else roundedMinute
            // A result of 60 becomes minute 0 of the next hour. For example, 10:57 becomes 11:00,
            // and Calendar rolls over the date if needed.
            if (roundedMinute == 60) {
                // 如果四舍五入后正好是60分钟,需要加一小时
                cal.add(Calendar.HOUR_OF_DAY, 1)
            }
            cal.set(Calendar.MINUTE, finalMinute)
            // 格式化时间并设置到 model

            model.set(StringTimeUtils.getTime(cal.time))
        }.setType(booleanArrayOf(true, true, true, true, true, false)) // 选择类型
            .setItemVisibleCount(5)// 显示几个item
            .setTitleText(text)// 标题文字
            .setLineSpacingMultiplier(2.0f)// 设置间距倍数, 倍数越高,间隔越大
            .isAlphaGradient(true)// 是否开启文字透明渐变效果
            .setRangDate(minTime, maxTime)// 设置允许选择的时间范围
            .build().show()
    }

    // 处理配送方式选择
    private fun showMethodChoose(isStart: Boolean, model: ObservableField<String?>) {
        // Each list has three entries: two direction-specific methods, followed by a shared
        // "other" option that is always last.
        val options = ArrayList<String>()
        val title = if (isStart) "选择取货方式" else "选择送货方式"

        if (isStart) {
            options.add("寄件人送货")
            options.add("捎件人取货")
        } else {
            options.add("捎件人送货")
            options.add("收件人取货")
        }
        options.add("其他方式")

        val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(this) { options1, _, _, _ ->
            // 设置选择的内容
            val selectedPosition = options1
            // The picker's first-column index points straight into the same options list that was
            // handed to setPicker.
            model.set(options[selectedPosition])
        }.setTitleText(title)
            .build()

        pvOptions.setPicker(options)
        pvOptions.show()
    }

    /**
     * 监听返回按键
     *
     * @param keyCode
     * @param event
     * @return
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed by returning true after clearing the stored addresses and trips, so the
        // default back handling does not run. Other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel.sharedUtil.deleteTravelStartAddress()
            viewModel.sharedUtil.deleteTravelEndAddress()
            viewModel.sharedUtil.deleteTrips()
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
