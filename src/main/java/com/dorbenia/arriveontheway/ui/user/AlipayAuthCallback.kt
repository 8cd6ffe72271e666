package com.dorbenia.arriveontheway.ui.user

import com.dorbenia.arriveontheway.utils.dismissDialogS
import com.google.gson.GsonBuilder
import me.goldze.mvvmhabit.data.entity.OneSDataEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.http.BaseResponseDeserializer
import me.goldze.mvvmhabit.utils.ToastUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Answer of the Alipay auth-info request made for binding Alipay. The signed auth info in its data
 * goes to the activity's alipayAuth, which runs the Alipay SDK; any failure closes the wait dialog
 * and shows why. Runs on OkHttp's thread.
 */
class AlipayAuthCallback(private val activity: AccountSecurityActivity) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        fail("支付宝授权失败：${e.message}")
    }

    override fun onResponse(call: Call, response: Response) {
        val body = response.body()?.string()
        val result = try {
            GsonBuilder()
                .registerTypeHierarchyAdapter(BaseResponse::class.java, BaseResponseDeserializer(OneSDataEntity::class.java))
                .create()
                .fromJson(body, BaseResponse::class.java) as BaseResponse<*>?
        } catch (e: RuntimeException) {
            null
        }
        val authInfo = (result?.data as? OneSDataEntity)?.data
        if (result != null && result.isSuccess && !authInfo.isNullOrEmpty()) {
            activity.alipayAuth(authInfo)
        } else {
            fail(result?.msg ?: "支付宝授权失败")
        }
    }

    private fun fail(message: String) {
        activity.runOnUiThread {
            dismissDialogS()
            ToastUtils.showShort(message)
        }
    }
}
