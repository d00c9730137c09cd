/*
 * Shows the user's profile and punch-card times, and lets them punch in only when the device's
 * location falls inside a circle around the work site. On create, the activity asks for location
 * permission and loads the user info and the punch-card info. The punch-card response supplies the
 * circle's centre and radius to setupLocation, which starts a location client whose listener tests
 * each fix against that circle. A fix inside the circle selects the button and swaps in a click
 * handler that punches with that fix. A successful punch reloads the punch-card info, which
 * replaces the location client kept in mLocationClient.
 */
package com.cloud.recruitment.ui.user

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.SpatialRelationUtil
import com.cloud.kit.extension.getSafe
import com.cloud.kit.extension.toast
import com.cloud.kit.image.loadImage
import com.cloud.kit.network.defaultAutoDispose
import com.cloud.kit.network.subscribeNext
import com.cloud.recruitment.databinding.ActivityWorkSpaceBinding
import com.cloud.recruitment.network.Api
import com.cloud.recruitment.utils.MapOption
import com.permissionx.guolindev.PermissionX
import timber.log.Timber

class WorkSpaceActivity : AppCompatActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, WorkSpaceActivity::class.java)
        }
    }

    lateinit var binding: ActivityWorkSpaceBinding
    /**
     * Holds the client most recently built by setupLocation. It stays null until the punch-card
     * info first arrives, so a permission grant that comes before then has nothing to restart.
     */
    private var mLocationClient: LocationClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWorkSpaceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The button starts unselected. Only a fix inside the circle selects it, and nothing in
        // this class clears it again.
        binding.punchClock.isSelected = false
        requestPermission()
        getUserInfo()
        getPunchCardInfo()
        // This first handler can only warn. A listener in setupLocation replaces it once a fix
        // lands inside the circle.
        binding.punchClock.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (!binding.punchClock.isSelected) {
                    toast("亲，被企业录用后才能参与打卡哦！")
                }
            }
        })
    }

    private fun requestPermission() {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "您需要您同意定位权限才能正常发布职位!", "允许", "拒绝")
            }
            .request { allGranted, grantedList, deniedList ->
                if (!allGranted) {
                    // If any of the requested permissions is refused, the screen shows this
                    // message and closes instead of staying open.
                    Toast.makeText(this, "您需要您同意定位权限才能正常打卡", Toast.LENGTH_LONG).show()
                    this@WorkSpaceActivity.finish()
                } else {
                    // A fix taken before the grant failed, so the client locates again.
                    mLocationClient?.restart()
                }
            }
    }

    private fun getUserInfo() {
        Api.service.getUserInfo().defaultAutoDispose(this).subscribeNext({
            binding.nickName.setText(it.data.userName)
            binding.avatarImage.loadImage(it.data.headImg)
            binding.phoneNumber.setText(it.data.phone)
            // The applied flag only changes this label. The punch button's selection depends on
            // location alone.
            binding.isAplay.setText(if (it.data.isApply) "已录用" else "未录用")
        }, {
            toast(it)
        })
    }

    private fun getPunchCardInfo() {
        Api.service.getPunchCardInfo().defaultAutoDispose(this).subscribeNext({
            // The radius arrives as a Float and is cut to an Int in the containment check, so
            // 150.9 is tested as 150.
            val radius = it.data.radius
            binding.startDate.setText("上班时间：${it.data.openDay}")
            binding.endDate.setText("下班时间：${it.data.endDay}")
            // A blank time means no morning punch has been recorded yet. The afternoon line below
            // follows the same rule.
            binding.mpunchTime.setText(if (it.data.mpunchTime.isNotBlank()) "${it.data.mpunchTime}已打卡" else "未打卡")
            binding.apunchTime.setText(if (it.data.apunchTime.isNotBlank()) "${it.data.apunchTime}已打卡" else "未打卡")
            // The centre and radius from this response define the area that every later fix is
            // checked against.
            setupLocation(getSafe(it.data.latitude), getSafe(it.data.longitude),radius)
        }, {
            toast(it)
        })
    }
    private fun setupLocation(centreLat:Double,centreLon:Double,radius:Float) {
        // The new client is built before the old one is stopped, and the new one only becomes the
        // field's value after that stop.
        var locationClient = LocationClient(applicationContext)
        // Each call stops the earlier client and overwrites this field with the most recent one.
        mLocationClient?.stop()
        mLocationClient = locationClient
        locationClient?.let {
            val locationListener = object : BDAbstractLocationListener() {
                override fun onReceiveLocation(bdLocation: BDLocation?) {
                    bdLocation?.let { location->
                        // 此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果
                        // 以下只列举部分获取经纬度相关（常用）的结果信息
                        // 更多结果信息获取说明，请参照类参考中BDLocation类中的说明

                        // 获取定位类型、定位错误返回码，具体信息可参照类参考中BDLocation类中的说明
                        var errorCode: Int = location.locType


                        val latitude = location.latitude    //获取纬度信息
                        val longitude = location.longitude    //获取经度信息
                        val accuracy = location.radius    //获取定位精度，默认值为0.0f

                        val addr = location.addrStr    //获取详细地址信息
                        val country = location.country    //获取国家
                        val countryCode = location.countryCode    //获取国家代码
                        val city = location.city    //获取城市
                        val cityCode = location.cityCode    //获取城市代码
                        val district = location.district    //获取区县
                        val street = location.street    //获取街道
                        val streetNumber = location.streetNumber    //获取门牌号
                        val describe = location.locationDescribe    //获取位置描述
                        val poiList = location.poiList    //获取当前位置周边POI信息

                        // 判断当前位置是否在打卡范围内
                        val point1 = LatLng(centreLat, centreLon)
                        val point2 = LatLng(latitude, longitude)
                        // The circle is centred on the site coordinates from the server. For
                        // example, a radius of 200.7 tests the fix against a 200-unit circle
                        // around that point.
                        val status = SpatialRelationUtil.isCircleContainsPoint(point1, radius.toInt(), point2)
                        // When the fix is outside, nothing changes. A button selected by an
                        // earlier fix stays selected with its punch handler.
                        if (status){
                            binding.punchClock.isSelected = status
                            binding.punchClock.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(view: View?) {
                                    // The selection is read at click time. The location sent is
                                    // the fix captured when this handler was installed, not any
                                    // later one.
                                    if (view?.isSelected == true) {
                                        punchCard(location)
                                    } else {
                                        toast("亲，被企业录用后才能参与打卡哦！")
                                    }
                                }
                            })
                        }
                    }
                }
                override fun onLocDiagnosticMessage(
                    locType: Int,
                    diagnosticType: Int,
                    diagnosticMessage: String?
                ) {
                    super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage)
                    // Diagnostic callbacks are only logged, so the button keeps whatever state
                    // earlier fixes gave it.
                    Timber.e("location Error, ErrCode: $locType , errInfo: $diagnosticMessage")
                }
            }

            it.registerLocationListener(locationListener)    //注册监听函数
            // The option is set after registering the listener and before start, so the first fix
            // is already handled with it.
            it.locOption = MapOption.getSingleLocationOption()
            // Unregistering and stopping on destroy keeps later fixes from reaching the binding of a
            // finished activity.
            lifecycle.addObserver(object : LifecycleObserver {
                // Each call to setupLocation adds its own observer. On destroy, every client
                // created this way is unregistered and stopped, not just the one in the field.
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    it.unRegisterLocationListener(locationListener)
                    it.stop()
                }
            })
            // Starting comes last, so the listener and options are in place before any fix can
            // arrive.
            it.start()
        }
    }

    /**
     * The server receives the fix's place description together with its coordinates. An error
     * response is only shown as a toast.
     */
    fun punchCard(location: BDLocation) {
        val locationDescribe = location.locationDescribe
        Api.service.punchCard(
            locationDescribe,
            location.latitude, location.longitude
        ).defaultAutoDispose(this).subscribeNext({
            toast("打卡成功")
            // Reloading shows the new punch time, and it also runs setupLocation again, which
            // stops the client and starts another with its own listener.
            getPunchCardInfo()
        }, {
            toast(it)
        })
    }
}
