/*
 * Receives payment results from the open SDK and republishes them on the default EventBus as
 * WXPayResultEvent. Both onCreate and onNewIntent take the IWXAPI stored in WXPayHelper, so the
 * callback is parsed by the instance that started the payment. A new instance is created only when
 * none was stored. handleIntent then calls onResp, which posts the errCode and closes the screen
 * for pay-type responses.
 */
package com.dorbenia.arriveontheway.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.dorbenia.arriveontheway.utils.TAG
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    // 支付结果事件
    class WXPayResultEvent(val errCode: Int)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * Hides the title bar; this must run before any content view is set.
         */
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // 关键步骤1：获取IWXAPI实例（确保与发起支付时的实例一致）
        val api = WXPayHelper.getInstance().getWXApi() ?: run {
            WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false) // 备用方案
        }
        try {
            // 关键步骤2：接收并处理回调
            api.handleIntent(intent, this)
        } catch (e: Exception) {
            Log.e(TAG, "微信支付回调处理异常: ${e.message}")
            // A parsing failure closes the screen without posting an event, so subscribers receive
            // no result for it.
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stores the new Intent so getIntent reflects it before it is handled.
        setIntent(intent)
        // 确保使用与发起支付时相同的API实例
        val api = WXPayHelper.getInstance().getWXApi() ?: run {
            WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        }
        try {
            // 再次处理回调
            api.handleIntent(intent, this)
        } catch (e: Exception) {
            Log.e(TAG, "微信支付回调处理异常: ${e.message}")
            finish()
        }
    }

    // 关键步骤3：处理支付响应
    override fun onResp(resp: BaseResp) {
        // 仅处理支付类型的响应
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Subscribers receive only the raw errCode and must interpret it themselves.
            EventBus.getDefault().post(WXPayResultEvent(resp.errCode))
            finish()
        }
    }

    // 处理微信请求（不做处理）
    override fun onReq(req: BaseReq) {
        // 空实现，仅为满足接口要求
    }
}
