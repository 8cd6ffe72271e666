/*
 * Sends a new payment password to the server as one encrypted string. The two entries and an
 * expiry time three minutes ahead are put in a private entity, turned into JSON with Gson and
 * encrypted with AESUtils. The result is posted with the stored token. Success fires
 * closeActivityEvent and failure shows a toast. The two entries are not compared here and no
 * loading dialog is shown.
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

/**
 *  说明：  设置支付密码 ViewModel
 */
class SettingPayPswViewModel(application: Application):BaseViewModel<BaseModel>(application) {
    var mContext: Context? = null
    val token : String = SharedUtil.newInstance(application).getToken()      // 保存的token

    // 关闭页面的事件
    var closeActivityEvent: SingleLiveEvent<Void?> = SingleLiveEvent()

    // 设置支付密码请求
    fun setPayPsw(psw1: String, psw2:String) {
        // 有效期
        val validTime = (System.currentTimeMillis() + (1000*60*3)).toString()
        // validTime is the current epoch milliseconds plus 180000 as a string, so a call at
        // 1,000,000 ms gives "1180000".
        val mSetPayPswEntity = SetPayPswEntity(psw1, psw2, validTime)
        // 数据加密
        val entity = AESUtils.encrypt(Gson().toJson(mSetPayPswEntity))

        // The request body is the encrypted string, not the entity itself.
        NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
            RetrofitClient.getApiService().setPayPass(token, entity),
            { response->
                when {
                    response.isSuccess -> {
                        // The page closes only on a successful response; both error paths just
                        // toast the message.
                        closeActivityEvent.call()
                    }
                    else -> ToastUtils.showShort(response.msg)
                }
            },
            { e ->
                Log.e(TAG, e.message ?: e.toString())
                ToastUtils.showShort(e.message)
            })
    }

    //定义设置 支付密码 请求体
    private class SetPayPswEntity(var payPass: String, var againPayPass: String, var validTime: String)

}
