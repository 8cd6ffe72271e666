package com.dorbenia.arriveontheway.wallet

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.order.ConfirmOrderActivity
import com.dorbenia.arriveontheway.ui.order.DiscountActivity
import com.dorbenia.arriveontheway.ui.user.NewUserCouponsActivity
import com.dorbenia.arriveontheway.utils.RetrofitClient
import me.goldze.mvvmhabit.data.entity.UserCouponsReq
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** PY8 my coupons, PY9 the coupon centre: claiming, the claimed list and its state tabs. */
class CouponsTest : WalletTest() {

    @Test
    fun claimingACouponInTheCouponCentreTakesItIntoTheAccount() {
        login("13800000021")
        val centre = couponCentre()
        val row = row(centre, R.id.rlTLD, "新人寄件8.5折券")
        assertTrue(centre.shows("最高可抵20.00元"))
        row.findViewById<View>(R.id.btnReceive).performClick()
        waitUntil { row.findViewById<View>(R.id.btnUse).isShown }
        assertFalse(row.findViewById<View>(R.id.btnReceive).isShown)
        assertEquals(listOf("新人寄件8.5折券"), received("").map { it.couponName })
        row.findViewById<View>(R.id.btnUse).performClick()
        assertEquals(ConfirmOrderActivity::class.java.name, shadowOf(centre).nextStartedActivity.component!!.className)
    }

    @Test
    fun myCouponsListsTheClaimedOnesByState() {
        login("13800000022")
        val centre = couponCentre()
        row(centre, R.id.rlTopDis, "3.00").findViewById<View>(R.id.btnReceive).performClick()
        waitUntil { received("").size == 1 }

        val mine = myCoupons()
        waitUntil { mine.shows("今日寄件立减3元") }
        assertTrue(mine.shows("全平台"))
        assertTrue(mine.shows("无条件使用"))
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
        val id = centre.viewModel.tldListAdapter!!.data.first { it.couponName == "限时满30享9折" }.id
        // meanwhile claimed on another device
        assertTrue(api().receiveCoupons(bearer(), id).blockingFirst().isSuccess)
        row.findViewById<View>(R.id.btnReceive).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "您已领取过该优惠券" }
        assertTrue(row.findViewById<View>(R.id.btnReceive).isShown)
        assertEquals(1, received("").size)

        // reopened, the centre shows it as claimed
        val claimed = row(couponCentre(), R.id.rlTLD, "限时满30享9折")
        assertTrue(claimed.findViewById<View>(R.id.btnUse).isShown)
        assertFalse(claimed.findViewById<View>(R.id.btnReceive).isShown)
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
        assertTrue(mine.isFinishing)
        return follow(mine, DiscountActivity::class.java)
    }

    /** The row of the list [listId] that shows [text], once the list has loaded. */
    private fun row(screen: DiscountActivity, listId: Int, text: String): View {
        val list = screen.findViewById<RecyclerView>(listId)
        runCatching { waitUntil { viewsWithText(list, text).isNotEmpty() } }
            .onFailure { error("no row shows \"$text\": ${texts(screen.window.decorView)} (toast: ${ShadowToast.getTextOfLatestToast()})") }
        return (0 until list.childCount).map { list.getChildAt(it) }.first { viewsWithText(it, text).isNotEmpty() }
    }

    private fun received(state: String): List<UserCouponsReq.RecordsDTO> =
        RetrofitClient.getApiService(UserCouponsReq::class.java).receivedList(bearer(), 1, 20, state)
            .blockingFirst().data.records
}
