/*
 * Shows searched orders as rows whose labels, buttons and popup entries come from OrderNewState
 * combined with editState, isOrderReview and isInvoice, and routes each click by the button's or
 * entry's text to a dialog, a screen or a server call. Pending-payment rows get a countdown kept
 * in countdownTimers under the order id. A timer is replaced when its order is bound again,
 * cancelled when a row is recycled and cancelled in bulk by clearData, and an already passed
 * deadline reloads the list through the view model once per deadline value. Server calls go
 * through request, which shows the wait dialog and passes the response data to a lambda. Chat and
 * phone chain several such calls: travel details, then the chat binding, then either the chat
 * observer or the contact check, the privacy number and the call.
 */
package com.dorbenia.arriveontheway.adapter.order

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ItemOrderListBinding
import com.dorbenia.arriveontheway.dialog.AmendAwaitingPickupOrderDialog
import com.dorbenia.arriveontheway.dialog.CancelOrderDialog
import com.dorbenia.arriveontheway.dialog.ConfirmOrderDialog
import com.dorbenia.arriveontheway.dialog.DeleteOrderDialog
import com.dorbenia.arriveontheway.dialog.MarkUpDialog
import com.dorbenia.arriveontheway.dialog.MultipleChoiceCallbackDialog
import com.dorbenia.arriveontheway.dialog.RefundDetailsDialog
import com.dorbenia.arriveontheway.dialog.ShareOrderDialog
import com.dorbenia.arriveontheway.ui.order.CheckReviewOrderActivity
import com.dorbenia.arriveontheway.ui.order.ComplaintActivity
import com.dorbenia.arriveontheway.ui.order.ConfirmOrderActivity
import com.dorbenia.arriveontheway.ui.order.EvaluateReceiveActivity
import com.dorbenia.arriveontheway.ui.order.PaymentActivity
import com.dorbenia.arriveontheway.ui.user.invoicefrag.SubmitInvoiceActivity
import com.dorbenia.arriveontheway.utils.OrderNewState
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.dismissDialogS
import com.dorbenia.arriveontheway.utils.getActivity
import com.dorbenia.arriveontheway.utils.showDialogS
import com.dorbenia.arriveontheway.utils.toVisibility
import com.dorbenia.arriveontheway.view.EmptyLoadMoreView
import com.dorbenia.arriveontheway.viewmodels.order.SearchOrderViewModel
import com.jaxon.showpopupwindow.JaxonPopupWindow
import com.jaxon.showpopupwindow.utils.ScreenUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.Locale
import me.goldze.mvvmhabit.data.entity.AddAddressEntity
import me.goldze.mvvmhabit.data.entity.BindPrivacyTelEntity
import me.goldze.mvvmhabit.data.entity.BindPrivacyTelReq
import me.goldze.mvvmhabit.data.entity.CallChatBindEntity
import me.goldze.mvvmhabit.data.entity.CallChatBindReq
import me.goldze.mvvmhabit.data.entity.GoodsInfoEntity
import me.goldze.mvvmhabit.data.entity.OneBDataEntity
import me.goldze.mvvmhabit.data.entity.OrderDetailsEntity
import me.goldze.mvvmhabit.data.entity.OrderDetailsTravelEntity
import me.goldze.mvvmhabit.data.entity.OrderListEntity.RecordsDTO
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.permission.PermissionUtils
import me.goldze.mvvmhabit.permission.XXPermissions
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * The sender's orders found by a search, one item_order_list row each. Like OrderListAdapter it
 * takes its texts, buttons and popup entries from the order state (OrderNewState), runs one payment
 * countdown per order id and pages through the load-more module, which asks the view model for
 * the next page of the current search.
 */
class SearchOrderListAdapter(
    val viewModel: SearchOrderViewModel? = null,
    layoutResId: Int = R.layout.item_order_list,
    data: MutableList<RecordsDTO> = ArrayList()
) : BaseQuickAdapter<RecordsDTO, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    /**
     * Null until setOnItemOrderClickListener is called, so until then a tap on a row does nothing.
     */
    private var mOnItemOrderClickListener: OnItemOrderClickListener? = null

    /**
     * Lazy, so SharedUtil is made from the adapter's context on first use (a tap or a reorder) and
     * not while the adapter is being constructed.
     */
    private val sharedUtil by lazy { SharedUtil.newInstance(context) }

    // 按订单ID管理计时器
    private val countdownTimers = HashMap<String, CountDownTimer>()

    // Deadlines that have already reloaded the list once
    private val refreshedDeadlines = HashSet<String?>()

    /**
     * The load-more module pages through the current search: with auto loading on, the listener
     * runs as the rows near the end are bound.
     */
    init {
        loadMoreModule.apply {
            isAutoLoadMore = true
            isEnableLoadMore = true
            // A pre-load number of 1 asks for the next page while one row is still left to reach
            // the end, not only after the last row.
            preLoadNumber = 1
            loadMoreView = EmptyLoadMoreView()
            // Passes the search text shown now, so the appended page continues the same query;
            // with no view model nothing is requested.
            setOnLoadMoreListener { viewModel?.loadMoreData(viewModel.searchText.get()) }
        }
    }

    /** Stops the countdown of the order the recycled row showed. */
    override fun onViewRecycled(holder: BaseViewHolder) {
        // Looks up the order by the holder's adapter position, so the timer that is cancelled
        // belongs to the order now at that position.
        super.onViewRecycled(holder)
        val position = holder.bindingAdapterPosition
        // The position is NO_POSITION (-1) once the row has left the adapter, and it can exceed
        // the data after a removal, so both cases skip the lookup.
        if (position != RecyclerView.NO_POSITION && position < data.size) {
            // remove returns the timer only when one was stored, so rows that had no countdown
            // cancel nothing.
            countdownTimers.remove(data[position].id)?.cancel()
        }
    }

    override fun convert(holder: BaseViewHolder, item: RecordsDTO) {
        // The binding is rebuilt from the recycled itemView on each bind, so every listener below
        // is set again for the current item.
        val binding = ItemOrderListBinding.bind(holder.itemView)
        binding.apply {
            itemView.setOnClickListener {
                // The position is read at tap time, not at bind time, so it reflects inserts and
                // removals since binding. It may be NO_POSITION (-1) while the row is animating
                // out.
                mOnItemOrderClickListener?.onItemOrderClickListener(holder, item, holder.bindingAdapterPosition)
            }
            tvTopTitle.text = item.productType
            tvEvaluate.visibility = item.isOrderReview.toVisibility()
            // City and district come before the separator and the street lines after it, e.g. city
            // "A", district "B", line "C", other "D" gives "AB · CD".
            tvSenderAddressItem.text = item.pickUpAddress.city + item.pickUpAddress.district + " · " +
                    item.pickUpAddress.addressLine + item.pickUpAddress.otherLine
            tvDeliveryAddressItem.text = item.receiveAddress.city + item.receiveAddress.district + " · " +
                    item.receiveAddress.addressLine + item.receiveAddress.otherLine
            tvOrderTime.text = "下单时间：${item.createTime}"
            // Locale.US keeps a dot as the decimal mark whatever the device language, e.g. actual
            // 10, append 2.5 and a null edit amount give "￥12.50".
            tvOrderMoney.text = String.format(Locale.US, "￥%.2f", totalAmount(item))

            val orderState = OrderNewState.fromState(item.orderState)
            tvTopType.text = orderState.statusText
            // The colour is chosen by the status text, so the three final states are grey and
            // every other state is blue.
            when (orderState.statusText) {
                "已退款", "已取消", "已完成" -> tvTopType.setTextColor(context.getColor(R.color.color_A2AAB2))
                else -> tvTopType.setTextColor(context.getColor(R.color.color_007BFF))
            }
            // Only unpaid orders get a timer. Cancelling the old one first keeps two timers for
            // one order from writing into the same TextView after a rebind.
            if (orderState is OrderNewState.WaitPay) {
                countdownTimers[item.id]?.cancel()
                countdownTimers[item.id] = startCountdown(tvTopTime, item.deadlinePayTime)
            }
            // tvTopTime's visibility follows the state alone, so the timer only sets its text.
            tvTopTime.visibility = orderState.topTimeVisible.toVisibility()
            ivOrderChat.visibility = orderState.chatVisible.toVisibility()
            ivOrderPhone.visibility = orderState.phoneVisible.toVisibility()
            tvOther.visibility = orderState.otherVisible.toVisibility()

            // A completed order that has been reviewed keeps only delete, and its popup offers
            // the review and a complaint.
            val reviewed = item.orderState == 9 && item.isOrderReview
            btnBuy.text = orderState.blueButtonText
            // All three must hold: the state allows the button, gives it a non-empty text, and the
            // row is not reviewed.
            btnBuy.visibility = (orderState.blueButtonVisible && orderState.blueButtonText.isNotEmpty() && !reviewed).toVisibility()
            btnAmend.text = orderState.black01ButtonText
            // btnAmend is shown only for these three texts. The delete text is shown on btnDelete
            // instead (see below), and any other text leaves btnAmend hidden.
            btnAmend.visibility = (orderState.black01ButtonText in arrayOf("修改订单", "分享轨迹", "退款详情")).toVisibility()
            btnInvoice.text = "开具发票"
            // The invoice button depends only on state 9 and isInvoice, not on the review.
            btnInvoice.visibility = (item.orderState == 9 && !item.isInvoice).toVisibility()
            btnDelete.text = "删除订单"
            // Delete is shown when the state's second button text says delete, or for any reviewed
            // row.
            btnDelete.visibility = (orderState.black01ButtonText == "删除订单" || reviewed).toVisibility()

            tvOther.setOnClickListener {
                // A third entry appears only together with the second. E.g. popup02Visible true
                // and popup03Visible false give the first two texts; both false give the first
                // text alone.
                val choose = when {
                    reviewed -> arrayOf("查看评价", "我要投诉")
                    orderState.popup02Visible && orderState.popup03Visible ->
                        arrayOf(orderState.popup01Text, orderState.popup02Text, orderState.popup03Text)
                    orderState.popup02Visible -> arrayOf(orderState.popup01Text, orderState.popup02Text)
                    else -> arrayOf(orderState.popup01Text)
                }
                // Entries are matched by their text in showListPop, so they must use the same
                // strings as the branches there.
                showListPop(context, it, choose, item)
            }
            // Dispatch is by the button's text, which comes from OrderNewState.
            btnBuy.setOnClickListener {
                // A text that matches no branch does nothing, so new button texts in OrderNewState
                // need a branch here.
                when (btnBuy.text.toString()) {
                    "我要加价" -> MarkUpDialog(context, item.id).show()
                    "确认收货" -> ConfirmOrderDialog(context, item.id, ConvertSurveyCallback(item, this@SearchOrderListAdapter)).show()
                    "立即付款" -> {
                        // The payment screen gets the order id, the paid amount, the kind
                        // "ordinary" and the raw deadline string.
                        val bundle = Bundle()
                        bundle.putString("id", item.id)
                        bundle.putString("actualAmount", item.actualAmount)
                        bundle.putString("type", "ordinary")
                        bundle.putString("deadlinePayTime", item.deadlinePayTime)
                        context.startActivity(Intent(context, PaymentActivity::class.java).putExtras(bundle))
                    }
                    "立即评价" -> {
                        val bundle = Bundle()
                        bundle.putString("orderId", item.id)
                        context.startActivity(Intent(context, EvaluateReceiveActivity::class.java).putExtras(bundle))
                    }
                    "重新下单" -> reorderAgain(item)
                }
            }
            // 退款详情 loads the order details before the dialog opens (see bindRefund), while the
            // other two entries open their dialogs at once.
            btnAmend.setOnClickListener {
                when (btnAmend.text.toString()) {
                    "修改订单" -> amendOrder(item)
                    "分享轨迹" -> ShareOrderDialog(context, item.id).show()
                    "退款详情" -> bindRefund(item.id)
                }
            }
            btnInvoice.setOnClickListener {
                // total_amount is the same sum as the price on the row, sent as a Float together
                // with a one-element id list.
                val bundle = Bundle().apply {
                    putStringArrayList("order_id_list", arrayListOf(item.id))
                    putFloat("total_amount", totalAmount(item))
                }
                context.startActivity(Intent(context, SubmitInvoiceActivity::class.java).putExtras(bundle))
            }
            btnDelete.setOnClickListener {
                // The callback is chosen at tap time from reviewed, which was computed when the
                // row was bound.
                val onDeleted = if (reviewed) ConvertReviewedDeleteItemAction(this@SearchOrderListAdapter, item)
                else ConvertDeleteItemAction(this@SearchOrderListAdapter, item)
                DeleteOrderDialog(context, item.id, onDeleted).show()
            }
            // Both icons run the same chain of calls; the flag picks the chat ending or the phone
            // ending.
            ivOrderChat.setOnClickListener { getOrderDetails(item.id, true) }
            ivOrderPhone.setOnClickListener { getOrderDetails(item.id, false) }
        }
    }

    /** actualAmount + appendAmount + editAmount, a null editAmount counting as 0. */
    private fun totalAmount(item: RecordsDTO): Float =
        item.actualAmount.toFloat() + item.appendAmount.toFloat() + (item.editAmount?.toFloat() ?: 0f)

    /** Replaces the rows; null does nothing. */
    fun setData(newData: List<RecordsDTO>?) {
        // A null list keeps the current rows and timers. Any list, even an empty one, first goes
        // through clearData, which stops every timer.
        if (newData == null) return
        clearData()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    /** Adds the rows of the next page; null does nothing. */
    fun appendData(moreData: List<RecordsDTO>?) {
        if (moreData == null) return
        // The size before adding is where the new rows start, e.g. 20 rows plus a page of 10
        // notify the inserted range from 20 with count 10. Existing timers are left running.
        val originalSize = data.size
        data.addAll(moreData)
        notifyItemRangeInserted(originalSize, moreData.size)
    }

    /** Stops every countdown and empties the list. */
    fun clearData() {
        // Each timer is cancelled before the map is emptied, or it would keep ticking into reused
        // rows and could reload the list when it finishes. refreshedDeadlines is not cleared, so a
        // deadline that already caused a reload does not cause another one after this.
        countdownTimers.values.forEach { it.cancel() }
        countdownTimers.clear()
        data.clear()
        notifyDataSetChanged()
    }

    /** Removes a deleted order's row. */
    internal fun deleteOrderItem(orderItem: RecordsDTO) {
        // indexOf returns -1 when the row is already gone, e.g. after a second delete callback,
        // and then nothing changes.
        val position = data.indexOf(orderItem)
        if (position != -1) {
            data.removeAt(position)
            notifyItemRemoved(position)
            // Rebinds every row after the removed one so that their positions are current, e.g.
            // removing index 1 of 5 rebinds 1 to 3 in the remaining 4.
            notifyItemRangeChanged(position, data.size - position)
        }
    }

    /** Counts down to the payment deadline (epoch milliseconds); a passed deadline reloads the list once. */
    private fun startCountdown(textView: TextView, deadlinePayTime: String?): CountDownTimer {
        // A null or non-numeric deadline parses as 0, so it counts as passed. A deadline 125000 ms
        // ahead gives a 125000 ms timer.
        val diffMillis = (deadlinePayTime?.toLongOrNull() ?: 0L) - System.currentTimeMillis()
        if (diffMillis <= 0) {
            // add is false for a deadline seen before, so a reload that returns the same overdue
            // order does not reload again. All null deadlines share one entry, so only the first
            // of them causes a reload.
            if (refreshedDeadlines.add(deadlinePayTime)) viewModel?.refresh()
            // An object is still returned for a passed deadline, so the order keeps a map entry
            // and the cancel on rebind always finds one.
            return CountdownNoOpTimer()
        }
        // The timer is started here, before it is stored in the map.
        return SearchCountdownTextTimer(diffMillis, textView, this).apply { start() }
    }

    /** 修改订单: the edit state decides between a notice, a refusal and the edit itself. */
    private fun amendOrder(item: RecordsDTO) {
        // editState 1 shows the pending notice, 2 and 4 refuse, and 0 and 3 go on by order state.
        // Any other editState does nothing.
        when (item.editState) {
            1 -> MultipleChoiceCallbackDialog(
                context, "温馨提示", "修改订单申请已推送给镖件人，镖件人同意后可修改成功。", "我知道了",
                ConvertAmendNoticeCloseAction, ConvertAmendNoticeCancelAction, ConvertAmendNoticeConfirmAction
            ).show()
            2, 4 -> ToastUtils.showShort("已修改订单，不可再次操作")
            // Only order states 2 and 3 can be edited. For any other state the tap does nothing.
            0, 3 -> when (item.orderState) {
                2 -> AmendAwaitingPickupOrderDialog(context, item.id).show()
                3 -> MultipleChoiceCallbackDialog(
                    context, "修改订单",
                    "镖件人已取货，修改订单可能会导致镖件人顺路程度降低，影响镖件人行程成本，请提前与镖件人协商，是否继续修改？", "确认",
                    ConvertPickedUpAmendCloseAction, ConvertPickedUpAmendCancelAction, ConvertAmendOrderAction(this, item), true
                ).show()
            }
        }
    }

    /**
     * The context must be an Activity, or the cast throws. Adapters attached to a view in an
     * Activity get one.
     */
    private fun showListPop(context: Context, view: View, choose: Array<String>, item: RecordsDTO) {
        val popup = JaxonPopupWindow(context as Activity).apply {
            setViewMargin(false, 20, 0, 0, 0)
            setViewPadding(0, 20, 10, 10)
            // The popup is 80 dp wide, converted to pixels for this screen.
            setWidth(ScreenUtils.dp2px(context.applicationContext, 80f))
            addItemDecoration(1, Color.parseColor("#D8D8D8"), 1)
            setTextSize(13)
            setData(choose)
            // The index is mapped back to the entry's text, so the branches match the strings from
            // OrderNewState and the two reviewed entries.
            setOnItemClickListener { index ->
                when (choose[index]) {
                    "修改订单" -> when (item.editState) {
                        1 -> MultipleChoiceCallbackDialog(
                            context, "温馨提示", "修改订单申请已推送给镖件人，镖件人同意后可修改成功。", "我知道了",
                            ShowListPopAmendNoticeCloseAction, ShowListPopAmendNoticeCancelAction, ShowListPopAmendNoticeConfirmAction
                        ).show()
                        2, 4 -> ToastUtils.showShort("已修改订单，不可再次操作")
                        0, 3 -> when (item.orderState) {
                            2 -> AmendAwaitingPickupOrderDialog(context, item.id).show()
                            3 -> MultipleChoiceCallbackDialog(
                                context, "修改订单",
                                "镖件人已取货，修改订单可能会导致镖件人顺路程度降低，影响镖件人行程成本，请提前与镖件人协商，是否继续修改？", "确认",
                                ShowListPopPickedUpAmendCloseAction, ShowListPopPickedUpAmendCancelAction, ShowListPopAmendAction(context, item), true
                            ).show()
                        }
                    }
                    "取消订单" -> CancelOrderDialog(
                        context, item.orderState, item.id, item.remarks, SearchShowListPopRefreshAction(this@SearchOrderListAdapter)
                    ).show()
                    "删除订单" -> DeleteOrderDialog(
                        context, item.id, SearchShowListPopDeleteAction(this@SearchOrderListAdapter, item)
                    ).show()
                    "查看评价" -> {
                        val bundle = Bundle()
                        bundle.putString("orderId", item.id)
                        context.startActivity(Intent(context, CheckReviewOrderActivity::class.java).putExtras(bundle))
                    }
                    "我要加价" -> MarkUpDialog(context, item.id).show()
                    "我要投诉" -> {
                        val bundle = Bundle()
                        bundle.putString("orderNo", item.id)
                        bundle.putInt("type", 1)
                        context.startActivity(Intent(context, ComplaintActivity::class.java).putExtras(bundle))
                    }
                }
                // The popup closes after every tap, including entries that match no branch.
                dismiss()
            }
        }
        // Shown over the Activity's decor view, placed relative to the tapped view.
        popup.showAtLocation(context.window.decorView, view)
    }

    /** 重新下单: the order's addresses and goods are stored as the draft, then the confirm screen opens. */
    private fun reorderAgain(item: RecordsDTO) {
        // Both addresses are copied field by field into new entities rather than stored as they
        // are.
        val pickUpAddress = item.pickUpAddress
        // Type 1 marks the pick-up address and type 2 the receiving one.
        sharedUtil.savePickUpAddress(AddAddressEntity().apply {
            type = 1
            recipientName = pickUpAddress.recipientName
            recipientPhone = pickUpAddress.recipientPhone
            province = pickUpAddress.province
            city = pickUpAddress.city
            district = pickUpAddress.district
            addressLine = pickUpAddress.addressLine
            otherLine = pickUpAddress.otherLine
            longitude = pickUpAddress.longitude
            latitude = pickUpAddress.latitude
        })
        val receiveAddress = item.receiveAddress
        sharedUtil.saveReceiveAddress(AddAddressEntity().apply {
            type = 2
            recipientName = receiveAddress.recipientName
            recipientPhone = receiveAddress.recipientPhone
            province = receiveAddress.province
            city = receiveAddress.city
            district = receiveAddress.district
            addressLine = receiveAddress.addressLine
            otherLine = receiveAddress.otherLine
            longitude = receiveAddress.longitude
            latitude = receiveAddress.latitude
        })
        sharedUtil.saveGoods(GoodsInfoEntity().apply {
            type = item.productType
            weight = item.productWeight
            length = item.productSizeLength
            width = item.productSizeWidth
            height = item.productSizeHeight
            // Splits the comma-separated image list and drops empty trailing parts, e.g.
            // "a.jpg,b.jpg," gives [a.jpg, b.jpg] and "" gives an empty list.
            networkPhotos = item.productImages.split(",".toRegex()).dropLastWhile { it.isEmpty() }
        })
        val bundle = Bundle()
        bundle.putString("id", item.id)
        // Built as type/weight/length*width*height, e.g. "X/2kg/10cm*20cm*5cm".
        bundle.putString(
            "goodsInfo",
            "${item.productType}/${item.productWeight}kg/${item.productSizeLength}cm*${item.productSizeWidth}cm*${item.productSizeHeight}cm"
        )
        bundle.putString("remarks", item.remarks)
        bundle.putString("pickupMethod", item.pickUpType)
        bundle.putString("deliveryMethod", item.receiveType)
        // Both times must be chosen again.
        bundle.putString("pickupTime", "请选择")
        bundle.putString("deliveryTime", "请选择")
        context.startActivity(Intent(context, ConfirmOrderActivity::class.java).putExtras(bundle))
    }

    /**
     * Chat and phone both start from the order's details and its chat binding; chat then opens the
     * conversation, phone checks the contact channel and calls the privacy number.
     */
    private fun getOrderDetails(orderId: String, chat: Boolean) {
        // The token is read once and reused for every call in the chain.
        val token = sharedUtil.token
        // The result arrives as Any?, so each step casts it to the entity its call returns.
        request(RetrofitClient.getApiService(OrderDetailsTravelEntity::class.java).orderTravelDetails(token, orderId)) { details ->
            details as OrderDetailsTravelEntity
            val req = CallChatBindReq()
            req.orderId = details.id
            // The order's details must include travel info; the binding needs both the order id
            // and the travel id.
            req.travelId = details.travelInfo!!.travelId
            // Only builds the observable; nothing is sent until one of the branches below
            // subscribes.
            val bind = RetrofitClient.getApiService(CallChatBindEntity::class.java).chatBind(token, req)
            if (chat) {
                // The chat branch subscribes itself, not through request, so it shows its own wait
                // dialog first.
                showDialogS(context, "请稍等")
                bind.compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                    .subscribe(ChatEmObserver(details, this))
            } else {
                // The phone branch goes on only after the binding succeeds, with the binding's
                // user ids.
                request(bind) { binding -> isCanContact(token, binding as CallChatBindEntity) }
            }
        }
    }

    private fun isCanContact(token: String, data: CallChatBindEntity) {
        // The contact check takes the two user ids of the binding; false ends the call path with a
        // toast.
        request(RetrofitClient.getApiService(OneBDataEntity::class.java).canContact(token, data.getUserIdA(), data.getUserIdB())) { open ->
            if ((open as OneBDataEntity).isData) {
                bindPrivacyTel(token, data)
            } else {
                ToastUtils.showShort("当前联系通道已关闭")
            }
        }
    }

    /** Calls the intermediate number the server hands out, asking for the call permission first if needed. */
    private fun bindPrivacyTel(token: String, data: CallChatBindEntity) {
        val request = BindPrivacyTelReq()
        request.setCallType(3)
        request.setOrderId(data.orderId)
        request.setTravelId(data.travelId)
        // The intermediate number comes back in middleNumber and is turned into a tel: URI.
        request(RetrofitClient.getApiService(BindPrivacyTelEntity::class.java).bindPrivacyTel(token, request)) { tel ->
            val number = "tel:${(tel as BindPrivacyTelEntity).middleNumber}"
            // With CALL_PHONE already granted the call starts at once; otherwise the permission
            // request's callback gets the number.
            if (PermissionUtils.isPermissionGranted(context, Manifest.permission.CALL_PHONE)) {
                makeCall(number)
            } else {
                XXPermissions.with(context.getActivity()).permission(Manifest.permission.CALL_PHONE)
                    .request(PrivacyCallPermission(this, number))
            }
        }
    }

    /** 退款详情, from freshly loaded order details. */
    private fun bindRefund(orderId: String) {
        // The refund dialog is built from freshly loaded details, not from the list item.
        request(RetrofitClient.getApiService(OrderDetailsEntity::class.java).orderDetails(sharedUtil.token, orderId)) { details ->
            details as OrderDetailsEntity
            RefundDetailsDialog(context, details.orderState, details).show()
        }
    }

    /**
     * Runs a request behind the wait dialog; a successful answer's data goes to onSuccess, any
     * other answer or error is shown as a toast.
     */
    private fun <T> request(call: Observable<BaseResponse<T>>, onSuccess: (Any?) -> Unit) {
        // The wait dialog opens before subscribing; each path below closes it once.
        showDialogS(context, "请稍等")
        call.compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
            .subscribe(object : Observer<Any?> {
                // Set by onNext. If a response arrived, onNext has already closed the dialog, so
                // onComplete closes it only when the stream ended without any item.
                private var delivered = false

                override fun onSubscribe(d: Disposable) {}

                override fun onNext(o: Any) {
                    delivered = true
                    dismissDialogS()
                    val response = o as BaseResponse<*>
                    // On success the data, which may be null, goes to onSuccess; otherwise the
                    // server's message is shown and logged.
                    if (response.isSuccess) {
                        onSuccess(response.data)
                    } else {
                        ToastUtils.showShort(response.msg)
                        Log.e(TAG, response.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    dismissDialogS()
                    // The exception's message can be null, so the log falls back to toString.
                    ToastUtils.showShort(e.message)
                    Log.e(TAG, e.message ?: e.toString())
                }

                override fun onComplete() {
                    if (!delivered) dismissDialogS()
                }
            })
    }

    /**
     * ACTION_CALL dials without showing the dialer and needs CALL_PHONE. When no app resolves the
     * intent, a toast is shown instead.
     */
    internal fun makeCall(callStr: String) {
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse(callStr)
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            ToastUtils.showShort("无法拨打电话，请检查权限设置")
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnItemOrderClickListener(mOnItemOrderClickListener: OnItemOrderClickListener) {
        this.mOnItemOrderClickListener = mOnItemOrderClickListener
    }

    /** A tap on a whole order row, with its position at tap time. */
    interface OnItemOrderClickListener {
        /**
         * position is read when the tap happens and can be NO_POSITION (-1).
         */
        fun onItemOrderClickListener(holder: BaseViewHolder, item: RecordsDTO, position: Int)
    }
}
