/*
 * Collects four ratings and a free-text description from bound views, then submits them as one
 * review for orderId. The submit command checks the ratings in order, shows a progress dialog,
 * builds a ReviewDTO and sends it with the stored token through NetworkingTools. Both callbacks
 * dismiss the dialog. Only a successful result closes the screen.
 */
package com.dorbenia.arriveontheway.viewmodels.travel

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View

import androidx.databinding.ObservableField

import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.data.entity.ReviewDTO
import me.goldze.mvvmhabit.utils.ToastUtils

//评价发单人的ViewModel（取货后）
class EvaluatePickupViewModel(application: Application) : BaseViewModel<BaseModel?>(application) {
    //上下文
    var mContext: Context? = null

    var orderId: String? = null

    private val sharedUtil: SharedUtil by lazy { SharedUtil.newInstance(application) }//sp工具

    /**
     * Lazy, so the token is read on the first submit and later changes to the stored value are not
     * picked up.
     */
    private val token: String by lazy { sharedUtil.token }//登录凭证

    /**
     * -1 means unrated, and any value at or below zero blocks submission.
     */
    var rating01 = -1f//准确性评价

    var rating02 = -1f//送货时间评价

    var rating03 = -1f//沟通体验评价

    var rating04 = -1f//平台体验评价

    //详细描述，绑定txt
    var editDescription = ObservableField("")

    private fun submitOnClick() {
        // Only the first unrated item gets a toast. With ratings 4, -1, -1 and 5, the user sees
        // just the delivery-time prompt and no request is sent.
        if (rating01 <= 0) {
            ToastUtils.showShort("请给物品信息准确性评分")
        } else if (rating02 <= 0) {
            ToastUtils.showShort("请给取/送时间准确性评分")
        } else if (rating03 <= 0) {
            ToastUtils.showShort("请给沟通体验评分")
        } else if (rating04 <= 0) {
            ToastUtils.showShort("请给平台功能体验评分")
        } else {
            // The dialog is shown only after validation passes, so a rejected tap never leaves it
            // open.
            showDialog()

            val dto = ReviewDTO()

            dto.orderId = orderId

            dto.reviewType = 2

            // This is an empty string when nothing was typed, because the field starts as "".
            dto.detailedDescription = editDescription.get()

            dto.accuracyRating = rating01

            dto.deliverySpeedRating = rating02

            dto.communicationExperienceRating = rating03

            dto.platformFunctionalityExperienceRating = rating04

            NetworkingTools.newInstance(getApplication(), mContext)
                    .handleObservableCode(RetrofitClient.getApiService().saveReview(token, dto),
                            { result ->
                                dismissDialog()
                                // A non-success result only dismisses the dialog here, and the
                                // screen stays open so the user can submit again.
                                if (result.isSuccess) {
                                    ToastUtils.showShort("您的评价已成功提交，感谢您的反馈！")
                                    finish()
                                }
                            }, { throwable ->
                        dismissDialog()
                        Log.e(TAG, throwable.message ?: throwable.toString())
                        ToastUtils.showShort(throwable.message)
                    })
        }
    }

    //提交
    var submitOnClickCommand = BindingCommand<View>(BindingAction { submitOnClick() })
}
