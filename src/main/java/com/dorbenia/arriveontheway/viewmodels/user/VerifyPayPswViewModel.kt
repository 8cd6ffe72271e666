/*
 * Checks a payment password with the server. checkPayPass wraps the password with an expiry time,
 * serializes the pair to JSON with Gson and passes the result through AESUtils.encrypt. It then
 * posts the output, together with the stored token, to checkPayPass. On success it fires
 * openActivityEvent for the view; on a failure message or an error it shows a toast. No loading
 * dialog is shown.
 */
package com.dorbenia.arriveontheway.viewmodels.user

import android.app.Application
import android.content.Context
import android.util.Log
import com.dorbenia.arriveontheway.utils.AESUtils
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.google.gson.Gson
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.ToastUtils

class VerifyPayPswViewModel(application: Application) :
    BaseViewModel<BaseModel?>(application) {
    var mContext: Context? = null //上下文
    val token: String//token
    var openActivityEvent: SingleLiveEvent<Void>//打开新的页面

    init {
        token = SharedUtil.newInstance(application).token
        openActivityEvent = SingleLiveEvent()
    }

    //验证支付密码
    fun checkPayPass(
        psw1: String
    ) {
        // The expiry is device time plus 180000 ms (3*60*1000); for example, 1,000,000 becomes
        // 1,180,000.
        val entity = VerifyPayPswEntity(psw1, System.currentTimeMillis() + 3 * 60 * 1000)
        val gson = Gson()
        val strParam = gson.toJson(entity)
        val aes = AESUtils.encrypt(strParam)
        val observable = RetrofitClient.getApiService().checkPayPass(token, aes)
        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(observable, {
                if (it.isSuccess) {
                    openActivityEvent.call()
                } else
                    ToastUtils.showShort(it.msg)
            }, {
                Log.e(TAG, it.message ?: it.toString())
                ToastUtils.showShort(it.message)
            })
    }

    /**
     * 验证支付密码body
     */
    private class VerifyPayPswEntity constructor(payPass: String, validTime: Long) {
        val payPass: String = payPass
        val validTime: Long = validTime
    }

}
