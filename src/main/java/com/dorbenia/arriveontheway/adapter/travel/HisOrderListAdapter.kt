/*
 * Binds each order of a travel's order list into a row card, and wires up the row's action
 * buttons. The card shows addresses, goods, price and the customer's avatar. convert fills the
 * texts, then chooses which buttons to show, either from the mode set by setState or from the
 * order's state mapped through TravelReceivingOrderState. A trip review then overrides the
 * evaluate and check-review buttons. Pickup and delivery confirmations run in dialogs whose
 * callback hands the shared HisTravelDataViewModel its travel state, evaluation and review open
 * activities keyed by order id, and the chat icon opens chat only after chatEMBind succeeds on the
 * server.
 */
package com.dorbenia.arriveontheway.adapter.travel

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.dialog.CallVirtualPhoneDialog
import com.dorbenia.arriveontheway.dialog.ConfirmPickupBtoDialog
import com.dorbenia.arriveontheway.dialog.ConfirmReceiveBtoDialog
import com.dorbenia.arriveontheway.ui.chat.CustomChatEMActivity
import com.dorbenia.arriveontheway.ui.travel.CheckReviewTravelActivity
import com.dorbenia.arriveontheway.ui.travel.EvaluatePickupActivity
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.TravelReceivingOrderState
import com.dorbenia.arriveontheway.utils.dismissDialogS
import com.dorbenia.arriveontheway.utils.showDialogS
import com.dorbenia.arriveontheway.utils.toVisibilityIN
import com.dorbenia.arriveontheway.viewmodels.travel.HisTravelDataViewModel
import com.hjq.shape.view.ShapeButton

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import me.goldze.mvvmhabit.data.entity.CallChatBindEntity
import me.goldze.mvvmhabit.data.entity.CallChatBindReq
import me.goldze.mvvmhabit.data.entity.TravelDetailInfoEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * The view model is optional in the constructor, but the confirm, phone and chat actions
 * dereference it with !!, so a host whose users can tap those buttons must pass one.
 */
class HisOrderListAdapter(
    val viewModel: HisTravelDataViewModel? = null,
    layoutResId: Int = R.layout.item_receiving_order,
    data: MutableList<TravelDetailInfoEntity.OrderListDTO>? = mutableListOf(),
) :
    BaseQuickAdapter<TravelDetailInfoEntity.OrderListDTO, BaseViewHolder>(layoutResId, data) {

    /**
     * A single optional callback for taps on the whole card; while it is null, taps on a row do
     * nothing.
     */
    private var mOnItemOrderClickListener: OnItemOrderClickListener? = null

    // 创建 SharedUtil 对象
    private var sharedUtil: SharedUtil? = null

    /**
     * Display mode set by setState. A value of 0 shows only the check-order button, and any other
     * value (9 by default) derives the buttons from each order's state. It is read on every bind,
     * so a change reaches rows only when they are rebound.
     */
    private var state = 9

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: TravelDetailInfoEntity.OrderListDTO) {
        sharedUtil = SharedUtil.newInstance(context)


        // Views are looked up on every bind because holders are reused for different orders.
        val tv_top_title = holder.getView<TextView>(R.id.tv_top_title)
        val tv_top_state = holder.getView<TextView>(R.id.tv_top_state)
        val btn_ok = holder.getView<ShapeButton>(R.id.btnOk)
        val btn_delivery = holder.getView<ShapeButton>(R.id.btnDelivery)
        val btn_evaluate = holder.getView<ShapeButton>(R.id.btnEvaluate)
        val btn_check_order = holder.getView<ShapeButton>(R.id.btnCheckOrder)
        val iv_order_chat = holder.getView<ImageView>(R.id.iv_order_chat)
        val iv_order_phone = holder.getView<ImageView>(R.id.iv_order_phone)
        val tv_start_address_item = holder.getView<TextView>(R.id.tv_start_address_item)
        val tv_end_address_item = holder.getView<TextView>(R.id.tv_end_address_item)
        val tvGoodsInfo = holder.getView<TextView>(R.id.tvGoodsInfo)
        val tvGoodsTime = holder.getView<TextView>(R.id.tvGoodsTime)
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val iv_icon = holder.getView<ImageView>(R.id.iv_icon)
        val item_view = holder.getView<ConstraintLayout>(R.id.item_view)
        val btn_check_review = holder.getView<ShapeButton>(R.id.btnCheckReview)
        val tv_evaluate = holder.getView<TextView>(R.id.tv_evaluate)


        tv_top_title.text = item.productType;
        // City and district are joined directly, then a separator, then the street lines; city
        // "Hangzhou", district "Xihu", addressLine "Road 1" and otherLine "Room 2" give
        // "HangzhouXihu · Road 1Room 2".
        tv_start_address_item.text =
            item.pickUpAddress.city + item.pickUpAddress.district + " · " + item.pickUpAddress.addressLine + item.pickUpAddress.otherLine;
        tv_end_address_item.text =
            item.receiveAddress.city + item.receiveAddress.district + " · " + item.receiveAddress.addressLine + item.receiveAddress.otherLine;
        // A product type "Food" with weight "3" shows as "Food/3KG".
        tvGoodsInfo.text = item.productType + "/" + item.productWeight + "KG";
        tvGoodsTime.text = item.pickUpTime;
        tvPrice.text = item.totalAmount;

        // Loads the customer's avatar cropped to a circle; if loading fails, the default avatar is
        // shown.
        Glide.with(context)
            .load(item.userInfo.avatar)
            .transform(CircleCrop())
            .error(R.mipmap.default_avatar)
            .into(iv_icon)

        // Listeners are set again on each bind so their lambdas capture the item currently in this
        // row.
        item_view.setOnClickListener {
            if (this.mOnItemOrderClickListener != null) {
                this.mOnItemOrderClickListener!!.onItemOrderClickListener(holder, item)
            }
        }

        // In mode 0 only the check-order button is set; the status text and the other buttons keep
        // whatever the layout or this holder's previous bind left.
        if (this.state == 0) {
            btn_check_order.visibility = View.VISIBLE
        } else {
            // 将 orderState 转换为 TravelReceivingOrderState
            val status = TravelReceivingOrderState.fromState(item.orderState)
            // The status text and the five button flags all come from the order-state mapping, and
            // toVisibilityIN turns each flag into a View visibility.
            tv_top_state.text = status.statusText
            // 使用封装后的逻辑设置按钮的显示状态
            btn_ok.visibility = status.btnOk.toVisibilityIN()
            btn_delivery.visibility = status.btnDelivery.toVisibilityIN()
            btn_evaluate.visibility = status.btnEvaluate.toVisibilityIN()
            btn_check_order.visibility = status.btnCheckOrder.toVisibilityIN()
            btn_check_review.visibility = status.btnCheckReview.toVisibilityIN()

            // A reviewed trip shows the check-review button even when the state mapping hides it.
            if (item.isTravelReview) {
                btn_check_review.visibility = View.VISIBLE
            }
        }
        // 行程评价部分
        if (item.isTravelReview) {
            // This block runs after the mode and state logic, so for a reviewed trip it wins in
            // either mode: whatever orderState is, the evaluated label and check-review button end
            // up visible and the evaluate button hidden.
            if (item.orderState == 4) {
                btn_check_review.visibility = View.VISIBLE
                btn_evaluate.visibility = View.GONE
            }
            tv_evaluate.visibility = View.VISIBLE
            btn_evaluate.visibility = View.GONE
            btn_check_review.visibility = View.VISIBLE
        }
        btn_ok.setOnClickListener(View.OnClickListener {

            // Confirms pickup of this order within the view model's delivery trip; the callback
            // passes the view model's current travelState to copyTravelState. The deliveryTravelId
            // must be non-null or !! throws on tap.
            ConfirmPickupBtoDialog(context, viewModel!!.deliveryTravelId!!, item.id) {
                viewModel.copyTravelState(viewModel.travelState)
            }.show()

        })

        btn_delivery.setOnClickListener {
            // Same flow as pickup, but confirms receipt of the goods.
            ConfirmReceiveBtoDialog(context, viewModel!!.deliveryTravelId!!, item.id) {
                viewModel.copyTravelState(viewModel.travelState)
            }.show()

        }
        // Evaluate and check-review both pass only the order id, under the key "orderId".
        btn_evaluate.setOnClickListener {
            var bundle = Bundle().apply {
                putString("orderId", item.id)
            }
            val intent = Intent(context, EvaluatePickupActivity::class.java).apply {
                putExtras(bundle)
            }
            context.startActivity(intent)
        }
        btn_check_review.setOnClickListener {
            val bundle = Bundle().apply {
                putString("orderId", item.id)
            }
            val intent = Intent(context, CheckReviewTravelActivity::class.java).apply {
                putExtras(bundle)
            }
            context.startActivity(intent)
        }
        iv_order_chat.setOnClickListener {


            chatEMBind(item)

        }
        iv_order_phone.setOnClickListener {
            // The virtual-call dialog needs the order id and the trip id from the view model's
            // infoT, which must already be loaded when the icon is tapped.
            CallVirtualPhoneDialog(context,item.id,viewModel!!.infoT!!.id).show()
        }
    }

    /**
     * A null list is ignored and keeps the current rows. Otherwise the contents are replaced in
     * place and every row is rebound, which also applies a changed mode.
     */
    fun setData(newData: List<TravelDetailInfoEntity.OrderListDTO>?) {
        if (newData == null) {
            return;
        }
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }


    /**
     * Only stores the mode; visible rows change after the next setData or adapter notify.
     */
    fun setState(finishState: Int) {
        this.state = finishState
    }


    interface OnItemOrderClickListener {
        fun onItemOrderClickListener(holder: BaseViewHolder, item: TravelDetailInfoEntity.OrderListDTO)
    }

    fun setOnItemOrderClickListener(mOnItemOrderClickListener: OnItemOrderClickListener) {
        this.mOnItemOrderClickListener = mOnItemOrderClickListener
    }

    /**
     * Shows a wait dialog and asks the server to bind a chat for this order and trip using the
     * saved login token. The chat screen opens only after a successful response.
     */
    private fun chatEMBind(data: TravelDetailInfoEntity.OrderListDTO) {
        showDialogS(context, "请稍等")
        val request = CallChatBindReq().apply {
            orderId = data.id
            travelId = viewModel!!.infoT!!.id
        }

        val token = SharedUtil.newInstance(context).token
        val apiService = RetrofitClient.getApiService(
            CallChatBindEntity::class.java
        )
        apiService.chatBind(token, request)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(response: Any) {
                    // The wait dialog is dismissed in onNext, onError and onComplete, so it closes
                    // on success, server failure and thrown errors alike.
                    dismissDialogS()
                    // The observer is typed Any, so the response is cast here; any value that is
                    // not a BaseResponse throws ClassCastException.
                    val response = response as BaseResponse<*>
                    if (response.isSuccess) {
                        val bundle = Bundle().apply {
                            // The conversation is keyed by the customer's user id from the order,
                            // not by the order id.
                            putString("conversationId", data.userInfo.id) // 用户iD
                        }
                        val intent = Intent(
                            context,
                            CustomChatEMActivity::class.java
                        ).apply {
                            putExtras(bundle)
                        }
                        context.startActivity(intent)
                    } else {
                        // On a failed response the user stays on the list, and the server message
                        // is shown and logged.
                        ToastUtils.showShort(response.msg);
                        Log.e(TAG, response.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    dismissDialogS()
                    ToastUtils.showShort(e.message);
                    // Logs the message, or the exception's string form when the message is null.
                    Log.e(TAG, e.message ?: e.toString())
                }

                override fun onComplete() {
                    dismissDialogS()
                }
            })
    }

}
