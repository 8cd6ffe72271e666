/*
 * Lets the user choose why an order is cancelled. init copies the "id" extra into the view model
 * and wires the back action. When the view model fires showCancelReasonEvent, chooseReason opens a
 * one-column picker of fixed reasons and writes the chosen text into the view model's cancelReason
 * field.
 */
package com.dorbenia.arriveontheway.ui.order

import android.os.Bundle

import androidx.databinding.ObservableField

import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityCancelOrderReasonBinding
import com.dorbenia.arriveontheway.viewmodels.order.CancelOrderReasonViewModel
import com.dorbenia.pickerview.builder.OptionsPickerBuilder
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

import me.goldze.mvvmhabit.base.BaseActivity

class CancelOrderReasonActivity : BaseActivity<ActivityCancelOrderReasonBinding,CancelOrderReasonViewModel>() {

    private var id = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_cancel_order_reason
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.mContext = this@CancelOrderReasonActivity
        val extras = intent.extras
        if (extras != null) {
            // A missing key yields an empty id; without extras the view model's id is left as it
            // was.
            id= extras.getString("id", "")
            viewModel.id= id
        }
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.showCancelReasonEvent.observe(this){
            // Passing the view model's field lets the picker write the choice straight back to it.
            chooseReason(viewModel.cancelReason)
        }
    }
    /**
     * 取消原因
     *
     */
    private fun chooseReason(cancelReason: ObservableField<String>) {

        val list = arrayListOf("不想寄了", "物品信息填写不对", "时间填写不对", "捎件人通知不能取/送货", "其他原因")

        // options1 is the row index in the single column; for example, index 4 stores the last
        // reason in the list.
        val build = OptionsPickerBuilder(this) { options1, _, _, _ ->
            cancelReason.set(list[options1])
        }
            .setTitleText("选择取消原因")
            .build<String>()
        // The picker shows the same list that the callback indexes, so every reported index is
        // valid.
        build.setPicker(list)
        build.show()

    }

}
