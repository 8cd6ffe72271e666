/*
 * Loads a paged, searchable address list into a TravelEditAddressAdapter, deletes single records
 * and opens the edit screen for a record. loadMoreData requests page currentPage with pageSize,
 * typeInt and the search text. It replaces the adapter data for page 1 and appends it for later
 * pages, then advances currentPage. The totalPages value from each response decides when requests
 * stop. refresh disposes any running request and resets paging before loading again. The success
 * path dereferences adapter with !!, so the caller must set adapter, and mContext for the sign-out
 * path, before loading. Three listed response codes instead clear stored data, log out of EMClient
 * and open the password login screen.
 */
package com.dorbenia.arriveontheway.viewmodels.address

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.dorbenia.arriveontheway.adapter.address.TravelEditAddressAdapter
import com.dorbenia.arriveontheway.ui.address.TravelSaveAndEditAddressActivity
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

import io.reactivex.disposables.Disposable

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.AddressListEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

class TravelAddressManageViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    var mContext: Context? = null
    var adapter: TravelEditAddressAdapter? = null
    var refreshLayout: TwinklingRefreshLayout? = null
    var searchText: ObservableField<String> = ObservableField("")
    val hasData = ObservableBoolean(false)

    /**
     * Blocks overlapping requests. It is cleared in onError, onComplete and refresh.
     */
    private var isLoadingData = false//是否正在获取数据
    /**
     * This is the next page to request. It advances only after a page that has records.
     */
    private var currentPage: Int = 1//页号
    /**
     * Starts at 1 so the first call passes the page check, and is overwritten from data.pages on
     * each successful response.
     */
    private var totalPages: Int = 1//总页数
    /**
     * Held so refresh can cancel a request that is still running.
     */
    private var loadDisposable: Disposable? = null
    var typeInt: Int = 1

    /**
     * Read once when the ViewModel is built, so a token stored later is not picked up here.
     */
    var token: String? = SharedUtil.newInstance(application).token

    fun loadMoreData() {
        if (isLoadingData) {
            return
        }

        // For example, with totalPages 3, loading pages 1 to 3 leaves currentPage at 4, so further
        // calls only end load-more and send no request.
        if (currentPage > totalPages) {
            adapter!!.loadMoreModule.loadMoreEnd()
            return
        }

        val nameInput = if (searchText.get() == "") "" else searchText.get()!!

        isLoadingData = true
        RetrofitClient.getApiService(AddressListEntity::class.java).getAddressList(
            token, currentPage, pageSize, typeInt, nameInput
        ).compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer()).subscribe(object : io.reactivex.Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    addSubscribe(d)
                    // Each new subscription replaces the stored one, so refresh can only dispose
                    // the latest request.
                    loadDisposable = d
                }

                override fun onError(e: Throwable) {
                    dismissDialog()
                    isLoadingData = false
                    // An error marks the list empty even if earlier pages are still shown.
                    hasData.set(false)
                    adapter?.let { adapter -> adapter.loadMoreModule?.loadMoreFail() }
                    if (refreshLayout != null) {
                        refreshLayout?.finishRefreshing()
                    }
                    ToastUtils.showShort(e.message)
                    Log.e(TAG, e.message ?: "")
                }

                override fun onComplete() {
                    dismissDialog()
                    isLoadingData = false
                    if (refreshLayout != null) {
                        refreshLayout?.finishRefreshing()//停止加载刷新
                    }
                }

                override fun onNext(t: Any) {
                    dismissDialog()
                    val response = t as BaseResponse<*>
                    if (response.isSuccess) {
                        val data = response.data
                        data as AddressListEntity
                        val list = data.records
                        // totalPages is updated before the empty check, so an empty page still
                        // changes the page limit.
                        totalPages = data.pages

                        // An empty page ends load-more without advancing currentPage, and hasData
                        // then turns false because it reflects only this page.
                        if (list.isNullOrEmpty()) {
                            adapter!!.loadMoreModule.loadMoreEnd()
                        } else {
                            // Page 1 replaces the list, so a refresh never stacks its results on
                            // old ones.
                            if (currentPage == 1) {
                                adapter!!.setData(list)
                            } else {
                                adapter!!.appendData(list)
                            }
                            adapter!!.loadMoreModule.loadMoreComplete()
                            currentPage++
                        }

                        hasData.set(!list.isNullOrEmpty())
                    } else {
                        val code = response.code
                        // On these codes the stored data is cleared before the logout call. The
                        // login screen opens only if the logout succeeds.
                        if (code == 10020001 || code == 10020006 || code == 10020024) {
                            ToastUtils.showShort(response.msg)
                            deleteSP(mContext!!)
                            EMClient.getInstance().logout(true, object : EMCallBack {
                                override fun onSuccess() {
                                    // The Handler on the main looper starts the activity on the
                                    // main thread, whichever thread calls onSuccess, after a 200
                                    // ms delay.
                                    val handler = Handler(Looper.getMainLooper())
                                    handler.postDelayed({
                                        mContext!!.startActivity(Intent(mContext, LoginWithPassWordActivity::class.java))
                                    }, 200)
                                }

                                override fun onError(code: Int, codeString: String?) {
                                    Log.e(TAG, "onError: $code, $codeString")
                                }
                            })
                        } else {
                            // Other failure codes stop load-more and post the message so the view
                            // can show it in a dialog.
                            adapter!!.loadMoreModule.loadMoreEnd()
                            showMultipleDialog.postValue(response.msg)
                        }
                    }
                }
            })
    }

    //刷新后初始化
    fun refresh() {
        // Resets paging before loading. A request that is still running is disposed so that its
        // response cannot land on the reset page.
        loadDisposable?.dispose()
        // The disposed request will never reach onComplete or onError, so the flag has to be
        // cleared here or later loads would stay blocked.
        isLoadingData = false
        currentPage = 1
        totalPages = 1
        // searchText is kept, so this request and later pages use the same term.
        loadMoreData()
    }

    /**
     * 删除数据
     */
    fun deleteDataItem(item: AddressListEntity.RecordsDTO, callback: DeleteCallback) {
        // The callback runs only when the result reports success. Nothing here removes the item
        // from the adapter, so that is left to the callback.
        NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
            RetrofitClient.getApiService().deleteAddress(token, item.id.toLong()),
            { result: BaseResponse<*> ->
                if (result.isSuccess) {
                    callback.onDeleteSuccess()
                }
            },
            { throwable: Throwable ->
                dismissDialog()
                Log.e(TAG, throwable.message ?: "")
                ToastUtils.showShort(throwable.message)
            })
    }

    //编辑
    fun onEditClick(item: AddressListEntity.RecordsDTO?) {
        val bundle = Bundle()
        // Passes the record under "address", or null if item is null. typeInt is sent as a fixed
        // 1, not this ViewModel's typeInt.
        bundle.putParcelable("address", item as Parcelable?)
        bundle.putInt("typeInt", 1)
        startActivity(TravelSaveAndEditAddressActivity::class.java, bundle)
    }

    //请求失败时弹窗显示的提示语
    val showMultipleDialog: SingleLiveEvent<String> = SingleLiveEvent<String>()
}
