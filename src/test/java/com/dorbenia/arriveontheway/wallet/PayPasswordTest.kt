/*
 * Drives the payment-password flows: setting a password when the wallet asks for one, changing it
 * with the old one, recovering a forgotten one, locking after repeated wrong entries, and refusing
 * input that doesn't match. Setting and recovering share one chain of screens: VerifyIdActivity,
 * VerifyPhoneActivity, then SettingPayPswActivity. Each of these is built with follow from the one
 * before, and the SMS code is read from BackendServer. After the last entry, unwind hands each
 * finished screen's result back to its parent, working outwards, so the whole chain closes.
 * checkPayPass checks the outcome on the server.
 */
package com.dorbenia.arriveontheway.wallet

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.user.EditPayPswActivity
import com.dorbenia.arriveontheway.ui.user.SetPayActivity
import com.dorbenia.arriveontheway.ui.user.SettingPayPswActivity
import com.dorbenia.arriveontheway.ui.user.VerifyIdActivity
import com.dorbenia.arriveontheway.ui.user.VerifyPayPswActivity
import com.dorbenia.arriveontheway.ui.user.VerifyPhoneActivity
import com.dorbenia.arriveontheway.ui.user.WalletActivity
import com.dorbenia.arriveontheway.utils.AESUtils
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Set the payment password (identity and SMS check), change or recover it. */
class PayPasswordTest : WalletTest() {

    @Test
    fun theWalletAsksForAPayPasswordFirstAndSetsItAfterTheIdentityAndSmsChecks() {
        login("13800000031")
        val main = myTab()
        main.tap("Wallet")
        // With no pay password set, tapping Wallet shows this prompt dialog instead of opening the
        // wallet.
        waitUntil { askForPayPassword() != null }
        askForPayPassword()!!.findViewById<View>(R.id.btn_confirm).performClick()
        // Confirming the prompt makes the main screen start the identity check.
        val verifyId = follow(main, VerifyIdActivity::class.java)
        setPayPasswordFrom(verifyId, "13800000031", "246810")
        assertTrue(wallet().hasPayPass)
        assertTrue(checkPayPass("246810"))

        // With a password now set, the same tap opens the wallet itself.
        main.tap("Wallet")
        follow(main, WalletActivity::class.java)
    }

    @Test
    fun changingThePayPasswordAsksForTheOldOne() {
        login("13800000032")
        setPayPassword("111111")
        // The change entry first asks for the current password on VerifyPayPswActivity.
        val verify = setPay().let { it.tap("Change the payment password"); follow(it, VerifyPayPswActivity::class.java) }
        // Six digits on the keypad submit the entry; the correct old password leads on to the edit
        // screen.
        type(verify.findViewById(R.id.inputMethod), "111111")
        val edit = follow(verify, EditPayPswActivity::class.java)
        type(edit.findViewById(R.id.inputMethod), "222333")
        // Both entries match, so the edit screen saves the new password and finishes.
        type(edit.findViewById(R.id.inputMethodAgain), "222333")
        waitUntil { edit.isFinishing }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        // The verify screen started the edit screen for a result, and it finishes once that result
        // is delivered.
        unwind(edit, verify)
        assertTrue(verify.isFinishing)
        assertTrue(checkPayPass("222333"))
    }

    @Test
    fun aForgottenPayPasswordIsSetAgainAfterTheIdentityAndSmsChecks() {
        login("13800000033")
        setPayPassword("111111")
        val setPay = setPay()
        setPay.tap("Forgot the payment password")
        setPayPasswordFrom(follow(setPay, VerifyIdActivity::class.java), "13800000033", "998877")
        assertTrue(checkPayPass("998877"))
        assertFalse(checkPayPass("111111"))
    }

    @Test
    fun aWrongOldPayPasswordIsRefusedAndLocksTheWalletAfterFiveTries() {
        login("13800000034")
        setPayPassword("111111")
        val verify = setPay().let { it.tap("Change the payment password"); follow(it, VerifyPayPswActivity::class.java) }
        val keypad = verify.findViewById<View>(R.id.inputMethod)
        type(keypad, "123456")
        // The first wrong entry leaves 4 tries, so the fifth wrong entry is the one that locks.
        waitUntil { ShadowToast.getTextOfLatestToast() == "支付密码错误，还可尝试4次" }
        assertFalse(verify.isFinishing)
        assertTrue(shadowOf(verify).peekNextStartedActivity() == null)
        // Entries two to four count down 3, 2, 1; six deletes clear the keypad before each entry.
        for (left in 3 downTo 1) {
            delete(keypad, 6)
            type(keypad, "123456")
            waitUntil { ShadowToast.getTextOfLatestToast() == "支付密码错误，还可尝试${left}次" }
        }
        delete(keypad, 6)
        type(keypad, "123456")
        waitUntil { ShadowToast.getTextOfLatestToast().startsWith("支付密码错误次数过多") }
        // locked: even the right one is refused now
        assertFalse(checkPayPass("111111"))
        // No screen was opened at any point during the wrong entries.
        assertTrue(shadowOf(verify).peekNextStartedActivity() == null)
    }

    @Test
    fun twoDifferentEntriesSetNothingAndAnIdentityOtherThanTheVerifiedOneIsRefused() {
        login("13800000035")
        setPayPassword("111111")
        val setPay = setPay()
        setPay.tap("Forgot the payment password")
        val verifyId = follow(setPay, VerifyIdActivity::class.java)
        verifyId.fields()[0].setText("张三")
        verifyId.fields()[1].setText("110105194912310029")
        verifyId.findViewById<View>(R.id.btnRegister).performClick()
        // This ID number is refused as incorrect; the next one is refused as not matching the
        // verified identity, and neither moves on.
        waitUntil { ShadowToast.getTextOfLatestToast() == "身份证号码不正确" }
        verifyId.fields()[1].setText("33010619900101123X")
        verifyId.findViewById<View>(R.id.btnRegister).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "身份信息与实名信息不一致" }
        assertTrue(shadowOf(verifyId).peekNextStartedActivity() == null)

        // Only ID_CARD passes, which opens the phone check.
        verifyId.fields()[1].setText(ID_CARD)
        verifyId.findViewById<View>(R.id.btnRegister).performClick()
        val verifyPhone = follow(verifyId, VerifyPhoneActivity::class.java)
        verifyPhone.findViewById<View>(R.id.tvGetCode).performClick()
        waitUntil { BackendServer.smsCode("13800000035") != null }
        // Enters a code that differs from the sent one: 000001 if the sent code is 000000,
        // otherwise 000000.
        verifyPhone.findViewById<EditText>(R.id.edtSmsCode).setText(if (BackendServer.smsCode("13800000035") == "000000") "000001" else "000000")
        verifyPhone.findViewById<View>(R.id.btnRegister).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        verifyPhone.findViewById<EditText>(R.id.edtSmsCode).setText(BackendServer.smsCode("13800000035"))
        verifyPhone.findViewById<View>(R.id.btnRegister).performClick()
        val setting = follow(verifyPhone, SettingPayPswActivity::class.java)
        type(setting.findViewById(R.id.inputMethod), "135790")
        // The second entry differs in its last digit, so the mismatch warning shows and nothing is
        // submitted, even after a second of idling.
        type(setting.findViewById(R.id.inputMethodAgain), "135799")
        assertTrue(setting.findViewById<View>(R.id.tvToast).isShown)
        idle(1000)
        assertFalse(setting.isFinishing)
        // Deleting the mismatched digit hides the warning again.
        delete(setting.findViewById(R.id.inputMethodAgain), 1)
        assertFalse(setting.findViewById<View>(R.id.tvToast).isShown)
        // The old password still holds, so nothing was changed.
        assertTrue(checkPayPass("111111"))
    }

    /** The shown dialog asking to set a payment password first, if any. */
    private fun askForPayPassword(): Dialog? = ShadowDialog.getShownDialogs()
        .firstOrNull { it.isShowing && it.findViewById<TextView>(R.id.tv_title)?.text?.toString() == "设置支付密码" }

    /** My tab "Payment settings" (there is a pay password). */
    private fun setPay(): SetPayActivity {
        val main = myTab()
        main.tap("Payment settings")
        return follow(main, SetPayActivity::class.java)
    }

    /** Set from the identity screen: name and ID number, SMS code, the password twice; the screens close. */
    private fun setPayPasswordFrom(verifyId: VerifyIdActivity, mobile: String, payPass: String) {
        // The first field takes the name, the second the ID number.
        verifyId.fields()[0].setText("张三")
        verifyId.fields()[1].setText(ID_CARD)
        verifyId.findViewById<View>(R.id.btnRegister).performClick()
        val verifyPhone = follow(verifyId, VerifyPhoneActivity::class.java)
        // The mask always starts with 138, so mobile must start with 138 for this check to pass.
        assertTrue(verifyPhone.shows("138****" + mobile.takeLast(4)))
        verifyPhone.findViewById<View>(R.id.tvGetCode).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码发送成功" }
        // The code entered is the one BackendServer recorded as sent to this number.
        verifyPhone.findViewById<EditText>(R.id.edtSmsCode).setText(BackendServer.smsCode(mobile))
        verifyPhone.findViewById<View>(R.id.btnRegister).performClick()
        val setting = follow(verifyPhone, SettingPayPswActivity::class.java)
        type(setting.findViewById(R.id.inputMethod), payPass)
        // After the first entry, the area for the second entry (cl02) becomes visible.
        assertTrue(setting.findViewById<View>(R.id.cl02).isShown)
        type(setting.findViewById(R.id.inputMethodAgain), payPass)
        waitUntil { setting.isFinishing }
        // Results are handed back from the innermost screen outwards; each parent finishes once
        // its child's result arrives.
        unwind(setting, verifyPhone)
        assertTrue(verifyPhone.isFinishing)
        unwind(verifyPhone, verifyId)
        assertTrue(verifyId.isFinishing)
    }

    /** Hands the result [child] finished with to [parent], which started it for a result. */
    private fun unwind(child: Activity, parent: Activity) {
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        // Idling lets the parent handle the result before the caller checks isFinishing.
        idle()
    }

    private fun checkPayPass(payPass: String): Boolean {
        // validTime is 180000 ms, three minutes, after now; the map is turned into JSON and
        // encrypted with AESUtils before it is sent.
        val secret = mapOf("payPass" to payPass, "validTime" to System.currentTimeMillis() + 180000)
        // Success means the server accepted this password for the logged-in user.
        return api().checkPayPass(bearer(), AESUtils.encrypt(Gson().toJson(secret))).blockingFirst().isSuccess
    }
}
