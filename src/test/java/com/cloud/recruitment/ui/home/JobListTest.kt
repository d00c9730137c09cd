/*
 * Exercises the recommended-job list on the main screen against the backend's posts: paging,
 * filtering by job type and by area, refreshing, and the actions on a row and on its address icon.
 * jobs reads the adapter's data list directly, so the assertions see what the list holds. Each
 * test signs in as the seeker and waits for the first page of 10 before acting.
 */
package com.cloud.recruitment.ui.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.model.LatLng
import com.cloud.recruitment.AppTest
import com.cloud.recruitment.MainActivity
import com.cloud.recruitment.R
import com.cloud.recruitment.Screens.advance
import com.cloud.recruitment.Screens.await
import com.cloud.recruitment.Screens.click
import com.cloud.recruitment.Screens.follow
import com.cloud.recruitment.Screens.pickItem
import com.cloud.recruitment.Screens.row
import com.cloud.recruitment.Screens.settle
import com.cloud.recruitment.Screens.topWindow
import com.cloud.recruitment.Screens.turnWheel
import com.cloud.recruitment.model.RecommendDetails
import com.cloud.recruitment.ui.job.JobDetailsActivity
import com.cloud.recruitment.ui.map.LocationMapActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class JobListTest : AppTest() {

    /**
     * The cast assumes the adapter is a BaseQuickAdapter of RecommendDetails. The unchecked
     * warning is suppressed because the type argument cannot be verified at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private fun jobs(main: MainActivity) =
        (main.findViewById<RecyclerView>(R.id.recycler_view).adapter as BaseQuickAdapter<RecommendDetails, *>).data

    @Test
    fun recommendedJobsPageAndFilter() {
        val main = signIn(SEEKER)
        // The first page holds 10 jobs, and loading more brings the list to 12.
        assertTrue(await { jobs(main).size == 10 })
        loadMore(main.findViewById(R.id.refresh_layout))
        assertTrue(await { jobs(main).size == 12 })

        click(main.findViewById(R.id.job_type_layout))
        pickItem(topWindow(), "兼职")
        // The 兼职 option narrows the list to 6 jobs, all of type "2".
        assertTrue(await { jobs(main).size == 6 })
        assertTrue(jobs(main).all { it.type == "2" })

        click(main.findViewById(R.id.area_layout))
        val picker = topWindow()
        // 四川省 is the fourth province; 成都市 and 锦江区 come first in it
        turnWheel(picker.findViewById(R.id.options1), 3)
        click(picker.findViewById(R.id.confirm_button))
        // The area filter is applied on top of the type filter: 3 of the 6 jobs of type "2" have
        // that area in their address.
        assertTrue(await { jobs(main).size == 3 })
        assertTrue(jobs(main).all { it.address.startsWith("四川省成都市锦江区") && it.type == "2" })

        // A refresh after filtering keeps both filters, so the count stays at 3 instead of going
        // back to 10.
        main.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
        advance(1000)
        settle(500)
        assertEquals(3, jobs(main).size)
    }

    @Test
    fun rowOpensDetailsAndItsAddressTheMap() {
        val main = signIn(SEEKER)
        assertTrue(await { jobs(main).size == 10 })
        val list = main.findViewById<RecyclerView>(R.id.recycler_view)
        val first = jobs(main)[0]
        click(row(list, 0))
        val details = follow(JobDetailsActivity::class.java)
        assertEquals(first.name, details.findViewById<android.widget.TextView>(R.id.job_name).text.toString())

        // The row's address icon opens the map screen, not the details screen.
        click(row(list, 0).findViewById<View>(R.id.address_image))
        val map = follow(LocationMapActivity::class.java)
        val target = map.findViewById<com.baidu.mapapi.map.MapView>(R.id.map_view).map.mapStatus.target
        // The map is centred on the job's latitude and longitude, which are stored as text and
        // parsed to doubles. The two points are compared through their string form.
        assertEquals(LatLng(first.latitude.toDouble(), first.longitude.toDouble()).toString(), target.toString())
    }

    @Test
    fun placeWithoutCoordinatesSaysSo() {
        // posts.last() shows as the first row, so blanking its latitude affects row 0.
        backend.state.posts.last().latitude = ""
        val main = signIn(SEEKER)
        assertTrue(await { jobs(main).size == 10 })
        click(row(main.findViewById(R.id.recycler_view), 0).findViewById<View>(R.id.address_image))
        // With an empty latitude, the address icon shows an error toast instead of opening the
        // map.
        assertEquals("该地点坐标错误！", lastToast())
    }
}
