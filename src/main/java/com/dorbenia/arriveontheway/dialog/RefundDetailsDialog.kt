/*
 * A bottom-sheet dialog that loads one order's refund details as soon as it is built and fills its
 * rows with them. Construction sets the layout and runs initView. initView places the window near
 * the bottom, makes the title bar's right button close the sheet, shows a waiting dialog and
 * requests refundDetail with the stored token and the order id. The observer hides the waiting
 * dialog on every outcome. On success it fills the rows; on failure it toasts and logs the
 * message. The state argument only decides whether the refund time row is hidden and left
 * unfilled.
 */
package com.dorbenia.arriveontheway.dialog

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.web.WebActivity
import com.dorbenia.arriveontheway.utils.CANCELRULE
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.dismissDialogS
import com.dorbenia.arriveontheway.utils.showDialogS
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import me.goldze.mvvmhabit.data.entity.OrderDetailsEntity
import me.goldze.mvvmhabit.data.entity.OrderDetailsTravelEntity
import me.goldze.mvvmhabit.data.entity.RefundDetailsEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

class RefundDetailsDialog(context: Context, val state: Int, var entity: OrderDetailsEntity) :
    BottomSheetDialog(context, R.style.RoundedBottomSheetDialog) {

    /**
     * Each view is looked up on first use, so these properties may only be read after
     * setContentView in init has run.
     */
    private val titleBar by lazy { findViewById<TitleBar>(R.id.title) }
    private val tvRefundType by lazy { findViewById<TextView>(R.id.tvRefundType) }
    private val tvRefundTime by lazy { findViewById<TextView>(R.id.tvRefundTime) }
    private val rlRefundTime by lazy { findViewById<RelativeLayout>(R.id.rlRefundTime) }
    private val tvRefundMoney by lazy { findViewById<TextView>(R.id.tvRefundMoney) }
    private val tvRefundMode by lazy { findViewById<TextView>(R.id.tvRefundMode) }
    private val rlRefundMode by lazy { findViewById<RelativeLayout>(R.id.rlRefundMode) }
    private val tvRefundDeductionMoney by lazy { findViewById<TextView>(R.id.tvRefundDeductionMoney) }
    private val rlRefundDeductionMoney by lazy {
        findViewById<RelativeLayout>(R.id.rlRefundDeductionMoney)
    }
    private val tvFailureReason by lazy { findViewById<TextView>(R.id.tvFailureReason) }
    private val rlFailureReason by lazy { findViewById<RelativeLayout>(R.id.rlFailureReason) }
    private val rlOpenWeb by lazy { findViewById<RelativeLayout>(R.id.rlOpenWeb) }


    /**
     * The layout must be set before initView, because the lazy lookups used there search this
     * content view.
     */
    init {
        setContentView(R.layout.dialog_refund_details)
        initView()
    }

    private fun initView() {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.attributes?.windowAnimations = R.style.BottomSheetAnimation
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            // With gravity BOTTOM, y is measured upward from the bottom edge, so the sheet floats
            // dp_60 above the screen bottom.
            attributes = attributes?.apply {
                // 距底部的偏移量
                val bottomMargin = context.resources.getDimensionPixelSize(R.dimen.dp_60)
                gravity = Gravity.BOTTOM
                y = bottomMargin
            }
        }
        // Full screen width, with height following the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Only the right button is overridden; every other title bar click keeps the listener's
        // default behaviour.
        titleBar?.setOnTitleBarListener(object :OnTitleBarListener{
            override fun onRightClick(v: TitleBar?) {
                super.onRightClick(v)
                dismiss()
            }
        })
        // 状态为5时不显示退款时间
        if (state == 5) {
            rlRefundTime!!.visibility = View.GONE
        }
        // dismissDialogS is called in onNext, onError and onComplete, so every way the request
        // ends closes this waiting dialog.
        showDialogS(context, "请稍等")
        val userToken = SharedUtil.newInstance(context).getToken()

        // The request starts from the constructor, so each new instance makes its own call.
        // onSubscribe keeps no Disposable, and the result reaches only the observer below.
        RetrofitClient.getApiService(
            RefundDetailsEntity::class.java
        ).refundDetail(userToken, entity.id)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(object : Observer<Any?> {
                override fun onSubscribe(d: Disposable) {}
                override fun onError(e: Throwable) {
                    dismissDialogS()
                    ToastUtils.showShort(e.message)
                    Log.e(TAG, e.message ?: e.toString())
                }

                override fun onComplete() {
                    dismissDialogS()
                }

                // The body arrives untyped and is cast to BaseResponse. If it is another type, the
                // cast throws inside onNext.
                override fun onNext(response: Any) {
                    dismissDialogS()
                    val response = response as BaseResponse<*>
                    if (response.isSuccess) {
                        // This local shadows the constructor's order entity and holds the refund
                        // details. The cast assumes data is a RefundDetailsEntity.
                        val entity = response.data as RefundDetailsEntity
                        tvRefundType?.text = entity!!.tradeStatus
                        // The time is written only when the row stays visible, so it matches the
                        // check above.
                        if (state != 5) {
                            tvRefundTime?.text = entity.refundTime
                        }
                        tvRefundMoney?.text = entity.refundAmount + "元"
                        // The payment type is shown after the "returned to" prefix, for example
                        // "退回至" followed by the type string.
                        tvRefundMode?.text = "退回至" + entity.payType
                        // The deduction is the paid amount minus the refunded amount. For example,
                        // a payAmount of "100" and a refundAmount of "80" show "20.00元".
                        val payAmount: Double = entity.payAmount.toDouble()
                        val refundAmount: Double = entity.refundAmount.toDouble()
                        val refundDeductionAmount = payAmount - refundAmount
                        tvRefundDeductionMoney?.text = String.format("%.2f", refundDeductionAmount) + "元"
                    } else {
                        // On a failure response, the server message is toasted and logged, and the
                        // rows keep whatever text the layout gives them.
                        ToastUtils.showShort(response.msg)
                        Log.e(TAG, response.msg)
                    }
                }

            })
        // 跳转页面
        rlOpenWeb?.setOnClickListener() {
            // Opens the cancellation rules page, passing its title and the CANCELRULE address as
            // extras, then closes the sheet.
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("title", "取消规则")
            intent.putExtra("url", CANCELRULE)
            context.startActivity(intent)
            dismiss()

        }

    }
}
