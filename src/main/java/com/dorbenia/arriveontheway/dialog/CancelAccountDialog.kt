/*
 * Confirmation dialog for cancelling an account. It explains the retention period, links to the
 * agreement page, and sends the cancel request. The layout is set in onCreate, so the lazy view
 * fields can be used only from then on. The request runs behind the shared loading dialog and
 * calls onSuccess only for a successful response. This dialog closes on each callback.
 */
package com.dorbenia.arriveontheway.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.web.WebActivity
import com.dorbenia.arriveontheway.utils.ACCOUNTCANCLERULE
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.dismissDialogS
import com.dorbenia.arriveontheway.utils.showDialogS
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.shape.view.ShapeButton
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * onSuccess is the caller's hook and runs only when the server returns a successful response to
 * the cancel request.
 */
class CancelAccountDialog(
    context: Context,
    private val onSuccess: () -> Unit
) : Dialog(
    context,
    R.style.RoundCornerDialog
) {


    private val btnConfirm by lazy {
        findViewById<ShapeButton>(R.id.btn_confirm)
    }
    private val btnCancel by lazy {
        findViewById<ShapeButton>(R.id.btn_cancel)
    }
    private val title by lazy {
        findViewById<TitleBar>(R.id.title)
    }
    private val tvMessage by lazy {
        findViewById<TextView>(R.id.tv_message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_cancel)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        val content = "注销账号申请发起后，您的信息将被保留15天，如15天内再次登录，视为您取消注销申请，在此期间内未进行登录，到期后将彻底清除您的账号信息。请认真阅读《注销协议》后进行操作。"
        val spannableString = SpannableString(content)

        // Tapping the span opens WebActivity, passing the title and ACCOUNTCANCLERULE as the
        // "title" and "url" extras.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra("title", "注销协议")
                intent.putExtra("url", ACCOUNTCANCLERULE)
                context.startActivity(intent)
            }

            // Draws the link text in color_007BFF without an underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = context.getColor(R.color.color_007BFF)
                ds.isUnderlineText = false
            }
        }

        // The span covers only the marker text, which is 6 chars long, so endIndex = startIndex +
        // 6. The marker appears in the literal above, so indexOf finds it.
        val startIndex = content.indexOf("《注销协议》")
        val endIndex = startIndex + "《注销协议》".length
        // With EXCLUSIVE_EXCLUSIVE, text inserted at either end of the span is not included in it.
        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        tvMessage.text = spannableString
        // LinkMovementMethod routes taps to the ClickableSpan. Highlight color 0 is transparent,
        // so no highlight shows when the link is tapped.
        tvMessage.movementMethod = LinkMovementMethod.getInstance()
        tvMessage.highlightColor = 0

        // The title bar's right action only closes the dialog.
        title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onRightClick(titleBar: TitleBar) {
                super.onRightClick(titleBar)
                dismiss()
            }
        })

        // This button only closes the dialog; the cancel request is sent from btnCancel.
        btnConfirm.setOnClickListener {
            dismiss()
        }

        btnCancel.setOnClickListener {
            // The loading dialog shown here is hidden in each callback of cancelAccount.
            showDialogS(context, "请稍等")
            val tk = SharedUtil.newInstance(context).token
            SharedUtil.newInstance(context).userInfo.id
            cancelAccount(tk)
        }
    }


    /**
     * Sends the cancel request with the stored token. Errors are shown as a toast and logged, and
     * each callback dismisses the dialog.
     */
    private fun cancelAccount(tk: String) {
        RetrofitClient.getApiService().cancelAccount(tk)
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
            .subscribe(object : Observer<Any> {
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
                    dismissDialogS()
                    // This is an unchecked cast: only the BaseResponse type is checked at runtime.
                    response as BaseResponse<Object>

                    // onSuccess runs only for a successful response. A failed one is shown as a
                    // toast and logged.
                    if (response.isSuccess) {
                        onSuccess()
                    } else {
                        ToastUtils.showShort(response.msg)
                        Log.e(TAG, response.msg)
                    }
                    dismiss()
                }

                override fun onSubscribe(d: Disposable) {}
            })
    }

}
