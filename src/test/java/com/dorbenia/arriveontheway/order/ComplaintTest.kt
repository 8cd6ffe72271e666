/*
 * Tests the complaint and feedback forms end to end against the backend replacement. Each
 * complaint test makes a completed order with OrderFixture, reaches ComplaintActivity through the
 * detail screen's menu, sets the type and reason wheels with pick, and attaches photos with
 * addPhotos. It then reads what the server stored through BackendServer.complaints. addPhotos
 * skips the real gallery: it writes temp files and hands them straight to the picture selector's
 * result listener, after resetting the selector's double-click guard. assertUploaded downloads
 * each stored image URL and compares its size with the file that was picked.
 */
package com.dorbenia.arriveontheway.order

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.order.OrderScreens.dialog
import com.dorbenia.arriveontheway.order.OrderScreens.settle
import com.dorbenia.arriveontheway.order.OrderScreens.tapInDialog
import com.dorbenia.arriveontheway.order.OrderScreens.tapInPopup
import com.dorbenia.arriveontheway.order.OrderScreens.texts
import com.dorbenia.arriveontheway.ui.MainActivity
import com.dorbenia.arriveontheway.ui.order.AwaitingPickupActivity
import com.dorbenia.arriveontheway.ui.order.ComplaintActivity
import com.dorbenia.arriveontheway.ui.order.FeedbackActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** The sender's complaint about an order and feedback, each with a photo from the gallery. */
class ComplaintTest : OrderAppTest() {

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The complaint screen as the "..." menu of a finished order's detail opens it. */
    private fun complaintScreen(orderId: String): ComplaintActivity {
        val detail = Robolectric.buildActivity(AwaitingPickupActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AwaitingPickupActivity::class.java).putExtra("orderNo", orderId))
            .setup().get()
        // The address appears only after the detail has loaded, so the menu is not opened on an
        // empty screen.
        waitUntil { texts(detail).any { it.contains("文三路") } }
        detail.findViewById<View>(R.id.tv_more).performClick()
        tapInPopup("我要投诉")
        // The menu entry starts ComplaintActivity, and its Intent is replayed so the complaint
        // screen gets the same extras.
        val intent = shadowOf(detail).nextStartedActivity
        return Robolectric.buildActivity(ComplaintActivity::class.java, intent).setup().get()
    }

    /**
     * The add tile of the screen's photo row opens the gallery; the user picks photos of [sizes] bytes there. The
     * gallery ignores a call within 600 ms of the last one by the device clock, which starts again with each test.
     */
    private fun addPhotos(screen: Activity, row: Int, vararg sizes: Int): List<File> {
        val app = RuntimeEnvironment.getApplication()
        // Granting camera and image permissions lets the gallery open without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        // Sets the selector's last click to 1000 ms before now, which is past the 600 ms guard, so
        // the next tap is accepted. A time left by an earlier test could lie ahead of this test's
        // restarted clock and block the tap.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }
            .setLong(null, SystemClock.elapsedRealtime() - 1000)
        // row identifies the photo RecyclerView, and its add tile is the iv_photo view inside it.
        screen.findViewById<RecyclerView>(row).findViewById<View>(R.id.iv_photo).performClick()
        settle()
        // Each file holds size bytes counting up and wrapping every 256, so its length is what
        // assertUploaded checks later.
        val files = sizes.map { size -> File.createTempFile("photo", ".jpg", app.cacheDir).apply { writeBytes(ByteArray(size) { it.toByte() }) } }
        // path, realPath and compressPath all name the same temp file, so whichever one the screen
        // uploads, the bytes are the same.
        val media = files.map { file ->
            LocalMedia.create().apply {
                path = file.path
                realPath = file.path
                compressPath = file.path
            }
        }
        // Delivers the picks as the gallery's result through the listener the screen registered on
        // the selector config.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(media))
        settle()
        return files
    }

    /** Turns the wheel of the picker shown last to row [row] and confirms it. */
    private fun pick(row: Int) {
        settle()
        // single() fails unless the dialog holds exactly one NumberPicker; setting value moves the
        // wheel to that row without scrolling.
        OrderScreens.views(dialog().window!!.decorView).filterIsInstance<NumberPicker>().single().value = row
        tapInDialog("确定")
    }

    private fun assertUploaded(url: String, size: Int) {
        // The URL must start with the backend address from the arriveontheway.backend property
        // followed by the upload folder, and its content must be exactly size bytes long.
        assertTrue(url, url.startsWith(System.getProperty("arriveontheway.backend") + "shunluda/android/"))
        assertEquals(size, URL(url).readBytes().size)
    }

    @Test
    fun theSenderComplainsAboutAnOrderWithAPhoto() {
        val token = login().token
        // A completed order of the logged-in user, made with a second token for the account
        // 13800000009.
        val id = OrderFixture.completed(token, OrderFixture.token("13800000009"))
        val screen = complaintScreen(id)
        // Submitting with nothing chosen stops at the type check first.
        screen.findViewById<View>(R.id.btnAppeal).performClick()
        assertEquals("请选择投诉类型", toast())

        screen.findViewById<View>(R.id.tv_complaint_type).performClick()
        pick(1)                                  // 货物安全与损坏问题
        screen.findViewById<View>(R.id.btnAppeal).performClick()
        assertEquals("请选择具体原因", toast())
        screen.findViewById<View>(R.id.tv_reason_type).performClick()
        pick(2)                                  // 物品被调换
        screen.findViewById<EditText>(R.id.et_description).setText("收到的不是我的东西")
        addPhotos(screen, R.id.rv_photos_appeal, 2048)
        screen.findViewById<View>(R.id.btnAppeal).performClick()

        // The success toast and the closing of the screen follow the server's reply, hence the
        // wait.
        waitUntil { toast()!!.startsWith("我们已收到您的投诉内容") }
        assertTrue(screen.isFinishing)
        // single() also proves that exactly one complaint was stored.
        val complaint = BackendServer.complaints().single()
        assertEquals(id, complaint["orderId"].asString)
        // type holds the picked row index 1, and issues holds that row's text.
        assertEquals(1, complaint["type"].asInt)
        assertEquals("货物安全与损坏问题", complaint["issues"].asString)
        assertEquals("物品被调换", complaint["content"].asString)
        assertEquals("收到的不是我的东西", complaint["other"].asString)
        assertUploaded(complaint["imagesUrl"].asString, 2048)
        // The server also posted the user a message that names the order.
        val messages = OrderFixture.call("GET", "/api/system/message/user-message-list?current=1&size=10", token).toString()
        assertTrue(messages, messages.contains("您对订单${id}的投诉已提交"))
    }

    @Test
    fun aNewComplaintTypeDropsItsReasonAndOtherProblemsNeedAText() {
        val token = login().token
        val id = OrderFixture.completed(token, OrderFixture.token("13800000009"))
        val screen = complaintScreen(id)
        // Tapping the reason before any type is chosen only shows the type prompt.
        screen.findViewById<View>(R.id.tv_reason_type).performClick()
        assertEquals("请选择投诉类型", toast())
        screen.findViewById<View>(R.id.tv_complaint_type).performClick()
        pick(0)                                  // 服务质量与态度问题
        screen.findViewById<View>(R.id.tv_reason_type).performClick()
        pick(0)                                  // 承运人服务态度差
        screen.findViewById<View>(R.id.tv_complaint_type).performClick()
        pick(1)                                  // 货物安全与损坏问题: its reason is still to choose
        // Changing the type cleared the earlier reason, so submitting asks for a reason again.
        screen.findViewById<View>(R.id.btnAppeal).performClick()
        assertEquals("请选择具体原因", toast())

        screen.findViewById<View>(R.id.tv_complaint_type).performClick()
        pick(4)                                  // 其他问题: no reason, but a text
        screen.findViewById<View>(R.id.tv_reason_type).performClick()
        pick(0)                                  // its reason list is empty: nothing is picked
        // With nothing picked, the reason label keeps its placeholder.
        assertEquals("请选择", screen.findViewById<TextView>(R.id.tv_reason_type).text.toString())
        screen.findViewById<View>(R.id.btnAppeal).performClick()
        assertEquals("请填写具体投诉内容", toast())
        screen.findViewById<EditText>(R.id.et_description).setText("取件时多收了钱")
        // Lets the typed text be handled before the submit check reads it.
        settle()
        screen.findViewById<View>(R.id.btnAppeal).performClick()
        waitUntil { toast()!!.startsWith("我们已收到您的投诉内容") }
        val complaint = BackendServer.complaints().single()
        assertEquals("其他问题", complaint["issues"].asString)
        assertEquals("取件时多收了钱", complaint["other"].asString)
    }

    @Test
    fun anOtherProblemWithoutAReasonSendsNoPlaceholderAsItsReason() {
        val token = login().token
        val id = OrderFixture.completed(token, OrderFixture.token("13800000009"))
        val screen = complaintScreen(id)
        screen.findViewById<View>(R.id.tv_complaint_type).performClick()
        pick(4)                                  // 其他问题
        screen.findViewById<EditText>(R.id.et_description).setText("取件时多收了钱")
        settle()
        screen.findViewById<View>(R.id.btnAppeal).performClick()
        waitUntil { toast()?.startsWith("我们已收到您的投诉内容") == true }
        val content = BackendServer.complaints().single()["content"]
        // The content field is either missing or JSON null, so no placeholder text is sent as the
        // reason.
        assertTrue("$content", content == null || content.isJsonNull)
    }

    @Test
    fun feedbackIsSentWithItsTypeTextPhotosLeftAndTheUsersOwnMobile() {
        val user = login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(500)
        // Finds the view that shows the tab's label and climbs its parents to the first one with a
        // click listener, because the label view itself may have none.
        var tab: View = OrderScreens.find(main.window.decorView, "我的")
        while (!tab.hasOnClickListeners()) tab = tab.parent as View
        tab.performClick()
        idle(500)
        OrderScreens.tap(main, "Feedback")
        val toFeedback = shadowOf(main).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, toFeedback.component!!.className)
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java, toFeedback).setup().get()
        screen.findViewById<View>(R.id.btnFeedback).performClick()
        assertEquals("请选择您的问题类型", toast())

        screen.findViewById<View>(R.id.rl_text).performClick()
        settle()
        // Picks the second question row in the type dialog and confirms it; the stored type is
        // checked below.
        dialog().findViewById<View>(R.id.rl_question_02).performClick()
        dialog().findViewById<View>(R.id.btn_confirm).performClick()
        screen.findViewById<View>(R.id.btnFeedback).performClick()
        assertEquals("请输入您的问题...", toast())
        screen.findViewById<EditText>(R.id.et_description).setText("下单页打不开")
        addPhotos(screen, R.id.rv_photos_feedback, 2048, 3072)
        // Deletes the first photo, the 2048-byte one, so only the 3072-byte photo should be
        // uploaded.
        screen.findViewById<RecyclerView>(R.id.rv_photos_feedback).getChildAt(0).findViewById<View>(R.id.iv_delete).performClick()
        settle()                                 // the first photo taken out again
        // A seven-digit number is rejected with the phone-number toast.
        screen.findViewById<EditText>(R.id.editPhone).setText("1380000")
        settle()
        screen.findViewById<View>(R.id.btnFeedback).performClick()
        assertEquals("请输入正确的手机号！", toast())
        // Once the field is emptied the form is accepted, and the server records the logged-in
        // user's own mobile.
        screen.findViewById<EditText>(R.id.editPhone).setText("")
        settle()
        screen.findViewById<View>(R.id.btnFeedback).performClick()

        waitUntil { toast() == "提交反馈成功" }
        assertTrue(screen.isFinishing)
        val feedback = BackendServer.feedback().single()
        assertEquals("其他问题", feedback["type"].asString)
        assertEquals("下单页打不开", feedback["infoMessage"].asString)
        assertEquals(user.mobile, feedback["mobile"].asString)
        // Only the remaining 3072-byte photo was uploaded.
        assertUploaded(feedback["imageUrl"].asString, 3072)
    }
}
