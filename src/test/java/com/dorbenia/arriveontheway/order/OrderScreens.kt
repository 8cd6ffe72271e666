package com.dorbenia.arriveontheway.order

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Finding what a screen or dialog shows and tapping it, as a user reads and taps. */
object OrderScreens {

    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    fun texts(root: View): List<String> = views(root).filterIsInstance<TextView>()
        .filter { it.isShown }.map { it.text.toString() }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The first shown view whose text is [text]. */
    fun find(root: View, text: String): TextView = views(root).filterIsInstance<TextView>()
        .firstOrNull { it.isShown && it.text.toString() == text } ?: error("no \"$text\" in ${texts(root)}")

    /** Lets the pending bindings and posted work of the main looper run, as between two taps. */
    fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    fun tap(activity: Activity, text: String) {
        settle()
        find(activity.window.decorView, text).performClick()
        settle()
    }

    /** Taps the list row that shows [text]. */
    fun tapRow(activity: Activity, text: String) {
        settle()
        var view: View = find(activity.window.decorView, text)
        while (view.parent !is androidx.recyclerview.widget.RecyclerView) view = view.parent as View
        view.performClick()
        settle()
    }

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Taps [text] in the pop-up list shown last (the "..." menus). */
    fun tapInPopup(text: String) {
        settle()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        find(popup.contentView, text).performClick()
        settle()
    }

    /** Taps [text] in the last shown dialog that holds it (a loading dialog may open over a picker meanwhile). */
    fun tapInDialog(text: String) {
        settle()
        val holding = ShadowDialog.getShownDialogs().lastOrNull { d -> d.isShowing && views(d.window!!.decorView).any { it is TextView && it.isShown && it.text.toString() == text } }
        find((holding ?: dialog()).window!!.decorView, text).performClick()
        settle()
    }
}
