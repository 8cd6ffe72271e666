/*
 * Runs the app's start paths under Robolectric on top of AppTest. Each test builds SplashActivity,
 * reads the intents it started from its shadow, and builds the next screen by hand from that
 * intent. The "first_use" value in SharedUtil decides whether the agreement dialog and the guide
 * appear. idle() and waitUntil() move the main looper's clock on, so that posted or delayed work
 * runs.
 */
package com.dorbenia.arriveontheway

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.dorbenia.arriveontheway.ui.GuideActivity
import com.dorbenia.arriveontheway.ui.MainActivity
import com.dorbenia.arriveontheway.ui.SplashActivity
import com.dorbenia.arriveontheway.utils.SharedUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The first start (agreement, splash, guide) arrives at the main screen's tabs; declining ends the app; a signed-in start opens Main once. */
class StartTest : AppTest() {

    @Test
    fun firstRunAcceptsTheAgreementAndGoesThroughTheGuideToMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // This is the dialog that the splash screen showed during setup().
        val agreement = ShadowDialog.getLatestDialog()
        assertTrue(agreement.isShowing)
        // Five seconds of looper time pass and nothing starts, so the splash screen waits for
        // acceptance, not for a timer.
        idle(5000)
        assertNull("nothing starts before the agreement is accepted", shadowOf(splash).nextStartedActivity)

        agreement.findViewById<View>(R.id.btn_confirm).performClick()
        // Three seconds of looper time let any start posted with a delay in that span run.
        idle(3000)
        val toGuide = shadowOf(splash).nextStartedActivity
        assertEquals(GuideActivity::class.java.name, toGuide.component!!.className)
        assertTrue(splash.isFinishing)

        val guide = Robolectric.buildActivity(GuideActivity::class.java, toGuide).setup().get()
        val pager = guide.findViewById<ViewPager2>(R.id.guidePager)
        // The button stays hidden until the last page, so the test jumps straight to the last
        // item.
        assertEquals(View.GONE, guide.findViewById<View>(R.id.gotos).visibility)
        pager.currentItem = pager.adapter!!.itemCount - 1
        // idle() with 0 runs only the work already due, such as the page-change handling that
        // shows the button.
        idle()
        guide.findViewById<View>(R.id.gotos).performClick()
        val toMain = shadowOf(guide).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        // The read defaults to true, so false proves the guide stored the flag.
        assertFalse(SharedUtil.newInstance(RuntimeEnvironment.getApplication()).getBoolean("first_use", true))

        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        idle(1000)
        // Gathers the text of every TextView in the window to find the tab labels.
        val tabs = texts(main.window.decorView)
        assertTrue(tabs.toString(), tabs.containsAll(listOf("首页", "订单", "消息", "我的")))
    }

    @Test
    fun decliningTheAgreementClosesTheAppAndEndsTheProcess() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val agreement = ShadowDialog.getLatestDialog()
        var exitStatus: Int? = null
        // The process's end is caught here, so that it does not end the test's JVM.
        System.setSecurityManager(object : SecurityManager() {
            // Allowing every other check lets setSecurityManager(null) in the finally block
            // succeed.
            override fun checkPermission(perm: java.security.Permission?) {}
            // Records the status, then throws, so System.exit returns without ending the JVM.
            override fun checkExit(status: Int) { exitStatus = status; throw SecurityException("exit") }
        })
        try {
            agreement.findViewById<View>(R.id.btn_cancel).performClick()
        } catch (expected: SecurityException) {
        } finally {
            System.setSecurityManager(null)
        }
        assertEquals(0, exitStatus)
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
        // The flag is still unset or true, so the next start shows the agreement again.
        assertTrue(SharedUtil.newInstance(RuntimeEnvironment.getApplication()).getBoolean("first_use", true))
    }

    @Test
    fun laterRunsSkipTheAgreementAndTheGuide() {
        // Writing false before building the splash screen marks the agreement and guide as already
        // seen.
        SharedUtil.newInstance(RuntimeEnvironment.getApplication())["first_use"] = false
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNull(ShadowDialog.getLatestDialog())
        idle(3000)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSignedInStartOpensMainOnce() {
        // Signs in against the local backend and stores the token, so the splash screen takes the
        // signed-in path.
        login()
        SharedUtil.newInstance(RuntimeEnvironment.getApplication())["first_use"] = false
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // waitUntil lets real time pass as well as looper time, for up to 10 s, until the splash
        // screen finishes.
        waitUntil { splash.isFinishing }
        idle(3000)
        assertEquals(MainActivity::class.java.name, startedScreen(splash)!!.component!!.className)
        // startedScreen skips intents with no component, so a second null result proves Main was
        // started only once.
        assertNull("Main starts once", startedScreen(splash))
    }

    /**
     * Walks the tree depth first; TextView subclasses such as Button count too, and other leaf
     * views add nothing.
     */
    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString())
        else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else emptyList()
}
