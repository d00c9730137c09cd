/*
 * Checks the company's member tab, the applications screen and the attendance statistics against a
 * fake backend whose state the tests seed and then read back. Each test adds applications or
 * punches to backend.state before signing in as the company, so the screens get them on their
 * first request. Afterwards the same state shows what the app sent, such as status 3 on
 * employment, or status 2 with a cause on rejection. Rows are read through row(), which lays a
 * RecyclerView out at a fixed size so that its view holders exist.
 */
package com.cloud.recruitment.enterprise

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Application
import backend.Punch
import backend.User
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
import com.cloud.recruitment.enterprise.enterprise.ApplyDetailsInfoActivity
import com.cloud.recruitment.enterprise.enterprise.CheckAttendanceActivity
import com.cloud.recruitment.enterprise.enterprise.CheckAttendanceRecordActivity
import com.cloud.recruitment.enterprise.enterprise.EnterpriseApplyActivity
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** My enterprise (J27), the applications (J28) and the attendance statistics (J29). */
class EnterpriseMembersTest : AppTest() {

    /**
     * This is a getter, so each use reads the current backend state rather than a copy taken when
     * the test was built.
     */
    private val state get() = backend.state
    /**
     * Throws when no seeded user has that phone, which fails the test at once.
     */
    private fun user(phone: String) = state.users.first { it.phone == phone }

    /** The seeker applied for two posts; the worker is employed. */
    private fun myEnterprise(): MainActivity {
        // Two applications are added with no status given; the enterprise page then counts them as
        // 申请数量：2.
        state.applications += Application(state.id(), user(SEEKER).id, state.posts[1].id)
        state.applications += Application(state.id(), user(SEEKER).id, state.posts[2].id)
        val main = signIn(COMPANY)
        // Switches to the tab whose item id is navigation_item_lottery, where the member list and
        // the links to applications and attendance are shown.
        click(main.findViewById(R.id.navigation_item_lottery))
        return main
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun membersAndPendingCount() {
        val main = myEnterprise()
        val members = main.findViewById<RecyclerView>(R.id.memberRV)
        // Only the employed worker forms a row here; the two seeker applications show up only in
        // the count.
        assertTrue(await { members.adapter!!.itemCount == 1 })
        assertEquals("王大力", text(row(members, 0), R.id.memberName))
        assertTrue(await { text(main.window.decorView, R.id.apply_count) == "申请数量：2" })

        // The row's function button asks for confirmation in a dialog fragment. Confirming must
        // leave no application with status 3 and must empty the adapter's data.
        click(row(members, 0).findViewById(R.id.itemMemberFunction))
        click(viewWithText(dialog(main)!!.dialog!!.window!!.decorView, "确认")!!)
        assertTrue(await { state.applications.none { it.status == 3 } })
        assertTrue(await { (members.adapter as BaseQuickAdapter<*, *>).data.isEmpty() })

        click(main.findViewById(R.id.toCheckAttendance))
        follow(CheckAttendanceActivity::class.java)
        click(main.findViewById(R.id.toApply))
        follow(EnterpriseApplyActivity::class.java)
    }

    @Test
    fun employOneApplicantAndRejectTheOther() {
        val main = myEnterprise()
        click(main.findViewById(R.id.toApply))
        val applications = follow(EnterpriseApplyActivity::class.java)
        val list = applications.findViewById<RecyclerView>(R.id.applyRV)
        // Both seeker applications are listed, and the one for posts[1] is first.
        assertTrue(await { list.adapter!!.itemCount == 2 })
        assertEquals("李小明", text(row(list, 0), R.id.personName))

        click(row(list, 0))
        val details = follow(ApplyDetailsInfoActivity::class.java)
        assertEquals("李小明", text(details.window.decorView, R.id.personName))
        assertEquals(state.posts[1].name, text(details.window.decorView, R.id.workPosition))
        click(details.findViewById(R.id.employmentBtn))
        // Employing closes the details screen and stores status 3 on the posts[1] application.
        assertTrue(await { details.isFinishing })
        assertEquals("成功", lastToast())
        assertEquals(3, state.applications.first { it.postId == state.posts[1].id }.status)

        // Pausing and resuming the list screen makes it load again: the employed application drops
        // out and one row is left.
        back(applications)
        assertTrue(await { list.adapter!!.itemCount == 1 })
        click(row(list, 0))
        val other = follow(ApplyDetailsInfoActivity::class.java)
        val cause = other.findViewById<EditText>(R.id.cause)
        // The cause field stays hidden until the first tap on reject. Only the second tap, after
        // text is typed, sends the rejection.
        assertEquals(View.GONE, cause.visibility)
        click(other.findViewById(R.id.rejectBtn))
        assertEquals(View.VISIBLE, cause.visibility)
        type(cause, "岗位已满")
        click(other.findViewById(R.id.rejectBtn))
        assertTrue(await { other.isFinishing })
        val rejected = state.applications.first { it.postId == state.posts[2].id }
        // The rejection stores status 2 together with the typed cause.
        assertEquals(2 to "岗位已满", rejected.status to rejected.cause)
    }

    /** The member's row, red, is bound to the person at [plain], as scrolling reuses rows, and loses the red. */
    private fun assertReusedRowIsPlain(list: RecyclerView, member: Int, plain: Int, name: Int) {
        // Rebinding the red member holder to a plain position mimics RecyclerView reusing a row
        // while scrolling. A colour left over from the earlier bind would show up here, so the
        // adapter has to set the colour on every bind.
        val red = list.context.getColor(R.color.red)
        assertEquals(red, row(list, member).findViewById<TextView>(name).currentTextColor)
        @Suppress("UNCHECKED_CAST")
        (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(list.findViewHolderForAdapterPosition(member)!!, plain)
        assertNotEquals(red, list.findViewHolderForAdapterPosition(member)!!.itemView.findViewById<TextView>(name).currentTextColor)
    }

    @Test
    fun membersNamesRedOnlyOnTheirOwnRows() {
        // A second user, with isMember = 2, gets one pending and one employed application, so each
        // list holds that user's row next to plain ones.
        val member = User(state.id(), "13700000001", PASSWORD, userName = "赵会员", isMember = 2).also { state.users += it }
        state.applications += Application(state.id(), member.id, state.posts[3].id)
        state.applications += Application(state.id(), member.id, state.posts[0].id, status = 3)
        val main = myEnterprise()
        val members = main.findViewById<RecyclerView>(R.id.memberRV)
        assertTrue(await { members.adapter!!.itemCount == 2 })
        // Row 1 is the new user's red row; rebinding its holder to position 0 must drop the red.
        assertReusedRowIsPlain(members, 1, 0, R.id.memberName)
        click(main.findViewById(R.id.toApply))
        val list = follow(EnterpriseApplyActivity::class.java).findViewById<RecyclerView>(R.id.applyRV)
        // Three rows: the two seeker applications plus the new user's pending one.
        assertTrue(await { list.adapter!!.itemCount == 3 })
        assertReusedRowIsPlain(list, 0, 1, R.id.personName)
    }

    @Test
    fun attendanceStatisticsAndRecords() {
        // The punch carries a time from today, written as yyyy-MM-dd HH:mm:ss, and the statistics
        // must count it as 1.
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        val worker = user(WORKER).id
        state.punches += Punch(worker, state.posts[0].id, "天府软件园", "$today 09:20:00")
        val main = myEnterprise()
        click(main.findViewById(R.id.toCheckAttendance))
        val stats = follow(CheckAttendanceActivity::class.java)
        assertTrue(await { text(stats.window.decorView, R.id.total_number) == "1" })
        assertEquals("张经理,你好", text(stats.window.decorView, R.id.user_name))

        // The confirm button opens the records screen, whose list reuses the applyRV id.
        click(stats.findViewById(R.id.confirm_button))
        val records = follow(CheckAttendanceRecordActivity::class.java)
        val list = records.findViewById<RecyclerView>(R.id.applyRV)
        assertTrue(await { list.adapter!!.itemCount == 1 })
        assertEquals("名字：王大力", text(row(list, 0), R.id.personName))
        assertEquals("打卡地址：天府软件园", text(row(list, 0), R.id.work_address))
    }
}
