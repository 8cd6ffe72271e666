/*
 * Bottom-sheet menu of actions for a single order, identified by orderNo and built entirely in the
 * constructor: the layout is set and every click listener is wired before the dialog is shown.
 * Each row opens another dialog, switches screens or starts an activity. The amend row is the only
 * one that goes through the network. getTravelDetail fetches the order's details with the stored
 * token and then opens the payment-change screen with the returned id. For the listed session
 * codes it instead clears local data, logs out of the chat client and opens the password login
 * screen.
 */
package com.dorbenia.arriveontheway.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.MainActivity
import com.dorbenia.arriveontheway.ui.login.LoginWithPassWordActivity
import com.dorbenia.arriveontheway.ui.order.AlterPayOrderActivity
import com.dorbenia.arriveontheway.ui.order.FeedbackActivity
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.deleteSP
import com.dorbenia.arriveontheway.utils.dismissDialogS
import com.dorbenia.arriveontheway.utils.showDialogS
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import me.goldze.mvvmhabit.data.entity.OrderDetailsEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * context is kept as a property because the listeners and network callbacks use it after the sheet
 * is gone, both to start activities and to test whether it is MainActivity or an Activity.
 */
class OneOrderDialog(private val context: Context, private val orderNo: String) : BottomSheetDialog(context, R.style.RoundedBottomSheetDialog) {
    /**
     * Views are looked up lazily and are nullable: the first access happens in initView, after
     * setContentView, and a missing id just leaves that row without a listener.
     */
    private val tvMarkUp: TextView? by lazy { findViewById(R.id.tv_mark_up) }
    private val tvMessage: TextView? by lazy { findViewById(R.id.tv_message) }
    private val tvAmend: TextView? by lazy { findViewById(R.id.tv_amend) }
    private val tvFeedback: TextView? by lazy { findViewById(R.id.tv_feedback) }
    private val tvCancel: TextView? by lazy { findViewById(R.id.tv_cancel) }

    init {
        // Must run before initView; otherwise every lazy lookup would resolve to null and stay
        // null, since lazy caches its first result.
        setContentView(R.layout.dialog_one_order)
        initView()
    }

    private fun initView() {
        window?.setBackgroundDrawableResource(android.R.color.transparent) // 设置背景透明
        window?.attributes?.windowAnimations = R.style.BottomSheetAnimation // 可选：自定义动画

        // 设置窗口的布局参数
        window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.attributes = it.attributes?.apply {
                gravity = Gravity.BOTTOM  // 使 BottomSheetDialog 在底部
                // With BOTTOM gravity, y is an offset up from the bottom edge, so the sheet floats
                // dp_60 above it.
                y = it.context.resources.getDimensionPixelSize(R.dimen.dp_60)  // 设置距底部的边距
            }
        }
        // MATCH_PARENT width with WRAP_CONTENT height keeps the sheet full width but only as tall
        // as its rows.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT) // 设置宽高

        tvMarkUp?.setOnClickListener {
            dismiss()
            MarkUpDialog(context, orderNo).show()
        }

        tvMessage?.setOnClickListener {
            dismiss()
            // Inside MainActivity the fragment is switched in place; from any other screen
            // MainActivity is started with openInfoFragment=true and the current Activity is
            // finished, so back does not return to it.
            if (context is MainActivity) {
                (context as MainActivity).navigateToInfoFragment()
            } else {
                val intent = Intent(context, MainActivity::class.java).apply {
                    putExtra("openInfoFragment", true)
                }
                context.startActivity(intent)
                if (context is Activity) {
                    (context as Activity).finish()
                }
            }
        }

        tvAmend?.setOnClickListener {
            // The request starts before dismiss(); its callbacks use only the captured context and
            // orderNo, not this dialog's views, so they still run after the sheet is gone.
            getTravelDetail(orderNo)
            dismiss()
        }

        tvFeedback?.setOnClickListener {
            context.startActivity(Intent(context, FeedbackActivity::class.java))
            dismiss()
        }

        tvCancel?.setOnClickListener {
            // Unlike the other rows, this one does not dismiss the sheet itself; the lambda passed
            // to CancelOrderDialog finishes the host Activity when it is invoked.
            CancelOrderDialog(context,1,orderNo,""){
                if (context is Activity) {
                    (context as Activity).finish()
                }
            }.show()
        }
    }

    /**
     * A loading dialog is shown first and is closed on every terminal path: onNext, onError and
     * onComplete each call dismissDialogS.
     */
    private fun getTravelDetail(orderNo: String){
        showDialogS(context,"请稍等")
        RetrofitClient.getApiService(OrderDetailsEntity::class.java)
            .orderDetails(SharedUtil.newInstance(context).token,orderNo)
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .compose(RxUtils.exceptionTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse<OrderDetailsEntity>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(baseResponse: BaseResponse<OrderDetailsEntity>) {
                    dismissDialogS()
                    if (baseResponse.isSuccess) {
                        baseResponse.data?.run {
                            val bundle = Bundle()
                            // Here id is the returned entity's id (the receiver of run), not the
                            // orderNo parameter; if data is null, nothing opens and no message is
                            // shown.
                            bundle.putString("id",id)
                            val intent = Intent(context, AlterPayOrderActivity::class.java)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                    } else {
                        // Only the three listed failure codes are handled; any other failure code
                        // just closes the loading dialog without feedback.
                        when (baseResponse.code) {
                            10020001,10020006,10020024 -> {
                                // 登录失效，踢出登录
                                ToastUtils.showShort(baseResponse.msg)
                                // 清空本地保存的数据
                                deleteSP(context)
                                // Local data is already cleared by now; the login screen opens
                                // whether the IM logout succeeds or fails, and a failure is also
                                // logged.
                                EMClient.getInstance().logout(true, object : EMCallBack {
                                    override fun onSuccess() {
                                        // 使用Handler延时跳转到登录页
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            context.startActivity(Intent(context, LoginWithPassWordActivity::class.java))
                                        }, 200) // 延迟200毫秒
                                    }

                                    override fun onError(code: Int, error: String?) {
                                        Log.e(TAG, "onError: $code, $error")
                                        onSuccess()
                                    }
                                })
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    dismissDialogS()
                    Log.e(TAG, "getTravelDetail onError", e)
                    // Falls back to the fixed text when the throwable has no message, so a toast
                    // always appears.
                    ToastUtils.showShort(e.message ?: "网络异常")
                }

                override fun onComplete() {
                    dismissDialogS()
                }
            })
    }
}
