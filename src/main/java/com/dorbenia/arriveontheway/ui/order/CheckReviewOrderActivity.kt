/*
 * Shows a saved review for one order. init takes the orderId from the intent extras and the token
 * from SharedUtil, then calls detailReview. That method requests the review through RetrofitClient
 * while a waiting dialog is shown. On success it fills four rating bars and a description text. A
 * server failure shows the response message in a toast, and a thrown error is logged and toasted.
 */
package com.dorbenia.arriveontheway.ui.order

import android.os.Bundle
import android.util.Log
import android.widget.RatingBar
import android.widget.TextView

import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityCheckReviewOrderBinding
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.viewmodels.order.CheckReviewOrderViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.data.entity.ReviewDTO
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

class CheckReviewOrderActivity : BaseActivity<ActivityCheckReviewOrderBinding, CheckReviewOrderViewModel>() {


    private var orderId = ""
    private var token = ""
    /**
     * Each view is found by lazy lookup on first access, which happens only in the success
     * callback of detailReview.
     */
    private val mRtbAccident01: RatingBar by lazy {
        findViewById(R.id.mRtbAccident_01)
    }
    private val mRtbAccident02: RatingBar by lazy {
        findViewById(R.id.mRtbAccident_02)
    }
    private val mRtbAccident03: RatingBar by lazy {
        findViewById(R.id.mRtbAccident_03)
    }
    private val mRtbAccident04: RatingBar by lazy {
        findViewById(R.id.mRtbAccident_04)
    }
    private val tvDescription: TextView by lazy {
        findViewById(R.id.tv_description)
    }

    override fun initVariableId(): Int {
        return 2
    }

    //layout布局的id
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_check_review_order
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        val bundle = intent.extras
        if (bundle != null) {
            orderId = bundle.getString("orderId", "")
        }
        // The token must be set before detailReview runs, because it is sent with the request.
        token = SharedUtil.newInstance(this).token
        detailReview()

        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish();
            }
        });
    }

    private fun detailReview() {
        // The dialog is dismissed in both the success and the error consumer, so it closes either
        // way.
        showDialog("请稍等")
        // The request passes through the schedulers transformer and then the exception transformer
        // before it is subscribed.
        val data: Observable<BaseResponse<ReviewDTO>> = RetrofitClient.getApiService(ReviewDTO::class.java)
            .detailReview(token, orderId,1)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
        data.subscribe(Consumer {
            dismissDialog()
            if (it!!.isSuccess) {
                val data = it.data

                //赋值
                val message = data.detailedDescription
                // An empty description is replaced with "无评价内容" before display.
                val s = if (message.isEmpty()) "无评价内容" else message
                tvDescription.text = s
                // The ratings map in order to bars 01 to 04: timeliness, item safety,
                // communication experience, and platform functionality experience.
                mRtbAccident01.rating = data.timelinessRating
                mRtbAccident02.rating = data.itemSafetyRating
                mRtbAccident03.rating = data.communicationExperienceRating
                mRtbAccident04.rating = data.platformFunctionalityExperienceRating
            } else {
                // A response that is not successful shows the server's message as a short toast.
                ToastUtils.showShort(it.msg)
            }
        }, Consumer { t: Throwable? ->
            dismissDialog()
            // The log uses the throwable's message and falls back to toString when the message is
            // null.
            Log.e(TAG, t!!.message ?: t.toString())
            ToastUtils.showShort(t.message)
        })
    }
}
