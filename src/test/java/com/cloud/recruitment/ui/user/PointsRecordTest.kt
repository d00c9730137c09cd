/*
 * Checks the seeker's points record screen against bills seeded into backend.state: first its
 * paging, then its filters by type and by date. openRecord adds 15 bills and signs in. It then
 * waits for the my-page balance and opens the record. bills reads the list straight from the
 * screen's BaseQuickAdapter, so it counts loaded records, not rows drawn on screen.
 */
package com.cloud.recruitment.ui.user

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Bill
import com.cloud.recruitment.AppTest
import com.cloud.recruitment.R
import com.cloud.recruitment.Screens.await
import com.cloud.recruitment.Screens.click
import com.cloud.recruitment.Screens.follow
import com.cloud.recruitment.Screens.topWindow
import com.cloud.recruitment.Screens.viewWithText
import com.cloud.recruitment.model.IntegralRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PointsRecordTest : AppTest() {

    private val seeker get() = backend.state.users.first { it.phone == SEEKER }
    /**
     * Same yyyy-MM-dd form the end-time field shows once the picker is confirmed unchanged.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd").format(Date())

    @Suppress("UNCHECKED_CAST")
    private fun bills(screen: MyIntegralActivity) =
        (screen.findViewById<RecyclerView>(R.id.recycler_view).adapter as BaseQuickAdapter<IntegralRecord, *>).data

    /** Twelve lottery bills of today, two withdrawals, and one recommendation of last year. */
    private fun openRecord(): MyIntegralActivity {
        val state = backend.state
        repeat(12) { state.bills += Bill(state.id(), seeker.id, 1, "抽奖", 1) }
        repeat(2) { state.bills += Bill(state.id(), seeker.id, 2, "提现", -1) }
        // This bill carries its own past time, so a today-to-today range leaves it out.
        state.bills += Bill(state.id(), seeker.id, 3, "推荐奖励", 1, "2025-06-01 10:00:00")
        val main = signIn(SEEKER)
        click(main.findViewById(R.id.navigation_item_my_page))
        assertTrue(await { main.findViewById<TextView>(R.id.integral_num).text == "3" })
        click(main.findViewById(R.id.integral_record))
        return follow(MyIntegralActivity::class.java)
    }

    @Test
    fun billsComePaged() {
        val screen = openRecord()
        assertEquals("3", screen.findViewById<TextView>(R.id.integral_num).text.toString())
        assertTrue(await { bills(screen).size == 10 })
        loadMoreAfterAFailedPage(screen.findViewById(R.id.refresh_layout), "/app/integralBill/page/getList")
        // 15 = 12 lottery + 2 withdrawals + 1 recommendation, loaded as a page of 10 and then a
        // page of 5.
        assertTrue(await { bills(screen).size == 15 })
    }

    @Test
    fun typeAndDateRangeFilter() {
        val screen = openRecord()
        assertTrue(await { bills(screen).size == 10 })
        click(screen.findViewById(R.id.selected_type_layout))
        val popup = topWindow()
        click(popup.findViewById(R.id.recommend))
        click(popup.findViewById(R.id.ok))
        assertTrue(await { bills(screen).map { it.title } == listOf("推荐奖励") })

        click(screen.findViewById(R.id.selected_type_layout))
        click(topWindow().findViewById(R.id.withdraw_cash))
        click(topWindow().findViewById(R.id.ok))
        // The withdrawals are the only bills with amount -1, and the record holds the amount as
        // the text "-1".
        assertTrue(await { bills(screen).size == 2 && bills(screen).all { it.amount == "-1" } })

        // today to today: the picker opens on today
        click(screen.findViewById(R.id.selected_date_layout))
        // The confirm button is found by its label anywhere in the screen's window, so the picker
        // needs no id of its own.
        for (field in listOf(R.id.start_time, R.id.end_time)) {
            click(screen.findViewById(field))
            click(viewWithText(screen.window.decorView, "确认")!!)
        }
        assertEquals(today, screen.findViewById<TextView>(R.id.end_time).text.toString())
        click(screen.findViewById(R.id.ok))
        // Both withdrawals are dated today, so the range keeps the same two.
        assertTrue(await { bills(screen).size == 2 })

        click(screen.findViewById(R.id.selected_type_layout))
        click(topWindow().findViewById(R.id.recommend))
        click(topWindow().findViewById(R.id.ok))
        // Type and date filters combine: the only recommendation bill lies in the past, so nothing
        // is left.
        assertTrue(await { bills(screen).isEmpty() })
    }
}
