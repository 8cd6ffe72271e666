/*
 * Presents a survey invitation that the user can leave only through one of its actions. Each
 * action reports back through the onSuccess or onClose callbacks. Opening the survey passes an
 * encrypted id to the web screen, and closing just notifies the caller. Opting out sends a request
 * to the server while a loading dialog is shown. Views are resolved lazily, so they are valid only
 * after onCreate has set the layout.
 */
package com.dorbenia.arriveontheway.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.web.CommonWebActivity
import com.dorbenia.arriveontheway.utils.AESUtils
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.dismissDialogS
import com.dorbenia.arriveontheway.utils.showDialogS
import com.google.gson.Gson
import com.hjq.shape.view.ShapeButton
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import me.goldze.mvvmhabit.data.entity.UserSurveyEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils
import android.util.Log

class SurveyDialog(
    context: Context,
    private val surveyEntity: UserSurveyEntity,
    private val onSuccess: () -> Unit,
    private val onClose: () -> Unit
) : Dialog(
    context,
    R.style.CarryBtoCloseDialog
) {

    private val imgBackground by lazy {
        findViewById<ImageView>(R.id.imgBackground)
    }

    private val tvTitle by lazy {
        findViewById<TextView>(R.id.tvTitle)
    }

    private val tvContent by lazy {
        findViewById<TextView>(R.id.tvContent)
    }

    private val btnConfirm by lazy {
        findViewById<ShapeButton>(R.id.btn_confirm)
    }

    private val tvNeverNotify by lazy {
        findViewById<TextView>(R.id.tvNeverNotify)
    }

    private val imgClose by lazy {
        findViewById<ImageView>(R.id.imgClose)
    }

    /**
     * Both are filled in onCreate from stored user data. The opt-out request reads its token from
     * sharedUtil directly rather than from this field.
     */
    private var sharedUtil: SharedUtil? = null
    private var token: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps are disabled, so one of the dialog's own controls must end
        // it.
        this.setCanceledOnTouchOutside(false)
        setCancelable(false)
        setContentView(R.layout.dialog_survey)

        sharedUtil = SharedUtil.newInstance(context)
        token = sharedUtil?.userInfo?.token

        tvTitle.text = surveyEntity.title
        tvContent.text = surveyEntity.description

        // If the header image fails to load, a bundled background image is shown instead.
        Glide.with(context)
            .load(surveyEntity.headerImage)
            .error(R.mipmap.survey_background)
            .into(imgBackground)

        imgClose.setOnClickListener {
            onClose()
            dismiss()
        }

        // The confirm action starts the web screen with type "survey", the survey title and the
        // encrypted id as extras. onSuccess fires right after the activity is started, before any
        // answer is given.
        btnConfirm.setOnClickListener {
            val surveyId = surveyEntity.id

            // The id is wrapped as JSON of the form {"id":"..."} and then encrypted with AESUtils.
            // The web screen receives only this encrypted string under the surveyId key.
            val url = AESUtils.encrypt(Gson().toJson(ParameterId(surveyId)))

            val bundle = Bundle()
            bundle.putString("type", "survey")
            bundle.putString("title", surveyEntity.title)
            bundle.putString("surveyId", url)

            val intent = Intent(context, CommonWebActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)

            onSuccess()
            dismiss()
        }

        // The opt-out request hides the loading dialog on every outcome.
        tvNeverNotify.setOnClickListener {
            showDialogS(context, "请稍等")
            RetrofitClient.getApiService()
                .noSubmit(sharedUtil?.token, surveyEntity.id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    // On failure the caller is told through onClose, but this dialog stays open,
                    // so the user can retry or close it.
                    override fun onError(e: Throwable) {
                        dismissDialogS()
                        onClose()
                        ToastUtils.showShort(e.message)
                        Log.e(TAG, e.message ?: e.toString())
                    }

                    override fun onComplete() {
                        dismissDialogS()
                    }

                    override fun onNext(t: Any) {
                        dismissDialogS()
                        // Only a successful response dismisses this dialog. A rejected one leaves
                        // it open and shows the server's message.
                        val response = t as BaseResponse<*>
                        if (response.isSuccess) {
                            ToastUtils.showShort("操作成功")
                            dismiss()

                        } else {
                            ToastUtils.showShort(response.msg)
                            Log.e(TAG, response.msg)
                        }
                        // This runs whether or not the server accepted the opt-out.
                        onClose()
                    }

                })
        }

    }

    /**
     * Gson serializes this into the JSON payload that is encrypted for the web screen.
     */
    class ParameterId(
        val id: String
    )
}
