/*
 * Drives the signed-in seeker's my page in the main activity into four screens: feedback, FAQ,
 * notices and submitted applications. Each test checks what a screen shows against the seeded
 * backend state. myPage signs in and switches to the my-page tab. Each test then taps one entry,
 * follows the activity it starts and waits for its list to fill. Paged lists are checked as a
 * first page of 10 rows, then a load-more through loadMoreAfterAFailedPage that reaches 12. The
 * notice and application tests add rows to backend.state before the screen is opened, so those
 * rows are among what the screen loads.
 */
package com.cloud.recruitment.ui.user

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Application
import backend.Notice
import com.cloud.recruitment.AppTest
import com.cloud.recruitment.MainActivity
import com.cloud.recruitment.R
import com.cloud.recruitment.Screens.await
import com.cloud.recruitment.Screens.click
import com.cloud.recruitment.Screens.follow
import com.cloud.recruitment.Screens.row
import com.cloud.recruitment.ui.job.JobDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Feedback, FAQ, notices and my applications, each opened from my page. */
class PersonalScreensTest : AppTest() {

    private fun myPage(): MainActivity {
        val main = signIn(SEEKER)
        click(main.findViewById(R.id.navigation_item_my_page))
        return main
    }

    /**
     * An adapter not yet set counts as an empty list, so the waits below can poll before the
     * screen has bound any data.
     */
    private fun count(list: RecyclerView) = list.adapter?.itemCount ?: 0

    @Test
    fun feedbackConfirms() {
        click(myPage().findViewById(R.id.feed_back))
        val feedback = follow(FeedBackActivity::class.java)
        type(feedback.findViewById(R.id.feedback_edit_content), "希望增加更多兼职")
        click(feedback.findViewById(R.id.confirm_button))
        assertEquals("反馈成功！", lastToast())
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun faqComesPaged() {
        click(myPage().findViewById(R.id.faq))
        val faq = follow(CommonProblemActivity::class.java)
        val list = faq.findViewById<RecyclerView>(R.id.recycler_view)
        // The first page holds 10 FAQ entries; the load-more below adds the remaining 2, for 12 in
        // all.
        assertTrue(await { count(list) == 10 })
        assertEquals("常见问题1", row(list, 0).findViewById<TextView>(R.id.title).text.toString())
        loadMoreAfterAFailedPage(faq.findViewById(R.id.refresh_layout), "/app/article/page/getHelps")
        assertTrue(await { count(list) == 12 })
    }

    @Test
    fun unreadNoticeShowsItsDot() {
        click(myPage().findViewById(R.id.icon_message))
        val notices = follow(NoticeMessageListActivity::class.java)
        val list = notices.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(await { count(list) == 2 })
        // newest first: the unread 平台公告, then the read 欢迎使用
        assertEquals("平台公告", row(list, 0).findViewById<TextView>(R.id.notice_title).text.toString())
        assertEquals(View.VISIBLE, row(list, 0).findViewById<View>(R.id.notice_red_point).visibility)
        assertEquals(View.INVISIBLE, row(list, 1).findViewById<View>(R.id.notice_red_point).visibility)
    }

    @Test
    fun noticesComePaged() {
        // Ten extra notices on top of the two the next test finds give 12: a first page of 10 and
        // a second of 2.
        repeat(10) { backend.state.notices += Notice(backend.state.id(), 0, "通知$it", "内容") }
        click(myPage().findViewById(R.id.icon_message))
        val notices = follow(NoticeMessageListActivity::class.java)
        val list = notices.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(await { count(list) == 10 })
        loadMoreAfterAFailedPage(notices.findViewById(R.id.refresh_layout), "/app/article/page/getMessages")
        assertTrue(await { count(list) == 12 })
    }

    @Test
    fun applicationsWithTheirStatus() {
        val state = backend.state
        val seeker = state.users.first { it.phone == SEEKER }.id
        // Indices 1 to 3 pick the second to fourth posts, each application taking its index as
        // status, so the three rows show three different statuses.
        listOf(1, 2, 3).forEach { state.applications += Application(state.id(), seeker, state.posts[it].id, status = it) }
        click(myPage().findViewById(R.id.user_submit))
        val submits = follow(UserSubmitActivity::class.java)
        val list = submits.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(await { count(list) == 3 })
        val status = (0..2).map { row(list, it).findViewById<TextView>(R.id.tv_status) }
        // The last row is the application to posts[1], as the click below shows, so status 1 reads
        // 待录用.
        assertEquals(listOf("已录用", "未通过", "待录用"), status.map { it.text.toString() })
        // The rejected status is the one drawn in red.
        assertEquals(Color.RED, status[1].currentTextColor)
        assertEquals("公司名称：云途科技有限公司", row(list, 0).findViewById<TextView>(R.id.tv_des).text.toString())

        click(row(list, 2))
        val details = follow(JobDetailsActivity::class.java)
        assertEquals(state.posts[1].name, details.findViewById<TextView>(R.id.job_name).text.toString())
    }
}
