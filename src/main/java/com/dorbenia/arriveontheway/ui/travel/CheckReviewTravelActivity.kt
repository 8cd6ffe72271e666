/*
 * Shows the saved review for one order without letting the user change it. init reads orderId from
 * the Intent and the token from SharedUtil, then calls detailReview once. detailReview sends the
 * request with a progress dialog open. A successful response fills four RatingBars and the
 * description text from a ReviewDTO. An unsuccessful response or an error shows a toast. The
 * dialog is closed on both paths. The views are looked up lazily and are first touched inside the
 * response callback.
 */
package com.dorbenia.arriveontheway.ui.travel

import android.os.Bundle
import android.util.Log
import android.widget.RatingBar
import android.widget.TextView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityCheckReviewTravelBinding
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.viewmodels.travel.CheckReviewTravelViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import io.reactivex.functions.Consumer
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.data.entity.ReviewDTO
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * 查看用户评价
 */
class CheckReviewTravelActivity :
    BaseActivity<ActivityCheckReviewTravelBinding, CheckReviewTravelViewModel>() {

    private var orderId: String = ""
    private var token: String = ""
    private val mRtbAccident01 by lazy { findViewById<RatingBar>(R.id.mRtbAccident_01) }
    private val mRtbAccident02 by lazy { findViewById<RatingBar>(R.id.mRtbAccident_02) }
    private val mRtbAccident03 by lazy { findViewById<RatingBar>(R.id.mRtbAccident_03) }
    private val mRtbAccident04 by lazy { findViewById<RatingBar>(R.id.mRtbAccident_04) }
    private val tvDescription by lazy { findViewById<TextView>(R.id.tv_description) }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_check_review_travel
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        val bundle = intent.extras
        if (bundle != null) {
            orderId = bundle.getString("orderId", "")
        }
        // The token must be set before detailReview runs, because the request sends it.
        token = SharedUtil.newInstance(this).token

        detailReview()

        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })

    }

    private fun detailReview() {
        showDialog("请稍等")
        // schedulersTransformer sets the threads the request and callback run on.
        // exceptionTransformer reshapes failures before they reach the second Consumer.
        RetrofitClient.getApiService(ReviewDTO::class.java)
            .detailReview(token, orderId, 2)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(Consumer {
                dismissDialog()
                if (it.isSuccess) {
                    // This is an unchecked cast, so data of any other type throws
                    // ClassCastException inside the callback.
                    val bean = it.data as ReviewDTO

                    // Only an empty string gets the 无评价内容 placeholder. Whitespace-only text is
                    // shown as it is.
                    tvDescription.text = if (bean.detailedDescription.isEmpty()) {
                        "无评价内容"
                    } else {
                        bean.detailedDescription
                    }
                    // Each RatingBar takes its float rating straight from the DTO. Values outside
                    // the bar's range are clamped by the RatingBar itself.
                    mRtbAccident01.rating = bean.accuracyRating
                    mRtbAccident02.rating = bean.deliverySpeedRating
                    mRtbAccident03.rating = bean.communicationExperienceRating
                    mRtbAccident04.rating = bean.platformFunctionalityExperienceRating

                } else {
                    ToastUtils.showShort(it.msg)
                }
            }, Consumer {
                dismissDialog()
                // Logs the message, or the throwable's toString when the message is null.
                Log.e(TAG, it.message ?: it.toString())
                ToastUtils.showShort(it.message)
            })
    }

}
