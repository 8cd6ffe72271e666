package com.dorbenia.arriveontheway.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dorbenia.arriveontheway.AppTest
import org.junit.Before
import org.robolectric.Shadows.shadowOf

/**
 * AppTest for screens: the view-model factory keeps the application it was first made with, so each test starts
 * without the one an earlier test (with an earlier application) left behind.
 */
abstract class ScreenTest : AppTest() {
    @Before
    fun forgetTheEarlierTestsViewModelFactory() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    /** The screen [screen] starts next, once it has started one. */
    fun nextScreen(screen: Activity): Intent {
        var next: Intent? = null
        waitUntil { shadowOf(screen).nextStartedActivity?.also { next = it } != null }
        return next!!
    }
}

/** Types [text] into the field [id], as the keyboard would, and lets the screen's bindings follow. */
fun Activity.type(id: Int, text: String) {
    findViewById<TextView>(id).text = text
    shadowOf(Looper.getMainLooper()).idle()
}

/** Taps the view [id]. */
fun Activity.click(id: Int) {
    findViewById<View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** waitUntil that tells, when it gives up, what the screen last said. */
fun AppTest.waitSaying(done: () -> Boolean) {
    try {
        waitUntil(done = done)
    } catch (timedOut: IllegalStateException) {
        throw AssertionError("timed out; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), timedOut)
    }
}
