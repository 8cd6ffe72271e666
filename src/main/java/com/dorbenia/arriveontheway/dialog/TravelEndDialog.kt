/*
 * Asks the user to confirm ending the trip identified by travelId, and on confirmation sends the
 * end request with the token read from SharedUtil. onCreate sets the texts on the shared general
 * layout and wires the close, cancel and confirm buttons. Only confirm starts a request. When the
 * request succeeds, the stored "gps_orderNo" entry is removed before onSuccess is called, so the
 * caller sees the cleared value. Any other outcome only closes the dialogs and shows a message.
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
 * 结束行程
 */
class TravelEndDialog(
    context: Context,
    private var travelId: String,
    private val onSuccess: () -> Unit
) : Dialog(context, R.style.RoundCornerDialog) {

    /**
     * Lazy lookups depend on setContentView having run in onCreate, so these must not be read
     * earlier.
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
        tvTitle.text = "结束行程"
        tvMessage.text = "是否结束行程"
        // The cancel button is shown explicitly so both choices are offered.
        btnCancel.visibility = View.VISIBLE
        btnConfirm.text = "确认"
        btnCancel.text = "取消"

        // Centres the short prompt inside the message view.
        tvMessage.gravity = Gravity.CENTER

        ivClose.setOnClickListener {
            dismiss()
        }

        //取消
        btnCancel.setOnClickListener {
            dismiss()
        }

        btnConfirm.setOnClickListener {
            // The loading indicator shown here stays up until the Observer gets its first terminal
            // or next event.
            showDialogS(context, "请稍等...")
            var token = SharedUtil.newInstance(context).getToken()
            // The end request goes through the scheduler transformer, then the exception
            // transformer, then into the Observer below.
            RetrofitClient.getApiService().endTravel(token, travelId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(o: Any) {
                        dismissDialogS()
                        dismiss()
                        // The emitted item is read as a BaseResponse, and its isSuccess flag picks
                        // the branch.
                        val response = o as BaseResponse<*>
                        if (response.isSuccess) {
                            Toast.makeText(context, "行程结束", Toast.LENGTH_SHORT).show()
                            // The saved entry is cleared only on success, so a failed end request
                            // keeps it in place.
                            SharedUtil.newInstance(context).remove("gps_orderNo")
                            onSuccess.invoke()
                        } else {
                            ToastUtils.showShort(response.msg)
                            // A failed response leaves onSuccess uncalled; the server message is
                            // shown and logged.
                            Log.e(TAG, response.msg)
                        }
                    }

                    override fun onError(e: Throwable) {
                        dismissDialogS()
                        ToastUtils.showShort(e.message)
                        Log.e(TAG, e.message ?: e.toString())
                        // The dialog is closed even after an error, so the user has to reopen it
                        // to retry.
                        dismiss()
                    }

                    override fun onComplete() {
                        dismissDialogS()
                        // Closes again after onNext, so both dialogs end closed whichever terminal
                        // event arrives.
                        dismiss()
                    }
                })
        }
    }
}
