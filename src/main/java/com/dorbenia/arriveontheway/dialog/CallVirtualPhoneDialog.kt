/*
 * Bottom-sheet dialog that offers two call targets for one order and travel. Picking a target ends
 * in a phone call after three requests run in turn. Each tap closes the sheet and calls chatBind
 * with callType 1 or 2. Its result goes to isCanContact, which calls bindPrivacyTel only when the
 * server reports the channel open. That request returns a number, which makeCall dials. The shared
 * loading dialog is shown before the first two requests and hidden in their callbacks. Any failed
 * response or error stops the chain with a toast and a log entry.
 */
package com.dorbenia.arriveontheway.dialog

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.dismissDialogS
import com.dorbenia.arriveontheway.utils.getActivity
import com.dorbenia.arriveontheway.utils.showDialogS
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import me.goldze.mvvmhabit.data.entity.BindPrivacyTelEntity
import me.goldze.mvvmhabit.data.entity.BindPrivacyTelReq
import me.goldze.mvvmhabit.data.entity.CallChatBindEntity
import me.goldze.mvvmhabit.data.entity.CallChatBindReq
import me.goldze.mvvmhabit.data.entity.OneBDataEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.permission.OnPermission
import me.goldze.mvvmhabit.permission.PermissionUtils
import me.goldze.mvvmhabit.permission.XXPermissions
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * @description 选择拨打电话
 */
class CallVirtualPhoneDialog(
    context: Context,
    val orderId: String,
    val travelId: String
) : BottomSheetDialog(context, R.style.RoundedBottomSheetDialog) {

    /**
     * The views are looked up lazily, so they resolve only after init has set the content view.
     * Each may be null if the layout lacks the id.
     */
    private val tvCallPickup by lazy {
        findViewById<TextView>(R.id.tvCallPickup)
    }
    private val tvCallReceive by lazy {
        findViewById<TextView>(R.id.tvCallReceive)
    }

    private val tvCancel by lazy {
        findViewById<TextView>(R.id.tvCancel)
    }

    /**
     * setContentView must run before initView, because initView's first access to the lazy views
     * calls findViewById.
     */
    init {
        setContentView(R.layout.dialog_show_call)
        initView()
    }

    // 初始化布局控件
    private fun initView() {


        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.attributes?.windowAnimations = R.style.BottomSheetAnimation
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            val params = attributes
            params?.let {
                // 设置距离底部的距离
                val margin = context.resources.getDimensionPixelSize(R.dimen.dp_60)
                it.gravity = Gravity.BOTTOM
                // With bottom gravity, y is an offset up from the bottom edge, so the sheet sits
                // dp_60 pixels above it.
                it.y = margin
            }
            attributes = params
        }

        // Full screen width, with the height fitted to the content.
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        tvCancel?.setOnClickListener { dismiss() }

        //点击拨打接单人
        tvCallPickup!!.setOnClickListener {
            // callType is not part of the bind request. It is carried through isCanContact to
            // bindPrivacyTel, where it is sent.
            chatBind(orderId, travelId,1)
            // The sheet closes at once, but the requests keep running and their callbacks still
            // use this dialog's context.
            dismiss()
        }

        //点击拨打发单人
        tvCallReceive!!.setOnClickListener {
            chatBind(orderId, travelId,2)
            dismiss()
        }
    }


    /**
     * First step: binds the order and travel on the server. On success it passes the returned
     * entity and callType on to isCanContact.
     */
    private fun chatBind(
        orderId: String,
        travelId: String,
        callType: Int
    ) {

        showDialogS(context, "请稍等")

        // The token is read from shared storage and sent as the first argument of each request in
        // the chain.
        val token = SharedUtil.newInstance(context).token

        val params = CallChatBindReq().apply {
            this.orderId = orderId
            this.travelId = travelId
        }
        RetrofitClient.getApiService(CallChatBindEntity::class.java)
            .chatBind(token, params)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(object : Observer<Any> {
                // On a network or transformed error the chain stops here. The message is shown as
                // a toast and logged.
                override fun onError(e: Throwable) {
                    dismissDialogS()
                    ToastUtils.showShort(e.message)
                    Log.e(TAG, e.message ?: e.toString())
                }

                // Set by onNext so that onComplete hides the loading dialog only when no item
                // arrived. When an item arrives, onNext has already hidden it before isCanContact
                // shows it again.
                private var received = false

                override fun onComplete() {
                    if (!received) {
                        dismissDialogS()
                    }
                }

                override fun onNext(response: Any) {
                    received = true
                    dismissDialogS()
                    // This is an unchecked cast: only the BaseResponse type is checked at runtime,
                    // so any other emitted type throws here.
                    response as BaseResponse<CallChatBindEntity>
                    if (response.isSuccess) {

                        isCanContact(token, response.data, callType)
                    } else {
                        ToastUtils.showShort(response.msg)
                        Log.e(TAG, response.msg)
                    }
                }

                override fun onSubscribe(d: Disposable) {}
            })
    }

    /**
     * Second step: asks whether userIdA and userIdB from the bind result may contact each other.
     * If isData is true it goes on to bindPrivacyTel; if false it shows a channel-closed toast.
     */
    private fun isCanContact(
        token: String,
        data: CallChatBindEntity,
        callType: Int
    ) {

        showDialogS(context, "请稍等")

        RetrofitClient.getApiService(OneBDataEntity::class.java)
            .canContact(token, data.userIdA, data.userIdB)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(object : Observer<Any> {
                override fun onError(e: Throwable) {
                    dismissDialogS()
                    ToastUtils.showShort(e.message)
                    Log.e(TAG, e.message ?: e.toString())
                }

                // Hides the loading dialog whether or not onNext already did.
                override fun onComplete() {
                    dismissDialogS()
                }

                override fun onNext(response: Any) {
                    dismissDialogS()
                    response as BaseResponse<OneBDataEntity>
                    if (response.isSuccess) {

                        if (response.data.isData) {
                            bindPrivacyTel(data, callType)
                        } else {
                            ToastUtils.showShort("当前联系通道已关闭")
                        }
                    } else {
                        ToastUtils.showShort(response.msg)
                        Log.e(TAG, response.msg)
                    }
                }

                override fun onSubscribe(d: Disposable) {}
            })
    }

    /**
     * Final step: requests a middle number for the order and travel taken from the bind result,
     * not from the constructor values. It sends the chosen callType and then dials the number.
     */
    private fun bindPrivacyTel(
        data: CallChatBindEntity,
        callType: Int
    ) {
        // The token is read again here rather than passed in from isCanContact.
        val token = SharedUtil.newInstance(context).token

        val params = BindPrivacyTelReq().apply {
            this.callType = callType
            this.orderId = data.orderId
            this.travelId = data.travelId
        }

        RetrofitClient.getApiService(BindPrivacyTelEntity::class.java)
            .bindPrivacyTel(token, params)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(object : Observer<Any> {
                override fun onError(e: Throwable) {

                    dismissDialogS()
                    ToastUtils.showShort(e.message)
                    Log.e(TAG, e.message ?: e.toString())
                }

                override fun onComplete() {
                    dismissDialogS()
                }

                override fun onNext(response: Any) {

                    dismissDialogS()
                    response as BaseResponse<BindPrivacyTelEntity>
                    if (response.isSuccess) {

                        // For example, a middleNumber of 12345 becomes tel:12345.
                        val callStr = "tel:${response.data.middleNumber}"

                        // If CALL_PHONE is already held, it dials directly. Otherwise it asks for
                        // the permission and dials only from the granted callback, and a denial
                        // only shows a toast.
                        if (PermissionUtils.isPermissionGranted(context, Manifest.permission.CALL_PHONE)) {
                            makeCall(callStr)
                        } else {
                            XXPermissions.with(context.getActivity())
                                .permission(Manifest.permission.CALL_PHONE)
                                .request(object : OnPermission {
                                    override fun hasPermission(granted: MutableList<String>, isAll: Boolean) {
                                        // 权限被授予
                                        makeCall(callStr)
                                    }

                                    override fun noPermission(denied: MutableList<String>, quick: Boolean) {
                                        // 权限被拒绝
                                        ToastUtils.showShort("拨打电话权限被拒绝")
                                    }
                                })
                        }


                    } else {
                        ToastUtils.showShort(response.msg)
                        Log.e(TAG, response.msg)
                    }
                }

                override fun onSubscribe(d: Disposable) {}
            })
    }


    /**
     * ACTION_CALL needs CALL_PHONE. If no activity resolves the intent, a toast is shown instead
     * of starting it.
     */
    internal fun makeCall(callStr: String) {
        val callIntent = Intent(Intent.ACTION_CALL)
        callIntent.data = Uri.parse(callStr)
        if (callIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(callIntent)
        } else {
            ToastUtils.showShort("无法拨打电话，请检查权限设置")
        }
    }


}
