/*
 * Covers the carrier's current trip on the Orders tab and on its own detail screen: what the trip
 * card shows, opening it from a notice, starting, ending, cancelling with and without orders, and
 * the emergency call. Each test first sets up the backend state through TravelTest's API helpers.
 * That means a sender's paid order, the carrier's trip and taking it, and for some tests starting
 * and picking up. Only then are the screens opened, so they load that state. Results are checked
 * both on screen and on the backend through tripDetail and order. Service starts are read from the
 * application's queue with startedServices.
 */
package com.dorbenia.arriveontheway.travel

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.Button
import com.amap.api.maps.MapView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.service.LocationUploadService
import com.dorbenia.arriveontheway.ui.MainActivity
import com.dorbenia.arriveontheway.ui.travel.CancelTravelActivity
import com.dorbenia.arriveontheway.ui.travel.TravelDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The carrier's current trip on the Orders tab ("捎件订单") and on its own screen. */
class TripTest : TravelTest() {

    /**
     * A getter, so each use asks Robolectric for the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The services the app started since the last look, oldest first. */
    private fun startedServices(): List<Intent> = generateSequence { shadowOf(app).nextStartedService }.toList()

    private fun tapInPopup(text: String) {
        // Popup menus are not dialogs, so their entries are looked up in the latest popup window's
        // content view.
        tap(find(shadowOf(app).latestPopupWindow.contentView, text))
    }

    @Test
    fun showsTheCurrentTripWithItsOrder() {
        val sender = token("13800000002")
        val orderId = paidOrder(sender)
        val carrier = login().token
        take(carrier, trip(carrier), orderId)

        val main = ordersTab()
        // The order's row loads after the trip card that ordersTab waited for, so the test waits
        // again before reading.
        waitUntil { texts(main).contains("待取货") }
        val shown = texts(main)
        assertTrue(shown.toString(), shown.containsAll(listOf("待开始", "杭州市西湖区·西溪路", "杭州市西湖区·武林广场", "2030-01-01 08:00",
            "杭州市西湖区 · 文三路", "杭州市西湖区 · 延安路", "文件/2KG")))
        assertTrue(shown.toString(), "查看订单" in shown && "Reviewed" !in shown && "确认取货" !in shown)
    }

    @Test
    fun aTripNoticeOpensTheTripWithItsRoute() {
        val sender = token("13800000002")
        val orderId = paidOrder(sender)
        val carrier = login().token
        val tripId = trip(carrier)
        take(carrier, tripId, orderId)

        // MainActivity gets the extras that name the target screen and the trip, and starts the
        // trip screen itself; the next line waits for that start.
        val main = open<MainActivity>(Intent().putExtra("jumpTargetPage", "TravelDetailActivity").putExtra("travelId", tripId))
        waitUntil { shadowOf(main).peekNextStartedActivity()?.component != null }
        val detail = next<TravelDetailActivity>(main)
        waitUntil { texts(detail).contains("可携带20KG") }
        val map = detail.findViewById<MapView>(R.id.mapView).map
        // The route line is drawn after the data arrives, so the test waits for a polyline before
        // counting markers.
        waitUntil { map.polylines.isNotEmpty() }
        assertTrue(map.mapScreenMarkers.size >= 4)
        assertTrue(texts(detail).contains("杭州市西湖区 · 文三路"))
    }

    @Test
    fun startingTheTripSharesTheCarriersLocation() {
        val sender = token("13800000002")
        val orderId = paidOrder(sender)
        val carrier = login().token
        val tripId = trip(carrier)
        take(carrier, tripId, orderId)
        // Location permissions are granted before the tab opens, so starting the trip does not
        // stop to ask for them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        val main = ordersTab()
        main.findViewById<View>(R.id.tv_000001).performClick()
        idle()
        // The first confirm starts the trip on the backend, which the toast shows.
        dialog().findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil { toast() == "行程开始" }
        // A second dialog is open after the start and is confirmed too before the service start is
        // checked.
        dialog().findViewById<View>(R.id.btn_confirm).performClick()

        // last() takes the newest service start; it must be the location upload service, carrying
        // the trip id under delivery_travel_id.
        val service = startedServices().last()
        assertEquals(LocationUploadService::class.java.name, service.component!!.className)
        assertEquals(tripId, service.getStringExtra("delivery_travel_id"))
        waitUntil { texts(main).contains("进行中") }
        // tripDetail without an id reads the current trip; the backend reports state 1 once the
        // trip has started.
        assertEquals(1, tripDetail(carrier)!!["travelState"].asInt)
    }

    @Test
    fun endingTheTripWaitsUntilEveryOrderIsDelivered() {
        val sender = token("13800000002")
        val orderId = paidOrder(sender)
        val carrier = login().token
        val tripId = trip(carrier)
        take(carrier, tripId, orderId)
        start(carrier, tripId)
        pickUp(carrier, tripId, orderId)

        val main = ordersTab()
        // The order was picked up but not delivered, so ending is refused with a dialog instead of
        // ending the trip.
        main.findViewById<View>(R.id.rl_end).performClick()
        idle()
        assertTrue(texts(dialog().window!!.decorView).contains("当前行程中仍有未送达的的订单，请送达后再结束行程！"))
        dialog().findViewById<View>(R.id.btn_confirm).performClick()

        // Delivery happens on the backend, so a fresh Orders tab is opened to load the new state
        // before ending again.
        deliver(carrier, tripId, orderId, receiveCode(sender, orderId))
        val again = ordersTab()
        again.findViewById<View>(R.id.rl_end).performClick()
        idle()
        dialog().findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil { toast() == "行程结束" }
        assertEquals(2, tripDetail(carrier, tripId)!!["travelState"].asInt)
        // Ending also sends a STOP_LOCATION action in the newest service start.
        assertEquals("STOP_LOCATION", startedServices().last().action)
    }

    @Test
    fun cancellingATripWithoutOrders() {
        val carrier = login().token
        val tripId = trip(carrier)

        val main = ordersTab()
        main.findViewById<View>(R.id.ivOtherChoose).performClick()
        tapInPopup("取消行程")
        // Without orders, this dialog button cancels the trip directly; in the next test the same
        // button opens the reason screen.
        dialog().findViewById<View>(R.id.btn_cancel).performClick()
        waitUntil { !texts(main).contains("可携带20KG") }
        assertEquals(3, tripDetail(carrier, tripId)!!["travelState"].asInt)
        // A cancelled trip is no longer the current one, so the lookup without an id returns no
        // data.
        assertNull(tripDetail(carrier))
    }

    @Test
    fun cancellingATripWithAnOrderGivesTheOrderBackWithTheReason() {
        val sender = token("13800000002")
        val orderId = paidOrder(sender)
        val carrier = login().token
        val tripId = trip(carrier)
        take(carrier, tripId, orderId)

        val main = ordersTab()
        main.findViewById<View>(R.id.ivOtherChoose).performClick()
        tapInPopup("取消行程")
        dialog().findViewById<View>(R.id.btn_cancel).performClick()
        val cancel = next<CancelTravelActivity>(main)
        // The submit button is taken as the last Button in the layout.
        val submit = views(cancel.window.decorView).filterIsInstance<Button>().last()
        submit.performClick()
        // Submitting before a reason is chosen only shows a toast and keeps the screen open.
        assertEquals("请选择您的取消原因", toast())
        cancel.findViewById<View>(R.id.rl_text).performClick()
        idle()
        // The reason dialog's first row is confirmed; the backend stores it as the cancel reason
        // checked below.
        tapInDialog("确定")
        submit.performClick()
        waitUntil { toast() == "取消行程成功" }

        assertTrue(cancel.isFinishing)
        val trip = tripDetail(carrier, tripId)!!
        assertEquals(3, trip["travelState"].asInt)
        assertEquals("突发状况", trip["cancelReason"].asString)
        // The order goes back to state 1, the paid state that paidOrder leaves it in.
        assertEquals(1, order(sender, orderId)["orderState"].asInt)
    }

    @Test
    fun thePoliceCallDialsOneOneZero() {
        val carrier = login().token
        val tripId = trip(carrier)
        // The trip is started, so the tab shows it as running when the call button is used.
        start(carrier, tripId)
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        // A handler is registered for the tel:110 call intent, so the package manager can resolve
        // it when the app starts the call.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_CALL, Uri.parse("tel:110")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.dialer"; name = "Dialer" } })

        val main = ordersTab()
        main.findViewById<View>(R.id.tv_0000003).performClick()
        idle()
        assertTrue(texts(dialog().window!!.decorView).contains("确认要报警吗？"))
        dialog().findViewById<View>(R.id.btn_confirm).performClick()
        // The dialog's confirm starts the call activity directly from the main screen.
        val call = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:110", call.dataString)
    }
}
