/*
 * Sends a change of payment password to the server. setPayPsw puts both entered passwords and a
 * validTime of now plus 180 seconds into a JSON object, encrypts it with AESUtils, and posts it
 * through editPayPass with the stored token. On a success response it shows a toast and fires
 * closeActivityEvent so the observing screen can close. Otherwise it shows the server message, or
 * the error message if the request fails.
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

class EditPayPswViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    /**
     * Passed to NetworkingTools.newInstance on every setPayPsw call, so the screen assigns it
     * before calling.
     */
    var mContext : Context? = null

    /**
     * Read once when the view model is built, so a token saved later in SharedUtil is not seen by
     * this instance.
     */
    val token: String = SharedUtil.newInstance(application).token

    var closeActivityEvent = SingleLiveEvent<Void>()

    private class SetPayPswEntity(var payPass: String, var againPayPass: String, var validTime: String)

    fun setPayPsw(psw1: String, psw2: String) {
        var date = System.currentTimeMillis()
        // Example: if the clock reads 1,700,000,000,000 ms, validTime becomes 1,700,000,180,000,
        // which is 180,000 ms ahead.
        date += 180 * 1000
        val timestamp = date.toString()
        val entity = SetPayPswEntity(psw1, psw2, timestamp)
        val json = Gson().toJson(entity)
        val request = AESUtils.encrypt(json)
        NetworkingTools
            .newInstance(getApplication(), mContext)
            .handleObservableCode(
                RetrofitClient.getApiService().editPayPass(
                    token, request
                ),
                {
                    if (it.isSuccess) {
                        ToastUtils.showShort("修改成功")
                        //通知界面关闭
                        closeActivityEvent.call()
                    } else {
                        ToastUtils.showShort(it.msg)
                    }
                },
                {
                    // Failure path: the throwable's message is logged and shown, falling back to
                    // toString in the log when the message is null.
                    Log.e(TAG, it.message ?: it.toString())
                    ToastUtils.showShort(it.message)
                }
            )
    }
}
