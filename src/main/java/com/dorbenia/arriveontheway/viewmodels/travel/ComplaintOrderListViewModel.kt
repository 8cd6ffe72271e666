/*
 * Loads one trip's details and lists its orders for complaint. The view supplies adapter,
 * refreshLayout and mContext before calling getTravelDetail. The success callback fills the
 * adapter and sets hasData, which tells the layout whether any orders exist. isLoadingTData blocks
 * overlapping requests. Both callbacks reset that flag and stop the refresh animation, so a
 * pull-to-refresh always ends.
 */
package com.dorbenia.arriveontheway.viewmodels.travel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.databinding.ObservableBoolean
import com.dorbenia.arriveontheway.adapter.travel.ComplaintOrderListAdapter
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.data.entity.TravelDetailInfoEntity
import me.goldze.mvvmhabit.utils.ToastUtils

/** VM 行程投诉的订单列表 */
@SuppressLint(value = ["CheckResult", "NewApi"])
class ComplaintOrderListViewModel(application: Application)
    : BaseViewModel<BaseModel>(application) {
    /** 适配 */
    var adapter: ComplaintOrderListAdapter? = null
    /** 是否正在加载T */
    private var isLoadingTData = false
    var mContext: Context? = null

    /** 刷新 */
    var refreshLayout: TwinklingRefreshLayout? = null

    private val sharedUtil: SharedUtil by lazy {
        SharedUtil.newInstance(application)
    }

    private val token by lazy { sharedUtil.token }
    /**
     * Starts as an empty entity and is replaced only by a result that has at least one order.
     */
    var infoT: TravelDetailInfoEntity? = TravelDetailInfoEntity()
    /** 是否有数据 */
    val hasData = ObservableBoolean(false)

    //--------------------------------------------- 网络请求 ---------------------------------------------------
    /** 查询行程详情 */
    fun getTravelDetail(travelId: String?) {
        // A call made while a request is in flight is dropped, not queued, and the caller gets no
        // signal.
        if (isLoadingTData) {
            return
        }
        // Set before the request and cleared in both callbacks; if neither callback runs, every
        // later call returns early.
        isLoadingTData = true

        showDialog("请稍等")
        NetworkingTools.newInstance(getApplication<Application>(), mContext)
            .handleObservableCode(
                    RetrofitClient.getApiService(TravelDetailInfoEntity::class.java)
                            .travelDetail(
                                    token,
                                    travelId,
                                    ""
                            ), { t ->
                isLoadingTData = false
                // The refresh is finished before success is checked, so the spinner stops even
                // when the response is not a success.
                dismissDialog();refreshLayout?.finishRefreshing();if (t.isSuccess) {
                    // Null data and an empty orderList both count as no data: hasData goes false
                    // and the adapter keeps whatever it last held.
                    if (t.data == null || t.data.orderList.size == 0) {
                        hasData.set(false)
                    } else {
                        hasData.set(true)
                        infoT = t.data
                        // The adapter must be assigned before a non-empty result arrives, since
                        // the force unwrap throws on null.
                        adapter!!.setData(infoT!!.orderList)
                    }
                }
            }, { e: Throwable ->
                isLoadingTData = false
                // The error path leaves hasData and the adapter unchanged, and only logs and shows
                // the message.
                dismissDialog();refreshLayout?.finishRefreshing();Log.e(TAG, e.message ?: e.toString());
                ToastUtils.showShort(e.message)
            })
    }
}
