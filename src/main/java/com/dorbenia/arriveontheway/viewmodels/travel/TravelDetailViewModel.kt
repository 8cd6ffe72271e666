/*
 * Drives a screen that shows one trip's details. getTravelDetail fetches the trip with token and
 * travelId, stores it in infoT and passes it to getTravelInfoData, which fills the bound
 * observable fields and flags and feeds the order adapter. getTravelInfoData also builds an
 * ordered list of coordinates: start, then each order's pickup and receive points, then the end.
 * getMapPointList sends that list to be sorted and publishes the result through pointList. The
 * click commands only raise single-shot events or start activities that carry infoT, so they
 * reflect the last successful load; mContext, refreshTLayout, tAdapter, token and travelId are
 * assigned by the owner, and mContext and tAdapter are dereferenced with !! on some paths.
 */
package com.dorbenia.arriveontheway.viewmodels.travel

import android.annotation.SuppressLint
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
import com.dorbenia.arriveontheway.adapter.travel.ReceivingDetailAdapter
import com.dorbenia.arriveontheway.bean.LatLonStringPoint
import com.dorbenia.arriveontheway.ui.login.LoginWithPassWordActivity
import com.dorbenia.arriveontheway.ui.travel.FindOrderActivity
import com.dorbenia.arriveontheway.ui.travel.PublishTripActivity
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.deleteSP
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.SortPointsDTO
import me.goldze.mvvmhabit.data.entity.TravelDetailInfoEntity
import me.goldze.mvvmhabit.data.entity.TravelDetailInfoEntity.EndAddressDTO
import me.goldze.mvvmhabit.data.entity.TravelDetailInfoEntity.StartAddressDTO
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

class TravelDetailViewModel(application: Application) : BaseViewModel<BaseModel?>(application) {
    /**
     * True while a detail request is outstanding. A getTravelDetail call made while it is true
     * still updates hasYe but sends nothing.
     */
    var isLoadingTData = false
    /**
     * Handle of the latest detail request, kept so cancelTravelDetail can dispose it; the same
     * handle is also registered through addSubscribe.
     */
    private var loadTDisposable: Disposable? = null

    var mContext: Context? = null

    /**
     * 行程刷新控件
     */
    var refreshTLayout: TwinklingRefreshLayout? = null

    /**
     * 工单状态列表
     */
    var tAdapter: ReceivingDetailAdapter? = null

    /**
     * 登录TOKEN
     */
    var token: String = ""

    /**
     * 行程列表信息
     */
    var infoT: TravelDetailInfoEntity = TravelDetailInfoEntity()

    /**
     * 行程状态
     */
    var travelState: String = ""

    /**
     * 出行单号ID
     */
    var travelId: String = ""

    /**
     * 行程状态文字：待开始 / 进行中
     */
    var isTravelState: ObservableField<String?> = ObservableField("待开始")
    /**
     * Both address fields are written by getTravelInfoData as city + district + "·" + addressLine
     * of the start and end addresses.
     */
    var oneAddress: ObservableField<String?> = ObservableField("")
    var twoAddress: ObservableField<String?> = ObservableField("")

    /**
     * 出发日期
     */
    var startTime: ObservableField<String?> = ObservableField("")

    /**
     * 携带信息
     */
    var topWeight: ObservableField<String?> = ObservableField("")


    /**
     * 获取到的工单列表大小
     */
    var orderSize: ObservableField<String?> = ObservableField("")

    /**
     * true 显示可用数据  false没有可用的数据
     */
    val hasTravelData: ObservableBoolean = ObservableBoolean(false)

    /**
     * true 待开始页面 true 获取到了数据  false没有获取到数据
     */
    val hasDataReceiving: ObservableBoolean = ObservableBoolean(false)

    /**
     * true 代表进行中
     */
    val hasTravelStart: ObservableBoolean = ObservableBoolean(false)

    /**
     * true 显示还没开出行Item  false代表开出行了
     */
    val hasYe: ObservableBoolean = ObservableBoolean(false)

    // 开始导航事件
    var startTravelOnClickCommand: BindingCommand<View> = BindingCommand<View>({ this.startTravelOnClick() })

    // 结束导航事件
    var endTravelOnClickCommand: BindingCommand<View> = BindingCommand<View>({ this.endTravelOnClick() })

    // 点击行程详情
    var travelInfoOnClickCommand: BindingCommand<View> = BindingCommand<View>({ this.travelInfoOnClick() })

    // 点击修改行程
    var amendTravelOnClickCommand: BindingCommand<View> = BindingCommand<View>({ this.amendTravelOnClick() })

    // 点击拨打110事件
    var call110OnClickCommand: BindingCommand<View> = BindingCommand<View>({ this.call110OnClick() })

    // 点击跳转到发布行程页面
    var createTOnClickCommand: BindingCommand<View> = BindingCommand<View>({ this.createTOnClick() })

    // 点击跳转到寻找工单页面
    var findTravelOrderOnClickCommand: BindingCommand<View> = BindingCommand<View>({ this.findTravelOrderOnClick() })

    /**
     * Posted from info.travelMode on every load that reaches getTravelInfoData.
     */
    val travelMode: MutableLiveData<String?> = MutableLiveData()

    /**
     * Route points as returned by the sort request, each with latitude, longitude and a purpose
     * label; items that fail validation or parsing are missing from it.
     */
    var pointList: MutableLiveData<List<LatLonStringPoint>> = MutableLiveData()

    /**
     * Start, end and amend events carry infoT.id and the info event carries the whole entity, so
     * before any successful load they carry an empty TravelDetailInfoEntity's values.
     */
    val showStartTravelEvent: SingleLiveEvent<String> = SingleLiveEvent()
    val showEndTravelEvent: SingleLiveEvent<String> = SingleLiveEvent()
    val showTravelInfoEvent: SingleLiveEvent<TravelDetailInfoEntity> = SingleLiveEvent()
    val showAmendTravelEvent: SingleLiveEvent<String> = SingleLiveEvent()
    val showCall110Event: SingleLiveEvent<String?> = SingleLiveEvent()
    /**
     * Carries a message text: either the server's msg or the cancelled-navigation notice from
     * getTravelInfoData.
     */
    val showMultipleDialog: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * 跳转到发布行程页面
     */
    private fun createTOnClick() {
        startActivity(PublishTripActivity::class.java)
    }

    /**
     * 寻找工单
     */
    private fun findTravelOrderOnClick() {
        val bundle: Bundle = Bundle()
        // The trip id goes to FindOrderActivity under the key "deliveryTravelId".
        bundle.putString("deliveryTravelId", infoT.id)
        startActivity(FindOrderActivity::class.java, bundle)
    }

    /**
     * 开始导航
     */
    private fun startTravelOnClick() {
        // Assigning value delivers synchronously and must happen on the main thread, unlike the
        // postValue used by endTravelOnClick.
        showStartTravelEvent.value = infoT.id
    }

    /**
     * 结束导航
     */
    private fun endTravelOnClick() {
        // postValue hands the id to the main thread asynchronously, so observers receive it after
        // this method returns.
        showEndTravelEvent.postValue(infoT.id)
    }

    /**
     * 行程详情
     */
    private fun travelInfoOnClick() {
        showTravelInfoEvent.value = infoT
    }

    /**
     * 修改行程
     */
    private fun amendTravelOnClick() {
        showAmendTravelEvent.value = infoT.id
    }

    /**
     * 拨打110
     */
    private fun call110OnClick() {
        // call() fires the event with no payload.
        showCall110Event.call()
    }

    /**
     * Cancels a detail load still in flight and clears its guard, so the next getTravelDetail
     * call is sent.
     */
    fun cancelTravelDetail() {
        // A disposed request never reaches onNext or onError, so without the next line the guard
        // would stay true and block every later load.
        loadTDisposable?.dispose()
        isLoadingTData = false
    }

    /**
     * 行程详情数据
     */
    fun getTravelDetail(nullState: String?) {
        // Runs before the guard. An empty string gives false, while null or any other text gives
        // true, because null != "" holds.
        hasYe.set(nullState != "")
        // Only one detail request runs at a time. The flag is cleared in onNext and onError, but
        // not in onComplete; cancelTravelDetail also clears it.
        if (isLoadingTData) {
            return
        }
        isLoadingTData = true

        // The wait dialog is dismissed in onNext, onError and onComplete.
        showDialog("请稍等")
        RetrofitClient.getApiService(TravelDetailInfoEntity::class.java).travelDetail(token, travelId, nullState)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
                .subscribe(object: Observer<Any> {
                    override fun onSubscribe(d: Disposable) {
                        // Ties the request to the view model's lifetime; keeping d also lets
                        // cancelTravelDetail stop it.
                        addSubscribe(d)
                        loadTDisposable = d
                    }

                    // Any failure, including those converted by exceptionTransformer, hides the
                    // trip panel and stops the refresh animation.
                    override fun onError(e: Throwable) {
                        dismissDialog()
                        hasTravelData.set(false)
                        isLoadingTData = false
                        refreshTLayout?.finishRefreshing()
                    }

                    override fun onComplete() {
                        dismissDialog()
                    }

                    override fun onNext(entityResponse: Any) {
                        dismissDialog()
                        isLoadingTData = false

                        // The observer is typed Any, so the response is cast here; a different
                        // type would throw ClassCastException.
                        val response = entityResponse as BaseResponse<*>

                        if (response.isSuccess) {
                            // Null data is replaced by an empty entity, so infoT is never null
                            // after a successful response.
                            infoT = (if (response.data != null) response.data as TravelDetailInfoEntity else TravelDetailInfoEntity())
                            // 获取数据为空显示空页面  获取到数据是已完成 隐藏
                            if (response.data != null && infoT.travelState != 2) {
                                hasTravelData.set(true)
                                getTravelInfoData(infoT, nullState)
                                // 结束刷新
                                if (refreshTLayout != null) {
                                    refreshTLayout!!.finishRefreshing()
                                }
                            } else {
                                hasTravelData.set(false)
                                refreshTLayout?.finishRefreshing()
                            }
                        } else if (response.code == 10020001 || response.code == 10020006 || response.code == 10020024) {
                            refreshTLayout?.finishRefreshing()
                            ToastUtils.showShort(response.msg)
                            // Needs mContext to be set; a null context throws here, before the
                            // logout starts.
                            deleteSP(mContext!!)
                            EMClient.getInstance().logout(true, object : EMCallBack {
                                override fun onSuccess() {
                                    // Posting through a main-looper Handler starts the login
                                    // activity on the main thread, whatever thread onSuccess is
                                    // called on, after a 200 ms delay.
                                    val handler = Handler(Looper.getMainLooper())
                                    handler.postDelayed(Runnable {
                                        mContext!!.startActivity(
                                            Intent(
                                                mContext,
                                                LoginWithPassWordActivity::class.java
                                            )
                                        )
                                    }, 200)
                                }

                                // A failed logout is only logged, and no navigation to the login
                                // screen happens.
                                override fun onError(code: Int, codeString: String?) {
                                    Log.e(TAG, "onError: $code, $codeString")
                                }
                            })
                        } else {
                            // Every other unsuccessful response shows the server's msg through
                            // showMultipleDialog.
                            refreshTLayout?.finishRefreshing()
                            showMultipleDialog.postValue(response.msg)
                        }
                    }
                })
    }

    /**
     * Builds the point list in order start, then pickup and receive for each order, then end. For
     * example, two orders give 1 + 4 + 1 = 6 points. It then fills the text fields and chooses
     * flags by travelState.
     */
    fun getTravelInfoData(info: TravelDetailInfoEntity, nullState: String?) {
        travelMode.postValue(info.travelMode)

        val startAddress: StartAddressDTO = info.startAddress
        val endAddress: EndAddressDTO = info.endAddress
        val mapPoints: MutableList<LatLonPoint> = ArrayList()

        // 添加起点
        mapPoints.add(LatLonPoint(startAddress.latitude, startAddress.longitude))

        val orderList = info.orderList
        // orderList is used without a null check, so the entity must provide a list, even an empty
        // one.
        val orderCount = orderList.size

        // 按取件->收件的顺序添加所有点
        for (i in 0 until orderCount) {
            val order = orderList[i]
            val pickUpAddress = order.pickUpAddress
            val receiveAddress = order.receiveAddress
            
            // 取件点
            mapPoints.add(LatLonPoint(pickUpAddress.latitude, pickUpAddress.longitude))
            // 收件点
            mapPoints.add(LatLonPoint(receiveAddress.latitude, receiveAddress.longitude))
        }

        // 添加终点
        mapPoints.add(LatLonPoint(endAddress.latitude, endAddress.longitude))

        // 获取坐标点以及对应用途标识
        getMapPointList(mapPoints)

        // For example, city "A", district "B" and addressLine "C" give "AB·C".
        oneAddress.set(startAddress.city + startAddress.district + "·" + startAddress.addressLine)
        twoAddress.set(endAddress.city + endAddress.district + "·" + endAddress.addressLine)
        startTime.set(info.startTime)

        // 携带信息
        val notice = ("可携带" + info.portableWeight + "KG")
        topWeight.set(notice)

        // tab === 0 待开始
        if (info.travelState == 0) {
            // State 0 leaves isTravelState alone; only the state-1 branch writes it.
            hasTravelStart.set(false)

            // A non-empty list needs tAdapter to be set, and orderSize shows the order count as
            // text.
            if (info.orderList.size != 0) {
                // 请求到了数据
                tAdapter!!.setData(info.orderList)
                hasDataReceiving.set(true)
                hasYe.set(false)
                orderSize.set(info.orderList!!.size.toString())
            } else {
                // 没有匹配的数据
                hasYe.set(nullState != "")
                // With no orders in state 0, hasYe follows the same nullState rule as at the start
                // of getTravelDetail.
                hasDataReceiving.set(false)
            }
            // tab === 1 进行中
        } else if (info.travelState == 1) {
            isTravelState.set("进行中")
            hasTravelStart.set(true)
            if (info.orderList.size != 0) {
                // 请求到了数据
                tAdapter!!.setData(info.orderList)
                hasDataReceiving.set(true)
                hasYe.set(false)
                orderSize.set(info.orderList!!.size.toString())
                
                // 检查是否有导航中的订单被取消
                val navigatingOrderId = SharedUtil.newInstance(getApplication<Application>()).get("gps_orderNo")?.toString() ?: ""
                if (navigatingOrderId.isNotEmpty()) {
                    // 检查导航中的订单是否仍在当前订单列表中
                    val isNavigatingOrderStillExists = info.orderList.any { it.id == navigatingOrderId }
                    if (!isNavigatingOrderStillExists) {
                        showMultipleDialog.postValue("当前导航中订单已被取消，请结束当前导航，以免造成不必要的时间损失。")
                        // 清除导航订单ID
                        SharedUtil.newInstance(getApplication<Application>()).remove("gps_orderNo")
                    }
                    return
                }
                
            } else {
                // 没有匹配的数据
                hasDataReceiving.set(false)
                // In state 1 with no orders, hasYe is true whatever nullState is, unlike state 0.
                hasYe.set(true)
            }
        } else if (info.travelState == 3) {
            // 出行取消，直接清空出行单
            hasTravelData.set(false)
        } else if (info.travelState == 2) {
            // States 2 and 3 both hide the trip panel without touching the other flags.
            hasTravelData.set(false)
        }
    }


    @SuppressLint("CheckResult")
    private fun getMapPointList(mapPoints: MutableList<LatLonPoint>) {
        // 将 LatLonPoint 列表转成 List<Array<String>>
        val latLonPoints: MutableList<Array<String?>> = ArrayList()
        for (i in mapPoints.indices) {
            val p = mapPoints[i]
            // Labels follow the order in which getTravelInfoData adds points. With 6 points, index
            // 0 is 起点, 1 is 寄, 2 is 收, 3 is 寄, 4 is 收 and 5 is 终点. Odd indexes are pickups because
            // the start takes index 0.
            val purpose = if (i == 0) "起点" else if (i == mapPoints.size - 1) "终点" else if (i % 2 == 1) "寄" else "收"
            // Each point is sent as three strings: latitude, longitude and label.
            latLonPoints.add(arrayOf(p.latitude.toString(), p.longitude.toString(), purpose))
        }
        
        val sp = SortPointsDTO()
        sp.points = latLonPoints

        // NetworkingTools runs the sort request; the first Consumer handles the result and the
        // second handles errors.
        NetworkingTools
                .newInstance(getApplication<Application>(), mContext)
                .handleObservableCode(
                        RetrofitClient.getApiService().sortTravelRoute(token, sp),
                        Consumer { result ->
                            if (result.isSuccess && result.data != null) {
                                val data = result.data
                                val coords: MutableList<LatLonStringPoint> = ArrayList()
                                for (item in data!!) {
                                    // Each returned item is cast to a string array. Items with
                                    // fewer than three entries or a null entry are skipped, and
                                    // non-numeric coordinates are logged and skipped.
                                    val arr = item as Array<String?>

                                    // 简单校验
                                    if (arr.size >= 3 && arr[0] != null && arr[1] != null && arr[2] != null) {
                                        try {
                                            val lat = (arr[0])!!.toDouble()
                                            val lon = (arr[1])!!.toDouble()
                                            val desc = arr[2]!!
                                            coords.add(LatLonStringPoint(lat, lon, desc))
                                        } catch (e: NumberFormatException) {
                                            Log.e(TAG, "坐标点转换失败: " + e.message)
                                        }
                                    }
                                }
                                // Posted whenever the response succeeds with data, even if every
                                // item was skipped and the list is empty.
                                pointList.postValue(coords)
                            }
                        },
                        Consumer { throwable: Throwable ->
                            dismissDialog()
                            // On failure pointList keeps its previous value; the error is logged
                            // and its message is shown as a toast.
                            Log.e(TAG, "获取路线失败: " + throwable.message)
                            ToastUtils.showShort(throwable.message)
                        })
    }
}
