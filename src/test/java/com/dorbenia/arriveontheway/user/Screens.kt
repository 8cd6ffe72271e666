package com.dorbenia.arriveontheway.user

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorbenia.arriveontheway.AppTest
import com.dorbenia.arriveontheway.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The tests of these screens. The local broadcast manager keeps, in a static, the Application and main thread of
 * the first test that made it; in later tests of the same JVM local broadcasts would not arrive. It is cleared before
 * each test, as a fresh process starts without it (AppTest does the same for the view-model factory).
 */
abstract class ScreenTest : AppTest() {
    @Before
    fun forgetTheEarlierTestsSingletons() = forgetEarlierSingletons()
}

fun forgetEarlierSingletons() {
    LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
}

/** Steps the tests of the account, wallet, invoice and address screens share: finding, tapping, following. */

/** Every view under [root] that shows exactly [text]. */
fun viewsWithText(root: View, text: String): List<View> =
    if (root is TextView && root.text.toString() == text) listOf(root)
    else if (root is ViewGroup) (0 until root.childCount).flatMap { viewsWithText(root.getChildAt(it), text) }
    else emptyList()

/** All texts shown under [root]. */
fun texts(root: View): List<String> =
    if (root is TextView) listOf(root.text.toString())
    else if (root is ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
    else emptyList()

fun Activity.shows(text: String): Boolean = texts(window.decorView).any { it.contains(text) }

/** Taps the first view showing [text], or the nearest ancestor that takes taps. */
fun Activity.tap(text: String) {
    var v: View? = viewsWithText(window.decorView, text).firstOrNull() ?: error("no view shows \"$text\": ${texts(window.decorView)}")
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    (v ?: error("nothing to tap at \"$text\"")).performClick()
}

/** The activity [from] started last, checked to be [cls], built and shown. */
fun <T : Activity> AppTest.follow(from: Activity, cls: Class<T>): T {
    val next: Intent = startedScreen(from)
        ?: error("${from.javaClass.simpleName} started nothing")
    assertEquals(cls.name, next.component!!.className)
    return Robolectric.buildActivity(cls, next).setup().get().also { idle() }
}

/** The main screen on its "我的" tab. */
fun AppTest.myTab(): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idle(500)
    main.tap("我的")
    idle(500)
    return main
}
