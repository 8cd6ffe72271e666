/*
 * Asks the user to confirm removing a binding and, on confirm, sends a removal request for the
 * given id with the stored token. Title, confirm label and the name in the question come from the
 * caller. This dialog closes as soon as confirm is pressed. From then on, only a progress dialog
 * and toasts report the outcome. `onSuccess` runs only when the response reports success.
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

class UnbindAccountDialog(
    context: Context,
    private var title:String,
    private var msg : String,
    private var confirm :String,
    private var id :String,
    val onSuccess: () -> Unit

    ) : Dialog(context, R.style.RoundCornerDialog) {

    private val ivClose by lazy { findViewById<ImageView>(R.id.iv_close) }
    private val btnConfirm by lazy { findViewById<ShapeButton>(R.id.btn_confirm) }
    private val btnCancel by lazy { findViewById<ShapeButton>(R.id.btn_cancel) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvMessage by lazy { findViewById<TextView>(R.id.tv_message) }
    /**
     * The token is read once, when the dialog is constructed, so a token changed after that is not
     * used by the request.
     */
    private val token = SharedUtil.newInstance(context).token
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_general)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        tvTitle.text = title
        // The caller's `msg` is placed inside a fixed question rather than shown as given.
        tvMessage.text = "是否解除${msg}绑定信息？"
        btnConfirm.text = confirm
        tvMessage.gravity = Gravity.CENTER
        ivClose.setOnClickListener {
            dismiss()
        }
        btnCancel.setOnClickListener {
            dismiss()
        }
        btnConfirm.setOnClickListener {
            // This dialog is closed before the request starts, so a failure leaves nothing open to
            // retry from. The caller must show the dialog again.
            dismiss()
            showDialogS(context, "请稍等")
            RetrofitClient.getApiService()
                .removeCashBind(token, id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    // Only the progress dialog needs closing here, because the confirm dialog is
                    // already gone.
                    override fun onError(e: Throwable) {
                        dismissDialogS()
                        ToastUtils.showShort(e.message)
                        Log.e(TAG, e.message ?: e.toString())
                    }

                    override fun onComplete() {
                        dismissDialogS()
                    }

                    override fun onNext(response: Any) {
                        dismissDialogS()
                        // The cast expects a `BaseResponse`. A response whose `isSuccess` is false
                        // shows its `msg` instead of calling `onSuccess`.
                        val baseResponse = response as BaseResponse<*>
                        if (baseResponse.isSuccess) {
                            ToastUtils.showShort("解绑成功")
                            onSuccess()
                        } else {
                            ToastUtils.showShort(baseResponse.msg)
                            Log.e(TAG, baseResponse.msg)
                        }
                    }
                })
        }
    }
}
