/*
 * Backs a system message list screen: it pages messages from the server into an adapter, marks a
 * single message as read, and opens the right order or trip screen for a tapped message after
 * fetching that item's current state. The paged load sends token and page number through
 * RetrofitClient and the Rx transformers to an inline Observer, which updates the adapter, the
 * paging counters, hasData and the refresh layout. The other requests go through
 * NetworkingTools.handleObservableCode with a success lambda and an error lambda; each shows the
 * dialog first and dismisses it in both lambdas. The fields token, mContext, listAdapter and
 * refreshLayout are shared by all the methods and are read at call and response time, so they must
 * be set before any request is made.
 */
package com.dorbenia.arriveontheway.viewmodels.chat

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.databinding.ObservableBoolean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.info.SystemMassageAdapter
import com.dorbenia.arriveontheway.ui.login.LoginWithPassWordActivity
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
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.deleteSP
import com.dorbenia.arriveontheway.utils.pageSize
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.CheckOrderStateEntity
import me.goldze.mvvmhabit.data.entity.StartOrderDetailsEntity
import me.goldze.mvvmhabit.data.entity.TravelDetailInfoEntity
import me.goldze.mvvmhabit.data.entity.TravelFindOrderEntity
import me.goldze.mvvmhabit.data.entity.UserMessageListEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * The class keeps a Context, an adapter and a refresh layout in fields, and this annotation
 * suppresses the lint warning about holding them.
 */
@SuppressLint("StaticFieldLeak")
class SystemMassagesViewModel(
    application: Application,
) :
    BaseViewModel<BaseModel>(application) {
    /**
     * Passed to every NetworkingTools instance and dereferenced with !! in the session-failure
     * branch of loadSystemMessages, so it must be non-null before a page request can get one of
     * those codes.
     */
    var mContext: Context? = null
    var listAdapter: SystemMassageAdapter? = null
    /**
     * Set true only after a successful page that has records; a successful empty page or a failed
     * request sets it back to false.
     */
    var hasData = ObservableBoolean(false)
    /**
     * Posted from onNext with the server message for every failure code except the three that
     * force a logout; postValue lets it be set from a non-main thread.
     */
    val showMultipleDialog = SingleLiveEvent<String>() //对外暴露的观察者

    var refreshLayout: TwinklingRefreshLayout? = null
    /**
     * Sent as the first argument of every request in this class; the default is empty until it is
     * assigned.
     */
    var token: String = ""
    /**
     * Overwritten by getOrderDetails and getCheckAndReceivingOrder with the last state fetched;
     * getOrderTravelDetails and getTravelOrderDetails use local values and leave it untouched.
     */
    var orderState: Int = 0
    /**
     * The next page to request, not the last one loaded. It advances only after a non-empty page,
     * so a refresh starts again from the top only if it is set back to 1 before loadSystemMessages
     * is called.
     */
    var currentPage = 1
    /**
     * Replaced by the page count from each successful response; its starting value of 1 lets the
     * first request go out.
     */
    var totalPages = 1
    private var isLoadingData = false
    /**
     * Holds the subscription of the latest page request so cancelLoading can dispose it; the same
     * Disposable is also passed to addSubscribe alongside the view model's other subscriptions.
     */
    private var loadDisposable: Disposable? = null

    /**
     * Cancels a page still in flight and clears its flag, so the next loadSystemMessages call is
     * sent and the cancelled page's answer never reaches the list.
     */
    fun cancelLoading() {
        loadDisposable?.dispose()
        isLoadingData = false
    }

    fun loadSystemMessages() {
        // Pull-to-refresh and load-more can both call this, so a second call is dropped while a
        // page is in flight. The flag is cleared again in onError and onComplete, or by
        // cancelLoading.
        if (isLoadingData) {
            return
        }
        // Example: if the server reported 3 pages, then after page 3 loads currentPage is 4. The
        // next call stops here, ends load-more and sends no request.
        if (currentPage > totalPages) {
            listAdapter?.loadMoreModule?.loadMoreEnd()
            return
        }
        isLoadingData = true
        // The dialog is shown before the request; onNext, onError and onComplete each dismiss it
        // again.
        showDialog()
        RetrofitClient.getApiService()
            .userMessageList(token, currentPage, pageSize)
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
            .subscribe(object : Observer<Any> {
                // onSubscribe runs before any result arrives, so loadDisposable already refers to
                // this request when cancelLoading is called.
                override fun onSubscribe(d: Disposable) {
                    addSubscribe(d)
                    loadDisposable = d
                }

                // On failure the page number is not advanced, so the next load-more retries the
                // same page. The adapter shows a load-more failure and the refresh spinner is
                // stopped.
                override fun onError(e: Throwable) {
                    dismissDialog()
                    isLoadingData = false
                    hasData.set(false)
                    listAdapter?.loadMoreModule?.loadMoreFail()
                    refreshLayout?.finishRefreshing()
                    ToastUtils.showShort(e.message)
                    Log.e(TAG, e.message ?: e.toString())
                }

                // Only here and in onError is the busy flag cleared on a normal finish, so a
                // second load stays blocked until the stream ends, not just until onNext runs.
                override fun onComplete() {
                    dismissDialog()
                    isLoadingData = false
                    refreshLayout?.finishRefreshing()
                }

                // The response is cast to BaseResponse and its data to UserMessageListEntity;
                // isSuccess decides between filling the list and handling the error code.
                override fun onNext(response: Any) {
                    dismissDialog()
                    var baseRespDiyResponse: BaseResponse<*> = response as BaseResponse<*>
                    if (baseRespDiyResponse.isSuccess) {
                        var more =
                            baseRespDiyResponse.data as UserMessageListEntity
                        var records = more.messageList.records
                        // The page count is stored before the records are checked, so a changed
                        // total applies to the next call even when this page is empty.
                        totalPages = more.messageList.pages
                        // On an empty or null page load-more is ended and currentPage is not
                        // advanced.
                        if (records.isNullOrEmpty()) {
                            // 没有更多数据，结束加载更多
                            listAdapter?.loadMoreModule?.loadMoreEnd(true)
                        } else {
                            // Page 1 replaces the adapter contents and later pages are appended.
                            // Example: the first call sets page 1's records and moves currentPage
                            // to 2; the next call appends page 2 and moves it to 3.
                            if (currentPage == 1) {
                                // 首次加载，重置数据
                                listAdapter?.setData(records)
                            } else {
                                // 后续加载，追加数据
                                listAdapter?.appendData(records!!)
                            }
                            // 加载完成
                            listAdapter?.loadMoreModule?.loadMoreComplete()
                            currentPage++
                        }
                        // 更新 hasData 状态
                        hasData.set(!records.isNullOrEmpty())
                    } else {
                        // Failure codes split into two groups: the three listed codes end the
                        // session, and any other code ends load-more and shows the server message
                        // through showMultipleDialog.
                        when (baseRespDiyResponse.code) {
                            10020001, 10020006, 10020024 -> {
                                ToastUtils.showShort(baseRespDiyResponse.msg)
                                // Clears the stored preferences through mContext, which must be
                                // set at this point.
                                deleteSP(mContext!!)
                                // The login screen is opened only if the chat client logout
                                // succeeds; if logout fails the error is only logged and the user
                                // stays on this screen.
                                EMClient.getInstance().logout(true, object : EMCallBack {
                                    override fun onSuccess() {
                                        // The logout callback thread is not fixed by this code, so
                                        // the screen change is posted to the main looper, delayed
                                        // by 200 ms.
                                        val handler = Handler(Looper.getMainLooper())
                                        handler.postDelayed({
                                            mContext!!.startActivity(
                                                Intent(
                                                    mContext,
                                                    LoginWithPassWordActivity::class.java
                                                )
                                            )
                                        }, 200)
                                    }

                                    override fun onError(code: Int, codeString: String?) {
                                        Log.e(TAG, "onError: $code, $codeString")
                                    }
                                })
                            }

                            else -> {
                                // Uses !! on the adapter, so this branch requires listAdapter to
                                // be set.
                                listAdapter!!.loadMoreModule.loadMoreEnd()
                                showMultipleDialog.postValue(baseRespDiyResponse.msg)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Marks one message read on the server; on success it updates the bound item and its red dot
     * in place, without reloading the list.
     */
    fun upDataMessage(id: String, holder: BaseViewHolder) {
        showDialog()
        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(
                RetrofitClient.getApiService().upDataMessage(token, id),
                { result ->
                    // 处理成功的响应
                    if (result.isSuccess) {
                        // The position is read when the response arrives, not when the tap
                        // happened. It is -1 if the holder is no longer bound, and then the list
                        // is left as it is.
                        val curPosition: Int = holder.bindingAdapterPosition
                        if (curPosition != -1) {
                            val itemBean: UserMessageListEntity.MessageListDTO.RecordsDTO? =
                                listAdapter?.data?.get(curPosition)
                            // The data item is updated as well as the view, so the dot stays
                            // hidden when notifyItemChanged rebinds the row.
                            itemBean?.isRead = true
                            holder.getView<ImageView>(R.id.ivRedDot).visibility = View.GONE
                            listAdapter?.notifyItemChanged(curPosition)
                        }
                    }
                    // Dismissed after the success check, so it also runs when the server reports a
                    // failure.
                    dismissDialog()
                },
                { throwable ->
                    dismissDialog()
                    Log.e(TAG, "网络请求错误: ${throwable.message}")
                })
    }

    /**
     * Fetches an order's current state and opens the screen for that state, passing the returned
     * id as orderNo and, for most states, a state value.
     */
    fun getOrderDetails(orderNo: String) {
        showDialog()
        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(
                RetrofitClient.getApiService(StartOrderDetailsEntity::class.java)
                    .orderDetailsStart(token, orderNo),
                { result ->
                    // 处理成功的响应
                    dismissDialog()
                    if (result.isSuccess) {
                        val bundle = Bundle()
                        orderState = result.data.orderState
                        bundle.putString("orderNo", result.data.id)
                        // States 2, 3, 4 and 9 all open AwaitingPickupActivity with a "state"
                        // extra; 7 and 10 open CancelOrderActivity and 5 and 6 open
                        // CancelPayOrderActivity with a "stateInt" extra. Any other state, for
                        // example 8, opens nothing.
                        when (orderState) {
                            0 -> {
                                startActivity(PendingPaymentActivity::class.java, bundle)
                            }

                            1 -> {
                                startActivity(PendingOrdersActivity::class.java, bundle)
                            }

                            2 -> {
                                bundle.putInt("state", 2)

                                startActivity(AwaitingPickupActivity::class.java, bundle)
                            }


                            3 -> {
                                bundle.putInt("state", 3)
                                startActivity(AwaitingPickupActivity::class.java, bundle)
                            }


                            4 -> {
                                bundle.putInt("state", 4)

                                startActivity(AwaitingPickupActivity::class.java, bundle)
                            }

                            // State 9 is passed on as "state" 5, not 9, so the pickup screen
                            // receives a value different from the server's.
                            9 -> {
                                bundle.putInt("state", 5)
                                startActivity(AwaitingPickupActivity::class.java, bundle)
                            }

                            10 -> {
                                bundle.putInt("stateInt", orderState)
                                startActivity(CancelOrderActivity::class.java, bundle)
                            }

                            7 -> {
                                bundle.putInt("stateInt", orderState)
                                startActivity(CancelOrderActivity::class.java, bundle)
                            }

                            5 -> {
                                bundle.putInt("stateInt", 5)
                                startActivity(CancelPayOrderActivity::class.java, bundle)
                            }

                            6 -> {
                                bundle.putInt("stateInt", 6)
                                startActivity(CancelPayOrderActivity::class.java, bundle)
                            }
                        }
                    }
                },
                { throwable ->
                    // 处理错误的响应
                    dismissDialog()
                    Log.e(TAG, throwable.message ?: throwable.toString())
                    ToastUtils.showShort(throwable.message)
                })
    }

    /**
     * Opens the check-and-receive screen only while the fetched order state is 1; any other state
     * shows a toast and opens nothing.
     */
    fun getCheckAndReceivingOrder(orderNo: String, travelNo: String) {
        showDialog()
        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(
                RetrofitClient.getApiService(TravelFindOrderEntity::class.java)
                    .findOrderListDetail(token, orderNo, travelNo),
                { result ->
                    // 处理成功的响应
                    dismissDialog()
                    if (result.isSuccess) {
                        val bundle = Bundle()
                        orderState = result.data.orderState
                        if (orderState == 1) {
                            // Forwards the caller's orderNo and travelNo rather than ids from the
                            // response.
                            bundle.putString("orderNo", orderNo)
                            bundle.putString("travelNo", travelNo)
                            startActivity(CheckAndReceivingOrderActivity::class.java, bundle)
                        } else {
                            ToastUtils.showShort("订单状态已更新，请返回刷新")
                        }
                    }
                },
                { throwable ->
                    // 处理错误的响应
                    dismissDialog()
                    Log.e(TAG, throwable.message ?: throwable.toString())
                    ToastUtils.showShort(throwable.message)
                })
    }

    /**
     * Uses the same request and the same state-to-screen mapping as getOrderDetails, but keeps the
     * state in a local variable, so the orderState field is unchanged.
     */
    fun getOrderTravelDetails(orderNo: String) {
        showDialog()
        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(
                RetrofitClient.getApiService(StartOrderDetailsEntity::class.java)
                    .orderDetailsStart(token, orderNo),
                { result ->
                    // 处理成功的响应
                    dismissDialog()
                    if (result.isSuccess) {
                        val bundle = Bundle()
                        val state = result.data.orderState
                        bundle.putString("orderNo", result.data.id)
                        when (state) {
                            0 -> {
                                startActivity(PendingPaymentActivity::class.java, bundle)
                            }
                            1 -> {
                                startActivity(PendingOrdersActivity::class.java, bundle)
                            }

                            2 -> {
                                bundle.putInt("state", 2)
                                startActivity(AwaitingPickupActivity::class.java, bundle)
                            }

                            3 -> {
                                bundle.putInt("state", 3)
                                startActivity(AwaitingPickupActivity::class.java, bundle)
                            }

                            4 -> {
                                bundle.putInt("state", 4)
                                startActivity(AwaitingPickupActivity::class.java, bundle)
                            }

                            5 -> {
                                bundle.putInt("stateInt", 5)
                                startActivity(CancelPayOrderActivity::class.java, bundle)
                            }
                            6 -> {
                                bundle.putInt("stateInt", 6)
                                startActivity(CancelPayOrderActivity::class.java, bundle)
                            }

                            7 -> {
                                bundle.putInt("stateInt", state)
                                startActivity(CancelOrderActivity::class.java, bundle)
                            }

                            10 -> {
                                bundle.putInt("stateInt", state)
                                startActivity(CancelOrderActivity::class.java, bundle)
                            }

                            9 -> {
                                bundle.putInt("state", 5)
                                startActivity(AwaitingPickupActivity::class.java, bundle)
                            }
                        }
                    }
                },
                { throwable ->
                    // 处理错误的响应
                    dismissDialog()
                    Log.e(TAG, throwable.message ?: throwable.toString())
                    ToastUtils.showShort(throwable.message)
                })
    }

    /**
     * Always opens CheckOrderStateActivity on success; the order state picks only the title extra.
     */
    fun getTravelOrderDetails(orderNo: String) {
        showDialog()
        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(
                RetrofitClient.getApiService(CheckOrderStateEntity::class.java)
                    .travelOrderDetails(token, orderNo),
                { result ->
                    // 处理成功的响应
                    dismissDialog()
                    if (result.isSuccess) {
                        val orderState = result.data.orderState
                        val bundle = Bundle()
                        bundle.putString("orderNo", result.data.id)
                        // "stateInt" is set before the when, so it is present for every state,
                        // including those with no title.
                        bundle.putInt("stateInt", orderState)
                        when (orderState) {
                            2 -> {
                                // For state 2 the title depends on the trip's travelState: 0
                                // selects one title and any other value selects the other.
                                if (result.data.travelInfo.travelState == 0) {
                                    bundle.putString("title", "行程暂未开始")
                                } else {
                                    bundle.putString("title", "正在前往取货")
                                }
                            }

                            3 -> {
                                bundle.putString("title", "正在运输中")
                            }

                            4 -> {
                                bundle.putString("title", "货物已送达")
                            }

                            9 -> {
                                bundle.putString("title", "订单已顺利完成")
                            }
                        }
                        // Runs for every state, so states outside 2, 3, 4 and 9 open the screen
                        // with no "title" extra.
                        startActivity(CheckOrderStateActivity::class.java, bundle)
                    }
                },
                { throwable ->
                    // 处理错误的响应
                    dismissDialog()
                    Log.e(TAG, throwable.message ?: throwable.toString())
                    ToastUtils.showShort(throwable.message)
                })
    }

    /**
     * Fetches a trip by id with an empty third argument and opens the live-detail or history
     * screen depending on the trip's state.
     */
    fun getTravelDetail(travelId: String?) {
        showDialog()
        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(
                RetrofitClient.getApiService(TravelDetailInfoEntity::class.java)
                    .travelDetail(token, travelId, ""),
                { result ->
                    // 处理成功的响应
                    dismissDialog()
                    if (result.isSuccess) {
                        // If the response has no data, nothing opens; the dialog has already been
                        // dismissed.
                        val personalInfoEntity: TravelDetailInfoEntity? = result.data
                        personalInfoEntity?.let {
                            val bundle = Bundle()
                            when (it.travelState) {
                                // States 0 and 1 pass the id under "travelNo", while 2 and 3 pass
                                // it under "travelId" to the history screen. Any other travelState
                                // opens nothing.
                                0, 1 -> {
                                    bundle.putString("travelNo", travelId)
                                    this.startActivity(TravelDetailActivity::class.java, bundle)
                                }

                                2, 3 -> {
                                    bundle.putString("travelId", travelId)
                                    this.startActivity(HisTravelDataActivity::class.java, bundle)
                                }
                            }
                        }
                    }
                },
                { throwable ->
                    // 处理错误的响应
                    dismissDialog()
                    Log.e(TAG, throwable.message ?: throwable.toString())
                    ToastUtils.showShort(throwable.message)
                })
    }
}
