/*
 * Tests the navigate button on the map screen, which is opened from the first job's address icon.
 * If the map app is not installed, the button shows a toast and starts nothing. Once the package
 * is installed, the button starts a baidumap URI built from the newest post.
 */
package com.cloud.recruitment.ui.map

import android.Manifest
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.text.SpannableString
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cloud.recruitment.AppTest
import com.cloud.recruitment.R
import com.cloud.recruitment.Screens
import com.cloud.recruitment.Screens.await
import com.cloud.recruitment.Screens.click
import com.cloud.recruitment.Screens.follow
import com.cloud.recruitment.Screens.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LocationMapTest : AppTest() {

    /** The newest post, first in the job list. */
    private val newest get() = backend.state.posts.last()

    private fun open(): LocationMapActivity {
        // location allowed: the main screen asks for nothing, and only the map may start a screen
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = signIn(SEEKER)
        val list = main.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(await { (list.adapter?.itemCount ?: 0) > 0 })
        click(row(list, 0).findViewById<View>(R.id.address_image))
        return follow(LocationMapActivity::class.java)
    }

    @Test
    fun navigateNeedsTheMapApp() {
        val map = open()
        click(map.findViewById(R.id.confirm_button))
        assertEquals("请先安装百度地图", lastToast())
        // When the map app is missing, no screen is started.
        assertNull(Screens.nextStarted())
    }

    @Test
    fun navigateOpensTheMapApp() {
        // Robolectric's package manager shadow makes the map app's package visible to the app
        // under test.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.baidu.BaiduMap"
            // a styled label, as an app may have
            applicationInfo = ApplicationInfo().apply { packageName = "com.baidu.BaiduMap"; nonLocalizedLabel = SpannableString("百度地图") }
        })
        val map = open()
        click(map.findViewById(R.id.confirm_button))
        val started = Screens.nextStarted()!!
        val place = newest.address
        // The URI carries the post's coordinates parsed to doubles, the address as both title and
        // content, traffic switched on, and the app's own package as src.
        assertEquals("baidumap://map/marker?location=${newest.latitude.toDouble()},${newest.longitude.toDouble()}&title=$place&content=$place&traffic=on&src=com.cloud.recruitment", started.dataString)
    }
}
