/*
 * Shows a cancelled order. It reads the order number and state from the intent extras and copies
 * them into the view model. It then reacts to view model events: toggling the price detail panel,
 * showing the remark, opening a refund details dialog and hiding the bottom bar once the order is
 * deleted. The title bar's left button closes the screen. The "more" button opens a two-item
 * popup.
 */
package com.dorbenia.arriveontheway.ui.order

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityCancelPayOrderActivityBinding
import com.dorbenia.arriveontheway.dialog.RefundDetailsDialog
import com.dorbenia.arriveontheway.utils.showTwoPop
import com.dorbenia.arriveontheway.viewmodels.order.CancelPayOrderViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

import me.goldze.mvvmhabit.base.BaseActivity

/*
 * 已取消订单
 */
class CancelPayOrderActivity : BaseActivity<ActivityCancelPayOrderActivityBinding, CancelPayOrderViewModel>() {


    /**
     * Both keep these defaults, an empty string and zero, when the intent carries no extras.
     * stateInt is also passed to the refund dialog and the popup.
     */
    private var orderNo = ""
    private var stateInt = 0

    /**
     * True means the price panel is hidden, so the next arrow event shows it. Each event flips
     * this flag and writes the matching value to viewModel.isPriceDetailShown, keeping the two in
     * step.
     */
    private var isVis = true;


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_cancel_pay_order_activity
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //显示/隐藏商品价格
        viewModel.showPriceArrowEvent.observe(this, Observer {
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
        //编辑订单备注
        viewModel.remarkSet.observe(this, Observer {
            // A null or empty remark shows the "未填写" placeholder in grey; any other text is shown
            // in the darker colour.
            if (it != null && it.isNotEmpty()) {
                binding.tvRemark.text = it
                binding.tvRemark.setTextColor(Color.parseColor("#191B1D"))
            } else {
                binding.tvRemark.text = "未填写"
                binding.tvRemark.setTextColor(Color.parseColor("#6F767C"))
            }
        })
        //查看退款详情
        viewModel.showRefundEvent.observe(this, Observer {
            // The event value is force-unwrapped, so a null emission throws here.
            val refundDetailsDialog = RefundDetailsDialog(this, stateInt, it!!);
            refundDetailsDialog.show()
        })
        //删除订单
        viewModel.isDataDelete.observe(this, Observer {
            // The title changes and the bottom layout is hidden, but the screen stays open.
            viewModel.orderTitle.set("订单已删除")
            binding.bottomLayout.visibility = View.GONE
        })


    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.mContext = this
        val extras = intent.extras
        if (extras != null) {
            orderNo = extras.getString("orderNo", "")
            stateInt = extras.getInt("stateInt")
            // The view model receives the values only when extras exist; otherwise it keeps
            // whatever it already holds.
            viewModel.copyOrderId(orderNo)
            viewModel.copyStateInt(stateInt)
        }
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish();
            }
        });

        binding.tvMore.setOnClickListener {
            val array = arrayOf("删除订单", "我要投诉")
            // The popup gets the order number read back from the view model, not the local orderNo
            // field.
            showTwoPop(this@CancelPayOrderActivity, it!!, array, "${viewModel.orderNo.get()}", stateInt)
        }

    }
}
