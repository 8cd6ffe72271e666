/*
 * Handles Hyphenate push notifications by reading the JSON string in their extras. On arrival,
 * extras that hold an "android" object are parsed into an EaseMobBean, and a local broadcast with
 * the order and travel ids is sent. Then the bean's page value picks which dialog activity opens.
 * On a click, the same parsing sends the user to MainActivity with the page and ids. In both
 * handlers, extras without that object open the system messages screen instead. Both handlers
 * ignore null or empty extras, and they log and swallow any parse or launch exception.
 */
package com.dorbenia.arriveontheway.receiver

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorbenia.arriveontheway.bean.EaseMobBean
import com.dorbenia.arriveontheway.ui.AmendOrderDialogActivity
import com.dorbenia.arriveontheway.ui.AmendOrderReqDialogActivity
import com.dorbenia.arriveontheway.ui.MainActivity
import com.dorbenia.arriveontheway.ui.chat.SystemMassagesActivity
import com.google.gson.Gson
import com.hyphenate.notification.EMNotificationMessage
import com.hyphenate.notification.core.EMNotificationIntentReceiver
import org.json.JSONObject

class EaseMobReceiver : EMNotificationIntentReceiver() {

    override fun onNotifyMessageArrived(
        context: Context?,
        notificationMessage: EMNotificationMessage?
    ) {
        // The SDK's default handling runs first, before any parsing, so it happens even when the
        // extras later fail to parse.
        super.onNotifyMessageArrived(context, notificationMessage)
        val extras = notificationMessage?.extras
        // Null or empty extras leave only the default handling in effect.
        if (!extras.isNullOrEmpty()) {
            try {
                // 解析 extras JSON
                val json = JSONObject(extras)
                // 如果 extras 中包含 android 对象，则发送广播并按页面显示弹窗
                if (json.has("android")) {
                    //解析json
                    val bean: EaseMobBean = Gson().fromJson(extras, EaseMobBean::class.java)
                    //解析extras
                    val params: String = bean.android.params

                    // The params value is itself a JSON string nested in the bean, so it is parsed
                    // a second time; non-JSON text throws and ends in the catch below.
                    val paramsJson = JSONObject(params)

                    // 根据需要提取各个字段
                    val orderId = paramsJson.optString("orderId", "")
                    // Missing keys give empty strings, so the broadcast and dialogs may carry "".
                    val travelId = paramsJson.optString("travelId", "")

                    // optInt yields 0 when a key is missing or not numeric, so the dialog gets 0
                    // rather than its -1 parameter defaults.
                    val editState = paramsJson.optInt("editState")
                    val orderState = paramsJson.optInt("orderState")

                    val page = bean.android.page

                    // 发送本地广播
                    context?.applicationContext?.let { applicationContext ->
                        val intent = Intent("com.dorbenia.arriveontheway.SYSTEM_MESSAGE")
                        intent.putExtra("orderId", orderId)
                        intent.putExtra("travelId", travelId)
                        // Only receivers registered in this app for the same action string get it.
                        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                    } ?: run {
                        Log.e("hebei EaseMobReceiver", "Context 为 null，无法发送广播")
                    }

                    // Any other page value, null included, opens no dialog, but the broadcast
                    // above has already gone out.
                    if (page == "CheckOrderStateActivity") {
                        showAmendOrderDialog(context, orderId, travelId)
                    } else if (page == "AmendOrderPage") {
                        showAmendOrderReqDialog(context, orderId, editState, orderState)
                    }
                } else {
                    // 没有 android 字段则启动 SystemMassagesActivity
                    val intent = Intent(context, SystemMassagesActivity::class.java)
                    // NEW_TASK is needed to start an activity from this non-activity context;
                    // CLEAR_TOP reuses an existing instance and removes the activities above it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // With a null context nothing starts and no error is raised.
                    context?.startActivity(intent)
                }
            } catch (e: Exception) {
                // Catches a JSONException from malformed extras or params as well as failures when
                // starting an activity.
                Log.e("hebei EaseMobReceiver", "解析extras或启动Activity失败: ${e.message}")
                e.printStackTrace()
            }
        }
    }

    /**
     * 当 android 字段存在时，跳转到 MainActivity，并传递参数；否则跳转到 SystemMassagesActivity
     */
    override fun onNotificationClick(
        context: Context?,
        notificationMessage: EMNotificationMessage?
    ) {
        super.onNotificationClick(context, notificationMessage)
        val extras = notificationMessage?.extras
        if (!extras.isNullOrEmpty()) {
            try {
                // 解析 extras JSON 返回bean类
                val json = JSONObject(extras)
                // 如果 extras 中包含 android 对象，则跳转到 MainActivity
                if (json.has("android")) {
                    //解析json
                    val bean: EaseMobBean = Gson().fromJson(extras, EaseMobBean::class.java)
                    //解析extras
                    val params: String = bean.android.params
                    val paramsJson = JSONObject(params)

                    // 根据需要提取各个字段
                    val orderId = paramsJson.optString("orderId", "")
                    val travelId = paramsJson.optString("travelId", "")
                    // The invoice id is read from the key "ID", unlike the other keys.
                    val invoiceId = paramsJson.optString("ID", "")

                    val page = bean.android.page
                    val intent = Intent(context, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // The page is passed exactly as it came in the payload and may be null if the
                    // android object lacks it.
                    intent.putExtra("jumpTargetPage", page)
                    intent.putExtra("orderId", orderId)
                    intent.putExtra("travelId", travelId)
                    intent.putExtra("invoiceId", invoiceId)
                    context?.startActivity(intent)
                } else {
                    // 没有 android 字段则启动 SystemMassagesActivity
                    val intent = Intent(context, SystemMassagesActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    context?.startActivity(intent)
                }
            } catch (e: Exception) {
                Log.e("hebei EaseMobReceiver", "解析extras或启动Activity失败: ${e.message}")
                e.printStackTrace()
            }
        }
    }

    //展现修改订单弹窗
    private fun showAmendOrderDialog(
        context: Context?,
        orderId: String = "",
        travelId: String = ""
    ) {
        // 显示对话框
        context?.let {
            // This runs only for a non-null context. It opens AmendOrderDialogActivity in a new
            // task with the order and travel ids as extras.
            val intent = Intent(context, AmendOrderDialogActivity::class.java)
            // 添加FLAG_ACTIVITY_NEW_TASK标志
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // 传递参数给Activity
            intent.putExtra("orderId", orderId)
            intent.putExtra("travelId", travelId)
            context?.startActivity(intent)
        }
    }

    //展现申请修改订单弹窗
    private fun showAmendOrderReqDialog(
        context: Context?,
        orderId: String = "",
        editState: Int = -1,
        orderState: Int = -1
    ) {
        // 显示对话框
        context?.let {
            // All three values are always passed by the caller, so the -1 defaults are never used
            // from here.
            val intent = Intent(context, AmendOrderReqDialogActivity::class.java)
            // 添加FLAG_ACTIVITY_NEW_TASK标志
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // 传递参数给Activity
            intent.putExtra("orderId", orderId)
            intent.putExtra("editState", editState)
            intent.putExtra("orderState", orderState)
            context?.startActivity(intent)
        }
    }

}
