/*
 * Robolectric tests of the home tab on the main screen. Each test first builds its state with
 * helpers such as login, placeOrder, payOrder, publishTrip and takeOrder, then opens the app with
 * startApp or launchApp. Results that arrive asynchronously are polled with waitUntil, and idle
 * runs pending work after taps. Dialogs, toasts, started services and started activities are read
 * back through Robolectric shadows. Some tests set system properties, permissions or a restarted
 * backend before the app starts.
 */
package com.dorbenia.arriveontheway.home

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.dorbenia.arriveontheway.AppTest
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.dialog.UpDateDialog
import com.dorbenia.arriveontheway.service.LocationUploadService
import com.dorbenia.arriveontheway.ui.address.AddAddressActivity
import com.dorbenia.arriveontheway.ui.fragment.NewOrderFragment
import com.dorbenia.arriveontheway.ui.login.LoginWithPassWordActivity
import com.dorbenia.arriveontheway.ui.order.ConfirmOrderActivity
import com.dorbenia.arriveontheway.ui.travel.PublishTripActivity
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.youth.banner.Banner
import me.goldze.mvvmhabit.data.entity.AddAddressEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files

/** The home tab's dashboard and its prefilled position. */
class HomeTest : AppTest() {

    /**
     * This is a getter, not a stored value, so it is evaluated on every access and always returns
     * the application of the current Robolectric run.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun homeShowsBannersAndTheOngoingOrderAndTripCards() {
        // The setup builds one paid order that is taken on the carrier's trip, then a second order
        // placed by the carrier. login is called for the carrier last, so both an order notice and
        // a trip notice can come up.
        val sender = login("13800000021")
        val order = placeOrder("Bearer " + sender.token)
        payOrder("Bearer " + sender.token, order)
        val carrier = login("13800000022")
        val trip = publishTrip("Bearer " + carrier.token)
        takeOrder("Bearer " + carrier.token, trip, order)
        placeOrder("Bearer " + carrier.token)

        val main = startApp()
        val banner = main.findViewById<Banner<*, *>>(R.id.imgBanner)
        // realCount is the banner's own item count, so this expects three banners.
        assertEquals(3, banner.realCount)
        waitUntil { main.findViewById<View>(R.id.notification_bar).visibility == View.VISIBLE }
        assertTrue(main.shows("You have an order under way"))
        assertFalse(ShadowDialog.getShownDialogs().any { it is UpDateDialog })

        // Carry mode shows the travel panel. Its trip notice appears later than the panel, so the
        // test waits for the notice but only idles for the panel.
        main.tap("Carry")
        idle()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.llTravel).visibility)
        waitUntil { main.shows("You have a trip under way") }
        // The notice's Check action switches to the orders tab.
        main.tap("Check")
        idle()
        assertTrue(main.shownTab() is NewOrderFragment)
        // Back on the home tab before the banner is clicked.
        main.tap("首页")
        idle()

        // The banner's pages are the children of ViewPager2's inner RecyclerView. Clicking the
        // first page while logged in opens ConfirmOrderActivity.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        pages.getChildAt(0).performClick()
        started(main, ConfirmOrderActivity::class.java)
    }

    @Test
    fun homePrefillsTheCurrentPositionWhereLocationIsAllowed() {
        // Both location permissions are granted before startApp, so the position lookup can run
        // when the app starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = startApp()
        // Once the position text shows, the same place has been saved as both the pick-up draft
        // and the trip-start draft.
        waitUntil { main.shows("杭州市西湖区·西湖风景名胜区") }
        assertTrue(main.shows("填写联系人"))
        val drafts = SharedUtil.newInstance(app)
        assertEquals("西湖风景名胜区", drafts.pickUpAddress.addressLine)
        // Latitude is a double, so it is compared with a tolerance of 1e-6.
        assertEquals(30.242865, drafts.pickUpAddress.latitude, 1e-6)
        assertEquals("西湖风景名胜区", drafts.travelStartAddress.addressLine)

        // The carry view's start fields show the same saved position.
        main.tap("Carry")
        idle()
        assertEquals("西湖风景名胜区", main.findViewById<TextView>(R.id.tv_start_address).text.toString())
        assertEquals("浙江省杭州市西湖区", main.findViewById<TextView>(R.id.tv_start_name).text.toString())
    }

    @Test
    fun withoutAPositionTheAddressesKeepTheirPrompts() {
        // With this property cleared and no permission granted, no position can arrive.
        System.clearProperty("amap.latitude")
        val main = startApp()
        // Idling with 1000 gives any late position update a chance to arrive before the prompts
        // are checked.
        idle(1000)
        assertEquals("要从哪里寄？", main.findViewById<TextView>(R.id.tv_sender_address).text.toString())
        assertEquals("从哪里出发？", main.findViewById<TextView>(R.id.tv_start_address).text.toString())
        // No pick-up draft is saved without a position.
        assertNull(SharedUtil.newInstance(app).pickUpAddress)
    }

    @Test
    fun aNewerVersionAsksToUpdateAndAForcedOneOnlyOffersTheDownload() {
        // A temporary data directory holds a version.json that marks version 1.0.8 as forced.
        val data = Files.createTempDirectory("backend-data").toFile()
        File(data, "version.json").writeText(
            """[{"platform": "Android", "version": "1.0.8", "content": "修复定位问题", "isForce": true}]""")
        // Set before BackendServer.start below, so the restarted server uses this data directory.
        System.setProperty("backend.data", data.path)
        ShadowEnvironment.addExternalDir("storage")
        try {
            // The shared backend is stopped and started again on port 0, which picks a free port,
            // and the app is pointed at that port.
            BackendServer.stop()
            System.setProperty("arriveontheway.backend", "http://127.0.0.1:${BackendServer.start(0)}/")
            val main = startApp()
            // The update check runs asynchronously, so the test waits for the dialog.
            waitUntil { ShadowDialog.getLatestDialog() is UpDateDialog }
            val update = ShadowDialog.getLatestDialog()
            assertEquals("V1.0.8", update.findViewById<TextView>(R.id.tvVersion).text.toString())
            assertEquals("修复定位问题", update.findViewById<TextView>(R.id.tvContent).text.toString())
            // Because isForce is true, the non-forced button row is hidden and only the download
            // is offered.
            assertEquals(View.GONE, update.findViewById<View>(R.id.llForceFalse).visibility)
            // Confirming shows a toast and enqueues exactly one DownloadManager request.
            // addExternalDir above provides an external storage directory.
            update.findViewById<View>(R.id.btn_confirm_t).performClick()
            assertEquals("开始下载更新", ShadowToast.getTextOfLatestToast())
            assertEquals(1, shadowOf(main.getSystemService(DownloadManager::class.java)).requestCount)
        } finally {
            // Runs even when an assertion fails.
            System.clearProperty("backend.data")
        }
    }

    @Test
    fun loggedOutEveryHomeActionGoesToLogin() {
        // Logged out, the sender field shows a toast and opens the login screen. started checks
        // for the login screen again after each later click.
        val main = startApp()
        main.findViewById<View>(R.id.llSenderAddress).performClick()
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        started(main, LoginWithPassWordActivity::class.java)
        main.findViewById<View>(R.id.btnPlaceAnOrder).performClick()
        started(main, LoginWithPassWordActivity::class.java)
        // The carry tab is tapped first so that the trip button is on screen.
        main.tap("Carry")
        main.findViewById<View>(R.id.btnTravel).performClick()
        started(main, LoginWithPassWordActivity::class.java)
        ((main.findViewById<Banner<*, *>>(R.id.imgBanner).viewPager2.getChildAt(0) as RecyclerView).getChildAt(0)).performClick()
        started(main, LoginWithPassWordActivity::class.java)
        assertEquals(View.GONE, main.findViewById<View>(R.id.notification_bar_travel).visibility)
    }

    @Test
    fun inCarryModeTheTripCardStaysAndARunningTripReportsItsPosition() {
        val sender = login("13800000023")
        val order = placeOrder("Bearer " + sender.token)
        payOrder("Bearer " + sender.token, order)
        val carrier = login("13800000024")
        val trip = publishTrip("Bearer " + carrier.token)
        takeOrder("Bearer " + carrier.token, trip, order)
        // blockingFirst waits until the trip has started on the backend before the app is
        // launched.
        RetrofitClient.getApiService().startTravel("Bearer " + carrier.token, trip).blockingFirst()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        // The controller is kept so the activity can be paused and resumed.
        val controller = launchApp()
        val main = controller.get()
        main.tap("Carry")
        // The test expects two START_LOCATION intents in total, which only comes about after the
        // pause and resume.
        controller.pause().resume()
        val services = mutableListOf<Intent>()
        // Each poll moves every service started since the last poll into the list.
        // nextStartedService removes each intent it returns, and generateSequence stops at the
        // first null.
        waitUntil {
            services += generateSequence { shadowOf(app).nextStartedService }
            services.count { it.action == "START_LOCATION" } == 2
        }
        waitUntil { main.shows("You have a trip under way") }
        // Every location start targets LocationUploadService and carries the trip's id.
        assertTrue(services.filter { it.action == "START_LOCATION" }.all {
            it.component!!.className == LocationUploadService::class.java.name && it.getStringExtra("delivery_travel_id") == trip
        })

        // Closing the notice hides it but leaves carry mode on, so the trip button still opens
        // PublishTripActivity.
        main.findViewById<View>(R.id.iv_close_notification_travel).performClick()
        waitUntil { !main.shows("You have a trip under way") }
        main.findViewById<View>(R.id.btnTravel).performClick()
        started(main, PublishTripActivity::class.java)
    }

    @Test
    fun addressesComeBackFromTheirScreensAndSwap() {
        login("13800000025")
        val main = startApp()
        main.findViewById<View>(R.id.llReceiveAddress).performClick()
        val toReceive = started(main, AddAddressActivity::class.java)
        // The type extra tells AddAddressActivity which form to show.
        assertEquals("填写收件信息", toReceive.getStringExtra("type"))
        // The receive address is saved to the drafts store, and the result then sent back to the
        // home tab carries the same type extra.
        SharedUtil.newInstance(app).saveReceiveAddress(AddAddressEntity().apply {
            province = "浙江省"; city = "杭州市"; district = "上城区"; addressLine = "环城东路1号"; otherLine = "2号门"
            latitude = 30.243565; longitude = 120.182697; recipientName = "李收"; recipientPhone = "13900000002"
        })
        shadowOf(main).receiveResult(toReceive, Activity.RESULT_OK, Intent().putExtra("type", "填写收件信息"))
        idle()
        // The text is city, district, address line and other line joined together. The phone is
        // shown with its middle four digits starred.
        assertEquals("杭州市上城区 · 环城东路1号2号门", main.findViewById<TextView>(R.id.tv_receive_address).text.toString())
        assertEquals("李收 139****0002", main.findViewById<TextView>(R.id.tv_receive_name).text.toString())

        // The current position must be in the sender field before the two fields are swapped.
        waitUntil { main.shows("杭州市西湖区·西湖风景名胜区") }
        // Swapping changes both the shown texts and the saved drafts, as checked below.
        main.findViewById<View>(R.id.iv_exchange).performClick()
        assertEquals("杭州市上城区 · 环城东路1号2号门", main.findViewById<TextView>(R.id.tv_sender_address).text.toString())
        assertEquals("杭州市西湖区·西湖风景名胜区", main.findViewById<TextView>(R.id.tv_receive_address).text.toString())
        val drafts = SharedUtil.newInstance(app)
        assertEquals("环城东路1号", drafts.pickUpAddress.addressLine)
        assertEquals("西湖风景名胜区", drafts.receiveAddress.addressLine)
    }
}
