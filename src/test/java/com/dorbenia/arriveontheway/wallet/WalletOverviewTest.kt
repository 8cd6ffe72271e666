/*
 * Checks the wallet screen after an 88.50 carriage income. The balance is masked as **** until the
 * view described as "Show or hide the balance" is tapped, and a second tap masks it again. The
 * Withdraw and Transactions entries then each start their screen.
 */
package com.dorbenia.arriveontheway.wallet

import backend.BackendServer
import com.dorbenia.arriveontheway.ui.user.TakingMoneyActivity
import com.dorbenia.arriveontheway.ui.user.UserTransactionsActivity
import com.dorbenia.arriveontheway.ui.user.WalletActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The wallet overview. */
class WalletOverviewTest : WalletTest() {

    @Test
    fun theWalletShowsTheBalanceOnRequestAndLeadsToWithdrawalAndTransactions() {
        login("13800000041")
        setPayPassword("111111")
        BackendServer.carriageIncome("13800000041", "88.50", "T41")
        val main = myTab()
        main.tap("Wallet")
        val wallet = follow(main, WalletActivity::class.java)
        // The balance loads asynchronously, so the test waits for viewModel.money before it reads
        // the screen, which at first shows only the mask.
        waitUntil { wallet.viewModel.money.get() == "88.50" }
        assertTrue(wallet.shows("****"))
        assertFalse(wallet.shows("88.50"))
        wallet.tap("Show or hide the balance")
        assertTrue(wallet.shows("88.50"))
        assertFalse(wallet.shows("****"))
        wallet.tap("Show or hide the balance")
        assertFalse(wallet.shows("88.50"))

        wallet.tap("Withdraw")
        follow(wallet, TakingMoneyActivity::class.java)
        wallet.tap("Transactions")
        follow(wallet, UserTransactionsActivity::class.java)
    }
}
