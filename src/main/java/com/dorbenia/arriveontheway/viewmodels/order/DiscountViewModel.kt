/*
 * Loads the user's coupons and splits them by couponType into a time-limited adapter and a today
 * adapter. Each list also drives a visibility flag. The token is read once at construction, while
 * mContext and both adapters are expected to be set by the view before getCouponsList is called.
 * The response data is converted into typed DiscountReq objects through a Gson round trip using
 * CouponsListType.
 */
package com.dorbenia.arriveontheway.viewmodels.order

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.databinding.ObservableBoolean
import com.dorbenia.arriveontheway.adapter.order.TimeLimitedDisAdapter
import com.dorbenia.arriveontheway.adapter.order.TodayDisAdapter
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.google.gson.Gson
import io.reactivex.functions.Consumer
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.data.entity.DiscountReq
import me.goldze.mvvmhabit.utils.ToastUtils

class DiscountViewModel constructor(application: Application) : BaseViewModel<BaseModel>(
    application
) {
    val token: String
    var isDayDis: ObservableBoolean
    var hasData: ObservableBoolean
    var mContext: Context? = null
    var tldListAdapter: TimeLimitedDisAdapter? = null
    var todayListAdapter: TodayDisAdapter? = null

    init {
        // Read once here, so a token saved later is not seen by this instance.
        token = SharedUtil.newInstance(application).token
        isDayDis = ObservableBoolean(false)
        hasData = ObservableBoolean(false)
    }

    /**
     * 获取用户优惠券列表
     */
    fun getCouponsList() {
        showDialog()
        NetworkingTools
            .newInstance(getApplication(), mContext)
            .handleObservableCode(
                RetrofitClient
                    .getApiService()
                    .couponsList(token, ""), Consumer {
                dismissDialog()

                val tldList: MutableList<DiscountReq> = ArrayList()//限时优惠
                val todayList: MutableList<DiscountReq> = ArrayList()//今日优惠
                // Serialising it.data and parsing it back with the type token turns the response
                // payload into a typed List<DiscountReq>.
                val data: List<DiscountReq> = Gson().fromJson(
                    Gson().toJson(it.data),
                    CouponsListType().type
                )

                for (i in data) {
                    // Type 1 goes to the time-limited list, type 2 to the today list, and any
                    // other value is dropped. For example, types [1, 2, 3, 1] give two
                    // time-limited coupons, one today coupon and one discarded.
                    when (i.couponType) {
                        1 -> tldList.add(i)
                        2 -> todayList.add(i)
                    }
                }

                // hasData follows only the time-limited list; a response with just today coupons
                // sets hasData false and isDayDis true.
                hasData.set(!tldList.isEmpty())

                // The adapters are called null-safely; if the view has not set them, the lists are
                // built but not shown.
                tldListAdapter?.setData(tldList)

                isDayDis.set(!todayList.isEmpty())

                todayListAdapter?.setData(todayList)
            }, Consumer {
                // On a request error, the dialog is removed and the adapters and flags keep their
                // previous state.
                dismissDialog()
                Log.e(TAG, it.message ?: "")
                ToastUtils.showShort(it.message)
            }
        )
    }
}
