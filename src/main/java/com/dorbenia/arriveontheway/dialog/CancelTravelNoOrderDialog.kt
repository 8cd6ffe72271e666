/*
 * Shows a cancel-travel confirmation dialog and, if the user insists, sends the cancel request for
 * travelId. onCreate loads the shared general layout, fills in fixed texts and wires three
 * controls. The close icon and the confirm button only dismiss. The cancel button reads the stored
 * token and calls cancelTravel, then handles the result through Rx callbacks. onSuccess runs only
 * when the server reports success, and a failure shows a toast and writes a log entry.
 */
package com.dorbenia.arriveontheway.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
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

class CancelTravelNoOrderDialog(context: Context, private var travelId: String,val onSuccess:()->Unit) : Dialog(context, R.style.RoundCornerDialog) {
    private val ivClose by lazy { findViewById<ImageView>(R.id.iv_close) }
    private val btnConfirm by lazy { findViewById<ShapeButton>(R.id.btn_confirm) }
    private val btnCancel by lazy { findViewById<ShapeButton>(R.id.btn_cancel) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvMessage by lazy { findViewById<TextView>(R.id.tv_message) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_general)
        // A transparent window background leaves only the layout's own drawn background visible.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.let { window ->
            window.attributes = window.attributes?.apply {
                // WRAP_CONTENT in both directions sizes the window to the layout instead of the
                // default dialog width.
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        tvTitle.text = "取消行程"
        tvMessage.text = "有更多的顺路货物正在下单中，再等等吧"
        // dialog_general is shared with CheckCancelOrderDialog, which hides this button, so it is
        // shown explicitly here.
        btnCancel.visibility = View.VISIBLE
        // The roles are reversed from their ids: btnConfirm means "wait" and only closes, while
        // btnCancel performs the cancellation.
        btnConfirm.text = "再等等"
        btnCancel.text = "狠心取消"
        ivClose.setOnClickListener {
            dismiss()
        }
        btnConfirm.setOnClickListener {
            dismiss()
        }
        btnCancel.setOnClickListener {
            // The token is read at click time, so it reflects whatever is stored when the user
            // confirms.
            val token = SharedUtil.newInstance(context).token.toString()
            showDialogS(context, "请稍等")
            // travelId goes as the second argument and the third argument is always an empty
            // string.
            RetrofitClient.getApiService()
                .cancelTravel(token, travelId,"")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    // On error onSuccess is never called; the progress dialog is closed, the
                    // message is shown and logged, and the dialog closes.
                    override fun onError(e: Throwable) {
                        dismissDialogS()
                        ToastUtils.showShort(e.message)
                        Log.e(TAG, e.message ?: e.toString())
                        dismiss()
                    }

                    // After a normal emission onComplete follows onNext, so both closing calls run
                    // a second time here.
                    override fun onComplete() {
                        dismissDialogS()
                        dismiss()
                    }

                    override fun onNext(response: Any) {
                        dismissDialogS()
                        // The observer is typed Any, so the `as` cast is what lets isSuccess and
                        // msg be read below.
                        response as BaseResponse<*>
                        if (response.isSuccess) {
                            onSuccess()
                        }else{
                            ToastUtils.showShort(response.msg)
                            Log.e(TAG, response.msg)
                        }
                        // The dialog closes whether or not the server accepted the cancellation.
                        dismiss()
                    }
                })
        }
    }
}
