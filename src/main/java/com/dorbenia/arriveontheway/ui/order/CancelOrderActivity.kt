/*
 * Shows a cancelled order and drives its screen from view model events. init copies the order
 * number and state from the intent extras into the view model, then wires the title-bar back
 * action and the more button. initViewObservable subscribes to events that toggle the price panel,
 * fill the remark, open the delete dialog and mark the order as deleted. isVis carries the price
 * panel's shown or hidden state from one toggle event to the next.
 */
package com.dorbenia.arriveontheway.ui.order

import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityCancelOrderBinding
import com.dorbenia.arriveontheway.dialog.DeleteOrderDialog
import com.dorbenia.arriveontheway.utils.showOnePop
import com.dorbenia.arriveontheway.viewmodels.order.CancelOrderViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

import me.goldze.mvvmhabit.base.BaseActivity

class CancelOrderActivity : BaseActivity<ActivityCancelOrderBinding,CancelOrderViewModel>() {
    private var stateInt = 0
    private var orderNo = ""
    /**
     * True means the next toggle event shows the price panel; each event flips it.
     */
    private var isVis = true

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_cancel_order
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.showPriceArrowEvent.observe(this) {
            // The first event makes rlTopPrice VISIBLE and sets isPriceDetailShown to true, the
            // second hides it and sets it false, and so on.
            if (isVis){
                binding.rlTopPrice.visibility = View.VISIBLE
                viewModel.isPriceDetailShown.set(true)
                isVis = false
            }else{
                binding.rlTopPrice.visibility = View.GONE
                viewModel.isPriceDetailShown.set(false)
                isVis = true
            }
        }
        viewModel.remarkSet.observe(this) {
            // A null or empty remark falls back to a placeholder text in a second colour.
            if (!it.isNullOrEmpty()) {
                binding.tvRemark.text = it
                binding.tvRemark.setTextColor(Color.parseColor("#191B1D"))
            } else {
                binding.tvRemark.text = "未填写"
                binding.tvRemark.setTextColor(Color.parseColor("#6F767C"))
            }
        }

        viewModel.showDeleteOrderEvent.observe(this) {
            // The dialog reads orderNo when the event fires, and its callback closes this screen.
            DeleteOrderDialog(this, orderNo) {
                finish()
            }.show()
        }
        viewModel.isDataDelete.observe(this){
            // After a deletion the screen stays open, but the title changes and the bottom actions
            // are hidden.
            binding.textTitle.text = "订单已删除"
            binding.bottomLayout.visibility = View.GONE
        }
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.mContext = this@CancelOrderActivity
        val extras = intent.extras
        // Without extras, orderNo stays empty, stateInt stays 0 and the view model receives
        // neither value.
        if (extras != null) {
            orderNo= extras.getString("orderNo", "")
            // A missing "stateInt" key yields 0.
            stateInt= extras.getInt("stateInt", )
            viewModel.copyOrderId(orderNo)
            viewModel.copyStateInt(stateInt)
        }
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })

        binding.tvMore.setOnClickListener {
            val ss = arrayOf("我要投诉")
            // The order number comes from the view model's observable; the string template turns a
            // null value into the text "null".
            showOnePop(this, it, ss,  viewModel.entity.orderState,
                "${viewModel.orderNo.get()}", viewModel.entity.remarks.toString())
        }



    }
}
