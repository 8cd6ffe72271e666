/*
 * Collects four star ratings for a pickup evaluation and forwards them to EvaluatePickupViewModel,
 * together with the order id read from the launching intent and this activity as the view model's
 * context. Each rating bar writes its value into its own view model field on every change, so the
 * view model always holds the latest rating of each bar.
 */
package com.dorbenia.arriveontheway.ui.travel

import android.os.Bundle
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityEvaluatePickupBinding
import com.dorbenia.arriveontheway.viewmodels.travel.EvaluatePickupViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.base.BaseActivity

/**
 * @description 揽件评价界面
 */
class EvaluatePickupActivity :
    BaseActivity<ActivityEvaluatePickupBinding, EvaluatePickupViewModel>() {

    /**
     * Stays empty when the activity is started without extras or without an "orderId" entry,
     * because getString falls back to the given default.
     */
    private var orderId = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_evaluate_pickup
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.mContext = this
        val bundle = intent.extras
        if (bundle != null) {
            orderId = bundle.getString("orderId","")
            viewModel.orderId = orderId
        }
    }
    override fun initData() {
        super.initData()

        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        // A TextView with marquee ellipsizing scrolls its text only while it is selected, so this
        // starts the scroll.
        binding.tvMarquee.isSelected = true

        binding.mRtbAccident01.setOnRatingBarChangeListener { _, rating, _ ->
            viewModel.rating01 = rating
        }
        binding.mRtbAccident02.setOnRatingBarChangeListener { _, rating, _ ->
            viewModel.rating02 = rating
        }
        binding.mRtbAccident03.setOnRatingBarChangeListener { _, rating, _ ->
            viewModel.rating03 = rating
        }
        binding.mRtbAccident04.setOnRatingBarChangeListener { _, rating, _ ->
            viewModel.rating04 = rating
        }

    }

    override fun initVariableId(): Int {
        return 2
    }
}
