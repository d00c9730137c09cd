package com.cloud.recruitment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManagerGlobal
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Runs the app's screens as the host does: each activity a screen starts is built and shown in
 * turn.
 */
object Screens {

    /**
     * Lets the main looper run for [millis], the replies of requests among what it runs; its clock
     * moves a frame each turn, so that screens are laid out and drawn.
     */
    fun settle(millis: Long = 300) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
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

    private val controllers = mutableMapOf<Activity, ActivityController<out Activity>>()

    /** Forgets the screens of an earlier test. */
    fun clear() = controllers.clear()

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T {
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers[controller.get()] = controller
        settle()
        return controller.get()
    }

    /** [activity] goes to the background, as when another app covers it. */
    fun leave(activity: Activity) {
        controllers.getValue(activity).pause().stop()
        settle()
    }

    /** [activity] comes to the front again from the background. */
    fun comeBack(activity: Activity) {
        controllers.getValue(activity).restart().start().resume()
        settle()
    }

    /** Comes back to [activity], as when the screen above it closes. */
    fun back(activity: Activity) {
        controllers.getValue(activity).pause().resume()
        settle()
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

    /** The dialog fragment the activity or one of its fragments shows, if any. */
    fun dialog(activity: FragmentActivity): DialogFragment? = dialogIn(activity.supportFragmentManager)

    private fun dialogIn(manager: FragmentManager): DialogFragment? =
        manager.fragments.filterIsInstance<DialogFragment>().lastOrNull()
            ?: manager.fragments.firstNotNullOfOrNull { if (it.isAdded) dialogIn(it.childFragmentManager) else null }

    /** Every visible text under [view], in order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The view under [view] that shows [text]. */
    fun viewWithText(view: View, text: String): View? = when {
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(view.getChildAt(it), text) }
        else -> null
    }

    /** Picks the row that shows [text] in the list under [view], as a tap on it does. */
    fun pickItem(view: View, text: String) {
        val list = listUnder(view)!!
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == text }
        list.performItemClick(null, position, list.adapter.getItemId(position))
        settle()
    }

    private fun listUnder(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { listUnder(view.getChildAt(it)) }
        else -> null
    }

    /** The window shown last, such as a popup, a picker or a dialog. */
    fun topWindow(): View = WindowManagerGlobal.getInstance().windowViews.last()

    /** Lets [millis] of the main looper's time pass, so that animations run to their end. */
    fun advance(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        settle()
    }

    /** The row at [position] of a list, laid out as on a screen. */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST)
        )
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Drags a picker wheel up by [steps] rows. */
    fun turnWheel(wheel: View, steps: Int) {
        val rowHeight = 40 * wheel.resources.displayMetrics.density
        val time = SystemClock.uptimeMillis()
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 200f, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 10f, 200f - steps * rowHeight, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, 10f, 200f - steps * rowHeight, 0))
    }
}
