/*
 * Robolectric tests of the messages tab. orderTakenBy creates taken orders, so the backend holds
 * system messages for the sender, and chatAs sends chat lines from the carrier. The tab's list
 * shows a system-message header at position 0 and conversations below it. Each test waits until
 * EMClient's current user is the sender before chatting, and it polls with waitUntil because chat
 * and server results arrive asynchronously.
 */
package com.dorbenia.arriveontheway.home

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorbenia.arriveontheway.AppTest
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.chat.CustomChatEMActivity
import com.dorbenia.arriveontheway.ui.chat.SetMessageActivity
import com.dorbenia.arriveontheway.ui.chat.SystemMassagesActivity
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.hyphenate.chat.EMClient
import me.goldze.mvvmhabit.data.entity.UserInfoEntity
import me.goldze.mvvmhabit.data.entity.UserMessageListEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The Messages tab, its conversations from the chat server and the system messages' row. */
class MessagesTest : AppTest() {

    @Test
    fun messagesTabListsConversationsWithUnreadCountsAndReadsAll() {
        // Two taken orders put 2 on the header's unread count, and the carrier's two chat lines
        // put 2 on the conversation row.
        val (me, carrier) = orderTakenBy("13800000031", "13800000032", orders = 2)
        bindNotificationService()
        val main = startApp()
        // Chat lines are only sent once the app has signed the sender into the chat client.
        waitUntil { EMClient.getInstance().currentUser == me.id }
        main.tap("消息")
        chatAs(carrier.id, "捎件人小周", me.id, "您好，我已接单", "明天上午来取")

        waitUntil { main.shows("明天上午来取") && main.shows("捎件人小周") }
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        val header = list.getChildAt(0)
        val row = list.getChildAt(1)
        assertEquals("系统消息", header.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("订单已被接单", header.findViewById<TextView>(R.id.tvContent).text.toString())
        assertEquals("2", header.findViewById<TextView>(R.id.tvTipNum).text.toString())
        assertEquals("2", row.findViewById<TextView>(R.id.tvTipNum).text.toString())

        // Read-all clears the unread badges on both the header and the rows. The test also checks
        // the backend and the chat client, the latter by polling because it updates later.
        main.findViewById<View>(R.id.ivReadAll).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "已全部标为已读" }
        waitUntil { header.findViewById<View>(R.id.tvTipNum).visibility == View.GONE }
        assertEquals(View.GONE, list.getChildAt(1).findViewById<View>(R.id.tvTipNum).visibility)
        assertTrue(systemMessages(me).all { it.isRead })
        waitUntil { chatUnread(me.id)[carrier.id] == 0 }

        // The row is fetched again after the refresh. Clicking it opens the chat with the
        // carrier's id as conversationId.
        list.getChildAt(1).findViewById<View>(R.id.clView).performClick()
        assertEquals(carrier.id, started(main, CustomChatEMActivity::class.java).getStringExtra("conversationId"))
    }

    @Test
    fun theTabsRowsAndButtonsOpenTheirScreens() {
        val (me, carrier) = orderTakenBy("13800000033", "13800000034")
        val app = RuntimeEnvironment.getApplication()
        // Notifications are disabled before the app starts, so the tab shows its notice banner.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        bindNotificationService()
        val main = startApp()
        waitUntil { EMClient.getInstance().currentUser == me.id }
        chatAs(carrier.id, "捎件人小吴", me.id, "在吗")
        main.tap("消息")
        waitUntil { main.shows("在吗") }

        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.rl_top_loudspeaker).visibility)
        // All started activities are drained, and one of them must open the app's notification
        // settings.
        main.findViewById<View>(R.id.isNotice).performClick()
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.any { it.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS })
        // Closing the banner hides it.
        main.findViewById<View>(R.id.closeNotice).performClick()
        assertEquals(View.GONE, main.findViewById<View>(R.id.rl_top_loudspeaker).visibility)

        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        // The header row opens the system messages screen.
        list.getChildAt(0).findViewById<View>(R.id.clLayout).performClick()
        started(main, SystemMassagesActivity::class.java)
        main.findViewById<View>(R.id.ivSetting).performClick()
        started(main, SetMessageActivity::class.java)

        // The conversation row's menu deletes it. Afterwards only the header is left and the chat
        // client holds no unread entry for the carrier.
        list.getChildAt(1).findViewById<View>(R.id.tv_menu).performClick()
        waitUntil { list.childCount == 1 && !chatUnread(me.id).containsKey(carrier.id) }
    }

    /** A sender's paid orders that a carrier took on one trip; the backend tells the sender of each in a system message. */
    private fun orderTakenBy(senderMobile: String, carrierMobile: String, orders: Int = 1): Pair<UserInfoEntity, UserInfoEntity> {
        // The sender logs in last. The carrier's single trip takes every order.
        val carrier = login(carrierMobile)
        val me = login(senderMobile)
        val trip = publishTrip("Bearer " + carrier.token)
        // Each order is placed and paid by the sender, then taken by the carrier. orders defaults
        // to 1.
        repeat(orders) {
            val order = placeOrder("Bearer " + me.token)
            payOrder("Bearer " + me.token, order)
            takeOrder("Bearer " + carrier.token, trip, order)
        }
        return me to carrier
    }

    /**
     * blockingFirst waits for the call. data!! makes the test fail if the response carries no
     * data.
     */
    private fun systemMessages(user: UserInfoEntity) =
        RetrofitClient.getApiService(UserMessageListEntity::class.java).userMessageList("Bearer " + user.token, 1, 20)
            .blockingFirst().data!!.messageList.records
}
