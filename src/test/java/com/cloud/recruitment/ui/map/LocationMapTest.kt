package com.cloud.recruitment.ui.map

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import com.cloud.recruitment.AppTest
import com.cloud.recruitment.R
import com.cloud.recruitment.Screens
import com.cloud.recruitment.Screens.click
import com.cloud.recruitment.Screens.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LocationMapTest : AppTest() {

    private fun open(): LocationMapActivity {
        val intent = Intent(app, LocationMapActivity::class.java)
            .putExtra("LatLng", LatLng(30.6571, 104.0804)).putExtra("Title", "春熙路").putExtra("Des", "春熙路")
        return launch(LocationMapActivity::class.java, intent)
    }

    @Test
    fun navigateNeedsTheMapApp() {
        val map = open()
        assertEquals(30.6571, map.findViewById<MapView>(R.id.map_view).map.mapStatus.target.latitude, 1e-9)
        click(map.findViewById(R.id.confirm_button))
        assertEquals("请先安装百度地图", lastToast())
        assertNull(Screens.nextStarted())
    }

    @Test
    fun navigateOpensTheMapApp() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.baidu.BaiduMap"
            applicationInfo = ApplicationInfo().apply { packageName = "com.baidu.BaiduMap"; name = "百度地图" }
        })
        val map = open()
        click(map.findViewById(R.id.confirm_button))
        val started = Screens.nextStarted()!!
        assertEquals("baidumap://map/marker?location=30.6571,104.0804&title=春熙路&content=春熙路&traffic=on&src=com.cloud.recruitment", started.dataString)
    }
}
