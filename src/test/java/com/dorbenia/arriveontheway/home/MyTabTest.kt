/*
 * Robolectric tests of the my tab while logged in, while logged out, and with an expired session
 * saved directly into SharedUtil. Entries are tapped by their visible text, and started checks
 * which screen each tap opens. wallet finds the wallet icon by position, because the icon is found
 * by position rather than tapped by text.
 */
package com.dorbenia.arriveontheway.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.dorbenia.arriveontheway.AppTest
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.dialog.SettingPayPswDialog
import com.dorbenia.arriveontheway.ui.login.LoginWithPassWordActivity
import com.dorbenia.arriveontheway.ui.user.AboutWeActivity
import com.dorbenia.arriveontheway.ui.user.AccountSecurityActivity
import com.dorbenia.arriveontheway.ui.user.UserDataActivity
import com.dorbenia.arriveontheway.utils.SharedUtil
import me.goldze.mvvmhabit.data.entity.UserInfoEntity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.ArrayList

/** The My tab, greeting the signed-in user and leading to the account's screens. */
class MyTabTest : AppTest() {

    @Test
    fun myTabGreetsTheUserAndAsksForAPayPasswordBeforeTheWallet() {
        login("13800000041")
        val main = startApp()
        main.tap("我的")
        waitUntil { main.shows("Hi,欢迎来到顺路达") }
        // The shown name ends with 0041, the last four digits of the mobile used to log in.
        assertTrue(main.shows("用户0041"))

        // No pay password has been set, so the wallet opens a dialog asking for one instead of the
        // wallet screen.
        wallet(main).performClick()
        waitUntil { ShadowDialog.getLatestDialog() is SettingPayPswDialog }
        main.tap("Account security")
        started(main, AccountSecurityActivity::class.java)
        main.tap("用户0041")
        started(main, UserDataActivity::class.java)
    }

    @Test
    fun loggedOutOnlyAboutUsOpensAndEveryOtherEntryGoesToLogin() {
        val main = startApp()
        main.tap("我的")
        idle()
        assertTrue(main.shows("登录/注册"))
        assertTrue(main.shows("发现更多精彩"))
        // Each of these entries must lead to the login screen in turn.
        for (entry in listOf("登录/注册", "Account security", "Payment settings", "Invoice center", "Feedback", "Customer service")) {
            main.tap(entry)
            started(main, LoginWithPassWordActivity::class.java)
        }
        wallet(main).performClick()
        started(main, LoginWithPassWordActivity::class.java)
        // About us is the only entry checked to open without login.
        main.tap("About us")
        started(main, AboutWeActivity::class.java)
    }

    @Test
    fun anExpiredSessionIsToldAndNoNameIsShown() {
        // A login tag and a user are saved with a token the backend rejects. The user has an id
        // and a mobile but no name.
        SharedUtil.newInstance(RuntimeEnvironment.getApplication()).apply {
            saveToken("expired")
            saveLoginTag(true)
            saveUserInfo(UserInfoEntity().apply { id = "9"; mobile = "13800000042"; permissions = ArrayList() })
        }
        val main = startApp()
        main.tap("我的")
        // The app shows the expiry toast and falls back to the logged-out header.
        waitUntil { ShadowToast.getTextOfLatestToast() == "登录已失效，请重新登录" }
        assertTrue(main.shows("登录/注册"))
    }

    /** The wallet's icon, first of the row under the header. */
    private fun wallet(main: Activity): View = main.findViewById<ViewGroup>(R.id.ll_title).getChildAt(0)
}
