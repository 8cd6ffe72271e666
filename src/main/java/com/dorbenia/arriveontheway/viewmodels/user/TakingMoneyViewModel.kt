/*
 * Backs a withdrawal screen through data-bound observable fields. It loads the wallet balance, the
 * withdrawal-limit text and the bound payout methods from the API, then submits a withdrawal that
 * carries an AES-encrypted pay password with an expiry time. When a WECHAT withdrawal succeeds, it
 * opens a WeChat merchant-transfer request and then starts a user survey. The takingType label is
 * written by getCashBind and read back by takingCash to choose the request type, so the bound
 * methods should be loaded before a withdrawal is submitted.
 */
package com.dorbenia.arriveontheway.viewmodels.user

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dorbenia.arriveontheway.utils.AESUtils
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.startUserSurvey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.TakingMoneyEntity
import me.goldze.mvvmhabit.data.entity.TakingMoneyMaxMinEntity
import me.goldze.mvvmhabit.data.entity.TakingMoneyReq
import me.goldze.mvvmhabit.data.entity.TakingTypeEntity
import me.goldze.mvvmhabit.data.entity.UserSurveyEntity
import me.goldze.mvvmhabit.data.entity.UserWalletEntity
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * Screen state lives in ObservableField and ObservableBoolean members for data binding, and
 * one-shot view requests go out through SingleLiveEvent fields.
 */
class TakingMoneyViewModel(application: Application) :
    BaseViewModel<BaseModel>(application) {
    @SuppressLint("StaticFieldLeak")
    var mContext: Context? = null
    /**
     * The token is read once, when the view model is built, and every request in this class uses
     * that stored value.
     */
    var token: String = SharedUtil.newInstance(application).token

    /**
     * Filled by walletCash in response order, and only index 1 is read, as the daily limit.
     * Entries are never cleared, so calling walletCash again appends a second set after the first.
     */
    val moneyMaxMin: MutableList<String> = ArrayList()

    /**
     * Stays an empty list until getCashBind succeeds, so a click on the type row before then posts
     * an empty list.
     */
    private var takingTypeList: List<TakingTypeEntity> = ArrayList()

    /**
     * 提现方式
     */
    var takingType = ObservableField("")

    /**
     * 提现金额
     */
    var takingMoney = ObservableField("")

    /**
     * 账户余额
     */
    var allMoney = ObservableField("0.00")

    /**
     * 最大提现金额
     */
    var moneyMax = ObservableField("1、每日可提现1次，提现额度限制2000元")

    /**
     * 提现按钮是否可用
     */
    var confirmButtonEnabled = ObservableBoolean(false)

    /**
     * Carries the bound methods to the view, which shows the choice. The view model only holds the
     * resulting label in takingType.
     */
    val showTakingTypeEvent: SingleLiveEvent<List<TakingTypeEntity>> = SingleLiveEvent<List<TakingTypeEntity>>()

    /**
     * Receives the survey entity that startUserSurvey returns after a successful withdrawal.
     */
    val showTakingMoneySurveyDialog: SingleLiveEvent<UserSurveyEntity> = SingleLiveEvent()

    //提现方式
    var takingTypeOnClickCommand: BindingCommand<View> =
        BindingCommand<View>(BindingAction {
            // postValue is used, so the list reaches observers on the main thread even if this
            // command runs elsewhere.
            showTakingTypeEvent.postValue(takingTypeList)
        })

    //全部按钮
    var allOnClickCommand: BindingCommand<View> =
        BindingCommand<View>(BindingAction { takingMoney.set(allMoney.get()) })


    /**
     * 展示账户余额
     */
    fun showUserWallet() {
        // The balance is shown only when the wallet reports that a pay password is set. Otherwise
        // allMoney keeps its previous value, "0.00" at first.
        NetworkingTools.newInstance(getApplication<Application>(), mContext)
            .handleObservableCode(
                RetrofitClient.getApiService(UserWalletEntity::class.java).userWallet(
                    token
                ),
                { result ->
                    val code = result.isSuccess
                    if (code) {
                        if (result.data.hasPayPass) {
                            //设置过支付密码
                            allMoney.set(result.data.balance)
                        }
                    } else {
                        // On a failed response the server message is shown, and allMoney is left
                        // unchanged.
                        ToastUtils.showShort(result.msg)
                    }
                },
                { throwable ->
                    Log.e(TAG, throwable.message ?: "")
                    ToastUtils.showShort(throwable.message)
                })
    }

    /**
     * 提现页面中间显示,提现最大最小额度用
     */
    fun walletCash() {
        // Requests the dictionary tree under the key "wallet_cash" and turns its entries into
        // limit values for the notice text.
        NetworkingTools.newInstance(
            getApplication<Application>(), mContext
        )
            .handleObservableCode(
                RetrofitClient.getApiService().dictValueTree("wallet_cash"),
                { result ->
                    if (result.isSuccess) {
                        // Converting result.data to JSON and back turns an untyped payload into a
                        // typed list of entities.
                        val takingMoneyMaxMinEntities: List<TakingMoneyMaxMinEntity> =
                            Gson().fromJson(
                                Gson().toJson(result.data),
                                object : TypeToken<List<TakingMoneyMaxMinEntity?>?>() {
                                }.type
                            )
                        for (i in takingMoneyMaxMinEntities.indices) {
                            val value: String = takingMoneyMaxMinEntities[i].value
                            moneyMaxMin.add(value)
                        }
                        // At least two values are needed. For example, values "100" and "5000"
                        // give the notice "…提现额度限制5000元"; with fewer values, the default 2000 text
                        // remains.
                        if (moneyMaxMin.size > 1) {
                            moneyMax.set("1、每日可提现1次，提现额度限制" + moneyMaxMin[1] + "元")
                        }
                    } else {
                        ToastUtils.showShort(result.msg)
                    }
                },
                { throwable ->
                    Log.e(TAG, throwable.message ?: "")
                    ToastUtils.showShort(throwable.message)
                })
    }

    /**
     * 获取绑定提现方式
     */
    fun getCashBind() {
        NetworkingTools.newInstance(
            getApplication<Application>(), mContext
        ).handleObservableCode(
            RetrofitClient.getApiService().getCashBind(
                token
            ),
            { result ->
                if (result.isSuccess) {
                    // Uses the same JSON round trip as walletCash, and the result replaces
                    // takingTypeList entirely.
                    takingTypeList = Gson().fromJson(
                        Gson().toJson(result.data),
                        object : TypeToken<List<TakingTypeEntity?>?>() {
                        }.type
                    )
                    // With no bindings the label is "未绑定". With one binding the label follows its
                    // type, and an unknown type leaves the earlier label in place. With two or
                    // more bindings the WeChat label is chosen.
                    if (takingTypeList.isEmpty()) {
                        takingType.set("未绑定")
                    } else if (takingTypeList.size == 1) {
                        for (takingTypeEntity in takingTypeList) {
                            if (takingTypeEntity.type == "WECHAT") {
                                takingType.set("微信")
                            } else if (takingTypeEntity.type == "ALIPAY") {
                                takingType.set("支付宝")
                            }
                        }
                    } else {
                        takingType.set("微信")
                    }
                } else {
                    ToastUtils.showShort(result.msg)
                }
            },
            { throwable ->
                Log.e(TAG, throwable.message ?: "")
                ToastUtils.showShort(throwable.message)
            })
    }

    /**
     * 提现
     */
    fun takingCash(payPass: String?) {
        val entity = TakingMoneyEntity()
        entity.cash = takingMoney.get()
        // The display label is mapped back to an API code. "未绑定", or any other label, leaves
        // entity.type unset.
        val type = takingType.get()
        if (type != null) {
            when (type) {
                "微信" -> entity.type = "WECHAT"
                "支付宝" -> entity.type = "ALIPAY"
            }
        }
        // The expiry is three minutes ahead. For example, a current time of 1000000 ms gives
        // validTime "1180000".
        val validTime = (System.currentTimeMillis() + 60 * 3 * 1000).toString()
        val secret = EncryptPayPass(payPass, validTime)
        // The pay password and its expiry are serialized together as JSON, and AESUtils encrypts
        // that JSON before it is sent.
        entity.encryptPayPass = AESUtils.encrypt(Gson().toJson(secret))
        NetworkingTools.newInstance(
            getApplication<Application>(), mContext
        ).handleObservableCode(
            RetrofitClient.getApiService(TakingMoneyReq::class.java).cash(
                token,
                entity
            ),
            { result ->
                if (result.isSuccess) {
                    // Reads the type chosen before the request, so a response cannot change which
                    // branch runs.
                    val payType = entity.type
                    if (payType == "WECHAT") {
                        val api = WXAPIFactory.createWXAPI(
                            getApplication<Application>(),
                            "YOUR_WECHAT_APP_ID",
                            false
                        )
                        // 需要微信 8.0.45 及以上版本
                        if (api.wxAppSupportAPI >= 671092037) {
                            val req = WXOpenBusinessView.Req()
                            val miniType: String
                            val appId = "YOUR_WECHAT_APP_ID"
                            val merchantId = "YOUR_MERCHANT_ID"
                            val query =
                                result.data.wxPackageInfo
                            // Despite its name, miniType holds the URL-encoded merchant id. It
                            // becomes the mchId parameter.
                            miniType =
                                URLEncoder.encode(
                                    merchantId,
                                    StandardCharsets.UTF_8.toString()
                                )
                            val miniAppId =
                                URLEncoder.encode(appId, StandardCharsets.UTF_8.toString())
                            val miniPath =
                                URLEncoder.encode(
                                    query,
                                    StandardCharsets.UTF_8.toString()
                                )
                            req.businessType = "requestMerchantTransfer"
                            // The query carries three UTF-8 URL-encoded parameters: mchId, appId,
                            // and package, which holds wxPackageInfo from the response.
                            req.query = "mchId=$miniType&appId=$miniAppId&package=$miniPath"
                            // sendReq returning false only adds a toast, and the success handling
                            // below still runs.
                            if (!api.sendReq(req)) {
                                ToastUtils.showShort("跳转微信失败，请稍后再试")
                            }
                        } else {
                            ToastUtils.showShort("您的微信版本过低，请升级到最新版本(8.0.45及以上)以使用此功能")
                        }
                    }
                    // Runs for every successful response, whatever the type and whatever the
                    // outcome of the WeChat step.
                    ToastUtils.showShort("提现成功")
                    takingMoney.set("")
                    // Starts the survey only after the amount field is cleared.
                    takeMoneySurvey()
                } else {
                    ToastUtils.showShort(result.msg)
                }
            },
            { throwable ->
                Log.e(TAG, throwable.message ?: "")
                ToastUtils.showShort(throwable.message)
            })
    }

    private fun takeMoneySurvey() {
        // Passes 5 to startUserSurvey. The first callback forwards the returned entity with
        // setValue, which LiveData allows only on the main thread.
        startUserSurvey(getApplication<Application>(), mContext, token, 5,
            {
                showTakingMoneySurveyDialog.setValue(it)
            }, {})
    }

    /**
     * Gson serializes the two fields of this class into the payload that takingCash encrypts.
     */
    class EncryptPayPass(var payPass: String?,
        var validTime: String
    )
}
