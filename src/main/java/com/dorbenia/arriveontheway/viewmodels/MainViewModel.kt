/*
 * Turns order and trip identifiers into screen navigation and logs the user into the chat service.
 * Each lookup method shows the progress dialog and requests one record with the stored token
 * through NetworkingTools and RetrofitClient. It dismisses the dialog in either callback, then
 * opens an activity chosen by the returned state code and passes the ids in a Bundle.
 * getEaseMobToken saves chat credentials that loginEM then reads back, and a successful login
 * updates the chat profile, registers a push token where supported, opens MainActivity and
 * finishes. The caller must set sharedUtil, mContext and token before these methods run, because
 * the code dereferences or sends them without other checks.
 */
package com.dorbenia.arriveontheway.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.dorbenia.arriveontheway.dialog.ViolationDialog
import com.dorbenia.arriveontheway.ui.MainActivity
import com.dorbenia.arriveontheway.ui.order.AwaitingPickupActivity
import com.dorbenia.arriveontheway.ui.order.CancelOrderActivity
import com.dorbenia.arriveontheway.ui.order.CancelPayOrderActivity
import com.dorbenia.arriveontheway.ui.order.PendingOrdersActivity
import com.dorbenia.arriveontheway.ui.order.PendingPaymentActivity
import com.dorbenia.arriveontheway.ui.travel.CheckAndReceivingOrderActivity
import com.dorbenia.arriveontheway.ui.travel.CheckOrderStateActivity
import com.dorbenia.arriveontheway.ui.travel.HisTravelDataActivity
import com.dorbenia.arriveontheway.ui.travel.TravelDetailActivity
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.hihonor.push.sdk.HonorPushCallback
import com.hihonor.push.sdk.HonorPushClient
import com.hyphenate.EMCallBack
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMUserInfo
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.data.entity.CheckOrderStateEntity
import me.goldze.mvvmhabit.data.entity.ImUserInfoEntity
import me.goldze.mvvmhabit.data.entity.LastViolationEntity
import me.goldze.mvvmhabit.data.entity.StartOrderDetailsEntity
import me.goldze.mvvmhabit.data.entity.TravelDetailInfoEntity
import me.goldze.mvvmhabit.data.entity.TravelFindOrderEntity
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * The class keeps a Context in mContext, which lint flags as a possible leak; this annotation
 * silences that warning for the whole class.
 */
@SuppressLint("StaticFieldLeak")
class MainViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    /**
     * Must be set before getEaseMobToken or loginEM runs; both use !! on it and throw if it is
     * still null.
     */
    var sharedUtil: SharedUtil? = null
    /**
     * NetworkingTools, the Honor push support check and ViolationDialog all receive this value;
     * getLastViolation dereferences it with !!, so it must be non-null there.
     */
    var mContext: Context? = null

    /**
     * Holds the last code fetched by getOrderDetails or getCheckAndReceivingOrder;
     * getOrderTravelDetails uses its own local and leaves this field unchanged.
     */
    var orderState = 0
    /**
     * Sent as the first argument of each request here except getEaseMobToken, which reads
     * sharedUtil.token instead; getLastViolation compares it to the literal "Bearer null" before
     * sending.
     */
    var token = "";

    //根据订单号获取订单详情
    fun getOrderDetails(orderNo: String) {
        // Each showDialog here is matched by dismissDialog at the start of both the success and
        // the error callback, so the dialog closes whatever the outcome.
        showDialog()
        NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
            RetrofitClient.getApiService(StartOrderDetailsEntity::class.java)
                .orderDetailsStart(token, orderNo),
            { result ->
                dismissDialog()
                // When the response is not a success, the dialog closes and nothing else happens,
                // with no toast and no navigation.
                if (result.isSuccess) {
                    val bundle = Bundle()
                    // The response's id, not the orderNo argument, goes into the bundle; for
                    // example code 3 opens AwaitingPickupActivity with state 3 and that id.
                    orderState = result.data.orderState
                    bundle.putString("orderNo", result.data.id)
                    // The when has no else branch, so a code outside 0 to 7, 9 and 10, such as 8,
                    // opens no screen.
                    when (orderState) {
                        0 -> {
                            startActivity(PendingPaymentActivity::class.java, bundle)
                        }
                        1 -> {
                            startActivity(PendingOrdersActivity::class.java, bundle)
                        }
                        2 -> {
                            // Codes 2, 3 and 4 all open AwaitingPickupActivity, and each passes
                            // its own code under the key "state".
                            bundle.putInt("state", 2)
                            startActivity(AwaitingPickupActivity::class.java,bundle)
                        }
                        3 -> {
                            bundle.putInt("state", 3)
                            startActivity(AwaitingPickupActivity::class.java,bundle)
                        }
                        4 -> {
                            bundle.putInt("state", 4)
                            startActivity(AwaitingPickupActivity::class.java,bundle)
                        }
                        5 -> {
                            // CancelPayOrderActivity and CancelOrderActivity read the code under
                            // "stateInt", not "state".
                            bundle.putInt("stateInt", 5)
                            startActivity(CancelPayOrderActivity::class.java, bundle)
                        }
                        6 -> {
                            bundle.putInt("stateInt", 6)
                            startActivity(CancelPayOrderActivity::class.java, bundle)
                        }
                        9 -> {
                            // Code 9 is passed as 5, so AwaitingPickupActivity receives state 5
                            // for it, even though code 5 itself goes to CancelPayOrderActivity.
                            bundle.putInt("state", 5)
                            startActivity(AwaitingPickupActivity::class.java,bundle)
                        }
                        // Codes 7 and 10 share one screen and pass the raw code, so that screen
                        // can tell them apart.
                        7, 10-> {
                            bundle.putInt("stateInt", orderState)
                            startActivity(CancelOrderActivity::class.java,bundle)
                        }
                    }
                }
            },
            { throwable ->
                dismissDialog()
                // Logs the message, or the whole throwable when the message is null, then shows
                // the message as a short toast.
                Log.e(TAG, throwable.message ?: throwable.toString())
                ToastUtils.showShort(throwable.message)
            }
        )
    }

    //核对订单状态，仍为1时进入接单界面，否则提示刷新
    fun getCheckAndReceivingOrder(orderNo: String, travelNo: String) {
        showDialog()
        NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
            RetrofitClient.getApiService(TravelFindOrderEntity::class.java)
                .findOrderListDetail(token, orderNo, travelNo),
            { result ->
                dismissDialog()
                if (result.isSuccess) {
                    val bundle = Bundle()
                    orderState = result.data.orderState
                    // Only code 1 continues to CheckAndReceivingOrderActivity; any other code
                    // shows a toast asking the user to go back and refresh, and no screen opens.
                    if (orderState == 1) {
                        // Unlike the other lookups, this passes the caller's orderNo and travelNo
                        // rather than ids taken from the response.
                        bundle.putString("orderNo", orderNo)
                        bundle.putString("travelNo", travelNo)
                        startActivity(CheckAndReceivingOrderActivity::class.java, bundle)
                    } else {
                        ToastUtils.showShort("订单状态已更新，请返回刷新")
                    }
                }
            },
            { throwable ->
                dismissDialog()
                Log.e(TAG, throwable.message ?: throwable.toString())
                ToastUtils.showShort(throwable.message)
            }
        )
    }

    //根据订单号关联行程获取订单详情
    fun getOrderTravelDetails(orderNo: String) {
        showDialog()
        NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
            RetrofitClient.getApiService(StartOrderDetailsEntity::class.java)
                .orderDetailsStart(token, orderNo),
            { result ->
                dismissDialog()
                if (result.isSuccess) {
                    val bundle = Bundle()
                    // This local shadows the field; the branches below match getOrderDetails code
                    // for code, for example 9 becomes state 5 on AwaitingPickupActivity.
                    val orderState = result.data.orderState
                    bundle.putString("orderNo", result.data.id)
                    when (orderState) {
                        0 -> {
                            //待支付
                            startActivity(PendingPaymentActivity::class.java, bundle)
                        }
                        1 -> {
                            //待接单
                            startActivity(PendingOrdersActivity::class.java, bundle)
                        }
                        2 -> {
                            bundle.putInt("state", 2)
                            startActivity(AwaitingPickupActivity::class.java,bundle)
                        }
                        3 -> {
                            bundle.putInt("state", 3)
                            startActivity(AwaitingPickupActivity::class.java,bundle)
                        }
                        4 -> {
                            bundle.putInt("state", 4)
                            startActivity(AwaitingPickupActivity::class.java,bundle)
                        }
                        5 -> {
                            bundle.putInt("stateInt", 5)
                            startActivity(CancelPayOrderActivity::class.java, bundle)
                        }
                        6 -> {
                            bundle.putInt("stateInt", 6)
                            startActivity(CancelPayOrderActivity::class.java, bundle)
                        }
                        9 -> {
                            bundle.putInt("state", 5)
                            startActivity(AwaitingPickupActivity::class.java,bundle)
                        }
                        7, 10-> {
                            bundle.putInt("stateInt", orderState)
                            startActivity(CancelOrderActivity::class.java,bundle)
                        }
                    }
                }
            },
            { throwable ->
                dismissDialog()
                Log.e(TAG, throwable.message ?: throwable.toString())
                ToastUtils.showShort(throwable.message)
            }
        )
    }

    //通过行程号 进入当前订单状态界面查看
    fun getTravelOrderDetails(orderNo: String) {
        showDialog()
        NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
            RetrofitClient.getApiService(CheckOrderStateEntity::class.java)
                .travelOrderDetails(token, orderNo),
            { result ->
                dismissDialog()
                if (result.isSuccess) {
                    // Every successful response opens CheckOrderStateActivity with stateInt set,
                    // but only codes 2, 3, 4 and 9 add a title; any other code opens the screen
                    // without one.
                    val orderSate = result.data.orderState
                    val bundle = Bundle();
                    bundle.putString("orderNo", result.data.id)
                    bundle.putInt("stateInt", orderSate);
                    when (orderSate) {
                        2 -> {
                            // For code 2 the title depends on the nested trip: travelState 0 picks
                            // one text, and any other value picks the second.
                            if(result.data.travelInfo.travelState==0){
                                bundle.putString("title", "行程暂未开始");
                            }else{
                                bundle.putString("title", "正在前往取货");
                            }
                        }
                        3 -> {
//                            正在运输中
                            bundle.putString("title", "正在运输中");
                        }
                        4 -> {
                            bundle.putString("title", "货物已送达")
                        }
                        9 -> {
                            bundle.putString("title", "订单已顺利完成");
                        }
                    }
                    startActivity(CheckOrderStateActivity::class.java, bundle)
                }
            },
            { throwable ->
                dismissDialog()
                Log.e(TAG, throwable.message ?: throwable.toString())
                ToastUtils.showShort(throwable.message)
            }
        )
    }

    //行程详情：状态0、1进入行程详情，2、3进入历史行程
    fun getTravelDetail(travelId: String?) {
        showDialog()
        NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
            RetrofitClient.getApiService(TravelDetailInfoEntity::class.java)
                .travelDetail(token, travelId, ""),
            { result ->
                dismissDialog()
                if (result.isSuccess) {
                    var travelDetail: TravelDetailInfoEntity? = result.data

                    // A success with a null body opens nothing; the later !! cannot fail, because
                    // this check and the local var rule out null.
                    if (travelDetail != null) {
                        val bundle = Bundle()
                        // travelState 0 or 1 opens TravelDetailActivity and 2 or 3 opens
                        // HisTravelDataActivity; any other value opens neither.
                        when (travelDetail!!.travelState) {
                            0, 1 -> {
                                bundle.putString("travelNo", travelId)
                                startActivity(TravelDetailActivity::class.java, bundle)
                            }
                            2, 3 -> {
                                bundle.putString("travelId", travelId);
                                startActivity(HisTravelDataActivity::class.java, bundle);
                            }
                        }
                    }
                }
            },
            { throwable ->
                dismissDialog()
                Log.e(TAG, throwable.message ?: throwable.toString())
                ToastUtils.showShort(throwable.message)
            }
        )
    }

    //查看违规记录，有违规时提示去申诉
    fun getLastViolation() {
        // No dialog is shown here, and a failed request is only logged, so the check runs quietly
        // in the background.
        if (token != "Bearer null") {
            NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
                RetrofitClient.getApiService(LastViolationEntity::class.java).getLastViolation(token),
                { result ->
                    if (result.isSuccess && result.data.violationTime.isNotEmpty()) {
                        ViolationDialog(mContext!!, "您于${result.data.violationTime}有一条违规记录，如有异议可申诉").show()
                    }
                },
                { throwable -> Log.e(TAG, throwable.message ?: throwable.toString()) }
            )
        }
    }

    //获取环信token
    fun getEaseMobToken() {
        // This local shadows the token field, so the request uses the value stored in sharedUtil
        // even when the field holds something else.
        val token = sharedUtil!!.token
        if (token != "Bearer null") {
            NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
                RetrofitClient.getApiService(ImUserInfoEntity::class.java).getEaseMobToken(token),
                { result ->
                    if (result.isSuccess) {
                        //保存环信用户信息后登录环信
                        sharedUtil!!.saveImUserInfo(result.data)
                        // loginEM reads the chat access token back from sharedUtil, so
                        // saveImUserInfo must run before it.
                        loginEM()
                    }
                },
                { throwable ->
                    dismissDialog()
                    Log.e(TAG, "环信" + throwable.message)
                    ToastUtils.showShort(throwable.message)
                }
            )
        }
    }

    //环信账号登录
    private fun loginEM() {
        // Logs in with the app user's id and the accessToken that getEaseMobToken saved; if
        // getImUserInfo returns no saved data, the login has no token to use.
        val id = sharedUtil!!.getUserInfo().id
        val accessToken = sharedUtil!!.getImUserInfo().accessToken
        EMClient.getInstance().loginWithToken(
            id,
            accessToken,
            object : EMCallBack {
                // On login success this pushes the app nickname and avatar into the chat profile,
                // and only that update's callbacks go on to navigation.
                override fun onSuccess() {
                    // 登录成功
                    val info2 = EMUserInfo()
                    info2.userId = EMClient.getInstance().currentUser
                    info2.nickname = sharedUtil!!.getUserInfo().nickName
                    info2.avatarUrl = sharedUtil!!.getUserInfo().avatar
                    EMClient.getInstance().userInfoManager().updateOwnInfo(
                        info2,
                        object : EMValueCallBack<String?> {
                            override fun onSuccess(value: String?) {
                                // The push token arrives asynchronously and is sent to the chat
                                // server only when the device supports Honor push; navigation
                                // below runs without waiting for it, and a token failure is
                                // ignored.
                                if (HonorPushClient.getInstance()
                                        .checkSupportHonorPush(mContext)
                                ) {
                                    HonorPushClient.getInstance()
                                        .getPushToken(object : HonorPushCallback<String> {
                                            override fun onSuccess(token: String) {
                                                // 将荣耀推送token上传到环信服务器
                                                EMClient.getInstance()
                                                    .sendHonorPushTokenToServer(token)
                                            }

                                            override fun onFailure(
                                                errorCode: Int,
                                                errorString: String,
                                            ) {
                                                // 获取荣耀推送token失败，忽略
                                            }
                                        })
                                }
                                ToastUtils.showShort("登录成功")
                                // MainActivity opens once the login succeeds. If the profile
                                // update fails, onError below still opens it, since the user is
                                // already logged in.
                                startActivity(MainActivity::class.java)
                                // Closes the screen bound to this view model, so going back does
                                // not return to the login flow.
                                finish()
                            }

                            // Ends the same way as onSuccess, with the same toast, MainActivity
                            // and finish, but skips the push token registration.
                            override fun onError(error: Int, errorMsg: String) {
                                Log.e(TAG, "updateOwnInfo onError: $error, $errorMsg")
                                ToastUtils.showShort("登录成功")
                                startActivity(MainActivity::class.java)
                                finish()
                            }
                        },
                    )
                }

                // A failed chat login is only logged; no toast is shown, no screen opens, and the
                // user stays on the current screen.
                override fun onError(code: Int, error: String) {
                    // 登录失败
                    Log.e(TAG, "loginEM onError: $code, $error"
                    )
                }
            },
        )
    }
}
