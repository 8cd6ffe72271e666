/*
 * Confirmation dialog that deletes one order, identified by orderNo, on the server and reports the
 * outcome. onCreate fills the shared general layout with the delete-order wording and wires the
 * buttons. Only the confirm button starts a request: it reads the stored token, calls deleteOrder
 * and applies the RxUtils scheduler and exception transformers. The caller's onSuccess runs only
 * when the response reports success, after the dialog has been closed.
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
import com.dorbenia.arriveontheway.utils.showDialogS
import com.hjq.shape.view.ShapeButton
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

class DeleteOrderDialog(
    context: Context, var orderNo: String, val onSuccess: () -> Unit,
) : Dialog(context, R.style.RoundCornerDialog) {
    /**
     * Each view is looked up on first use, and the first use is inside onCreate after
     * setContentView, so the lookup finds the inflated layout.
     */
    private val ivClose by lazy {
        findViewById<ImageView>(R.id.iv_close)
    }
    private val btnConfirm by lazy {
        findViewById<ShapeButton>(R.id.btn_confirm)
    }
    private val btnCancel by lazy {
        findViewById<ShapeButton>(R.id.btn_cancel)
    }
    private val tvTitle by lazy {
        findViewById<TextView>(R.id.tv_title)
    }
    private val tvMessage by lazy {
        findViewById<TextView>(R.id.tv_message)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_general)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        tvTitle.text = "删除订单"
        tvMessage.text = "确认要删除订单吗？"
        // Cancel is made visible explicitly, so both choices show whatever the layout's default
        // is.
        btnCancel.visibility = View.VISIBLE
        btnConfirm.text = "确认"
        tvMessage.gravity = Gravity.CENTER
        ivClose.setOnClickListener {
            dismiss()
        }
        btnCancel.setOnClickListener {
            dismiss()
        }
        btnConfirm.setOnClickListener {
            showDialogS(context, "请稍等...")
            // The token is read when confirm is tapped rather than when the dialog is built, so
            // the latest stored value is used.
            val token = SharedUtil.newInstance(context).token
            RetrofitClient.getApiService().deleteOrder(token,orderNo)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    // The body is cast to BaseResponse. The wait indicator and the dialog are
                    // closed before the branch. On success a toast appears and onSuccess runs; on
                    // failure the server's msg is shown and logged.
                    override fun onNext(value: Any) {
                        dismissDialogS()
                        dismiss()
                        val response = value as BaseResponse<*>
                        if (response.isSuccess) {
                            Toast.makeText(context,"删除订单成功",Toast.LENGTH_SHORT).show()
                            onSuccess.invoke()
                        } else {
                            ToastUtils.showShort(response.msg)
                            Log.e(TAG, response.msg)
                        }
                    }

                    // Errors also close the dialog without calling onSuccess, so the user has to
                    // reopen it to retry.
                    override fun onError(e: Throwable) {
                        dismissDialogS()
                        ToastUtils.showShort(e.message)
                        Log.e(TAG, e.message ?: e.toString())
                        dismiss()
                    }

                    // This repeats the closes done in onNext; dismissing a dialog that is already
                    // closed has no effect.
                    override fun onComplete() {
                        dismissDialogS()
                        dismiss()
                    }
                })
        }

    }

}
