/*
 * Pages the user's invoice headers into an InvoiceHeaderListAdapter, deletes a header on request,
 * and opens AddInvoiceHeaderActivity either empty or with a header to edit. refresh resets the
 * counters and calls loadMoreData. That method fetches one page with the stored token, replaces or
 * appends the adapter data, and increments the top-level currentPage from utils.
 * InvoiceCreateViewModel uses the same counter. isLoadingData blocks overlapping requests, and
 * loadDisposable lets refresh cancel the running one.
 */
package com.dorbenia.arriveontheway.viewmodels.user.invoicefrag

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import com.dorbenia.arriveontheway.adapter.user.InvoiceHeaderListAdapter
import com.dorbenia.arriveontheway.ui.user.invoicefrag.AddInvoiceHeaderActivity
import com.dorbenia.arriveontheway.utils.DeleteCallback
import com.dorbenia.arriveontheway.utils.NetworkingTools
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
import me.goldze.mvvmhabit.data.entity.HeaderInvoiceEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

class InvoiceHeaderViewModel(application: Application) : BaseViewModel<BaseModel>(application){
    var mContext: Context? = null
    var refreshLayout: TwinklingRefreshLayout? = null
    private var isLoadingData = false
    /**
     * Holds the latest request's subscription so that refresh can dispose it before starting over.
     */
    private var loadDisposable: Disposable? = null
    var listAdapter: InvoiceHeaderListAdapter? = null
    var hasData = ObservableBoolean(false)
    /**
     * Read once at construction and sent with the paging and delete requests.
     */
    private val token: String = SharedUtil.newInstance(application).token
    var addDataOnClickCommand = BindingCommand<View>((BindingAction { addDataOnClick() }))
    /**
     * Server page count from the last response. It starts at 1 so that the first request is
     * allowed.
     */
    private var totalPages = 1

    fun loadMoreData() {
        // A call made during a running request is ignored; the flag resets in onError or
        // onComplete, or when refresh cancels the request.
        if (isLoadingData) {
            return
        }
        // After the last page loads, currentPage exceeds totalPages; for example, 3 pages leave it
        // at 4, and load-more is ended.
        if (currentPage > totalPages) {
            listAdapter!!.loadMoreModule.loadMoreEnd()
            return
        }
        isLoadingData = true
        showDialog("请稍等")
        RetrofitClient.getApiService(HeaderInvoiceEntity::class.java)
            .headerPaging(token, currentPage, pageSize)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    loadDisposable = d
                    addSubscribe(d)
                }

                override fun onError(e: Throwable) {
                    dismissDialog()
                    isLoadingData = false
                    // Any error, on any page, marks the list as having no data, even if earlier
                    // pages are shown.
                    hasData.set(false)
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
                    val response = response as BaseResponse<HeaderInvoiceEntity>
                    if (response.isSuccess) {
                        val liveData = response.data!!
                        val orderInfo = liveData.records
                        // Replaced on each success, so the end-of-list check uses the newest page
                        // count.
                        totalPages = liveData!!.pages
                        // 检查新数据是否有效
                        if (orderInfo.isNullOrEmpty()) {
                            listAdapter?.loadMoreModule?.loadMoreEnd(true)
                        } else {
                            // The first page replaces the list; later pages append to it.
                            if (currentPage == 1) {
                                orderInfo.let { listAdapter?.setData(it) }
                            } else {
                                orderInfo.let { listAdapter?.appendData(it) }
                            }
                            listAdapter?.loadMoreModule?.loadMoreComplete()
                            // Advanced only when records arrived, so an empty page is not skipped
                            // past.
                            currentPage++
                        }
                        // Reflects only this response: an empty later page also sets hasData to
                        // false.
                        hasData.set(!orderInfo.isNullOrEmpty())
                    } else {
                        // On a failed response the counters stay put, so the next load-more
                        // requests the same page again.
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
        // The disposed request will not reach onComplete, so the guard is cleared here; its
        // loading dialog is not dismissed here.
        isLoadingData = false
        currentPage = 1
        totalPages = 1
        // 加载数据
        loadMoreData()
    }

    /**
     * Only the server request is made here; removing the row from the list is left to the
     * callback's onDeleteSuccess.
     */
    fun deleteHeader(item: HeaderInvoiceEntity.RecordsDTO,callback: DeleteCallback) {
        showDialog()
        NetworkingTools.newInstance(getApplication<Application>(),mContext).handleObservableCode(
            RetrofitClient.getApiService().deleteHeader(token,item.id), { result ->
                dismissDialog()
                // Success and failure are reported only through the callback. Failures, including
                // thrown errors, also show a toast.
                if (result.isSuccess){
                    callback.onDeleteSuccess()
                }else{
                    ToastUtils.showShort(result.msg)
                    callback.onDeleteFailed()
                }
            },{ throwable ->
                dismissDialog()
                Log.e(TAG, throwable.message ?: throwable.toString())
                ToastUtils.showShort(throwable.message)
                callback.onDeleteFailed()
            })
    }

    private fun addDataOnClick() {
        // Starts with no bundle, so the target activity receives no header to edit.
        startActivity(AddInvoiceHeaderActivity::class.java)
    }

    fun onEditClick(item: HeaderInvoiceEntity.RecordsDTO?) {
        val bundle = Bundle().apply {
            // A null item puts a null "header" extra, so the activity opens with no header to
            // edit.
            putParcelable("header",item as Parcelable?)
        }
        startActivity(AddInvoiceHeaderActivity::class.java,bundle)
    }
}
