/*
 * Shows a confirmation dialog for starting a trip and, on confirm, sends a start request for the
 * given travel id through the shared API service with the stored token. A progress dialog covers
 * the wait. On a response, the progress dialog and this dialog both close, and `onSuccess` runs
 * only if the response reports success. Otherwise its message is shown as a toast. Errors also
 * close both dialogs, so a retry means opening the dialog again.
 */
package com.dorbenia.arriveontheway.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.dismissDialogS
import com.dorbenia.arriveontheway.utils.showDialogS
import com.hjq.shape.view.ShapeButton
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

class TravelStartDialog(
    context: Context,
    private var message : String,
    private var travelId : String,
    val onSuccess: () -> Unit
) : Dialog(context, R.style.RoundCornerDialog) {

    /**
     * Each view is looked up once on first access and then cached, so these must not be read
     * before `setContentView` in `onCreate`.
     */
    private val ivClose by lazy { findViewById<ImageView>(R.id.iv_close) }
    private val btnConfirm by lazy { findViewById<ShapeButton>(R.id.btn_confirm) }
    private val btnCancel by lazy { findViewById<ShapeButton>(R.id.btn_cancel) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvMessage by lazy { findViewById<TextView>(R.id.tv_message) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features have to be requested before `setContentView`, which is why this call
        // comes first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_general)
        // A transparent window background lets the layout's own shape show with no rectangular
        // frame behind it.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        tvTitle.text = "开始行程"
        tvMessage.text = message
        // Forces the cancel button visible whatever the shared layout sets by default.
        btnCancel.visibility = View.VISIBLE
        btnConfirm.text = "确认"
        btnCancel.text = "取消"
        ivClose.setOnClickListener {
            dismiss()
        }
        btnCancel.setOnClickListener {
            dismiss()
        }
        btnConfirm.setOnClickListener {
            showDialogS(context, "请稍等...")
            // The token is read at click time, so a token saved after the dialog was built is
            // still used.
            val token = SharedUtil.newInstance(context).getToken()
            // The library's scheduler and exception transformers are applied before subscribing,
            // and the returned disposable is not kept.
            RetrofitClient.getApiService()
                .startTravel(token,travelId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onError(e: Throwable) {
                        dismissDialogS()
                        ToastUtils.showShort(e.message)
                        Log.e(TAG, e.message ?: e.toString())
                        // The error path closes this dialog too, so it never stays open for a
                        // second attempt.
                        dismiss()
                    }
                    override fun onComplete() {
                        dismissDialogS()
                        dismiss()
                    }
                    override fun onNext(response: Any) {
                        dismissDialogS()
                        dismiss()
                        // The cast expects the service to emit a `BaseResponse`, and only its
                        // `isSuccess` flag decides whether `onSuccess` is called.
                        val baseResponse = response as BaseResponse<*>
                        if (baseResponse.isSuccess) {
                            Toast.makeText(context, "行程开始", Toast.LENGTH_SHORT).show()
                            onSuccess()
                        } else {
                            ToastUtils.showShort(baseResponse.msg)
                            Log.e(TAG,baseResponse.msg)
                        }
                    }
                })
        }
    }
}
