/*
 * Tests the account appeal screen against the backend. In one test a sender cancels an order that
 * a carrier has taken, which puts a violation on record, and then appeals it through the notice
 * shown when the app starts. In the other, a user with no violation is refused and the screen
 * stays open. The order, the trip and the cancellation are made with TravelTest's server helpers,
 * not through screens, and @Before runs forgetEarlierSingletons before each test.
 */
package com.dorbenia.arriveontheway.appeal

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.home.startApp
import com.dorbenia.arriveontheway.travel.TravelTest
import com.dorbenia.arriveontheway.ui.user.AccountAppealActivity
import com.dorbenia.arriveontheway.user.forgetEarlierSingletons
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A sender who cancelled a taken order has a violation on record and appeals it. */
class AppealTest : TravelTest() {

    @Before
    fun forgetTheEarlierTestsSingletons() = forgetEarlierSingletons()

    @Test
    fun aViolationIsAppealedWithADescription() {
        val sender = login("13800000041")
        // The order must be paid and then taken by the carrier's trip before the sender cancels
        // it; the cancellation comes only after both steps.
        val orderId = paidOrder(sender.token)
        val carrier = token("13900000041")
        take(carrier, trip(carrier), orderId)
        api("PUT", "/api/order/product/cancel-order", sender.token, JsonObject().apply {
            addProperty("id", orderId)
            addProperty("remark", "计划有变")
        })

        val appeal = openAppealFromTheViolationNotice(sender.token)
        // The violation time is loaded from the server, so the description is entered only after
        // it appears.
        waitUntil { appeal.findViewById<TextView>(R.id.tv_violation_time).text.isNotEmpty() }
        appeal.findViewById<EditText>(R.id.et_description).setText("承运人迟迟未取件，我才取消了订单")
        appeal.findViewById<View>(R.id.btnAppeal).performClick()
        waitUntil { appeal.isFinishing }
        assertEquals("提交申诉成功", ShadowToast.getTextOfLatestToast())
        // The server took the appeal: it says so in the user's messages.
        val messages = call("GET", "/api/system/message/user-message-list?current=1&size=10", sender.token).toString()
        assertTrue(messages, messages.contains("申诉已提交"))
    }

    @Test
    fun withoutAViolationTheAppealIsRefusedAndTheScreenStays() {
        login("13800000042")
        val appeal = Robolectric.buildActivity(AccountAppealActivity::class.java).setup().get()
        idle(500)
        // With no violation on record, the time field stays empty.
        assertEquals("", appeal.findViewById<TextView>(R.id.tv_violation_time).text.toString())
        appeal.findViewById<EditText>(R.id.et_description).setText("我没有违规")
        appeal.findViewById<View>(R.id.btnAppeal).performClick()
        // Waits until no dialog is showing, so the submit request has had its answer.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing != true }
        // The extra idle gives a late finish or success toast time to happen, so the two negative
        // checks below mean something.
        idle(1000)
        assertFalse(appeal.isFinishing)
        assertFalse(ShadowToast.getTextOfLatestToast() == "提交申诉成功")
    }

    /** The violation notice the main screen shows at the app's start, naming the violation's time; "去申诉" opens the appeal screen. */
    private fun openAppealFromTheViolationNotice(token: String): AccountAppealActivity {
        // The server's time for the last violation is read first, so the notice can be checked for
        // the same text.
        val time = api("GET", "/api/user/violation/get-last-violation", token)!!["violationTime"].asString
        val main = startApp()
        var notice: android.app.Dialog? = null
        // Among the dialogs shown so far, waits for one that is showing and contains the "违规提示"
        // text, and keeps it for the checks below.
        waitUntil { ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && texts(it.window!!.decorView).contains("违规提示") }
            .also { notice = it } != null }
        assertTrue(texts(notice!!.window!!.decorView).any { it.contains(time) })
        // The confirm button must close the notice and start the appeal screen.
        notice!!.findViewById<View>(R.id.btn_confirm).performClick()
        assertFalse(notice!!.isShowing)
        // The started intent is checked against the appeal screen's class and then used to build
        // that screen.
        val next = startedScreen(main)!!
        assertEquals(AccountAppealActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(AccountAppealActivity::class.java, next).setup().get()
    }
}
