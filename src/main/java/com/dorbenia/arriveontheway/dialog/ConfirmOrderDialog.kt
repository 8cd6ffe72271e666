/*
 * Shows a confirm-received dialog for one order and, on confirm, runs two requests in sequence.
 * The confirm click shows a loading indicator and sends confirmOrder with the cached token and
 * orderNo. Only a successful response starts confirmOrderSurvey, which fetches survey data with
 * the same token. onSuccess is reported from the survey step alone: true when survey data arrived
 * and was stored, false otherwise. The close and cancel buttons just dismiss without any request.
 */
package com.dorbenia.arriveontheway.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.dismissDialogS
import com.dorbenia.arriveontheway.utils.setSurveyData
import com.dorbenia.arriveontheway.utils.showDialogS
import com.hjq.shape.view.ShapeButton
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import me.goldze.mvvmhabit.data.entity.OrderDetailsTravelEntity
import me.goldze.mvvmhabit.data.entity.UserSurveyEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * The constructor arguments are copied into fields in init. onSuccess is never called if the user
 * dismisses the dialog or the confirm step fails.
 */
class ConfirmOrderDialog(
    context: Context,
    orderNo: String,
    onSuccess: (Boolean) -> Unit
) : Dialog(context, R.style.RoundCornerDialog) {

    /**
     * These views resolve lazily through findViewById, and lazy caches the first lookup. They must
     * therefore first be read after setContentView in onCreate.
     */
    private val ivClose by lazy { findViewById<ImageView>(R.id.iv_close) }
    private val btnConfirm by lazy { findViewById<ShapeButton>(R.id.btn_confirm) }
    private val btnCancel by lazy { findViewById<ShapeButton>(R.id.btn_cancel) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvMessage by lazy { findViewById<TextView>(R.id.tv_message) }

    /**
     * This field is public and mutable, and the confirm click reads it at click time. A value
     * assigned after construction is therefore the one sent.
     */
    var orderNo = ""
    /**
     * Filled once in onCreate and reused by both the confirm request and the survey request.
     */
    private var token = ""
    val onSuccess: (success: Boolean) -> Unit


    init {
        this.orderNo = orderNo
        this.onSuccess = onSuccess
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_general)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        tvTitle.setText("确认收货")
        tvMessage.setText("确认收到货了吗？")
        btnCancel.setVisibility(View.VISIBLE)
        btnConfirm.setText("确认")
        tvMessage.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        token = SharedUtil.newInstance(context).token

        ivClose.setOnClickListener {
            dismiss()
        }
        btnCancel.setOnClickListener {
            dismiss()
        }
        btnConfirm.setOnClickListener {
            // The loading indicator stays up across both requests. It is taken down in onError or
            // onComplete of the confirm call, or in any callback of the survey call.
            showDialogS(context, "请稍等")
            val api = RetrofitClient.getApiService(OrderDetailsTravelEntity::class.java)
            // Errors pass through RxUtils' exception transformer before reaching onError, and the
            // callbacks run on the schedulers that RxUtils selects.
            api.confirmOrder(token, this.orderNo)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    // A failed confirm closes both dialogs and leaves onSuccess uncalled.
                    override fun onError(e: Throwable) {
                        dismissDialogS()
                        ToastUtils.showShort(e.message)
                        Log.e(TAG, e.message.toString())
                        dismiss()
                    }

                    override fun onComplete() {
                        dismissDialogS()
                        dismiss()
                    }

                    override fun onNext(response: Any) {

                        // The body is cast to BaseResponse. A success flag starts the survey. A
                        // failure only toasts and logs its message, so onSuccess is never called
                        // on that path.
                        val res = response as BaseResponse<*>
                        if (res.isSuccess) {
                            Toast.makeText(context, "确认收货成功", Toast.LENGTH_SHORT).show()
                            // Follow up with the post-delivery survey request
                            confirmOrderSurvey()
                        } else {
                            ToastUtils.showShort(res.msg)
                            Log.e(TAG, res.msg)
                        }
                    }

                })
        }
    }

    /**
     * Requests survey data with the cached token and the fixed argument 3, then reports the
     * outcome through onSuccess. It is only called after a successful confirm.
     */
    fun confirmOrderSurvey() {
        RetrofitClient.getApiService(UserSurveyEntity::class.java)
            .userSurvey(token, 3)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {

                    dismissDialogS()
                    dismiss()
                    onSuccess.invoke(false)
                }

                override fun onComplete() {
                    dismissDialogS()
                    dismiss()
                }

                override fun onNext(response: Any) {

                    // Both dialogs close before the response is inspected, so onSuccess always
                    // runs after this dialog is dismissed.
                    dismissDialogS()
                    dismiss()
                    val res = response as BaseResponse<*>
                    if (res.isSuccess) {
                        // Success with null data counts as failure. onSuccess(true) needs a
                        // non-null payload, which is first cast to UserSurveyEntity and passed to
                        // setSurveyData.
                        if (res.data != null) {
                            val data = res.data
                            setSurveyData(data as UserSurveyEntity)
                            onSuccess.invoke(true)
                        } else {
                            onSuccess.invoke(false)
                        }
                    } else {
                        Log.e(TAG, "confirmOrderSurvey: " + res.msg)
                        onSuccess.invoke(false)
                    }

                }
            })
    }
}
