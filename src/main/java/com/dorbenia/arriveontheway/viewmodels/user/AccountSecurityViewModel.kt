/*
 * Backs an account-security screen by loading the user's profile and bound withdrawal accounts
 * over the network and exposing them as observable fields for data binding. Each click command
 * only fires a SingleLiveEvent, and the hosting view acts on it. getCashBind rebuilds the Alipay
 * and WeChat labels and ids from the server list, and getSaveCashBind and unbindCashBind both end
 * by calling it. The label text doubles as binding state, because the ali and wechat commands
 * compare it with 已绑定 to choose which event to fire.
 */
package com.dorbenia.arriveontheway.viewmodels.user

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.maskPhoneNumber
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.SaveBindThirdReq
import me.goldze.mvvmhabit.data.entity.TakingTypeEntity
import me.goldze.mvvmhabit.data.entity.UserInfoReq
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * 账号安全VM
 */
class AccountSecurityViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    /**
     * Passed with the application into NetworkingTools on every request here; it is nullable and
     * never assigned in this class.
     */
    var mContext: Context? = null
    /**
     * Filled from the profile response alongside phone, which only ever receives the masked form.
     */
    private var userPhoneStr = "" //真实手机号码
    var phone = ObservableField<String>("")
    /**
     * Holds 未绑定 or 已绑定, and aliOnClickCommand reads this text as the binding state.
     */
    var ali = ObservableField<String>("未绑定")
    var wechat = ObservableField<String>("未绑定")
    var isRealName = ObservableBoolean(false)
    /**
     * Id of the WeChat binding found by the last getCashBind, blank when unbound; it is the
     * payload of showWechatTrueEvent.
     */
    private var wechatId = ""
    private var aliId = ""
    /**
     * Read once at construction; getCashBind and getSaveCashBind re-read it before each request,
     * while getUserData uses this cached value.
     */
    var token: String = SharedUtil.newInstance(application).token
    /**
     * Last list parsed from the server; only getCashBind assigns and scans it.
     */
    private var takingTypeList: List<TakingTypeEntity> = ArrayList()
    /**
     * Cleared by the activity when the user confirms logging out.
     */
    var showLogoutDialog = true

    //封装一个界面发生改变的观察者
    val showRealNameEvent = SingleLiveEvent<Void>()
    val showAliTrueEvent = SingleLiveEvent<String>()
    val showAliFalseEvent = SingleLiveEvent<Void>()
    val showWechatTrueEvent = SingleLiveEvent<String>()
    val showWechatFalseEvent = SingleLiveEvent<Void>()
    val showLogoutDialogEvent = SingleLiveEvent<Void>()
    val changePhoneEvent = SingleLiveEvent<Void>()
    val setPswEvent = SingleLiveEvent<Void>()
    val cancelAccountEvent = SingleLiveEvent<Void>()

    //修改手机号
    val changePhoneOnClickCommand = BindingCommand<View>(BindingAction {
        changePhoneEvent.call()
    })

    //实名认证
    val realNameOnClickCommand = BindingCommand<View>(BindingAction {
        showRealNameEvent.call()
    })

    //绑定支付宝
    val aliOnClickCommand = BindingCommand<View>(BindingAction {
        // A null label compares as not equal, so anything other than the exact bound text opens
        // the unbound path.
        if (ali.get().equals("已绑定")) {
            // The id sent is whatever the last getCashBind recorded for the Alipay entry.
            showAliTrueEvent.postValue(aliId)
        } else {
            showAliFalseEvent.call()
        }
    })

    //绑定微信
    val wechatOnClickCommand = BindingCommand<View>(BindingAction {
        if (wechat.get().equals("已绑定")) {
            showWechatTrueEvent.postValue(wechatId)
        } else {
            showWechatFalseEvent.call()
        }
    })

    //设置密码
    val setPswOnClickCommand = BindingCommand<View>(BindingAction {
        setPswEvent.call()
    })

    //退出登录
    val logoutOnClickCommand = BindingCommand<View>(BindingAction {
        showLogoutDialogEvent.call()
    })

    //注销账号
    val cancelAccountOnClickCommand = BindingCommand<View>(BindingAction {
        cancelAccountEvent.call()
    })


    /**
     * 获取用户数据
     */
    fun getUserData() {
        // The loading dialog shown here is dismissed in both the success and the error callback.
        showDialog()
         NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
            RetrofitClient.getApiService(UserInfoReq::class.java).myInfo(
                token
            ),
            {
                dismissDialog()
                if (it.isSuccess) {
                    // Only the display field gets the masked number, and the raw mobile is kept
                    // separately on the next line.
                    phone.set(maskPhoneNumber(it.data.mobile))
                    userPhoneStr = it.data.mobile
                    // Real-name status is taken solely from whether idCard in the response is
                    // non-empty.
                    isRealName.set(it.data.idCard.isNotEmpty())
                } else {
                    ToastUtils.showShort(it.msg)
                }

            },
             {
                 dismissDialog() //隐藏加载动画
                 Log.e(TAG, it.message ?: it.toString())
                 ToastUtils.showShort(it.message)
             }
        )
    }

    /**
     * 获取绑定提现方式
     *
     */
    fun getCashBind() {
        // Refresh the token so a value saved after construction is the one sent.
        token = SharedUtil.newInstance(getApplication<Application>()).token
        NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
            RetrofitClient.getApiService().getCashBind(
                token
            ),
            {
                if (it.isSuccess) {
                    // Serialising data back to JSON and parsing it with a TypeToken turns the
                    // loosely typed payload into a typed list.
                    takingTypeList =
                        Gson().fromJson(Gson().toJson(it.data),
                            object : TypeToken<List<TakingTypeEntity>>() {}.type
                        )
                    if (takingTypeList.isEmpty()) {
                        ali.set("未绑定")
                        wechat.set("未绑定")
                    } else {
                        // Both sides are reset before the scan so a binding missing from the list
                        // shows as unbound; e.g. a list with only an ALIPAY entry leaves wechat
                        // 未绑定 and sets ali to 已绑定 with that entry's id.
                        ali.set("未绑定")
                        wechat.set("未绑定")
                        aliId = ""
                        wechatId = ""
                        // Entries of other types are ignored, and if two entries share a type the
                        // later one's id is kept.
                        for (item in takingTypeList) {
                            if (item.type == "WECHAT") { //微信
                                wechat.set("已绑定")
                                wechatId = item.id
                            } else if (item.type == "ALIPAY") { //阿里
                                ali.set("已绑定")
                                aliId = item.id

                            }
                        }
                    }

                } else {
                    ToastUtils.showShort(it.msg)
                }
            },
            {
                Log.e(TAG, it.message ?: it.toString())
                ToastUtils.showShort(it.message)
            }
        )
    }

    /**
     * 绑定
     *
     */
    fun getSaveCashBind(code: String?, type: String) {
        token = SharedUtil.newInstance(getApplication<Application>()).token
        val req = SaveBindThirdReq()
        req.code = code
        req.type = type
        NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
            RetrofitClient.getApiService().saveCashBind(
                token, req
            ),
            {
                if (it.isSuccess) {
                    // Refetches so labels and ids come from the server rather than being set
                    // locally from the request.
                    getCashBind()
                    ToastUtils.showShort("绑定成功")
                } else {
                    ToastUtils.showShort(it.msg)
                }
            },
            {
                Log.e(TAG, it.message ?: it.toString())
                ToastUtils.showShort(it.message)
            }
        )
    }

    /**
     * 微信解绑后: UnbindAccountDialog has removed the binding on the server.
     */
    fun unBindWechat() {
        // Uses the same WECHAT type string that getCashBind matches.
        unbindCashBind("WECHAT")
    }

    /**
     * 解绑后: marks type unbound and fetches the bindings again from the server.
     */
    fun unbindCashBind(type: String) {
        // Local state is cleared at once so the screen changes before the refetch; a type other
        // than WECHAT or ALIPAY changes nothing here but still triggers getCashBind.
        if (type == "WECHAT") {
            wechat.set("未绑定")
            wechatId = ""
        } else if (type == "ALIPAY") {
            ali.set("未绑定")
            aliId = ""
        }
        getCashBind()
    }
}
