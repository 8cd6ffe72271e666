/*
 * Asks the user to confirm deleting the trip identified by travelId, and on confirmation sends the
 * delete request with the token read from SharedUtil. The views come lazily from the shared
 * general layout. onCreate fills in the texts and wires three buttons, and only the confirm button
 * reaches the network. The result goes to an Observer that closes the loading indicator and this
 * dialog. It then reports success through a toast and the onSuccess callback, or shows the
 * server's message.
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

/**
 * 删除行程
 */
class TravelDeleteDialog(
    context: Context,
    private var travelId: String,
    val onSuccess: () -> Unit
) : Dialog(context, R.style.RoundCornerDialog) {

    /**
     * Each view is looked up on first access, so none of these may be touched before
     * setContentView runs in onCreate.
     */
    private val ivClose: ImageView by lazy { findViewById(R.id.iv_close) }

    private val btnConfirm: ShapeButton by lazy { findViewById(R.id.btn_confirm) }
    private val btnCancel: ShapeButton by lazy { findViewById(R.id.btn_cancel) }
    private val tvTitle: TextView by lazy { findViewById(R.id.tv_title) }
    private val tvMessage: TextView by lazy { findViewById(R.id.tv_message) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_general)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        tvTitle.text = "删除行程"
        tvMessage.text = "确认要删除行程吗？"
        // The cancel button is made visible here rather than left to the layout's default state.
        btnCancel.visibility = View.VISIBLE
        btnConfirm.text = "确认"
        btnCancel.text = "取消"

        //居中
        tvMessage.gravity = Gravity.CENTER

        ivClose.setOnClickListener {
            dismiss()
        }

        //取消
        btnCancel.setOnClickListener {
            dismiss()
        }

        //确认
        btnConfirm.setOnClickListener {
            // Whichever of onNext, onError or onComplete runs closes the loading indicator opened
            // here.
            showDialogS(context, "请稍等...")
            var token = SharedUtil.newInstance(context).getToken()
            // Thread switching is applied first and exception mapping second, before the Observer
            // receives anything.
            RetrofitClient.getApiService().deleteTravel(token, travelId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onNext(o: Any) {
                        dismissDialogS()
                        dismiss()
                        // The emitted item is treated as a BaseResponse. onSuccess runs only when
                        // isSuccess is true; otherwise the caller's state is left alone and msg is
                        // only shown and logged.
                        val response = o as BaseResponse<*>
                        if (response.isSuccess) {
                            Toast.makeText(context, "行程已被删除", Toast.LENGTH_SHORT).show()
                            onSuccess.invoke()
                        } else {
                            ToastUtils.showShort(response.msg)
                            Log.e(TAG, response.msg)
                        }
                    }

                    override fun onError(e: Throwable) {
                        dismissDialogS()
                        ToastUtils.showShort(e.message)
                        // Logs toString() when the throwable carries no message, so the log call
                        // always gets a non-null string.
                        Log.e(TAG, e.message ?: e.toString())
                        dismiss()
                    }

                    override fun onComplete() {
                        // Repeats the closings done in onNext, so both dialogs end closed
                        // whichever terminal event arrives.
                        dismissDialogS()
                        dismiss()
                    }
                })
        }
    }
}
