package com.dorbenia.arriveontheway.user

import android.view.View
import com.dorbenia.arriveontheway.AppTest
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.user.AboutWeActivity
import com.dorbenia.arriveontheway.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** AC1-AC11: the My tab, the profile, account and security, privacy, about. */
class AccountTest : AppTest() {

    @Test
    fun myTabGreetsTheSignedInUserByNickname() {
        login("13800000011")
        val main = myTab()
        waitUntil { main.shows("Hi,欢迎来到顺路达") }
        assertTrue(main.shows("用户0011"))
    }

    @Test
    fun aboutUsShowsTheVersionAndOpensTheAgreement() {
        val main = myTab()
        main.tap("About us")
        val about = follow(main, AboutWeActivity::class.java)
        assertTrue(about.shows("V1.0.7"))
        about.findViewById<View>(R.id.tvUseAgreement).performClick()
        val web = shadowOf(about).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("用户使用协议", web.getStringExtra("title"))
    }
}
