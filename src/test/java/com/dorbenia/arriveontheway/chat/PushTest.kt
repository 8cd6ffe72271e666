/*
 * Checks how pushes reach the user. A push sent through the chat server while the app runs starts
 * the amendment notice, whose confirm leads to the order screen. A broadcast of a tapped
 * notification routes through MainActivity with page extras, or to the system messages when no
 * page is given. ChatNotificationTest posts a text as another chat user over HTTP and checks the
 * notification shown and the chat it opens. Starts caused by a push come from the application, not
 * an activity, so they are read from the application's shadow.
 */
package com.dorbenia.arriveontheway.chat

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.widget.TextView
import backend.chat.ChatServer
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.login.ScreenTest
import com.dorbenia.arriveontheway.ui.AmendOrderReqDialogActivity
import com.dorbenia.arriveontheway.ui.MainActivity
import com.dorbenia.arriveontheway.service.NotificationService
import com.dorbenia.arriveontheway.ui.chat.CustomChatEMActivity
import com.dorbenia.arriveontheway.ui.chat.SystemMassagesActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import com.dorbenia.arriveontheway.ui.order.AwaitingPickupActivity
import com.hyphenate.notification.core.EMNotificationIntentReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A push that arrives while the app runs opens its notice; a tapped notification opens its page. */
class PushTest : ScreenTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Builds the push's android payload; params is a JSON string inside the JSON, hence the
     * escaped quotes, with editState chosen per test, for example 2 for an agreed amendment.
     */
    private fun amendment(editState: Int) =
        """{"page":"AmendOrderPage","params":"{\"orderId\":\"9\",\"editState\":$editState,\"orderState\":2}"}"""

    private fun nextFromApp(): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the intent as it reads it, so the first non-null one is kept
        // in next rather than read again.
        waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    @Test
    fun anAgreedAmendmentArrivesAsANoticeThatLeadsToPayment() {
        val user = login("13800000051")
        chatLogin(user.id)
        // The android payload names the amendment page; with editState 2 the notice must read as
        // an agreed change awaiting payment.
        ChatServer.push(user.id, mapOf("title" to "捎件人同意了修改", "android" to amendment(2)))

        val notice = nextFromApp()
        assertEquals(AmendOrderReqDialogActivity::class.java.name, notice.component!!.className)
        val screen = Robolectric.buildActivity(AmendOrderReqDialogActivity::class.java, notice).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("捎件人已同意您的订单修改，完成支付后修改成功。", dialog.findViewById<TextView>(R.id.tv_message).text.toString())
        // Confirm must start the order screen with the push's orderId 9 as orderNo, and the notice
        // finishes once pending work has run.
        dialog.findViewById<TextView>(R.id.btn_confirm).performClick()
        val toPay = shadowOf(screen).nextStartedActivity
        assertEquals(AwaitingPickupActivity::class.java.name, toPay.component!!.className)
        assertEquals("9", toPay.getStringExtra("orderNo"))
        idle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aNoticeOfAnUnknownStateClosesQuietly() {
        // editState 7 matches no case the notice handles, so the screen is finishing right after
        // setup.
        val screen = Robolectric.buildActivity(AmendOrderReqDialogActivity::class.java,
            Intent().putExtra("orderId", "9").putExtra("editState", 7)).setup().get()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aTappedNotificationOpensItsPageOrTheSystemMessages() {
        login("13800000052")
        // The base broadcast of a notification click; each case copies it with Intent(tap) and
        // adds its own extras.
        val tap = Intent(EMNotificationIntentReceiver.ACTION_RECEIVE_MESSAGE).setPackage(app.packageName)
            .putExtra(EMNotificationIntentReceiver.EXTRA_CLICK, true)
        // The page and the embedded params string must come out as jumpTargetPage, orderId 12 and
        // travelId 34 extras on MainActivity.
        app.sendBroadcast(Intent(tap).putExtra(EMNotificationIntentReceiver.EXTRA_EXTRAS,
            """{"title":"订单已被接单","android":{"page":"AwaitingPickupActivity","params":"{\"orderId\":\"12\",\"travelId\":\"34\"}"}}"""))
        val toMain = nextFromApp()
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        assertEquals("AwaitingPickupActivity", toMain.getStringExtra("jumpTargetPage"))
        assertEquals("12", toMain.getStringExtra("orderId"))
        assertEquals("34", toMain.getStringExtra("travelId"))

        // With only a title there is no page, so the system messages open instead.
        app.sendBroadcast(Intent(tap).putExtra(EMNotificationIntentReceiver.EXTRA_EXTRAS, """{"title":"系统通知"}"""))
        assertEquals(SystemMassagesActivity::class.java.name, nextFromApp().component!!.className)
    }
}

/** A chat message from the other party shows as a notification that opens the chat. */
class ChatNotificationTest : ScreenTest() {

    /**
     * Binds the notification service as the chat test does, then has another user send a text; the
     * notification must show that user's id as title and open the chat with it.
     */
    @Test
    fun aReceivedChatMessageIsNotified() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, NotificationService::class.java), service.onBind(Intent()))
        val user = login("13800000053")
        chatLogin(user.id)

        // The other party's chat client sends a text.
        val peer = "200001"
        val chat = OkHttpClient()
        // The backend's base URL comes from a system property; trimming a trailing slash leaves
        // exactly one before im/.
        val base = System.getProperty("arriveontheway.backend").trimEnd('/') + "/im/"
        // Posts JSON to one chat call, adding a Bearer header once a session exists, and parses
        // the reply as an object; use closes the response.
        fun post(call: String, session: String?, body: JsonObject): JsonObject {
            val request = Request.Builder().url(base + call)
                .post(RequestBody.create(MediaType.get("application/json"), body.toString()))
            if (session != null) request.header("Authorization", "Bearer $session")
            return chat.newCall(request.build()).execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject }
        }
        // Login exchanges a token from ChatServer.issueToken for the session that authorizes the
        // send.
        val session = post("login", null, JsonObject().apply {
            addProperty("username", peer)
            addProperty("token", ChatServer.issueToken(peer))
        })["session"].asString
        post("send", session, JsonObject().apply {
            addProperty("id", "m-1")
            addProperty("to", user.id)
            addProperty("type", "TXT")
            // chatType Chat addresses a one-to-one message to the signed-in user's id.
            addProperty("chatType", "Chat")
            add("body", JsonObject().apply { addProperty("text", "我到楼下了") })
            add("ext", JsonObject())
        })

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitUntil { notifications.allNotifications.isNotEmpty() }
        val shown = shadowOf(notifications.allNotifications[0])
        assertEquals(peer, shown.contentTitle.toString())
        assertEquals("我到楼下了", shown.contentText.toString())
        // savedIntent is the intent the PendingIntent wraps, so this checks the screen a tap would
        // open.
        val open = shadowOf(notifications.allNotifications[0].contentIntent).savedIntent
        assertEquals(CustomChatEMActivity::class.java.name, open.component!!.className)
        assertEquals(peer, open.getStringExtra("conversationId"))
    }
}
