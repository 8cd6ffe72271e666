/*
 * Receives the result of an authorization started through the open SDK and passes it on inside the
 * app as a local broadcast. onCreate creates and registers the IWXAPI held in api, then lets it
 * parse the launching Intent. onNewIntent reuses that api for later Intents, so onCreate must have
 * run first. The SDK then calls back onReq or onResp, and both end by finishing the activity. When
 * a failure carries errCode -6, checkAndLogSignature also logs digests of the app's signing
 * certificates.
 */
package com.dorbenia.arriveontheway.wxapi

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorbenia.arriveontheway.utils.TAG
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    /**
     * Assigned in onCreate and read again in onNewIntent; as a lateinit it must be set before any
     * Intent is handled.
     */
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
        // Registers the app with the SDK before handleIntent parses the Intent and dispatches to
        // onReq or onResp, with this activity as the handler.
        api.registerApp("YOUR_WX_APP_ID")
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored Intent so later getIntent calls see this one rather than the
        // launching Intent.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        // Incoming requests are not acted on; the activity just closes.
        finish()
    }

    override fun onResp(resp: BaseResp?) {
            // A null resp matches no ErrCode branch and lands in else, where the message falls
            // back to the unknown-error text and shows a null code.
            when (resp?.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    // An OK response that is not a SendAuth.Resp sends no broadcast, yet the
                    // activity still finishes below.
                    if (resp is SendAuth.Resp) {
                        Log.i(TAG, "微信授权成功")
                        // 发送授权结果广播
                        LocalBroadcastManager.getInstance(this).run {
                            // Receivers of the wx_auth_receiver action tell outcomes apart by
                            // extra: success carries only code, and every failure branch carries
                            // only error.
                            sendBroadcast(Intent("wx_auth_receiver").apply {
                                putExtra("code", resp.code)
                            })
                        }
                    }
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    Log.i(TAG, "用户取消授权")
                    // 发送取消授权的广播
                    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("wx_auth_receiver").apply {
                        putExtra("error", "用户取消授权")
                    })
                }
                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    Log.i(TAG, "用户拒绝授权")
                    // 发送拒绝授权的广播
                    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("wx_auth_receiver").apply {
                        putExtra("error", "用户拒绝授权")
                    })
                }
                else -> {
                    // Builds the single message used for both the log and the broadcast; for
                    // example, errStr null with errCode -1 gives the unknown-error text followed
                    // by error code -1.
                    val error = "授权失败: ${resp?.errStr ?: "未知错误"}, 错误码: ${resp?.errCode}"
                    Log.e(TAG, error)

                    // 特别处理签名验证失败的情况
                    if (resp?.errCode == -6) {
                        Log.e(TAG, "微信登录失败: 应用签名与微信开放平台注册的签名不一致，请检查签名配置")
                        // 输出当前应用的签名信息，方便调试
                        checkAndLogSignature()
                    }

                    // The error broadcast is sent whether or not the signature digests were logged
                    // first.
                    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("wx_auth_receiver").apply {
                        putExtra("error", error)
                    })
                }
            }
        // Runs after every branch, so the activity does not stay open once a response arrives.
        finish()
    }

    /**
     * 检查并记录当前应用的签名信息
     */
    private fun checkAndLogSignature() {
        // Any Exception, such as a failed package lookup, is caught and logged here, so it cannot
        // propagate back into onResp.
        try {
            // GET_SIGNATURES and the signatures field are deprecated, hence the suppression; the
            // field lists the package's signing certificates.
            @Suppress("DEPRECATION")
            val packageInfo = packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_SIGNATURES
            )

            // Each certificate gets its own block of three digests, all computed from the same raw
            // certificate bytes.
            for (signature in packageInfo.signatures ) {
                val md5 = getSignatureMD5(signature.toByteArray())
                val sha1 = getSignatureSHA1(signature.toByteArray())
                val sha256 = getSignatureSHA256(signature.toByteArray())

                Log.e(TAG, "应用签名信息:")
                Log.e(TAG, "MD5: $md5")
                Log.e(TAG, "SHA1: $sha1")
                Log.e(TAG, "SHA256: $sha256")
                Log.e(TAG, "请确保以上签名与微信开放平台上注册的签名一致")
            }
        } catch (e: Exception) {
            Log.e(TAG, "获取应用签名失败: ${e.message}")
        }
    }

    /**
     * The three digest helpers differ only in algorithm; on failure they return an error text in
     * place of the hex string, so the log line still prints.
     */
    private fun getSignatureMD5(signature: ByteArray): String {
        return try {
            val md = java.security.MessageDigest.getInstance("MD5")
            val hash = md.digest(signature)
            hash.toHexString()
        } catch (e: Exception) {
            "获取MD5失败: ${e.message}"
        }
    }

    private fun getSignatureSHA1(signature: ByteArray): String {
        return try {
            val md = java.security.MessageDigest.getInstance("SHA1")
            val hash = md.digest(signature)
            hash.toHexString()
        } catch (e: Exception) {
            "获取SHA1失败: ${e.message}"
        }
    }

    private fun getSignatureSHA256(signature: ByteArray): String {
        return try {
            val md = java.security.MessageDigest.getInstance("SHA-256")
            val hash = md.digest(signature)
            hash.toHexString()
        } catch (e: Exception) {
            "获取SHA256失败: ${e.message}"
        }
    }

    /**
     * Renders each byte as two uppercase hex digits with no separators: byte -1 masks to 255 and
     * becomes FF, while byte 10 becomes a, is padded to 0a and ends up as 0A.
     */
    private fun ByteArray.toHexString(): String {
        val hexString = StringBuilder()
        for (b in this) {
            // Masking with 0xff maps a negative signed byte into 0..255, so no sign-extended
            // ffffff prefix appears.
            val hex = Integer.toHexString(0xff and b.toInt())
            if (hex.length == 1) {
                hexString.append('0')
            }
            hexString.append(hex)
        }
        return hexString.toString().uppercase()
    }
}
