/*
 * Pages through the coupon list returned by receivedList and feeds it to a UserCouponsAdapter.
 * loadMoreData fetches currentPage with the current sort key. It replaces the adapter data on page
 * 1, appends later pages, and then advances the page. setSortType and refresh cancel any running
 * request and restart from page 1. isLoadingData, currentPage and totalPages are shared between
 * these calls and the Rx observer. listAdapter and mContext are dereferenced with !!, so they must
 * be assigned before a load. Three server codes clear stored preferences, log out of EMClient and
 * open the password login screen.
 */
package com.dorbenia.arriveontheway.viewmodels.user

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.databinding.ObservableBoolean
import com.dorbenia.arriveontheway.adapter.user.UserCouponsAdapter
import com.dorbenia.arriveontheway.ui.login.LoginWithPassWordActivity
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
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
import me.goldze.mvvmhabit.data.entity.UserCouponsReq
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

class NewUserCouponsViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    var mContext : Context? = null
    var listAdapter : UserCouponsAdapter? = null
    var refreshLayout : TwinklingRefreshLayout? = null
    private val sharedUtil by lazy { SharedUtil.newInstance(application) }
    /**
     * Lazy, so the token is read on the first request and then kept for every later page.
     */
    private val token by lazy { sharedUtil.token }
    private var isLoadingData = false
    private var loadDisposable: Disposable? = null
    private var currentPage = 1   // 当前页数
    /**
     * Starts at 1 so the first call passes the page check before the server reports the real
     * count.
     */
    private var totalPages = 1   // 总共有多少页
    /**
     * Empty until setSortType is called; it is sent as-is with every page request.
     */
    private var sortType: String = ""

    var hasData: ObservableBoolean = ObservableBoolean(false)

    val showMultipleDialog: SingleLiveEvent<String> = SingleLiveEvent()

    fun setSortType(sort: String) {
        sortType = sort
        loadDisposable?.dispose()
        // The guard is cleared by hand because disposing the request means neither onError nor
        // onComplete will run to clear it.
        isLoadingData = false
        currentPage = 1
        totalPages = 1
        loadMoreData()
    }

    /**
     * 加载更多优惠券数据
     */
    fun loadMoreData() {
        // This guard is cleared in onError or onComplete, or when a new sort or refresh cancels the
        // request, so only one request runs at a time.
        if (isLoadingData) {
            return // 如果正在加载数据，则不发起新的请求
        }
        // Example: with totalPages 3, loading page 3 moves currentPage to 4, so the next call ends
        // load-more without a request.
        if (currentPage > totalPages) {
            // 如果当前页数大于总共有多少页，就没有更多数据了
            listAdapter!!.loadMoreModule.loadMoreEnd()
            return
        }
        isLoadingData = true
        showDialog()
        // 发起网络请求获取数据并更新 listAdapter
        RetrofitClient.getApiService(UserCouponsReq::class.java)
            .receivedList(token, currentPage, pageSize, sortType)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    // Kept so that refresh and setSortType can cancel this request.
                    loadDisposable = d
                    addSubscribe(d)
                }

                override fun onNext(o: Any) {
                    dismissDialog()
                    // Each emitted item is cast to BaseResponse, and on success its data is cast
                    // to UserCouponsReq.
                    val response: BaseResponse<*> = o as BaseResponse<*>
                    if (response.isSuccess) {
                        val data = response.data as UserCouponsReq
                        //总页码数
                        val list: List<UserCouponsReq.RecordsDTO>? = data.records
                        // Updated from every successful response, so the stop check in
                        // loadMoreData uses the latest server count.
                        totalPages = data.pages

                        // An empty page ends load-more and leaves currentPage unchanged, so the
                        // next call asks for the same page again.
                        if (list.isNullOrEmpty()) {
                            listAdapter!!.loadMoreModule.loadMoreEnd()
                        } else {
                            //第一页覆盖数据
                            if (currentPage == 1) {
                                listAdapter!!.setData(list)
                            } else {
                                listAdapter!!.appendData(list)
                            }
                            listAdapter!!.loadMoreModule.loadMoreComplete()
                            currentPage++
                        }
                        // True when this page had records or an earlier page was loaded. An empty
                        // first page gives false. An empty page 2 after page 1 gives true, because
                        // currentPage is already 2.
                        hasData.set(!list.isNullOrEmpty() || currentPage > 1)
                    } else when (response.code) {
                        10020001, 10020006, 10020024 -> {
                            ToastUtils.showShort(response.msg)
                            // Clears stored preferences before logging out, so the next screen
                            // starts without the old session data.
                            deleteSP(mContext!!)
                            EMClient.getInstance().logout(true, object : EMCallBack {
                                override fun onSuccess() {
                                    // Posting to the main looper starts the login activity on the
                                    // main thread 200 ms after logout succeeds.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        mContext!!.startActivity(Intent(mContext, LoginWithPassWordActivity::class.java ))
                                    }, 200)
                                }

                                override fun onError(i: Int, s: String) {
                                    Log.e(TAG, "onError: $i, $s")
                                }

                            })
                        }
                        else -> {
                            // Any other failure code marks load-more as failed and hands the
                            // message to the screen through showMultipleDialog; postValue can be
                            // called from any thread.
                            listAdapter?.loadMoreModule?.loadMoreFail()
                            showMultipleDialog.postValue(response.msg)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    dismissDialog()
                    isLoadingData = false
                    // A request error clears hasData even if earlier pages are still shown in the
                    // adapter.
                    hasData.set(false)
                    listAdapter!!.loadMoreModule.loadMoreFail()
                    refreshLayout?.finishRefreshing()
                    ToastUtils.showShort(e.message)
                    Log.e(TAG, e.message ?: e.toString())
                }

                override fun onComplete() {
                    dismissDialog()
                    // Also reached after non-success responses, so the guard is released for every
                    // completed request.
                    isLoadingData = false
                    refreshLayout?.finishRefreshing()
                }
            })
    }

    /**
     * Same reset as setSortType but keeps the current sort key.
     */
    fun refresh() {
        loadDisposable?.dispose()
        isLoadingData = false
        currentPage = 1
        totalPages = 1
        loadMoreData()
    }

}
