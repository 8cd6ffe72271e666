/*
 * Shows the user's coupons in two lists: a horizontal list for today's coupons and a vertical list
 * for time-limited ones. init builds both adapters and hands them to the view model. onResume asks
 * the view model to reload the coupons, so the lists refresh each time the screen comes back to
 * the front. In each list, the receive button sends a receive request using the view model's token
 * and the coupon id, and on success it swaps that row's receive button for the use button. The use
 * button opens ConfirmOrderActivity.
 */
package com.dorbenia.arriveontheway.ui.order

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.order.TimeLimitedDisAdapter
import com.dorbenia.arriveontheway.adapter.order.TodayDisAdapter
import com.dorbenia.arriveontheway.databinding.ActivityDiscountBinding
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.viewmodels.order.DiscountViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.shape.view.ShapeButton

import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.data.entity.DiscountReq
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * 优惠券列表
 */
class DiscountActivity :
    BaseActivity<ActivityDiscountBinding, DiscountViewModel>() {
    private lateinit var todayListAdapter: TodayDisAdapter
    private lateinit var tldListAdapter: TimeLimitedDisAdapter

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_discount
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        binding.title.setOnTitleBarListener(object :OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        // The view model gets this activity as its context before the adapters are built and
        // before any reload.
        viewModel.mContext = this
        initAdapter()
    }

    override fun onResume() {
        super.onResume()

        // The reload runs on every resume, including a return from ConfirmOrderActivity, so rows
        // are rebuilt from server data each time.
        viewModel.getCouponsList()
    }

    private fun initAdapter(){
        todayListAdapter = TodayDisAdapter()
        binding.rlTopDis.run {
            // This list scrolls sideways and is not reversed, unlike the vertical time-limited
            // list below.
            layoutManager = LinearLayoutManager(this@DiscountActivity,LinearLayoutManager.HORIZONTAL,false)
            adapter = todayListAdapter
        }
        // The view model keeps this adapter reference, so the adapter instance is shared between
        // the screen and the view model.
        viewModel.todayListAdapter = todayListAdapter
        todayListAdapter.let {
            it.setOnItemRClickListener(object : TodayDisAdapter.OnItemRClickListener{
                override fun onItemRClickListener(holder: BaseViewHolder, item: DiscountReq) {
                    // A new NetworkingTools is made on each click, and the request is passed to
                    // handleObservableCode with a success callback and an error callback.
                    NetworkingTools.newInstance(application,this@DiscountActivity)
                        .handleObservableCode(RetrofitClient.getApiService().receiveCoupons(viewModel.token,item.id),{result->
                            if (result.isSuccess){
                                // Only this row's views change, and the item is not updated. After
                                // the next reload the buttons show whatever the server data says.
                                var btnReceive = holder.getView<ShapeButton>(R.id.btnReceive)
                                var btnUse = holder.getView<ShapeButton>(R.id.btnUse)
                                btnReceive.visibility = View.GONE
                                btnUse.visibility = View.VISIBLE
                            }
                            else{
                                // A failed result shows the server's message. Both buttons stay as
                                // they were, so the user can tap receive again.
                                ToastUtils.showShort(result.msg)
                            }
                        },{e->
                            Log.e(TAG, e.message.toString())
                            // e.message can be null. toString turns it into the text "null" for
                            // the log, while the toast gets the nullable value directly.
                            ToastUtils.showShort(e.message)
                        })
                }
            })
            it.setOnItemUClickListener(object :TodayDisAdapter.OnItemUClickListener{
                override fun onItemUClickListener(holder: BaseViewHolder, item: DiscountReq) {
                    // The clicked coupon is not passed on, so ConfirmOrderActivity starts with no
                    // extras.
                    startActivity(ConfirmOrderActivity::class.java)
                }
            })
        }

        // Unlike the today adapter, this adapter is given the view model when it is built.
        tldListAdapter = TimeLimitedDisAdapter(viewModel)
        binding.rlTLD.run {
            layoutManager = LinearLayoutManager(this@DiscountActivity)
            adapter = tldListAdapter
        }
        viewModel.tldListAdapter = tldListAdapter
        tldListAdapter.let {
            it.setOnItemRClickListener(object :TimeLimitedDisAdapter.OnItemRClickListener{
                override fun onItemRClickListener(holder: BaseViewHolder, item: DiscountReq) {
                    // This does the same receive flow as the today list, here for rows in the
                    // time-limited list.
                    NetworkingTools.newInstance(application,this@DiscountActivity)
                        .handleObservableCode(RetrofitClient.getApiService().receiveCoupons(viewModel.token,item.id),{result->
                            if (result.isSuccess){
                                var btnReceive = holder.getView<ShapeButton>(R.id.btnReceive)
                                var btnUse = holder.getView<ShapeButton>(R.id.btnUse)
                                btnReceive.visibility = View.GONE
                                btnUse.visibility = View.VISIBLE
                            }
                            else{
                                ToastUtils.showShort(result.msg)
                            }
                        },{e->
                            Log.e(TAG, e.message.toString())
                            ToastUtils.showShort(e.message)
                        })
                }
            })
            it.setOnItemUClickListener(object :TimeLimitedDisAdapter.OnItemUClickListener{
                override fun onItemUClickListener(
                    holder: BaseViewHolder,
                    item: DiscountReq
                ) {
                    // This one also ignores the item and opens ConfirmOrderActivity without
                    // extras.
                    startActivity(ConfirmOrderActivity::class.java)
                }
            })
        }
    }

}
