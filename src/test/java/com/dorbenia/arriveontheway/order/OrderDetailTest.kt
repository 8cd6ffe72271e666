/*
 * Opens each order detail screen directly from an Intent, for an order that OrderFixture has put
 * into the matching state: unpaid, waiting, taken, refunded or cancelled. The fixture drives the
 * server side (create, pay, take, pick up, cancel). The screens are checked through their texts,
 * the Intents they start, and the order's fields read back from the server. The helpers hold the
 * shared steps: open builds a screen with extras, shown waits for a text, and next waits for the
 * next started Intent and takes it.
 */
package com.dorbenia.arriveontheway.order

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.amap.api.maps.MapView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.order.OrderScreens.dialog
import com.dorbenia.arriveontheway.order.OrderScreens.settle
import com.dorbenia.arriveontheway.order.OrderScreens.tapInPopup
import com.dorbenia.arriveontheway.order.OrderScreens.texts
import com.dorbenia.arriveontheway.ui.ViewPictureActivity
import com.dorbenia.arriveontheway.ui.order.AlterPayOrderActivity
import com.dorbenia.arriveontheway.ui.order.AwaitingPickupActivity
import com.dorbenia.arriveontheway.ui.order.CancelOrderActivity
import com.dorbenia.arriveontheway.ui.order.CancelPayOrderActivity
import com.dorbenia.arriveontheway.ui.order.ConfirmOrderActivity
import com.dorbenia.arriveontheway.ui.order.FindTravelActivity
import com.dorbenia.arriveontheway.ui.order.PaymentActivity
import com.dorbenia.arriveontheway.ui.order.PendingOrdersActivity
import com.dorbenia.arriveontheway.ui.order.PendingPaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

/** The detail screens of one order in each state, and what their buttons do. */
class OrderDetailTest : OrderAppTest() {

    private fun <T : Activity> open(screen: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), screen)
        // Int values go in as Int extras and every other value as its toString, so "stateInt" to 6
        // arrives as an Int while ids arrive as strings.
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /**
     * Waits until some text on the screen contains text; tests pass the loaded address as a sign
     * that the detail arrived.
     */
    private fun shown(activity: Activity, text: String) = waitUntil { texts(activity).any { it.contains(text) } }

    private fun next(activity: Activity): Intent {
        // Peeks first so that waiting leaves the queue alone; nextStartedActivity then removes the
        // Intent, so a later call sees the one after it.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun anUnpaidOrderCountsDownAndGoesToPayment() {
        val token = login().token
        val id = OrderFixture.newOrder(token)
        val screen = open(PendingPaymentActivity::class.java, "orderNo" to id)
        shown(screen, "文三路")
        // Accepts 10:00 or 9:50 to 9:59, with or without a leading zero, so the countdown must
        // still be within ten seconds of 10:00.
        waitUntil { texts(screen).any { Regex("0?9:5\\d|10:00").containsMatchIn(it) } }
        val arrow = screen.findViewById<View>(R.id.iv_price_arrow)
        val baseFare = screen.findViewById<View>(R.id.tv_jcyf)
        // Reads visibility at the start and after each tap: the base fare starts hidden, shows
        // after the first tap and hides after the second. performClick returns true only when a
        // listener ran, so each isShown is read after a handled click.
        assertEquals(listOf(false, true, false), listOf(baseFare.isShown, arrow.performClick() && baseFare.isShown,
            arrow.performClick() && baseFare.isShown))
        assertTrue(arrow.isShown)
        screen.findViewById<View>(R.id.btn01).performClick()
        val pay = next(screen)
        assertEquals(PaymentActivity::class.java.name, pay.component!!.className)
        assertEquals(id, pay.getStringExtra("id"))
        assertEquals("ordinary", pay.getStringExtra("type"))
    }

    @Test
    fun anOrderIsEditedBeforeACarrierTakesIt() {
        val token = login().token
        val id = OrderFixture.newOrder(token)
        val screen = open(AlterPayOrderActivity::class.java, "id" to id)
        // Waits for the 易碎 label before tapping it to open the notes dialog.
        shown(screen, "易碎")
        OrderScreens.tap(screen, "易碎")
        dialog().findViewById<EditText>(R.id.et_notes).setText("请轻放")
        dialog().findViewById<View>(R.id.btn_confirm).performClick()
        settle()
        OrderScreens.tap(screen, "Save")
        // The new remark is checked on the server's copy of the order before the toast.
        waitUntil { OrderFixture.detail(token, id)["remarks"].asString == "请轻放" }
        waitUntil { ShadowToast.getTextOfLatestToast() == "修改成功" }
    }

    @Test
    fun aWaitingOrderFindsCarriersAndTakesATip() {
        val token = login().token
        val id = OrderFixture.newOrder(token)
        OrderFixture.pay(token, id)
        val screen = open(PendingOrdersActivity::class.java, "orderNo" to id)
        shown(screen, "文三路")
        screen.findViewById<View>(R.id.iv_check).performClick()
        // next takes this Intent off the queue, so the later call sees the payment Intent.
        assertEquals(FindTravelActivity::class.java.name, next(screen).component!!.className)

        screen.findViewById<View>(R.id.btn01).performClick()
        settle()
        // A markup of 5 reaches the payment Intent as actualAmount "5.00", with type "markup" and
        // orderType "1".
        dialog().findViewById<EditText>(R.id.edit_markup).setText("5")
        dialog().findViewById<View>(R.id.btnPay).performClick()
        val pay = next(screen)
        assertEquals(PaymentActivity::class.java.name, pay.component!!.className)
        assertEquals("5.00", pay.getStringExtra("actualAmount"))
        assertEquals("markup", pay.getStringExtra("type"))
        assertEquals("1", pay.getStringExtra("orderType"))
    }

    @Test
    fun aWaitingOrderIsCancelledAndRefunded() {
        val token = login().token
        val id = OrderFixture.newOrder(token)
        OrderFixture.pay(token, id)
        val screen = open(PendingOrdersActivity::class.java, "orderNo" to id)
        shown(screen, "文三路")
        screen.findViewById<View>(R.id.tv_more).performClick()
        tapInPopup("取消订单")
        dialog().findViewById<View>(R.id.btn_confirm).performClick()
        // Polls the server's detail until the cancel has landed, then checks the toast.
        waitUntil { OrderFixture.detail(token, id)["orderState"].asInt == 6 }
        waitUntil { ShadowToast.getTextOfLatestToast() == "取消订单成功" }
    }

    @Test
    fun anAcceptedOrderIsTrackedAndAmended() {
        val token = login().token
        val carrier = OrderFixture.token("13800000009")
        val id = OrderFixture.newOrder(token)
        OrderFixture.pay(token, id)
        // take returns the carrier's trip, which pickUp needs later.
        val trip = OrderFixture.take(carrier, id, "火车")
        val tracking = Robolectric.buildActivity(AwaitingPickupActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AwaitingPickupActivity::class.java).putExtra("orderNo", id)).setup()
        val screen = tracking.get()
        shown(screen, "文三路")
        // Waits until the map holds a single polyline with 4 points.
        waitUntil { screen.findViewById<MapView>(R.id.mapView).map.polylines.singleOrNull()?.points?.size == 4 }
        // Of the six action buttons, only btnAmend is visible for this order.
        assertEquals(listOf(R.id.btnAmend), listOf(R.id.btnDelete, R.id.btnInvoice, R.id.btn_share, R.id.btnAmend, R.id.btnEvaluate,
            R.id.btn_confirm).filter { screen.findViewById<View>(it).isShown })
        screen.findViewById<View>(R.id.btnAmend).performClick()
        settle()
        dialog().findViewById<View>(R.id.btn_confirm).performClick()
        val amend = next(screen)
        // Builds whatever class the amend Intent names, so the test does not depend on which form
        // class it is.
        val form = Robolectric.buildActivity(Class.forName(amend.component!!.className) as Class<Activity>, amend).setup().get()
        shown(form, "易碎")
        OrderScreens.tap(form, "易碎")
        dialog().findViewById<EditText>(R.id.et_notes).setText("改送前台")
        dialog().findViewById<View>(R.id.btn_confirm).performClick()
        settle()
        form.findViewById<View>(R.id.loginCheckBox).performClick()
        form.findViewById<View>(R.id.btn_order).performClick()
        // editState turning 1 on the server shows the amendment was sent.
        waitUntil { OrderFixture.detail(token, id)["editState"].asInt == 1 }

        OrderFixture.pickUp(carrier, trip, id)
        // The test relies on pause and resume making the screen load the detail again, so the
        // pick-up time from the server appears.
        tracking.pause().resume()
        shown(screen, OrderFixture.detail(token, id)["actualPickUpTime"].asString)
    }

    @Test
    fun aRefundedOrderShowsItsRefundAndOrdersAgain() {
        val token = login().token
        val id = OrderFixture.newOrder(token)
        OrderFixture.pay(token, id)
        val carrier = OrderFixture.token("13800000009")
        OrderFixture.pickUp(carrier, OrderFixture.take(carrier, id), id)
        OrderFixture.api("PUT", "/api/order/product/cancel-order", token, com.google.gson.JsonObject().apply {
            addProperty("id", id); addProperty("remark", "不想寄了")
        })
        val refund = OrderFixture.api("GET", "/api/order/product/refund-detail?id=$id", token)!!
        // kept is the part not refunded, payAmount minus refundAmount in BigDecimal; for example
        // 12.00 - 10.80 gives 1.20 with no float rounding, and it matches the dialog's text as
        // "1.20元".
        val kept = BigDecimal(refund["payAmount"].asString) - BigDecimal(refund["refundAmount"].asString)
        val screen = open(CancelPayOrderActivity::class.java, "orderNo" to id, "stateInt" to 6)
        shown(screen, "文三路")
        screen.findViewById<View>(R.id.btn02).performClick()
        waitUntil { dialog().isShowing && texts(dialog().window!!.decorView)
            .containsAll(listOf(refund["refundAmount"].asString + "元", "${kept}元")) }
        // No failure-reason row is shown for this refund.
        assertFalse(dialog().findViewById<View>(R.id.rlFailureReason).isShown)

        screen.findViewById<View>(R.id.btn01).performClick()
        val again = next(screen)
        assertEquals(ConfirmOrderActivity::class.java.name, again.component!!.className)
        // Ordering again passes the goods as type/weight/size joined with slashes, as the fixture
        // created them.
        assertEquals("文件/2kg/30cm*20cm*10cm", again.getStringExtra("goodsInfo"))
    }

    @Test
    fun aCancelledOrderIsDeletedAndItsPhotosViewed() {
        val token = login().token
        val id = OrderFixture.newOrder(token)
        OrderFixture.api("PUT", "/api/order/product/cancel-order", token, com.google.gson.JsonObject().apply {
            addProperty("id", id); addProperty("remark", "")
        })
        val screen = open(CancelOrderActivity::class.java, "orderNo" to id, "stateInt" to 7)
        shown(screen, "文三路")
        // Finds the view-goods entry by either of its labels, English or Chinese.
        OrderScreens.tap(screen, texts(screen).first { it.contains("Look at the goods") || it.contains("查看") })
        val pictures = next(screen)
        assertEquals(ViewPictureActivity::class.java.name, pictures.component!!.className)
        // The picture URL comes from the fixture's order.
        assertEquals("http://127.0.0.1/oss/a.jpg", pictures.getStringExtra("pictures"))

        screen.findViewById<View>(R.id.btn02).performClick()
        settle()
        dialog().findViewById<View>(R.id.btn_confirm).performClick()
        // After deletion the user's order list is empty, while the order's detail can still be
        // read and its dataFlag is true.
        waitUntil { OrderFixture.call("GET", "/api/order/product/user-list?current=1&size=10", token)["data"]
            .asJsonObject["records"].asJsonArray.size() == 0 }
        assertTrue(OrderFixture.detail(token, id)["dataFlag"].asBoolean)
    }
}
