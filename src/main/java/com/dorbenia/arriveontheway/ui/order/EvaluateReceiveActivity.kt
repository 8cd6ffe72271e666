/*
 * Records a delivery review. It reads the order id and a survey flag from the intent extras, then
 * copies each of the four rating bars into the view model whenever its value changes. If the
 * survey flag was set, it posts a SurveyEvent on the default EventBus. initData uses the flag that
 * init sets, so init has to run first.
 */
package com.dorbenia.arriveontheway.ui.order

import android.os.Bundle

import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityEvaluateReceiveBinding
import com.dorbenia.arriveontheway.utils.SurveyEvent
import com.dorbenia.arriveontheway.utils.getSurveyData
import com.dorbenia.arriveontheway.viewmodels.order.EvaluateReceiveViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

import me.goldze.mvvmhabit.base.BaseActivity

import org.greenrobot.eventbus.EventBus

/**
 * 收货评价
 */
class EvaluateReceiveActivity :
    BaseActivity<ActivityEvaluateReceiveBinding, EvaluateReceiveViewModel>() {

    /**
     * This stays false when the intent has no extras or no "hasSurvey" key.
     */
    private var hasSurvey = false


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_evaluate_receive
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.mContext = this
        val bundle: Bundle? = intent.extras
        bundle?.let {
            // A missing key gives an empty string. If there are no extras at all, orderId in the
            // view model is left unchanged.
            viewModel.orderId= it.getString("orderId","")
            hasSurvey = it.getBoolean("hasSurvey",false)
        }

    }

    override fun initData() {
        super.initData()
        binding.title.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        // The marquee text only scrolls while the view is selected.
        binding.tvMarquee.isSelected = true//选中后跑马灯才会滚动

        // The rating is stored whether or not the user made the change, so a rating set by code
        // also reaches the view model.
        binding.mRtbAccident01.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            viewModel.rating01 = rating
        }
        binding.mRtbAccident02.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            viewModel.rating02 = rating
        }
        binding.mRtbAccident03.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            viewModel.rating03 = rating
        }
        binding.mRtbAccident04.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            viewModel.rating04 = rating
        }
        if (hasSurvey){
            // The event is posted once per initData call, carrying the result of getSurveyData.
            EventBus.getDefault().post(SurveyEvent(getSurveyData()))
        }

    }

}
