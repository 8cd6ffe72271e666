/*
 * Lets the user edit an order's pickup and delivery details. init reads the order number from the
 * "id" extra, stores the saved token and asks the view model to load the order. The view model
 * then raises events that this activity answers with a notes dialog, a time picker or an option
 * picker. Each of these writes its result straight back into the ObservableField it was given. The
 * token is read again in every onResume, so the view model holds the stored value current on
 * return.
 */
package com.dorbenia.arriveontheway.ui.order

import android.os.Bundle

import androidx.databinding.ObservableField
import androidx.lifecycle.Observer

import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityAlterPayOrderBinding
import com.dorbenia.arriveontheway.dialog.NotesBottomDialog
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.StringTimeUtils
import com.dorbenia.arriveontheway.viewmodels.order.AlterPayOrderViewModel
import com.dorbenia.pickerview.builder.OptionsPickerBuilder
import com.dorbenia.pickerview.builder.TimePickerBuilder
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

import java.util.ArrayList
import java.util.Calendar

import me.goldze.mvvmhabit.base.BaseActivity

class AlterPayOrderActivity : BaseActivity<ActivityAlterPayOrderBinding,AlterPayOrderViewModel>() {
    override fun initVariableId(): Int = 2
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_alter_pay_order


    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // Without extras no order number is set and getOrderDetails is never called; orderNo and
        // token are assigned before the load so the request can use them.
        intent.extras?.let {
            viewModel.orderNo = it.getString("id", "")
            viewModel.token = SharedUtil.newInstance(this).getToken()
            viewModel.getOrderDetails()
        }
        viewModel.mContext = this
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        viewModel.token = SharedUtil.newInstance(this).getToken()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.showNotesEvent.observe(this, Observer {
            showNotes(viewModel.notes)
        })

        viewModel.showTimePickerEvent.observe(this, Observer {
          showTime(false,viewModel.pickupTime)
        })

        viewModel.showTimeDeliveryEvent.observe(this, Observer {
             // Passing pickupTime lets the delivery picker start an hour after the chosen pickup.
             showTime(true,viewModel.deliveryTime,viewModel.pickupTime)
        })

        viewModel.showMethodPickupEvent.observe(this, Observer {
            showMethodChoose(false,viewModel.pickupMethod)
        })
        viewModel.showMethodDeliveryEvent.observe(this, Observer {
            showMethodChoose(true,viewModel.deliveryMethod)
        })

    }
    /**
     * Seeds the dialog with the field's current text, or empty when null, and the callback
     * overwrites the field with the confirmed content.
     */
    private fun showNotes(str: ObservableField<String>){
        val notesBottomDialog= NotesBottomDialog( this,200, str.get() ?: "" ) { content ->
            str.set(content)
        }
        notesBottomDialog.show()
    }

    /**时间*/
    private fun showTime(type: Boolean, model: ObservableField<String>, timePick: ObservableField<String>? = null) {
        val title: String = if (type) "选择收货时间" else "选择取货时间"

        // 1. 获取当前时间
        val startCal = Calendar.getInstance()
        val currentMinute = startCal.get(Calendar.MINUTE)
        // Rounds the start up to the next whole hour: 14:20 becomes 15:00, while 14:00 stays 14:00
        // once seconds and milliseconds are cleared.
        if (currentMinute > 0) {
            startCal.add(Calendar.HOUR_OF_DAY, 1)
        }
        startCal.set(Calendar.MINUTE, 0)
        startCal.set(Calendar.SECOND, 0)
        startCal.set(Calendar.MILLISECOND, 0)

        // 2. 如果是收货时间，最小时间设置为取货日期之后1小时
        if (type) { // type为true表示是收货时间
            // When pickupTime is empty or does not match the pattern, the delivery lower bound
            // stays at the rounded current hour.
            if (!timePick?.get().isNullOrEmpty()) {
                //解析pickupTime字符串并设置时间
                val timePickStr = timePick?.get() ?: ""
                val regex = """(\d{4})-(\d{2})-(\d{2})\s*(\d{2}):(\d{2})""".toRegex()
                // For a pickup string with time 09:30, the lower bound becomes 10:30 that day, and
                // seconds and milliseconds keep the zeros set above. Calendar months are
                // zero-based, hence the minus one.
                regex.find(timePickStr)?.destructured?.let { (year, month, day, hour, minute) ->
                    startCal.set(Calendar.YEAR, year.toInt())
                    startCal.set(Calendar.MONTH, month.toInt() - 1)
                    startCal.set(Calendar.DAY_OF_MONTH, day.toInt())
                    startCal.set(Calendar.HOUR_OF_DAY, hour.toInt())
                    startCal.set(Calendar.MINUTE, minute.toInt())
                    // 加1小时作为收货时间的最小时间
                    startCal.add(Calendar.MINUTE, 60)
                }
            }
        }

        val endCal = Calendar.getInstance()
        endCal.timeInMillis = startCal.timeInMillis // 基于开始时间
        // 结束时间为开始时间7天后
        endCal.add(Calendar.DAY_OF_MONTH, 7)
        // The upper bound is 23:59 on the seventh day after the start, so a start of 10:30 on one
        // day allows picks up to 23:59 a week later.
        endCal.set(Calendar.HOUR_OF_DAY, 23) // 23点
        endCal.set(Calendar.MINUTE, 59) // 59分
        // 如果endCal年份早于startCal的年份，强制修正
        if (endCal.get(Calendar.YEAR) < startCal.get(Calendar.YEAR)) {
            endCal.set(Calendar.YEAR, startCal.get(Calendar.YEAR))
        }

        // 4. 使用强制校验的自定义选择器
        TimePickerBuilder(this, { date, _ ->
            val calendar = Calendar.getInstance()
            calendar.time = date

            // 将分钟调整为10的倍数
            val minute = calendar.get(Calendar.MINUTE)
            // Integer division rounds to the nearest ten: 34 gives 39/10*10 = 30, 35 gives 40, and
            // 55 gives 60, which the next branch turns into minute 0 of the following hour.
            val adjustedMinute = ((minute + 5) / 10) * 10 // 四舍五入到最近的10分钟
            if (adjustedMinute == 60) {
                calendar.add(Calendar.HOUR_OF_DAY, 1)
                calendar.set(Calendar.MINUTE, 0)
            } else {
                calendar.set(Calendar.MINUTE, adjustedMinute)
            }
            model.set(StringTimeUtils.getTime(calendar.time))
        })
            .setType(booleanArrayOf(true, true, true, true, true, false)) // 支持到分钟
            .setItemVisibleCount(5)
            .setTitleText(title)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .setRangDate(startCal, endCal) // 使用修正后的结束时间
            .build()
            .show()
    }
    private fun showMethodChoose(type :Boolean,model: ObservableField<String>){
        // Both lists end with the same third option, so index 2 means the same choice for pickup
        // and delivery.
        val givers = ArrayList<String>()
        val titleText: String = if (type) "选择收货方式" else "选择取货方式"
        if(type){
            givers.add("揽件人送货")
            givers.add("收件人取货")
        }else{
            givers.add("揽件人取货")
            givers.add("寄件人送货")
        }
        givers.add("其他方式")
        /**这里的i指 获取选项一的item下标值*/
        val pvOptions = OptionsPickerBuilder(this) { i, i1, i2, view ->
            model.set(givers[i])
        }.setTitleText(titleText).build<String?>()
        pvOptions.setPicker(givers)
        pvOptions.show()
    }

}
