/*
 * Checks order sharing between the share dialog on AwaitingPickupActivity and ShareOrderActivity.
 * orderOnItsWay() brings a sender's order to the picked-up state through the backend, and
 * shareDialog() opens the share dialog on the order's screen. The copied link carries an
 * AES-encrypted JSON payload of orderId, userId and validTime. Opening such a link resolves to
 * ShareOrderActivity, whose WebView loads the map share page for the order, or an error or invalid
 * variant when the link does not hold up. loaded() reads the last URL the WebView's shadow
 * recorded.
 */
package com.dorbenia.arriveontheway.web

import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import com.dorbenia.arriveontheway.AppTest
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.dialog.ShareOrderDialog
import com.dorbenia.arriveontheway.ui.order.AwaitingPickupActivity
import com.dorbenia.arriveontheway.ui.order.ShareOrderActivity
import com.dorbenia.arriveontheway.utils.AESUtils
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf

/** A sender shares the live track of an order on its way; whoever gets the link opens it in the app. */
class ShareTest : AppTest() {

    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theSenderCopiesTheTrackLinkOfAnOrderOnItsWay() {
        val (orderId, senderId) = orderOnItsWay()
        val share = shareDialog(orderId)
        val before = System.currentTimeMillis()
        // Tapping the link entry closes the dialog, toasts 已复制到剪贴板 and puts the link on the
        // clipboard.
        share.findViewById<View>(R.id.llShareLink).performClick()
        assertFalse(share.isShowing)
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast())

        val link = copied()
        assertTrue(link, link.startsWith("https://share.example/share.html?shareParams="))
        // The payload is decrypted with the same AESUtils the app encrypts with, and it must name
        // this order and this sender.
        val payload = JsonParser.parseString(AESUtils.decrypt(link.substringAfter("shareParams="))).asJsonObject
        assertEquals(orderId, payload["orderId"].asString)
        assertEquals(senderId, payload["userId"].asString)
        // validTime is creation time plus 180000 ms, so it must lie between before+180000 and
        // now+180000. For example, with before at 1000 the value falls in 181000..now+180000.
        assertTrue(payload["validTime"].asLong in before + 180_000..System.currentTimeMillis() + 180_000)
    }

    @Test
    fun aSharedLinkOpensTheOrdersTrackInTheApp() {
        val (orderId, _) = orderOnItsWay()
        // Five fresh links check that every encryption of the payload, whatever its Base64 text,
        // resolves to ShareOrderActivity and loads the same order's page.
        repeat(5) {
            // each link is encrypted anew (its validTime changes), so its Base64 text varies
            shareDialog(orderId).findViewById<View>(R.id.llShareLink).performClick()
            val open = Intent(Intent.ACTION_VIEW, Uri.parse(copied()))
            val handler = app.packageManager.resolveActivity(open, 0)!!.activityInfo
            assertEquals(ShareOrderActivity::class.java.name, handler.name)

            val page = Robolectric.buildActivity(ShareOrderActivity::class.java, open).setup().get()
            assertEquals("https://www.order-share.example/mapShare.html?orderId=$orderId", loaded(page))
            // The 3 ms pause makes the next link's validTime differ from this one's.
            Thread.sleep(3)
        }
    }

    @Test
    fun withoutWeChatTheShareSaysSo() {
        val (orderId, _) = orderOnItsWay()
        val share = shareDialog(orderId)
        // WeChat is not installed, so the WeChat entry closes the dialog and toasts 未安装微信.
        share.findViewById<View>(R.id.llShareWX).performClick()
        assertFalse(share.isShowing)
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun brokenOrForeignLinksOpenTheErrorPage() {
        // A shareParams value the app fails to process loads the page with error=true and toasts
        // 处理分享链接失败.
        val tampered = open("https://share.example/share.html?shareParams=bm90LWEtc2hhcmU%3D")
        assertEquals("https://www.order-share.example/mapShare.html?error=true", loaded(tampered))
        assertEquals("处理分享链接失败", ShadowToast.getTextOfLatestToast())

        // A payload that decrypts but is not JSON counts as invalid, which loads invalid=true and
        // toasts 无效的分享链接.
        val notJson = open("https://share.example/share.html?shareParams=" + Uri.encode(AESUtils.encrypt("orderId=1")))
        assertEquals("https://www.order-share.example/mapShare.html?invalid=true", loaded(notJson))
        assertEquals("无效的分享链接", ShadowToast.getTextOfLatestToast())

        // Valid JSON without an orderId is treated as an error and not as invalid.
        val noOrder = AESUtils.encrypt("{\"userId\":\"1\",\"validTime\":${System.currentTimeMillis() + 180_000}}")
        val withoutOrder = open("https://share.example/share.html?shareParams=" + Uri.encode(noOrder))
        assertEquals("https://www.order-share.example/mapShare.html?error=true", loaded(withoutOrder))

        // A link without any shareParams is invalid as well.
        val withoutParams = open("https://share.example/share.html")
        assertEquals("https://www.order-share.example/mapShare.html?invalid=true", loaded(withoutParams))
        assertEquals("无效的分享链接", ShadowToast.getTextOfLatestToast())

        // For a url extra, an http address loads the share page with an empty orderId, while the
        // https address with orderId=7 loads as given.
        val foreign = Robolectric.buildActivity(ShareOrderActivity::class.java,
            Intent(app, ShareOrderActivity::class.java).putExtra("url", "http://www.order-share.example/mapShare.html?orderId=1")).setup().get()
        assertEquals("https://www.order-share.example/mapShare.html?orderId=", loaded(foreign))
        val own = Robolectric.buildActivity(ShareOrderActivity::class.java,
            Intent(app, ShareOrderActivity::class.java).putExtra("url", "https://www.order-share.example/mapShare.html?orderId=7")).setup().get()
        assertEquals("https://www.order-share.example/mapShare.html?orderId=7", loaded(own))
    }

    /** The signed-in sender's paid order, taken by a carrier whose trip has started and who has picked it up. */
    private fun orderOnItsWay(): Pair<String, String> {
        // The sender signs in to the app and the carrier only at the backend. The trip is started
        // and the order picked up, which puts the order on its way.
        val sender = login("13800000011")
        val carrierToken = Backend.token("13800000022")
        val tripId = Backend.trip(carrierToken)
        val orderId = Backend.paidOrder(sender.token)
        Backend.take(carrierToken, tripId, orderId)
        Backend.api("PUT", "/api/order/travel/start-travel?id=$tripId", carrierToken)
        Backend.pickUp(carrierToken, tripId, orderId)
        return orderId to sender.id
    }

    /** The order's screen (货物正在运输中) and its share button's dialog. */
    private fun shareDialog(orderId: String): Dialog {
        val order = Robolectric.buildActivity(AwaitingPickupActivity::class.java,
            Intent(app, AwaitingPickupActivity::class.java).putExtra("orderNo", orderId)).setup().get()
        // The share button shows once the order has loaded. The dialog is awaited as a
        // ShareOrderDialog, so that no other dialog is taken.
        waitUntil { order.findViewById<View>(R.id.btn_share).visibility == View.VISIBLE }
        order.findViewById<View>(R.id.btn_share).performClick()
        waitUntil { (ShadowDialog.getLatestDialog() as? ShareOrderDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    private fun copied(): String =
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    private fun open(link: String): Activity =
        Robolectric.buildActivity(ShareOrderActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()

    /**
     * illegal_web is the page's WebView, and its shadow records the last URL passed to it.
     */
    private fun loaded(page: Activity): String = shadowOf(page.findViewById<WebView>(R.id.illegal_web)).lastLoadedUrl
}
