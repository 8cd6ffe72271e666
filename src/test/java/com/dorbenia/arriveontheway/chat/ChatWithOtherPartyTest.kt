/*
 * Drives the sender's chat end to end against the test backend. chatFromTheOrder signs the sender
 * in and has a second user take the sender's order. It then opens the order screen, follows its
 * chat button into the chat activity and keeps the carrier's chat client in the carrier field.
 * Each test then acts on the chat screen and checks, through that client, what the carrier
 * received. Replies are checked on screen. senderId and carrier are set only by chatFromTheOrder,
 * so every test must call it first.
 */
package com.dorbenia.arriveontheway.chat

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.address.allowLocation
import com.dorbenia.arriveontheway.address.pickOnMap
import com.dorbenia.arriveontheway.login.ScreenTest
import com.dorbenia.arriveontheway.service.NotificationService
import com.dorbenia.arriveontheway.ui.chat.CustomChatEMActivity
import com.dorbenia.arriveontheway.ui.order.AwaitingPickupActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.File
import kotlin.random.Random

/** The sender opens the chat from the order taken by a carrier and sends the carrier texts, places and pictures. */
class ChatWithOtherPartyTest : ScreenTest() {

    /**
     * Like senderId, set only by chatFromTheOrder; both are lateinit, so reading them before that
     * call throws UninitializedPropertyAccessException.
     */
    private lateinit var carrier: PeerChat
    private lateinit var senderId: String

    /** The chat screen as the order's "Chat" button opens it, with the carrier's chat client signed in. */
    private fun chatFromTheOrder(): CustomChatEMActivity {
        // The app hands each received message to its notification service.
        val app = RuntimeEnvironment.getApplication()
        val notifications = Robolectric.buildService(NotificationService::class.java).create().get()
        // Robolectric hands back no binder for the service otherwise, so the created service's own
        // binder is registered under its component name before any message can arrive.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, NotificationService::class.java), notifications.onBind(Intent()))
        val sender = login("13800000071")
        // chatLogin needs the sender's user id, so login must run first; senderId keeps that id as
        // the address the carrier's replies go to.
        chatLogin(sender.id)
        senderId = sender.id
        val carrierToken = ChatFixture.token("13800000072")
        val taken = ChatFixture.taken(sender.token, carrierToken)
        // The carrier's chat identity is its user id, read from its my-info reply; the chat button
        // must open a conversation with this same id.
        carrier = PeerChat(ChatFixture.api("GET", "/api/user/auth/my-info", carrierToken)!!["id"].asString)

        val order = Robolectric.buildActivity(AwaitingPickupActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AwaitingPickupActivity::class.java).putExtra("orderNo", taken.orderId)).setup().get()
        // Tapping waits until the order's details have loaded into the views, recognized by a
        // piece of the pickup address.
        waitUntil { textsOf(order.window.decorView).any { it.contains("文三路") } }
        order.findViewById<View>(R.id.ll_chat).performClick()
        val open = nextScreen(order)
        // The click only records the start request; its target and conversationId are checked,
        // then the chat is built from that same intent so it gets the extras the app set.
        assertEquals(CustomChatEMActivity::class.java.name, open.component!!.className)
        assertEquals(carrier.userId, open.getStringExtra("conversationId"))
        val chat = Robolectric.buildActivity(CustomChatEMActivity::class.java, open).setup().get()
        // The send button's label showing marks the chat layout as ready.
        waitUntil { viewWithText(chat.window.decorView, "发送") != null }
        return chat
    }

    /**
     * Covers three directions in turn: a typed text going to the carrier, the carrier's reply
     * showing on screen, and a place picked on the map reaching the carrier.
     */
    @Test
    fun aTextAndAPlaceReachTheCarrierAndTheAnswerShows() {
        val chat = chatFromTheOrder()
        val root = chat.window.decorView
        // inputOf takes the first EditText found depth-first under the window's root.
        inputOf(root)!!.setText("我在楼下等你")
        viewWithText(root, "发送")!!.performClick()
        assertEquals("我在楼下等你", carrier.receive("TXT")["body"].asJsonObject["text"].asString)
        waitUntil { viewWithText(root, "我在楼下等你") != null }

        // The reply is addressed to senderId, so the open chat must show it without being
        // reopened.
        carrier.sendText(senderId, "好的，马上到")
        waitUntil { viewWithText(root, "好的，马上到") != null }

        allowLocation()
        viewWithText(root, "+")!!.performClick()
        (viewWithText(root, "位置")!!.parent as View).performClick()
        pickOnMap(chat)
        val place = carrier.receive("LOCATION")["body"].asJsonObject
        // Compared within 0.01 degrees, so the map pick only has to land near the expected point.
        assertEquals(30.2428, place["latitude"].asDouble, 0.01)
        assertEquals(120.1501, place["longitude"].asDouble, 0.01)
        // The building name the carrier got must also show in the sender's own chat.
        waitUntil { viewWithText(root, place["buildingName"].asString) != null }
    }

    /**
     * Each picture is random bytes, so an exact byte match after downloading from the carrier's
     * remoteUrl shows the upload carried exactly what the album or camera gave.
     */
    @Test
    fun picturesFromTheAlbumAndTheCameraReachTheCarrier() {
        val chat = chatFromTheOrder()
        val root = chat.window.decorView
        val app = RuntimeEnvironment.getApplication()
        viewWithText(root, "+")!!.performClick()

        // The album hands back one of its pictures.
        val albumPicture = Random.nextBytes(3000)
        val inAlbum = Uri.parse("content://media/external/images/media/7")
        // Robolectric's content resolver serves these bytes whenever the chat opens this URI.
        shadowOf(app.contentResolver).registerInputStreamSupplier(inAlbum) { ByteArrayInputStream(albumPicture) }
        (viewWithText(root, "相册")!!.parent as View).performClick()
        // The chat starts the picker for a result; since no picker app runs, the test reads that
        // request and answers it itself.
        val album = shadowOf(chat).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, album.action)
        // RESULT_OK with the URI as data is what a picker returns for a chosen picture.
        shadowOf(chat).receiveResult(album, Activity.RESULT_OK, Intent().setData(inAlbum))
        val fromAlbum = carrier.receive("IMAGE")["body"].asJsonObject["remoteUrl"].asString
        assertArrayEquals(albumPicture, carrier.download(fromAlbum))

        // The camera writes its photo where the chat asked it to: a file of the app's cache, offered through the
        // app's FileProvider (its cache path "cache" is the whole cache directory).
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        (viewWithText(root, "相机")!!.parent as View).performClick()
        val camera = shadowOf(chat).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The output must be the FileProvider URI of a file directly in cacheDir, which lets the
        // test write the photo at File(cacheDir, lastPathSegment).
        assertEquals("content://com.dorbenia.arriveontheway.fileProvider/cache/" + output.lastPathSegment, output.toString())
        val photo = Random.nextBytes(4000)
        File(app.cacheDir, output.lastPathSegment!!).writeBytes(photo)
        // A null data intent, as a camera given EXTRA_OUTPUT returns, so the chat has to read the
        // photo from the file it named.
        shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, null)
        val fromCamera = carrier.receive("IMAGE")["body"].asJsonObject["remoteUrl"].asString
        assertArrayEquals(photo, carrier.download(fromCamera))
    }

    /**
     * Collects depth-first the text of every TextView, hidden ones included; EditText is a
     * TextView, so typed input counts too.
     */
    private fun textsOf(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is ViewGroup) (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else emptyList()

    /**
     * The first EditText in depth-first child order, or null when the tree has none.
     */
    private fun inputOf(view: View): EditText? =
        if (view is EditText) view
        else if (view is ViewGroup) (0 until view.childCount).firstNotNullOfOrNull { inputOf(view.getChildAt(it)) }
        else null
}
