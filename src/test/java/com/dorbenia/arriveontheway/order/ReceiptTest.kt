/*
 * Covers the sender's side of the end of an order, with a separate carrier account that moves each
 * order forward through OrderFixture. AwaitingPickupActivity, opened with the orderNo extra, shows
 * the receive code while the order is in transit. It also offers confirming receipt once the order
 * is delivered. After completion, EvaluateReceiveActivity submits the rating, and
 * CheckReviewOrderActivity shows it again.
 */
package com.dorbenia.arriveontheway.order

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.order.OrderScreens.dialog
import com.dorbenia.arriveontheway.order.OrderScreens.settle
import com.dorbenia.arriveontheway.order.OrderScreens.texts
import com.dorbenia.arriveontheway.ui.order.AwaitingPickupActivity
import com.dorbenia.arriveontheway.ui.order.CheckReviewOrderActivity
import com.dorbenia.arriveontheway.ui.order.EvaluateReceiveActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The receive code, confirming receipt and rating the carrier, on the sender's side. */
class ReceiptTest : OrderAppTest() {

    /**
     * JUnit creates a new instance for each test, so the carrier signs in at most once per test,
     * on first use.
     */
    private val carrier by lazy { OrderFixture.token("13800000009") }

    private fun tracking(id: String) = Robolectric.buildActivity(AwaitingPickupActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), AwaitingPickupActivity::class.java).putExtra("orderNo", id)).setup().get()

    @Test
    fun theSenderSeesTheReceiveCodeWhileInTransit() {
        val token = login().token
        val id = OrderFixture.newOrder(token)
        OrderFixture.pay(token, id)
        // Taking the order and then picking it up puts it in state 3, which is in transit.
        OrderFixture.pickUp(carrier, OrderFixture.take(carrier, id), id)
        // The code is fetched through the backend so the dialog's text can be compared with it.
        val code = OrderFixture.api("POST", "/api/order/product/get-receive-code?id=$id", token)!!["data"].asString
        val screen = tracking(id)
        waitUntil { texts(screen).contains("查看收货码") }
        screen.findViewById<View>(R.id.tv_again_code).performClick()
        waitUntil { dialog().isShowing && texts(dialog().window!!.decorView).contains(code) }
        val again = screen.findViewById<TextView>(R.id.tv_again_code)
        // After showing the code, the button stays disabled and shows a countdown until it can be
        // pressed again.
        waitUntil { !again.isEnabled && again.text.endsWith("s后重试") }
    }

    @Test
    fun theSenderConfirmsReceiptAndTheOrderCompletes() {
        val token = login().token
        val id = OrderFixture.newOrder(token)
        OrderFixture.pay(token, id)
        val trip = OrderFixture.take(carrier, id)
        OrderFixture.pickUp(carrier, trip, id)
        // Delivery with the receive code moves the order to state 4, where the confirm button
        // appears.
        OrderFixture.deliver(token, carrier, trip, id)
        val screen = tracking(id)
        waitUntil { screen.findViewById<View>(R.id.btn_confirm).isShown }
        screen.findViewById<View>(R.id.btn_confirm).performClick()
        settle()
        // The first tap only opens a confirmation dialog, and its own confirm button sends the
        // request.
        dialog().findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "确认收货成功" }
        // State 9 is the completed order.
        assertEquals(9, OrderFixture.detail(token, id)["orderState"].asInt)
        waitUntil { screen.findViewById<View>(R.id.btnEvaluate).isShown }
        // Once the order is complete, the confirm button gives way to the rating button.
        assertFalse(screen.findViewById<View>(R.id.btn_confirm).isShown)
    }

    @Test
    fun theSenderRatesTheCarrierAndSeesTheRating() {
        val token = login().token
        val id = OrderFixture.completed(token, carrier)
        val screen = Robolectric.buildActivity(EvaluateReceiveActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), EvaluateReceiveActivity::class.java).putExtra("orderId", id)).setup().get()
        // Submitting with no stars set must be refused, with a prompt for the punctuality rating.
        screen.findViewById<View>(R.id.btnFeedback).performClick()
        assertEquals("请给配送准时性评分", ShadowToast.getTextOfLatestToast())
        // The four bars get 5, 4, 5 and 3 stars.
        listOf(R.id.mRtbAccident_01 to 5f, R.id.mRtbAccident_02 to 4f, R.id.mRtbAccident_03 to 5f, R.id.mRtbAccident_04 to 3f)
            .forEach { (bar, stars) -> screen.findViewById<RatingBar>(bar).rating = stars }
        screen.findViewById<EditText>(R.id.et_description).setText("准时送达")
        settle()
        screen.findViewById<View>(R.id.btnFeedback).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "您的评价已成功提交，感谢您的反馈！" }
        val review = OrderFixture.api("GET", "/api/order/review/detail?orderId=$id&reviewType=1", token)!!
        assertEquals("准时送达", review["detailedDescription"].asString)
        // Only the second bar got 4 stars, so the item safety rating is read from mRtbAccident_02.
        assertEquals(4, review["itemSafetyRating"].asInt)

        val mine = Robolectric.buildActivity(CheckReviewOrderActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CheckReviewOrderActivity::class.java).putExtra("orderId", id)).setup().get()
        // The submitted description must appear on the sender's own review screen.
        waitUntil { texts(mine).contains("准时送达") }
    }
}
