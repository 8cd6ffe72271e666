/*
 * Asks the user to start face-based real-name verification and reports the outcome. The confirm
 * button closes this dialog, shows a wait dialog, then calls initFaceVerify and, only if that
 * answer succeeds, describeFaceVerify; a failed init answer is passed down unchanged, so a failure
 * at either step ends with the same failure toast. The wait dialog is closed on every outcome, and
 * onSuccessListener runs only when the final answer reports success.
 */
package com.dorbenia.arriveontheway.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.utils.OnSuccessListener
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.dismissDialogS
import com.dorbenia.arriveontheway.utils.showDialogS
import com.hjq.shape.view.ShapeButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.goldze.mvvmhabit.data.entity.FaceVerifyEntity
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * 实名认证：发起人脸认证，再查询认证结果，通过后回调
 */
class RealNameDialog(
    context: Context,
    private val onSuccessListener: OnSuccessListener
) : Dialog(context, R.style.RoundCornerDialog) {

    /**
     * Looked up lazily because the views exist only after setContentView in onCreate; lazy keeps
     * whatever the first lookup returns, so none of these may be read before that call.
     */
    private val ivClose by lazy { findViewById<ImageView>(R.id.iv_close) }
    private val btnConfirm by lazy { findViewById<ShapeButton>(R.id.btn_confirm) }
    private val btnCancel by lazy { findViewById<ShapeButton>(R.id.btn_cancel) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvMessage by lazy { findViewById<TextView>(R.id.tv_message) }
    /**
     * Read once when the dialog is built, so both requests send the token that was stored at that
     * moment.
     */
    private val token = SharedUtil.newInstance(context).token

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_general)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        tvTitle.text = "实名认证"
        tvMessage.text = "实名认证需进行人脸识别，是否开始认证？"
        btnConfirm.text = "开始认证"
        ivClose.setOnClickListener { dismiss() }
        btnCancel.setOnClickListener { dismiss() }
        btnConfirm.setOnClickListener {
            // This dialog is closed first, so only the wait dialog is on screen while the two
            // requests run.
            dismiss()
            showDialogS(context, "请稍等")
            RetrofitClient.apiService.initFaceVerify(token, FaceVerifyEntity())
                .flatMap { init ->
                    if (init.isSuccess) RetrofitClient.apiService.describeFaceVerify(token, FaceVerifyEntity())
                    else io.reactivex.Observable.just(init)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    dismissDialogS()
                    if (response.isSuccess) {
                        ToastUtils.showShort("认证成功")
                        onSuccessListener.onSuccess()
                    } else {
                        ToastUtils.showShort("认证失败")
                    }
                }, { throwable ->
                    dismissDialogS()
                    // Network or parse errors from either request end here, after the wait dialog
                    // has been closed.
                    ToastUtils.showShort(throwable.message)
                })
        }
    }
}
