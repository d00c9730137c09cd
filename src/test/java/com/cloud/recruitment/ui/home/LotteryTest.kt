/*
 * Tests the lottery tab: a draw whose result comes from the backend, a press with nothing to
 * spend, and the paged record list. openLottery signs in, switches to the tab and waits until the
 * wheel has six sectors before any test presses go. seeker reads the live backend user, so fields
 * set on it before openLottery change what the server works with.
 */
package com.cloud.recruitment.ui.home

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.DrawRecord
import com.cloud.recruitment.AppTest
import com.cloud.recruitment.MainActivity
import com.cloud.recruitment.R
import com.cloud.recruitment.Screens
import com.cloud.recruitment.Screens.advance
import com.cloud.recruitment.Screens.await
import com.cloud.recruitment.Screens.click
import com.cloud.recruitment.Screens.follow
import com.cloud.recruitment.Screens.settle
import com.cloud.recruitment.ui.lottery.LotteryRecordActivity
import com.cloud.recruitment.widget.RotatePan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LotteryTest : AppTest() {

    /**
     * A getter, not a stored value, so every read looks up the backend user again.
     */
    private val seeker get() = backend.state.users.first { it.phone == SEEKER }

    private fun openLottery(): MainActivity {
        val main = signIn(SEEKER)
        click(main.findViewById(R.id.navigation_item_lottery))
        assertTrue(await { main.findViewById<RotatePan>(R.id.rotatePan).sectorCount == 6 })
        return main
    }

    @Test
    fun drawStopsOnTheServersPrize() {
        val main = openLottery()
        assertEquals("未打卡", main.findViewById<TextView>(R.id.mpunch_time).text.toString())
        click(main.findViewById(R.id.go))
        // Pressing go makes the backend record exactly one draw.
        assertTrue(await { backend.state.draws.size == 1 })
        // the wheel turns for three seconds, then names the prize
        advance(3500)
        val prize = backend.state.draws[0].prize
        assertEquals(prize.name, lastToast())
        assertEquals(1, seeker.drawNumber)
        val pan = main.findViewById<RotatePan>(R.id.rotatePan)
        val sector = backend.state.prizes.indexOf(prize)
        // the prize's sector stands under the pointer at the top
        assertEquals((360 - (sector + 0.5f) * 60) % 360, (pan.rotation % 360 + 360) % 360, 0.5f)

        click(main.findViewById(R.id.lottery_record))
        val records = follow(LotteryRecordActivity::class.java)
        val list = records.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(await { list.adapter!!.itemCount == 1 })
        assertEquals(prize.name, Screens.row(list, 0).findViewById<TextView>(R.id.text).text.toString())
    }

    @Test
    fun nothingToSpendMeansNoDraw() {
        // With both drawNumber and integral at 0, pressing go records no draw and shows no toast.
        seeker.drawNumber = 0
        seeker.integral = 0
        val main = openLottery()
        click(main.findViewById(R.id.go))
        settle(500)
        assertTrue(backend.state.draws.isEmpty())
        assertNull(lastToast())
    }

    @Test
    fun recordsComePaged() {
        // Twelve records for the seeker cycle through the six prizes. They fill one page of 10 and
        // part of a second page.
        repeat(12) { backend.state.draws += DrawRecord(backend.state.id(), seeker.id, backend.state.prizes[it % 6]) }
        val main = openLottery()
        click(main.findViewById(R.id.lottery_record))
        val records = follow(LotteryRecordActivity::class.java)
        val list = records.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(await { list.adapter!!.itemCount == 10 })
        // loadMoreAfterAFailedPage is given the record list's paging path, and the list still ends
        // with all 12 records.
        loadMoreAfterAFailedPage(records.findViewById(R.id.refresh_layout), "/app/draw/page/getDrawDocument")
        assertTrue(await { list.adapter!!.itemCount == 12 })
    }
}
