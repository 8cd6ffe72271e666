/*
 * Drives the withdrawal screen, reached through the My tab, Wallet and Withdraw, with balances
 * credited by BackendServer.carriageIncome. withdrawal() waits until the view model holds the
 * limits, a withdrawal type and a nonzero balance. enter() types an amount key by key, so the
 * screen's input checks run on every character. payWith() confirms and types the pay password on
 * the Pay sheet. Results arrive as toasts, and wallet() reads the backend balance to show which
 * withdrawals actually went through.
 */
package com.dorbenia.arriveontheway.wallet

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import backend.BackendServer
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.user.TakingMoneyActivity
import com.dorbenia.arriveontheway.ui.user.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Withdraw the balance, within its limits, to a bound account. */
class WithdrawalTest : WalletTest() {

    /**
     * Withdrawing 100 of 300.00 to a WeChat account bound on this screen ends with 提现成功, an
     * emptied amount field and a backend balance of 200.00.
     */
    @Test
    fun theBalanceIsWithdrawnToANewlyBoundWeChatAccountWithThePayPassword() {
        login("13800000051")
        setPayPassword("111111")
        BackendServer.carriageIncome("13800000051", "300.00", "T51")
        val screen = withdrawal()
        assertTrue(screen.shows("每日可提现1次，提现额度限制500元"))
        assertTrue(screen.shows("未绑定"))

        bindWeChatOn(screen)

        enter(screen, "100")
        payWith(screen, "111111")
        waitUntil { ShadowToast.getTextOfLatestToast() == "提现成功" }
        assertEquals("", screen.findViewById<EditText>(R.id.etTakingMoney).text.toString())
        assertEquals("200.00", wallet().balance)
    }

    @Test
    fun theAmountIsCheckedAsItIsTyped() {
        login("13800000052")
        setPayPassword("111111")
        BackendServer.carriageIncome("13800000052", "800.00", "T52")
        val screen = withdrawal()
        val amount = screen.findViewById<EditText>(R.id.etTakingMoney)

        // "Withdraw all" with 800.00 would exceed the 500 limit, so the field stays empty and the
        // confirm button stays disabled.
        screen.tap("Withdraw all")
        idle()
        assertEquals("提现金额不能超过500元", ShadowToast.getTextOfLatestToast())
        assertEquals("", amount.text.toString())
        assertFalse(screen.findViewById<View>(R.id.confirmBtn).isEnabled)

        enter(screen, ".")
        assertEquals("金额不能以小数点开头", ShadowToast.getTextOfLatestToast())
        // The fifth key of 12.345 would add a third decimal, so it is refused and 12.34 remains.
        enter(screen, "12.345")
        assertEquals("最多支持两位小数", ShadowToast.getTextOfLatestToast())
        assertEquals("12.34", amount.text.toString())
        // The third key of 501 would make the amount exceed 500, so it is refused and 50 remains.
        enter(screen, "501")
        assertEquals("提现金额不能超过500元", ShadowToast.getTextOfLatestToast())
        assertEquals("50", amount.text.toString())

        // no account bound yet
        screen.findViewById<View>(R.id.confirmBtn).performClick()
        // With 50 entered but no account bound, confirming is refused with 请选择提现方式.
        assertEquals("请选择提现方式", ShadowToast.getTextOfLatestToast())
        bindWeChatOn(screen)
        enter(screen, "0")
        // An amount of 0 is refused on confirm. The Pay sheet never opens, since no fragment is
        // tagged Pay, and the backend balance stays 800.00.
        screen.findViewById<View>(R.id.confirmBtn).performClick()
        assertEquals("提现金额不能小于等于0", ShadowToast.getTextOfLatestToast())
        assertNull(screen.supportFragmentManager.findFragmentByTag("Pay"))
        assertEquals("800.00", wallet().balance)
    }

    /**
     * WeChat is bound through the API here, so the screen loads it and shows 微信. The backend
     * refuses a wrong password (4 tries left), 60 against a 50.00 balance, and 0.5 below the 1.00
     * minimum, and none of these moves the balance. One withdrawal of 20 then succeeds, taking
     * 50.00 to 30.00, and a second one on the same day is refused.
     */
    @Test
    fun theBackendRefusesAWrongPayPasswordAShortBalanceAmountsOutOfItsLimitsAndASecondWithdrawalADay() {
        login("13800000053")
        setPayPassword("111111")
        bindWeChat()
        BackendServer.carriageIncome("13800000053", "50.00", "T53")
        val screen = withdrawal()
        waitUntil { screen.shows("微信") }

        enter(screen, "20")
        payWith(screen, "654321")
        waitUntil { ShadowToast.getTextOfLatestToast() == "支付密码错误，还可尝试4次" }
        enter(screen, "60")
        payWith(screen, "111111")
        waitUntil { ShadowToast.getTextOfLatestToast() == "钱包余额不足" }
        enter(screen, "0.5")
        payWith(screen, "111111")
        waitUntil { ShadowToast.getTextOfLatestToast() == "单次提现金额须在1.00至500.00元之间" }
        assertEquals("50.00", wallet().balance)

        enter(screen, "20")
        payWith(screen, "111111")
        waitUntil { ShadowToast.getTextOfLatestToast() == "提现成功" }
        enter(screen, "10")
        payWith(screen, "111111")
        waitUntil { ShadowToast.getTextOfLatestToast() == "每日仅可提现1次" }
        assertEquals("30.00", wallet().balance)
    }

    /** My tab "Wallet" -> "Withdraw", once the balance, the limits and the bound accounts have loaded. */
    private fun withdrawal(): TakingMoneyActivity {
        val main = myTab()
        main.tap("Wallet")
        val wallet = follow(main, WalletActivity::class.java)
        wallet.tap("Withdraw")
        val screen = follow(wallet, TakingMoneyActivity::class.java)
        // Each condition marks one load: moneyMaxMin holds two limits, takingType becomes
        // non-empty once the accounts load, and allMoney leaves 0.00 once the balance arrives. The
        // tests always credit a nonzero balance, so this wait can end.
        waitUntil { screen.viewModel.moneyMaxMin.size == 2 && screen.viewModel.takingType.get() != "" && screen.viewModel.allMoney.get() != "0.00" }
        return screen
    }

    /** "Withdraw to": the account chooser's WeChat "Bind"; WeChat authorises. */
    private fun bindWeChatOn(screen: TakingMoneyActivity) {
        // rl001 opens the account chooser. Its stv_wx entry starts the WeChat bind, which without
        // WeChat installed only toasts 请安装微信.
        screen.findViewById<View>(R.id.rl001).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.stv_wx).performClick()
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast())
        // WeChat answers the authorisation through WXEntryActivity, which passes the code on in this broadcast.
        LocalBroadcastManager.getInstance(screen).sendBroadcast(Intent("wx_auth_receiver").putExtra("code", "wx-code-1"))
        // The broadcast carries the code wx-code-1, the same code bindWeChat() sends through the
        // API. The bind ends with 绑定成功 and takingType 微信.
        waitUntil { ShadowToast.getTextOfLatestToast() == "绑定成功" }
        waitUntil { screen.viewModel.takingType.get() == "微信" }
        assertTrue(screen.shows("微信"))
    }

    /** Types [text] into the amount field key by key, after clearing it. */
    private fun enter(screen: TakingMoneyActivity, text: String) {
        val amount = screen.findViewById<EditText>(R.id.etTakingMoney)
        // Clearing the field first and then appending one character at a time makes every
        // keystroke pass the field's input checks, as a user's typing would.
        amount.setText("")
        text.forEach { amount.append(it.toString()) }
        idle()
    }

    /** "Withdraw", then the pay password on the sheet that asks for it. */
    private fun payWith(screen: TakingMoneyActivity, payPass: String) {
        // The confirm button must already be enabled, so this helper is only used with amounts the
        // screen accepts.
        assertTrue(screen.findViewById<View>(R.id.confirmBtn).isEnabled)
        screen.findViewById<View>(R.id.confirmBtn).performClick()
        idle()
        // The pay sheet is the DialogFragment tagged Pay. Its keypad is inputMethodView, which
        // type() clicks digit by digit.
        val sheet = screen.supportFragmentManager.findFragmentByTag("Pay") as DialogFragment
        type(sheet.requireView().findViewById(R.id.inputMethodView), payPass)
        idle()
    }
}
