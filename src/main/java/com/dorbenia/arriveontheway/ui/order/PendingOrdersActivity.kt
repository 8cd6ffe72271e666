/*
 * Shows one order that is waiting to be accepted, backed by PendingOrdersViewModel. init reads the
 * order number from the launching intent's "orderNo" extra. onResume then hands that number to the
 * view model each time, so the order is requested again whenever the screen comes back to the
 * foreground. Observers react to view-model events: they toggle the price-detail panel, show the
 * remark, open MarkUpDialog and hide the bottom actions once the order is reported deleted.
 * initData wires up the back button and the "more" menu, which offers cancelling the order.
 */
package com.dorbenia.arriveontheway.ui.order

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityPendingOrdersBinding
import com.dorbenia.arriveontheway.dialog.MarkUpDialog
import com.dorbenia.arriveontheway.utils.showOnePop
import com.dorbenia.arriveontheway.viewmodels.order.PendingOrdersViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.base.BaseActivity

/**
 * 待接单
 */
class PendingOrdersActivity : BaseActivity<ActivityPendingOrdersBinding, PendingOrdersViewModel>() {
    /**
     * Stays empty when the intent has no extras, and "" is then passed to copyOrderId.
     */
    private var orderNo = ""
    /**
     * True means the price panel is hidden now, so the next arrow event shows it.
     */
    private var isVis = true

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pending_orders
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        val extras = intent.extras
        if (extras != null) {
            orderNo = extras.getString("orderNo", "")
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs after init, so orderNo is already filled in, and repeating it on every resume
        // reloads the order.
        viewModel.copyOrderId(orderNo)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.showPriceArrowEvent.observe(
            this, Observer { o: Any? ->
                if (isVis) {
                    binding.rlTopPrice.visibility = View.VISIBLE
                    viewModel.isPriceDetailShown.set(true)
                    isVis = false
                } else {
                    binding.rlTopPrice.visibility = View.GONE
                    viewModel.isPriceDetailShown.set(false)
                    isVis = true
                }
            })
        // 订单备注
        viewModel.remarkSet.observe(
            this, { s: String? ->
                if (s == null || s.isEmpty()) {
                    binding.tvRemark.text = "未填写"
                    binding.tvRemark.setTextColor(Color.parseColor("#6F767C"))
                } else {
                    binding.tvRemark.text = s
                    binding.tvRemark.setTextColor(Color.parseColor("#191B1D"))
                }
            })

        viewModel.showMarkupEvent.observe(this, Observer { o: Any? ->
            MarkUpDialog(this@PendingOrdersActivity, viewModel.orderNo.get().toString()).show()
        })

        // Only the bottom action area is hidden, and the rest of the order stays on screen.
        viewModel.isDataDelete.observe(this, Observer { o: Any? ->
            binding.bottomLayout.visibility = View.GONE
        })
    }

    override fun initData() {
        super.initData()
        viewModel.mContext = this
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })

        // The menu takes its state and remarks from the loaded entity, so it depends on the order
        // having loaded before the tap.
        binding.tvMore.setOnClickListener { view: View ->
            showOnePop(
                this@PendingOrdersActivity,
                view,
                arrayOf("取消订单"),
                viewModel.entity!!.orderState,
                viewModel.orderNo.get().toString(),
                viewModel.entity!!.remarks.toString()
            )
        }
    }


    override fun initVariableId(): Int {
        return 2
    }
}
