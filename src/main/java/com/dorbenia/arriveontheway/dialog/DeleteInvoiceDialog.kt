/*
 * Shows a confirmation dialog for deleting one invoice header. On confirm, it shows a loading
 * indicator, reads the token and calls deleteHeader with headerId. onSuccess fires only when the
 * response reports success. Every outcome of the request, whether an error or a success or failure
 * response, ends with the loading indicator and the dialog dismissed. The close and cancel buttons
 * dismiss without any request.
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

/**
 * The callback carries no result, so callers hear only of success. Failures are reported here as a
 * toast.
 */
class DeleteInvoiceDialog(
    context: Context,
    headerId: String,
    onSuccess: () -> Unit
) : Dialog(context, R.style.RoundCornerDialog) {

    /**
     * These views are looked up lazily, so the first read must come after setContentView in
     * onCreate.
     */
    private val ivClose by lazy { findViewById<ImageView>(R.id.iv_close) }
    private val btnConfirm by lazy { findViewById<ShapeButton>(R.id.btn_confirm) }
    private val btnCancel by lazy { findViewById<ShapeButton>(R.id.btn_cancel) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvMessage by lazy { findViewById<TextView>(R.id.tv_message) }

    private val onSuccess: () -> Unit
    private var headerId = ""


    init {
        this.headerId = headerId
        this.onSuccess = onSuccess
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_general)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        tvTitle.setText("删除抬头")
        tvMessage.setText("确认要删除抬头吗？")
        btnCancel.setVisibility(View.VISIBLE)
        btnConfirm.setText("确认")
        tvMessage.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

        ivClose.setOnClickListener {
            dismiss()
        }
        btnCancel.setOnClickListener {
            dismiss()
        }
        btnConfirm.setOnClickListener {
            // The token is read on each click rather than cached, so whatever token is stored at
            // click time is the one sent.
            val token = SharedUtil.newInstance(context).token
            showDialogS(context, "请稍等")
            RetrofitClient.getApiService().deleteHeader(token, this.headerId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    // The toast uses the exception's message. The log falls back to toString when
                    // that message is null.
                    override fun onError(e: Throwable) {
                        dismissDialogS()
                        ToastUtils.showShort(e.message)
                        Log.e(TAG, e.message ?: e.toString())
                        dismiss()
                    }

                    override fun onComplete() {
                        dismissDialogS()
                        dismiss()
                    }

                    override fun onNext(response: Any) {
                        // The loading indicator is cleared first. The dialog closes only after the
                        // callback or the failure toast, so onSuccess runs while the dialog is
                        // still showing.
                        dismissDialogS()
                        // Only isSuccess decides the outcome; the response data is never read.
                        val res = response as BaseResponse<*>
                        if (res.isSuccess) {
                            onSuccess.invoke()
                        } else {
                            ToastUtils.showShort(res.msg)
                            Log.e(TAG, res.msg)
                        }
                        dismiss()
                    }
                })
        }
    }
}
