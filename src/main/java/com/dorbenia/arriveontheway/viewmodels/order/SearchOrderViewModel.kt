/*
 * Loads a paged, keyword-filtered order list from the server and feeds it into a list adapter and
 * a pull-to-refresh layout that the screen assigns. Searching, refreshing and changing the order
 * state each reset the page counters, dispose any running request and call loadMoreData.
 * loadMoreData fetches the page at currentPage and hands the reply to handleResponse. A successful
 * reply replaces or appends rows and advances the page; a failed one either shows the server
 * message through showMultipleDialog or, for three codes, clears stored data, logs out of the chat
 * client and opens the password login screen.
 */
package com.dorbenia.arriveontheway.viewmodels.order

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dorbenia.arriveontheway.adapter.order.SearchOrderListAdapter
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
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.OrderListEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * 订单搜索页面
 */
class SearchOrderViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    // 使用 by lazy { } 进行懒加载初始化
    private val sharedUtil: SharedUtil by lazy {
        SharedUtil.newInstance(application)
    }

    // 当你第一次访问 token 属性时，它会调用 sharedUtil.token 来初始化该属性，并将结果缓存在以后的访问中
    private val token: String by lazy {
        // Read once on first use and cached, so a token changed in storage afterwards is not seen
        // by this view model.
        sharedUtil.token
    }

    var mContext: Context? = null

    /**
     * currentPage is the next page to request, and totalPages comes from the server's pages field.
     * For example, with pages = 3, after three non-empty replies currentPage is 4, so the next
     * call ends load-more instead of requesting.
     */
    private var currentPage = 1
    private var isLoadingData = false // 添加这个变量来跟踪数据是否正在加载
    private var totalPages = 1
    var searchText = ObservableField("")
    /**
     * Set to false on a request error or on a successful reply with no records, and set back to
     * true whenever the search text changes.
     */
    val hasData = ObservableBoolean(true) // 初始值为 true，假设列表中有数据
    var adapter: SearchOrderListAdapter? = null
    var refreshLayout: TwinklingRefreshLayout? = null
    val showMultipleDialog: SingleLiveEvent<String?> = SingleLiveEvent<String?>()
    /**
     * Sent with every request as a filter; it stays null until setOrderState is called.
     */
    private var orderState : String? = null
    /**
     * Holds the running request's subscription so that a reset or onDestroy can cancel it.
     */
    private var loadDisposable: Disposable? = null

    /**
     * Starts over from page 1 with the given keyword rather than the current searchText.
     */
    fun setOrderState(orderState: String?, keyWord : String?) {
        this.orderState = orderState
        currentPage = 1
        totalPages = 1
        // A disposed request delivers neither onError nor onComplete, so isLoadingData is cleared
        // by hand here; otherwise the guard in loadMoreData would block every later load.
        loadDisposable?.dispose()
        isLoadingData = false
        loadMoreData(keyWord)
    }

    override fun onResume() {
        super.onResume()
        //将要添加的回调添加到可观察对象中，通过回调来实时更新Ui
        if (searchText.get().isNullOrEmpty()) {
            addCallbacks()
        }
    }

    private val searchTextCallback: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            // Any edit to the search text clears the shown rows and hides the empty state, so old
            // results are not left under a new keyword.
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                adapter?.clearData()
                hasData.set(true)
            }
        }

    private fun addCallbacks() {
        searchText.addOnPropertyChangedCallback(searchTextCallback)
    }

    private fun removeCallbacks() {
        searchText.removeOnPropertyChangedCallback(searchTextCallback)
    }

    private fun searchOnClick() {
        val value = searchText.get()
        // A null or empty keyword does nothing, leaving the list as the text callback left it.
        if (!value.isNullOrEmpty()) {
            // 执行搜索 操作，如果有搜索结果，就调用 setData() 方法
            currentPage = 1
            totalPages = 1
            loadDisposable?.dispose()
            isLoadingData = false
            loadMoreData(value)
        }
    }

    var searchOnClickCommand: BindingCommand<View> = BindingCommand<View>(BindingAction { this.searchOnClick() })

    //每次加载更多数据时增加当前页码，以便在下一次请求时加载下一页数据
    fun loadMoreData(searchKeyword: String?) {
        // 如果数据正在加载，就直接返回
        if (isLoadingData) {
            return
        }

        // 如果当前页码大于总页数，就不再加载更多数据
        if (currentPage > totalPages) {
            // After any reset totalPages is 1 and currentPage is 1, so the first call after a
            // reset always sends a request.
            adapter?.loadMoreModule?.loadMoreEnd()
            return
        }

        // 设置数据正在加载的标记
        isLoadingData = true

        // The guard above and the reset in onError or onComplete allow only one request at a time;
        // a load-more call made while one is running is dropped, while a new search or refresh
        // cancels the running one first.
        RetrofitClient.getApiService(OrderListEntity::class.java)
            .sendList(token, currentPage, pageSize, searchKeyword, orderState)
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .compose(RxUtils.exceptionTransformer())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    loadDisposable = d
                }
                override fun onNext(t: Any) {
                    // The reply is cast to a BaseResponse of OrderListEntity before its success
                    // flag is checked.
                    val response = t as BaseResponse<OrderListEntity>
                    handleResponse(response)
                }

                override fun onError(e: Throwable) {
                    isLoadingData = false
                    hasData.set(false)
                    adapter?.loadMoreModule?.loadMoreFail()
                    refreshLayout?.finishRefreshing()
                    // Falls back to fixed text when the exception carries no message.
                    var errorMessage = e.message
                    if (errorMessage == null) {
                        errorMessage = "加载失败"
                    }
                    ToastUtils.showShort(errorMessage)
                    Log.e(TAG, "加载订单列表失败: $errorMessage")
                }

                override fun onComplete() {
                    isLoadingData = false
                    // Both endings stop the pull-to-refresh indicator, whether the request
                    // succeeded or failed.
                    refreshLayout?.finishRefreshing()
                }
            })
    }

    //封装响应成功和失败后的处理
    private fun handleResponse(response: BaseResponse<*>) {
        if (response.isSuccess) {
            handleSuccessResponse(response)
        } else {
            handleFailureResponse(response)
        }
    }

    //封装成功后处理
    private fun handleSuccessResponse(response: BaseResponse<*>) {
        val data = response.data as OrderListEntity
        val records = data.records
        // totalPages is overwritten by every successful reply, so the stop condition follows the
        // server's latest count.
        totalPages = data.pages

        if (records != null && records.isNotEmpty()) {
            // Page 1 replaces the adapter contents and later pages append. currentPage rises only
            // when records arrive, so an empty page leaves it unchanged.
            if (currentPage == 1) {
                // 如果是第一次加载数据，就直接设置数据
                adapter?.setData(records)
            } else {
                // 如果不是第一次加载数据，就使用 appendData() 方法添加到末尾
                adapter?.appendData(records)
            }
            adapter?.loadMoreModule?.loadMoreComplete()
            // 更新当前页码
            currentPage++
        } else {
            // 数据为空或 null，执行相应的操作
            adapter?.loadMoreModule?.loadMoreEnd(true)
        }
        // 根据数据列表是否为空设置 hasData 的值
        hasData.set(records != null && records.isNotEmpty())
    }

    //封装失败后处理
    private fun handleFailureResponse(response: BaseResponse<*>) {
        // This path handles a reply the server marked unsuccessful, not a transport error.
        // isLoadingData is still cleared by onComplete.
        adapter?.loadMoreModule?.loadMoreFail()
        val code = response.code
        when (code) {
            // For these three codes, stored data is removed with deleteSP and the chat client is
            // logged out. On success, LoginWithPassWordActivity is opened on the main thread after
            // 200 ms. Nothing happens if mContext is null.
            10020001, 10020006, 10020024 -> {
                mContext?.let { context ->
                    deleteSP(context)
                    val emClient: EMClient = EMClient.getInstance()
                    emClient.logout(true, object : EMCallBack {
                        override fun onSuccess() {
                            //环信退出登录成功，进行跳转
                            Handler(Looper.getMainLooper()).postDelayed({
                                mContext!!.startActivity(Intent(mContext, LoginWithPassWordActivity::class.java))
                            }, 200)
                        }

                        // A failed logout is only logged, so the login screen is not opened.
                        override fun onError(code: Int, codeString: String?) {
                            Log.e(TAG, "onError: $code, $codeString")
                        }
                    })
                }
            }
            else -> {
                // 处理其他错误情况
                showMultipleDialog.postValue(response.msg)
            }
        }
    }


    /**
     * Reloads from page 1 using whatever searchText currently holds, which may be empty.
     */
    fun refresh() {
        currentPage = 1
        totalPages = 1
        loadDisposable?.dispose()
        isLoadingData = false
        loadMoreData(searchText.get())
    }

    override fun onDestroy() {
        super.onDestroy()
        removeCallbacks() // 移除属性变化的回调
        // Cancelling here keeps a late reply from touching the adapter or the refresh layout after
        // the view model is gone.
        loadDisposable?.dispose()
    }
}
