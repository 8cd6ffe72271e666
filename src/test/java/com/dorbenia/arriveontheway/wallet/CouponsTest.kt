/*
 * Checks the coupon centre, the list of claimed coupons and the use of a coupon on the order form,
 * reaching each screen as a user would: my tab, "Coupons", then "领券中心". Rows are found in the
 * centre's RecyclerViews by their visible text. Every claim is confirmed on the server through
 * received, which reads the user's claimed coupons for a given state string. The order tests first
 * write the sender, receiver and goods drafts into SharedUtil, because the form reads them when it
 * opens. Each screen is built on its own, so the chosen coupon is handed back to the form with
 * receiveResult.
 */
package com.dorbenia.arriveontheway.wallet

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.order.ConfirmOrderActivity
import com.dorbenia.arriveontheway.order.OrderFixture
import com.dorbenia.arriveontheway.order.OrderScreens
import com.dorbenia.arriveontheway.ui.order.DiscountActivity
import com.dorbenia.arriveontheway.ui.order.PaymentActivity
import com.dorbenia.arriveontheway.ui.order.UseCouponsActivity
import com.dorbenia.arriveontheway.ui.user.NewUserCouponsActivity
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import me.goldze.mvvmhabit.data.entity.AddAddressEntity
import me.goldze.mvvmhabit.data.entity.GoodsInfoEntity
import me.goldze.mvvmhabit.data.entity.UserCouponsReq
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.math.BigDecimal

/** My coupons, the coupon centre: claiming, the claimed list and its state tabs; a coupon on an order. */
class CouponsTest : WalletTest() {

    @Test
    fun claimingACouponInTheCouponCentreTakesItIntoTheAccount() {
        login("13800000021")
        val centre = couponCentre()
        // row waits for rlTLD to load before it returns the row that shows the coupon name.
        val row = row(centre, R.id.rlTLD, "新人寄件8.5折券")
        assertTrue(centre.shows("最高可抵20.00元"))
        assertEquals("领取", row.findViewById<TextView>(R.id.btnReceive).text.toString())
        row.findViewById<View>(R.id.btnReceive).performClick()
        // A successful claim makes the row swap its receive button for a use button.
        waitUntil { row.findViewById<View>(R.id.btnUse).isShown }
        assertFalse(row.findViewById<View>(R.id.btnReceive).isShown)
        // The server's claimed list now holds this one coupon and nothing else.
        assertEquals(listOf("新人寄件8.5折券"), received("").map { it.couponName })
        row.findViewById<View>(R.id.btnUse).performClick()
        // The use button leads straight to the order form.
        assertEquals(ConfirmOrderActivity::class.java.name, shadowOf(centre).nextStartedActivity.component!!.className)
    }

    @Test
    fun myCouponsListsTheClaimedOnesByState() {
        login("13800000022")
        val centre = couponCentre()
        // In rlTopDis the row is found by its amount text "3.00", not by its name.
        row(centre, R.id.rlTopDis, "3.00").findViewById<View>(R.id.btnReceive).performClick()
        waitUntil { received("").size == 1 }

        val mine = myCoupons()
        waitUntil { mine.shows("今日寄件立减3元") }
        assertTrue(mine.shows("全平台"))
        assertTrue(mine.shows("无条件使用"))
        // Under the "已使用" tab the unused coupon disappears, and it comes back under "未使用".
        mine.tap("已使用")
        waitUntil { !mine.shows("今日寄件立减3元") }
        mine.tap("未使用")
        waitUntil { mine.shows("今日寄件立减3元") }
    }

    @Test
    fun aCouponIsClaimedOnlyOnce() {
        login("13800000023")
        val centre = couponCentre()
        val row = row(centre, R.id.rlTLD, "限时满30享9折")
        // The coupon's id is read from the adapter behind the list, so that it can be claimed
        // directly through the API.
        val id = centre.viewModel.tldListAdapter!!.data.first { it.couponName == "限时满30享9折" }.id
        // meanwhile claimed on another device
        assertTrue(api().receiveCoupons(bearer(), id).blockingFirst().isSuccess)
        // The row still offers the receive button, so this tap makes a second claim, which the
        // server refuses with the toast below.
        row.findViewById<View>(R.id.btnReceive).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "您已领取过该优惠券" }
        // A refused claim leaves the row unchanged and the server list at a single entry.
        assertTrue(row.findViewById<View>(R.id.btnReceive).isShown)
        assertEquals(1, received("").size)

        // reopened, the centre shows it as claimed
        val claimed = row(couponCentre(), R.id.rlTLD, "限时满30享9折")
        assertTrue(claimed.findViewById<View>(R.id.btnUse).isShown)
        assertFalse(claimed.findViewById<View>(R.id.btnReceive).isShown)
    }

    @Test
    fun aCouponChosenWhileOrderingLowersThePriceAndGoesWithTheOrder() {
        val user = login("13800000024")
        val centre = couponCentre()
        val row = row(centre, R.id.rlTopDis, "3.00")
        row.findViewById<View>(R.id.btnReceive).performClick()
        waitUntil { row.findViewById<View>(R.id.btnUse).isShown }
        orderDrafts()   // after the home tab has put its located sender address in the drafts
        // The drafts are already saved, so the form opened by the use button finds both addresses
        // and the goods.
        row.findViewById<View>(R.id.btnUse).performClick()
        val order = follow(centre, ConfirmOrderActivity::class.java)
        OrderScreens.tap(order, "请选择货物信息")
        OrderScreens.dialog().findViewById<View>(R.id.btn_confirm).performClick()
        // Before a coupon is chosen the coupon row reads "请选择"; shownPrice counts only a price
        // with two decimals.
        waitUntil { shownPrice(order) != null && couponRow(order).text.toString() == "请选择" }
        val basePrice = BigDecimal(shownPrice(order))

        tapCouponIn(order, "今日寄件立减3元", "3.00")
        // Example: a base price of 12.50 must become 9.50; BigDecimal keeps the two-decimal scale,
        // so the string matches the one on screen.
        val price = basePrice.subtract(BigDecimal("3.00")).toPlainString()
        waitUntil { couponRow(order).text.toString() == "已优惠3.00元" && shownPrice(order) == price }

        repeat(2) { OrderScreens.tap(order, "请选择"); OrderScreens.tapInDialog("确定") }   // pickup and delivery time
        repeat(2) { OrderScreens.tap(order, "请选择"); OrderScreens.tapInDialog("确定") }   // pickup and delivery method
        order.findViewById<CheckBox>(R.id.loginCheckBox).performClick()
        order.findViewById<View>(R.id.btn_order).performClick()
        val payment = follow(order, PaymentActivity::class.java)
        // The order id comes from the payment screen's intent and is used to read the order back
        // from the server.
        val held = OrderFixture.detail(user.token, payment.intent.getStringExtra("id")!!)
        // The server holds the id of the chosen coupon, the 3.00 discount and the reduced price
        // worked out above.
        assertEquals(received("").single().id, held["couponId"].asString)
        assertEquals("3.00", held["discountAmount"].asString)
        assertEquals(price, held["actualAmount"].asString)
        // After the order, the coupon is listed under state "1".
        assertEquals(listOf("今日寄件立减3元"), received("1").map { it.couponName })
    }

    @Test
    fun tappingTheChosenCouponAgainTakesItOffThePrice() {
        login("13800000025")
        // Claims coupon "3" directly through the API, without opening the centre.
        assertTrue(api().receiveCoupons(bearer(), "3").blockingFirst().isSuccess)
        orderDrafts()
        // Built with no intent; the form reads the drafts saved just before.
        val order = Robolectric.buildActivity(ConfirmOrderActivity::class.java).setup().get()
        OrderScreens.tap(order, "请选择货物信息")
        OrderScreens.dialog().findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil { shownPrice(order) != null && couponRow(order).text.toString() == "请选择" }
        val basePrice = shownPrice(order)
        tapCouponIn(order, "今日寄件立减3元", "3.00")
        waitUntil { couponRow(order).text.toString() == "已优惠3.00元" }

        // Tapping the chosen coupon a second time takes it back: the list shows a 0.00 discount
        // and the form returns to the base price.
        tapCouponIn(order, "今日寄件立减3元", "0.00")
        waitUntil { couponRow(order).text.toString() == "请选择" && shownPrice(order) == basePrice }
    }

    /**
     * Opens the order form's coupon list, taps the coupon [name] (choosing it, or taking back the chosen one), waits
     * for the discount the list shows to be [discount], confirms, and hands the choice back to the form.
     */
    private fun tapCouponIn(order: ConfirmOrderActivity, name: String, discount: String) {
        couponRow(order).performClick()
        // follow checks that the coupon row started UseCouponsActivity and builds that screen from
        // the intent.
        val choose = follow(order, UseCouponsActivity::class.java)
        waitUntil { choose.shows(name) }
        choose.tap(name)
        // The discount label is found by its place in the layout, as the first child of the order
        // button's parent.
        val shown = (choose.findViewById<View>(R.id.btn_order).parent as ViewGroup).getChildAt(0) as TextView
        waitUntil { shown.text.toString() == discount }
        choose.tap("Confirm")
        assertTrue(choose.isFinishing)
        // The finished list's result code and intent are delivered to the form, which updates its
        // coupon row and price from them.
        shadowOf(order).receiveResult(choose.intent, shadowOf(choose).resultCode, shadowOf(choose).resultIntent)
    }

    /** The price the order form shows after "预计 ￥", once there is one. */
    private fun shownPrice(order: ConfirmOrderActivity): String? =
        texts(order.window.decorView).let { it.getOrNull(it.indexOf("预计 ￥") + 1) }?.takeIf { it.matches(Regex("\\d+\\.\\d{2}")) }

    /** The order form's coupon row (the text after the "Coupon" label). */
    private fun couponRow(order: ConfirmOrderActivity): TextView {
        val label = order.findViewById<View>(R.id.tv_coupon)
        val parent = label.parent as ViewGroup
        // The value is the label's next sibling in the same parent; the cast fails if that sibling
        // is not a TextView.
        return parent.getChildAt(parent.indexOfChild(label) + 1) as TextView
    }

    /** The sender's and the receiver's address and the goods (with a photo), as the address screens and the goods dialog store them. */
    private fun orderDrafts() {
        // Only type, contact, latitude and street line vary; everything else is the same for both
        // addresses.
        fun address(type: Int, name: String, phone: String, latitude: Double, line: String) = AddAddressEntity().apply {
            this.type = type
            province = "浙江省"; city = "杭州市"; district = "西湖区"; addressLine = line; otherLine = "1号"
            this.latitude = latitude; longitude = 120.15
            recipientName = name; recipientPhone = phone
        }
        // Writes 2048 bytes to a temp file whose path is saved as the goods photo; toByte wraps
        // the counter, so the bytes run 0 to 127, then -128 upwards.
        val photo = File.createTempFile("goods", ".jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        SharedUtil.newInstance(RuntimeEnvironment.getApplication()).apply {
            savePickUpAddress(address(1, "张三", "13800000024", 30.2428, "文三路"))
            saveReceiveAddress(address(2, "李四", "13900000002", 30.2740, "延安路"))
            saveGoods(GoodsInfoEntity("文件", 2, 30, 20, 10, emptyList(), listOf(photo.path)))
        }
    }

    /** My tab "Coupons" -> my coupons. */
    private fun myCoupons(): NewUserCouponsActivity {
        val main = myTab()
        main.tap("Coupons")
        return follow(main, NewUserCouponsActivity::class.java)
    }

    /** My coupons, then "领券中心" in its title bar. */
    private fun couponCentre(): DiscountActivity {
        val mine = myCoupons()
        mine.tap("领券中心")
        // Opening the centre finishes the coupons screen, so follow reads the centre's intent from
        // the screen that is finishing.
        assertTrue(mine.isFinishing)
        return follow(mine, DiscountActivity::class.java)
    }

    /** The row of the list [listId] that shows [text], once the list has loaded. */
    private fun row(screen: DiscountActivity, listId: Int, text: String): View {
        val list = screen.findViewById<RecyclerView>(listId)
        // If the wait times out, the error lists the screen's texts and the latest toast, which
        // shows what did load.
        runCatching { waitUntil { viewsWithText(list, text).isNotEmpty() } }
            .onFailure { error("no row shows \"$text\": ${texts(screen.window.decorView)} (toast: ${ShadowToast.getTextOfLatestToast()})") }
        // Only the list's attached children are searched, so the row has to be laid out.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { viewsWithText(it, text).isNotEmpty() }
    }

    /**
     * The first page of 20 claimed coupons for the given state, read with the logged-in user's
     * bearer token.
     */
    private fun received(state: String): List<UserCouponsReq.RecordsDTO> =
        RetrofitClient.getApiService(UserCouponsReq::class.java).receivedList(bearer(), 1, 20, state)
            .blockingFirst().data.records
}
