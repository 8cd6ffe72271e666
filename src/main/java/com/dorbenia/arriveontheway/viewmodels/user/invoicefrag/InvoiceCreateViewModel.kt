/*
 * Loads the user's invoiceable orders page by page into an InvoiceCreateAdapter, tracks a
 * select-all toggle, and opens SubmitInvoiceActivity with the chosen orders. refresh resets the
 * page counters and calls loadMoreData, which requests one page and reports it through the
 * adapter's load-more module. currentPage advances only when a page returns records. That counter
 * is the top-level currentPage from utils, which InvoiceHeaderViewModel also reads and writes.
 * listAdapter must be assigned before loading, because several paths dereference it with !!.
 */
package com.dorbenia.arriveontheway.viewmodels.user.invoicefrag

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import com.dorbenia.arriveontheway.adapter.user.InvoiceCreateAdapter
import com.dorbenia.arriveontheway.ui.user.invoicefrag.SubmitInvoiceActivity
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.currentPage
import com.dorbenia.arriveontheway.utils.pageSize
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.InvoiceOrderListEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

class InvoiceCreateViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    var mContext: Context? = null
    var refreshLayout: TwinklingRefreshLayout? = null
    private var isLoadingData = false
    /**
     * Assigned from outside; loadMoreData pushes pages into it, and submitOnClick reads the
     * selected rows back from it.
     */
    var listAdapter: InvoiceCreateAdapter? = null
    /**
     * True once a page with records arrives. It goes false after an error or response on the first
     * page, or after an empty first page.
     */
    var hasData = ObservableBoolean(false)
    var submitOnClickCommand = BindingCommand<View>(BindingAction { submitOnClick() })
    var selectAllOnClickCommand = BindingCommand<View>(BindingAction { selectAllOnClick() })
    val selectAllEvent = SingleLiveEvent<Boolean>()
    /**
     * Read once when the view model is built; every request below reuses this value.
     */
    private val token: String = SharedUtil.newInstance(application).token
    val clearSelectionsEvent = SingleLiveEvent<Void>()//清除选中状态事件
    /**
     * Local mirror of the select-all state, kept so that a reload can reset it and emit false.
     */
    private var isSelectAll = false
    /**
     * Page count from the last successful response. It starts at 1 so that the first call passes
     * the end-of-list check.
     */
    private var totalPages = 1
    /**
     * Kept so that refresh can cancel a request that is still running.
     */
    private var loadDisposable: Disposable? = null

    fun loadMoreData() {
        // Calls made while a request is in flight are dropped; the flag is cleared in onError,
        // onComplete and when refresh cancels the request.
        if (isLoadingData) {
            return
        }
        // With pages = 3, loading page 3 bumps currentPage to 4, so the next call ends load-more
        // without a request.
        if (currentPage>totalPages){
            listAdapter!!.loadMoreModule.loadMoreEnd()
            return
        }
        isLoadingData = true
        showDialog("请稍等")
        RetrofitClient.getApiService(InvoiceOrderListEntity::class.java)
            .invoiceOrderList(token, currentPage, pageSize)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    // Registers the subscription with the base view model as well, so it is
                    // released with the view model.
                    addSubscribe(d)
                    loadDisposable = d
                }

                override fun onError(e: Throwable) {
                    dismissDialog()
                    isLoadingData = false
                    // Only a failed first page marks the list as empty; a failed later page keeps
                    // rows already shown.
                    if (currentPage == 1) {
                        hasData.set(false)
                    }
                    if (listAdapter?.loadMoreModule != null) {
                        listAdapter!!.loadMoreModule.loadMoreFail()
                    }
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
                    val response = response as BaseResponse<InvoiceOrderListEntity>
                    if (response.isSuccess) {
                        val liveData = response.data!!
                        val orderInfo = liveData.records
                        // Updated on every successful response, so the limit follows the server if
                        // the page count changes.
                        totalPages = liveData!!.pages
                        // 检查新数据是否有效
                        if (orderInfo.isNullOrEmpty()) {
                            listAdapter?.loadMoreModule?.loadMoreEnd(true)
                        } else {
                            // Page 1 replaces the adapter contents and drops any earlier
                            // selection; later pages append.
                            if (currentPage == 1) {
                                clearSelections()
                                orderInfo.let { listAdapter?.setData(liveData.records) }
                                isSelectAll = false
                            } else {
                                // Appended rows were never selected, so an active select-all is
                                // switched off and observers are told.
                                if (isSelectAll) {
                                    isSelectAll = false
                                    selectAllEvent.value = false
                                }
                                orderInfo.let { listAdapter?.appendData(it) }
                            }
                            listAdapter?.loadMoreModule?.loadMoreComplete()
                            // Incremented only for a non-empty page; an empty page leaves
                            // currentPage where it was.
                            currentPage++
                        }
                        // currentPage has already been incremented for a non-empty page. An empty
                        // later page therefore leaves hasData unchanged, while an empty first page
                        // sets it false.
                        if (!orderInfo.isNullOrEmpty() || currentPage == 1) {
                            hasData.set(!orderInfo.isNullOrEmpty())
                        }
                        // An empty first page empties the whole list and clears select-all.
                        if (orderInfo.isNullOrEmpty() && currentPage == 1) {
                            isSelectAll = false
                            selectAllEvent.value = false
                            listAdapter!!.clearData()
                        }
                    } else {
                        // A server-side failure keeps currentPage and totalPages, so the next
                        // load-more retries the same page.
                        if (listAdapter?.loadMoreModule != null) {
                            listAdapter!!.loadMoreModule.loadMoreFail()
                        }
                        ToastUtils.showShort(response.msg)
                        Log.e(TAG, response.msg)
                    }
                }
            })
    }

    fun refresh() {
        // 重置数据状态
        loadDisposable?.dispose()
        // Disposing stops further callbacks, so neither onComplete nor onError will clear the flag
        // or close the dialog; both are done here.
        if (isLoadingData) {
            dismissDialog()
            isLoadingData = false
        }
        currentPage = 1
        totalPages = 1
        // 加载数据
        loadMoreData()
    }

    fun clearSelections() {
        clearSelectionsEvent.call()
    }

    private fun submitOnClick() {
        val selectedItems = listAdapter?.getSelectedItems() ?: emptyList()
        // An empty selection stops here; no total is computed and no activity is started.
        if (selectedItems.isNullOrEmpty()) {
            ToastUtils.showShort("请选择要开具发票的订单")
            return
        }
        // Each order contributes actualAmount + appendAmount + editAmount. For example, 10.5 + 2 +
        // (-1) gives 11.5, and these per-order values are summed over the selection.
        val totalAmount = selectedItems.sumOf {
            it.actualAmount.toDouble() + it.appendAmount.toDouble() + it.editAmount.toDouble()
        }
        // Summed as Double, then narrowed to Float for the bundle.
        val totalAmountFloat = totalAmount.toFloat()
        // Order ids travel in the same order as getSelectedItems returns them.
        val orderIdList = ArrayList(selectedItems.map { it.id })
        val bundle = Bundle().apply {
            putStringArrayList("order_id_list", orderIdList)
            putFloat("total_amount", totalAmountFloat)
        }
        startActivity(SubmitInvoiceActivity::class.java, bundle)
    }

    private fun selectAllOnClick() {
        // Each tap flips the state and emits the new value.
        isSelectAll = !isSelectAll
        selectAllEvent.value = isSelectAll
    }
}
