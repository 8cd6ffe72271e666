/*
 * Holds the form state for creating an invoice header: text fields bound to the screen, and a
 * submit command that runs saveHeader. saveHeader checks the fields in a fixed order and stops at
 * the first failure with a toast. It then copies the values into the externally supplied req and
 * posts it with the stored token. On success the screen closes; on failure the server message or
 * the error message is shown.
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
import me.goldze.mvvmhabit.data.entity.SaveHeaderReq
import me.goldze.mvvmhabit.utils.ToastUtils

class AddInvoiceHeaderViewModel(application: Application) : BaseViewModel<BaseModel?>(application) {
    /**
     * Passed with the application into NetworkingTools for the request.
     */
    var mContext: Context? = null
    val token: String
    var buyerName: ObservableField<String?>
    var taxId: ObservableField<String?>
    var registerAddress: ObservableField<String?>
    var registerMobile: ObservableField<String?>
    var bank: ObservableField<String?>
    var bankNo: ObservableField<String?>
    var email: ObservableField<String?>
    var submitOnClickCommand: BindingCommand<View> = BindingCommand(BindingAction { saveHeader() })
    /**
     * Set from outside. While it is null, the tax id checks are skipped, no form value is copied
     * into it, and null is sent.
     */
    var req: SaveHeaderReq? = null
    private fun saveHeader() {
        // Only an empty string is rejected; a null value passes. Every field starts as "" in init,
        // so null only appears if the view sets it.
        if (buyerName.get() != null && buyerName.get()!!.length == 0) {
            ToastUtils.showShort("请填写购买方名称")
            return
        }
        // The tax id is required only when headerType is 0; for any other type it may be blank or
        // any length.
        if (req != null && req!!.headerType == 0) {
            if (taxId.get() != null && taxId.get()!!.length == 0) {
                ToastUtils.showShort("请填写纳税人识别号")
                return
            } else if (taxId.get() != null) {
                // 15, 18 or 20 alphanumeric characters
                var substring: String = taxId.get().toString()
                // Each alternative is anchored on its own, so only exactly 15, 18 or 20 letters or
                // digits pass; for example 16 characters fail.
                if (!substring.matches("^[A-Za-z0-9]{15}$|^[A-Za-z0-9]{18}$|^[A-Za-z0-9]{20}$".toRegex())) {
                    ToastUtils.showShort("请填写纳税人识别号")
                    return
                }
            }
        }
        // The phone is optional: an empty value passes and is still copied. A non-empty one must
        // be 11 digits, a 1 then 3 to 9, as in 13812345678.
        if (registerMobile.get() != null) {
            if (registerMobile.get()!!.length > 0) {
                var substring: String = registerMobile.get().toString()
                if (!substring.matches("^1[3-9]\\d{9}$".toRegex())) {
                    ToastUtils.showShort("请输入正确的手机号")
                    return
                }
            }
            if (req != null) {
                req!!.registerMobile = registerMobile.get()
            }
        }
        // The bank account is optional in the same way; a non-empty one must be 1 to 30 digits
        // only.
        if (bankNo.get() != null) {
            if (bankNo.get()!!.length > 0) {
                var substring: String = bankNo.get().toString()
                if (!substring.matches("^[0-9]{1,30}$".toRegex())) {
                    ToastUtils.showShort("请输入正确的银行账号")
                    return
                }
            }
            if (req != null) {
                req!!.bankNo = bankNo.get()
            }
        }
        // Email is required.
        if (email.get() != null && email.get()!!.length == 0) {
            ToastUtils.showShort("请输入邮箱以接收电子发票")
            return
        }
        if (req != null) {
            req!!.companyName = buyerName.get()
        }
        if (req != null) {
            // Lowercase letters pass the regex and are stored in uppercase.
            req!!.taxId = taxId.get()?.uppercase()
        }
        if (req != null) {
            req!!.email = email.get()
        }
        if (req != null) {
            req!!.registerAddress = registerAddress.get()
        }
        if (req != null) {
            req!!.bank = bank.get()
        }
        // dismissDialog runs first in both callbacks.
        NetworkingTools.newInstance(getApplication(), mContext).handleObservableCode(RetrofitClient.apiService.saveHeader(token, req), { result ->
            dismissDialog()
            if (result.isSuccess) {
                ToastUtils.showShort("保存成功")
                // On success the screen is closed.
                finish()
            } else {
                ToastUtils.showShort(result.msg)
            }
        }
        ) { throwable ->
            dismissDialog()
            Log.e(TAG, throwable.message ?: throwable.toString())
            ToastUtils.showShort(throwable.message)
        }
    }

    init {
        // The token is read once at construction and reused for every submit.
        token = SharedUtil.newInstance(application).getToken()
        buyerName = ObservableField<String?>("")
        taxId = ObservableField<String?>("")
        registerAddress = ObservableField<String?>("")
        registerMobile = ObservableField<String?>("")
        bank = ObservableField<String?>("")
        bankNo = ObservableField<String?>("")
        email = ObservableField<String?>("")
    }
}
