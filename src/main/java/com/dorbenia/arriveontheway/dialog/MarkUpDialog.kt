/*
 * Bottom-sheet dialog where the user enters a whole-number markup amount for an existing order.
 * Construction inflates the layout and wires everything in initData, which positions the sheet,
 * enables the pay button only while the field holds non-blank text, and validates the amount on
 * click. A valid amount triggers getOrderChild. It posts the amount with a .00 suffix and the
 * order number, and on success opens PaymentActivity with the same values as extras.
 */
package com.dorbenia.arriveontheway.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.order.PaymentActivity
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.dismissDialogS
import com.dorbenia.arriveontheway.utils.showDialogS
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.shape.view.ShapeButton
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import me.goldze.mvvmhabit.data.entity.OperateOrderChildEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

class MarkUpDialog(private val context: Context, private val orderNo: String) :
    BottomSheetDialog(context, R.style.RoundedBottomSheetDialog) {
    /**
     * findViewById here returns nullable views, hence the safe calls below; the lookups are lazy
     * and first run in initData after setContentView.
     */
    private val ivClose by lazy { findViewById<ImageView>(R.id.iv_close) }
    private val editMarkup by lazy { findViewById<EditText>(R.id.edit_markup) }
    private val btnPay by lazy { findViewById<ShapeButton>(R.id.btnPay) }

    init {
        setContentView(R.layout.dialog_mark_up)
        initData()
    }

    private fun initData() {
        // Touches outside the sheet do not close it.
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.attributes?.windowAnimations = R.style.BottomSheetAnimation

        // Adjust dialog position
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            // Assigning attributes back pushes the changed gravity and offset to the window so
            // they take effect.
            attributes = attributes?.apply {
                // The sheet sits at the bottom, raised by dp_60 converted to pixels for the
                // current screen density.
                val offsetInPx = context.resources.getDimensionPixelSize(R.dimen.dp_60)
                gravity = Gravity.BOTTOM
                y = offsetInPx // Offset in pixels
            }
        }
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
        )
        ivClose?.setOnClickListener { dismiss() }
        editMarkup?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit: "  " trims to empty and disables the button, while "5"
                // enables it.
                btnPay?.setEnabled(s.toString().trim().isNotEmpty())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        btnPay?.setOnClickListener {
            val payAmount = editMarkup?.text.toString()
            try {
                // parseInt accepts only an optional sign and digits, so input such as "12.5" or
                // "abc" throws NumberFormatException and lands in the catch below.
                val amount = Integer.parseInt(payAmount)
                // Check if the amount is within the valid range
                if (amount in 1..9999) {
                    getOrderChild()
                } else {
                    Toast.makeText(context, "输入的金额有误，请重新输入", Toast.LENGTH_SHORT).show()
                    editMarkup?.setText("")
                }
            } catch (e: NumberFormatException) {
                // Handle the case where the input is not a valid number
                Toast.makeText(context, "输入的金额有误，请重新输入", Toast.LENGTH_SHORT).show()
                editMarkup?.setText("")
            }
        }
    }

    /**
     * Builds the child order from the field's current text, so it relies on that text still
     * holding the amount validated by the click handler.
     */
    private fun getOrderChild() {

        showDialogS(context, "请稍等")
        val token = SharedUtil.newInstance(context).token.toString()
        // Appends .00 to the raw text, so "50" becomes "50.00"; the same string is later passed as
        // actualAmount to the payment screen.
        val operateOrderChild =
            OperateOrderChildEntity("${editMarkup?.text}.00", orderNo, 1)
        // Create the markup order, then open the payment page
        RetrofitClient.apiService.operateOrderChild(token, operateOrderChild)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(o: Any) {
                    dismissDialogS()
                    // The sheet is closed on success, on a failed response, on error and on
                    // completion alike.
                    dismiss()
                    val baseResponse = o as BaseResponse<*>
                    if (baseResponse.isSuccess()) {
                        // The extras carry the order number as id, the formatted amount and fixed
                        // type and orderType values read by PaymentActivity.
                        val bundle: Bundle = Bundle();
                        bundle.putString("id", orderNo);
                        bundle.putString("actualAmount", "${editMarkup?.text}.00");
                        bundle.putString("type", "markup");
                        bundle.putString("orderType", "1");
                        val intent = Intent(context, PaymentActivity::class.java)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    } else {
                        ToastUtils.showShort(baseResponse.msg)
                        Log.e(TAG, baseResponse.msg)
                    }
                }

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
            })
    }
}
