/*
 * Shows one location on a Baidu map and lets the user start navigation to it from the title bar's
 * confirm button. The coordinate arrives as a parcelable intent extra, optionally with a title and
 * description, through the companion launchers. onCreate reads that extra into mLatlng, drops a
 * marker there and animates the camera onto it. The confirm handler reads the same mLatlng later,
 * so navigation only works when the extra was supplied. The activity lifecycle callbacks are
 * forwarded to the MapView.
 */
package com.cloud.recruitment.ui.map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.cloud.kit.extension.toast
import com.cloud.recruitment.R
import com.cloud.recruitment.common.BaseActivity
import com.cloud.recruitment.databinding.ActivityLocationMapBinding
import com.cloud.recruitment.utils.isInstallBaiduMap
import com.cloud.recruitment.utils.navigationToLatlng

class LocationMapActivity : BaseActivity() {
    private lateinit var binding: ActivityLocationMapBinding
    private lateinit var mBaiduMap: BaiduMap
    private var mLatlng: LatLng? = null
    companion object {
        /**
         * Omits Title and Des, so the confirm handler falls back to the unknown-location string
         * for both.
         */
        fun startActivity(context: Context, latLng: LatLng) {
            val intent = Intent(context, LocationMapActivity::class.java)
            intent.putExtra("LatLng", latLng)
            context.startActivity(intent)
        }
        fun startActivity(context: Context, latLng: LatLng, title: String, des: String) {
            val intent = Intent(context, LocationMapActivity::class.java)
            intent.putExtra("LatLng", latLng)
            intent.putExtra("Title", title)
            intent.putExtra("Des", des)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mBaiduMap = binding.mapView.map
        mBaiduMap.isMyLocationEnabled = true
        binding.titleBar.setConfirm(getString(R.string.navigation))
        binding.titleBar.setOnConfirmClickListener{
            // The install check runs before the coordinate check, so a missing app is reported
            // even when there is also no location.
            if (!mBaiduMap.isInstallBaiduMap(this)) {
                toast(getString(R.string.please_install_baidumap_first))
                return@setOnConfirmClickListener
            }
            if (mLatlng == null) {
                toast(getString(R.string.this_mark_no_latlng))
                return@setOnConfirmClickListener
            }
            val title = if (intent.hasExtra("Title")){
                intent.getStringExtra("Title")!!
            }else{
                getString(R.string.unkonw_location)
            }
            // Description falls back to the resolved title: with only Title "Office" supplied, des
            // is also "Office".
            val des = if (intent.hasExtra("Des")) {
                intent.getStringExtra("Des")!!
            } else {
                title
            }
            // Formats the point as "latitude,longitude" with no spaces, e.g. 31.2 and 121.5 give
            // "31.2,121.5".
            val latlng =  "${mLatlng!!.latitude},${mLatlng!!.longitude}"
            mBaiduMap.navigationToLatlng(this, latlng, title, des)
        }

        // Without this extra, mLatlng stays null, no marker is drawn and the confirm handler shows
        // the no-location toast.
        if (intent.hasExtra("LatLng")) {
            mLatlng = intent.getParcelableExtra("LatLng")
            mLatlng?.let {
                setMarker(it)
                setMapCenter(it)
            }
        }
    }

    private fun setMarker(point: LatLng){
        val bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_location_marker)
        val options = MarkerOptions().position(point).icon(bitmap)
        mBaiduMap.addOverlay(options)
    }

    private fun setMapCenter(point: LatLng) {
        val builder = MapStatus.Builder()
        // Zoom 18 frames the single marker at close street level.
        builder.target(point).zoom(18f)
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus( builder.build()))
    }

    /**
     * The MapView is released after the activity's own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }
}
