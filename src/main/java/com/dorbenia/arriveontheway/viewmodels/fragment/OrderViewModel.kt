/*
 * Backs a screen that shows a paged list of orders and the driver's current trip. Order pages are
 * loaded into `adapter`, a single page can be re-fetched in place, and order detail lookups open
 * the screen that matches each order's state. Trip loading runs `getTravelDetail`, which calls
 * `getTravelInfoData`, which calls `getMapPointList`; that chain fills the bound fields and
 * `tAdapter` and posts server-sorted route points. The host must set `mContext`, `token`,
 * `adapter` and `tAdapter` before loads run, because several paths dereference them with `!!`. The
 * click commands read `infoT` at click time, so they act on the last trip that was loaded.
 */
package com.dorbenia.arriveontheway.viewmodels.fragment

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.amap.api.services.core.LatLonPoint
import com.dorbenia.arriveontheway.adapter.order.OrderListAdapter
import com.dorbenia.arriveontheway.adapter.travel.ReceivingOrderListAdapter
import com.dorbenia.arriveontheway.bean.LatLonStringPoint
import com.dorbenia.arriveontheway.ui.login.LoginWithPassWordActivity
import com.dorbenia.arriveontheway.ui.order.AwaitingPickupActivity
import com.dorbenia.arriveontheway.ui.order.CancelOrderActivity
import com.dorbenia.arriveontheway.ui.order.CancelPayOrderActivity
import com.dorbenia.arriveontheway.ui.order.PendingOrdersActivity
import com.dorbenia.arriveontheway.ui.order.PendingPaymentActivity
import com.dorbenia.arriveontheway.ui.travel.FindOrderActivity
import com.dorbenia.arriveontheway.ui.travel.PublishTripActivity
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.deleteSP
import com.dorbenia.arriveontheway.utils.pageSize
import com.dorbenia.arriveontheway.utils.startUserSurvey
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
import me.goldze.mvvmhabit.data.entity.OrderListEntity
import me.goldze.mvvmhabit.data.entity.SortPointsDTO
import me.goldze.mvvmhabit.data.entity.StartOrderDetailsEntity
import me.goldze.mvvmhabit.data.entity.TravelDetailInfoEntity
import me.goldze.mvvmhabit.data.entity.UserSurveyEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * Keeps two independent loaders, the order list and the trip detail. Each has its own busy flag,
 * its own disposable and its own refresh layout, so one load never blocks or cancels the other.
 */
class OrderViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    /**
     * Used to clear stored preferences and open the login screen in the session-end branches. It
     * is also passed to `NetworkingTools` and `startUserSurvey`. The logout branches use `!!`, so
     * it must be set before any load can return one of those codes.
     */
    var mContext: Context? = null
    /**
     * Finished only by the order list loader, in `onError` or `onComplete`. `refreshTLayout` is
     * finished only by the trip loader, in `onNext` or `onError`.
     */
    var refreshLayout: TwinklingRefreshLayout? = null
    var refreshTLayout: TwinklingRefreshLayout? = null

    // 分页相关字段
    var isLoadingData = false
    /**
     * Kept so `refresh` can dispose an order page request that is still running. The same
     * disposable is also handed to `addSubscribe`.
     */
    private var loadDisposable: Disposable? = null
    /**
     * Busy flag and disposable for `getTravelDetail`; `cancelTravelDetail` disposes the request
     * and clears the flag.
     */
    private var isLoadingTData = false
    private var loadTDisposable: Disposable? = null

    /**
     * `currentPage` is the 1-based page to request next. `totalPages` is copied from each
     * successful response. For example, with 3 pages, three non-empty loads raise `currentPage` to
     * 4, and the next `loadMoreData` only calls `loadMoreEnd`.
     */
    var currentPage = 1
    var totalPages = 1
    /**
     * Set to 1 only when a trip in state 0 has orders; no shown code reads it.
     */
    private var orderListSize=0
    var tAdapter: ReceivingOrderListAdapter? = null

    // 数据相关
    var token: String = ""

    var adapter: OrderListAdapter? = null

    /**
     * Sent as the last filter argument of `sendList` by both `loadMoreData` and
     * `refreshCurrentPage`. An empty string is passed through unchanged.
     */
    var orderState: String = ""
    /**
     * Written after every successful page from that page's records alone, and set false when page
     * 1 fails.
     */
    val hasData: ObservableBoolean = ObservableBoolean(false)

    var travelState: String = ""

    /**
     * Replaced on every successful trip response, including by an empty entity when the body is
     * null. Before the first load, the click commands send the id of a freshly constructed entity.
     */
    var infoT: TravelDetailInfoEntity = TravelDetailInfoEntity()
    /**
     * Set to "待开始" for `travelState` 0 and "进行中" for 1. It is left unchanged for other states.
     */
    var isTravelState: ObservableField<String> = ObservableField("待开始")

    var oneAddress = ObservableField("")
    var twoAddress = ObservableField("")
    var startTime = ObservableField("")
    var topWeight = ObservableField("")
    var orderSize = ObservableField("")
    /**
     * False when a trip response fails, has no body, or has `travelState` 2 or 3; true otherwise.
     */
    val hasTravelData: ObservableBoolean = ObservableBoolean(false)

    /**
     * `hasDataReceiving` follows whether the trip has orders. `hasTravelStart` is true only in
     * state 1. `hasYe` is first set from the `travelState` argument and then overridden by the
     * order count.
     */
    val hasDataReceiving: ObservableBoolean = ObservableBoolean(false)
    val hasTravelStart: ObservableBoolean = ObservableBoolean(false)
    val hasYe: ObservableBoolean = ObservableBoolean(false)
    /**
     * Starts at 1 and is not changed in this class.
     */
    val selectedState = MutableLiveData<Int>(1)
    /**
     * Posted from the loaded trip before its route points are requested.
     */
    val travelMode = MutableLiveData<String>()

    // 地图点列表
    var pointList = MutableLiveData<List<LatLonStringPoint>>()
    // 点击事件定义
    val showStartTravelEvent: SingleLiveEvent<String> = SingleLiveEvent<String>()
    /**
     * Each trip event carries `infoT.id`, read when the click happens; `showTravelInfoEvent`
     * carries the whole entity.
     */
    val showEndTravelEvent: SingleLiveEvent<String> = SingleLiveEvent<String>()
    val showTravelInfoEvent: SingleLiveEvent<TravelDetailInfoEntity> = SingleLiveEvent<TravelDetailInfoEntity>()
    val showAmendTravelEvent: SingleLiveEvent<String> = SingleLiveEvent<String>()
    val showCall110Event: SingleLiveEvent<String> = SingleLiveEvent<String>()
    /**
     * Carries either a server error message or a fixed warning about a stale navigation order. It
     * is posted from the list loader, the trip loader and the state 1 order check.
     */
    val showMultipleDialog: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Filled by `travelEndSurvey` with the survey entity returned by `startUserSurvey`.
     */
    val showTravelEndSurvey: SingleLiveEvent<UserSurveyEntity> = SingleLiveEvent()

    // BindingCommand定义
    var createTOnClickCommand: BindingCommand<View> = BindingCommand(this::createTOnClick)
    /**
     * Each command wraps a private handler. The handlers either open a screen directly or post an
     * event for the view to act on.
     */
    var findTravelOrderOnClickCommand: BindingCommand<View> = BindingCommand(this::findTravelOrderOnClick)
    var startTravelOnClickCommand: BindingCommand<View> = BindingCommand(this::startTravelOnClick)
    var endTravelOnClickCommand: BindingCommand<View> = BindingCommand(this::endTravelOnClick)
    var travelInfoOnClickCommand: BindingCommand<View> = BindingCommand(this::travelInfoOnClick)
    var amendTravelOnClickCommand: BindingCommand<View> = BindingCommand(this::amendTravelOnClick)
    var call110OnClickCommand: BindingCommand<View> = BindingCommand(this::call110OnClick)

    // 各个点击事件的实现方法

    private fun createTOnClick() {
        startActivity(PublishTripActivity::class.java)
    }

    /**
     * Opens the order search for the loaded trip, passing `infoT.id` under the key
     * "deliveryTravelId".
     */
    private fun findTravelOrderOnClick() {
        //找单作业
        val bundle = Bundle()
        bundle.putString("deliveryTravelId", infoT.id)
        startActivity(FindOrderActivity::class.java, bundle)
    }

    /**
     * `postValue` delivers on the main thread, so these handlers work no matter which thread
     * triggers the command.
     */
    private fun startTravelOnClick() {
        //开始行程
        showStartTravelEvent.postValue(infoT.id)
    }

    private fun endTravelOnClick() {
        //结束行程
        showEndTravelEvent.postValue(infoT.id)
    }

    private fun travelInfoOnClick() {
        //行程详情
        showTravelInfoEvent.postValue(infoT)
    }

    private fun amendTravelOnClick() {
        //修改行程
        showAmendTravelEvent.postValue(infoT.id)
    }

    private fun call110OnClick() {
        // Fires with no payload; the view decides what to do.
        showCall110Event.call()
    }

    /**
     * 加载更多数据
     */
    fun loadMoreData() {
        // The flag is cleared in onError and onComplete, not in onNext, so it stays set until
        // the whole request stream has ended; refresh() also clears it after cancelling the request.
        if (isLoadingData) return // 防止重复加载
        // Also reached when `refresh` has just set both counters to 1, but only after a response
        // has lowered `totalPages` below `currentPage`.
        if (currentPage > totalPages) {
            adapter!!.loadMoreModule.loadMoreEnd(false) // 没有更多数据时触发
            return
        }

        // Set before the dialog and the request, so a second call made before the stream ends
        // returns at the guard above.
        isLoadingData = true // 标记开始加载
        showDialog("请稍等")
        // Requests page `currentPage` with `pageSize` rows, an empty middle argument and
        // `orderState` as the filter. The response is handled on the main thread.
        RetrofitClient.getApiService(OrderListEntity::class.java)
            .sendList(token,currentPage,pageSize,"",orderState)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    // Registered with the base view model and also kept in `loadDisposable`, so
                    // `refresh` can cancel it.
                    addSubscribe(d)
                    loadDisposable = d

                }

                override fun onError(e: Throwable) {
                     isLoadingData = false // 标记加载结束
                    // A failure on page 1 hides the list state; earlier pages stay shown otherwise.
                    if (currentPage == 1) hasData.set(false)
                    adapter?.loadMoreModule?.loadMoreFail()
                    refreshLayout?.finishRefreshing()
                    ToastUtils.showShort(e.message)
                    Log.e(TAG, e.message ?: e.toString())
                    dismissDialog()

                }

                override fun onComplete() {
                    // Runs after `onNext` on success, so the dialog is dismissed twice there.
                    dismissDialog()
                    isLoadingData = false // 标记加载结束
                    refreshLayout?.finishRefreshing()
                }

                override fun onNext(response: Any) {
                    dismissDialog()
                    // The response is cast unchecked, so a body of any other type throws inside
                    // `onNext`.
                    val register = response as BaseResponse<*>
                    if (register.isSuccess) {
                        val o = register.data!!
                        val ordersInRange = (o as OrderListEntity).records
                        // Updated from every successful response, even an empty one, so the guard
                        // in `loadMoreData` uses the latest server count.
                        totalPages = o.pages
                        if (ordersInRange != null && !ordersInRange.isEmpty()) {
                            // Page 1 replaces the rows, which lets `refresh` discard old data.
                            // Later pages append to the existing rows.
                            if (currentPage == 1) adapter?.setData(ordersInRange) else adapter?.appendData(
                                ordersInRange
                            )
                            adapter?.loadMoreModule?.loadMoreComplete()
                            // Advances only after a non-empty page. An empty page leaves
                            // `currentPage` unchanged and ends load-more with `loadMoreEnd(true)`.
                            currentPage++
                        } else {
                            adapter?.loadMoreModule?.loadMoreEnd(true) // 没有更多数据时触发
                        }
                        // Reflects only this response, so an empty later page sets it false even
                        // when earlier rows are still shown.
                        hasData.set(ordersInRange != null && ordersInRange.isNotEmpty())
                    }else{
                      when(register.code){
                          // For these codes the stored preferences are cleared and the chat
                          // session is logged out. The login screen opens after that logout,
                          // whether it succeeds or fails; a failure is also logged.
                          10020001,10020006,10020024 ->{
                              ToastUtils.showShort(register.msg)
                              deleteSP(mContext!!)
                              EMClient.getInstance().logout(true,object : EMCallBack {
                                  override fun onSuccess() {
                                      // Posted to the main looper after 200 ms, so the login
                                      // screen always starts on the main thread.
                                      Handler(Looper.getMainLooper()).postDelayed(Runnable {
                                          mContext!!.startActivity(
                                              Intent(
                                                  mContext,
                                                  LoginWithPassWordActivity::class.java
                                              )
                                          )
                                      }, 200)

                                  }

                                  override fun onError(code: Int, error: String?) {
                                      Log.e(TAG, "onError: $code, $error")
                                      onSuccess()
                                  }
                              })
                          }
                          else ->{
                              // Any other failure code stops load-more and passes the server
                              // message to the dialog event. The busy flag is still cleared by
                              // `onComplete`.
                              adapter!!.loadMoreModule.loadMoreEnd(false)
                              showMultipleDialog.postValue(register.msg)
                          }

                      }
                    }
                }
            })
    }
    /**
     * Re-fetches one page without reading or changing `currentPage`, `totalPages` or
     * `isLoadingData`, so it can run alongside `loadMoreData`. On success, the page number,
     * `pageSize` and records go to `replacePageData` so the adapter can swap that page's rows.
     */
    fun refreshCurrentPage(page:Int) {

        showDialog("请稍等")
        RetrofitClient.getApiService(OrderListEntity::class.java)
            .sendList(token,page,pageSize,"",orderState)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    addSubscribe(d)
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showShort(e.message)
                    Log.e(TAG, e.message ?: e.toString())
                    dismissDialog()
                }

                override fun onComplete() {
                    dismissDialog()
                }

                override fun onNext(response: Any) {
                    dismissDialog()
                    val register = response as BaseResponse<*>
                    if (register.isSuccess) {
                        val o = register.data!!
                        val ordersInRange = (o as OrderListEntity).records
                        Log.e(TAG, "onNext refreshCurrentPage: $page")
                        // `records` is forwarded as received, even when it is null or empty.
                        adapter?.replacePageData(page, pageSize, ordersInRange)
                    } else {
                        // Failure codes only show a toast here; the session-end codes get no
                        // logout handling in this path.
                        ToastUtils.showShort(register.msg)
                    }
                }
            })
    }
    /**
     * 刷新数据
     */
    fun refresh() {
        // A running load is cancelled and both counters are reset so the guard in loadMoreData
        // lets page 1 through.
        loadDisposable?.dispose()
        isLoadingData = false
        currentPage = 1
        totalPages = 1
        // Starts the page 1 request through the normal guard, so it goes through `setData` and
        // resets the list.
        loadMoreData() // 重新加载第一页数据
    }

    /**
     * Cancels a trip load still in flight and clears its guard, so the next getTravelDetail call
     * is sent.
     */
    fun cancelTravelDetail() {
        loadTDisposable?.dispose()
        isLoadingTData = false
    }

    /**
     * 获取行程详情
     */
    fun getTravelDetail(travelId:String,travelState:String?) {

        // Runs before the busy guard, so even a skipped call updates `hasYe`. A null `travelState`
        // is not equal to "", so it sets `hasYe` true, as any non-empty value does.
        hasYe.set(!travelState.equals(""))
        // isLoadingTData is cleared in onNext and onError, not in onComplete, so a response that
        // arrives ends the guard before the stream completes; cancelTravelDetail also clears it.
        if (isLoadingTData) return // 防止重复加载
        // Cleared in `onNext`, in `onError` and by `cancelTravelDetail`.
        isLoadingTData = true // 标记开始加载

        showDialog("请稍等")
        RetrofitClient.getApiService(TravelDetailInfoEntity::class.java)
            .travelDetail(token,travelId,travelState)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    addSubscribe(d)
                    loadTDisposable = d
                }

                // Hides the trip card and finishes the trip refresh layout without showing a
                // message.
                override fun onError(e: Throwable) {
                    dismissDialog()
                    hasTravelData.set(false)
                    isLoadingTData = false // 标记加载结束
                    refreshTLayout?.finishRefreshing()
                }

                override fun onComplete() {
                    dismissDialog()
                }

                override fun onNext(response: Any) {
                    dismissDialog()
                    isLoadingTData = false // 标记加载结束
                    refreshTLayout?.finishRefreshing()
                    val register = response as BaseResponse<*>
                    if (register.isSuccess) {
                        // `infoT` is replaced even when the body is null, so the click commands
                        // then act on an empty entity.
                        infoT = if (register.data!=null) (register.data as TravelDetailInfoEntity) else TravelDetailInfoEntity()
                        // travelState 2 hides the trip card just like a missing body.
                        if (register.data == null || infoT.travelState == 2) {
                            hasTravelData.set(false)
                        } else {
                            hasTravelData.set(true)
                            // Passes the caller's `travelState` string, not `infoT.travelState`,
                            // so `getTravelInfoData` can recompute `hasYe` from the same argument.
                            getTravelInfoData(infoT,travelState)
                        }
                    }else{
                        when(register.code){
                            10020001,10020006,10020024 ->{
                                ToastUtils.showShort(register.msg)
                                deleteSP(mContext!!)
                                EMClient.getInstance().logout(true,object : EMCallBack {
                                    override fun onSuccess() {
                                        Handler(Looper.getMainLooper()).postDelayed(Runnable {
                                            mContext!!.startActivity(
                                                Intent(
                                                    mContext,
                                                    LoginWithPassWordActivity::class.java
                                                )
                                            )
                                        }, 200)

                                    }

                                    override fun onError(code: Int, error: String?) {
                                        Log.e(TAG, "onError: $code, $error")
                                        onSuccess()
                                    }
                                })
                            }
                            else ->{
                                // Other failure codes also mark load-more as failed on the order
                                // list adapter, not on `tAdapter`.
                                adapter?.loadMoreModule?.loadMoreFail()

                                showMultipleDialog.postValue(register.msg)
                            }

                        }

                    }
                }


            })
    }
    /**
     * Builds the route as start, then the pickup and receive points of each order in list order,
     * then the end. For n orders that gives 2n+2 points; 2 orders give 6. It then sets the
     * address, time and weight fields and applies the per-state flags.
     */
    fun getTravelInfoData( infoT: TravelDetailInfoEntity,travelState:String?) {
        // 处理地图点
        travelMode.postValue(infoT.travelMode)
        val sA = infoT.startAddress
        val eA = infoT.endAddress
        val list = ArrayList<LatLonPoint>()
        list.add(LatLonPoint(sA.latitude, sA.longitude))
        val pickList = infoT.orderList
        for (i in pickList.indices) {
            val pickUpAddress = pickList[i].pickUpAddress
            val receiveAddress = pickList[i].receiveAddress
            list.add(LatLonPoint(pickUpAddress.latitude, pickUpAddress.longitude))
            list.add(LatLonPoint(receiveAddress.latitude, receiveAddress.longitude))
        }
        list.add(LatLonPoint(eA.latitude, eA.longitude))
        // The route request is sent before the text fields are set. The sorted points arrive later
        // through `pointList`.
        getMapPointList(list)
        // 设置地址信息
        oneAddress.set("${sA.city}${sA.district}·${sA.addressLine}")
        twoAddress.set("${eA.city}${eA.district}·${eA.addressLine}")
        startTime.set(infoT.startTime)
        topWeight.set("可携带${infoT.portableWeight}KG")
        // 设置状态
    when(infoT.travelState){
        0 -> {
            isTravelState.set("待开始")
            hasTravelStart.set(false)

            // Without orders, `hasYe` is recomputed from the caller's argument exactly as at the
            // top of `getTravelDetail`.
            if (infoT.orderList.size != 0){
                tAdapter!!.setData(infoT.orderList)
                hasDataReceiving.set(true)
                hasYe.set(false)
                orderListSize=1
                orderSize.set("${infoT.orderList.size}")
            }else{
                hasDataReceiving.set(false)
                hasYe.set(!travelState.equals(""))
            }

        }
        1 -> {
            isTravelState.set("进行中")
            hasTravelStart.set(true)

            if (infoT.orderList.size != 0){
                tAdapter!!.setData(infoT.orderList)
                hasDataReceiving.set(true)
                hasYe.set(false)
                orderSize.set("${infoT.orderList.size}")
                // Reads the order id saved under "gps_orderNo"; a missing value becomes "", which
                // skips the check below.
                var orderNo=SharedUtil.newInstance(getApplication<Application>()).get("gps_orderNo")?.toString()
                if (orderNo == null) orderNo = ""
                var type: Boolean=false;
                // When a stored id matches no order in this trip, the warning is posted and the
                // key is removed. A later load therefore does not repeat the warning for the same
                // id.
                if (orderNo.length>0){//有正在跑的订单
                   for (i in infoT.orderList){
                       if (i.id==orderNo){
                           type=true;
                           break
                       }
                   }
                   if (!type){//正在路上的订单不在行程中
                       showMultipleDialog.postValue("当前导航中订单已被取消，请结束当前导航，以免造成不必要的时间损失。")
                       SharedUtil.newInstance(getApplication<Application>()).remove("gps_orderNo")

                   }
                }
            }else{
                hasDataReceiving.set(false)
                // In state 1 without orders, `hasYe` becomes true whatever the `travelState`
                // argument was.
                hasYe.set(true)
            }

        }

        // `getTravelDetail` has already set `hasTravelData` false for state 2. For state 3 it set
        // it true, and this line turns it back off.
        3,2 -> {
            hasTravelData.set(false)
        }
    }


    }
    /**
     * Labels each point by its position. Index 0 is the start and the last index is the end.
     * Between them, odd indices get "寄" and even indices get "收", which matches the pickup and
     * receive order built in `getTravelInfoData`. With one order, the 4 points are labelled 起点, 寄,
     * 收, 终点.
     */
    private fun getMapPointList(points: List<LatLonPoint>) {
        // Each call replaces `pointList` with a new `LiveData` before posting, so only observers
        // attached to the new instance receive these points.
        pointList = MutableLiveData<List<LatLonStringPoint>>()
        //查询路线
        val list: MutableList<Array<String>> = ArrayList()
        for (i in points.indices) {
            val point = points[i]
            val typeDesc =
                if (i == 0) "起点" else if (i == points.size - 1) "终点" else if (i % 2 == 1) "寄" else "收"
            // Each row holds latitude, then longitude, then the label, all as strings.
            list.add(arrayOf(point.latitude.toString(), point.longitude.toString(), typeDesc))
        }
        val dto = SortPointsDTO()
        dto.points = list
        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(
                RetrofitClient.getApiService()
                    .sortTravelRoute(token, dto),
                { result ->
                if (result.isSuccess && result.data != null) {
                    val data = result.data
                    val latLngPoints1: MutableList<LatLonStringPoint> = ArrayList()
                    for (i in data.indices) {
                        val strArr = data[i]
                        // Rows shorter than three entries or holding a null are skipped. Rows
                        // whose numbers fail to parse are logged and skipped. The remaining rows
                        // keep the server's order.
                        if (strArr.size >= 3 && strArr[0] != null && strArr[1] != null && strArr[2] != null) {
                            try {
                                latLngPoints1.add(
                                    LatLonStringPoint(
                                        strArr[0].toDouble(),
                                        strArr[1].toDouble(),
                                        strArr[2]
                                    )
                                )
                            } catch (e: NumberFormatException) {
                                Log.e(TAG, "坐标点转换失败: " + e.message)
                            }
                        }
                    }
                    // Posted only when the response succeeds and has data; otherwise `pointList`
                    // stays as the empty `LiveData` created above.
                    pointList.postValue(latLngPoints1)
                }
            }, { throwable ->
                dismissDialog()
                Log.e(TAG, "获取路线失败: " + throwable.message)
                ToastUtils.showShort(throwable.message)
            })
    }
    /**
     * Fetches one order and opens a screen chosen by `orderState`. States 0 and 1 open their own
     * screens, and 2 to 4 open the pickup screen with "state" equal to the order state. State 9
     * opens the pickup screen with "state" 5, and 5, 6, 7 and 10 open a cancel screen with
     * "stateInt". Any other state opens nothing.
     */
    fun getOrderDetails(orderId: String) {
       showDialog()
        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(
                RetrofitClient.getApiService(StartOrderDetailsEntity::class.java)
                    .orderDetailsStart(token, orderId),
                { result ->
                dismissDialog()
                if (result.isSuccess) {
                    val bundle = Bundle()
                    when (result.data.orderState) {
                        0 -> {
                            bundle.putString("orderNo", result.data.id)
                            startActivity(PendingPaymentActivity::class.java, bundle)
                        }
                        1 -> {
                            bundle.putString("orderNo", result.data.id)
                            startActivity(PendingOrdersActivity::class.java, bundle)
                        }
                        2 -> {
                            bundle.putString("orderNo", result.data.id)
                            bundle.putInt("state",2)
                            startActivity(AwaitingPickupActivity::class.java, bundle)
                        }
                        3 -> {
                            bundle.putString("orderNo", result.data.id)
                            bundle.putInt("state",3)
                            startActivity(AwaitingPickupActivity::class.java, bundle)

                        }
                        4 -> {
                            bundle.putString("orderNo", result.data.id)
                            bundle.putInt("state",4)
                            startActivity(AwaitingPickupActivity::class.java, bundle)

                        }
                        5 -> {
                            bundle.putString("orderNo", result.data.id)
                            // Cancel screens receive the value under "stateInt", while the pickup
                            // screen reads "state".
                            bundle.putInt("stateInt",5)
                            startActivity(CancelPayOrderActivity::class.java, bundle)

                        }
                        6 -> {
                            bundle.putString("orderNo", result.data.id)
                            bundle.putInt("stateInt",6)
                            startActivity(CancelPayOrderActivity::class.java, bundle)

                        }
                        7, 10 -> {
                            bundle.putString("orderNo", result.data.id)
                            bundle.putInt("stateInt",result.data.orderState)
                            startActivity(CancelOrderActivity::class.java, bundle)

                        }
                        9 -> {
                            bundle.putString("orderNo", result.data.id)
                            // State 9 is sent to the pickup screen as 5, not 9.
                            bundle.putInt("state",5)
                            startActivity(AwaitingPickupActivity::class.java, bundle)
                        }
                    }
                }
            }, { throwable ->
                dismissDialog()
                Log.e(TAG, throwable.message ?: throwable.toString())
                ToastUtils.showShort(throwable.message)
            })
    }
    /**
     * Asks `startUserSurvey` for the survey with this `token` and a fixed 4. On success the survey
     * entity is assigned with `value=`, which `LiveData` allows only on the main thread. The
     * failure callback does nothing.
     */
    fun  travelEndSurvey(){
        startUserSurvey(
            getApplication(),
            mContext,
            token,
            4,
            {
                showTravelEndSurvey.value=it
            },
            {
            }
        )
    }


}
