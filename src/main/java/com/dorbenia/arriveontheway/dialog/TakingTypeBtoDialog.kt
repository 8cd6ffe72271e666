/*
 * Lets the user pick WeChat or Alipay as the withdrawal account, and bind either one if it is not
 * bound yet, inside a bottom sheet. On build, each entry of the given list with a known type marks
 * that channel as bound: it shows the nickname and checkbox and hides the bind button. The current
 * type is pre-checked, and tapping a checkbox passes that channel's label to onConfirm. Tapping a
 * bind button starts WeChat login, whose result comes back as a local broadcast, or Alipay auth,
 * whose result comes back through mHandler; both paths end in getSaveCashBind, which posts the
 * code to the server.
 */
package com.dorbenia.arriveontheway.dialog

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alipay.sdk.app.AuthTask
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.deleteSP
import com.dorbenia.arriveontheway.utils.dismissDialogS
import com.dorbenia.arriveontheway.utils.getActivity
import com.dorbenia.arriveontheway.utils.showDialogS
import com.dorbenia.arriveontheway.viewmodels.user.TakingMoneyViewModel
import com.dorbenia.arriveontheway.ui.login.LoginWithPassWordActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.shape.view.ShapeCheckBox
import com.hjq.shape.view.ShapeTextView
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.luck.picture.lib.thread.PictureThreadUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import me.goldze.mvvmhabit.data.entity.OneSDataEntity
import me.goldze.mvvmhabit.data.entity.SaveBindThirdReq
import me.goldze.mvvmhabit.data.entity.TakingTypeEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * type and the labels sent to onConfirm use the Chinese labels "微信" and "支付宝", while list entries
 * are matched on their type field as "WECHAT" or "ALIPAY".
 */
class TakingTypeBtoDialog(
    private val context: Context,
    private val viewModel: TakingMoneyViewModel,
    private val type: String?,
    private val list: List<TakingTypeEntity>,
    private val onConfirm: (String) -> Unit
) : BottomSheetDialog(context, R.style.RoundedBottomSheetDialog) {

    /**
     * All view lookups are lazy, so they resolve only when first used in initView, after init has
     * called setContentView; findViewById can return null, hence the safe calls on every use.
     */
    private val titleBar by lazy { findViewById<TitleBar>(R.id.title) }

    private val tvWx by lazy { findViewById<TextView>(R.id.tvWx) }
    private val stvWx by lazy { findViewById<ShapeTextView>(R.id.stv_wx) }
    private val tvNameWx by lazy { findViewById<TextView>(R.id.tv_name_wx) }
    private val ckChooseWx by lazy { findViewById<ShapeCheckBox>(R.id.ck_choose_wx) }

    private val tvAli by lazy { findViewById<TextView>(R.id.tvAli) }
    private val stvAli by lazy { findViewById<ShapeTextView>(R.id.stv_ali) }
    private val tvNameAli by lazy { findViewById<TextView>(R.id.tv_name_ali) }
    private val ckChooseAli by lazy { findViewById<ShapeCheckBox>(R.id.ck_choose_ali) }

    /**
     * Non-null means a receiver is registered with LocalBroadcastManager; it is set back to null
     * once a WeChat reply is handled, and the WeChat click only registers when it is null.
     */
    private var wxAuthReceiver: BroadcastReceiver? = null

    /**
     * Read at construction, then read again in initView and in getSaveCashBind, so each server
     * call uses the value stored at that moment.
     */
    private var token: String? = SharedUtil.newInstance(context).token
    /**
     * The what value that marks an Alipay auth result message for mHandler, which ignores any
     * message without it.
     */
    private val SDKAUTHFLAG = 1
    /**
     * Shows the dialog only while the hosting activity still exists and is not finishing or
     * destroyed; otherwise, or if show() throws, it logs the problem and shows a short toast.
     */
    private fun safeShowDialog(dialog: Dialog) {
        try {
            val activity = context.getActivity()
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                dialog.show()
            } else {
                Log.e(TAG, "无法显示对话框：Activity已销毁")
                ToastUtils.showShort("操作无法完成，请重试")
            }
        } catch (e: Exception) {
            Log.e(TAG, "显示对话框时出错: ${e.message}")
            ToastUtils.showShort("操作无法完成，请重试")
        }
    }

    /**
     * Property initializers and init run in declaration order, so this runs after token and
     * SDKAUTHFLAG are set, but before mHandler further down has been created.
     */
    init {
        setContentView(R.layout.dialog_taking_type_bto)
        initView()
    }

    private fun initView() {
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        window?.attributes?.windowAnimations = R.style.BottomSheetAnimation
        window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            // With BOTTOM gravity, y is measured up from the bottom edge, so the sheet floats
            // dp_60 pixels above the bottom of the screen.
            it.attributes = it.attributes?.apply {
                // 设置底部弹出
                gravity = Gravity.BOTTOM
                val heightPx = it.context.resources.getDimensionPixelSize(R.dimen.dp_60)
                y = heightPx
            }

        }

        // Full screen width, and only as tall as its content.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        token = SharedUtil.newInstance(context).token

        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
                dismiss()
            }
        })

        // Each entry whose type is WECHAT or ALIPAY switches that row from bind button to nickname
        // plus checkbox; entries of other types are skipped. If a type appears twice, the later
        // nickName wins, and an empty list leaves both rows as the layout defines them.
        if (list.isNotEmpty()) {
            for (item in list) {
                if (item.type == "WECHAT") {
                    tvWx?.text = "微信"
                    stvWx?.visibility = View.GONE
                    tvNameWx?.visibility = View.VISIBLE
                    ckChooseWx?.visibility = View.VISIBLE
                    tvNameWx?.text = item.nickName
                }
                if (item.type == "ALIPAY") {
                    tvAli?.text = "支付宝"
                    stvAli?.visibility = View.GONE
                    tvNameAli?.visibility = View.VISIBLE
                    ckChooseAli?.visibility = View.VISIBLE
                    tvNameAli?.text = item.nickName
                }
            }
        }
        // Checks the box for the channel already chosen; a null or unknown type leaves both boxes
        // as they are.
        if (type == "微信") {
            ckChooseWx?.isChecked = true
        } else if (type == "支付宝") {
            ckChooseAli?.isChecked = true
        }
        onClickListener()
    }


    private fun onClickListener() {

        // The sheet is dismissed first, so the WeChat reply is handled by a receiver that outlives
        // the visible sheet.
        stvWx?.setOnClickListener {
            dismiss()
            showDialogS(context, "请稍等")
            val api: IWXAPI =
                WXAPIFactory.createWXAPI(
                    context,
                    "YOUR_WECHAT_APP_ID", true, 3
                )
            api.registerApp("YOUR_WECHAT_APP_ID")
            // Registration happens before the install check, so the receiver is already listening
            // by the time sendReq hands off to WeChat.
            if (wxAuthReceiver == null) {
                registerWXAuthReceiver()
            }
            if (!api.isWXAppInstalled) {
                dismissDialogS()
                ToastUtils.showShort("请安装微信")
                return@setOnClickListener
            }
            // The progress dialog is closed before handing off to WeChat; the result arrives later
            // as a "wx_auth_receiver" broadcast carrying either a "code" or an "error" extra.
            dismissDialogS()
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "顺路达Arriving"
            api.sendReq(req)
        }

        // The server returns a OneSDataEntity whose data string is the auth info for the Alipay
        // SDK; the progress dialog stays up until mHandler, the catch in alipayAuth or a failure
        // here closes it.
        stvAli?.setOnClickListener {
            dismiss()
            showDialogS(context, "请稍等")
            val alipay = RetrofitClient.getApiService(OneSDataEntity::class.java)
            alipay.alipayAuth(token)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: Any) {
                        val response = t as BaseResponse<*>
                        if (response.isSuccess) {
                            val aData =
                                response.data as OneSDataEntity
                            alipayAuth(aData.data)
                        } else {
                            dismissDialogS()
                            ToastUtils.showShort(response.msg)
                            Log.e(TAG, response.msg)
                        }
                    }

                    override fun onError(e: Throwable) {
                        dismissDialogS()
                        ToastUtils.showShort(e.message)
                        Log.e(TAG, e.message ?: e.toString())
                    }

                    override fun onComplete() {
                    }
                })
        }

        // Clicking either checkbox confirms that channel and closes the sheet, whatever state the
        // box was in.
        ckChooseWx?.setOnClickListener {
            onConfirm.invoke("微信")
            dismiss()
        }
        ckChooseAli?.setOnClickListener {
            onConfirm.invoke("支付宝")
            dismiss()
        }
    }

    private fun registerWXAuthReceiver() {
        wxAuthReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A code takes priority over an error; if a broadcast carries neither, nothing
                // happens and the receiver stays registered.
                val code = intent.getStringExtra("code")
                val errorMessage = intent.getStringExtra("error")

                if (!TextUtils.isEmpty(code)) {
                    // 微信授权成功，获取到了code
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
                    wxAuthReceiver = null
                    getSaveCashBind(code!!, "WECHAT")
                } else if (!TextUtils.isEmpty(errorMessage)) {
                    // 授权失败或被取消
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
                    wxAuthReceiver = null
                    dismissDialogS()
                    ToastUtils.showShort(errorMessage)
                }
            }
        }

        // Registered when WeChat is tapped, so a WeChat reply can still arrive after the sheet
        // has been dismissed. It is unregistered once a reply is handled.
        LocalBroadcastManager.getInstance(context).registerReceiver(
            wxAuthReceiver!!,
            IntentFilter("wx_auth_receiver")
        )
    }

    /**
     * Shared end step for both channels: type is "WECHAT" or "ALIPAY", and code is the WeChat code
     * or the Alipay auth_code.
     */
    private fun getSaveCashBind(code: String, type: String) {
        dismiss()
        token = SharedUtil.newInstance(context).token
        val req = SaveBindThirdReq()
        req.code = code
        req.type = type

        RetrofitClient.getApiService()
            .saveCashBind(token, req)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Any) {
                    val response = t as BaseResponse<*>
                    if (response.isSuccess) {
                        // Reloads the bound accounts through the view model so the screen shows
                        // the new binding.
                        viewModel.getCashBind()
                        Toast.makeText(context, "绑定成功", Toast.LENGTH_SHORT).show()
                    } else {
                        // For these three codes, local preferences are cleared, the EMClient
                        // session is logged out, and the login screen opens 200 ms after logout
                        // succeeds; if logout fails, only the error is logged.
                        when (response.code) {
                            10020001, 10020006,
                            10020024, -> {
                                ToastUtils.showShort(response.msg)
                                deleteSP(context)
                                EMClient.getInstance().logout(true, object : EMCallBack {
                                    override fun onSuccess() {
                                        val handler = Handler(Looper.getMainLooper())
                                        handler.postDelayed({
                                            context.startActivity(
                                                Intent(
                                                    context,
                                                    LoginWithPassWordActivity::class.java
                                                )
                                            )
                                        }, 200)
                                    }

                                    override fun onError(errorCode: Int, errorString: String?) {
                                        Log.e(TAG, "onError: $errorCode, $errorString")
                                    }

                                })
                            }

                            else -> {
                                // Any other failure code shows its message in a dialog, shown
                                // through safeShowDialog because the host activity may already be
                                // closing.
                                val dialog = MultipleChoiceDialog(
                                    context,
                                    "温馨提示",
                                    response.msg,
                                    "我知道了"
                                )
                                safeShowDialog(dialog)
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showShort(e.message)
                    Log.e(TAG, e.message ?: e.toString())
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * authV2 runs on a new thread, and its result map goes back through mHandler; if it throws,
     * the progress dialog is closed and a toast with the error is posted to the UI thread.
     */
    internal fun alipayAuth(authInfo: String?) {
        val authRunnable = Runnable {
            try {
                val authTask = AuthTask(context.getActivity())
                val result = authTask.authV2(authInfo, true)

                val msg = Message.obtain()
                msg.what = SDKAUTHFLAG
                msg.obj = result
                mHandler.sendMessage(msg)
            } catch (e: Exception) {
                dismissDialogS()
                e.printStackTrace()
                PictureThreadUtils.runOnUiThread {
                    ToastUtils.showShort("支付宝授权失败：${e.message}")
                }
            }
        }

        Thread(authRunnable).start()
    }


    /**
     * Handler(Callback) takes the looper of the thread that constructs the dialog, so results from
     * the Alipay thread are handled there; the progress dialog is closed for every message.
     */
    private val mHandler = Handler(Handler.Callback { msg ->
        dismissDialogS()
        if (msg.what == SDKAUTHFLAG) {
            @Suppress("UNCHECKED_CAST")
            val authResult = msg.obj as Map<String, String>

            // 检查授权结果
            val resultStatus = authResult["resultStatus"]
            when (resultStatus) {
                "9000" -> {
                    // 授权成功，从result中提取授权码auth_code
                    val resultInfo = authResult["result"]

                    // 解析resultInfo获取auth_code
                    val authCode = resultInfo?.split("&")
                        ?.find { it.startsWith("auth_code=") }
                        ?.substringAfter("auth_code=")

                    // Example: result "success=true&auth_code=ab12&result_code=200" splits on "&",
                    // matches "auth_code=ab12" and gives "ab12". If no part starts with
                    // auth_code=, or result is missing, the value is null and only a toast is
                    // shown.
                    if (authCode != null) {
                        // 获取到授权码，发送到服务器进行绑定
                        getSaveCashBind(authCode, "ALIPAY")
                    } else {
                        ToastUtils.showShort("获取授权码失败")
                    }
                }

                "6001" -> {
                    // 授权取消
                    ToastUtils.showShort("授权已取消")
                }

                "6002" -> {
                    // 网络连接错误
                    ToastUtils.showShort("网络连接出错")
                }

                else -> {
                    // 其他错误
                    ToastUtils.showShort("授权失败: ${authResult["memo"]}")
                }
            }
        }
        // Returning true marks the message as fully handled by this callback.
        true
    })

}
