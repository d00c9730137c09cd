/*
 * Tests the company's post list and the post editor against the fake backend. The cases cover
 * paging, publishing with a picked place, shift times and a video, publishing without points,
 * taking a post down and back up, deleting it, dropping its video, and what deleting a post means
 * for people linked to it. Before each test the location permissions are granted and the device is
 * placed at a fixed position, which the editor reads to fill the address. onNewest opens the first
 * row, waits for its post to load and confirms one button's dialog; the tests then read
 * backend.state to see what was sent.
 */
package com.cloud.recruitment.enterprise

import android.Manifest
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Application
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cloud.recruitment.AppTest
import com.cloud.recruitment.MainActivity
import com.cloud.recruitment.R
import com.cloud.recruitment.Screens.await
import com.cloud.recruitment.Screens.back
import com.cloud.recruitment.Screens.click
import com.cloud.recruitment.Screens.dialog
import com.cloud.recruitment.Screens.follow
import com.cloud.recruitment.Screens.row
import com.cloud.recruitment.Screens.viewWithText
import com.cloud.recruitment.enterprise.post.AddOrUpdatePostActivity
import com.cloud.recruitment.ui.map.SearchLocationActivity
import com.cloud.recruitment.ui.user.PayIntegralActivity
import com.cloud.recruitment.ui.user.UserSubmitActivity
import com.cloud.recruitment.utils.SpUtils
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The enterprise's posts: the list (J25) and the editor (J26). */
class EnterprisePostsTest : AppTest() {

    /**
     * A getter, read anew on each use, so the points checks see what the app last changed.
     */
    private val company get() = backend.state.users.first { it.phone == COMPANY }

    @Before
    fun deviceAtTheSoftwarePark() {
        // Granted before any screen starts, so the editor can read the location without asking for
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The address the new-post editor must show first comes from here.
        deviceAt(30.5455, 104.0670, "四川省成都市武侯区天府软件园")
    }

    private fun posts(main: MainActivity) = main.findViewById<RecyclerView>(R.id.recycler_view)

    private fun text(activity: android.app.Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Clicks 确认 in the editor's dialog fragment, and fails with a null error when no dialog is
     * shown.
     */
    private fun confirmDialog(editor: AddOrUpdatePostActivity) =
        click(viewWithText(dialog(editor)!!.dialog!!.window!!.decorView, "确认")!!)

    @Test
    fun postsPagedAndOpenedForEditing() {
        val main = signIn(COMPANY)
        val list = posts(main)
        // The first page holds 10 posts, and loading more adds the remaining 2, for 12 in all.
        assertTrue(await { list.adapter!!.itemCount == 10 })
        loadMore(main.findViewById(R.id.refresh_layout))
        assertTrue(await { list.adapter!!.itemCount == 12 })

        click(main.findViewById(R.id.add_button))
        val add = follow(AddOrUpdatePostActivity::class.java)
        assertEquals("发布", text(add, R.id.confirm_button))

        // Row 0 holds the newest post, which is the last one in backend.state, so the editor
        // opened from that row must show its name.
        click(row(list, 0))
        val edit = follow(AddOrUpdatePostActivity::class.java)
        val newest = backend.state.posts.last()
        assertTrue(await { text(edit, R.id.job_name) == newest.name })
        assertEquals("修改职位", text(edit, R.id.title))
        // Editing differs from adding: the title reads 修改职位 and the delete button is visible.
        assertEquals(View.VISIBLE, edit.findViewById<View>(R.id.delete_btn).visibility)
    }

    @Test
    fun publishANewPostWithPlaceTimesAndVideo() {
        val main = signIn(COMPANY)
        click(main.findViewById(R.id.add_button))
        val editor = follow(AddOrUpdatePostActivity::class.java)
        // the device's location fills the address
        assertTrue(await { text(editor, R.id.address) == "四川省成都市武侯区天府软件园" })

        click(editor.findViewById(R.id.address_layout))
        val search = follow(SearchLocationActivity::class.java)
        type(search.findViewById(R.id.keyWord), "春熙")
        val places = search.findViewById<RecyclerView>(R.id.poi_list)
        assertTrue(await { places.adapter!!.itemCount == 1 })
        click(row(places, 0))
        // Picking a place finishes the search with a result. The test hands that result to the
        // editor by hand through receiveResult, together with the editor's own request intent and
        // the search's result code.
        assertTrue(search.isFinishing)
        val picked = shadowOf(search).resultIntent
        shadowOf(editor).receiveResult(shadowOf(editor).nextStartedActivityForResult.intent, shadowOf(search).resultCode, picked)
        assertEquals("四川省春熙路步行街春熙路", text(editor, R.id.address))

        type(editor.findViewById(R.id.job_name), "店员")
        type(editor.findViewById(R.id.compensation), "180")
        type(editor.findViewById(R.id.recruiter), "张经理")
        type(editor.findViewById(R.id.phone), "13800000001")
        type(editor.findViewById(R.id.job_details), "负责门店销售")
        // This option sets the price unit to 元/天, and the saved post then has type 2.
        click(editor.findViewById(R.id.rb_hulf))
        assertEquals("元/天", text(editor, R.id.tv_price))
        // Each time field opens a picker. Confirming 确定 keeps the preset value, which must look
        // like an HH:mm time.
        for (field in listOf(R.id.start_time, R.id.end_time)) {
            click(editor.findViewById(field))
            click(viewWithText(editor.window.decorView, "确定")!!)
        }
        assertTrue(text(editor, R.id.start_time).matches(Regex("\\d\\d:\\d\\d")))

        // the album hands back a video
        click(editor.findViewById(R.id.select_image))
        // Writes 2048 bytes; after the upload only their count is checked.
        val video = File(app.cacheDir, "shop.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { realPath = video.path; path = video.path }))
        assertTrue(await { editor.findViewById<View>(R.id.video_layout).visibility == View.VISIBLE })
        assertEquals("视频上传成功", lastToast())
        click(editor.findViewById(R.id.video_layout))
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.detail_player).visibility)

        click(editor.findViewById(R.id.confirm_button))
        assertTrue(await { editor.isFinishing })
        val post = backend.state.posts.last()
        assertEquals(listOf("店员", "180", "2", "四川省春熙路步行街春熙路"), listOf(post.name, post.compensation, post.type, post.address))
        // The fake backend stores the file under the last path segment of the post's video
        // address, and all 2048 bytes must be there.
        assertEquals(2048, backend.state.files.getValue(post.video.substringAfterLast('/')).bytes.size)
        // The company's points end at 9 once the post is published.
        assertEquals(9, company.integral)
    }

    @Test
    fun publishingWithoutPointsOffersARecharge() {
        // With no points, publishing brings up a recharge alert instead. Its positive button leads
        // to the recharge screen, and the post count stays at 12.
        company.integral = 0
        val main = signIn(COMPANY)
        click(main.findViewById(R.id.add_button))
        val editor = follow(AddOrUpdatePostActivity::class.java)
        type(editor.findViewById(R.id.job_name), "店员")
        click(editor.findViewById(R.id.confirm_button))
        assertTrue(await { ShadowAlertDialog.getLatestAlertDialog() != null })
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        follow(PayIntegralActivity::class.java)
        assertEquals(12, backend.state.posts.size)
    }

    /** Opens the newest post, first in the list of [main], and confirms the action of [button] on it. */
    private fun onNewest(main: MainActivity, button: Int): AddOrUpdatePostActivity {
        click(row(posts(main), 0))
        val editor = follow(AddOrUpdatePostActivity::class.java)
        // Waits until the newest post has loaded before pressing, so that the action applies to
        // that post.
        assertTrue(await { text(editor, R.id.job_name) == backend.state.posts.last().name })
        click(editor.findViewById(button))
        confirmDialog(editor)
        return editor
    }

    @Test
    fun takeDownThenDelete() {
        val newest = backend.state.posts.last()
        val main = signIn(COMPANY)
        assertTrue(await { posts(main).adapter!!.itemCount == 10 })
        onNewest(main, R.id.shelves_btn)
        // Taking the post down sets status 2; the same button pressed again sets it back to 1.
        assertTrue(await { newest.status == "2" })
        // Resuming the main screen loads the list again, and its first row then shows 已下架.
        back(main)
        // A lambda, so each call lays the list out anew and reads the current holder of row 0.
        val status = { row(posts(main), 0).findViewById<TextView>(R.id.post_status) }
        assertTrue(await { status().visibility == View.VISIBLE })
        assertEquals("已下架", status().text.toString())
        onNewest(main, R.id.shelves_btn)
        assertTrue(await { newest.status == "1" })
        val editor = onNewest(main, R.id.delete_btn)
        assertTrue(await { editor.isFinishing })
        assertTrue(backend.state.posts.none { it.id == newest.id })
    }

    @Test
    fun postSavedAfterItsVideoIsDeletedHasNone() {
        // Gives the newest post a video address on the fake backend, so the editor has a video to
        // delete.
        val newest = backend.state.posts.last().apply { video = backend.url + "/files/intro.mp4" }
        val main = signIn(COMPANY)
        assertTrue(await { posts(main).adapter!!.itemCount == 10 })
        val editor = onNewest(main, R.id.delete_video)
        // Saving through the take-down action after the video was deleted must store an empty
        // video.
        click(editor.findViewById(R.id.shelves_btn))
        confirmDialog(editor)
        assertTrue(await { newest.status == "2" })
        assertEquals("", newest.video)
    }

    @Test
    fun deletedPostLeavesItsApplicantAndWorkerUsingTheApp() {
        val state = backend.state
        val newest = state.posts.last()
        val seeker = state.users.first { it.phone == SEEKER }.id
        val worker = state.users.first { it.phone == WORKER }.id
        // The worker's applications are replaced by one employment on the newest post. The seeker
        // gets one pending application on that post and one on posts[1].
        state.applications.removeAll { it.userId == worker }
        state.applications += Application(state.id(), worker, newest.id, status = 3)
        state.applications += Application(state.id(), seeker, newest.id)
        state.applications += Application(state.id(), seeker, state.posts[1].id)
        val main = signIn(COMPANY)
        assertTrue(await { posts(main).adapter!!.itemCount == 10 })
        val editor = onNewest(main, R.id.delete_btn)
        assertTrue(await { editor.isFinishing })

        // Clearing the stored token signs the company out, so the next sign-in can be made as
        // another user.
        SpUtils.clearToken(app)
        val seekerMain = signIn(SEEKER)
        click(seekerMain.findViewById(R.id.navigation_item_my_page))
        click(seekerMain.findViewById(R.id.user_submit))
        val submits = follow(UserSubmitActivity::class.java).findViewById<RecyclerView>(R.id.recycler_view)
        // Once the post is gone, the seeker's submissions hold only the posts[1] application.
        assertTrue(await { (submits.adapter as BaseQuickAdapter<*, *>).data.size == 1 })

        SpUtils.clearToken(app)
        // The worker's only employment was on the deleted post, and the worker must still get
        // through sign-in.
        signIn(WORKER)
    }
}
