/*
 * Builds small popup menus anchored to a view, then sends a tapped label to the matching dialog,
 * toast or activity for an order or a travel. Every show function first calls setting, which
 * replaces the single shared mJaxonPopupWindow with a fresh instance. It then sets the item
 * labels, installs a click listener and shows the popup over the activity's decor view next to the
 * anchor. Listeners match on the label text of data[position], so callers must pass exactly these
 * strings. A label no branch matches does nothing and leaves the popup open, while each handled
 * branch dismisses the shared popup itself.
 */
package com.dorbenia.arriveontheway.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.dorbenia.arriveontheway.dialog.AmendAwaitingPickupOrderDialog
import com.dorbenia.arriveontheway.dialog.CancelOrderDialog
import com.dorbenia.arriveontheway.dialog.CancelOrderStateDialog
import com.dorbenia.arriveontheway.dialog.CancelTravelDialog
import com.dorbenia.arriveontheway.dialog.CancelTravelNoOrderDialog
import com.dorbenia.arriveontheway.dialog.DeleteOrderDialog
import com.dorbenia.arriveontheway.dialog.MarkUpDialog
import com.dorbenia.arriveontheway.dialog.MultipleChoiceCallbackDialog
import com.dorbenia.arriveontheway.ui.order.AmendConfirmOrderActivity
import com.dorbenia.arriveontheway.ui.order.CheckReviewOrderActivity
import com.dorbenia.arriveontheway.ui.order.ComplaintActivity
import com.dorbenia.arriveontheway.ui.travel.ComplaintTravelActivity
import com.dorbenia.arriveontheway.viewmodels.fragment.OrderViewModel
import com.dorbenia.arriveontheway.viewmodels.travel.TravelDetailViewModel
import com.jaxon.showpopupwindow.JaxonPopupWindow
import com.jaxon.showpopupwindow.utils.ScreenUtils
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * Shared by all show functions and holds only the most recently built popup, so dismiss calls
 * inside listeners act on whatever popup setting created last.
 */
var mJaxonPopupWindow: JaxonPopupWindow? = null

/**
 * Must run before setData and showAtLocation: it creates a new popup for the activity and applies
 * a fixed margin and padding, an 80dp width converted to pixels for this screen, a grey item
 * divider and text size 13.
 */
fun setting(activity: Activity) {
    mJaxonPopupWindow = JaxonPopupWindow(activity)
    mJaxonPopupWindow?.setViewMargin(false, 20, 0, 0, 0)
    mJaxonPopupWindow?.setViewPadding(0, 20, 10, 10)
    mJaxonPopupWindow?.setWidth(ScreenUtils.dp2px(activity.applicationContext, 80f))
    mJaxonPopupWindow?.addItemDecoration(1, Color.parseColor("#D8D8D8"), 1)
    mJaxonPopupWindow?.setTextSize(13)
}

fun showOnePop(
    activity: Activity, view: View, data: Array<String>,
    orderState: Int, orderNo: String, remark: String
) {
    setting(activity)
    mJaxonPopupWindow?.setData(data)
    // Labels are matched by text rather than by position, so the data array can list these items
    // in any order or leave some out.
    mJaxonPopupWindow?.setOnItemClickListener { position ->
        when (data[position]) {
            "取消订单" -> {
                // Finishing the activity is handed to the cancel dialog as a callback, so the
                // screen closes only when the dialog invokes it.
                CancelOrderDialog(activity, orderState, orderNo, remark) { activity.finish() }.show()
                mJaxonPopupWindow?.dismiss()
            }
            "我要投诉" -> {
                // The complaint screen receives orderNo and type as extras, and both order popups
                // send type 1.
                val bundle = Bundle()
                bundle.putString("orderNo",orderNo)
                bundle.putInt("type",1)
                val intent = Intent(activity, ComplaintActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                mJaxonPopupWindow?.dismiss()
            }
        }
    }
    mJaxonPopupWindow?.showAtLocation(activity.window.decorView, view)
}

fun showStateOnePop(activity: Activity, view: View, data: Array<String>, orderNo: String, remark: String, state :Int) {
    setting(activity)
    mJaxonPopupWindow?.setData(data)
    // The tapped position is ignored: every item opens the state-aware cancel dialog with the
    // given state.
    mJaxonPopupWindow?.setOnItemClickListener { _ ->
        CancelOrderStateDialog(activity, orderNo, state).show()
        mJaxonPopupWindow?.dismiss()
    }
    mJaxonPopupWindow?.showAtLocation(activity.window.decorView, view)
}

/**
 * 修改订单过弹窗
 *
 * @param editState 0、3：按订单状态处理；1：提示已推送给捎件人；2、4：提示已修改订单
 */
fun showTwoPop(
    activity: Activity, view: View, data: Array<String>,
    orderNo: String, state: Int, editState: Int = -1
) {
    setting(activity)
    mJaxonPopupWindow?.setData(data)
    mJaxonPopupWindow?.setOnItemClickListener { position ->
        when (data[position]) {
            "修改订单" -> {
                // Example: editState 0 with state 2 opens the awaiting-pickup amend dialog.
                // editState 0 with state 3 shows a confirm dialog whose confirm callback opens
                // AmendConfirmOrderActivity with the order number under "id". editState 0 with
                // state 5 shows nothing. Values outside 0 to 4, including the default -1, also
                // show nothing, but the popup is still dismissed.
                when (editState) {
                    0, 3 -> {
                        //待取货状态
                        state.takeIf { it == 2 }?.let {
                            AmendAwaitingPickupOrderDialog(activity, orderNo).show()
                        }
                        //待达成状态
                        state.takeIf { it == 3 }?.let {
                            MultipleChoiceCallbackDialog(
                                activity, "修改订单", "捎件人已取货，修改订单可能会导致捎件人顺路程度降低，影响捎件人行程成本，请提前与捎件人协商，是否继续修改？",
                                "确认", {}, {}, {
                                    // 确认提醒
                                    val intent = Intent(activity, AmendConfirmOrderActivity::class.java)
                                    intent.putExtra("id", orderNo)
                                    activity.startActivity(intent)
                                }, true
                            ).show()
                        }
                    }
                    // Only informs the user: all three callbacks are empty, so no action follows
                    // the dialog.
                    1 -> {
                        MultipleChoiceCallbackDialog(
                            activity, "温馨提示",
                            "修改订单申请已推送给捎件人，捎件人同意后可修改成功。", "我知道了", {}, {}, {}
                        ).show()
                    }
                    // Values 2 and 4 both only show a toast saying the order was already amended
                    // and cannot be changed again.
                    2 -> {
                        ToastUtils.showShort("已修改订单，不可再次操作")
                    }
                    4 ->{
                        ToastUtils.showShort("已修改订单，不可再次操作")
                    }

                }

                mJaxonPopupWindow?.dismiss()
            }
            "我要加价" -> {
                val dialog = MarkUpDialog(activity, orderNo)
                dialog.show()
                mJaxonPopupWindow?.dismiss()
            }
            "取消订单" -> {
                // Unlike showOnePop, cancelling here passes state to the state-aware dialog and
                // does not finish the activity.
                val dialog = CancelOrderStateDialog(activity, orderNo, state)
                dialog.show()
                mJaxonPopupWindow?.dismiss()
            }
            "删除订单" -> {
                DeleteOrderDialog(activity, orderNo) { activity.finish() }.show()
                mJaxonPopupWindow?.dismiss()
            }
            "我要投诉" -> {
                val bundle = Bundle()
                bundle.putString("orderNo", orderNo)
                bundle.putInt("type", 1)
                val intent = Intent(activity, ComplaintActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                mJaxonPopupWindow?.dismiss()
            }
            "查看评价" -> {
                val bundle = Bundle()
                // The review screen gets the order number under the key orderId, not orderNo as
                // the complaint screen does.
                bundle.putString("orderId", orderNo)
                val intent = Intent(activity, CheckReviewOrderActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                mJaxonPopupWindow?.dismiss()
            }
        }
    }
    mJaxonPopupWindow?.showAtLocation(activity.window.decorView, view)
}

/**
 * Overload for OrderViewModel. It differs from the TravelDetailViewModel version only in calling
 * the two-argument getTravelDetail.
 */
fun showTwoTravelPop(
    activity: Activity, viewModel: OrderViewModel,
    view: View, data: Array<String>, state: Int
) {
    setting(activity)
    mJaxonPopupWindow?.setData(data)
    mJaxonPopupWindow?.setOnItemClickListener { position ->
        when (data[position]) {
            "取消行程" -> {
                // A state above zero picks the dialog for travels that have orders. Zero or a
                // negative state uses the no-order dialog, which gets a getTravelDetail call as
                // its callback.
                if (state > 0) {
                    CancelTravelDialog(activity, viewModel.infoT.id).show()
                }
                else {
                    CancelTravelNoOrderDialog(activity, viewModel.infoT.id){viewModel.getTravelDetail("","")}.show()
                }
                mJaxonPopupWindow?.dismiss()
            }
            "我要投诉" -> {
                // A complaint needs at least one order on the travel. Otherwise a toast explains
                // why, and the popup still closes.
                if (viewModel.infoT.orderList.size > 0) {
                    val bundle = Bundle()
                    bundle.putString("travelId", viewModel.infoT.id)
                    val intent = Intent(activity, ComplaintTravelActivity::class.java)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                    mJaxonPopupWindow?.dismiss()
                } else {
                    ToastUtils.showShort("当前行程暂无订单，无法投诉！")
                    mJaxonPopupWindow?.dismiss()
                }
            }
        }
    }

    mJaxonPopupWindow?.showAtLocation(activity.window.decorView, view)
}

fun showTwoTravelPop(
    activity: Activity, viewModel: TravelDetailViewModel,
    view: View, data: Array<String>, state: Int
) {
    setting(activity)
    mJaxonPopupWindow?.setData(data)
    mJaxonPopupWindow?.setOnItemClickListener { position ->
        when (data[position]) {
            "取消行程" -> {
                if (state > 0) {
                    CancelTravelDialog(activity, viewModel.infoT.id).show()
                }
                else {
                    // Same branching as the OrderViewModel overload, but the callback calls the
                    // single-argument getTravelDetail of TravelDetailViewModel.
                    CancelTravelNoOrderDialog(activity, viewModel.infoT.id){viewModel.getTravelDetail("")}.show()
                }
                mJaxonPopupWindow?.dismiss()
            }
            "我要投诉" -> {
                if (viewModel.infoT.orderList.size > 0) {
                    val bundle = Bundle()
                    bundle.putString("travelId", viewModel.infoT.id)
                    val intent = Intent(activity, ComplaintTravelActivity::class.java)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                    mJaxonPopupWindow?.dismiss()
                } else {
                    ToastUtils.showShort("当前行程暂无订单，无法投诉！")
                    mJaxonPopupWindow?.dismiss()
                }
            }
        }
    }

    mJaxonPopupWindow?.showAtLocation(activity.window.decorView, view)
}
