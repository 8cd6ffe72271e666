/*
 * Drives the complaint screen a carrier reaches from the "..." menu of the current trip on the
 * Orders tab. complaintScreen first sets up the backend state: a sender's paid order taken on a
 * trip of the signed-in carrier. Only then does it open the tab, so that the trip card and its
 * menu are there to tap. pick fills one dropdown through its wheel dialog. The tests submit with
 * every choice made, with a platform-only type, and with choices missing. They check the toast,
 * whether the screen finishes and, in the full case, the carrier's messages on the backend.
 */
package com.dorbenia.arriveontheway.travel

import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.travel.ComplaintOrderListActivity
import com.dorbenia.arriveontheway.ui.travel.ComplaintTravelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The carrier complains about an order of the current trip, from the trip's "..." menu on the Orders tab. */
class TravelComplaintTest : TravelTest() {

    /** The order id, the carrier's session and the complaint screen. */
    private fun complaintScreen(): Triple<String, String, ComplaintTravelActivity> {
        // The sender's token comes from token(), which leaves the app's stored session alone; the
        // app's session is then the carrier's, from login().
        val sender = token("13800000002")
        val orderId = paidOrder(sender)
        val carrier = login().token
        take(carrier, trip(carrier), orderId)

        val main = ordersTab()
        // The menu is a popup window rather than a dialog, so its entry is looked up through the
        // application's latest popup.
        main.findViewById<View>(R.id.ivOtherChoose).performClick()
        tap(find(shadowOf(main.application).latestPopupWindow.contentView, "我要投诉"))
        // next checks that the menu entry started the complaint activity, then opens that activity
        // from the same intent.
        return Triple(orderId, carrier, next(main))
    }

    /** Opens the picker of [field] and confirms the row at [row] of its wheel. */
    private fun pick(screen: ComplaintTravelActivity, field: Int, row: Int = 0) {
        screen.findViewById<View>(field).performClick()
        idle()
        // Setting the first NumberPicker's value selects the row before confirming; the default
        // row 0 is the wheel's first entry.
        views(dialog().window!!.decorView).filterIsInstance<NumberPicker>().first().value = row
        tapInDialog("确定")
    }

    @Test
    fun complainsAboutTheOrderWithTheReasonChosen() {
        val (orderId, carrier, screen) = complaintScreen()
        pick(screen, R.id.tv_complaint_type)
        pick(screen, R.id.tv_reason_type)
        screen.findViewById<View>(R.id.tv_complaint_order).performClick()
        idle()
        // The order list is started for a result, so its intent is taken from the
        // started-for-result queue.
        val toList = shadowOf(screen).nextStartedActivityForResult
        val list = open<ComplaintOrderListActivity>(toList.intent)
        waitUntil { texts(list).contains("杭州市西湖区 · 文三路") }
        tap(list, "杭州市西湖区 · 文三路")
        tap(list, "确定")
        // The list runs as its own built activity, so its result code and intent are handed back
        // to the complaint screen with receiveResult.
        shadowOf(screen).receiveResult(toList.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        idle()
        screen.findViewById<EditText>(R.id.et_description).setText("包裹里有打火机")
        screen.findViewById<View>(R.id.btnAppeal).performClick()

        waitUntil { toast() == "我们已收到您的投诉内容，客服部门会尽快联系您，我们将尽最大努力协助您解决遇到的问题" }
        assertTrue(screen.isFinishing)
        // The backend's message list for the carrier must carry the notice that names this order
        // id.
        val messages = api("GET", "/api/system/message/user-message-list?current=1&size=10", carrier)!!
        assertTrue(messages.toString(), messages.toString().contains("您对订单${orderId}的投诉已提交"))
    }

    @Test
    fun aPlatformProblemNeedsNoOrderAndGoesInAsFeedback() {
        val (_, _, screen) = complaintScreen()
        // Row 2 of the type wheel is the platform service type, as the next line asserts; with it
        // no order is picked, yet the submit still succeeds.
        pick(screen, R.id.tv_complaint_type, 2)
        assertEquals("平台服务与支持问题", screen.findViewById<TextView>(R.id.tv_complaint_type).text.toString())
        pick(screen, R.id.tv_reason_type)
        screen.findViewById<View>(R.id.btnAppeal).performClick()

        waitUntil { toast() == "我们已收到您的投诉内容，客服部门会尽快联系您，我们将尽最大努力协助您解决遇到的问题" }
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aComplaintNeedsItsTypeReasonAndOrder() {
        val (_, _, screen) = complaintScreen()
        // Each submit reports only the first missing field, in the order type, reason, order, so
        // each choice is filled before the next check.
        screen.findViewById<View>(R.id.btnAppeal).performClick()
        assertEquals("请选择投诉类型", toast())
        pick(screen, R.id.tv_complaint_type)
        screen.findViewById<View>(R.id.btnAppeal).performClick()
        assertEquals("请选择具体原因", toast())
        pick(screen, R.id.tv_reason_type)
        screen.findViewById<View>(R.id.btnAppeal).performClick()
        assertEquals("请选择投诉订单", toast())
    }
}
