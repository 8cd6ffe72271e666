/*
 * Backs a screen that shows one past trip: it loads the trip detail from the server, fills
 * observable header fields and the order list adapter, and sends the route points to a sorting
 * service whose result feeds the map. getTravelDetail is the entry point; on success it calls
 * getTravelInfoData, which builds the point list and calls getMapPointList, which posts the sorted
 * points to pointList. Click commands only raise SingleLiveEvents for the view to act on. The view
 * must assign mContext and tAdapter before a load, because the success and re-login paths
 * dereference them with !!.
 */
package com.dorbenia.arriveontheway.viewmodels.travel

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
import com.dorbenia.arriveontheway.adapter.travel.HisOrderListAdapter
import com.dorbenia.arriveontheway.bean.LatLonStringPoint
import com.dorbenia.arriveontheway.ui.login.LoginWithPassWordActivity
import com.dorbenia.arriveontheway.ui.travel.ComplaintTravelActivity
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

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.SortPointsDTO
import me.goldze.mvvmhabit.data.entity.TravelDetailInfoEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

class HisTravelDataViewModel(application: Application) :
    BaseViewModel<BaseModel?>(application) {

    /**
     * Both are lazy, so the token is read from preferences once, on first use, and then kept for
     * the life of the view model.
     */
    private val sharedUtil by lazy { SharedUtil.newInstance(application) }
    private val token by lazy { sharedUtil.token }

    /**
     * Set when a detail request starts and cleared in onNext or onError, so overlapping requests
     * are dropped.
     */
    private var isLoadingTData = false
    var mContext: Context? = null
    var refreshTLayout: TwinklingRefreshLayout? = null

    /**
     * Read by copyTravelState and the complaint click, and overwritten with the loaded trip's id
     * in getTravelInfoData.
     */
    var deliveryTravelId: String? = null
    var travelState: String? = null

    /**信息模块*/
    /*行程数据*/
    var infoT: TravelDetailInfoEntity? = TravelDetailInfoEntity()

    /*行程状态*/
    var isTravelState = ObservableField("待开始")

    /*起始时间和运力信息*/
    var oneAddress = ObservableField("")//起点地址
    var twoAddress = ObservableField("")//终点地址
    var startTime = ObservableField("")//行程开始时间
    var topWeight = ObservableField("")//可携带重量

    /*列表模块*/
    var tAdapter: HisOrderListAdapter? = null

    /**
     * Ends true only when data loaded and the trip has at least one order; onNext sets it true,
     * then getTravelInfoData sets it false for an empty order list.
     */
    val hasTravelData = ObservableBoolean(false)

    /*点击事件，删除行程*/
    var deleteTravelOnClickCommand: BindingCommand<View> = BindingCommand({
        deleteTravelOnClick()
    })
    private fun deleteTravelOnClick() {
        // The view observes this event and performs the deletion; the view model does nothing else
        // here.
        showDeleteTravel.call()
    }

    /*点击事件，查看行程信息*/
    var travelInfoOnClickCommand = BindingCommand<View>({
        travelInfoOnClick()
    })
    private fun travelInfoOnClick() {
        // Before any load this publishes the empty default entity, not null.
        showTravelInfo.value = infoT
    }

    /*点击事件，投诉行程*/
    var complaintOnClickCommand = BindingCommand<View>({
        complaintOnClick()
    })

    private fun complaintOnClick() {
        // A trip with no orders gets a toast instead; otherwise the complaint screen receives the
        // trip id under the key "travelId".
        if (infoT!!.orderList.size == 0) {
            ToastUtils.showShort("当前行程暂无订单，无法投诉")
        } else {
            val bundle = Bundle()
            bundle.putString("travelId", deliveryTravelId)
            startActivity(ComplaintTravelActivity::class.java, bundle)
        }
    }


    //用于SingleLiveEvent进行事件绑定的
    val showDeleteTravel = SingleLiveEvent<Void>()
    val showTravelInfo = SingleLiveEvent<TravelDetailInfoEntity>()
    /**
     * Carries the server message for failures that are neither successes nor re-login codes.
     */
    val showMultipleDialog = SingleLiveEvent<String>()

    /**
     * Reloads the stored trip with a different state filter; deliveryTravelId must already be set,
     * or the !! throws.
     */
    fun copyTravelState(travel: String?) {
        getTravelDetail(deliveryTravelId!!, travel)
    }

    fun getTravelDetail(travelId: String, travelState: String?) {
        // A call made while a load is running is dropped, not queued, so its travelState is lost.
        if (isLoadingTData) {
            return
        }
        isLoadingTData = true
        showDialog("请稍等")
        RetrofitClient.getApiService(TravelDetailInfoEntity::class.java)
            .travelDetail(token, travelId, travelState)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    addSubscribe(d)
                }

                // infoT is left unchanged here; only the flag, the dialog and the refresh
                // indicator are reset.
                override fun onError(e: Throwable) {
                    dismissDialog()
                    hasTravelData.set(false)
                    isLoadingTData = false
                    refreshTLayout?.finishRefreshing()
                }

                override fun onComplete() {
                    dismissDialog()
                }

                override fun onNext(response: Any) {
                    dismissDialog()
                    isLoadingTData = false
                    // The refresh indicator is finished for every outcome.
                    refreshTLayout?.finishRefreshing()
                    // Three branches: success, the three listed codes, which force a re-login, and
                    // every other failure.
                    if ((response as BaseResponse<TravelDetailInfoEntity>).isSuccess) {
                        // Null data becomes a fresh entity, so later infoT!! uses such as
                        // complaintOnClick do not throw.
                        infoT = if (response.data != null) {
                            response.data
                        } else {
                            TravelDetailInfoEntity()
                        }
                        if (response.data == null) {
                            hasTravelData.set(false)
                        } else {
                            hasTravelData.set(true)
                            getTravelInfoData(infoT)
                        }
                    } else if (response.code == 10020001 || response.code == 10020006 || response.code == 10020024) {
                        ToastUtils.showShort(response.msg)
                        // Saved preferences are cleared before the chat client logs out.
                        deleteSP(mContext!!)
                        EMClient.getInstance().logout(true, object : EMCallBack {
                            override fun onSuccess() {
                                // The login screen opens 200 ms later on the main looper; if
                                // logout fails, only a log line is written and the user is not
                                // navigated.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    mContext!!.startActivity(
                                        Intent(
                                            mContext,
                                            LoginWithPassWordActivity::class.java
                                        )
                                    )
                                }, 200L)
                            }

                            override fun onError(code: Int, codeString: String?) {
                                Log.e(TAG, "onError: $code, $codeString")
                            }
                        })
                    } else {
                        // Marks the adapter's load-more as failed, if present, before showing the
                        // server message.
                        if (tAdapter != null && tAdapter!!.loadMoreModule != null) {
                            tAdapter!!.loadMoreModule!!.loadMoreFail()
                        }
                        showMultipleDialog.postValue(response.msg)
                    }
                }
            })
    }

    val travelMode = MutableLiveData<String>()
    private fun getTravelInfoData(infoT: TravelDetailInfoEntity?) {
        // The id from the server replaces the one the load was requested with.
        deliveryTravelId = infoT!!.id
        travelMode.postValue(infoT.travelMode)
        // Only 2 and 3 change the label; any other value leaves the previous text, which is "待开始"
        // or a label from an earlier load.
        if (infoT.travelState == 2) {
            isTravelState.set("已结束")
        } else if (infoT.travelState == 3) {
            isTravelState.set("已取消")
        }
        val startAddress = infoT.startAddress
        val endAddress = infoT.endAddress
        // Layout is start, then one pickup and one receive point per order, then end; two orders
        // give six points: start, p1, r1, p2, r2, end. getMapPointList labels the points by this
        // position.
        val pointList = ArrayList<LatLonPoint>()
        pointList.add(LatLonPoint(startAddress.latitude, startAddress.longitude))
        val orderList = infoT.orderList
        for (i in orderList.indices) {
            val pickUpAddress = orderList[i].pickUpAddress
            val receiveAddress = orderList[i].receiveAddress
            pointList.add(LatLonPoint(pickUpAddress.latitude, pickUpAddress.longitude))
            pointList.add(LatLonPoint(receiveAddress.latitude, receiveAddress.longitude))
        }
        pointList.add(LatLonPoint(endAddress.latitude, endAddress.longitude))
        getMapPointList(pointList)
        // Formatted as city + district + "·" + address line.
        oneAddress.set(startAddress.city + startAddress.district + "·" + startAddress.addressLine)
        twoAddress.set(endAddress.city + endAddress.district + "·" + endAddress.addressLine)
        startTime.set(infoT.startTime)
        // A portableWeight of 20 gives "可携带20KG".
        topWeight.set("可携带" + infoT.portableWeight + "KG")
        if (infoT.orderList.size != 0) {
            hasTravelData.set(true)
            // The state is set before the data.
            tAdapter!!.setState(infoT.travelState)
            tAdapter!!.setData(infoT.orderList)
        } else {
            hasTravelData.set(false)
        }
    }

    /*地图数据*/
    var pointList: MutableLiveData<List<LatLonStringPoint>?> =
        MutableLiveData<List<LatLonStringPoint>?>()

    private fun getMapPointList(points: List<LatLonPoint>) {
        pointList = MutableLiveData<List<LatLonStringPoint>?>()
        val pointsDto: ArrayList<Array<String?>> = ArrayList()
        points.forEachIndexed { index, latLonPoint ->
            pointsDto.add(
                arrayOf(
                    latLonPoint.latitude.toString(),
                    latLonPoint.longitude.toString(),
                    when (index) {
                        0 -> "起点"
                        points.size - 1 -> "终点"
                        else -> if (index % 2 == 1) "寄" else "收"
                    }
                )
            )
        }
        // Each point is sent as a [latitude, longitude, label] string triple, and the reply is
        // read back as triples in the same form.
        val sPDto = SortPointsDTO()
        sPDto.points = pointsDto
        NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
            RetrofitClient.getApiService()
                .sortTravelRoute(token, sPDto),
            { result: BaseResponse<List<Array<String?>>> ->
                if (result.isSuccess && result.data != null) {
                    val data = result.data
                    val pointList = ArrayList<LatLonStringPoint>()
                    for (i in data.indices) {
                        val item = data[i]
                        // Entries shorter than three or holding a null are skipped, and unparsable
                        // numbers are logged and skipped, so the posted list can be shorter than
                        // the one sent.
                        if (item.size >= 3 && item[0] != null && item[1] != null && item[2] != null) {
                            try {
                                pointList.add(
                                    LatLonStringPoint(
                                        item[0]!!.toDouble(),
                                        item[1]!!.toDouble(),
                                        item[2]
                                    )
                                )
                            } catch (e: NumberFormatException) {
                                Log.e(TAG, "坐标点转换失败: " + e.message)
                            }
                        }
                    }
                    // The qualified name targets the property, not the local list that shadows it;
                    // nothing is posted when the response fails or has null data.
                    this@HisTravelDataViewModel.pointList.postValue(pointList)
                }
            }
        ) { throwable: Throwable ->
            dismissDialog()
            Log.e(TAG, "获取路线失败: " + throwable.message)
            ToastUtils.showShort(throwable.message)
        }
    }

}
