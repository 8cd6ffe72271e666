/*
 * Drives PaymentActivity through the intent extras id, actualAmount, type and orderType. The type
 * is "ordinary" for an order and "markup" for a tip. senderWithWallet first funds the signed-in
 * user's wallet and sets a pay password. payFromWallet then picks the wallet, presses pay and
 * types the password on the keypad dialog. Each test checks the result through the backend's order
 * detail and wallet balance.
 */
package com.dorbenia.arriveontheway.order

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.order.OrderScreens.dialog
import com.dorbenia.arriveontheway.order.OrderScreens.settle
import com.dorbenia.arriveontheway.ui.order.FindTravelActivity
import com.dorbenia.arriveontheway.ui.order.PaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Paying an order and paying a tip, from the wallet with the pay password; WeChat payments stay unpaid. */
class PaymentTest : OrderAppTest() {

    /** The sender has earned a carrier's fee into the wallet (equal to the price of the same route) and set a pay password. */
    private fun senderWithWallet(): String {
        // The user's token is returned at the end and used as the sender for the test.
        val user = login("13800000001")
        // Here the signed-in user acts as the carrier of another account's completed order, so
        // their wallet receives that order's fee.
        OrderFixture.completed(OrderFixture.token("13800000009"), user.token)
        // The wallet needs the identity check and a pay password before it can pay.
        OrderFixture.payPassword(user.token, "123456")
        return user.token
    }

    private fun paymentScreen(id: String, amount: String, type: String, orderType: String = "") =
        Robolectric.buildActivity(PaymentActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PaymentActivity::class.java)
            .putExtra("id", id).putExtra("actualAmount", amount).putExtra("type", type).putExtra("orderType", orderType))
            .setup().get()

    private fun payFromWallet(screen: PaymentActivity, password: String) {
        // Waits until the balance has loaded into the wallet label, since the wallet option can
        // only be chosen after that.
        waitUntil { screen.findViewById<TextView>(R.id.tv_wallet).text.contains("余额") }
        screen.findViewById<View>(R.id.walletCheckBox).performClick()
        screen.findViewById<View>(R.id.btnPay).performClick()
        settle()
        // The list index equals the digit, so each password character maps straight to its key.
        val keys = listOf(R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9)
        // A character minus '0' gives its index; for example, '6' gives keys[6], which is
        // R.id.btn_6.
        password.forEach { dialog().findViewById<View>(keys[it - '0']).performClick() }
        settle()
    }

    @Test
    fun paysAnOrderFromTheWalletAndLooksForCarriers() {
        val token = senderWithWallet()
        val id = OrderFixture.newOrder(token)
        val amount = OrderFixture.detail(token, id)["actualAmount"].asString
        val screen = paymentScreen(id, amount, "ordinary")
        assertTrue(screen.findViewById<TextView>(R.id.tv_pay_money).text.contains(amount))

        payFromWallet(screen, "123456")
        // Polls because the next screen starts only after the payment answer has come back.
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(FindTravelActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        // State 1 means the order is paid.
        assertEquals(1, OrderFixture.detail(token, id)["orderState"].asInt)
        // newOrder uses the same route as the completed order, so its price equals the earned fee
        // and paying it leaves 0.00.
        assertEquals("0.00", OrderFixture.balance(token))
    }

    @Test
    fun paysATipFromTheWallet() {
        val token = senderWithWallet()
        val id = OrderFixture.newOrder(token)
        OrderFixture.pay(token, id)
        // Creates the tip as a child order of type 1 for 5.00 on the paid order.
        OrderFixture.api("POST", "/api/order/product/operate-order-child", token, com.google.gson.JsonObject().apply {
            addProperty("amount", "5.00"); addProperty("orderId", id); addProperty("type", 1)
        })
        val screen = paymentScreen(id, "5.00", "markup", "1")
        payFromWallet(screen, "123456")
        // Polls the backend until the tip shows in the order's appendAmount.
        waitUntil { OrderFixture.detail(token, id)["appendAmount"].asString == "5.00" }
    }

    @Test
    fun aWrongPasswordOrWeChatLeavesTheOrderUnpaid() {
        val token = senderWithWallet()
        val id = OrderFixture.newOrder(token)
        val amount = OrderFixture.detail(token, id)["actualAmount"].asString
        val screen = paymentScreen(id, amount, "ordinary")
        // 654321 is not the 123456 set in senderWithWallet, so the backend refuses the payment.
        payFromWallet(screen, "654321")
        waitUntil { dialog().isShowing && OrderScreens.texts(dialog().window!!.decorView).any { it.startsWith("支付密码错误") } }

        screen.findViewById<View>(R.id.wxCheckBox).performClick()
        screen.findViewById<View>(R.id.btnPay).performClick()
        // No provider notice arrives here, because only OrderFixture.pay calls
        // BackendServer.markPaid, so the order must stay in state 0.
        idle(1000)
        assertEquals(0, OrderFixture.detail(token, id)["orderState"].asInt)
    }

    @Test
    fun uncheckingTheChosenMethodAsksForAMethodInsteadOfPaying() {
        val token = senderWithWallet()
        val id = OrderFixture.newOrder(token)
        val amount = OrderFixture.detail(token, id)["actualAmount"].asString
        val screen = paymentScreen(id, amount, "ordinary")
        waitUntil { screen.findViewById<TextView>(R.id.tv_wallet).text.contains("余额") }
        screen.findViewById<View>(R.id.walletCheckBox).performClick()
        // A second click unchecks the wallet, which leaves no payment method chosen.
        screen.findViewById<View>(R.id.walletCheckBox).performClick()
        screen.findViewById<View>(R.id.btnPay).performClick()
        settle()
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast())
        // No fragment tagged "Pay" was added, so nothing was paid.
        assertEquals(null, screen.supportFragmentManager.findFragmentByTag("Pay"))
    }
}
