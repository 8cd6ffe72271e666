/*
 * Confirmation dialog that, once its confirm button is pressed, closes itself, shows a progress
 * dialog and sends a logout request with the stored token. The request goes through the shared
 * scheduler and exception transformers. The observer hides the progress dialog whatever the
 * outcome. Only a response whose success flag is set calls the caller's onSuccess; a failed
 * response or an error is shown as a toast and logged.
 */
package com.dorbenia.arriveontheway.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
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
 * title, msg and confirm fill the title, message and confirm-button texts, and onSuccess runs only
 * after the server reports a successful logout.
 */
class LogoutDialog(
    context: Context,
    private var title: String,
    private var msg: String,
    private var confirm: String,
    internal val onSuccess: () -> Unit
) : Dialog(context, R.style.RoundCornerDialog) {
    /**
     * Views are looked up lazily, so findViewById first runs in onCreate after setContentView has
     * inflated the layout; an earlier access would find no view.
     */
    private val ivClose by lazy { findViewById<ImageView>(R.id.iv_close) }
    private val btnConfirm by lazy { findViewById<ShapeButton>(R.id.btn_confirm) }
    private val btnCancel by lazy { findViewById<ShapeButton>(R.id.btn_cancel) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvMessage by lazy { findViewById<TextView>(R.id.tv_message) }
    /**
     * The token is read once, when the dialog is constructed, so the request sends the value
     * stored at that moment rather than at click time.
     */
    private val token = SharedUtil.newInstance(context).token

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_general)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        tvTitle.text = title
        tvMessage.text = msg
        btnConfirm.text = confirm
        tvMessage.gravity = Gravity.CENTER
        ivClose.setOnClickListener { dismiss() }
        btnCancel.setOnClickListener { dismiss() }
        btnConfirm.setOnClickListener {
            // The confirm dialog closes before the request starts, so only the progress dialog
            // stays on screen while the request is pending.
            dismiss()
            showDialogS(context, "请稍等")
            RetrofitClient.apiService.logout(token)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(o: Any) {
                        dismissDialogS()
                        val baseResponse = o as BaseResponse<*>
                        if (baseResponse.isSuccess) {
                            onSuccess()
                        } else {
                            ToastUtils.showShort(baseResponse.msg)
                            Log.e(TAG, baseResponse.msg)
                        }
                    }

                    override fun onError(e: Throwable) {
                        dismissDialogS()
                        ToastUtils.showShort(e.message)
                        Log.e(TAG, e.message ?: e.toString())
                    }

                    override fun onComplete() {
                        dismissDialogS()
                    }
                })
        }
    }
}
