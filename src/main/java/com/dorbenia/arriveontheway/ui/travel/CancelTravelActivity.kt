/*
 * Lets the user cancel a trip by choosing a reason. init copies the trip id from the launching
 * Intent and the stored token into the view model and makes the title bar's left button close the
 * screen. Each time the view model fires showCancelReasonEvent, the activity opens a one-level
 * picker of four fixed reasons and writes the chosen text into the view model's cancelReason
 * field.
 */
package com.dorbenia.arriveontheway.ui.travel

import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityCanacelTravelBinding
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.viewmodels.travel.CancelTravelViewModel
import com.dorbenia.pickerview.builder.OptionsPickerBuilder
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.base.BaseActivity

/**
 * 取消行程
 */
class CancelTravelActivity : BaseActivity<ActivityCanacelTravelBinding, CancelTravelViewModel>() {

    private var id: String = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_canacel_travel
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        val bundle = intent.extras
        if (bundle != null) {
            id = bundle.getString("id", "")
            // If the Intent has no extras, id stays empty and the view model's id is not assigned
            // here.
            viewModel!!.id = id!!
        }
        viewModel!!.mContext = this
        viewModel!!.token = SharedUtil.newInstance(this).token
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each emission builds and shows a new picker, so repeated events open repeated pickers.
        viewModel.showCancelReasonEvent.observe(this, Observer {
            chooseReason(viewModel.cancelReason)
        })
    }

    private fun chooseReason(cancelReason: ObservableField<String>) {
        val items: MutableList<String> = ArrayList()
        items.add("突发状况")
        items.add("行程计划有变")
        items.add("天气原因")
        items.add("其他原因")

        // The callback's first argument is the index into items, so picking the third row
        // (options1 = 2) sets cancelReason to 天气原因. The other two indexes are unused because
        // setPicker gets a single list.
        val pvOptions = OptionsPickerBuilder(
            this
        ) { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            cancelReason.set(items[options1])
        }
            .setTitleText("选择取消原因")
            .build<String>()
        pvOptions.setPicker(items)
        pvOptions.show()
    }

}
