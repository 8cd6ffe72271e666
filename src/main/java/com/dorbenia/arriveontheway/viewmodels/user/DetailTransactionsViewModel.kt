/*
 * Loads one transaction's details from the server and exposes them as bindable text fields and
 * visibility flags. It also lets the user open a WeChat business view to confirm a pending
 * transfer. The view sets mContext and id, then calls detailTransactions. Its success callback
 * stores the response in detailTransactionsReq and fills the fields according to the transaction
 * type. btnConfirmOnClick later reads wxPackageInfo from that stored response, so it belongs after
 * a successful load, which is also the only path that turns takingMoney on.
 */
package com.dorbenia.arriveontheway.viewmodels.user

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.DetailTransactionsReq
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * Each text field pairs with a Bo flag of the same stem that the layout can use to show or hide
 * that row.
 */
class DetailTransactionsViewModel(
    application: Application
) : BaseViewModel<BaseModel?>(application) {
    /**
     * Passed to NetworkingTools along with the application; stays null unless the view assigns it.
     */
    var mContext: Context? = null

    //用于获取传递过来的id
    var id = ""
    /**
     * Read once when the view model is created, so a token saved later is not seen by this
     * instance.
     */
    var token: String = SharedUtil.newInstance(application).token
    /**
     * Starts as a freshly constructed object and is replaced by the server data on each successful
     * load.
     */
    var detailTransactionsReq = DetailTransactionsReq()
    var title = ObservableField("")
    var moeny = ObservableField("")
    var dangqianzhuangtai = ObservableField("")
    var zhifufangshi = ObservableField("")
    var tixianfangshi = ObservableField("")
    var jiaoyidanhao = ObservableField("")
    var zhuanrushijian = ObservableField("")
    var zhifushijian = ObservableField("")
    var tuikuanfangshi = ObservableField("")
    var tuikuandanhao = ObservableField("")
    var tuikuanshijian = ObservableField("")
    /**
     * Row label for dingdanbianhao; only the transfer-in case can switch it to the trip-number
     * label.
     */
    var tvDDBH = ObservableField("订单编号")
    var dingdanbianhao = ObservableField("")
    var dangqianzhuangtaiBo = ObservableBoolean(false)
    var zhifufangshiBo = ObservableBoolean(false)
    var tixianfangshiBo = ObservableBoolean(false)
    var jiaoyidanhaoBo = ObservableBoolean(false)
    var zhuanrushijianBo = ObservableBoolean(false)
    var zhifushijianBo = ObservableBoolean(false)
    var tuikuanfangshiBo = ObservableBoolean(false)
    var tuikuandanhaoBo = ObservableBoolean(false)
    var tuikuanshijianBo = ObservableBoolean(false)
    var dingdanbianhaoBo = ObservableBoolean(false)

    /**
     * 是否显示立即提现
     */
    var takingMoney = ObservableBoolean(false)
    /**
     * Fired only when WeChat accepted the request, so the view can react after the jump.
     */
    val wechatOpenedEvent: SingleLiveEvent<Void> = SingleLiveEvent()

    //提交按钮点击事件
    var btnConfirmOnClickCommand: BindingCommand<View> =
        BindingCommand<View>(BindingAction {
            btnConfirmOnClick()
        })

    /*
    * 获取交易明细
    * */
    fun detailTransactions() {
        // The dialog is dismissed in both the success and the error callback, so every finished
        // request closes it.
        showDialog()
        NetworkingTools.newInstance(
            getApplication<Application>(), mContext
        ).handleObservableCode(
            RetrofitClient.getApiService(DetailTransactionsReq::class.java)
                .detailTransactions(
                    token, id
                ), { result ->
                dismissDialog()
                if (result.isSuccess) {
                    // The whole response is kept because btnConfirmOnClick later reads
                    // wxPackageInfo from it.
                    detailTransactionsReq = result.data!!
                    title.set(detailTransactionsReq.title)
                    //数据渲染
                    dangqianzhuangtaiBo.set(true)
                    // A type other than 1, 2 or 3 updates only the title and the status row flag,
                    // leaving the status text unchanged.
                    when (detailTransactionsReq.type) {
                        //支付
                        1 -> {
                            moeny.set("-￥" + detailTransactionsReq.amount)
                            // State 0 means success; any other value is shown as failure.
                            dangqianzhuangtai.set(if (detailTransactionsReq.state == 0) "支付成功" else "支付失败")
                            zhifufangshiBo.set(true)
                            // An unmatched payType leaves zhifufangshi at its previous value while
                            // its row is still shown.
                            when (detailTransactionsReq.payType) {
                                "WECHAT" -> zhifufangshi.set("微信支付")
                                "ALIPAY" -> zhifufangshi.set("支付宝支付")
                                "WALLET" -> zhifufangshi.set("钱包支付")
                            }
                            jiaoyidanhaoBo.set(true)
                            jiaoyidanhao.set(detailTransactionsReq.id)
                            zhifushijianBo.set(true)
                            zhifushijian.set(detailTransactionsReq.createTime)
                            dingdanbianhaoBo.set(true)
                            dingdanbianhao.set(detailTransactionsReq.orderId)
                        }
                        //转入
                        2 -> {
                            moeny.set("+￥" + detailTransactionsReq.amount)
                            dangqianzhuangtai.set(if (detailTransactionsReq.state == 0) "成功" else "失败")
                            jiaoyidanhaoBo.set(true)
                            jiaoyidanhao.set(detailTransactionsReq.id)
                            zhuanrushijianBo.set(true)
                            zhuanrushijian.set(detailTransactionsReq.createTime)
                            dingdanbianhaoBo.set(true)
                            // For example, an empty orderId with travelId "T7" shows the
                            // trip-number label with "T7", while a non-empty orderId keeps the
                            // order-number label and shows orderId.
                            tvDDBH.set(if (TextUtils.isEmpty(detailTransactionsReq.orderId)) "行程编号" else "订单编号")
                            dingdanbianhao.set(if (TextUtils.isEmpty(detailTransactionsReq.orderId)) detailTransactionsReq.travelId else detailTransactionsReq.orderId)
                        }

                        //提现
                        3 -> {
                            moeny.set("-￥" + detailTransactionsReq.amount)
                            // A withdrawal has three known states; a state outside 0 to 2 leaves
                            // the status text as it was.
                            when (detailTransactionsReq.state) {
                                0 -> dangqianzhuangtai.set("提现成功")
                                1 -> dangqianzhuangtai.set("提现中")
                                2 -> dangqianzhuangtai.set("提现失败")
                            }
                            tixianfangshiBo.set(true)
                            // Any payType other than "WECHAT" is shown as Alipay.
                            tixianfangshi.set(if (detailTransactionsReq.payType == "WECHAT") "微信" else "支付宝")
                            jiaoyidanhaoBo.set(true)
                            jiaoyidanhao.set(detailTransactionsReq.id)
                            zhifushijianBo.set(true)
                            zhifushijian.set(detailTransactionsReq.createTime)
                            // The withdraw button shows only for an in-progress (state 1) WeChat
                            // withdrawal; state 0 with WECHAT, or state 1 with ALIPAY, hides it.
                            if (detailTransactionsReq.state == 1 && detailTransactionsReq.payType == "WECHAT") {
                                takingMoney.set(true)
                            } else {
                                takingMoney.set(false)
                            }
                        }
                    }
                } else {
                    // On a server-reported failure the result message is shown and no fields
                    // change.
                    ToastUtils.showShort(result.msg)
                }
            }, { throwable ->
                dismissDialog()
                // Network or parsing errors are logged with their stack trace and the message is
                // shown; fields keep their previous values.
                Log.e(TAG, throwable.message ?: "", throwable)
                ToastUtils.showShort(throwable.message)
            }
        )
    }

    //按钮点击事件：调起微信收款确认页
    private fun btnConfirmOnClick() {
        // A new API handle is created on every click.
        val api: IWXAPI = WXAPIFactory.createWXAPI(getApplication<Application>(), "YOUR_WECHAT_APP_ID", false)
        // Below this supported-API level the business view is not attempted, and the user is asked
        // to upgrade instead.
        if (api.wxAppSupportAPI >= 0x28000D45) {
            val openBusinessView = WXOpenBusinessView.Req()
            val mchId = URLEncoder.encode("YOUR_WECHAT_MCH_ID", StandardCharsets.UTF_8.toString())
            val appId = URLEncoder.encode("YOUR_WECHAT_APP_ID", StandardCharsets.UTF_8.toString())
            // The package value from the last loaded response is URL-encoded so characters such as
            // & or = cannot break the query string built below.
            val preVerifyId =
                URLEncoder.encode(
                    detailTransactionsReq.wxPackageInfo,
                    StandardCharsets.UTF_8.toString()
                )
            openBusinessView.businessType = "requestMerchantTransfer"
            // The query is key=value pairs joined by &, in the order mchId, appId, package.
            openBusinessView.query =
                "mchId=$mchId&appId=$appId&package=$preVerifyId"
            // sendReq reports whether the request was handed to WeChat, not whether the transfer
            // was confirmed.
            val isJump = api.sendReq(openBusinessView)
            if (isJump) {
                wechatOpenedEvent.call()
            } else {
                ToastUtils.showShort("跳转微信失败，请稍后再试")
            }
        } else {
            ToastUtils.showShort("您的微信版本过低，请升级到最新版本(8.0.45及以上)以使用此功能")
        }
    }
}
