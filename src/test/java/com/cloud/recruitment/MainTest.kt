package com.cloud.recruitment

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.cloud.recruitment.Screens.await
import com.cloud.recruitment.Screens.click
import com.cloud.recruitment.enterprise.home.EnterpriseHomeFragment
import com.cloud.recruitment.enterprise.home.EnterpriseHomePageFragment
import com.cloud.recruitment.enterprise.home.MyEnterpriseFragment
import com.cloud.recruitment.ui.home.HomeFragment
import com.cloud.recruitment.ui.home.LotteryFragment
import com.cloud.recruitment.ui.home.MyPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MainTest : AppTest() {

    /**
     * Home is clicked last, so the screen ends on its home tab again.
     */
    private fun tabs(main: MainActivity) = listOf(R.id.navigation_item_lottery, R.id.navigation_item_my_page, R.id.navigation_item_home).map {
        click(main.findViewById(it))
        // The container is read straight after each click, so the tab switch is expected to be
        // done by then.
        main.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!.javaClass
    }

    @Test
    fun seekerTabsAndTheStreetReportedOnce() {
        // Both permissions are granted before signing in, so the location lookup after login can
        // run.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.5455; longitude = 104.0670 }
        // The shadow serves this fix as the GPS provider's last known location.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)

        val main = signIn(SEEKER)
        // The server's id for the seeker, to match against the recorded location pair.
        val seeker = backend.state.users.first { it.phone == SEEKER }.id
        // The report arrives asynchronously, so the test waits until the server has recorded one.
        assertTrue(await { backend.state.locations.isNotEmpty() })
        // the host's geocoder knows no streets, so the street reported is empty
        assertEquals(listOf(seeker to ""), backend.state.locations)
        assertEquals(listOf(LotteryFragment::class.java, MyPageFragment::class.java, HomeFragment::class.java), tabs(main))
    }

    @Test
    fun enterpriseTabs() {
        val main = signIn(COMPANY)
        // A company account starts on the enterprise home rather than the seeker's.
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container_view) is EnterpriseHomeFragment)
        // The same three tab ids lead to the enterprise fragments for a company account.
        assertEquals(listOf(MyEnterpriseFragment::class.java, EnterpriseHomePageFragment::class.java, EnterpriseHomeFragment::class.java), tabs(main))
        // no location permission: nothing is reported
        assertTrue(backend.state.locations.isEmpty())
    }
}
