/*
 * Edits an existing invoice record. getInvoiceINfo must run after id is set: it fetches the record
 * and stores it in entity. It also builds req with the record's id and posts
 * getDefaultInvoiceEvent so the view can fill its fields. submitOnClick checks the buyer name, the
 * tax number (only for buyer type 0) and the email, copies the form and the entity's choices into
 * req, and sends recordEdit. A loading dialog brackets both requests.
 */
package com.dorbenia.arriveontheway.viewmodels.user.invoicefrag

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View

import androidx.databinding.ObservableField

import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.AmendInvoiceEntity
import me.goldze.mvvmhabit.data.entity.AmendInvoiceReq
import me.goldze.mvvmhabit.data.entity.RecordDetailEntity
import me.goldze.mvvmhabit.utils.ToastUtils

class AmendInvoiceViewModel(application: Application) : BaseViewModel<BaseModel?>(application) {
    var mContext: Context? = null
    val token: String
    /**
     * Must be set before getInvoiceINfo; it is the key sent to recordDetail.
     */
    var id: String = ""
    var buyerName: ObservableField<String?>
    var buyerTaxNumber: ObservableField<String?>
    var otherText: ObservableField<String?>
    var notes: ObservableField<String?>
    var totalAmount: ObservableField<String?>
    var email: ObservableField<String?>
    var otherTextOnClickCommand: BindingCommand<View> = BindingCommand(BindingAction { otherTextOnClick() })
    var submitOnClickCommand: BindingCommand<View> = BindingCommand(BindingAction { submitOnClick() })
    /**
     * Fired with no value when the "other" row is tapped, so the view can open the extra-details
     * screen.
     */
    val openOtherMoreEvent: SingleLiveEvent<Void?> = SingleLiveEvent<Void?>()
    /**
     * Carries the loaded record to the view, which fills the form from it.
     */
    val getDefaultInvoiceEvent: SingleLiveEvent<RecordDetailEntity?> = SingleLiveEvent<RecordDetailEntity?>()
    private fun otherTextOnClick() {
        openOtherMoreEvent.call()
    }

    private fun submitOnClick() {
        if (buyerName.get() != null && buyerName.get()!!.length == 0) {
            ToastUtils.showShort("请填写购买方名称")
            return
        }
        // Buyer type comes from entity, so the tax number rule follows the record as loaded or as
        // changed by the view.
        if (entity != null && entity!!.getBuyerType() == 0) {
            if (buyerTaxNumber.get() != null && buyerTaxNumber.get()!!.length == 0) {
                ToastUtils.showShort("请填写纳税人识别号")
                return
            } else if (buyerTaxNumber.get() != null) {
                // 15, 18 or 20 alphanumeric characters
                var substring: String = buyerTaxNumber.get().toString()
                // Only exactly 15, 18 or 20 letters or digits pass; lowercase is uppercased on
                // copy.
                if (!substring.matches("^[A-Za-z0-9]{15}$|^[A-Za-z0-9]{18}$|^[A-Za-z0-9]{20}$".toRegex())) {
                    ToastUtils.showShort("请填写纳税人识别号")
                    return
                }
            }
        }
        if (email.get() != null && email.get()!!.length == 0) {
            ToastUtils.showShort("请输入邮箱以接收电子发票")
            return
        }
        if (req != null) {
            req!!.buyerName = buyerName.get()
        }
        if (req != null) {
            req!!.buyerTaxId = buyerTaxNumber.get()?.uppercase()
        }
        if (req != null) {
            // A null note stays null; any other text is copied as it is.
            req!!.remark = notes.get()?.ifEmpty { "" }
        }
        if (req != null) {
            req!!.email = email.get()
        }
        // The type and format choices, the chosen header and the extra details are kept in entity.
        entity?.let { chosen ->
            req?.apply {
                buyerType = chosen.buyerType
                invoiceFormat = chosen.invoiceFormat
                buyerAddress = chosen.buyerAddress
                buyerBank = chosen.buyerBank
                buyerBankNo = chosen.buyerBankNo
                buyerMobile = chosen.buyerMobile
            }
        }
        // Dismissed in both the success and the error callback.
        showDialog()
        NetworkingTools.newInstance(getApplication(), mContext).handleObservableCode(RetrofitClient.getApiService(AmendInvoiceEntity::class.java).recordEdit(token, req), { result ->
            dismissDialog()
            if (result.isSuccess) {
                ToastUtils.showShort("提交成功")
                // The screen closes only on success; otherwise the server message is shown and the
                // form stays.
                finish()
            } else {
                ToastUtils.showShort(result.msg)
            }
        }, { throwable ->
            dismissDialog()
            Log.e(TAG, throwable.message ?: throwable.toString())
            ToastUtils.showShort(throwable.message)
        })
    }

    fun getInvoiceINfo() {
        // Fresh placeholders are set before the request, so a submit during loading sends a req
        // without the record id.
        entity = RecordDetailEntity()
        req = AmendInvoiceReq()
        showDialog()
        NetworkingTools.newInstance(getApplication(), mContext).handleObservableCode(RetrofitClient.getApiService(RecordDetailEntity::class.java).recordDetail(token, id), { result ->
            dismissDialog()
            if (result.isSuccess) {
                // The server object replaces the placeholder, so later submits read buyer type and
                // extras from it.
                entity = result.data as RecordDetailEntity
                if (req != null) {
                    // The id is taken from the returned record, not from the id field.
                    req!!.id = entity!!.getId()
                }
                // postValue lets the event be delivered from a callback that may run off the main
                // thread.
                getDefaultInvoiceEvent.postValue(entity)
            } else {
                ToastUtils.showShort(result.msg)
            }
        }, { throwable ->
            dismissDialog()
            Log.e(TAG, throwable.message ?: throwable.toString())
            ToastUtils.showShort(throwable.message)
        })
    }

    /**
     * Null until getInvoiceINfo runs. While it is null, submit copies nothing and sends null.
     */
    var req: AmendInvoiceReq? = null
    var entity: RecordDetailEntity? = null

    init {
        token = SharedUtil.newInstance(application).getToken()
        buyerName = ObservableField<String?>("")
        buyerTaxNumber = ObservableField<String?>("")
        // Starts as a fixed label rather than empty, unlike the other fields.
        otherText = ObservableField<String?>("公司账户、地址等")
        notes = ObservableField<String?>("")
        totalAmount = ObservableField<String?>("")
        email = ObservableField("")
    }
}
