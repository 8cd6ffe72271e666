/*
 * Checks that a carrier's running trip reports positions to the backend through
 * LocationUploadService, as the order's sender reads them back with Backend.position.
 * tripWithAnOrder() builds a sender's paid order taken into the signed-in carrier's trip, grants
 * location, and fills the shared lateinit fields; it must run before the other helpers.
 * startTripOnItsScreen() starts the trip on TravelDetailActivity and returns the service start the
 * app asked for, which the tests hand to a service built by Robolectric. Changing the system
 * property amap.latitude changes the latitude of later reports.
 */
package com.dorbenia.arriveontheway.web

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorbenia.arriveontheway.AppTest
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityTravelDetailBinding
import com.dorbenia.arriveontheway.service.LocationUploadService
import com.dorbenia.arriveontheway.ui.travel.TravelDetailActivity
import com.dorbenia.arriveontheway.utils.startLocationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** LC1: while a carrier's trip runs, the carrier's position reaches the backend every minute for the senders. */
class LocationUploadTest : AppTest() {

    private lateinit var senderToken: String
    private lateinit var carrierToken: String
    private lateinit var tripId: String
    private lateinit var orderId: String

    @Test
    fun startingATripWithAnOrderReportsThePositionEveryMinute() {
        tripWithAnOrder()
        val start = startTripOnItsScreen()
        // The start intent carries the action START_LOCATION and the trip id under
        // delivery_travel_id.
        assertEquals("START_LOCATION", start.action)
        assertEquals(tripId, start.getStringExtra("delivery_travel_id"))

        // The first report reaches the backend right after the service starts, without waiting a
        // minute.
        Robolectric.buildService(LocationUploadService::class.java, start).create().startCommand(0, 1)
        waitUntil { Backend.position(senderToken, tripId) == ("30.242865" to "120.15017") }
        System.setProperty("amap.latitude", "30.25")
        // Advancing the clock by a minute brings the next report, which carries the new latitude
        // 30.25 with the longitude unchanged.
        idle(60_000)
        waitUntil { Backend.position(senderToken, tripId) == ("30.25" to "120.15017") }
    }

    @Test
    fun endingTheTripStopsTheReports() {
        tripWithAnOrder()
        val service = Robolectric.buildService(LocationUploadService::class.java, startTripOnItsScreen()).create().startCommand(0, 1)
        waitUntil { Backend.position(senderToken, tripId).first == "30.242865" }
        // Pick-up and delivery bring the order to state 4 before the trip is ended on its screen.
        Backend.pickUp(carrierToken, tripId, orderId)
        Backend.deliver(senderToken, carrierToken, tripId, orderId)

        val detail = tripScreen()
        // tv0000001 is confirmed in a dialog. The screen then toasts 行程结束, finishes, and asks for
        // the service with STOP_LOCATION.
        binding(detail).tv0000001.performClick()
        confirm(dialog())
        waitUntil { ShadowToast.getTextOfLatestToast() == "行程结束" }
        assertTrue(detail.isFinishing)
        val stop = locationServiceIntent()!!
        assertEquals("STOP_LOCATION", stop.action)
        // The service built here does not receive the app's startService calls, so the stop intent
        // is delivered to it by hand.
        service.get().onStartCommand(stop, 0, 2)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)

        System.setProperty("amap.latitude", "30.26")
        idle(120_000)
        // The short real sleep gives any upload already on the network time to finish before the
        // check. The backend still holds 30.242865, so no report carried 30.26.
        Thread.sleep(300)
        idle()
        assertEquals("30.242865", Backend.position(senderToken, tripId).first)
    }

    /**
     * Three starts must not move the position. An empty trip id makes the service stop itself
     * without going foreground, so the notification id is 0. A trip not yet started is refused
     * with 行程未开始或已结束. With no fix, the trip's start latitude 30.20 stays, read back as 30.2.
     */
    @Test
    fun noTripNoFixOrARefusedUploadLeavesThePositionAlone() {
        tripWithAnOrder()
        val app = RuntimeEnvironment.getApplication()

        startLocationService(app, "")
        val withoutTrip = service(locationServiceIntent()!!)
        assertTrue(shadowOf(withoutTrip.get()).isStoppedBySelf)
        assertEquals(0, shadowOf(withoutTrip.get()).lastForegroundNotificationId)

        startLocationService(app, tripId)
        service(locationServiceIntent()!!)
        waitUntil { ShadowToast.getTextOfLatestToast() == "行程未开始或已结束" }

        // Starting the trip through the API makes the next start accepted, while clearing
        // amap.latitude leaves the service without a fix.
        Backend.api("PUT", "/api/order/travel/start-travel?id=$tripId", carrierToken)
        System.clearProperty("amap.latitude")
        startLocationService(app, tripId)
        val withoutFix = service(locationServiceIntent()!!)
        assertFalse(shadowOf(withoutFix.get()).isStoppedBySelf)
        idle(60_000)
        Thread.sleep(300)
        idle()
        assertEquals("trip's start, as no fix came", "30.2", Backend.position(senderToken, tripId).first)
    }

    /** A sender's paid order taken into the trip of the signed-in carrier, who may use the location. */
    private fun tripWithAnOrder() {
        // The sender signs in only at the backend and the carrier signs in to the app, so the app
        // under test acts as the carrier.
        senderToken = Backend.token("13800000011")
        carrierToken = login("13800000022").token
        tripId = Backend.trip(carrierToken)
        orderId = Backend.paidOrder(senderToken)
        Backend.take(carrierToken, tripId, orderId)
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** Taps the trip's start, confirms it and the live-location notice; returns the service start the app asked for. */
    private fun startTripOnItsScreen(): Intent {
        val detail = tripScreen()
        // tv000001 is confirmed in a first dialog. After 行程开始, a second dialog, the live-location
        // notice, must be confirmed before the app asks for the service.
        binding(detail).tv000001.performClick()
        confirm(dialog())
        waitUntil { ShadowToast.getTextOfLatestToast() == "行程开始" }
        confirm(dialog())
        return locationServiceIntent()!!
    }

    private fun tripScreen(): Activity {
        val detail = Robolectric.buildActivity(TravelDetailActivity::class.java, Intent().putExtra("travelNo", tripId)).setup().get()
        // The trip has loaded once its weight shows 20, the portableWeight that Backend.trip sent.
        waitUntil { binding(detail).tvTopWeight.text.contains("20") }
        return detail
    }

    private fun service(intent: Intent): ServiceController<LocationUploadService> =
        Robolectric.buildService(LocationUploadService::class.java, intent).create().startCommand(0, 1)

    /**
     * The screen's layout is data-bound, so its binding is taken from the content view's first
     * child to reach views by their generated fields.
     */
    private fun binding(detail: Activity): ActivityTravelDetailBinding =
        DataBindingUtil.findBinding(detail.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /** The next start of LocationUploadService the app asked for (the app starts other services too). */
    private fun locationServiceIntent(): Intent? = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
        .firstOrNull { it.component?.className == LocationUploadService::class.java.name }

    private fun dialog(): Dialog {
        // Only a dialog that is actually showing is taken.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    private fun confirm(dialog: Dialog) {
        dialog.findViewById<android.view.View>(R.id.btn_confirm).performClick()
        idle()
    }
}
