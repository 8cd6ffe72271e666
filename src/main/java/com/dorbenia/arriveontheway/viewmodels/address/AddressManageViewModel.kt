/*
 * Drives a paged, searchable address list, plus deleting and editing single addresses, for a
 * screen that supplies the adapter, refresh layout and context. loadMoreData requests the page at
 * currentPage using the stored token, the typeInt filter and the search text. It replaces the
 * adapter's rows on page 1, appends them on later pages, and then advances currentPage. refresh
 * resets the paging state and starts again at page 1, cancelling any request still in flight.
 * isLoadingData, currentPage and totalPages are shared between these calls and the Rx callbacks. A
 * few response codes clear local data, log out of the chat client and open the password login
 * screen.
 */
package com.dorbenia.arriveontheway.viewmodels.address

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.dorbenia.arriveontheway.adapter.address.EditAddressAdapter
import com.dorbenia.arriveontheway.ui.address.SaveAndEditAddressActivity
import com.dorbenia.arriveontheway.ui.login.LoginWithPassWordActivity
import com.dorbenia.arriveontheway.utils.DeleteCallback
import com.dorbenia.arriveontheway.utils.NetworkingTools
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
import me.goldze.mvvmhabit.data.entity.AddressListEntity
import me.goldze.mvvmhabit.data.entity.AddressListEntity.RecordsDTO
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

class AddressManageViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    var isLoadingData = false  // 防止重复请求
    /**
     * The screen sets this before loadMoreData runs. The success and end-of-list paths dereference
     * it with !!, while the error path accepts null.
     */
    var adapter: EditAddressAdapter? = null
    var refreshLayout: TwinklingRefreshLayout? = null
    /**
     * The logout path dereferences this with !!, and deleteDataItem passes it to NetworkingTools.
     */
    var mContext: Context? = null
    /**
     * Sent unchanged as the list-type argument of getAddressList.
     */
    var typeInt = 0
    var searchText = ObservableField("")
    val hasData = ObservableBoolean(false)
    /**
     * This is the next page to request. totalPages comes from the last successful response, and
     * both start at 1 so the first request passes the end check.
     */
    private var currentPage = 1
    private var totalPages = 1
    private var loadDisposable: Disposable? = null

    /**
     * Read once when the view model is created, so later token changes are not picked up here.
     */
    var token = SharedUtil.newInstance(application).token
    /**
     * Carries a failure message from the non-success branch for the screen to show.
     */
    val showMultipleDialog: SingleLiveEvent<String> = SingleLiveEvent<String>()

    fun loadMoreData() {
        if (isLoadingData) {
            return
        }
        // Example: with 3 pages, currentPage is 4 once pages 1 to 3 have succeeded, so the next
        // call only marks the list as ended and sends no request.
        if (currentPage > totalPages) {
            adapter!!.loadMoreModule.loadMoreEnd(false)
            return
        }
        // Cleared in onError or onComplete, not in onNext, so calls made while the response is
        // arriving are ignored until the stream finishes.
        isLoadingData = true
        RetrofitClient.getApiService(AddressListEntity::class.java)
            .getAddressList(
                token,
                currentPage,
                pageSize,
                typeInt,
                if (searchText.get() != "") searchText.get()!! else ""
            )
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    // Kept so refresh can cancel this request, and also registered with the base
                    // view model.
                    loadDisposable = d
                    addSubscribe(d)
                }

                override fun onError(e: Throwable) {
                    dismissDialog()
                    isLoadingData = false
                    // An error hides the content only when no earlier page was shown.
                    if (currentPage == 1) hasData.set(false)
                    adapter?.loadMoreModule?.loadMoreFail()
                    refreshLayout?.finishRefreshing()
                    ToastUtils.showShort(e.message)
                    e.message?.let { Log.e(TAG, it) }
                }

                override fun onComplete() {
                    dismissDialog()
                    isLoadingData = false
                    refreshLayout?.finishRefreshing()
                }

                override fun onNext(value: Any) {
                    dismissDialog()
                    // The observer is typed as Any, so the value is cast back to the response type
                    // of getAddressList.
                    val resultData = value as BaseResponse<AddressListEntity>
                    if (resultData.isSuccess) {
                        val bodyData = resultData.data
                        val list: MutableList<RecordsDTO>? = bodyData.records
                        // Updated before the branch, so the next loadMoreData compares against the
                        // latest page count.
                        totalPages = bodyData.pages

                        when {
                            // An empty page ends paging without advancing currentPage.
                            list.isNullOrEmpty() -> {
                                adapter!!.loadMoreModule.loadMoreEnd(false)
                            }

                            // Page 1 replaces whatever the adapter held, which is how a refresh
                            // drops the old rows.
                            currentPage == 1 -> {
                                adapter!!.setData(list)
                                adapter!!.loadMoreModule.loadMoreComplete()
                                currentPage++
                            }

                            else -> {
                                adapter!!.appendData(bodyData.records)
                                adapter!!.loadMoreModule.loadMoreComplete()
                                currentPage++
                            }
                        }
                        // Reflects only the page just received, so an empty later page also sets
                        // it to false.
                        hasData.set(!list.isNullOrEmpty())

                    } else {
                        when (resultData.code) {
                            10020001, 10020006, 10020024 -> {
                                // 登录状态失效：清除本地数据并退出登录
                                ToastUtils.showShort(resultData.msg)
                                deleteSP(mContext!!)
                                EMClient.getInstance().logout(true, object : EMCallBack {
                                    override fun onSuccess() {
                                        // The login screen is started on the main looper after a
                                        // 200 ms delay instead of directly inside the callback.
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            mContext!!.startActivity(
                                                Intent(
                                                    mContext,
                                                    LoginWithPassWordActivity::class.java
                                                )
                                            )
                                        }, 200L)
                                    }

                                    // Local data is already cleared here, so the login screen is
                                    // opened as well.
                                    override fun onError(code: Int, error: String?) {
                                        Log.e(TAG, "onError: $code, $error")
                                        onSuccess()
                                    }
                                });
                            }

                            else -> {
                                // Any other failure code stops paging and hands the message to the
                                // screen.
                                adapter!!.loadMoreModule.loadMoreEnd(false)
                                showMultipleDialog.postValue(resultData.msg)
                            }

                        }
                    }
                }
            })
    }

    /**
     * If a load is still in flight, it is cancelled before the first page is requested again.
     */
    fun refresh() {
        // A disposed request gets no further callbacks, so onComplete will not clear
        // isLoadingData. It is reset here by hand, or the new request would be ignored.
        loadDisposable?.dispose()
        isLoadingData = false
        currentPage = 1
        totalPages = 1
        loadMoreData()
    }

    /**
     * The id is converted to Long for the request. onDeleteSuccess runs only when the response
     * reports success, and a non-success response triggers no callback here.
     */
    fun deleteDataItem(item: RecordsDTO, callback: DeleteCallback) {
        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(
                RetrofitClient.getApiService().deleteAddress(token, item.id.toLong()),
                { result ->
                    if (result.isSuccess) {
                        callback.onDeleteSuccess()
                    }
                },
                { throwable: Throwable? ->
                    dismissDialog()
                    // The failure path dismisses the dialog and shows the message, although this
                    // method never opens a dialog itself.
                    throwable?.message?.let { Log.e(TAG, it) }
                    ToastUtils.showShort(throwable?.message)
                }
            )
    }

    fun onEditClick(item: RecordsDTO?) {
        val bundle = Bundle()
        // The target screen receives the item under the key "address" and a typeInt of 0. A null
        // item is stored as it is.
        bundle.putParcelable("address", item)
        bundle.putInt("typeInt", 0)
        startActivity(SaveAndEditAddressActivity::class.java, bundle)
    }
}
