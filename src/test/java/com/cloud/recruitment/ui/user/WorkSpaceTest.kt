/*
 * Tests the attendance screen and the automatic punch for the worker employed at the first post.
 * The device's location is set through deviceAt, and the time zone is shifted so local time is
 * midday. The screen tests open attendance from the main activity and tap the punch button. The
 * autoPunch tests only sign in and let a location arrive. They then advance the clock one scan and
 * count the punches in backend.state. Coordinates 30.5456, 104.0671 are expected inside the post's
 * radius and 30.6571, 104.0804 outside it. The zone is put back after each test.
 */
package com.cloud.recruitment.ui.user

import android.Manifest
import android.content.pm.PackageManager
import android.widget.TextView
import com.cloud.recruitment.AppTest
import com.cloud.recruitment.MainActivity
import com.cloud.recruitment.R
import com.cloud.recruitment.Screens.advance
import com.cloud.recruitment.Screens.await
import com.cloud.recruitment.Screens.click
import com.cloud.recruitment.Screens.follow
import com.cloud.recruitment.Screens.settle
import java.util.SimpleTimeZone
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The attendance screen and the automatic punch, with the device's location set for the Baidu stand-in. */
class WorkSpaceTest : AppTest() {

    /** The worker is employed at the first post, whose place is this. */
    private val post get() = backend.state.posts[0]

    /**
     * Each location carries 天府软件园 as its address, which the first test finds on the stored punch.
     */
    private fun deviceAt(latitude: Double, longitude: Double) = deviceAt(latitude, longitude, "天府软件园")

    private val zone = TimeZone.getDefault()

    /** The hours below are read on the device's clock: its time zone puts it at midday, whenever the test runs. */
    @Before
    fun locationAllowedAtMidday() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Minutes since midnight UTC at this moment: 20:30 UTC gives 1230.
        val minuteOfDay = System.currentTimeMillis() / 60_000 % (24 * 60)
        // The offset is 720 − minuteOfDay minutes, so the local clock reads 12:00. At 20:30 UTC
        // that is −510 minutes, or −30,600,000 ms.
        TimeZone.setDefault(SimpleTimeZone(((12 * 60 - minuteOfDay) * 60_000).toInt(), "midday"))
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    private fun openWorkSpace(main: MainActivity): WorkSpaceActivity {
        click(main.findViewById(R.id.navigation_item_lottery))
        click(main.findViewById(R.id.start_date_layout))
        return follow(WorkSpaceActivity::class.java)
    }

    private fun text(screen: WorkSpaceActivity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    @Test
    fun punchInsideTheRadius() {
        // Automatic punch is turned off, so the only punch stored is the one from the tap.
        post.isAutoPunch = 1
        deviceAt(30.5456, 104.0671)
        val screen = openWorkSpace(signIn(WORKER))
        assertTrue(await { text(screen, R.id.nick_name) == "王大力" })
        assertEquals("已录用", text(screen, R.id.isAplay))
        assertEquals("上班时间：09:00", text(screen, R.id.start_date))
        assertTrue(await { screen.findViewById<TextView>(R.id.punch_clock).isSelected })
        click(screen.findViewById(R.id.punch_clock))
        assertTrue(await { backend.state.punches.size == 1 })
        assertTrue(await { lastToast() == "打卡成功" })
        assertTrue(await { (text(screen, R.id.mpunch_time) + text(screen, R.id.apunch_time)).contains("已打卡") })
        assertEquals("天府软件园", backend.state.punches[0].address)
    }

    @Test
    fun locationAllowedAfterTheHoursCameStillLocates() {
        // With permission denied, the location client hands out no location until permission is
        // granted.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        post.isAutoPunch = 1
        deviceAt(30.5456, 104.0671)
        val screen = openWorkSpace(signIn(WORKER))
        assertTrue(await { text(screen, R.id.start_date) == "上班时间：09:00" })
        settle(500)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val asked = shadowOf(screen).lastRequestedPermission
        // The result is passed by hand with every requested permission granted, as the system
        // would pass it once the user allows.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        assertTrue(await { screen.findViewById<TextView>(R.id.punch_clock).isSelected })
    }

    @Test
    fun outsideTheRadiusThereIsNoPunch() {
        post.isAutoPunch = 1
        deviceAt(30.6571, 104.0804)
        val screen = openWorkSpace(signIn(WORKER))
        assertTrue(await { text(screen, R.id.nick_name) == "王大力" })
        settle(500)
        click(screen.findViewById(R.id.punch_clock))
        assertEquals("亲，被企业录用后才能参与打卡哦！", lastToast())
        assertTrue(backend.state.punches.isEmpty())
    }

    /** Signs the worker in with the post's hours set, and lets the location be reported again. */
    private fun autoPunchWith(openDay: String, endDay: String): Int {
        // The hours are compared with the midday clock: 23:59 for both is before the start, 00:00
        // for both is after the end, and 00:00 to 23:59 spans midday.
        post.openDay = openDay
        post.endDay = endDay
        signIn(WORKER)
        settle(500)
        // the first location may come before the punch info: the next one comes a scan later
        advance(10_000)
        return backend.state.punches.size
    }

    @Test
    fun autoPunchBeforeTheStartOpensTheAttendance() {
        deviceAt(30.5456, 104.0671)
        assertEquals(1, autoPunchWith("23:59", "23:59"))
        follow(WorkSpaceActivity::class.java)
        assertEquals("自动打卡成功", lastToast())
    }

    @Test
    fun autoPunchAfterTheEnd() {
        deviceAt(30.5456, 104.0671)
        assertEquals(1, autoPunchWith("00:00", "00:00"))
    }

    @Test
    fun noAutoPunchDuringTheDay() {
        deviceAt(30.5456, 104.0671)
        assertEquals(0, autoPunchWith("00:00", "23:59"))
    }

    @Test
    fun noAutoPunchFarAway() {
        deviceAt(30.6571, 104.0804)
        assertEquals(0, autoPunchWith("23:59", "23:59"))
    }

    @Test
    fun noAutoPunchWhenThePostHasItOff() {
        // A value of 1 turns the post's automatic punch off; the other autoPunch tests keep the
        // seeded value and get a punch when in range.
        post.isAutoPunch = 1
        deviceAt(30.5456, 104.0671)
        assertEquals(0, autoPunchWith("23:59", "23:59"))
    }
}
