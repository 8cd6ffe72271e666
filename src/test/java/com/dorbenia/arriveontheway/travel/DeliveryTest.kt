/*
 * Tests the carrier's side of one order in a trip, using the buttons on the Orders tab's order
 * row: the detail view, the pickup and delivery sheets, map navigation, and rating the sender.
 * orderInTrip() builds the backend state in a fixed order: the sender's paid order, the carrier's
 * login, the trip, the carrier taking the order, and optionally starting the trip. It keeps the
 * ids in lateinit fields that carriersView() reads later, so each test calls it first. Steps the
 * screens under test don't cover (pickUp, deliver, receiveCode) are done through API helpers to
 * reach later states, and the order's backend state is checked after each confirmation.
 */
package com.dorbenia.arriveontheway.travel

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.MainActivity
import com.dorbenia.arriveontheway.ui.travel.CheckOrderStateActivity
import com.dorbenia.arriveontheway.ui.travel.CheckReviewTravelActivity
import com.dorbenia.arriveontheway.ui.travel.EvaluatePickupActivity
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The carrier's order in the current trip, from the Orders tab's order row. */
class DeliveryTest : TravelTest() {

    /**
     * Set only by orderInTrip(); reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sender: String
    private lateinit var carrier: String
    private lateinit var tripId: String
    private lateinit var orderId: String

    /** The sender's order in the signed-in carrier's trip; [started] also starts the trip. */
    private fun orderInTrip(started: Boolean) {
        // The sender acts only through its token, while the carrier goes through login() and
        // becomes the user whose Orders tab is opened.
        sender = token("13800000002")
        orderId = paidOrder(sender)
        carrier = login().token
        tripId = trip(carrier)
        // The order is taken before the Orders tab opens, so the tab has an order row to show.
        take(carrier, tripId, orderId)
        if (started) start(carrier, tripId)
    }

    /** The Orders tab once its order row shows [state]. */
    private fun orderRow(state: String): MainActivity {
        val main = ordersTab()
        // The row's state label shows only once the tab has loaded, so the test waits for it.
        waitUntil { texts(main).contains(state) }
        return main
    }

    /**
     * The order as the carrier's trip-order endpoint returns it, using the id and token saved by
     * orderInTrip().
     */
    private fun carriersView(): com.google.gson.JsonObject =
        api("GET", "/api/order/travel/travel-order-detail?orderId=$orderId", carrier)!!

    @Test
    fun theOrderDetailShowsTheSendersOrderBeforeTheTripStarts() {
        orderInTrip(started = false)

        val main = orderRow("待取货")
        main.findViewById<View>(R.id.btnCheckOrder).performClick()
        val detail = next<CheckOrderStateActivity>(main)
        // The title for a trip that has not started arrives as the "title" intent extra, not from
        // a later load.
        assertEquals("行程暂未开始", detail.intent.getStringExtra("title"))
        waitUntil { texts(detail).contains("杭州市西湖区 · 文三路") }
        assertTrue(texts(detail).containsAll(listOf("杭州市西湖区 · 延安路", "易碎", "李四 13900000003")))
        // The trip has not started, so the screen does not show the confirm button.
        assertTrue(!detail.findViewById<View>(R.id.btnOk).isShown)

        // The carrier navigates to this order (as the Orders tab's navigation stores it) when the sender cancels it.
        val app = RuntimeEnvironment.getApplication()
        // Saved as if navigation to this order were running, so that cancelling the order can be
        // seen to clear it.
        SharedUtil.newInstance(app).set("gps_orderNo", orderId)
        chatLogin(SharedUtil.newInstance(app).getUserInfo().id)
        // The sender cancels through the API while the carrier's screen is open; the test then
        // waits for the dialog telling the carrier to end navigation.
        api("PUT", "/api/order/product/cancel-order", sender, JsonObject().apply { addProperty("id", orderId) })
        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && texts(it.window!!.decorView).contains(
            "当前导航中订单已被取消，请结束当前导航，以免造成不必要的时间损失。") } }
        // After that dialog the stored navigation key has been removed.
        assertFalse(SharedUtil.newInstance(app).hasExist("gps_orderNo"))
    }

    @Test
    fun confirmingThePickupWithAPhoto() {
        orderInTrip(started = true)

        val main = orderRow("待取货")
        main.findViewById<View>(R.id.btnOk).performClick()
        // idle() runs pending work so the sheet dialog exists before dialog() reads it.
        idle()
        val sheet = dialog().window!!.decorView
        sheet.findViewById<View>(R.id.btn_confirm).performClick()
        // The first confirm, with no photo, is refused with the photo toast.
        assertEquals("请上传货物照片", toast())
        addPhoto(sheet)
        sheet.findViewById<EditText>(R.id.et_notes).setText("外包装完好")
        sheet.findViewById<View>(R.id.btn_confirm).performClick()

        waitUntil { toast() == "取货成功" }
        val order = carriersView()
        // After pickup the order is in state 3, and the notes and an uploaded image under
        // /shunluda/android/ are stored in travelInfo.
        assertEquals(3, order["orderState"].asInt)
        assertEquals("外包装完好", order["travelInfo"].asJsonObject["pickUpRemarks"].asString)
        assertTrue(order["travelInfo"].asJsonObject["pickUpImages"].asString.contains("/shunluda/android/"))
        // The row itself then changes from 待取货 to 运输中.
        waitUntil { texts(main).contains("运输中") }
    }

    @Test
    fun confirmingTheDeliveryWithTheReceiveCode() {
        orderInTrip(started = true)
        // Pickup goes through the API so the row starts at 运输中; receiveCode reads the code the
        // sender holds.
        pickUp(carrier, tripId, orderId)
        val code = receiveCode(sender, orderId)

        val main = orderRow("运输中")
        main.findViewById<View>(R.id.btnDelivery).performClick()
        idle()
        val sheet = dialog().window!!.decorView
        addPhoto(sheet)
        sheet.findViewById<EditText>(R.id.et_notes).setText("已交给收件人")
        val codeField = sheet.findViewById<EditText>(R.id.et_receive_number)
        // Three digits are refused with the four-digit toast, before any code is checked.
        codeField.setText(code.take(3))
        sheet.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals("请输入4位取货码", toast())
        // A four-digit code that cannot be the real one: 0000, or 1111 when the real code is 0000.
        codeField.setText(if (code == "0000") "1111" else "0000")
        sheet.findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil { toast() == "收件码错误" }
        // A wrong code leaves the order in state 3; only the right code below moves it to 4.
        assertEquals(3, carriersView()["orderState"].asInt)

        codeField.setText(code)
        sheet.findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil { toast() == "送货成功" }
        assertEquals(4, carriersView()["orderState"].asInt)
    }

    @Test
    fun navigatingToThePickupOpensTheInstalledMapApp() {
        orderInTrip(started = true)
        val app = RuntimeEnvironment.getApplication()

        val main = orderRow("待取货")
        main.findViewById<View>(R.id.btnOkGps).performClick()
        idle()
        // With no map app installed, the navigate button shows the install notice instead of a
        // list of apps.
        assertTrue(texts(dialog().window!!.decorView).contains("未检测到导航应用，请安装后使用导航功能。"))
        dialog().dismiss()

        // Registers the package with Robolectric's package manager so the second press finds a map
        // app.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.autonavi.minimap"
            applicationInfo = ApplicationInfo().apply { packageName = "com.autonavi.minimap" }
        })
        main.findViewById<View>(R.id.btnOkGps).performClick()
        idle()
        dialog().findViewById<View>(R.id.tv_autonavi).performClick()
        val navigation = shadowOf(main).nextStartedActivity
        assertEquals("com.autonavi.minimap", navigation.`package`)
        // The intent goes to that package, and its data URI carries the destination latitude
        // dlat=30.242865.
        assertTrue(navigation.dataString!!, navigation.dataString!!.contains("dlat=30.242865"))
        // Starting navigation also saves the order id under gps_orderNo, the key the cancel test
        // sets by hand.
        assertEquals(orderId, SharedUtil.newInstance(app).get("gps_orderNo").toString())
    }

    @Test
    fun ratingTheSenderAndSeeingTheRating() {
        orderInTrip(started = true)
        pickUp(carrier, tripId, orderId)
        // Pickup and delivery both go through the API, using the sender's receive code, so the row
        // reaches 已送达.
        deliver(carrier, tripId, orderId, receiveCode(sender, orderId))

        val main = orderRow("已送达")
        main.findViewById<View>(R.id.btnEvaluate).performClick()
        val rate = next<EvaluatePickupActivity>(main)
        rate.findViewById<RatingBar>(R.id.mRtbAccident_01).rating = 5f
        rate.findViewById<RatingBar>(R.id.mRtbAccident_02).rating = 4f
        rate.findViewById<View>(R.id.btnFeedback).performClick()
        // With only two of the four ratings set, submitting is refused and the toast names the
        // missing rating.
        assertEquals("请给沟通体验评分", toast())
        rate.findViewById<RatingBar>(R.id.mRtbAccident_03).rating = 5f
        rate.findViewById<RatingBar>(R.id.mRtbAccident_04).rating = 3f
        rate.findViewById<EditText>(R.id.et_description).setText("物品描述准确")
        rate.findViewById<View>(R.id.btnFeedback).performClick()
        waitUntil { toast() == "您的评价已成功提交，感谢您的反馈！" }
        // A successful submit finishes the rating screen.
        assertTrue(rate.isFinishing)

        // orderRow opens the Orders tab again; the review button shows once the rating exists.
        val again = orderRow("已送达")
        waitUntil { again.findViewById<View>(R.id.btnCheckReview).isShown }
        again.findViewById<View>(R.id.btnCheckReview).performClick()
        val review = next<CheckReviewTravelActivity>(again)
        waitUntil { texts(review).contains("物品描述准确") }
        // The review screen shows the stored ratings, including the two set below 5.
        assertEquals(4f, review.findViewById<RatingBar>(R.id.mRtbAccident_02).rating)
        assertEquals(3f, review.findViewById<RatingBar>(R.id.mRtbAccident_04).rating)
    }
}
