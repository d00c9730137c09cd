package com.cloud.recruitment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Runs the app's screens as the host does: each activity a screen starts is built and shown in
 * turn.
 */
object Screens {

    /** Lets the main looper run what is due, the replies of requests among it, for up to [millis]. */
    fun settle(millis: Long = 300) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    /** Waits, for 5 s at most, until [done] holds. */
    fun await(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(10)
        }
        return done()
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        settle()
        return activity
    }

    /** The intent of the next activity the app started, or null. */
    fun nextStarted(): Intent? = shadowOf(ApplicationProvider.getApplicationContext<App>()).nextStartedActivity

    /** Shows the screen that [from] started next; fails where it started none. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> follow(expected: Class<T>): T {
        assert(await { peek() != null }) { "no screen was started" }
        val intent = nextStarted()!!
        check(intent.component?.className == expected.name) { "started ${intent.component?.className}, not ${expected.name}" }
        return launch(expected, intent)
    }

    private fun peek(): Intent? = shadowOf(ApplicationProvider.getApplicationContext<App>()).peekNextStartedActivity()

    fun click(view: View) {
        view.performClick()
        settle()
    }

    /** The dialog fragment the activity shows, if any. */
    fun dialog(activity: FragmentActivity): DialogFragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()

    /** Every visible text under [view], in order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
