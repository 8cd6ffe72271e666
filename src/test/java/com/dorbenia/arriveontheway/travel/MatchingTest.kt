/*
 * Covers both sides of matching, with the backend reached through API helpers. Sender tests create
 * a carrier's trip through the API, sign in as the sender and reach FindTravelActivity through
 * findCarriers(). Carrier tests sign in as the carrier and use FindOrderActivity, the invitation
 * intent built by fromInvitationNotice(), or the amendment banner reached through
 * amendmentRequest(). Where another party acts in the middle, the test makes that API call between
 * opening a screen and tapping it, so the screen must handle data that changed since it loaded.
 */
package com.dorbenia.arriveontheway.travel

import android.app.Activity
import android.content.Intent
import android.view.View
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.dialog.CancelTravelDialog
import com.dorbenia.arriveontheway.ui.MainActivity
import com.dorbenia.arriveontheway.ui.order.FindTravelActivity
import com.dorbenia.arriveontheway.ui.order.PendingOrdersActivity
import com.dorbenia.arriveontheway.ui.order.SendTravelDetailActivity
import com.dorbenia.arriveontheway.ui.travel.AmendOrderCompareActivity
import com.dorbenia.arriveontheway.ui.travel.AmendPublishPortionActivity
import com.dorbenia.arriveontheway.ui.travel.CheckAndReceivingOrderActivity
import com.dorbenia.arriveontheway.ui.travel.FindOrderActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** MT1-MT5: senders and carriers finding each other, inviting and taking orders, and answering an amendment. */
class MatchingTest : TravelTest() {

    /**
     * Reads only records[0], the single carrier trip these tests create; an empty list throws
     * instead of giving false.
     */
    private fun invited(senderToken: String, orderId: String): Boolean =
        api("GET", "/api/order/travel/find-travel-list?current=1&size=10&productOrderId=$orderId&radius=30&sortType=ALL", senderToken)!!
            .getAsJsonArray("records")[0].asJsonObject["invited"].asBoolean

    /** The sender's waiting order and, from its "查看行程" button, the carriers whose trips it lies along. */
    private fun findCarriers(orderId: String): FindTravelActivity {
        // Opens the pending-orders screen directly with the order id as "orderNo"; 易碎 shows once
        // the order has loaded.
        val pending = open<PendingOrdersActivity>(Intent().putExtra("orderNo", orderId))
        waitUntil { texts(pending).contains("易碎") }
        pending.findViewById<View>(R.id.iv_check).performClick()
        idle()
        val find = next<FindTravelActivity>(pending)
        // 可携带20KG belongs to the carrier's trip, so the list holds at least that trip.
        waitUntil { texts(find).contains("可携带20KG") }
        return find
    }

    @Test
    fun theSenderInvitesACarrierWhoseTripFitsThePaidOrder() {
        val carrier = token("13800000001")
        trip(carrier)
        val sender = login("13800000002").token
        val orderId = paidOrder(sender)

        val find = findCarriers(orderId)
        find.findViewById<View>(R.id.btnReceiving).performClick()
        // Inviting from the list gives a toast naming the 揽件人, while the trip-detail invite below
        // names the 捎件人.
        waitUntil { toast() == "已发送，请等待揽件人反馈" }
        assertTrue(invited(sender, orderId))
    }

    @Test
    fun theSenderLooksAtTheCarriersTripAndInvitesFromThere() {
        val carrier = token("13800000001")
        trip(carrier)
        val sender = login("13800000002").token
        val orderId = paidOrder(sender)

        val find = findCarriers(orderId)
        tap(find, "可携带20KG")
        // Tapping the trip's entry opens its detail screen, which shows the values trip() set.
        val trip = next<SendTravelDetailActivity>(find)
        waitUntil { texts(trip).contains("自驾/浙A12345") }
        assertTrue(texts(trip).containsAll(listOf("后备箱有空位", "20KG", "西溪路", "武林广场")))
        trip.findViewById<View>(R.id.btnReceiving).performClick()
        waitUntil { toast() == "已发送，请等待捎件人反馈" }
        assertTrue(invited(sender, orderId))
    }

    @Test
    fun invitingForAnOrderAnotherCarrierTookMeanwhileClosesTheList() {
        val carrier = token("13800000001")
        val tripId = trip(carrier)
        val sender = login("13800000002").token
        val orderId = paidOrder(sender)

        val find = findCarriers(orderId)
        // The order is taken after the list has loaded, so the list still offers the trip when the
        // sender invites.
        take(carrier, tripId, orderId)
        find.findViewById<View>(R.id.btnReceiving).performClick()
        waitUntil { toast() == "订单已被接单" }
        // The backend refuses, the toast says the order was taken, and the list closes.
        assertTrue(find.isFinishing)
    }

    @Test
    fun aSortTappedWhileAnotherIsStillLoadingIsTheOneShown() {
        trip(token("13800000001"))
        // A second trip that ends at 西湖 and starts at 09:30, so the two sorts put different trips
        // first.
        trip(token("13800000003"), end = "西湖", startTime = "2030-01-01 09:30")
        val sender = login("13800000002").token
        val find = open<FindTravelActivity>(Intent().putExtra("orderNo", paidOrder(sender)))
        // The text of the top trip in the list: the first one ending in either destination.
        fun first(): String? = texts(find).firstOrNull { it.endsWith("武林广场") || it.endsWith("西湖") }
        waitUntil { first() != null }
        tap(find, "时间最匹配")
        waitUntil { first()!!.endsWith("西湖") }

        // A second tap before the first one's answer has come: the later sort is the one shown.
        find(find.window.decorView, "时间最匹配").performClick()
        find(find.window.decorView, "综合").performClick()
        // The list ends in 综合 order, so the answer to the earlier time sort did not overwrite it.
        waitUntil { first()!!.endsWith("武林广场") }
    }

    @Test
    fun theCarrierFindsAnOrderAlongTheTripAndTakesIt() {
        val sender = token("13800000002")
        val orderId = paidOrder(sender)
        // A second order picked up at 31.23, 121.47; the assertion below requires it not to be
        // offered.
        paidOrder(sender, "衣物", pickUp = 31.23 to 121.47)
        val carrier = login().token
        val tripId = trip(carrier)

        val main = ordersTab()
        // rlReceivingOrder opens the order finder for the current trip.
        main.findViewById<View>(R.id.rlReceivingOrder).performClick()
        idle()
        val find = next<FindOrderActivity>(main)
        waitUntil { texts(find).contains("文件/2KG") }
        assertFalse("an order picked up 160 km off the route is offered", texts(find).contains("衣物/2KG"))
        tap(find, "接单")
        waitUntil { toast() == "接单成功" }
        val order = order(sender, orderId)
        // The taken order is in state 2 and linked to this trip.
        assertEquals(2, order["orderState"].asInt)
        assertEquals(tripId, order["travelId"].asString)

        // The trip menu of the trip that now holds the order: only its remarks to change, and the cancel of a trip with orders.
        tapTitleRight(find)
        dialog().findViewById<View>(R.id.tv_amend).performClick()
        waitUntil { !dialog().isShowing }
        // The remarks-only screen gets the trip's current remarks as the "remarks" extra.
        assertEquals("后备箱有空位", next<AmendPublishPortionActivity>(find).intent.getStringExtra("remarks"))
        tapTitleRight(find)
        dialog().findViewById<View>(R.id.tv_cancel).performClick()
        // The cancel entry of a trip that holds orders opens CancelTravelDialog.
        waitUntil { dialog() is CancelTravelDialog }
    }

    @Test
    fun theDistanceChipsSortByTheTripsStartAndEnd() {
        val sender = token("13800000002")
        // 文件 ends where 衣物 starts; the two chips below must each put a different one of these
        // orders first.
        paidOrder(sender, "文件", pickUp = 30.205 to 120.105, receive = 30.25 to 120.15)
        paidOrder(sender, "衣物", pickUp = 30.25 to 120.15, receive = 30.295 to 120.195)
        val carrier = login().token
        // Opens the finder directly with the trip id as "deliveryTravelId", the extra
        // PublishTripTest checks on the hand-off after publishing.
        val find = open<FindOrderActivity>(Intent().putExtra("deliveryTravelId", trip(carrier)))
        waitUntil { texts(find).containsAll(listOf("文件/2KG", "衣物/2KG")) }

        fun first(): String = texts(find).first { it == "文件/2KG" || it == "衣物/2KG" }
        tap(find, "收货地距离终点最近")
        waitUntil { first() == "衣物/2KG" }
        tap(find, "发货起距起点最近")
        waitUntil { first() == "文件/2KG" }
    }

    /** The carrier's app opened from the notice of a sender's invitation, as a tap on the notice opens it. */
    private fun fromInvitationNotice(orderId: String, tripId: String): MainActivity =
        open(Intent().putExtra("jumpTargetPage", "CheckAndReceivingOrderActivity").putExtra("orderId", orderId).putExtra("travelId", tripId))

    @Test
    fun theCarrierAcceptsASendersInvitation() {
        val sender = token("13800000002")
        val orderId = paidOrder(sender)
        val carrier = login().token
        val tripId = trip(carrier)
        // The sender's invitation is sent through the API before the app opens.
        api("POST", "/api/order/product/invite-order?id=$orderId&travelId=$tripId", sender)

        val main = fromInvitationNotice(orderId, tripId)
        // MainActivity starts the target screen on its own, so the test waits until it has.
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val check = next<CheckAndReceivingOrderActivity>(main)
        waitUntil { texts(check).contains("易碎") }
        check.findViewById<View>(R.id.bottom_layout).performClick()
        waitUntil { toast() == "接单成功" }
        // Accepting through bottom_layout takes the order, closes the screen and links the order
        // to this trip.
        assertTrue(check.isFinishing)
        assertEquals(tripId, order(sender, orderId)["travelId"].asString)
    }

    @Test
    fun anInvitationForAnOrderTakenMeanwhileOpensNothing() {
        val sender = token("13800000002")
        val orderId = paidOrder(sender)
        val other = token("13800000009")
        // Another carrier takes the order first, so opening the invitation only shows a toast.
        take(other, trip(other), orderId)
        val carrier = login().token
        val tripId = trip(carrier)

        val main = fromInvitationNotice(orderId, tripId)
        waitUntil { toast() == "订单状态已更新，请返回刷新" }
        // startedScreen returns null here, meaning no screen was started.
        assertNull(startedScreen(main))
    }

    /** The sender asks to change the order's remarks; the carrier opens the request from the order's banner. */
    private fun amendmentRequest(): Triple<String, String, Activity> {
        val sender = token("13800000002")
        val orderId = paidOrder(sender)
        val carrier = login().token
        take(carrier, trip(carrier), orderId)
        // The change request sends back the order's own addresses with new remarks, so only the
        // remarks differ.
        val sent = order(sender, orderId)
        api("PUT", "/api/order/product/edit-order-received", sender, JsonObject().apply {
            addProperty("orderId", orderId)
            add("pickUpAddress", sent["pickUpAddress"])
            add("receiveAddress", sent["receiveAddress"])
            addProperty("remarks", "请轻拿轻放")
        })

        val main = ordersTab()
        // The cl005 banner shows on the Orders tab once a change request is waiting.
        waitUntil { main.findViewById<View>(R.id.cl005).isShown }
        main.findViewById<View>(R.id.cl005).performClick()
        val compare = next<AmendOrderCompareActivity>(main)
        // The old remarks 易碎 show on the compare screen once it has loaded.
        waitUntil { texts(compare).contains("易碎") }
        return Triple(sender, orderId, compare)
    }

    @Test
    fun theCarrierAgreesToTheSendersChange() {
        val (sender, orderId, compare) = amendmentRequest()
        compare.findViewById<View>(R.id.btnAgree).performClick()
        waitUntil { dialog().isShowing && texts(dialog().window!!.decorView).contains("订单修改成功！") }
        val order = order(sender, orderId)
        // Agreeing sets editState 4 and replaces the remarks; refusing, below, sets 3 and keeps
        // 易碎.
        assertEquals(4, order["editState"].asInt)
        assertEquals("请轻拿轻放", order["remarks"].asString)
    }

    @Test
    fun theCarrierRefusesTheSendersChange() {
        val (sender, orderId, compare) = amendmentRequest()
        compare.findViewById<View>(R.id.btnRefuse).performClick()
        idle()
        // Refusing needs a second confirm in a dialog before it is sent.
        dialog().findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil { toast() == "已驳回" }
        assertTrue(compare.isFinishing)
        val order = order(sender, orderId)
        assertEquals(3, order["editState"].asInt)
        assertEquals("易碎", order["remarks"].asString)
    }
}
