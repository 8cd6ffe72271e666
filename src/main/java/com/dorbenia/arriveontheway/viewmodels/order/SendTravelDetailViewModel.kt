/*
 * Backs a travel-detail screen. getTravelDetail fetches one travel by token and travelNo, caches
 * it in travelDetail, and flattens it into observable strings plus an avatar event for the layout
 * to bind. Three binding commands start follow-up requests: inviting the traveller to take
 * orderNo, opening a chat, and placing a call. The call path chains three requests (chat binding,
 * a can-contact check on the two returned user ids, then a privacy-number binding) and ends by
 * posting callEvent. token, travelNo, orderNo and mContext are read by every request, so they must
 * be assigned before any of these run.
 */
package com.dorbenia.arriveontheway.viewmodels.order

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.BindPrivacyTelEntity
import me.goldze.mvvmhabit.data.entity.BindPrivacyTelReq
import me.goldze.mvvmhabit.data.entity.CallChatBindEntity
import me.goldze.mvvmhabit.data.entity.CallChatBindReq
import me.goldze.mvvmhabit.data.entity.FindTravelDetailEntity
import me.goldze.mvvmhabit.data.entity.OneBDataEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * Every field starts as an empty string, so bound views show blanks until getTravelDetail
 * succeeds.
 */
class SendTravelDetailViewModel(application: Application) : BaseViewModel<BaseModel?>(application) {
    var deliveryName = ObservableField("")
    var deliveryAgeGroup = ObservableField("")
    var deliveryTravelCount = ObservableField("")

    //    出发地址
    var startAddress = ObservableField("")
    var startAddressName = ObservableField("")

    //    目的地址
    var endAddress = ObservableField("")
    var endAddressName = ObservableField("")

    //    行程ID
    var travelId = ObservableField("")
    var travelInfo = ObservableField("")

    //    备注
    var notes = ObservableField("")
    var startTime = ObservableField("")
    var endTime = ObservableField("")

    //    取件方式
    var startType = ObservableField("")

    //    收件方式
    var endType = ObservableField("")

    //    负重
    var weight = ObservableField("")

    /**
     * mContext is handed to NetworkingTools on every request alongside the Application.
     */
    var sharedUtil: SharedUtil? = null
    var mContext: Context? = null

    var token: String? = null

    //    程详情
    private var travelDetail: FindTravelDetailEntity? = null

    //    行程单号
    var travelNo: String? = null

    //    订单单号
    var orderNo: String? = null

    /**
     * SingleLiveEvent hands each value to its observer once, so the avatar, chat and call actions
     * are not replayed when the view re-subscribes.
     */
    val setAvatarEvent = SingleLiveEvent<String?>()
    val chatEvent = SingleLiveEvent<String?>()
    val callEvent = SingleLiveEvent<BindPrivacyTelEntity?>()

    fun getTravelDetail() {
        showDialog()
        NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
            RetrofitClient.getApiService(FindTravelDetailEntity::class.java)
                .findTravelDetail(token, travelNo),
            Consumer { findTravelDetailEntity ->
                dismissDialog()

                // On a failed result the server's msg is shown, or a fixed fallback text if msg is
                // null.
                if (findTravelDetailEntity.isSuccess) {
                    this.travelDetail = findTravelDetailEntity.data
                    loadTravelData(travelDetail)
                } else {
                    ToastUtils.showShort(findTravelDetailEntity.msg ?: "获取行程详情失败")
                }
            },
            Consumer { throwable ->

                dismissDialog()

                // A throwable without a message falls back to the same fixed text, so the toast
                // and log are never blank.
                val errorMsg = throwable.message ?: "获取行程详情失败"
                Log.e(TAG, "获取行程详情失败: $errorMsg")
                ToastUtils.showShort(errorMsg)
            }
        )
    }

    private fun loadTravelData(travelFindOrderInfo: FindTravelDetailEntity?) {
        // A null detail produces a toast instead of touching the fields, so values from an earlier
        // load stay in place.
        travelFindOrderInfo?.let { data ->
            deliveryName.set(data.userInfo.nickName)
            deliveryAgeGroup.set(data.userInfo.ageGroup)
            // Wraps the count in fixed text; travelCount 5 gives "出行5次".
            deliveryTravelCount.set("出行" + data.userInfo.travelCount + "次")
            setAvatarEvent.setValue(data.userInfo.avatar)
            //    地址
            startAddress.set(data.startAddress.addressLine + data.startAddress.otherLine)
            startAddressName.set(data.startAddress.province + data.startAddress.city + data.startAddress.district)

            endAddress.set(data.endAddress.addressLine + data.endAddress.otherLine)
            endAddressName.set(data.endAddress.province + data.endAddress.city + data.endAddress.district)

            travelId.set(data.id)
            // Joins mode and certificate with a slash, for example "A/B".
            travelInfo.set(data.travelMode + "/" + data.travelCertificate)

            // A null or empty remark shows a fixed placeholder rather than a blank line.
            notes.set(if (data.remarks.isNullOrEmpty()) "未填写" else data.remarks)
            startTime.set(data.startTime)
            endTime.set(data.arrivalTime)
            //    取件/收件方式去掉“(其他方式)”
            startType.set(data.pickUpType.replace("\\(其他方式\\)".toRegex(), ""))
            endType.set(data.receiveType.replace("\\(其他方式\\)".toRegex(), ""))

            // A portableWeight of 10 renders as "10KG".
            weight.set("${data.portableWeight}KG")

        } ?: ToastUtils.showShort("行程数据为空")
    }

    /**
     * These commands route view clicks to the private handlers below.
     */
    var chatOnClickCommand: BindingCommand<View> = BindingCommand(BindingAction {
        chatOnClick()
    })
    var callOnClickCommand: BindingCommand<View> = BindingCommand(BindingAction {
        callOnClick()
    })
    var receivingOnClickCommand: BindingCommand<View> = BindingCommand(BindingAction {
        receivingOnClick()
    })

    //    邀请接单
    private fun receivingOnClick() {
        showDialog()
        // The schedulers and exception transformers are applied before subscribing, and the
        // response is handled in onNext.
        RetrofitClient.getApiService()
            .inviteOrder(token, orderNo, travelNo)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(object : Observer<BaseResponse<Any?>?> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(response: BaseResponse<Any?>) {
                    dismissDialog()

                    if (response.isSuccess) {
                        ToastUtils.showShort("已发送，请等待捎件人反馈")
                    } else if (response.code == 10070018) {
                        ToastUtils.showShort("订单已被接单")
                        finish()
                    } else {
                        ToastUtils.showShort(response.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    dismissDialog()
                    ToastUtils.showShort(e.message)
                    Log.e(TAG, e.message ?: e.toString())
                }

                // dismissDialog is also called here after onNext, so the dialog closes on every
                // path that ends the stream.
                override fun onComplete() {
                    dismissDialog()
                }
            })
    }

    private fun chatOnClick() {
        chatEMBind()

    }

    private fun chatEMBind() {

        // The bind request carries the order and travel numbers held by this view model.
        val req = CallChatBindReq()
        req.orderId = orderNo
        req.travelId = travelNo
        NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
            RetrofitClient.getApiService(CallChatBindEntity::class.java).chatBind(token, req),
            Consumer { result ->
                if (result.isSuccess) {
                    // postValue can be called from any thread; the id sent is the traveller's user
                    // id from the cached detail.
                    travelDetail?.let { chatEvent.postValue(it.userInfo.id) }
                }
            },
            Consumer { throwable ->

                dismissDialog()

                Log.e(TAG, throwable.message ?: throwable.toString())
                ToastUtils.showShort(throwable.message)
            }
        )
    }


    private fun callOnClick() {

        // The dialog opened here stays up through chatBind and is closed in its callbacks;
        // bindPrivacyTel closes it again at the end of the chain.
        showDialog()

        val req = CallChatBindReq()
        req.orderId = orderNo
        req.travelId=travelNo

                        NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
                RetrofitClient.getApiService(CallChatBindEntity::class.java).chatBind(token, req),
                Consumer { result ->
                    dismissDialog()

                    if (result.isSuccess) {
                        // A successful result is expected to carry data; if it is null, the !!
                        // throws at this point.
                        val data=result.data!!
                         isCanContact(data)
                    }
                },
                Consumer { throwable ->

                    dismissDialog()

                    Log.e(TAG, throwable.message ?: throwable.toString())
                    ToastUtils.showShort(throwable.message)
                }
            )

    }

    private fun isCanContact(data: CallChatBindEntity) {
        NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
            RetrofitClient.getApiService(OneBDataEntity::class.java)
                .canContact(token, data.userIdA, data.userIdB),
            Consumer { result ->
                if (result.isSuccess) {
                    // Only when the nested boolean is true does the chain go on to bind a privacy
                    // number; otherwise a message says the contact channel is closed.
                    if (result.getData().isData()) {
                        bindPrivacyTel(data)
                    } else {
                        ToastUtils.showShort("当前联系通道已关闭")
                    }
                }
            },
            Consumer { throwable ->

                dismissDialog()

                Log.e(TAG, throwable.message ?: throwable.toString())
                ToastUtils.showShort(throwable.message)
            }
        )
    }

    private fun bindPrivacyTel(entity: CallChatBindEntity) {
        val req = BindPrivacyTelReq()
        req.callType=3
        // Order and travel ids are copied from the bind result rather than from orderNo and
        // travelNo.
        req.orderId = entity.orderId
        req.travelId = entity.travelId

        NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
            RetrofitClient.getApiService(BindPrivacyTelEntity::class.java)
                .bindPrivacyTel(token, req),
            Consumer { result ->
                dismissDialog()

                if (result.isSuccess) {
                    // The bound number entity goes to the view through callEvent, and the view
                    // places the call from it.
                    callEvent.postValue(result.data)
                }
            },
            Consumer { throwable ->

                dismissDialog()

                Log.e(TAG, throwable.message ?: throwable.toString())
                ToastUtils.showShort(throwable.message)
            }
        )
    }

}
