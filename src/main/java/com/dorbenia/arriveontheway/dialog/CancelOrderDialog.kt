/*
 * Asks the user to confirm cancelling an order, then either cancels it over the network or hands
 * off to a reason screen. The choice depends on orderState. For states 0 and 1, cancelOrder builds
 * a CancelOrderReq from orderNo and remarkDialog and posts it with the stored token, showing a
 * wait indicator until a callback arrives. For any other state, the order number goes to
 * CancelOrderReasonActivity. The caller's onSuccess runs only when the server reports success. The
 * view properties resolve only after onCreate has set the layout.
 */
package com.dorbenia.arriveontheway.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.order.CancelOrderReasonActivity
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.dismissDialogS
import com.dorbenia.arriveontheway.utils.showDialogS
import com.hjq.shape.view.ShapeButton
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import me.goldze.mvvmhabit.data.entity.CancelOrderReq
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

class CancelOrderDialog(
    context: Context,
    val orderState: Int,
    var orderNo: String,
    private val remarkDialog: String,
    val onSuccess: () -> Unit
) : Dialog(
    context,
    R.style.RoundCornerDialog
) {

    /**
     * Each view is looked up once on first access and then cached, so it must not be touched
     * before setContentView in onCreate has run.
     */
    private val ivClose: ImageView by lazy { findViewById(R.id.iv_close) }
    private val btnConfirm: ShapeButton by lazy { findViewById(R.id.btn_confirm) }
    private val btnCancel: ShapeButton by lazy { findViewById(R.id.btn_cancel) }
    private val tvTitle: TextView by lazy { findViewById(R.id.tv_title) }
    private val tvMessage: TextView by lazy { findViewById(R.id.tv_message) }

    /**
     * Set by cancelOrder and replaced with a fresh request on each confirm; it stays null until
     * the first direct cancel.
     */
    private var orderInfoEntity: CancelOrderReq? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_general)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The edited attributes are assigned back to the window so the WRAP_CONTENT size takes
        // effect, letting the dialog shrink to its layout.
        window?.attributes?.apply {
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            window?.attributes = this
        }

        tvTitle.text = "取消订单"
        tvMessage.text = "确认要取消订单吗？"
        btnCancel.visibility = View.VISIBLE
        btnConfirm.text = "确认"

        tvMessage.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

        ivClose.setOnClickListener {
            dismiss()
        }

        btnCancel.setOnClickListener {
            dismiss()
        }

        btnConfirm.setOnClickListener {

            // States 0 and 1 are cancelled directly; other states ask for a reason first
            if (orderState != 1 && orderState != 0) {
                // On this path the order number travels under the key "id", the dialog closes
                // straight away, and onSuccess is not called here.
                val bundle = Bundle()
                bundle.putString("id", orderNo)
                context.startActivity(
                    Intent(
                        context,
                        CancelOrderReasonActivity::class.java
                    ).apply { putExtras(bundle) })
                dismiss()
            } else {
                cancelOrder()
            }
        }

    }

    private fun cancelOrder() {
        // The wait indicator opens before the request, and the onNext, onError and onComplete
        // callbacks each close it.
        showDialogS(context, "请稍等")
        // The token is read fresh from SharedUtil on every cancel, so a newly stored token is
        // picked up.
        val token = SharedUtil.newInstance(
            context
        ).token
        orderInfoEntity = CancelOrderReq()
        orderInfoEntity!!.id = orderNo
        orderInfoEntity!!.remark = remarkDialog

        // The first transformer switches threads for the call, and the second turns failures into
        // errors delivered to onError.
        RetrofitClient.apiService.cancelOrder(
            token,
            orderInfoEntity
        )
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .compose(RxUtils.exceptionTransformer())
            .subscribe(object :
                Observer<Any> {
                // No Disposable is kept, so closing the dialog does not stop the request, and the
                // callbacks still run afterwards.
                override fun onSubscribe(d: Disposable) {
                }

                // Both the indicator and the dialog close before the result is checked, so the
                // user sees the outcome as a toast. A body that is not a BaseResponse fails the
                // cast.
                override fun onNext(response: Any) {
                    dismissDialogS()
                    dismiss()
                    response as BaseResponse<*>
                    // Only a successful response triggers onSuccess. Otherwise the server's msg is
                    // shown and logged.
                    if (response.isSuccess) {
                        Toast.makeText(context, "取消订单成功", Toast.LENGTH_SHORT).show()
                        onSuccess.invoke()
                    } else {
                        ToastUtils.showShort(response.msg)
                        Log.e(
                            TAG,
                            response.msg
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    dismissDialogS()
                    // If e.message is null, the log falls back to e.toString() so the entry is not
                    // empty.
                    ToastUtils.showShort(e.message)
                    Log.e(
                        TAG,
                        e.message ?: e.toString()
                    )
                    dismiss()
                }

                // onComplete repeats both closes, which also covers a stream that ends without
                // emitting anything.
                override fun onComplete() {
                    dismissDialogS()
                    dismiss()
                }
            })
    }
}
