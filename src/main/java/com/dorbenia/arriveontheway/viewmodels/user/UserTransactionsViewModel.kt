/*
 * Loads the user's transaction list page by page for a chosen month and sort order, and feeds the
 * rows into a list adapter and a pull-to-refresh layout that the screen supplies. setSortType and
 * refresh both cancel any request in flight, reset paging to the first page and then call
 * loadMoreData, which is also the load-more entry point. The observer in loadMoreData updates
 * totalPages from each response, advances currentPage after a non-empty page and sets hasData.
 * Replies with certain server codes clear stored user data, log out of the chat client and open
 * the password login screen, so mContext must be set before a load starts.
 */
package com.dorbenia.arriveontheway.viewmodels.user

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.dorbenia.arriveontheway.adapter.user.UserTransactionsAdapter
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

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.UserTransactionsReq
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

class UserTransactionsViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    /**
     * Read once at construction; every page request sends this same value.
     */
    private val token: String = SharedUtil.newInstance(application).token
    var mContext: Context? = null

    /**
     * The next page to request, starting at 1; it only moves on after a non-empty page, so
     * currentPage > totalPages means every page has been fetched.
     */
    private var currentPage = 1 // 当前页
    /**
     * Starting at 1 lets the first request pass the page guard before the server has reported the
     * real page count.
     */
    private var totalPages = 1 // 总页数
    /**
     * A "yyyy-MM" month string; refresh sends it as the date filter, but setSortType takes its
     * date from the caller.
     */
    var time = ObservableField("")
    /**
     * Fired by timeOnClick; the screen observes it and shows the picker itself.
     */
    val showTimePickerEvent = SingleLiveEvent<Void>()
    var timeOnClickCommand = BindingCommand<View>(
        { timeOnClick() }
    )
    /**
     * Written by setSortType only; refresh takes its sort type as a parameter instead of reading
     * this field.
     */
    var sort = ""
    var listAdapter: UserTransactionsAdapter? = null
    val showMultipleDialog = SingleLiveEvent<String>()
    val hasData = ObservableBoolean(false)
    private var isLoadingData = false
    /**
     * Kept so cancelLoading can dispose of the current request; addSubscribe also registers it
     * with the base view model.
     */
    private var loadDisposable: Disposable? = null
    var refreshLayout: TwinklingRefreshLayout? = null

    init {
        time.set(getCurrentYearMonth())
    }

    /**
     * The old request is disposed first so its results cannot land in the re-sorted list, and so
     * the busy flag is cleared; otherwise the guard in loadMoreData would drop this load.
     */
    fun setSortType(sortType: String, dateTime: String) {
        sort = sortType
        cancelLoading()
        currentPage = 1
        totalPages = 1
        loadMoreData(sortType, dateTime)
    }

    private fun cancelLoading() {
        // A disposed stream delivers neither onComplete nor onError, so the busy flag has to be
        // reset here.
        loadDisposable?.dispose()
        isLoadingData = false
    }

    private fun timeOnClick() {
        showTimePickerEvent.call()
    }

    /**
     * Pulls the next page. The flag blocks overlapping requests and is cleared in onComplete or
     * onError, once the stream ends, or when a new sort or refresh cancels the request.
     */
    fun loadMoreData(sortType: String, dateTime: String) { //哪种排序方式,时间
        // 如果正在加载数据,不允许上拉加载
        if (isLoadingData) {
            return
        }
        // 如果当前页码超过了最大页码，不执行加载更多数据的操作
        if (currentPage > totalPages) {
            listAdapter?.loadMoreModule?.loadMoreEnd()
            return
        }
        // Set before the request is sent, so a second pull made while this one is pending returns
        // at the guard above.
        isLoadingData = true
        showDialog()
        RetrofitClient
            .getApiService(UserTransactionsReq::class.java)
            .userTransactions(token, currentPage, pageSize, dateTime, sortType)
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    loadDisposable = d
                    addSubscribe(d)
                }

                override fun onError(e: Throwable) {
                    dismissDialog()
                    isLoadingData = false
                    // Set to false even when earlier pages are already on screen.
                    hasData.set(false)
                    listAdapter?.loadMoreModule?.loadMoreFail() // 数据加载未加载数据
                    refreshLayout?.finishRefreshing()
                    ToastUtils.showShort(e.message)
                    Log.e(TAG, e.message ?: e.toString())
                }

                override fun onComplete() {
                    dismissDialog()
                    isLoadingData = false
                    refreshLayout?.finishRefreshing()
                }

                override fun onNext(response: Any) {
                    dismissDialog()
                    val rp = response as BaseResponse<*>
                    if (rp.isSuccess) {
                        // records holds this page's rows and pages the total page count.
                        val userTransactionsReq: UserTransactionsReq = rp.data as UserTransactionsReq
                        val datas = userTransactionsReq.records
                        totalPages = userTransactionsReq.pages
                        // currentPage is not advanced here, so a later load asks for the same page
                        // again.
                        if (datas.isNullOrEmpty()) {
                            listAdapter?.loadMoreModule?.loadMoreEnd(true) // 数据全部加载完毕
                        } else {
                            // Page 1 replaces the adapter's rows, so a refresh or sort change
                            // drops the old list; later pages are appended.
                            if (currentPage == 1) {
                                listAdapter?.setData(datas)
                            } else {
                                listAdapter?.appendData(datas)
                            }
                            listAdapter?.loadMoreModule?.loadMoreComplete() // 数据加载一页数据完成
                            currentPage++
                        }
                        // Example: if the first page comes back empty, currentPage stays 1 and
                        // hasData becomes false; once any page has loaded, currentPage is at least
                        // 2, so hasData stays true even if a later page is empty.
                        hasData.set(currentPage > 1 || !datas.isNullOrEmpty())
                    } else {
                        when (rp.code) {
                            // These codes take the logout path instead of the general error path
                            // below.
                            10020001, 10020006, 10020024 -> {
                                // 令牌验证错误,清除用户信息,聊天服务退出,重新登录
                                ToastUtils.showShort(rp.msg)
                                deleteSP(mContext!!)
                                EMClient.getInstance().logout(true, object : EMCallBack {
                                    override fun onSuccess() {
                                        val handler = Handler(Looper.getMainLooper())
                                        // Posting to the main looper starts the login activity on
                                        // the UI thread 200 ms after logout succeeds, whatever
                                        // thread the callback runs on.
                                        handler.postDelayed({
                                            // 延迟后执行的代码
                                            mContext!!.startActivity(
                                                Intent(
                                                    mContext,
                                                    LoginWithPassWordActivity::class.java
                                                )
                                            )
                                        }, 200) // 200 毫秒后执行
                                    }

                                    // Stored data is already cleared at this point, but the login
                                    // screen is not opened.
                                    override fun onError(code: Int, codeString: String) {
                                        Log.e(TAG, "onError: $code, $codeString")
                                    }
                                })
                            }
                            else -> {
                                listAdapter?.loadMoreModule?.loadMoreFail() // 数据加载未加载数据
                                // postValue lets the message reach the screen's observer from any
                                // thread.
                                showMultipleDialog.postValue(rp.msg) //显示异常提示框
                            }
                        }
                    }
                }
            })
    }

    /**
     * Performs the same reset as setSortType, but the date comes from the time field.
     */
    fun refresh(sortType: String) {
        cancelLoading()
        currentPage = 1
        totalPages = 1
        loadMoreData(sortType, time.get().toString())
    }

    private fun getCurrentYearMonth(): String {
        // Calendar.getInstance uses the device's current time and zone, and MM pads the month to
        // two digits.
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM", Locale.getDefault())
        return sdf.format(calendar.time)
    }
}
