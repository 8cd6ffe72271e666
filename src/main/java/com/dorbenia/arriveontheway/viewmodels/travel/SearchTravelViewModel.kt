/*
 * Runs a paged search over travel records: the click command, copyOrderState and refresh each
 * reset paging to page 1 and request pages from the travel list service with a keyword, and
 * loadMoreData can be called again from outside for later pages. currentPage, totalPages and
 * isLoadingData are shared by every path; each reset disposes the request in flight before setting
 * the counters, and each reply either replaces or appends rows and advances the page. Once the
 * callback is registered, edits to searchText clear the list and reset hasData. Three specific
 * failure codes clear stored data, log out of the chat client and open the password login screen.
 */
package com.dorbenia.arriveontheway.viewmodels.travel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dorbenia.arriveontheway.adapter.travel.SearchTravelListAdapter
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
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.HistoricalTravelEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

class SearchTravelViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    /**
     * Lazy, so the preferences helper is built on first use from the application passed to the
     * constructor.
     */
    private val sharedUtil: SharedUtil by lazy {
        SharedUtil.newInstance(application)
    }

    /**
     * Read once, on the first request, and reused by every later call.
     */
    private val token: String by lazy {
        sharedUtil.token
    }

    /**
     * Must be set before a search runs; the text callback and the no-more-pages branch dereference
     * it with !!.
     */
    var adapter: SearchTravelListAdapter? = null

    /**
     * Makes loadMoreData return early, so only one page request runs at a time.
     */
    private var isLoadingData = false
    /**
     * Kept so cancelLoad can dispose the request in flight when a new search or refresh starts.
     */
    private var loadDisposable: Disposable? = null
    /**
     * Example: page 1 replies with pages = 3, so currentPage becomes 2; after page 3 it is 4, and
     * the next call sees 4 > 3 and sends no request.
     */
    private var currentPage = 1
    private var totalPages = 1
    /**
     * Optional; onError and onComplete both stop its refresh animation when it is set.
     */
    public var refreshLayout: TwinklingRefreshLayout? = null
    /**
     * Used only by the re-login path, which dereferences it with !!.
     */
    public var mContext: Context? = null
    //搜索的文本
    var searchText = ObservableField<String?>("")
    //是否有查询结果
    val hasData = ObservableBoolean(true)

    //搜索按钮
    var searchOnClickCommand: BindingCommand<View> = BindingCommand (this::searchOnClick)

    /**
     * Carries the server message for failure codes other than the three that force re-login.
     */
    val showMultipleDialog = SingleLiveEvent<String>()

    /**
     * Same reset as searchOnClick, but with a caller-given keyword and no empty check.
     */
    fun copyOrderState(keyWord: String?) {
        cancelLoad()
        currentPage = 1
        totalPages = 1
        loadMoreData(keyWord)
    }

    /**
     * Registers the text watcher only while the field is empty.
     */
    override fun onResume() {
        super.onResume()
        if (searchText.get() == "") {
            addCallbacks()
        }
    }

    //监听文本变化，清空列表并重置查询结果状态
    private val callback: OnPropertyChangedCallback =
        object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                adapter!!.clearData()
                hasData.set(true)
            }
        }

    private fun addCallbacks() {
        searchText.addOnPropertyChangedCallback(callback)
    }

    /**
     * Called from onDestroy so the field stops notifying this view model.
     */
    private fun removeCallbacks() {
        searchText.removeOnPropertyChangedCallback(callback)
    }

    /**
     * An empty keyword does nothing; null passes the check and is sent as the keyword.
     */
    private fun searchOnClick(){
        var searchKeyword: String? = searchText.get()
        if (searchKeyword != "") {
            cancelLoad()
            currentPage = 1
            totalPages = 1
            loadMoreData(searchKeyword)
        }
    }

    fun loadMoreData(searchKeyword: String?){
        if (isLoadingData) {
            return
        }

        // After the last page has been read, this only calls loadMoreEnd(false) on the adapter's
        // load-more module.
        if (currentPage > totalPages) {
            adapter!!.loadMoreModule.loadMoreEnd(false)
            return
        }

        // Cleared again only in onError, onComplete or cancelLoad, so onNext must not start
        // another request itself.
        isLoadingData = true

        // Dismissed again in onNext, onError and onComplete.
        showDialog()

        // Requests page currentPage of pageSize rows; results arrive on the main thread, so
        // adapter and hasData updates run there.
        RetrofitClient.getApiService(HistoricalTravelEntity::class.java)
            .travelList(token, currentPage, pageSize, searchKeyword)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: Observer<Any> {
                // Added to the base subscriptions and also kept for cancelLoad.
                override fun onSubscribe(d: Disposable) {
                    loadDisposable = d
                    addSubscribe(d)
                }

                // Any failure marks the result as empty and flags the load-more as failed.
                override fun onError(e: Throwable) {
                    dismissDialog()
                    isLoadingData = false
                    hasData.set(false)
                    adapter?.loadMoreModule?.loadMoreFail()
                    if (refreshLayout != null) {
                        refreshLayout!!.finishRefreshing()
                    }
                    ToastUtils.showShort(e.message)
                    Log.e(TAG, "" + e.message)
                }

                override fun onComplete() {
                    dismissDialog()
                    isLoadingData = false
                    if (refreshLayout != null) {
                        refreshLayout!!.finishRefreshing()
                    }
                }

                override fun onNext(response: Any) {
                    dismissDialog()
                    val response1 = response as BaseResponse<*>
                    if (response1.isSuccess) {
                        val historicalTravelEntity = response1.data as HistoricalTravelEntity
                        val travelList = historicalTravelEntity.records
                        // totalPages is replaced by every successful reply, so the bound can
                        // change between pages.
                        totalPages = historicalTravelEntity.pages
                        // An empty page calls loadMoreEnd(true) and does not advance currentPage.
                        if (travelList != null && travelList.isNotEmpty()) {
                            if (currentPage == 1) {
                                adapter?.setData(travelList)
                            } else {
                                adapter?.appendData(travelList)
                            }
                            adapter?.loadMoreModule?.loadMoreComplete()
                            currentPage++
                        } else {
                            adapter?.loadMoreModule?.loadMoreEnd(true)
                        }
                        // Example: an empty page 1 leaves currentPage at 1, so hasData is false;
                        // an empty page 3 after two full pages leaves currentPage at 3, so hasData
                        // stays true.
                        hasData.set(travelList?.isNotEmpty() == true || currentPage > 1)
                    } else {
                        if(response1.code == 10020001 || response1.code == 10020006 || response1.code == 10020024){
                            //清除本地数据并退出环信登录，然后跳转到登录页
                            ToastUtils.showShort(response1.msg)
                            deleteSP(mContext!!)
                            EMClient.getInstance().logout(true, object : EMCallBack {
                                override fun onSuccess() {
                                    // Starts the login activity on the main looper after a 200 ms
                                    // delay.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        mContext!!.startActivity(
                                            Intent(
                                                mContext,
                                                LoginWithPassWordActivity::class.java
                                            )
                                        )
                                    }, 200)
                                }
                                // A failed logout still goes to the login screen by calling
                                // onSuccess.
                                override fun onError(code: Int, error: String?) {
                                    Log.e(TAG, "onError: $code, $error", )
                                    onSuccess()
                                }
                            })
                        } else {
                            adapter?.loadMoreModule?.loadMoreFail()
                            showMultipleDialog.postValue(response1.msg)
                        }
                    }
                }
            })
    }

    /**
     * Once disposed, the observer gets no onError or onComplete, so the flag must be cleared here
     * or later loads would stay blocked.
     */
    private fun cancelLoad() {
        loadDisposable?.dispose()
        isLoadingData = false
    }

    /**
     * Unlike searchOnClick, an empty search text is still sent.
     */
    fun refresh() {
        cancelLoad()
        currentPage = 1
        totalPages = 1
        loadMoreData(searchText.get())
    }

    override fun onDestroy() {
        super.onDestroy()
        removeCallbacks()
    }
}
