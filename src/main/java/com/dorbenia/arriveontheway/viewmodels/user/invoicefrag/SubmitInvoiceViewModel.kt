/*
 * Backs an invoice submission screen. Data-bound fields hold the buyer details, and click commands
 * fire single-shot events that the view observes. Submit validates the fields, copies them into
 * entity and sends it through NetworkingTools. The view must set entity and mContext before
 * calling submit or getInvoiceHeaderDefault. After a successful submission, invoiceSurvey either
 * shows a survey dialog after one second or finishes the screen.
 */
package com.dorbenia.arriveontheway.viewmodels.user.invoicefrag

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.databinding.ObservableField

import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.pageSize
import com.dorbenia.arriveontheway.utils.startUserSurvey

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.HeaderInvoiceEntity
import me.goldze.mvvmhabit.data.entity.SubmitInvoiceEntity
import me.goldze.mvvmhabit.data.entity.UserSurveyEntity
import me.goldze.mvvmhabit.utils.ToastUtils

class SubmitInvoiceViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    /**
     * Read once at construction, so a token changed later in SharedUtil is not seen by this
     * instance.
     */
    val token: String = SharedUtil.newInstance(application).token
    var buyerName = ObservableField("")
    var buyerTaxNumber = ObservableField("")
    /**
     * Starts as placeholder text rather than empty, unlike the other fields.
     */
    var otherText = ObservableField("公司账户、地址等")
    var notes = ObservableField("")
    var totalAmount = ObservableField("")
    var email = ObservableField("") //电子邮箱
    /**
     * Supplied by the view; its buyerType decides whether a tax number is required, and submit
     * overwrites its buyer fields.
     */
    var entity: SubmitInvoiceEntity? = null
    var mContext: Context? = null

    // 点击选择抬头
    var chooseNameOnClickCommand = BindingCommand<View>(BindingAction { chooseNameOnClick() })
    var otherTextOnClickCommand = BindingCommand<View>(BindingAction { otherTextOnClick() })
    var submitOnClickCommand = BindingCommand<View>(BindingAction { submitOnClick() })

    val chooseNameEvent = SingleLiveEvent<Void>()
    val openOtherMoreEvent = SingleLiveEvent<Void>()
    val getDefaultHeaderEvent = SingleLiveEvent<HeaderInvoiceEntity.RecordsDTO>()

    // 显示发票问卷调查弹窗
    val showInvoiceSurveyDialog = SingleLiveEvent<UserSurveyEntity>()

    // 点击选择抬头
    private fun chooseNameOnClick() {
        chooseNameEvent.call()
    }

    // 点击其他内容
    private fun otherTextOnClick() {
        openOtherMoreEvent.call()
    }

    // 点击提交
    private fun submitOnClick() {
        // A null field passes this check, because null?.isEmpty() yields null, not true; the same
        // holds for the tax number and email checks.
        if (buyerName.get()?.isEmpty() == true) {
            ToastUtils.showShort("请填写购买方名称")
            return
        }
        // The tax number is checked only when buyerType is 0; a null entity skips the whole block.
        if (entity?.buyerType == 0) {
            if (buyerTaxNumber.get()?.isEmpty() == true) {
                ToastUtils.showShort("请填写纳税人识别号")
                return
            } else {
                // 纳税人识别号为 15、18 或 20 位字母数字
                if (buyerTaxNumber.get()?.matches(Regex("^[A-Za-z0-9]{15}$|^[A-Za-z0-9]{18}$|^[A-Za-z0-9]{20}$")) == false) {
                    ToastUtils.showShort("请填写纳税人识别号")
                    return
                }
            }
        }
        if (email.get()?.isEmpty() == true) {
            ToastUtils.showShort("请输入邮箱以接收电子发票")
            return
        }
        entity?.buyerName = buyerName.get()
        // Uppercased because the pattern also accepts lowercase letters.
        entity?.buyerTaxId = buyerTaxNumber.get()?.uppercase()
        entity?.remark = notes.get()
        entity?.email = email.get()

        // Both the success and the error callbacks dismiss this dialog, so it closes on either
        // outcome.
        showDialog()
        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(RetrofitClient.getApiService().submitInvoice(token, entity), {
                dismissDialog()
                if (it.isSuccess) {
                    ToastUtils.showShort("提交成功")

                    // 提交发票成功后，开始发票调查
                    invoiceSurvey()

                } else {
                    ToastUtils.showShort(it.msg)
                }
            }, {
                dismissDialog()
                Log.e(TAG, it.message.toString())
                ToastUtils.showShort(it.message)
            })
    }

    fun getInvoiceHeaderDefault() {
        showDialog()
        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(
                RetrofitClient.getApiService(HeaderInvoiceEntity::class.java).headerPaging(token, 1, pageSize)
            , {
                dismissDialog()
                if (it.isSuccess) {
                    val data = it.data as HeaderInvoiceEntity
                    // Every record with isDefault equal to 1 is posted in turn, not just the
                    // first.
                    for (rdto in data.records!!) {
                        if (rdto.isDefault == 1) {
                            getDefaultHeaderEvent.postValue(rdto)
                        }
                    }
                } else {
                    ToastUtils.showShort(it.msg)
                }
            }, {
                dismissDialog()
                Log.e(TAG, it.message.toString())
                ToastUtils.showShort(it.message)
            })
    }

    /**
     * 是否需要弹窗提示用户填写调查问卷
     */
    private fun invoiceSurvey() {
        startUserSurvey(getApplication(), mContext, token, 6, {
            // The Handler uses the main looper so the value is set on the main thread one second
            // later.
            val handler = Handler(Looper.getMainLooper())
            // 延迟 1秒弹窗提示
            handler.postDelayed({
                showInvoiceSurveyDialog.value = it // 进行弹窗提示问卷调查
            }, 1000)
        }, {
            // 关闭页面
            finish()
        })
    }

}
