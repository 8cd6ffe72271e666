/*
 * Loads a paged travel list from the server into a list adapter and keeps an observable flag
 * saying whether the latest page had rows. refresh and copySortType reset paging and call
 * loadMoreData. loadMoreData requests the page at currentPage with the stored token, orderNo,
 * radius and sortType, and moves to the next page only after a successful page with records. Three
 * response codes clear stored data, log out of the chat client and open the password login screen;
 * other failed responses post their message through showMultipleDialog.
 */
package com.dorbenia.arriveontheway.viewmodels.order

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.databinding.ObservableBoolean
import com.dorbenia.arriveontheway.adapter.order.FindTravelItemAdapter
import com.dorbenia.arriveontheway.ui.login.LoginWithPassWordActivity
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.deleteSP
import com.dorbenia.arriveontheway.utils.pageSize
import com.dorbenia.arriveontheway.utils.radius
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.FindTravelEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

class FindTravelViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    /**
     * Set false on any error and on an empty page, and true when a successful page has records.
     */
    val hasData: ObservableBoolean = ObservableBoolean(false)

    var mContext: Context? = null
    var adapter: FindTravelItemAdapter? = null
    var refreshLayout: TwinklingRefreshLayout? = null
    /**
     * Sent with every list request and empty until the screen sets it.
     */
    var orderNo: String = ""

    private var isLoadingData: Boolean = false
    private var loadDisposable: Disposable? = null
    /**
     * One-based number of the next page to request; it only advances after a successful page with
     * records.
     */
    private var currentPage: Int = 1
    /**
     * Holds the page count from the last successful response. For example, with pages = 3, pages 1
     * to 3 load and leave currentPage at 4, so the next call ends load-more without a request.
     */
    private var totalPages: Int = 1
    private var sortType: String? = null

    private val sharedUtil:SharedUtil by lazy { SharedUtil.newInstance(application) }
    /**
     * Read once when the view model is built and reused for every request.
     */
    var token: String? = sharedUtil.getToken()

    /**
     * Carries the server message for failed responses whose code does not trigger the logout path.
     */
    val showMultipleDialog = SingleLiveEvent<String>()

    fun copySortType(sort:String?){
        this.sortType = sort
        // Going back to page 1 makes the next response replace the list instead of appending to
        // it; refresh also cancels a request still in flight so the new sort is fetched.
        refresh()
    }

    fun loadMoreData() {
        // Only one request runs at a time; the flag is cleared in onError or onComplete, or when a
        // new sort or refresh cancels the request, so other calls are ignored until then.
        if (isLoadingData) return
        // totalPages starts at 1 and refresh resets it to 1, so requesting page 1 always passes
        // this check.
        if (currentPage > totalPages) {
            adapter!!.loadMoreModule.loadMoreEnd()
            return
        }

        isLoadingData = true
        showDialog()
        RetrofitClient.getApiService(FindTravelEntity::class.java)
            .findTravelList(token,currentPage,pageSize,orderNo, radius, sortType)
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .compose(RxUtils.exceptionTransformer())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    loadDisposable = d
                    dismissDialog()
                }

                override fun onError(e: Throwable) {
                    dismissDialog()
                    isLoadingData = false
                    hasData.set(false)
                    adapter?.loadMoreModule?.loadMoreFail()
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
                    // The observer is typed Any, so the response is cast here to BaseResponse,
                    // whose data is read as FindTravelEntity.
                    val responseTemp: BaseResponse<*> = response as BaseResponse<*>
                    if (responseTemp.isSuccess) {
                        val data: FindTravelEntity = responseTemp.data as FindTravelEntity
                        val records = data.records
                        // Updated on every successful response, including one with no records.
                        totalPages = data.pages
                        if (records != null && records.isNotEmpty()) {
                            // Page 1 means a fresh start after refresh or a sort change, so the
                            // list is replaced rather than extended.
                            if (currentPage == 1) {
                                // 首次加载或刷新，使用 setData
                                adapter?.setData(records)
                            } else {
                                // 加载更多，使用 appendData
                                adapter?.appendData(records)
                            }
                            adapter?.loadMoreModule?.loadMoreComplete()
                            currentPage++
                        } else {
                            // currentPage is not advanced here, so a later call asks for the same
                            // page again.
                            adapter?.loadMoreModule?.loadMoreEnd(true) // 表示后端没有更多数据了
                        }
                        hasData.set(records != null && records.isNotEmpty())
                    }else{
                        when(responseTemp.code){
                            // These codes clear stored preferences through deleteSP, log out of
                            // the chat client and then open the login screen.
                            10020001,10020006,10020024 ->{
                                ToastUtils.showShort(responseTemp.msg)
                                deleteSP(mContext!!)
                                EMClient.getInstance().logout(true,object:EMCallBack{
                                    override fun onSuccess() {
                                        // Posted to the main looper 200 ms later, so the activity
                                        // starts on the main thread whatever thread runs the
                                        // callback.
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            mContext!!.startActivity(Intent(mContext,LoginWithPassWordActivity::class.java))
                                        },200)
                                    }

                                    // A failed logout still opens the login screen by reusing
                                    // onSuccess.
                                    override fun onError(code: Int, error: String?) {
                                        Log.e(TAG, "onError: $code, $error")
                                        onSuccess()
                                    }
                                })
                            }
                            else ->{
                                adapter?.loadMoreModule?.loadMoreFail()
                                showMultipleDialog.postValue(responseTemp.msg)
                            }
                        }
                    }
                }
            })
    }

    fun refresh(){
        // Disposing before the page reset stops an older response from writing its page into the
        // adapter after currentPage goes back to 1.
        loadDisposable?.dispose()
        isLoadingData = false
        this.currentPage = 1
        this.totalPages = 1
        loadMoreData()
    }
}
