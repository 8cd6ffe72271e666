/*
 * Binds paged order records into BaseQuickAdapter rows, picking each row's status text, buttons
 * and popup entries from OrderNewState and then adjusting them with the record's own state,
 * review, invoice and edit flags. Rows whose state is WaitPay each own a countdown timer, kept per
 * order id and cancelled when that order is rebound, when its row is recycled, or when clearData
 * runs. Paging arrives through setData, appendData and replacePageData, and the load-more listener
 * asks the view model for the next page. Taps lead to a dialog, an Activity, or a chain of RxJava
 * requests. For chat the chain is order details, then a bind request, then the chat screen; for a
 * phone call it is order details, a bind request, a contact check, a privacy-number bind and then
 * a dial intent.
 */
package com.dorbenia.arriveontheway.adapter.order

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ItemOrderNewListBinding
import com.dorbenia.arriveontheway.dialog.AmendAwaitingPickupOrderDialog
import com.dorbenia.arriveontheway.dialog.CancelOrderDialog
import com.dorbenia.arriveontheway.dialog.ConfirmOrderDialog
import com.dorbenia.arriveontheway.dialog.DeleteOrderDialog
import com.dorbenia.arriveontheway.dialog.MarkUpDialog
import com.dorbenia.arriveontheway.dialog.MultipleChoiceCallbackDialog
import com.dorbenia.arriveontheway.dialog.RefundDetailsDialog
import com.dorbenia.arriveontheway.dialog.ShareOrderDialog
import com.dorbenia.arriveontheway.ui.chat.CustomChatEMActivity
import com.dorbenia.arriveontheway.ui.order.AwaitingPickupActivity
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
import com.dorbenia.arriveontheway.viewmodels.fragment.OrderViewModel
import com.hjq.shape.view.ShapeButton
import com.jaxon.showpopupwindow.JaxonPopupWindow
import com.jaxon.showpopupwindow.utils.ScreenUtils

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
import me.goldze.mvvmhabit.utils.ToastUtils.showShort

/**
 * Extends BaseQuickAdapter with LoadMoreModule. The rows live in the base class's data list, and
 * every paging method below edits that list directly and then sends the matching notify call. The
 * suppression silences compiler warnings about null checks on values the compiler treats as
 * non-null.
 */
@Suppress("SENSELESS_COMPARISON")
class OrderListAdapter(
        val viewModel: OrderViewModel? = null,
        layoutResId: Int = R.layout.item_order_new_list,
        data: MutableList<RecordsDTO> = ArrayList()
) : BaseQuickAdapter<RecordsDTO, BaseViewHolder>(layoutResId, data), LoadMoreModule {

        /**
         * Holds one external row-tap listener. It stays null until setOnItemOrderClickListener is
         * called, and until then tapping a row does nothing.
         */
        private var mOnItemOrderClickListener: OnItemOrderClickListener? = null

        // 懒加载SharedUtil
        private val sharedUtil by lazy { SharedUtil.newInstance(context) }

        // 按订单ID管理计时器
        private val countdownTimers = HashMap<String, CountDownTimer>()

        // Deadlines that have already reloaded the list once
        private val refreshedDeadlines = HashSet<String?>()

        /**
         * Load-more setup runs once, at construction. Because viewModel defaults to null, an
         * adapter built without one keeps load more enabled, but its listener then does nothing.
         */
        init {
                // 配置加载更多模块
                loadMoreModule.apply {
                        // With auto load on, the module calls the listener itself as the list
                        // nears its end, instead of waiting for a tap on the footer.
                        isAutoLoadMore = true
                        isEnableLoadMore = true
                        // Sets how many rows before the end the automatic load fires; a value of 1
                        // keeps the trigger close to the last row.
                        preLoadNumber = 1
                        loadMoreView = EmptyLoadMoreView()
                        // The adapter only asks for more data here. New rows appear only when
                        // records are added to the adapter's data, for example through appendData.
                        setOnLoadMoreListener { viewModel?.loadMoreData() }
                }
        }

        /**
         * Cancels the countdown of the order this recycled row was showing, so no timer keeps
         * writing into a view that has left the screen.
         */
        override fun onViewRecycled(holder: BaseViewHolder) {
                super.onViewRecycled(holder)
                val position = holder.bindingAdapterPosition
                // The position is checked against NO_POSITION and the data size because a recycled
                // holder may no longer map to a record. In that case the timer stays in the map.
                if (position != RecyclerView.NO_POSITION && position < data.size) {
                        val item = data[position]
                        // Cancelling stops the ticks, and removing drops the reference, so a later
                        // bind of the same order starts with no timer stored.
                        countdownTimers[item.id]?.cancel()
                        countdownTimers.remove(item.id)
                }
        }

        /**
         * Runs on every bind, including rebinds of recycled views. Every item-dependent view
         * property is therefore reset here, and each click listener is replaced with one that
         * closes over this bind's item.
         */
        override fun convert(holder: BaseViewHolder, item: RecordsDTO) {
                // Binds to the existing item view instead of inflating a new one.
                val binding = ItemOrderNewListBinding.bind(holder.itemView)
                binding.apply {
                        itemView.setOnClickListener {
                                // The position is read from the holder when the tap happens, not
                                // captured at bind time, so it stays correct after rows above it
                                // are inserted or removed.
                                mOnItemOrderClickListener?.onItemOrderClickListener(
                                        holder,
                                        item,
                                        holder.bindingAdapterPosition
                                )
                        }
                        // 设置订单基本信息
                        tvTopTitle.text = item.productType
                        // The review tag is shown according to isOrderReview alone, whatever the
                        // order state is.
                        tvEvaluate.visibility = item.isOrderReview.toVisibility()
                        // The route text is city and district, then a middle dot, then the address
                        // line and the extra line, with no separators inside each pair. For
                        // example, city A, district B, line C and extra D give "AB · CD".
                        tvSenderAddressItem.text =
                                item.pickUpAddress.city +
                                        item.pickUpAddress.district +
                                        " · " +
                                        item.pickUpAddress.addressLine +
                                        item.pickUpAddress.otherLine
                        tvDeliveryAddressItem.text =
                                item.receiveAddress.city +
                                        item.receiveAddress.district +
                                        " · " +
                                        item.receiveAddress.addressLine +
                                        item.receiveAddress.otherLine

                        // createTime is shown exactly as received, after the order-time prefix,
                        // with no date formatting.
                        tvOrderTime.text = ("下单时间：${item.createTime}")
                        // The price shown is actualAmount plus appendAmount plus editAmount, and a
                        // null editAmount counts as 0; for example "20", "5" and "3.5" give
                        // ￥28.50. Locale.US keeps the decimal separator a dot. The first two
                        // fields must parse as numbers, or toFloat throws NumberFormatException
                        // during the bind.
                        tvOrderMoney.text =
                                String.format(
                                        Locale.US,
                                        "￥%.2f",
                                        (item.actualAmount.toFloat() +
                                                item.appendAmount.toFloat() +
                                                (item.editAmount?.toFloat() ?: 0f))
                                )

                        // 设置订单状态相关视图
                        val orderState = OrderNewState.fromState(item.orderState)
                        // The status label comes from the state object. The color check below
                        // compares against this same text: the refunded, cancelled and completed
                        // labels get the first color resource, and every other label gets the
                        // second.
                        tvTopType.text = orderState.statusText

                        // 终态颜色处理
                        when (tvTopType.text) {
                                "已退款", "已取消", "已完成" ->
                                        tvTopType.setTextColor(context.getColor(R.color.color_A2AAB2))
                                else -> tvTopType.setTextColor(context.getColor(R.color.color_007BFF))
                        }

                        // 按钮文字设置
                        if (orderState.blueButtonVisible) {
                                // Button texts are set only for buttons the state shows. The click
                                // handlers below dispatch on button text, so the text set here
                                // also decides what a tap does.
                                btnBlue.text = orderState.blueButtonText
                        }

                        if (orderState.black01ButtonVisible) {
                                // The same rule applies to the two secondary buttons. The state-9
                                // block further down may overwrite these texts and their
                                // visibility.
                                btnBlack01.text = orderState.black01ButtonText
                        }

                        if (orderState.black02ButtonVisible) {
                                btnBlack02.text = orderState.black02ButtonText
                        }

                        // 倒计时逻辑
                        if (orderState is OrderNewState.WaitPay) {
                                // Any old timer for this order id is cancelled before it is
                                // replaced, so rebinding a row never leaves two timers writing
                                // into one text view.
                                countdownTimers[item.id]?.cancel()
                                // The returned timer is stored even when startCountdown handed
                                // back the unstarted placeholder, so each waiting order keeps
                                // exactly one entry in the map.
                                countdownTimers[item.id] =
                                        startCountdown(tvTopTime, item.deadlinePayTime)
                        }
                        // Whether the countdown text is shown follows the state alone, independent
                        // of whether a timer actually started.
                        tvTopTime.visibility = orderState.topTimeVisible.toVisibility()

                        // 可见性处理
                        ivOrderChat.visibility = orderState.chatVisible.toVisibility()
                        // Every icon and button visibility is assigned on each bind, so a recycled
                        // row never keeps the previous order's visibility. The state-9 block below
                        // runs afterwards and overrides whatever it sets.
                        ivOrderPhone.visibility = orderState.phoneVisible.toVisibility()
                        btnBlue.visibility = orderState.blueButtonVisible.toVisibility()
                        btnBlack01.visibility = orderState.black01ButtonVisible.toVisibility()
                        btnBlack02.visibility = orderState.black02ButtonVisible.toVisibility()
                        tvOther.visibility = orderState.otherVisible.toVisibility()

                        // 设置弹窗操作
                        tvOther.setOnClickListener {
                                // The popup entries depend on which of entries 2 and 3 the state
                                // enables. Both give three entries and entry 2 alone gives two;
                                // anything else, including entry 3 alone, gives entry 1 only.
                                val choose =
                                        when {
                                                orderState.popup02Visible &&
                                                        orderState.popup03Visible ->
                                                        arrayOf(
                                                                orderState.popup01Text,
                                                                orderState.popup02Text,
                                                                orderState.popup03Text
                                                        )
                                                orderState.popup02Visible ->
                                                        arrayOf(
                                                                orderState.popup01Text,
                                                                orderState.popup02Text
                                                        )
                                                else -> arrayOf(orderState.popup01Text)
                                        }
                                // The tapped view is passed on as the popup's anchor.
                                showListPop(context, it, choose, item)
                        }

                        // 订单状态为 9 时按评价与发票状态调整按钮
                        if (item.orderState == 9) {
                                // State 9 is refined by the review and invoice flags, together
                                // with the block below. Reviewed but not invoiced: btnBlack01 gets
                                // the invoice text and delete is shown. Reviewed and invoiced:
                                // only delete is shown. Invoiced but not reviewed: only the blue
                                // button is shown. Neither flag: the state's defaults stay.
                                if (item.isOrderReview) {
                                        btnBlue.visibility = View.GONE
                                        // Only the text changes here. btnBlack01 is visible only
                                        // if the state had already made it visible.
                                        btnBlack01.text = "开具发票"
                                        if (item.isInvoice) {
                                                btnBlue.visibility = View.GONE
                                                btnBlack01.visibility = View.GONE
                                        }
                                        btnBlack02.visibility = View.VISIBLE
                                        btnBlack02.text = "删除订单"
                                        // Replaces the popup listener set earlier, so a reviewed
                                        // state-9 order offers the view-review and complaint
                                        // entries instead of the state's own entries.
                                        tvOther.setOnClickListener {
                                                showListPop(
                                                        context,
                                                        it,
                                                        arrayOf("查看评价", "我要投诉"),
                                                        item
                                                )
                                        }
                                }
                                // When both flags are true, this repeats the result of the
                                // reviewed branch above, so the outcome does not depend on which
                                // block ran last.
                                if (item.isInvoice) {
                                        if (item.isOrderReview) {
                                                btnBlue.visibility = View.GONE
                                                btnBlack01.visibility = View.GONE
                                                btnBlack02.visibility = View.VISIBLE
                                                btnBlack02.text = "删除订单"
                                                tvOther.setOnClickListener {
                                                        showListPop(
                                                                context,
                                                                it,
                                                                arrayOf("查看评价", "我要投诉"),
                                                                item
                                                        )
                                                }
                                        } else {
                                                // For an invoiced order that is not yet reviewed,
                                                // the blue button is forced visible. Its text is
                                                // whatever the state set, and its click handler
                                                // dispatches on that text.
                                                btnBlue.visibility = View.VISIBLE
                                                btnBlack01.visibility = View.GONE
                                                btnBlack02.visibility = View.GONE
                                        }
                                }
                        }

                        // 修改订单状态处理
                        when {
                                // 修改申请待镖件人确认
                                (item.orderState == 1 || item.orderState == 2 || item.orderState == 3) && item.editState == 1 -> {
                                        // The edit-notice cards apply only to order states 1, 2
                                        // and 3. editState 1 shows cl006 and editState 2 shows
                                        // cl005, while the else branch hides both so a recycled
                                        // row never keeps a card.
                                        cl006.visibility = View.VISIBLE
                                        cl005.visibility = View.GONE
                                }
                                // 已修改订单
                                (item.orderState == 1 || item.orderState == 2 || item.orderState == 3) && item.editState == 2 -> {
                                        cl005.visibility = View.VISIBLE
                                        cl006.visibility = View.GONE
                                }
                                // 默认隐藏提示卡片
                                else -> {
                                        cl005.visibility = View.GONE
                                        cl006.visibility = View.GONE
                                }
                        }

                        // 按钮事件绑定
                        tvPay.setOnClickListener {
                                // The pay link starts a markup payment for the edited amount. A
                                // null editAmount is sent as an empty string, and orderType is the
                                // literal "2".
                                val intent = Intent(context, PaymentActivity::class.java)
                                val bundle = Bundle()
                                bundle.putString("id", item.id)
                                bundle.putString("actualAmount", item.editAmount ?: "")
                                bundle.putString("type", "markup")
                                bundle.putString("orderType", "2")
                                intent.putExtras(bundle)
                                context.startActivity(intent)
                        }

                        // 按钮点击处理
                        btnBlue.setOnClickListener {
                                // The action is chosen by the button's current text, not by the
                                // order state. Any text not listed here makes the tap do nothing.
                                when (binding.btnBlue.text.toString()) {
                                        "我要加价" ->
                                                MarkUpDialog(context, item.id).show()
                                        "确认收货" ->
                                                ConfirmOrderDialog(
                                                                context,
                                                                item.id,
                                                                EvaluateReceiveCallback(
                                                                        item,
                                                                        this@OrderListAdapter
                                                                )
                                                        )
                                                        .show()
                                        "立即付款" -> {
                                                // 立即付款
                                                val bundle = Bundle()
                                                // An ordinary payment passes only the base
                                                // actualAmount, not the displayed total that also
                                                // includes appendAmount and editAmount, and it also
                                                // passes the payment deadline.
                                                bundle.putString(
                                                        "id",
                                                        item.id
                                                ) // 将字符串数据放入 Bundle
                                                bundle.putString(
                                                        "actualAmount",
                                                        item.actualAmount
                                                ) // 将字符串数据放入 Bundle
                                                bundle.putString(
                                                        "type",
                                                        "ordinary"
                                                ) // 将字符串数据放入 Bundle
                                                bundle.putString(
                                                        "deadlinePayTime",
                                                        item.deadlinePayTime
                                                ) // 将字符串数据放入 Bundle
                                                val intent =
                                                        Intent(
                                                                context,
                                                                PaymentActivity::class.java
                                                        ) // 创建 Intent
                                                intent.putExtras(bundle)
                                                context.startActivity(intent)
                                        }
                                        "立即评价" -> {
                                                val bundle = Bundle()
                                                // The review screen takes the id under the key
                                                // orderId, while the order detail screen below takes
                                                // it under orderNo.
                                                bundle.putString("orderId", item.id)
                                                val intent =
                                                        Intent(
                                                                context,
                                                                EvaluateReceiveActivity::class.java
                                                        )
                                                intent.putExtras(bundle)
                                                context.startActivity(intent)
                                        }
                                        "重新下单" -> reorderAgain(item)
                                }
                        }
                        btnBlack01.setOnClickListener {
                                // Like the blue button, this one dispatches on its current text.
                                // That text may come from the state or from the state-9 override
                                // that sets the invoice label.
                                when (binding.btnBlack01.text.toString()) {
                                        "查看订单" -> {
                                                val bundleMain = Bundle()
                                                bundleMain.putString("orderNo", item.id)
                                                // The detail screen is opened with state 2 whatever
                                                // the order's real state is.
                                                bundleMain.putInt("state", 2)
                                                val intentMain =
                                                        Intent(
                                                                context,
                                                                AwaitingPickupActivity::class.java
                                                        )
                                                intentMain.putExtras(bundleMain)
                                                context.startActivity(intentMain)
                                        }
                                        // 开具发票
                                        "开具发票" -> {
                                                // Guards against an invoice button that is still
                                                // visible on an order already invoiced; such an
                                                // order only gets a toast.
                                                if (item.isInvoice) {
                                                        showShort("该订单已开具发票")
                                                } else {
                                                        // 传递数据
                                                        val selectedOrderIds =
                                                                ArrayList<String>().apply {
                                                                        // The invoice screen takes a list of ids, so the
                                                                        // single order is wrapped in a one-element list.
                                                                        add(item.id)
                                                                }
                                                        // Uses the same sum as the price label, so the
                                                        // invoice amount matches what the row shows. For
                                                        // example, 20 + 5 with a null editAmount gives 25.0.
                                                        val totalAmount =
                                                                item.actualAmount.toFloat() +
                                                                        item.appendAmount
                                                                                .toFloat() +
                                                                        (item.editAmount?.toFloat()
                                                                                ?: 0f)
                                                        val bundle =
                                                                Bundle().apply {
                                                                        putStringArrayList(
                                                                                "order_id_list",
                                                                                selectedOrderIds
                                                                        )
                                                                        putFloat(
                                                                                "total_amount",
                                                                                totalAmount
                                                                        )
                                                                }
                                                        val intent =
                                                                Intent(
                                                                        context,
                                                                        SubmitInvoiceActivity::class
                                                                                .java
                                                                )
                                                        intent.putExtras(bundle)
                                                        context.startActivity(intent)
                                                }
                                        }
                                        "删除订单" ->
                                                DeleteOrderDialog(
                                                                context,
                                                        item.id,
                                                                ConvertMenuDeleteAction(
                                                                        this@OrderListAdapter,
                                                                        item
                                                                )
                                                        )
                                                        .show()
                                        // 退款详情
                                        "退款详情" -> bindRefund(sharedUtil.token, item.id)

                                        // 修改订单
                                        "修改订单" -> {
                                                // The amend flow branches on editState. Value 1
                                                // shows a notice that the request is pending, 2 and
                                                // 4 refuse with a toast, and 0 and 3 continue
                                                // according to the order state. Any other value does
                                                // nothing.
                                                when (item.editState) {
                                                        // 修改申请待镖件人确认
                                                        1 -> {
                                                                MultipleChoiceCallbackDialog(
                                                                        context,
                                                                        "温馨提示",
                                                                        "修改订单申请已推送给镖件人，镖件人同意后可修改成功。",
                                                                        "我知道了",
                                                                        ConvertAmendNoticeCloseAction,
                                                                        ConvertAmendNoticeCancelAction,
                                                                        ConvertAmendNoticeConfirmAction
                                                                )
                                                                        .show()
                                                                return@setOnClickListener
                                                        }
                                                        2 -> {
                                                                ToastUtils.showShort("已修改订单，不可再次操作")
                                                                return@setOnClickListener
                                                        }
                                                        4 -> {
                                                                ToastUtils.showShort("已修改订单，不可再次操作")
                                                                return@setOnClickListener
                                                        }
                                                        0, 3 -> {
                                                                // Only order states 2 and 3 can be amended from
                                                                // here; any other state falls through with no
                                                                // feedback.
                                                                when (item.orderState) {
                                                                        // 待取件
                                                                        2 -> {
                                                                                // Before pickup, the amend dialog opens directly
                                                                                // with only the order id.
                                                                                AmendAwaitingPickupOrderDialog(
                                                                                                context,
                                                                                                item.id
                                                                                        )
                                                                                        .show()
                                                                        }
                                                                        // 已取货
                                                                        3 -> {
                                                                                // After pickup, the user first confirms a warning.
                                                                                // AmendOrderAction, built from this adapter and the
                                                                                // item, is passed as the confirm action, and the
                                                                                // trailing true goes to the dialog unchanged.
                                                                                MultipleChoiceCallbackDialog(
                                                                                                context,
                                                                                                "修改订单",
                                                                                                "镖件人已取货，修改订单可能会导致镖件人顺路程度降低，影响镖件人行程成本，请提前与镖件人协商，是否继续修改？",
                                                                                                "确认",
                                                                                                ConvertPickedUpAmendCloseAction,
                                                                                                ConvertPickedUpAmendCancelAction,
                                                                                                AmendOrderAction(
                                                                                                        this@OrderListAdapter,
                                                                                                        item
                                                                                                ),
                                                                                                true
                                                                                        )
                                                                                        .show()
                                                                        }
                                                                }
                                                        }
                                                }
                                        }
                                        // 分享轨迹
                                        "分享轨迹" -> {
                                                // The share dialog needs only the order id.
                                                ShareOrderDialog(context, item.id).show()
                                        }
                                }
                        }
                        // Unlike the other buttons, this one ignores its text and always opens the
                        // delete dialog, with a delete action built from this adapter and the
                        // item.
                        btnBlack02.setOnClickListener {
                                DeleteOrderDialog(
                                                context,
                                        item.id,
                                                ConvertButtonDeleteAction(
                                                        this@OrderListAdapter,
                                                        item
                                                )
                                        )
                                        .show()
                        }

                        // 聊天/拨号按钮事件
                        ivOrderChat.setOnClickListener { getOrderDetails(item.id) }

                        ivOrderPhone.setOnClickListener { getCallPhone(item.id) }
                }
        }

        /**
         * 重新初始化数据集，清除所有旧数据后设置新数据
         *
         * @param newData 新的数据集合，为 null 时不做任何操作
         */
        fun setData(newData: List<RecordsDTO>?) {
                // 1. 数据为空时直接返回
                if (newData == null) return

                // 2. 清空旧数据与计时器
                clearData()

                // 3. 添加新数据
                data.addAll(newData)

                // 4. 通知UI：数据集已完全改变，需要刷新列表。
                notifyDataSetChanged()
        }
        /**
         * 追加数据到现有数据集。
         * 无条件地将新数据添加到当前列表末尾。
         * 不会因为数据重复而跳过添加。
         *
         * @param moreData 要追加的新数据。如果为null，则不执行任何操作。
         *                 即使是空列表，方法也会正常执行，但不会改变列表状态。
         */
        fun appendData(moreData: List<RecordsDTO>?) {
                // 1. 只处理null的情况，让空列表"添加"操作正常执行。
                if (moreData == null) return

                // The size is taken before adding, so the insert notification starts at the first
                // new row. For example, 10 rows plus 5 new ones notify inserted(10, 5); an empty
                // list notifies a zero-length range.
                val originalSize = data.size

                // 2. 核心操作：无条件地添加全部新数据。
                data.addAll(moreData)

                // 3. 通知UI：只刷新新增加的部分。
                notifyItemRangeInserted(originalSize, moreData.size)
        }

        /**
         * 替换指定页码的数据。
         * 先移除指定页码位置的旧数据，然后将新数据添加到相同位置。
         *
         * @param page 要替换的页码 (从1开始)。
         * @param pageSize 每页的数据条数。
         * @param newData 用于替换的新数据。
         */
        fun replacePageData(page: Int, pageSize: Int, newData: List<RecordsDTO>?) {
                // 1. 数据为空时直接返回
                if (newData == null) return

                // 2. 计算要处理的数据范围
                val startIndex = (page - 1) * pageSize
                // endIndex is clamped to the current size so that a partial last page can still be
                // replaced. For example, page 2 with page size 10 and 15 rows gives startIndex 10
                // and endIndex 15.
                val endIndex = (startIndex + pageSize).coerceAtMost(data.size) // 确保不越界

                // 3. 参数检查：如果起始索引无效，则不执行任何操作
                if (startIndex >= data.size || startIndex < 0) {
                        // A page that starts past the end, or a page number of 0 or below (which
                        // gives a negative start), leaves the list unchanged, and newData is
                        // dropped.
                        return
                }

                // 4. 核心操作：手动移除和添加
                //    a. 从后往前移除范围内的所有旧元素，避免索引混乱
                for (i in endIndex - 1 downTo startIndex) {
                        // Removing from high index to low keeps the lower indices valid. In the
                        // example above, rows 14 down to 10 are removed.
                        data.removeAt(i)
                }

                //    b. 在原位置插入新数据
                data.addAll(startIndex, newData)

                // 5. 通知UI：移除和添加都完成后，分别通知移除的旧行和插入的新行，行数不同时条目数也一致
                notifyItemRangeRemoved(startIndex, endIndex - startIndex)
                // The removed and inserted counts may differ. For example, 5 old rows replaced by
                // 10 new ones notify removed(10, 5) and then inserted(10, 10), which keeps the
                // adapter's item count in step with data.
                notifyItemRangeInserted(startIndex, newData.size)
        }

        /** 清除所有数据并重置状态 */
        fun clearData() {
                // 1. 取消所有倒计时
                countdownTimers.values.forEach { it.cancel() }
                // The timers are dropped, but refreshedDeadlines is not cleared. A deadline that
                // has already triggered a refresh therefore never triggers another, even after the
                // data is reloaded.
                countdownTimers.clear()

                // 2. 清理按钮状态
                val recyclerView = recyclerView
                // Hides the three action buttons on rows currently attached before the data is
                // cleared, so they show no stale buttons until they are rebound. Only children
                // that are on screen are touched.
                for (i in 0 until recyclerView.childCount) {
                val view = recyclerView.getChildAt(i)
                        view?.let {
                                it.findViewById<ShapeButton?>(R.id.btnBlue)?.visibility = View.GONE
                                it.findViewById<Button?>(R.id.btnBlack01)?.visibility = View.GONE
                                it.findViewById<Button?>(R.id.btnBlack02)?.visibility = View.GONE
                        }
                }

                // 3. 重置状态
                data.clear()
                // A full refresh is needed because every row is gone. setData calls this method
                // and then sends another full refresh after adding the new data.
                notifyDataSetChanged()
        }

        /**
         * Turns the deadline string into a timer on textView. The string is read as epoch
         * milliseconds, since it is compared directly with System.currentTimeMillis.
         */
        private fun startCountdown(textView: TextView?, deadlinePayTime: String?): CountDownTimer {
                val currentTimeMillis = System.currentTimeMillis()
                // A null or non-numeric deadline becomes 0, which is before the current time.
                val deadlineTimeMillis = deadlinePayTime?.toLongOrNull() ?: 0L
                // For example, a deadline 90000 ms after now gives diffMillis 90000, which means a
                // 90-second countdown.
                val diffMillis = deadlineTimeMillis - currentTimeMillis

                // A missing, non-numeric or already-passed deadline parses to 0 or gives a
                // non-positive difference. In that case no countdown runs and the list is asked to
                // refresh instead, once per deadline.
                if (diffMillis <= 0) {
                        // The deadline string is the key. Rows that share a deadline, and all rows
                        // whose deadline is null, cause at most one refresh for the lifetime of
                        // this adapter.
                        if (refreshedDeadlines.add(deadlinePayTime)) viewModel?.refresh()
                        // A placeholder timer that is never started. It exists so the caller
                        // always gets a timer it can store and later cancel.
                        return object : CountDownTimer(0, 1000) {
                                override fun onTick(millisUntilFinished: Long) {}
                                override fun onFinish() {}
                        }
                }

                // textView must be non-null here, or !! throws. CountdownTextTimer receives the
                // remaining time, the view and this adapter, and it is started before being
                // returned.
                return CountdownTextTimer(diffMillis, textView!!, this).apply { start() }
        }

        // 删除项目时更新适配器并刷新列表
        internal fun deleteOrderItem(orderItem: RecordsDTO) {
                // If anything throws during removal, the handler falls back to a full refresh, so
                // the rows and data cannot stay out of step.
                try {
                        // 找到要删除项目的索引
                        val position = data.indexOf(orderItem)
                        // A record not found in the list is ignored. indexOf finds the first
                        // element equal to orderItem.
                        if (position != -1) {
                                // 区分是删除唯一一项还是其他项
                                if (data.size == 1) {
                                        // 删除列表中的唯一一项：直接清空列表
                                        data.clear()
                                        // When the last remaining row is removed, a full refresh
                                        // is sent instead of an item notification.
                                        notifyDataSetChanged()
                                } else {
                                        // 常规情况：删除列表中的中间项或最后一项
                                        data.removeAt(position)

                                        // 只刷新受影响的部分
                                        notifyItemRemoved(position)
                                        // Rows from the removed position to the end are rebound.
                                        // For example, removing index 1 of 5 notifies removed(1)
                                        // and then changed(1, 3).
                                        notifyItemRangeChanged(position, data.size - position)

                                        // 滚动到删除位置
                                        if (position != RecyclerView.NO_POSITION) {
                                                // Scrolls so that the row which moved into the
                                                // removed slot is in view.
                                                this.recyclerView.scrollToPosition(position)
                                        }
                                }
                        }
                } catch (e: Exception) {
                        // Only the message is logged; the full refresh below then resynchronizes
                        // the list.
                        Log.e(TAG, "删除订单项目时出错: ${e.message}")
                        // 发生未知错误时，使用整体刷新作为保底
                        notifyDataSetChanged()
                }
        }

        /**
         * Shows a popup list of choose, anchored at view, and maps the label of the tapped entry
         * to an action. context must be an Activity, or the cast throws ClassCastException.
         */
        private fun showListPop(
                context: Context,
                view: View,
                choose: Array<String>,
                item: RecordsDTO
        ) {
                val popup =
                        JaxonPopupWindow(context as Activity).apply {
                                setViewMargin(false, 20, 0, 0, 0)
                                setViewPadding(0, 20, 10, 10)
                                // The popup width is 80 dp, converted to pixels.
                                setWidth(ScreenUtils.dp2px(context.applicationContext, 80f))
                                addItemDecoration(1, Color.parseColor("#D8D8D8"), 1)
                                setTextSize(13)
                                setData(choose)
                                // The listener receives an index into choose, so the label at that
                                // index decides the action. A label not handled here only closes
                                // the popup.
                                setOnItemClickListener { index ->
                                        when (choose[index]) {
                                                "修改订单" -> {
                                                        // Follows the same editState rules as the button's
                                                        // amend flow, but uses the ShowListPop action
                                                        // objects.
                                                        when (item.editState) {
                                                                // 修改申请待镖件人确认
                                                                1 -> {
                                                                        MultipleChoiceCallbackDialog(
                                                                                        context,
                                                                                        "温馨提示",
                                                                                        "修改订单申请已推送给镖件人，镖件人同意后可修改成功。",
                                                                                        "我知道了",
                                                                                        ShowListPopAmendNoticeCloseAction,
                                                                                        ShowListPopAmendNoticeCancelAction,
                                                                                        ShowListPopAmendNoticeConfirmAction
                                                                                )
                                                                                .show()
                                                                }
                                                                2 -> {
                                                                        ToastUtils.showShort("已修改订单，不可再次操作")
                                                                }
                                                                4 -> {
                                                                        ToastUtils.showShort("已修改订单，不可再次操作")
                                                                }
                                                                0, 3 -> {
                                                                        when (item.orderState) {
                                                                                // 待取件
                                                                                2 -> {
                                                                                        AmendAwaitingPickupOrderDialog(
                                                                                                        context,
                                                                                                        item.id
                                                                                                )
                                                                                                .show()
                                                                                }
                                                                                // 已取货
                                                                                3 -> {
                                                                                        // ShowListPopAmendAction is built from the context
                                                                                        // rather than the adapter, unlike AmendOrderAction
                                                                                        // in the button flow.
                                                                                        MultipleChoiceCallbackDialog(
                                                                                                        context,
                                                                                                        "修改订单",
                                                                                                        "镖件人已取货，修改订单可能会导致镖件人顺路程度降低，影响镖件人行程成本，请提前与镖件人协商，是否继续修改？",
                                                                                                        "确认",
                                                                                                        ShowListPopPickedUpAmendCloseAction,
                                                                                                        ShowListPopPickedUpAmendCancelAction,
                                                                                                        ShowListPopAmendAction(
                                                                                                                context,
                                                                                                                item
                                                                                                        ),
                                                                                                        true
                                                                                                )
                                                                                                .show()
                                                                                }
                                                                        }
                                                                }
                                                        }
                                                }
                                                // 取消订单
                                                "取消订单" -> {
                                                        // Besides the id, the cancel dialog receives the
                                                        // order state and the remarks. The refresh action
                                                        // passed to it is built from this adapter.
                                                        CancelOrderDialog(
                                                                        context,
                                                                item.orderState,
                                                                        item.id,
                                                                        item.remarks,
                                                                        ShowListPopRefreshAction(this@OrderListAdapter)
                                                                )
                                                                .show()
                                                }

                                                // 删除订单
                                                "删除订单" -> {
                                                        // The popup's delete entry uses its own action type,
                                                        // built from the same adapter and item as the
                                                        // button's delete actions.
                                                        DeleteOrderDialog(
                                                                        context,
                                                                item.id,
                                                                        ShowListPopDeleteAction(
                                                                                this@OrderListAdapter,
                                                                                item
                                                                        )
                                                                )
                                                                .show()
                                                }

                                                "查看评价" -> {
                                                        val bundleMain = Bundle()
                                                        bundleMain.putString("orderId", item.id)
                                                        val intentPort =
                                                                Intent(
                                                                        context,
                                                                        CheckReviewOrderActivity::class
                                                                                .java
                                                                )
                                                        intentPort.putExtras(bundleMain)
                                                        context.startActivity(intentPort)
                                                }

                                                // 我要加价
                                                "我要加价" -> {
                                                        MarkUpDialog(context, item.id).show()
                                                }

                                                // 我要投诉
                                                "我要投诉" -> {
                                                        // The complaint screen gets the id under orderNo,
                                                        // with type 1.
                                                        val bundlePort = Bundle()
                                                        bundlePort.putString("orderNo", item.id)
                                                        bundlePort.putInt("type", 1)
                                                        val intentPort =
                                                                Intent(
                                                                        context,
                                                                        ComplaintActivity::class
                                                                                .java
                                                                )
                                                        intentPort.putExtras(bundlePort)
                                                        context.startActivity(intentPort)
                                                }
                                        }
                                        // The popup closes after any tapped entry, once the chosen
                                        // dialog or Activity has been started.
                                        dismiss()
                                }
                        }
                // Shown against the Activity's decor view, positioned by the anchor view.
                popup.showAtLocation((context.window.decorView), view)
        }

        /**
         * Replaces any earlier listener; only one is kept.
         */
        fun setOnItemOrderClickListener(mOnItemOrderClickListener: OnItemOrderClickListener) {
                this.mOnItemOrderClickListener = mOnItemOrderClickListener
        }

        /**
         * Callback for taps on a whole row. The position is the holder's binding position at tap
         * time, which RecyclerView reports as NO_POSITION while the row is being removed.
         */
        interface OnItemOrderClickListener {
                fun onItemOrderClickListener(
                        holder: BaseViewHolder,
                        item: RecordsDTO?,
                        position: Int
                )
        }

        /** 重新下单 */
        private fun reorderAgain(item: RecordsDTO) {
                // 收件人
                val bindingReceiveAddress = AddAddressEntity()
                // 揽件人
                val bindingPickUpAddress = AddAddressEntity()

                // The pickup address is copied field by field into a new entity with type 1 and
                // saved. The receive address below gets type 2.
                val pickUpAddress = item.pickUpAddress
                bindingPickUpAddress.apply {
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
                }
                // The addresses and goods are all saved before the confirmation screen is started.
                sharedUtil?.savePickUpAddress(bindingPickUpAddress)

                val receiveAddress = item.receiveAddress
                bindingReceiveAddress.apply {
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
                }
                sharedUtil?.saveReceiveAddress(bindingReceiveAddress)

                // The goods info is rebuilt from the order. Images are split on commas and only
                // trailing empty parts are dropped: "a.jpg,b.jpg," gives [a.jpg, b.jpg], an empty
                // string gives an empty list, and "a,,b" keeps the empty middle entry.
                val bindingGoods =
                        GoodsInfoEntity().apply {
                                this.type = item.productType
                                this.weight = item.productWeight
                                this.length = item.productSizeLength
                                this.width = item.productSizeWidth
                                this.height = item.productSizeHeight
                                this.networkPhotos =
                                        item.productImages.split(",".toRegex()).dropLastWhile {
                                                it.isEmpty()
                                        }
                        }
                sharedUtil?.saveGoods(bindingGoods)

                // 创建 Bundle 对象
                val bundle = Bundle()
                bundle.putString("id", item.id)
                // The summary joins the type, the weight in kg and the length*width*height in cm.
                // For example, type X, weight 2 and sizes 10, 20, 30 give "X/2kg/10cm*20cm*30cm".
                bundle.putString(
                        "goodsInfo",
                        "${item.productType}/${item.productWeight}kg/${item.productSizeLength}cm*${item.productSizeWidth}cm*${item.productSizeHeight}cm"
                ) // 将字符串数据放入 Bundle
                // 将包裹信息放入bundle集合
                bundle.putString("remarks", item.remarks)
                bundle.putString("pickupMethod", item.pickUpType)
                bundle.putString("deliveryMethod", item.receiveType)
                // Pickup and delivery times are not copied from the old order; both start as the
                // "please select" placeholder.
                bundle.putString("pickupTime", "请选择")
                bundle.putString("deliveryTime", "请选择")

                // 跳转到 订单确认 页
                val intent =
                        Intent(context, ConfirmOrderActivity::class.java) // 创建 Intent 对象
                // 将 Bundle 对象放入 Intent
                intent.putExtras(bundle)
                context.startActivity(intent)
        }

        // 获取订单详情
        @SuppressLint("CheckResult")
        private fun getOrderDetails(no: String) {
                // First step of the chat flow: show a loading dialog, fetch the order's travel
                // details, then pass the result to chatEMBind.
                showDialogS(context, "请稍等")

                // The token is read from a new SharedUtil instance here, not from the lazy
                // sharedUtil field.
                val token = SharedUtil.newInstance(context).token
                val call = RetrofitClient.getApiService(OrderDetailsTravelEntity::class.java)
                        .orderTravelDetails(token, no)

                // The request passes through the library's scheduler and exception transformers
                // before the observer sees it.
                call.compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .subscribe(
                                object : Observer<Any?> {
                                        override fun onSubscribe(d: Disposable) {}
                                        override fun onNext(o: Any) {
                                                // Each step closes the loading dialog before the
                                                // next step opens its own.
                                                dismissDialogS()
                                                // The payload is untyped. It is cast to BaseResponse
                                                // and then to the expected data class, so a payload
                                                // of a different shape fails with
                                                // ClassCastException.
                                                val response = o as BaseResponse<*>
                                                if (response.isSuccess) {
                                                        chatEMBind(
                                                                token,
                                                                response.data as
                                                                        OrderDetailsTravelEntity
                                                        )
                                                } else {
                                                        showShort(response.msg)
                                                        Log.e(TAG, response.msg)
                                                }
                                        }

                                        // On failure, the loading dialog closes, the message is
                                        // toasted, and it is logged, falling back to toString when
                                        // the message is null.
                                        override fun onError(@NonNull e: Throwable) {
                                                dismissDialogS()
                                                showShort(e.message)
                                                Log.e(TAG, e.message ?: e.toString())
                                        }

                                        override fun onComplete() {}
                                }
                        )
        }

        // 通话绑定
        @SuppressLint("CheckResult")
        private fun getCallPhone(no: String) {
                // First step of the call flow. It sends the same details request as the chat flow,
                // but the result goes to chatBind, which leads on to the contact check and the
                // privacy number.
                showDialogS(context, "请稍等")

                val token = SharedUtil.newInstance(context).token
                val call = RetrofitClient.getApiService(OrderDetailsTravelEntity::class.java)
                        .orderTravelDetails(token, no)

                call.compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .subscribe(
                                object : Observer<Any?> {
                                        override fun onSubscribe(d: Disposable) {}
                                        override fun onNext(o: Any) {
                                                dismissDialogS()
                                                val response = o as BaseResponse<*>
                                                if (response.isSuccess) {
                                                        chatBind(
                                                                token,
                                                                response.data as
                                                                        OrderDetailsTravelEntity
                                                        )
                                                } else {
                                                        showShort(response.msg)
                                                        Log.e(TAG, response.msg)
                                                }
                                        }

                                        override fun onError(@NonNull e: Throwable) {
                                                dismissDialogS()
                                                showShort(e.message)
                                                Log.e(TAG, e.message ?: e.toString())
                                        }

                                        override fun onComplete() {}
                                }
                        )
        }

        // 环信聊天绑定专用的 Observer
        private inner class ChatEmBindObserver(
                private val data: OrderDetailsTravelEntity,
                private val adapter: OrderListAdapter
        ) : Observer<Any?> {
                override fun onSubscribe(d: Disposable) {}

                /**
                 * Last step of the chat flow. On success it opens the chat screen with the bind
                 * result; on failure it toasts and logs the message.
                 */
                override fun onNext(@NonNull o: Any) {
                        dismissDialogS()
                        val response = o as BaseResponse<*>
                        if (response.isSuccess) {
                                // The cast assumes the bind endpoint returned a
                                // CallChatBindEntity.
                                val bindEntity = response.data as CallChatBindEntity
                                // 启动聊天 Activity
                                val intent =
                                        Intent(context, CustomChatEMActivity::class.java).apply {
                                                // The chat screen reads only the peer's id.
                                                putExtra("conversationId", bindEntity.userIdB)
                                        }
                                context.startActivity(intent)
                        } else {
                                showShort(response.msg)
                                Log.e(TAG, response.msg)
                        }
                }

                override fun onError(@NonNull e: Throwable) {
                        dismissDialogS()
                        showShort(e.message)
                        Log.e(TAG, e.message ?: e.toString())
                }

                /**
                 * Unlike most observers in this adapter, this one also closes the loading dialog
                 * on completion.
                 */
                override fun onComplete() {
                        dismissDialogS()
                }
        }

        /**
         * Second step of the chat flow. It builds a bind request from the order id and its travel
         * id and hands the response to ChatEmBindObserver.
         */
        private fun chatEMBind(token: String, data: OrderDetailsTravelEntity) {
                showDialogS(context, "请稍等")

                // 绑定通话封装类
                val req = CallChatBindReq()
                req.orderId = data.id
                // travelInfo must be present, or !! throws NullPointerException before any request
                // is sent.
                req.travelId = data.travelInfo!!.travelId

                // The observer is an inner class, so it can use the adapter's context to start the
                // chat screen.
                RetrofitClient.getApiService(CallChatBindEntity::class.java)
                        .chatBind(token, req)
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .subscribe(ChatEmBindObserver(data, this))
        }

        /**
         * Second step of the call flow. It sends the same bind request as chatEMBind, but on
         * success continues to isCanContact instead of opening chat.
         */
        private fun chatBind(token: String, data: OrderDetailsTravelEntity) {
                showDialogS(context, "请稍等")

                // 绑定通话封装类
                val req = CallChatBindReq()
                req.orderId = data.id
                // As in chatEMBind, the order must carry travel info, or !! throws here.
                req.travelId = data.travelInfo!!.travelId

                RetrofitClient.getApiService(CallChatBindEntity::class.java)
                        .chatBind(token, req)
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .subscribe(object : Observer<Any?> {

                                override fun onSubscribe(d: Disposable) {}
                                override fun onNext(@NonNull o: Any) {
                                        dismissDialogS()
                                        val response = o as BaseResponse<*>
                                        if (response.isSuccess) {
                                                isCanContact(token, response.data as CallChatBindEntity)
                                        } else {
                                                showShort(response.msg)
                                                Log.e(TAG, response.msg)
                                        }
                                }

                                override fun onError(@NonNull e: Throwable) {
                                        dismissDialogS()
                                        showShort(e.message)
                                        Log.e(TAG, e.message ?: e.toString())
                                }

                                override fun onComplete() {}
                        })
        }

        /**
         * Third step of the call flow. It asks whether user A and user B from the bind result may
         * contact each other, and only a true isData moves on to the privacy-number bind.
         */
        private fun isCanContact(token: String, data: CallChatBindEntity) {
                showDialogS(context, "请稍等")

                // 查询双方之间的联系通道是否开放
                RetrofitClient.getApiService(OneBDataEntity::class.java)
                        .canContact(token, data.getUserIdA(), data.getUserIdB())
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .subscribe(
                                object : Observer<Any?> {
                                        override fun onSubscribe(d: Disposable) {}
                                        override fun onNext(@NonNull o: Any) {
                                                dismissDialogS()
                                                val response = o as BaseResponse<*>
                                                if (response.isSuccess) {
                                                        val dataResponse:OneBDataEntity = response.data as OneBDataEntity
                                                        if (dataResponse.isData) {
                                                                bindPrivacyTel(token, data)
                                                        } else {
                                                                // If the channel is closed, the flow ends here with
                                                                // a toast and no call is placed.
                                                                showShort("当前联系通道已关闭")
                                                        }
                                                } else {
                                                        showShort(response.msg)
                                                        Log.e(TAG, response.msg)
                                                }
                                        }

                                        override fun onError(@NonNull e: Throwable) {
                                                dismissDialogS()
                                                showShort(e.message)
                                                Log.e(TAG, e.message ?: e.toString())
                                        }

                                        override fun onComplete() {}
                                }
                        )
        }

        // 绑定电话(获取加密电话)
        private fun bindPrivacyTel(token: String, data: CallChatBindEntity) {
                // Fourth step of the call flow. It requests a middle number for this order and
                // travel, with call type 3 passed as given. On success it dials that number, or
                // first asks for CALL_PHONE.
                showDialogS(context, "请稍等")

                val request = BindPrivacyTelReq()
                request.setCallType(3)
                request.setOrderId(data.orderId)
                request.setTravelId(data.travelId)

                val call =
                        RetrofitClient.getApiService(BindPrivacyTelEntity::class.java)
                                .bindPrivacyTel(token, request)

                call.compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .subscribe(
                                object : Observer<Any?> {
                                        override fun onSubscribe(d: Disposable) {}
                                        override fun onNext(o: Any) {
                                                dismissDialogS()
                                                val response = o as BaseResponse<*>
                                                if (response.isSuccess) {
                                                        // 获取服务器给的中间号码
                                                        val randomPhone:BindPrivacyTelEntity = response.data as BindPrivacyTelEntity
                                                        // Builds a tel: URI from the middle number the
                                                        // server returned.
                                                        val number = "tel:${randomPhone.middleNumber}"

                                                        // 有拨号权限时直接拨打，否则先申请权限
                                                        if (PermissionUtils.isPermissionGranted(
                                                                context,
                                                                Manifest.permission.CALL_PHONE
                                                            )
                                                        ) {
                                                            makeCall(number)
                                                        } else {
                                                            // The permission is requested through the Activity
                                                            // that getActivity returns for context. The listener
                                                            // is built from this adapter and the prepared
                                                            // number.
                                                            XXPermissions.with(context.getActivity())
                                                                .permission(Manifest.permission.CALL_PHONE)
                                                                .request(
                                                                    PrivacyTelPermissionListener(
                                                                        this@OrderListAdapter,
                                                                        number
                                                                    )
                                                                )
                                                        }
                                                } else {
                                                        showShort(response.msg)
                                                        Log.e(TAG, response.msg)
                                                }
                                        }

                                        override fun onError(@NonNull e: Throwable) {
                                                dismissDialogS()
                                                showShort(e.message)
                                                Log.e(TAG, e.message ?: e.toString())
                                        }

                                        // Completion closes the loading dialog too, as in
                                        // ChatEmBindObserver.
                                        override fun onComplete() {
                                                dismissDialogS()
                                        }
                                }
                        )
        }

        /** 退款详情 */
        @SuppressLint("CheckResult")
        private fun bindRefund(token: String, orderId: String) {
                // Fetches the full order details and shows them in the refund dialog. It runs from
                // the refund-details button, with the token read from the lazy sharedUtil field.
                showDialogS(context, "请稍等")

                val call = RetrofitClient.getApiService(OrderDetailsEntity::class.java)
                        .orderDetails(token, orderId)

                call.compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .subscribe(
                                object : Observer<Any?> {
                                        override fun onSubscribe(d: Disposable) {}
                                        override fun onNext(o: Any) {
                                                dismissDialogS()
                                                val response = o as BaseResponse<*>
                                                if (response.isSuccess) {
                                                        val data = response.data as OrderDetailsEntity
                                                        // The dialog is given the order state from the
                                                        // fetched details, not the state from the list row.
                                                        val dialog = RefundDetailsDialog(context,
                data.orderState,
                data
      )
        dialog.show()
                                                } else {
                                                        showShort(response.msg)
                                                        Log.e(TAG, response.msg)
                                                }
                                        }

                                        override fun onError(@NonNull e: Throwable) {
                                                dismissDialogS()
                                                showShort(e.message)
                                                Log.e(TAG, e.message ?: e.toString())
                                        }

                                        // Completion also closes the loading dialog.
                                        override fun onComplete() {
                                                dismissDialogS()
                                        }
                                }
                        )
        }

        /**
         * Dials callStr directly with ACTION_CALL, which Android allows only when CALL_PHONE has
         * been granted. The method is internal, so callers in the same module can reach it.
         */
        internal fun makeCall(callStr: String)  {
        // 创建一个 Intent 来启动拨号活动
        val intent = Intent(Intent.ACTION_CALL)
        // callStr must already be a full tel: URI string, like the one built in bindPrivacyTel.
        intent.data = Uri.parse(callStr)

        // 检查是否有可处理拨号的应用
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            // The dialer is started only when some app resolves the intent; otherwise the user
            // gets a toast.
            context.startActivity(intent)
        } else {
            // 无法处理时提示用户检查设置
            ToastUtils.showShort("无法拨打电话，请检查权限设置")
        }
    }
}
