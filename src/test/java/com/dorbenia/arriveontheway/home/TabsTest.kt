/*
 * Robolectric test that the orders and messages tabs lead to login and stay on home while logged
 * out. The my tab opens freely. After login, the orders tab opens, and it leads to login again
 * once the login key is removed. The controller's pause and resume come between each change of
 * session and the next tab tap.
 */
package com.dorbenia.arriveontheway.home

import com.dorbenia.arriveontheway.AppTest
import com.dorbenia.arriveontheway.ui.fragment.HomeFragment
import com.dorbenia.arriveontheway.ui.fragment.MyFragment
import com.dorbenia.arriveontheway.ui.fragment.NewOrderFragment
import com.dorbenia.arriveontheway.ui.login.LoginWithPassWordActivity
import com.dorbenia.arriveontheway.utils.SharedUtil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen's tabs: orders and messages need login, home and my don't. */
class TabsTest : AppTest() {

    @Test
    fun ordersAndMessagesAskForLoginUntilTheUserSignsIn() {
        val controller = launchApp()
        val main = controller.get()
        // Each gated tab opens the login screen and leaves the home tab shown.
        for (tab in listOf("订单", "消息")) {
            main.tap(tab)
            idle()
            started(main, LoginWithPassWordActivity::class.java)
            assertTrue(main.shownTab() is HomeFragment)
        }
        main.tap("我的")
        idle()
        assertTrue(main.shownTab() is MyFragment)
        // All started activities are drained, and none of them may be the login screen.
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.none { it.component?.className == LoginWithPassWordActivity::class.java.name })

        // Logs in behind the running activity, then pauses and resumes it before tapping orders.
        login("13800000051")
        controller.pause().resume()
        main.tap("订单")
        idle()
        assertTrue(main.shownTab() is NewOrderFragment)
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.none { it.component?.className == LoginWithPassWordActivity::class.java.name })

        main.tap("我的")
        // Removing only key_isLogin, with the token and user left in place, is enough for the
        // orders tab to ask for login again.
        SharedUtil.newInstance(RuntimeEnvironment.getApplication()).remove("key_isLogin")
        controller.pause().resume()
        main.tap("订单")
        idle()
        started(main, LoginWithPassWordActivity::class.java)
        assertTrue(main.shownTab() is HomeFragment)
    }
}
