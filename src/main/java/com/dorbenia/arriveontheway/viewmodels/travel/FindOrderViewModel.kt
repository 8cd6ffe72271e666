/*
 * Loads a paged list of orders for travelNo, filtered by radius and sorted by sortType, into an
 * adapter with load-more support, and accepts one of them. loadMoreData requests currentPage. It
 * replaces the list for page 1 and appends later pages, and it advances the page only when records
 * arrive. refresh and copySortType cancel any request in flight and restart from page 1. The Rx
 * observer shares isLoadingData, currentPage, totalPages and loadDisposable with these calls.
 * Certain failure codes clear stored data, log out of the chat client and open the login screen.
 * adapter and mContext must be assigned before loading, since the success path dereferences them
 * with !!.
 */
package com.dorbenia.arriveontheway.viewmodels.travel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.databinding.ObservableBoolean

import com.dorbenia.arriveontheway.adapter.travel.FindOrderItemAdapter
import com.dorbenia.arriveontheway.ui.login.LoginWithPassWordActivity
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.deleteSP
import com.dorbenia.arriveontheway.utils.pageSize
import com.dorbenia.arriveontheway.utils.radius
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.FindOrderEntity
import me.goldze.mvvmhabit.data.entity.ReceiveTravelDTOEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

//搜索订单
class FindOrderViewModel(application: Application) : BaseViewModel<BaseModel?>(application) {
    var mContext: Context? = null//上下文

    var adapter: FindOrderItemAdapter? = null//列表适配器

    var refreshLayout: TwinklingRefreshLayout? = null//刷新View

    private var sortType: String? = null//筛选类型

    val sharedUtil: SharedUtil by lazy { SharedUtil.newInstance(application) }//sp工具

    /**
     * This is read once when the ViewModel is constructed, so a token stored later is not used
     * until a new instance is made.
     */
    var token: String = sharedUtil.token//登录凭证

    val hasData = ObservableBoolean(false)//是否有数据

    var travelNo = ""//行程编号

    private var currentPage = 1//当前加载页面数

    private var totalPages = 1//总页数

    /**
     * Keeps requests from overlapping. It is cleared in onError or onComplete (Rx calls one of
     * them, never both), or when a new sort or refresh cancels the request.
     */
    private var isLoadingData = false
    /**
     * This is kept so refresh can cancel the request in flight. It is also registered through
     * addSubscribe.
     */
    private var loadDisposable: Disposable? = null

    val showMultipleDialog = SingleLiveEvent<String>()//弹出对话框

    /**
     * Changing the sort restarts at page 1, so results from two orderings never mix in one list.
     */
    fun copySortType(sort: String?) {
        sortType = sort
        refresh()
    }

    //加载更多数据
    fun loadMoreData() {
        // A call made while a request is in flight is dropped, not queued. copySortType and
        // refresh cancel the request in flight first, so their call goes out.
        if (isLoadingData) {
            return
        }

        // 判断是否还有更多数据
        if (currentPage > totalPages) {
            adapter!!.loadMoreModule.loadMoreEnd()
            return
        }

        // This is set before subscribing, so a second scroll trigger during the request returns
        // early.
        isLoadingData = true

        RetrofitClient.getApiService(FindOrderEntity::class.java)
                .findOrderList(token, currentPage, pageSize, travelNo, radius, sortType)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())  //网络错误的异常转换
                .subscribe(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {
                        loadDisposable = d
                        addSubscribe(d)
                    }

                    override fun onNext(response: Any) {
                        dismissDialog()
                        val response2 = response as BaseResponse<FindOrderEntity>
                        if (response2.isSuccess) {
                            // A success response without data throws here.
                            val entity = response2.data!!
                            val records = entity.records

                            // This is updated from every successful response, so a shrinking
                            // result set lowers the bound.
                            totalPages = entity.pages

                            if (records != null && records.isNotEmpty()) {
                                if (currentPage == 1) {
                                    adapter!!.setData(records)
                                } else {
                                    adapter!!.appendData(records)
                                }

                                // 加载完成加载更多
                                adapter!!.loadMoreModule.loadMoreComplete()

                                // The page advances only when records arrived. After an empty page
                                // the same page number is requested again, unless totalPages now
                                // stops it.
                                currentPage++
                            } else {
                                // 所有数据加载完成
                                adapter!!.loadMoreModule.loadMoreEnd()
                            }

                            hasData.set(records != null && records.isNotEmpty())

                        } else {
                            // These codes take the session-logout path: the server message is
                            // toasted, stored preferences are deleted and the chat client is
                            // logged out.
                            if (response2.code == 10020001 || response2.code == 10020006 || response2.code == 10020024) {
                                ToastUtils.showShort(response2.msg)
                                deleteSP(mContext!!)
                                EMClient.getInstance().logout(true, object : EMCallBack {
                                    override fun onSuccess() {
                                        // The login screen opens 200 ms after the logout succeeds.
                                        // It is posted to the main looper so the activity starts
                                        // from the UI thread, whichever thread the callback runs
                                        // on.
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            mContext!!.startActivity(Intent(mContext, LoginWithPassWordActivity::class.java))
                                        }, 200)
                                    }

                                    override fun onError(code: Int, codeString: String?) {
                                        // On a logout error the code only logs, so the login
                                        // screen is not opened.
                                        Log.e(TAG, "onError: $code, $codeString")
                                    }
                                })
                            } else {
                                // Any other failure code marks load-more as failed and hands the
                                // message to the observer of showMultipleDialog.
                                adapter!!.loadMoreModule.loadMoreFail()
                                showMultipleDialog.postValue(response2.msg)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        dismissDialog()
                        // Clearing the flag lets the next scroll or refresh send a request again.
                        isLoadingData = false
                        hasData.set(false)
                        // adapter is null-checked here, unlike in onNext, so an error before the
                        // adapter is set does not throw.
                        if (adapter != null && adapter!!.loadMoreModule != null) {
                            adapter!!.loadMoreModule.loadMoreFail()
                        }
                        if (refreshLayout != null) {
                            refreshLayout!!.finishRefreshing()
                        }
                        ToastUtils.showShort(e.message)
                        Log.e(TAG, e.message ?: e.toString())
                    }

                    override fun onComplete() {
                        dismissDialog()
                        // For a single response, onComplete follows onNext, and it is where the
                        // flag is cleared on success.
                        isLoadingData = false
                        if (refreshLayout != null) {
                            refreshLayout!!.finishRefreshing()
                        }
                    }
                })
    }

    //刷新
    fun refresh() {
        loadDisposable?.dispose()
        isLoadingData = false
        currentPage = 1
        // Resetting to 1 lets the page-1 check pass even if the last response reported 0 pages.
        totalPages = 1
        loadMoreData()
    }

    //接单
    fun confirmOnClick(productOrderId: String, deliveryTravelId: String) {

        // Accepting an order sends productOrderId and deliveryTravelId with the token. The dialog
        // is dismissed in both callbacks.
        showDialog()

        val entity = ReceiveTravelDTOEntity()

        entity.productOrderId = productOrderId

        entity.deliveryTravelId = deliveryTravelId

        NetworkingTools.newInstance(getApplication(), mContext)
                .handleObservableCode(RetrofitClient.getApiService().receiveTravel(token, entity),
                        { result ->
                            dismissDialog()
                            // Only success closes the screen, and a failed result leaves it open
                            // for another attempt.
                            if (result.isSuccess) {
                                ToastUtils.showShort("接单成功")
                                finish()
                            }
                        }, { throwable ->
                    dismissDialog()
                    Log.e(TAG, throwable.message ?: throwable.toString())
                    ToastUtils.showShort(throwable.message)
                })
    }
}
