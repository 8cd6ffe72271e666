/*
 * Runs the account-security and privacy screens end to end under Robolectric. Each test logs in
 * with its own phone number, reaches the screen from the main screen's "我的" tab through myTab and
 * follow, and taps by visible text. It then checks the result twice: on screen, through toasts,
 * dialogs and texts, and on the server, through RetrofitClient with the user's token. Dialogs are
 * read through ShadowDialog.getLatestDialog, so each tap that opens one is followed by idle before
 * the dialog is looked up.
 */
package com.dorbenia.arriveontheway.user

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.service.LocationUploadService
import com.dorbenia.arriveontheway.ui.user.AccountSecurityActivity
import com.dorbenia.arriveontheway.ui.user.PrivacySecurityActivity
import com.dorbenia.arriveontheway.ui.web.WebActivity
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Account and security, payout accounts, real name, log out, cancel the account, privacy. */
class SecurityTest : ScreenTest() {

    /**
     * A getter rather than a stored value, so each access reads the current test's Application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theOverviewShowsTheMaskedNumberAndUnboundAccounts() {
        login("13800000021")
        val security = accountSecurity()
        // The masked number keeps the first three and last four digits; once it shows, the screen
        // has loaded the user.
        waitUntil { security.shows("138****0021") }
        // Two "未绑定" labels means that neither payout account is bound for a new user.
        assertEquals(2, viewsWithText(security.window.decorView, "未绑定").size)
    }

    @Test
    fun weChatIsBoundWithTheAuthorisationCodeAndUnboundAgain() {
        val user = login("13800000022")
        val security = accountSecurity()
        waitUntil { security.shows("138****0022") }
        security.tap("WeChat")
        // The tap only shows the install prompt, so the authorisation result is injected by hand
        // below.
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast())
        // WeChat answers the authorisation through WXEntryActivity, which passes the code on in this broadcast.
        LocalBroadcastManager.getInstance(security).sendBroadcast(Intent("wx_auth_receiver").putExtra("code", "wx-code-1"))
        waitUntil { ShadowToast.getTextOfLatestToast() == "绑定成功" }
        waitUntil { viewsWithText(security.window.decorView, "已绑定").size == 1 }
        // single() fails on zero or several bindings, so the server holds exactly one, of type
        // WECHAT.
        assertEquals("WECHAT", bindings(user.token).single())

        // Tapping the bound entry again opens a confirmation dialog instead of binding; idle lets
        // the dialog show first.
        security.tap("WeChat")
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "解绑成功" }
        waitUntil { viewsWithText(security.window.decorView, "未绑定").size == 2 }
        assertTrue(bindings(user.token).isEmpty())
    }

    @Test
    fun realNameVerificationRunsTheFaceCheck() {
        login("13800000023")
        val security = accountSecurity()
        waitUntil { security.shows("138****0023") }
        security.tap("Verify now")
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "认证成功" }
    }

    @Test
    fun loggingOutEndsTheSessionAndStopsTheLocationUpload() {
        val user = login("13800000024")
        val security = accountSecurity()
        waitUntil { security.shows("138****0024") }
        security.tap("Log out")
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        // Confirming ends with the screen finishing; the local prefs and the server token are
        // checked only after that.
        waitUntil { security.isFinishing }
        val prefs = SharedUtil.newInstance(app)
        assertFalse(prefs.loginTag)
        assertNull(prefs.userInfo)
        // The old token no longer works: myInfo with it reports failure.
        assertFalse(RetrofitClient.getApiService().myInfo("Bearer ${user.token}").blockingFirst().isSuccess)
        // Drains every service start recorded on the application and keeps the last one, which
        // must be the stop request; last() throws if nothing was started.
        val stop = generateSequence { shadowOf(app).nextStartedService }.last()
        assertEquals(LocationUploadService::class.java.name, stop.component!!.className)
        assertEquals("STOP_LOCATION", stop.action)
    }

    @Test
    fun cancellingTheAccountDeletesItOnTheServer() {
        val user = login("13800000025")
        val security = accountSecurity()
        waitUntil { security.shows("138****0025") }
        security.tap("Close account")
        idle()
        // This dialog is confirmed through its "确认注销" text rather than btn_confirm; single()
        // requires exactly one such view.
        viewsWithText(ShadowDialog.getLatestDialog().window!!.decorView, "确认注销").single().performClick()
        waitUntil { security.isFinishing }
        assertFalse(SharedUtil.newInstance(app).loginTag)
        assertFalse(RetrofitClient.getApiService().myInfo("Bearer ${user.token}").blockingFirst().isSuccess)
    }

    @Test
    fun thePrivacyPageOpensTheSettingsAndTheDocuments() {
        login("13800000026")
        val main = myTab()
        main.tap("Privacy and security")
        val privacy = follow(main, PrivacySecurityActivity::class.java)
        listOf("System permissions", "Personal information we collect", "Third-party SDKs", "Goods transport agreement",
            "Cancellation rules", "Pricing rules").forEach { privacy.tap(it) }
        // All six taps are made before anything is read; the queue of started intents is drained
        // into a list in start order.
        val started = generateSequence { shadowOf(privacy).nextStartedActivity }.toList()
        assertTrue(started.any { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS })
        val titles = started.filter { it.component?.className == WebActivity::class.java.name }.map { it.getStringExtra("title") }
        // The five documents all open WebActivity and differ only in the title extra; comparing as
        // sets ignores order and repeats.
        assertEquals(setOf("个人信息收集清单", "第三方SDK清单", "物品运输协议", "取消规则", "计价规则"), titles.toSet())
    }

    private fun accountSecurity(): AccountSecurityActivity {
        val main = myTab()
        main.tap("Account security")
        return follow(main, AccountSecurityActivity::class.java)
    }

    /**
     * The bindings come back as untyped JSON, a list of maps, and only each entry's "type" is
     * kept; the casts fail if the shape differs.
     */
    private fun bindings(token: String): List<String> =
        (RetrofitClient.getApiService().getCashBind("Bearer $token").blockingFirst().data as List<*>)
            .map { (it as Map<*, *>)["type"] as String }
}
