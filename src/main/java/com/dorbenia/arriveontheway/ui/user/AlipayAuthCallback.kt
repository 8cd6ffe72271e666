package com.dorbenia.arriveontheway.ui.user

import com.dorbenia.arriveontheway.utils.dismissDialogS
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import me.goldze.mvvmhabit.data.entity.OneSDataEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.ToastUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Answer of the Alipay auth-string request: the string goes to the Alipay SDK through
 * AccountSecurityActivity.alipayAuth; a failure closes the wait dialog and shows why.
 */
class AlipayAuthCallback(private val activity: AccountSecurityActivity) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        activity.runOnUiThread {
            dismissDialogS()
            ToastUtils.showShort("支付宝授权失败：${e.message}")
        }
    }

    override fun onResponse(call: Call, response: Response) {
        val body = response.body()?.string()
        val result: BaseResponse<OneSDataEntity>? = try {
            Gson().fromJson(body, object : TypeToken<BaseResponse<OneSDataEntity>>() {}.type)
        } catch (e: Exception) {
            null
        }
        if (result != null && result.isSuccess && result.data != null) {
            activity.alipayAuth(result.data.data)
        } else {
            activity.runOnUiThread {
                dismissDialogS()
                ToastUtils.showShort(result?.msg ?: "支付宝授权失败")
            }
        }
    }
}
