/*
 * Checks the user's transaction list against a backend that holds one carriage income of 300.00
 * and one withdrawal of 100.00, both made through the backend API. Each test uses its own phone
 * number. It sets a pay password and binds WeChat before it withdraws. transactions() walks from
 * the My tab to Wallet and then to Transactions. waitForRows polls rows() until the visible list
 * matches. rows() joins each laid-out item's title and amount texts, so the tests compare rows as
 * "title amount" strings from top to bottom.
 */
package com.dorbenia.arriveontheway.wallet

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.user.DetailTransactionsActivity
import com.dorbenia.arriveontheway.ui.user.UserTransactionsActivity
import com.dorbenia.arriveontheway.ui.user.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Test

/** The transactions: the list by kind, and the detail of one. */
class TransactionsTest : WalletTest() {

    /**
     * The withdrawal's detail repeats the amount with the currency sign, shows 提现中, names WeChat
     * and keeps btnRegister visible. The income's detail shows 成功 and the trip number T61, and
     * hides that button.
     */
    @Test
    fun theTransactionsListTheWithdrawalAndTheIncomeAndOpenTheirDetail() {
        login("13800000061")
        setPayPassword("111111")
        bindWeChat()
        // Credits 300.00 to this user under trip number T61, which the income detail later lists
        // under 行程编号.
        BackendServer.carriageIncome("13800000061", "300.00", "T61")
        // The withdrawal must be accepted by the backend, so that the list holds a pending -100.00
        // row beside the +300.00 income.
        assertTrue(withdraw("100", "111111").isSuccess)
        val list = transactions()
        waitForRows(list, "提现中 -100.00", "带货收入 +300.00")

        // tap() clicks the first shown view whose text is exactly 提现中, or its nearest ancestor
        // with a click listener, which is the row.
        list.tap("提现中")
        // follow() passes over the intents the list started for other screens and builds the first
        // DetailTransactionsActivity it finds.
        val withdrawal = follow(list, DetailTransactionsActivity::class.java)
        waitUntil { withdrawal.shows("-￥100.00") }
        assertTrue(withdrawal.shows("提现中"))
        assertTrue(withdrawal.shows("微信"))
        // the payee still confirms the transfer in WeChat
        assertTrue(withdrawal.findViewById<View>(R.id.btnRegister).isShown)

        // A second tap on the same list starts a second detail. follow() picks up this newer
        // intent because the first one was already taken from the queue.
        list.tap("带货收入")
        val income = follow(list, DetailTransactionsActivity::class.java)
        waitUntil { income.shows("+￥300.00") }
        assertTrue(income.shows("成功"))
        assertTrue(income.shows("行程编号"))
        assertTrue(income.shows("T61"))
        assertFalse(income.findViewById<View>(R.id.btnRegister).isShown)
    }

    /**
     * Each tab filters one kind. 收入 keeps only the income row and 提现 keeps only the withdrawal
     * row. 支出 has no rows, so its list is hidden and layout_empty shows. 全部 brings both rows back.
     */
    @Test
    fun theTabsShowOneKindEach() {
        login("13800000062")
        setPayPassword("111111")
        bindWeChat()
        BackendServer.carriageIncome("13800000062", "300.00", "T62")
        assertTrue(withdraw("100", "111111").isSuccess)
        val list = transactions()
        waitForRows(list, "提现中 -100.00", "带货收入 +300.00")

        list.tap("收入")
        waitForRows(list, "带货收入 +300.00")
        list.tap("提现")
        waitForRows(list, "提现中 -100.00")
        list.tap("支出")
        // With no rows expected, this waits for rows() to report nothing, which it does once the
        // RecyclerView is no longer shown.
        waitForRows(list)
        assertTrue(list.findViewById<View>(R.id.layout_empty).isShown)
        list.tap("全部")
        waitForRows(list, "提现中 -100.00", "带货收入 +300.00")
    }

    /**
     * After a detail was opened and the list paused and resumed, the list must still show only the
     * 收入 tab's row and not fall back to all rows.
     */
    @Test
    fun theChosenTabStaysAfterADetailWasOpened() {
        login("13800000064")
        setPayPassword("111111")
        bindWeChat()
        BackendServer.carriageIncome("13800000064", "300.00", "T64")
        assertTrue(withdraw("100", "111111").isSuccess)
        val list = transactions()
        waitForRows(list, "提现中 -100.00", "带货收入 +300.00")

        list.tap("收入")
        waitForRows(list, "带货收入 +300.00")
        list.tap("带货收入")
        follow(list, DetailTransactionsActivity::class.java)
        // The detail is built apart from the list, so the list's pause and resume are driven by
        // hand on the main thread to stand for returning from the detail.
        InstrumentationRegistry.getInstrumentation().run {
            runOnMainSync { callActivityOnPause(list); callActivityOnResume(list) }
        }
        idle()
        waitForRows(list, "带货收入 +300.00")
    }

    /** My tab "Wallet" -> "Transactions". */
    private fun transactions(): UserTransactionsActivity {
        // The screens are reached by tapping, as a user would, starting from the main screen on
        // its 我的 tab.
        val main = myTab()
        main.tap("Wallet")
        val wallet = follow(main, WalletActivity::class.java)
        wallet.tap("Transactions")
        return follow(wallet, UserTransactionsActivity::class.java)
    }

    /** Waits for the list to show these rows ("title amount"), top to bottom. */
    private fun waitForRows(screen: UserTransactionsActivity, vararg expected: String) {
        // runCatching turns a failed wait into an error that shows the rows actually seen next to
        // the expected ones, e.g. rows [提现中 -100.00], expected [带货收入 +300.00].
        runCatching { waitUntil { rows(screen) == expected.toList() } }
            .onFailure { error("rows ${rows(screen)}, expected ${expected.toList()}") }
    }

    /** Each row the list shows as "title amount" (none while the empty view stands in for it). */
    private fun rows(screen: UserTransactionsActivity): List<String> {
        // childCount counts only the items the RecyclerView has laid out, so the check covers the
        // visible rows and not the whole adapter.
        val list = screen.findViewById<RecyclerView>(R.id.rvTransactions)
        // A hidden list counts as no rows, which is how the empty 支出 tab is matched.
        if (!list.isShown) return emptyList()
        // Children without a tvTitle view are left out. Each kept child becomes its title text and
        // its money text joined by one space.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.tvTitle) != null }
            .map { it.findViewById<TextView>(R.id.tvTitle).text.toString() + " " + it.findViewById<TextView>(R.id.tvMoney).text.toString() }
    }
}
