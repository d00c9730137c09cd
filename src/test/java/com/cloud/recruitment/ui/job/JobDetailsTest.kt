/*
 * Covers the job details screen: applying and cancelling, spending a point to contact the company,
 * the recharge path when no points are left, the guide shown to a hired seeker, and the map and
 * video. openNewest signs in and opens the first row, which shows posts.last(). newest and seeker
 * read live backend objects, so tests can change them before opening. confirm presses the confirm
 * button of the dialog the screen is showing, so it must follow an action that opens one.
 */
package com.cloud.recruitment.ui.job

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cloud.recruitment.AppTest
import com.cloud.recruitment.R
import com.cloud.recruitment.Screens
import com.cloud.recruitment.Screens.await
import com.cloud.recruitment.Screens.click
import com.cloud.recruitment.Screens.dialog
import com.cloud.recruitment.Screens.follow
import com.cloud.recruitment.Screens.row
import com.cloud.recruitment.Screens.viewWithText
import com.cloud.recruitment.ui.map.LocationMapActivity
import com.cloud.recruitment.ui.user.PayIntegralActivity
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class JobDetailsTest : AppTest() {

    /**
     * A getter, so each read finds the seeker in the current backend state.
     */
    private val seeker get() = backend.state.users.first { it.phone == SEEKER }

    /** The newest post, first in the job list. */
    private val newest get() = backend.state.posts.last()

    private fun openNewest(): JobDetailsActivity {
        val main = signIn(SEEKER)
        val list = main.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits for any row to appear, not for a full page, before opening the first one.
        assertTrue(await { (list.adapter?.itemCount ?: 0) > 0 })
        click(row(list, 0))
        return follow(JobDetailsActivity::class.java)
    }

    private fun text(details: JobDetailsActivity, id: Int) = details.findViewById<TextView>(id).text.toString()

    /**
     * The !! calls fail the test when no dialog or no confirm button is showing.
     */
    private fun confirm(details: JobDetailsActivity) =
        click(viewWithText(dialog(details)!!.dialog!!.window!!.decorView, "确定")!!)

    @Test
    fun applyThenCancel() {
        val details = openNewest()
        assertEquals(newest.name, text(details, R.id.job_name))
        assertEquals("立即报名", text(details, R.id.enlist_button))
        click(details.findViewById(R.id.enlist_button))
        // After applying, the button shows the applied text and is disabled, and a cancel button
        // appears.
        assertTrue(await { text(details, R.id.enlist_button) == "已报名" })
        assertEquals("报名成功!", lastToast())
        assertFalse(details.findViewById<View>(R.id.enlist_button).isEnabled)
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.cancel_button).visibility)
        // The backend holds exactly one application for this seeker and post.
        assertEquals(1, backend.state.applications.count { it.userId == seeker.id && it.postId == newest.id })

        click(details.findViewById(R.id.cancel_button))
        // Cancelling closes the screen and leaves the seeker with no application at all.
        assertTrue(await { details.isFinishing })
        assertEquals("取消成功!", lastToast())
        assertEquals(0, backend.state.applications.count { it.userId == seeker.id })
    }

    @Test
    fun contactCostsAPointThenDials() {
        val details = openNewest()
        click(details.findViewById(R.id.call_enterprise))
        confirm(details)
        // One contact costs one point, so the seeker's 3 points become 2, and the company's number
        // is then dialled.
        assertTrue(await { seeker.integral == 2 })
        val dial = Screens.nextStarted()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:${newest.phone}", dial.dataString)
    }

    @Test
    fun contactWithoutPointsOpensRecharge() {
        // With 0 points, the same confirm leads to the recharge screen instead of the dialer.
        backend.state.users.first { it.phone == SEEKER }.integral = 0
        val details = openNewest()
        click(details.findViewById(R.id.call_enterprise))
        confirm(details)
        follow(PayIntegralActivity::class.java)
    }

    @Test
    fun hiredSeekerGetsTheGuide() {
        // Signed in as WORKER, the job found by the keyword Android shows as hired, and its
        // contact button opens the guide.
        val main = signIn(WORKER)
        click(main.findViewById(R.id.search_job_layout))
        val screen = follow(SearchJobActivity::class.java)
        val edit = screen.findViewById<android.widget.EditText>(R.id.search_edit)
        edit.setText("Android")
        // Calling onEditorAction with IME_ACTION_SEARCH plays the keyboard's search key.
        edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        val results = screen.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(await { results.adapter!!.itemCount == 1 })
        click(row(results, 0))
        val details = follow(JobDetailsActivity::class.java)
        assertEquals("已录用", text(details, R.id.enlist_button))
        assertEquals("联系企业", text(details, R.id.call_enterprise))
        click(details.findViewById(R.id.call_enterprise))
        val guide = follow(UseGuideActivity::class.java)
        click(guide.findViewById(R.id.start_button))
        // The guide's start button dials a number and closes the guide.
        assertEquals("tel:13800000001", Screens.nextStarted()!!.dataString)
        assertTrue(guide.isFinishing)
    }

    @Test
    fun addressOpensTheMapAndTheVideoPlays() {
        // Giving the newest post a video served by the test backend makes the picture frame
        // visible.
        newest.video = backend.url + "/files/intro.mp4"
        val details = openNewest()
        click(details.findViewById(R.id.address))
        follow(LocationMapActivity::class.java)

        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.fl_picture).visibility)
        click(details.findViewById(R.id.fl_picture))
        val player = details.findViewById<StandardGSYVideoPlayer>(R.id.detail_player)
        assertEquals(View.VISIBLE, player.visibility)
        // The player's back button hides the player and shows the details content again.
        click(player.backButton)
        assertEquals(View.GONE, player.visibility)
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.content).visibility)
        // left while the video shows, the screen comes back with the job
        click(details.findViewById(R.id.fl_picture))
        Screens.leave(details)
        Screens.comeBack(details)
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.content).visibility)
    }
}
