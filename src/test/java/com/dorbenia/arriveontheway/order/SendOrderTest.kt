/*
 * Drives the confirm-order screen under Robolectric and checks what the backend stores. drafts()
 * saves pickup and receive addresses and goods with a real temp photo into SharedUtil, and each
 * test calls it before building the screen. The main test fills the form in screen order, waits
 * for a price, places the order, then takes the order id from the started PaymentActivity and
 * looks it up through OrderFixture. The other two tests stop at each validation toast in turn,
 * which shows the order in which the form reports what is missing.
 */
package com.dorbenia.arriveontheway.order

import android.view.View
import android.widget.CheckBox
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.order.OrderScreens.dialog
import com.dorbenia.arriveontheway.order.OrderScreens.tap
import com.dorbenia.arriveontheway.order.OrderScreens.tapInDialog
import com.dorbenia.arriveontheway.order.OrderScreens.texts
import com.dorbenia.arriveontheway.ui.order.ConfirmOrderActivity
import com.dorbenia.arriveontheway.ui.order.PaymentActivity
import com.dorbenia.arriveontheway.utils.SharedUtil
import me.goldze.mvvmhabit.data.entity.AddAddressEntity
import me.goldze.mvvmhabit.data.entity.GoodsInfoEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Sending an item: the order form, its price, its checks, and the order the backend then holds. */
class SendOrderTest : OrderAppTest() {

    /**
     * A property getter, so each use reads the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Every address is in the same district with longitude 120.15; only type, recipient, phone,
     * latitude and street differ, so two calls give two separate stops.
     */
    private fun address(type: Int, name: String, phone: String, latitude: Double, line: String) = AddAddressEntity().apply {
        this.type = type
        province = "浙江省"; city = "杭州市"; district = "西湖区"; addressLine = line; otherLine = "1号"
        this.latitude = latitude; longitude = 120.15
        recipientName = name; recipientPhone = phone
    }

    /** The addresses and goods as the address screens and the goods dialog (with a photo from the gallery) store them. */
    private fun drafts() {
        // A 2048-byte file whose bytes repeat 0..255 (toByte() wraps at 256), so the goods hold
        // the path of a real local file.
        val photo = File.createTempFile("goods", ".jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        // Must run before buildActivity(...).setup(), because the tests expect the stored pickup
        // name to show as soon as the screen is built.
        SharedUtil.newInstance(app).apply {
            savePickUpAddress(address(1, "张三", "13800000001", 30.2428, "文三路"))
            saveReceiveAddress(address(2, "李四", "13900000002", 30.2740, "延安路"))
            // The last list holds the photo path; theGoodsDialogAsksForAPhoto saves the same goods
            // with this list empty.
            saveGoods(GoodsInfoEntity("文件", 2, 30, 20, 10, emptyList(), listOf(photo.path)))
        }
    }

    /**
     * True once some text starts with "预计 ￥" and no longer ends in "--"; the tests wait for this
     * after confirming the goods.
     */
    private fun priced(screen: android.app.Activity) = texts(screen).any { it.startsWith("预计 ￥") && !it.endsWith("--") }

    @Test
    fun placesAnOrderWithItsPriceAndGoesToPayment() {
        val user = login()
        drafts()
        val screen = Robolectric.buildActivity(ConfirmOrderActivity::class.java).setup().get()
        // The pickup contact from drafts(): the name, two spaces, and phone 13800000001 shown as
        // 138****0001.
        assertTrue(texts(screen).contains("张三  138****0001"))

        tap(screen, "请选择货物信息")
        dialog().findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil { priced(screen) }
        // All four rows are tapped by the same text, so this relies on a confirmed row no longer
        // reading "请选择" and the next tap reaching the next unset row.
        tap(screen, "请选择")          // pickup time: the next whole hour
        tapInDialog("确定")
        tap(screen, "请选择")          // delivery time: an hour after the pickup
        tapInDialog("确定")
        tap(screen, "请选择")          // pickup method
        tapInDialog("确定")
        tap(screen, "请选择")          // delivery method
        tapInDialog("确定")
        // The agreement box is ticked last; theFormNamesWhatIsMissing shows the toast given when
        // it is left unticked.
        screen.findViewById<CheckBox>(R.id.loginCheckBox).performClick()
        screen.findViewById<View>(R.id.btn_order).performClick()

        // Placing the order finishes later, so the test waits for a started activity; reading
        // nextStartedActivity at once would give null.
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        // nextStartedActivity takes the intent that was only peeked at above.
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, next.component!!.className)
        // The "id" extra is the new order's id, so the checks below read what the backend stored,
        // not only what the screen passed on.
        val id = next.extras!!.getString("id")!!
        val order = OrderFixture.detail(user.token, id)
        // A new order is in state 0, and the goods type and the pickup method confirmed in the
        // dialog come back unchanged.
        assertEquals(0, order["orderState"].asInt)
        assertEquals("文件", order["productType"].asString)
        assertEquals("揽件人取货", order["pickUpType"].asString)
        // The local temp path has been replaced by an uploaded address containing
        // "/android/android_"; the value is the failure message.
        assertTrue(order["productImages"].asString, order["productImages"].asString.contains("/android/android_"))
        // The amount given to PaymentActivity must equal the backend's actualAmount.
        assertEquals(order["actualAmount"].asString, next.extras!!.getString("actualAmount"))
    }

    @Test
    fun theGoodsDialogAsksForAPhoto() {
        login()
        drafts()
        // Replaces only the goods draft, now with no photo, and keeps the addresses from drafts().
        SharedUtil.newInstance(app).saveGoods(GoodsInfoEntity("文件", 2, 30, 20, 10, emptyList(), emptyList()))
        val screen = Robolectric.buildActivity(ConfirmOrderActivity::class.java).setup().get()
        tap(screen, "请选择货物信息")
        dialog().findViewById<View>(R.id.btn_confirm).performClick()
        // The confirm is refused: the toast asks for a goods photo and the dialog stays open.
        assertEquals("请选择货物照片", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog().isShowing)
    }

    @Test
    fun theFormNamesWhatIsMissing() {
        login()
        // Built before drafts() runs, so the first thing reported missing is the sender
        // information.
        val screen = Robolectric.buildActivity(ConfirmOrderActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.btn_order).performClick()
        assertEquals("请填写寄件信息", ShadowToast.getTextOfLatestToast())

        drafts()
        // A new screen built after drafts(), so it starts from the stored addresses and goods.
        val filled = Robolectric.buildActivity(ConfirmOrderActivity::class.java).setup().get()
        tap(filled, "请选择货物信息")
        dialog().findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil { priced(filled) }
        filled.findViewById<View>(R.id.btn_order).performClick()
        // The goods are priced but no time is chosen, so the pickup time is the next thing
        // reported.
        assertEquals("请选择取货时间", ShadowToast.getTextOfLatestToast())
        tap(filled, "请选择")
        tapInDialog("确定")
        tap(filled, "请选择")
        tapInDialog("确定")
        tap(filled, "请选择")
        tapInDialog("确定")
        tap(filled, "请选择")
        tapInDialog("确定")
        filled.findViewById<View>(R.id.btn_order).performClick()
        // All four rows are set and only the agreement box is unticked, so the agreement toast is
        // the last check.
        assertEquals("请勾选《物品运输协议》", ShadowToast.getTextOfLatestToast())
    }
}
