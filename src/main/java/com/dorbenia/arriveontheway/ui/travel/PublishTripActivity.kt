/*
 * Drives the screen where a traveller publishes a trip: departure and destination, times, pickup
 * and delivery methods, goods weight, trip info and notes. Address entry happens in a separate
 * activity; the chosen address is read back from SharedUtil and written into the view model's
 * ObservableFields. Property callbacks on those fields redraw the address rows. Each "show" event
 * from the view model opens a dialog or picker that writes its result back into the matching
 * field. Leaving through the title bar or the back key clears the stored addresses and trips
 * before finishing.
 */
package com.dorbenia.arriveontheway.ui.travel

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityPublishTripBinding
import com.dorbenia.arriveontheway.dialog.AddGoodsWeightDialog
import com.dorbenia.arriveontheway.dialog.NotesBottomDialog
import com.dorbenia.arriveontheway.dialog.TripsInfoDialog
import com.dorbenia.arriveontheway.ui.address.TravelAddAddressActivity
import com.dorbenia.arriveontheway.ui.web.WebActivity
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.StringTimeUtils
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.TRANSFER
import com.dorbenia.arriveontheway.utils.ViewUtils
import com.dorbenia.arriveontheway.viewmodels.travel.PublishTripViewModel
import com.dorbenia.pickerview.builder.OptionsPickerBuilder
import com.dorbenia.pickerview.builder.TimePickerBuilder
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import java.util.Calendar
import me.goldze.mvvmhabit.base.BaseActivity

/**
 * 发布行程
 */
class PublishTripActivity : BaseActivity<ActivityPublishTripBinding, PublishTripViewModel?>() {
    /**
     * Set in initData and read by the swap button and the address result callback, which both run
     * only after initData has finished.
     */
    private lateinit var sharedUtil: SharedUtil
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_publish_trip
    }

    override fun initData() {
        super.initData()
        // The view model gets this activity as its context before any listener or event can use
        // it.
        viewModel!!.mContext = this
        sharedUtil = SharedUtil.newInstance(this)
        // Before finishing, the title-bar back arrow clears the stored start address, end address
        // and trips, the same way onKeyDown does.
        binding!!.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                viewModel!!.sharedUtil.deleteTravelStartAddress()
                viewModel!!.sharedUtil.deleteTravelEndAddress()
                viewModel!!.sharedUtil.deleteTrips()
                finish()
            }
        })
        // The type string sent here comes back in the result extras, and addressLauncher uses it
        // to tell which side was edited. The current address is attached only when the field is
        // non-null.
        binding!!.llStartAddress.setOnClickListener {
            val intent = Intent(this, TravelAddAddressActivity::class.java)
            intent.putExtra("type", "填写出发地信息")
            if (viewModel!!.startAddress.get() != null) {
                intent.putExtra("startAddress", viewModel!!.startAddress.get())
            }
            addressLauncher.launch(intent)
        }
        binding!!.llEndAddress.setOnClickListener {
            val intent = Intent(this, TravelAddAddressActivity::class.java)
            intent.putExtra("type", "填写目的地信息")
            if (viewModel!!.endAddress.get() != null) {
                intent.putExtra("endAddress", viewModel!!.endAddress.get())
            }
            addressLauncher.launch(intent)
        }
        // Swaps departure and destination on screen only. Each placeholder prompt is mapped to the
        // other side's prompt, so an empty start becomes an empty destination rather than showing
        // the start prompt there.
        binding!!.ivExchange.setOnClickListener {
            val startAddressText = binding!!.tvStartAddress.getText().toString()
            val startNameText = binding!!.tvStartName.getText().toString()
            val endAddressText = binding!!.tvEndAddress.getText().toString()
            val endNameText = binding!!.tvEndName.getText().toString()
            // If the start row still shows the departure prompt, the destination gets its own
            // prompt; otherwise the destination takes the real start text.
            if (startAddressText == "从哪里出发？") {
                binding!!.tvEndAddress.setText("要到哪里？")
            } else {
                binding!!.tvEndAddress.setText(startAddressText)
            }
            if (endAddressText == "要到哪里？") {
                binding!!.tvStartAddress.setText("从哪里出发？")
            } else {
                binding!!.tvStartAddress.setText(endAddressText)
            }
            // Each row is redrawn with its matching prompt when it still shows a placeholder, or
            // with a null prompt when it holds a real address.
            val startAddressText1 = binding!!.tvStartAddress.getText().toString()
            if (startAddressText1 == "要到哪里？") {
                ViewUtils.updateAddressUI(
                    binding!!.tvStartAddress,
                    binding!!.tvStartName,
                    "要到哪里？",
                    binding!!.tvStartAddress.getText().toString(),
                    this
                )
            } else if (startAddressText1 == "从哪里出发？") {
                ViewUtils.updateAddressUI(
                    binding!!.tvStartAddress,
                    binding!!.tvStartName,
                    "从哪里出发？",
                    binding!!.tvStartAddress.getText().toString(),
                    this
                )
            } else {
                ViewUtils.updateAddressUI(
                    binding!!.tvStartAddress,
                    binding!!.tvStartName,
                    null,
                    binding!!.tvStartAddress.getText().toString(),
                    this
                )
            }
            if (binding!!.tvEndAddress.getText().toString() == "从哪里出发？") {
                ViewUtils.updateAddressUI(
                    binding!!.tvEndAddress,
                    binding!!.tvEndName,
                    "从哪里出发？",
                    binding!!.tvEndAddress.getText().toString(),
                    this
                )
            } else if (binding!!.tvEndAddress.getText().toString() == "要到哪里？") {
                ViewUtils.updateAddressUI(
                    binding!!.tvEndAddress,
                    binding!!.tvEndName,
                    "要到哪里？",
                    binding!!.tvEndAddress.getText().toString(),
                    this
                )
            } else {
                ViewUtils.updateAddressUI(
                    binding!!.tvEndAddress,
                    binding!!.tvEndName,
                    null,
                    binding!!.tvEndAddress.getText().toString(),
                    this
                )
            }
            // The name labels are swapped using values captured before any text was changed, so
            // these two assignments cannot overwrite each other.
            binding!!.tvStartName.setText(endNameText)
            binding!!.tvEndName.setText(startNameText)
            // The stored address records are swapped too, so a later read of travelStartAddress
            // matches what the start row now shows.
            val travelStartAddress = sharedUtil!!.travelStartAddress
            val travelEndAddress = sharedUtil!!.travelEndAddress
            sharedUtil!!.saveTravelStartAddress(travelEndAddress)
            sharedUtil!!.saveTravelEndAddress(travelStartAddress)
        }

        // Opens the goods transport agreement in WebActivity using the TRANSFER URL constant.
        binding!!.userAgreement.setOnClickListener {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("title", "物品运输协议")
            intent.putExtra("url", TRANSFER)
            startActivity(intent)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Redraws the start row whenever startAddress changes, using the departure prompt as the
        // placeholder text for updateAddressUI.
        viewModel!!.startAddress.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val address = viewModel!!.startAddress.get()
                ViewUtils.updateAddressUI(
                    binding!!.tvStartAddress,
                    binding!!.tvStartName,
                    "从哪里出发？",
                    address,
                    applicationContext
                )
            }
        })
        // Same as the start callback, but for the destination row and its prompt; it also logs
        // each new value.
        viewModel!!.endAddress.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val address = viewModel!!.endAddress.get()
                    Log.d(TAG, "onPropertyChanged: address == $address")
                    ViewUtils.updateAddressUI(
                        binding!!.tvEndAddress,
                        binding!!.tvEndName,
                        "要到哪里？",
                        address,
                        applicationContext
                    )
                }
            })
        // Each event opens a dialog bound to a view-model field, and the dialog writes the user's
        // choice straight back into that field.
        viewModel!!.showTripsEvent.observe(this) { v ->
            showTrips(
                viewModel!!.trips
            )
        }
        viewModel!!.showNotesEvent.observe(this) { v ->
            showNotes(
                viewModel!!.notes
            )
        }
        viewModel!!.showTimeStartEvent.observe(this) { v ->
            showTime(
                false,
                viewModel!!.startTime
            )
        }
        // The arrival picker also receives startTime, so its earliest selectable time can depend
        // on the chosen departure.
        viewModel!!.showTimeEndEvent.observe(this) { v ->
            showTime(
                true,
                viewModel!!.endTime,
                viewModel!!.startTime
            )
        }
        viewModel!!.showMethodStartEvent.observe(this) { v ->
            showMethodChoose(
                true,
                viewModel!!.startMethod
            )
        }
        viewModel!!.showMethodEndEvent.observe(this) { v ->
            showMethodChoose(
                false,
                viewModel!!.endMethod
            )
        }
        // Strips the "KG" suffix to prefill the dialog and falls back to "0" when nothing is set.
        // The callback re-appends the unit, so 5 is stored as "5KG".
        viewModel!!.showGoodsWeightEvent.observe(this) { v ->
            val initialWeightValue = viewModel!!.goodsWeight.get()?.removeSuffix("KG")?: "0"
            val dialog = AddGoodsWeightDialog(
                this,
                initialWeightValue,
                { weightInKG -> viewModel!!.goodsWeight.set("${weightInKG}KG")}
            )

            dialog.show()

        }
    }

    /**
     * Handles results from TravelAddAddressActivity. The result carries only the type string; the
     * address itself is read from SharedUtil, where that activity is expected to have saved it.
     */
    private val addressLauncher = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK && result.data != null) {
            val bundle = result.data!!.extras
            if (bundle != null) {
                val type = bundle.getString("type")
                if ("填写出发地信息" == type) {
                    val bean = sharedUtil!!.travelStartAddress
                    // The street line plus extra line becomes the address, and province, city and
                    // district joined with no separator become the name.
                    viewModel!!.startAddress.set(bean.addressLine + bean.otherLine)
                    viewModel!!.startAddressName.set(bean.province + bean.city + bean.district)
                    ViewUtils.updateAddressUI(
                        binding!!.tvStartAddress, binding!!.tvStartName,
                        "从哪里出发？",
                        bean.addressLine + bean.otherLine, this@PublishTripActivity
                    )
                    // 统一颜色设置
                    binding!!.tvStartName.post {
                        // Posting delays the colour change until after the current UI work, so
                        // this colour wins over any colour set during the redraw just above.
                        binding!!.tvStartName.setTextColor(0xFF6F767C.toInt())
                    }
                } else if ("填写目的地信息" == type) {
                    val bean = sharedUtil!!.travelEndAddress
                    viewModel!!.endAddress.set(bean.addressLine + bean.otherLine)
                    viewModel!!.endAddressName.set(bean.province + bean.city + bean.district)
                    ViewUtils.updateAddressUI(
                        binding!!.tvEndAddress, binding!!.tvEndName,
                        "要到哪里？",
                        bean.addressLine + bean.otherLine, this@PublishTripActivity
                    )
                    // 统一颜色设置
                    binding!!.tvEndName.post {
                        binding!!.tvEndName.setTextColor(0xFF6F767C.toInt())
                    }
                }
            }
        }
    }

    /**
     * The confirmed trip info is stored as "type/voucher".
     */
    private fun showTrips(str: ObservableField<String>) {
        val dialog = TripsInfoDialog(this, this.supportFragmentManager)

        dialog.setOnConfirmListener { tripsInfoEntity ->
            str.set(tripsInfoEntity.type + "/" + tripsInfoEntity.voucher)
        }

        dialog.show()
    }

    /**
     * Opens the notes sheet prefilled with the current notes, or an empty string when none are
     * set; the edited text replaces the field.
     */
    private fun showNotes(str: ObservableField<String>) {
        NotesBottomDialog(
            this, 200, str.get() ?: ""
        ) { newNotes -> str.set(newNotes) }.show()
    }

    /**
     * model receives the picked time. timePick is read only for arrival times, to set the lower
     * bound.
     */
    private fun showTime(isEndTime: Boolean, model: ObservableField<String>, timePick: ObservableField<String>?=null) {
        val title = if (isEndTime) "选择到达时间" else "选择出发时间"

        // 获取当前日期和时间
        val startTime = Calendar.getInstance().apply {
            // Rounds now up to the next whole hour: 14:20 becomes 15:00. At exactly 14:00 the hour
            // is kept, and seconds and milliseconds are cleared.
            if (get(Calendar.MINUTE) > 0) {
                add(Calendar.HOUR_OF_DAY, 1)
            }
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)

            // For arrival, a departure value in "yyyy-MM-dd HH:mm" form replaces the rounded now.
            // A blank departure, or one that does not match the pattern, keeps the rounded now.
            if (isEndTime) {
                timePick?.get()?.let { selectedTime ->
                    if (selectedTime.isNotEmpty()) {
                        val datePattern = """(\d{4})-(\d{2})-(\d{2})\s*(\d{2}):(\d{2})""".toRegex()
                        datePattern.find(timePick.get().toString())?.destructured?.let { (year, month, day, hour, minute) ->
                            set(Calendar.YEAR, year.toInt())
                            set(Calendar.MONTH, month.toInt() - 1)
                            set(Calendar.DAY_OF_MONTH, day.toInt())
                            set(Calendar.HOUR_OF_DAY, hour.toInt())
                            set(Calendar.MINUTE, minute.toInt())
                            // Arrival must be at least an hour after departure: a departure at
                            // 09:30 makes 10:30 the earliest selectable arrival.
                            add(Calendar.MINUTE, 60)
                        }
                    }
                }
            }
        }

        // The upper bound is 23:59 on the seventh day after the lower bound, so the picker spans
        // about one week.
        val endTime = Calendar.getInstance().apply {
            timeInMillis = startTime.timeInMillis
            add(Calendar.DAY_OF_MONTH, 7)
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)

            if(get(Calendar.YEAR) < startTime.get(Calendar.YEAR)){
                set(Calendar.YEAR, startTime.get(Calendar.YEAR))
            }
        }

        // 创建时间选择器
        TimePickerBuilder(this) { date, _ ->
            Calendar.getInstance().apply {
                time = date
                val minute = get(Calendar.MINUTE)
                // Rounds the picked minute to the nearest ten: 14 becomes 10 and 15 becomes 20. 55
                // to 59 round to 60, which rolls over to minute 0 of the next hour.
                val adjustedMinute = ((minute + 5) / 10) * 10
                if (adjustedMinute == 60) {
                    add(Calendar.HOUR_OF_DAY, 1)
                    set(Calendar.MINUTE, 0)
                } else {
                    set(Calendar.MINUTE, adjustedMinute)
                }
                // 使用调整后的分钟
                model.set(StringTimeUtils.getTime(time))
            }

        }.setType(booleanArrayOf(true, true, true, true, true, false))
            .setItemVisibleCount(5)
            .setTitleText(title)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .setRangDate(startTime, endTime)
            .build()
            .show()
    }
    /**
     * Builds a three-item list: two method options that depend on whether pickup or delivery is
     * being chosen, then "其他方式" (other). The picked index maps straight into this list.
     */
    private fun showMethodChoose(methodStart: Boolean, model: ObservableField<String>) {
        val methods = ArrayList<String>()
        val title = if (methodStart) "选择取货方式" else "选择送货方式"

        if (methodStart) {
            // 取货方式选项
            methods.apply {
                add("捎件人取货")
                add("寄件人送货")
            }
        } else {
            // 送货方式选项
            methods.apply {
                add("捎件人送货")
                add("收件人取货")
            }
        }
        // Added after the if/else, so the "other" option is always last in both lists.
        methods.add("其他方式")

        // Only the first-level index is used, because the picker gets a single flat list.
        val pickerView = OptionsPickerBuilder(this) { options1, options2, options3, v ->
            // 设置选择结果
            model.set(methods[options1])
        }
            .setTitleText(title)
            .build<String>()

        pickerView.setPicker(methods)
        pickerView.show()
    }

    override fun initVariableId(): Int {
        return 2
    }

    /**
     * The hardware back key clears the same shared data as the title-bar arrow and consumes the
     * event. All other keys go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel!!.sharedUtil.deleteTravelStartAddress()
            viewModel!!.sharedUtil.deleteTravelEndAddress()
            viewModel!!.sharedUtil.deleteTrips()
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
