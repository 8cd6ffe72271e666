/*
 * Shows one order that is waiting for payment, backed by PendingPaymentViewModel. init reads the
 * "orderNo" extra, requests the order at once, wires the back button and the "more" menu, and
 * registers with the default EventBus. onResume loads the stored token into the view model and
 * requests the order again, so the data reloads whenever the screen reappears. Observers toggle
 * the price-detail panel, show the remark and, when the order is reported deleted, replace the
 * header and hide the other sections. Posting a FinishPendingPayment event closes this screen, and
 * onDestroy releases the registration made in init.
 */
package com.dorbenia.arriveontheway.ui.order

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityPendingPaymentBinding
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.showOnePop
import com.dorbenia.arriveontheway.viewmodels.order.PendingPaymentViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.base.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 待付款
 */
class PendingPaymentActivity : BaseActivity<ActivityPendingPaymentBinding, PendingPaymentViewModel>() {

    private var orderNo = ""
    private var isVis = true // 是否显示价格详情

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pending_payment
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // 价格详情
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

        // Changes the title to "订单已删除" and hides the secondary lines and the actions, so only that
        // message is left.
        viewModel.isDataDelete.observe(this, Observer {
            binding.titleText01.text = "订单已删除"
            binding.titleText02.visibility = View.GONE
            binding.titleText03.visibility = View.GONE
            binding.bottomLayout.visibility = View.GONE
        })

    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.mContext = this
        val extras = intent.extras
        if (extras != null){
            orderNo = extras.getString("orderNo", "")
            // This first request runs before onResume has put the token into the view model, and
            // onResume repeats it with the token set.
            viewModel.copyOrderId(orderNo)
        }

        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        binding.tvMore.setOnClickListener { view: View ->
            if (viewModel.entity == null) return@setOnClickListener
            showOnePop(
                this@PendingPaymentActivity,
                view,
                arrayOf("取消订单"),
                viewModel.entity!!.orderState,
                viewModel.orderNo.get().toString(),
                viewModel.entity!!.remarks.toString()
            )
        }
        // This must be matched by the unregister in onDestroy, or the bus keeps a reference to the
        // closed activity.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // The token is read again from shared storage on every resume, so the reload that follows
        // uses the current value.
        viewModel.token = SharedUtil.newInstance(this).token
        viewModel.copyOrderId(orderNo)
    }

    /**
     * A marker event that carries no data, and only its type routes it to onFinishEvent.
     */
    class FinishPendingPayment

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivery on the main thread means finish() runs on the UI thread whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(event: FinishPendingPayment) {
        finish()
    }

    override fun initVariableId(): Int {
        return 2
    }
}
