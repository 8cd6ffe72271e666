/*
 * Collects four ratings and an optional description for one order, checks that each rating is set,
 * and sends them together as a single review through the shared API service. The view binds the
 * rating fields, the description and the submit command. mContext and orderId must be set before
 * submitting. A loading dialog stays up while the request runs and is closed on both success and
 * error.
 */
package com.dorbenia.arriveontheway.viewmodels.order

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

class EvaluateReceiveViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    /**
     * The token is read once when the view model is created, so a later change to the stored token
     * is not seen by this instance.
     */
    private val token: String = SharedUtil.newInstance(application).token

    var mContext: Context? = null
    var orderId: String? = null

    var editDescription = ObservableField("")

    /**
     * -1 marks a rating as not yet given, and any value of 0 or below blocks submission.
     */
    var rating01 = -1f
    var rating02 = -1f
    var rating03 = -1f
    var rating04 = -1f

    var submitOnClickCommand = BindingCommand<View>(BindingAction { submitOnClick() })

    private fun submitOnClick() {
        // The checks run in order and stop at the first missing rating, so only one prompt shows.
        // For example, rating01=3 and rating02=0 show the item-safety prompt.
        if (rating01 <= 0) {
            ToastUtils.showShort("请给配送准时性评分")
            return
        }

        if (rating02 <= 0) {
            ToastUtils.showShort("请给物品安全评分")
            return
        }

        if (rating03 <= 0) {
            ToastUtils.showShort("请给沟通体验评分")
            return
        }

        if (rating04 <= 0) {
            ToastUtils.showShort("请给平台功能体验评分")
            return
        }

        showDialog()
        val dto = ReviewDTO()
        dto.setOrderId(orderId)
        // Every review sent from here has type 1.
        dto.setReviewType(1)
        dto.setDetailedDescription(editDescription.get())
        dto.setTimelinessRating(rating01)
        dto.setItemSafetyRating(rating02)
        dto.setCommunicationExperienceRating(rating03)
        dto.setPlatformFunctionalityExperienceRating(rating04)

        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(RetrofitClient.getApiService().saveReview(token, dto),
                { result ->
                    dismissDialog()
                    // On success the screen closes. Otherwise the server message is shown and the
                    // screen stays open so the user can submit again.
                    if (result.isSuccess) {
                        ToastUtils.showShort("您的评价已成功提交，感谢您的反馈！")
                        finish()
                    } else ToastUtils.showShort(result.msg)
                },
                { throwable ->
                    dismissDialog()
                    // Falls back to toString() when the throwable has no message.
                    Log.e(TAG, throwable.message ?: throwable.toString())
                    ToastUtils.showShort(throwable.message)
                })
    }
}
