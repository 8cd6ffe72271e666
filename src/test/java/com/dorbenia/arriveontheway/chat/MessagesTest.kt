/*
 * Exercises the messages area against the test backend: the system message list, opening a chat,
 * privacy-number calls, clearing messages and reporting a contact. Most tests sign a user in and
 * create server state, such as a taken or cancelled order, through ChatFixture. They then build
 * the screen with Robolectric and wait for the asynchronous result. Finally they check what the
 * app started or showed, or what the server reports afterwards.
 */
package com.dorbenia.arriveontheway.chat

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.dialog.CallVirtualPhoneDialog
import com.dorbenia.arriveontheway.login.ScreenTest
import com.dorbenia.arriveontheway.login.click
import com.dorbenia.arriveontheway.login.type
import com.dorbenia.arriveontheway.login.waitSaying
import com.dorbenia.arriveontheway.ui.chat.ChatOtherMoreActivity
import com.dorbenia.arriveontheway.ui.chat.ComplaintContactsActivity
import com.dorbenia.arriveontheway.ui.chat.CustomChatEMActivity
import com.dorbenia.arriveontheway.ui.chat.SetMessageActivity
import com.dorbenia.arriveontheway.ui.chat.SystemMassagesActivity
import com.dorbenia.arriveontheway.ui.login.LoginWithPassWordActivity
import com.dorbenia.arriveontheway.ui.travel.TravelDetailActivity
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.google.gson.JsonObject
import com.hyphenate.chat.EMClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** System messages, chat with the other party, privacy calls, clearing and reporting. */
class MessagesTest : ScreenTest() {

    /**
     * A getter rather than a stored value, so each read returns the Application of the running
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The taken order gives the sender an order-taken notice; tapping it must both start a screen
     * and mark it read on the server.
     */
    @Test
    fun systemMessagesListTheOrderNewsAndATapMarksItRead() {
        val sender = login("13800000041")
        ChatFixture.taken(sender.token, ChatFixture.token("13800000042"))
        val screen = Robolectric.buildActivity(SystemMassagesActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler)
        // Waits for both items and a bound first row, since the adapter can report items before
        // layout creates their holders.
        waitUntil { list.adapter!!.itemCount > 0 && list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("订单已被接单", row.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertTrue(row.findViewById<TextView>(R.id.tvContent).text.contains("已被捎件人接单"))

        row.findViewById<android.view.View>(R.id.item_view).performClick()
        // A start request shows the tap was handled; only then is the server's unreadCount of 0
        // checked, showing the read mark reached it.
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val unread = ChatFixture.api("GET", "/api/system/message/user-message-list?current=1&size=10", sender.token)!!
        assertEquals(0, unread["unreadCount"].asInt)
    }

    /**
     * The cancellation notice is already marked read before the screen opens, and tapping it must
     * open the trip and leave the latest dialog closed.
     */
    @Test
    fun aReadTripMessageOpensTheTripAndClosesTheLoadingDialog() {
        val sender = ChatFixture.token("13800000054")
        val carrier = login("13800000055")
        val taken = ChatFixture.taken(sender, carrier.token)
        // Cancelled by the sender, so the carrier's newest message is the cancellation notice.
        ChatFixture.api("PUT", "/api/order/product/cancel-order", sender, JsonObject().apply { addProperty("id", taken.orderId) })
        ChatFixture.api("PUT", "/api/system/message/batch-read", carrier.token)
        val screen = Robolectric.buildActivity(SystemMassagesActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler)
        waitUntil { list.adapter!!.itemCount > 0 && list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("寄件人取消了订单", row.findViewById<TextView>(R.id.tvTitle).text.toString())

        row.findViewById<android.view.View>(R.id.item_view).performClick()
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(TravelDetailActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun anInvalidSessionSignsOutAndOpensTheLogin() {
        login("13800000043")
        // Replaces the stored token with one the server does not know, so the screen's first
        // request fails as an invalid session.
        SharedUtil.newInstance(app).saveToken("expired")
        val screen = Robolectric.buildActivity(SystemMassagesActivity::class.java).setup().get()
        // Allows up to 5 seconds for the failing request, the sign-out and the start of the login
        // screen.
        waitUntil(seconds = 5) { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(LoginWithPassWordActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertFalse(SharedUtil.newInstance(app).loginTag)
    }

    @Test
    fun chatWithSomeoneWithoutACommonOrderIsClosed() {
        login("13800000044")
        val stranger = ChatFixture.token("13800000045")
        val strangerId = ChatFixture.api("GET", "/api/user/auth/my-info", stranger)!!["id"].asString
        // Built with only a conversationId and no shared order behind it; the toast says the
        // contact channel is closed.
        Robolectric.buildActivity(CustomChatEMActivity::class.java, Intent().putExtra("conversationId", strangerId)).setup()
        waitUntil { ShadowToast.getTextOfLatestToast() == "当前联系通道已关闭" }
    }

    /**
     * The carrier asks for the sender's privacy number; the app must place a direct tel: call to a
     * digits-only number, optionally led by a plus sign.
     */
    @Test
    fun theCarrierCallsTheSenderThroughAPrivacyNumber() {
        val sender = ChatFixture.token("13800000046")
        val carrier = login("13800000047")
        val taken = ChatFixture.taken(sender, carrier.token)
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val phoneApp = ComponentName("com.android.phone", "com.android.phone.OutgoingCallBroadcaster")
        shadowOf(app.packageManager).addActivityIfNotPresent(phoneApp)
        // Registers an activity that accepts ACTION_CALL for tel: URIs in the default category, so
        // the call intent resolves in Robolectric's package manager.
        shadowOf(app.packageManager).addIntentFilterForActivity(phoneApp, IntentFilter(Intent.ACTION_CALL).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })
        val host = Robolectric.buildActivity(ChatOtherMoreActivity::class.java).setup().get()
        val dialog = CallVirtualPhoneDialog(host, taken.orderId, taken.tripId)
        dialog.show()
        dialog.findViewById<TextView>(R.id.tvCallPickup)!!.performClick()
        waitSaying { shadowOf(host).peekNextStartedActivity() != null }
        val call = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        // The first argument is the failure message, so a mismatch reports the actual URI.
        assertTrue(call.data.toString(), call.data.toString().matches(Regex("tel:\\+?[0-9]+")))
    }

    @Test
    fun clearingMessagesEmptiesTheServersList() {
        val sender = login("13800000048")
        chatLogin(sender.id)
        ChatFixture.taken(sender.token, ChatFixture.token("13800000049"))
        val screen = Robolectric.buildActivity(SetMessageActivity::class.java).setup().get()
        viewWithText(screen.window.decorView, "Clear all messages")!!.performClick()
        idle()
        val confirm = ShadowDialog.getLatestDialog()
        // The clearing is started from the view with id btn_cancel; the success toast that follows
        // confirms it ran.
        confirm.findViewById<TextView>(R.id.btn_cancel).performClick()
        waitSaying { ShadowToast.getTextOfLatestToast() == "清除成功" }
        val left = ChatFixture.api("GET", "/api/system/message/user-message-list?current=1&size=10", sender.token)!!
        // Zero records on the first page of 10 shows the server's list itself was cleared, not
        // only the screen.
        assertEquals(0, left["messageList"].asJsonObject["records"].asJsonArray.size())
    }

    /**
     * Choosing rb006 requires a written reason: submitting without one prompts and keeps the
     * screen open, and with one the complaint succeeds and the screen finishes.
     */
    @Test
    fun reportingAChatContactNeedsAReasonForOther() {
        val more = Robolectric.buildActivity(ChatOtherMoreActivity::class.java).setup().get()
        more.click(R.id.tvComplaint)
        // The recorded start intent is reused to build the report screen, so it carries whatever
        // extras the more screen set.
        val toReport = shadowOf(more).nextStartedActivity
        assertEquals(ComplaintContactsActivity::class.java.name, toReport.component!!.className)

        val report = Robolectric.buildActivity(ComplaintContactsActivity::class.java, toReport).setup().get()
        report.click(R.id.rb006)
        report.click(R.id.btnSubmit)
        assertEquals("请填写具体举报原因", ShadowToast.getTextOfLatestToast())
        assertFalse(report.isFinishing)
        report.type(R.id.et_description, "骚扰信息")
        report.click(R.id.btnSubmit)
        assertEquals("投诉成功", ShadowToast.getTextOfLatestToast())
        assertTrue(report.isFinishing)
        assertNotNull(EMClient.getInstance())
    }
}
