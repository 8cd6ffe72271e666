/*
 * Pages through past trips from the travel-list API and feeds each page into a list adapter,
 * driving its load-more states and a pull-to-refresh control. refresh() resets paging and calls
 * loadMoreData(), which sends one request at a time. The observer's onNext replaces or appends
 * adapter rows and advances the page, while onError and onComplete clear the loading flag and stop
 * the refresh spinner. The owning screen must assign listAdapter, refreshLayout and mContext
 * before loading, because some paths dereference them with !!. A login-expired response clears
 * local storage, logs out of the IM client and opens the password login screen.
 */
package com.dorbenia.arriveontheway.viewmodels.travel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.databinding.ObservableBoolean

import com.dorbenia.arriveontheway.adapter.travel.HistoricalItemAdapter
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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.HistoricalTravelEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

class HistoricalTravelViewModel(
    application: Application
) : BaseViewModel<BaseModel>(application) {
    private val sharedUtil by lazy { SharedUtil.newInstance(application) }
    /**
     * Read once, on first use, so a token saved after that is not picked up by this view model.
     */
    private val token: String by lazy { sharedUtil.token }


    var listAdapter: HistoricalItemAdapter? = null       //行程adapter

    /**
     * Holds the next page to request, not the last one loaded; after page 1 of 3 arrives it
     * becomes 2.
     */
    private var currentPage = 1             //初始第一页
    private var totalPages = 1             //初始总页数为1
    var refreshLayout: TwinklingRefreshLayout? =  null             //下拉刷新/上拉加载控件
    val hasData = ObservableBoolean(false)
    val showMultipleDialog = SingleLiveEvent<String>() //请求失败时弹出错误信息
    var mContext: Context? = null

    private var isLoadingData = false
    private var loadDisposable: Disposable? = null

    // 加载更多数据
    fun loadMoreData() {
        if (isLoadingData) {
            return // 如果正在加载数据，直接返回
        }

        // Both counters start at 1, so the first call always sends a request. If the server
        // reports 2 pages, then after pages 1 and 2 load, currentPage is 3, and this branch ends
        // load-more without a network call.
        if (currentPage > totalPages) {
            // 触发 加载更多 Loading->Finish
            listAdapter!!.loadMoreModule.loadMoreEnd()
            return // 如果已经达到最大页数，直接返回
        }

        // Set before the request, so a second scroll-triggered call returns early until onError or
        // onComplete clears it.
        isLoadingData = true // 设置正在加载数据的标志
        showDialog()
        RetrofitClient.getApiService(HistoricalTravelEntity::class.java)
            .travelList(token, currentPage, pageSize, "")
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse<HistoricalTravelEntity>> {
                override fun onSubscribe(d: Disposable) {
                    // The handle lets refresh() cancel a request that is still running.
                    loadDisposable = d
                    addSubscribe(d)
                }

                override fun onError(e: Throwable) {
                    dismissDialog() // 结束进度框
                    isLoadingData = false
                    // Any request error hides the data flag, even if earlier pages are still on
                    // screen.
                    hasData.set(false)
                    // 触发 加载更多 Loading->Failed
                    if (listAdapter != null) {
                        listAdapter!!.loadMoreModule.loadMoreFail()

                    }
                    if (refreshLayout != null) {
                        refreshLayout!!.finishRefreshing()
                    }
                    ToastUtils.showShort(e.message)
                    Log.e(TAG, e.message ?: e.toString())
                }

                override fun onComplete() {
                    dismissDialog() // 结束进度框
                    isLoadingData = false
                    if (refreshLayout != null) {
                        refreshLayout!!.finishRefreshing()
                    }

                }

                override fun onNext(response: BaseResponse<HistoricalTravelEntity>) {
                    dismissDialog() // 结束进度框
                    if (response.isSuccess) {
                        val data = response.data
                        val records = data.records
                        // 提前赋值
                        totalPages = data.pages
                        if (records != null && records.isNotEmpty()) {
                            // Page 1 replaces the adapter rows, which is how a refresh drops stale
                            // trips. Later pages append.
                            if (currentPage == 1) {
                                listAdapter?.setData(records)
                            } else {
                                listAdapter?.appendData(records)
                            }
                            // 触发 加载更多 Loading->Complete
                            listAdapter?.loadMoreModule?.loadMoreComplete()
                            // Advanced only after a non-empty page, so an empty page leaves the
                            // counter unchanged and load-more is marked ended.
                            currentPage++
                        } else {
                            // 无数据
                            listAdapter?.loadMoreModule?.loadMoreEnd(true)
                        }
                        // Reflects only the records of the latest response, not the whole list.
                        hasData.set(!records.isNullOrEmpty())
                    } else {
                        // The three listed codes count as expired login. Any other failure code
                        // marks load-more as failed and shows the server message in a dialog.
                        when (response.code) {
                            // 登录失效，清除本地数据并重新登录
                            10020001, 10020006, 10020024 ->{
                                ToastUtils.showShort(response.msg)
                                // Local data is cleared before the IM logout, so it stays cleared
                                // even if logout fails. The login screen opens whether the logout
                                // succeeds or fails.
                                deleteSP(mContext!!)
                                //一键登出
                                EMClient.getInstance().logout(true, object : EMCallBack {
                                    override fun onSuccess() {
                                        // The activity is started on the main looper 200 ms after
                                        // the logout callback.
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            mContext!!.startActivity(Intent(mContext, LoginWithPassWordActivity::class.java))
                                        }, 200) // 延迟 200ms
                                    }

                                    override fun onError(code: Int, error: String?) {
                                        Log.e(TAG, "onError: $code, $error")
                                        onSuccess()
                                    }
                                })

                            }
                            else -> {
                                // 触发 加载更多 Loading->Failed
                                listAdapter?.loadMoreModule?.loadMoreFail()
                                // postValue delivers the message to observers on the main thread,
                                // and SingleLiveEvent passes it on once.
                                showMultipleDialog.postValue(response.msg)
                            }
                        }
                    }
                }
            })
    }
    fun refresh() {
        // Once the subscription is disposed, its callbacks no longer run, so nothing else would
        // clear isLoadingData. It is reset here so that loadMoreData does not return early.
        loadDisposable?.dispose()
        isLoadingData = false
        currentPage = 1
        totalPages = 1
        // With currentPage back at 1, this request replaces the list rather than appending to it.
        loadMoreData()
    }
}
