/*
 * Drives a paged, filterable invoice history list. It requests one page at a time from the record
 * paging endpoint with the stored token, puts the results into the adapter, signals the adapter's
 * load-more module and finishes the pull-to-refresh layout. setSortType and refresh each cancel
 * any request in flight, reset paging to page 1 and call loadMoreData. loadMoreData is guarded by
 * isLoadingData and by comparing currentPage with totalPages. The host assigns listAdapter,
 * mContext and refreshLayout, and mContext is used as non-null when a response carries one of the
 * three codes that force logout. Click commands fire SingleLiveEvents so the view can open pickers
 * and dialogs.
 */
package com.dorbenia.arriveontheway.viewmodels.user.invoicefrag

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.dorbenia.arriveontheway.adapter.user.InvoiceHistoryAdapter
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
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.RecordPagingEntity
import me.goldze.mvvmhabit.data.entity.UserTransactionsReq
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

class InvoiceHistoryViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    private val sharedUtil by lazy { SharedUtil.newInstance(application) }
    /**
     * Read once, on the first request, and kept for the life of this instance, so a token stored
     * later is not picked up here.
     */
    private val token by lazy { sharedUtil.token }
    /**
     * One-based number of the next page to request; it advances only after a non-empty page
     * arrives.
     */
    private var currentPage = 1
    /**
     * Blocks overlapping requests, because a second call while one is pending returns at once.
     */
    private var isLoadingData = false
    private var loadDisposable: Disposable? = null
    /**
     * Starts at 1 so the first request passes the page check; after that it holds the page count
     * from the server.
     */
    private var totalPages = 1
    var listAdapter: InvoiceHistoryAdapter? = null
    var mContext: Context? = null
    var refreshLayout: TwinklingRefreshLayout? = null
    /**
     * Last sort type given to setSortType, posted back to the view when the type chooser is
     * opened.
     */
    var state = ""
    val hasData: ObservableBoolean = ObservableBoolean(false)
    var type: ObservableField<String> = ObservableField("全部")
    var time: ObservableField<String> = ObservableField("")
    val showTimePickerEvent = SingleLiveEvent<Void>()
    val showTypeChooseEvent = SingleLiveEvent<String>()
    val showMultipleDialog = SingleLiveEvent<String>()

    init {
        // Defaults the month filter to the current month in yyyy-MM form.
        time.set(getCurrentYearMonth())
    }

    /**
     * Same reset as refresh, but it uses the caller's dateTime instead of the time field.
     */
    fun setSortType(sortType: String, dateTime: String) {
        state = sortType
        // The old request is disposed before the flag is cleared, so its callbacks cannot write
        // into the freshly reset page state.
        loadDisposable?.dispose()
        isLoadingData = false
        currentPage = 1
        totalPages = 1
        loadMoreData(sortType, dateTime)
    }

    var timeOnClickCommand: BindingCommand<View> = BindingCommand(BindingAction {
        time.let {
            showTimePickerEvent.call()
        }
    })
    var typeOnClickCommand: BindingCommand<View> = BindingCommand(BindingAction {
        showTypeChooseEvent.postValue(state)
    })
    var againOnClickCommand: BindingCommand<View> = BindingCommand(BindingAction {
        ToastUtils.showShort("如有需要重新开具的发票请联系人工")
    })

    // 加载数据的方法
    fun loadMoreData(sortType: String, dateTime: String) {
        // 如果正在加载数据，直接返回
        if (isLoadingData) return

        // 如果当前页码大于总页数，则不再加载数据，并通知 BaseQuickAdapter 已经没有更多数据可加载
        if (currentPage > totalPages) {
            // Passes false here, while an empty page passes true.
            listAdapter?.loadMoreModule?.loadMoreEnd(false)
            return
        }
        // 设置加载标志位为 true
        isLoadingData = true
        // Each callback below dismisses this dialog.
        showDialog()
        // 创建UserTransactionsReq
        RetrofitClient.getApiService(RecordPagingEntity::class.java)
            .recordPaging(token, currentPage, pageSize, dateTime, sortType)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    // Kept for later disposal on reset and registered with the base view model's
                    // subscriptions.
                    loadDisposable = d
                    addSubscribe(d)
                }

                override fun onError(e: Throwable) {
                    dismissDialog()
                    isLoadingData = false
                    // An error hides the data state even when earlier pages are still in the
                    // adapter.
                    hasData.set(false)
                    listAdapter?.loadMoreModule?.loadMoreFail()
                    refreshLayout?.finishRefreshing()
                    ToastUtils.showShort(e.message)
                    Log.e(TAG, e.message ?: e.toString())
                }

                override fun onComplete() {
                    dismissDialog()
                    // 加载完成，设置加载标志位为 false
                    isLoadingData = false
                    refreshLayout?.finishRefreshing()
                }

                override fun onNext(response: Any) {
                    dismissDialog()
                    // 处理接口响应的数据
                    response as BaseResponse<*>
                    if (response.isSuccess) {
                        val entity = response.data as RecordPagingEntity
                        entity.run {
                            val list = records
                            // The page count is stored before currentPage changes, so the next
                            // call's bound check uses the server's latest value.
                            totalPages = pages
                            // 如果返回的数据为空，则不再加载数据，并通知 BaseQuickAdapter 已经没有更多数据可加载
                            if (list.isNullOrEmpty()) {
                                listAdapter?.loadMoreModule?.loadMoreEnd(true)
                            } else {
                                // 将数据添加到数据集合中，并通知 BaseQuickAdapter 数据已更新
                                if (currentPage == 1) {
                                    // Page 1 replaces the list and later pages append. With pages
                                    // = 3, currentPage goes 1→2→3→4, and the fourth call stops at
                                    // the bound check.
                                    listAdapter?.setData(list)
                                } else {
                                    listAdapter?.appendData(list)
                                }
                                listAdapter?.loadMoreModule?.loadMoreComplete()
                                currentPage++
                            }

                            // currentPage has already been incremented for a non-empty page. An
                            // empty first page leaves currentPage at 1 and yields false, and an
                            // empty later page still yields true.
                            hasData.set(!(list.isNullOrEmpty()) || currentPage > 1)
                        }
                    } else {
                        // These three codes clear stored preferences, log out the IM client and
                        // then open the login screen.
                        if (response.code == 10020001||response.code == 10020006||response.code == 10020024) {
                            ToastUtils.showShort(response.msg)
                            deleteSP(mContext!!)
                            EMClient.getInstance().logout(true, object : EMCallBack {
                                override fun onSuccess() {
                                    // The login screen is started on the main looper after 200 ms,
                                    // whichever thread runs the callback.
                                    val handler = Handler(Looper.getMainLooper())
                                    handler.postDelayed({
                                        mContext!!.startActivity(
                                            Intent(
                                                mContext, LoginWithPassWordActivity::class.java
                                            )
                                        )
                                    }, 200)
                                }

                                override fun onError(code: Int, codeString: String?) {
                                    // A failed IM logout is only logged and no navigation happens.
                                    Log.e(TAG, "onError: $code, $codeString")
                                }
                            })
                        } else {
                            // For any other failure, the load-more state is marked failed and the
                            // message goes to the view for a dialog; onComplete still clears
                            // isLoadingData.
                            listAdapter?.loadMoreModule?.loadMoreFail()
                            showMultipleDialog.postValue(response.msg)
                        }
                    }
                }
            })
    }


    // 刷新数据的方法
    fun refresh(sortType: String) {
        loadDisposable?.dispose()
        isLoadingData = false
        currentPage = 1
        totalPages = 1
        // Uses the month currently held in time as the date filter.
        loadMoreData(sortType, time.get().toString())
    }

    // 获取当前年月的字符串
    private fun getCurrentYearMonth(): String {
        val calendar = Calendar.getInstance()
        val format = SimpleDateFormat("yyyy-MM", Locale.getDefault())
        return format.format(calendar.time)
    }


}
