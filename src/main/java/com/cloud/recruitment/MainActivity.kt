/*
 * Main screen that switches tab fragments in one container and, in the background, runs automatic
 * punch-ins and address reporting. A boolean extra picks between two sets of tab labels and
 * fragments. Each resume loads the punch settings into mPunchCardInfo. Each Baidu location fix is
 * then tested against that record's circle and time window, and a matching fix calls punchCard,
 * which the punching flag limits to one request at a time. Separately, once permissions and GPS
 * are present, a last-known platform location is turned into a street and sent to the server, and
 * the app registers with the WeChat SDK.
 */
package com.cloud.recruitment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Bundle
import androidx.fragment.app.Fragment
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
import com.cloud.kit.network.defaultAutoDispose
import com.cloud.kit.network.subscribeNext
import com.cloud.recruitment.common.BaseActivity
import com.cloud.recruitment.constant.APP_PERMISSIONS
import com.cloud.recruitment.constant.Constant
import com.cloud.recruitment.databinding.ActivityMainBinding
import com.cloud.recruitment.enterprise.home.EnterpriseHomeFragment
import com.cloud.recruitment.enterprise.home.EnterpriseHomePageFragment
import com.cloud.recruitment.enterprise.home.MyEnterpriseFragment
import com.cloud.recruitment.model.PunchCardInfo
import com.cloud.recruitment.network.Api
import com.cloud.recruitment.ui.home.HomeFragment
import com.cloud.recruitment.ui.home.LotteryFragment
import com.cloud.recruitment.ui.home.MyPageFragment
import com.cloud.recruitment.ui.user.WorkSpaceActivity
import com.cloud.recruitment.utils.LocationUtils
import com.cloud.recruitment.utils.MapOption
import com.cloud.recruitment.widget.BottomNavigationItem
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber

class MainActivity : BaseActivity() {

    companion object {

        private const val KEY_ENTERPRISE = "isEnterprise"

        /**
         * The flag put here is read once in onCreate and decides both the tab labels and which
         * fragment set the tabs open.
         */
        fun createIntent(context: Context, isEnterprise: Boolean): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(KEY_ENTERPRISE, isEnterprise)
            return intent
        }
    }

    private lateinit var binding: ActivityMainBinding
    private lateinit var api: IWXAPI
    /**
     * Stays false when the extra is absent, so the job-seeker tabs are the default.
     */
    private var isEnterprise = false
    private var mLocationClient: LocationClient? = null
    /**
     * Null means no automatic punch: the location listener skips every fix until autoPunch stores
     * a record whose isAutoPunch is 2, and a successful punch clears it again.
     */
    var mPunchCardInfo: PunchCardInfo? = null
    /**
     * Set before a punch request and cleared on its success or failure, so overlapping fixes
     * cannot send duplicates.
     */
    private var punching = false
    private var wxRefreshReceiver: BroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isEnterprise = intent.getBooleanExtra(KEY_ENTERPRISE, false)
        // On recreation the fragment manager restores the fragment already in the container, so
        // adding the default again would place a second one on top.
        if (savedInstanceState == null) {
            setupDefaultFragment()
        }
        setupBottomNavigation()
        initView()
        setEvent()
        regToWx()
        //百度定位
        setupLocation()
    }

    override fun onResume() {
        super.onResume()
        autoPunch()
    }

    /**
     * 自动打卡
     */
    private fun autoPunch() {
        // Reloaded on every resume so the punch settings stay current. On failure any info already
        // held is kept; when isAutoPunch is not 2 it is dropped.
        Api.service.getPunchCardInfo()
            .defaultAutoDispose(this)
            .subscribeNext({
                // For example, a response with isAutoPunch 1 sets the field to null, and later
                // fixes in the punch area send nothing.
                mPunchCardInfo = if (it.data.isAutoPunch == 2) it.data else null
            }, {
                toast(it)
            })
    }

    /**
     * True only while the current time is strictly before today's start time; with "09:00" it is
     * true at 08:59 and false from 09:00 on.
     */
    fun checkMorningPunch(startDate: String): Boolean {
        val now = GregorianCalendar().time
        val openDay = parseDate(startDate)
        return now.before(openDay)
    }

    /**
     * True only once the current time is past today's end time; with "17:30" it is false at 17:29
     * and true at 17:31.
     */
    fun checkAfternoonPunch(endDate: String): Boolean {
        val now = GregorianCalendar().time
        val openDay = parseDate(endDate)
        return now.after(openDay)
    }

    /**
     * Builds today's date at the given hour and minute with seconds zeroed, so "08:30" becomes
     * today 08:30:00. Parts after the second colon are ignored. A string without a colon, or with
     * non-numeric parts, throws from get or toInt.
     */
    private fun parseDate(time: String): Date {
        val ss = time.split(":")
        val instance = Calendar.getInstance()
        instance[Calendar.HOUR_OF_DAY] = ss.get(0).toInt()     //小时
        instance[Calendar.MINUTE] = ss.get(1).toInt()       //分
        instance[Calendar.SECOND] = 0
        return instance.time
    }

    private fun setupLocation() {
        mLocationClient = LocationClient(applicationContext)
        val mLocationListener: BDAbstractLocationListener =
            object : BDAbstractLocationListener() {
                override fun onReceiveLocation(location: BDLocation?) {
                    if (location != null) {
                        //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果
                        //以下只列举部分获取经纬度相关（常用）的结果信息
                        //更多结果信息获取说明，请参照类参考中BDLocation类中的说明

                        //获取定位类型、定位错误返回码，具体信息可参照类参考中BDLocation类中的说明
                        val errorCode = "${location.locType}"

                        //获取纬度信息
                        val latitude: Double = location.getLatitude()

                        //获取经度信息
                        val longitude: Double = location.getLongitude()

                        //获取定位精度，默认值为0.0f
                        val radius = "${location.getRadius()}"

                        //详细地址信息
                        val address = "${location.getAddrStr()}"

                        //获取国家
                        val country = "${location.getCountry()}"

                        //获取国家码
                        val countryCode = "${location.getCountryCode()}"

                        //获取城市
                        val city = "${location.getCity()}"

                        //获取城市码
                        val cityCode = "${location.getCityCode()}"

                        //获取区县
                        val district = "${location.getDistrict()}"

                        //获取街道信息
                        val street = "${location.getStreet()}"

                        //获取街道码
                        val streetNumber = "${location.getStreetNumber()}"

                        //获取位置描述信息
                        val describe = "${location.getLocationDescribe()}"

                        //获取周边POI信息
                        val poiList = location.getPoiList()
                        // The test runs on every fix while punch settings are held: the device
                        // position must lie within info.radius of the stored latitude and
                        // longitude.
                        mPunchCardInfo?.let { info ->
                            if (SpatialRelationUtil.isCircleContainsPoint(
                                    LatLng(
                                        location.latitude,
                                        location.longitude
                                    ),
                                    info.radius.toInt(),
                                    LatLng(info.latitude.getSafe(), info.longitude.getSafe())
                                )
                            ) {
                                // A morning punch needs an empty morning time and a fix before
                                // openDay. The afternoon test below runs independently, and if
                                // both pass the second punchCard call returns at once because
                                // punching is already set.
                                if (info.mpunchTime.isBlank() && checkMorningPunch(info.openDay)) {
                                    //早上
                                    punchCard(location)
                                }

                                if (info.apunchTime.isBlank() && checkAfternoonPunch(info.endDay)) {
                                    //下午
                                    punchCard(location)
                                }
                            }
                        }
                    }
                }

                // Diagnostic messages are only logged; they never change punch state.
                override fun onLocDiagnosticMessage(
                    locType: Int,
                    diagnosticType: Int,
                    diagnosticMessage: String?
                ) {
                    // Calls the base implementation first, then logs the code and message.
                    super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage)
                    val errorCode = "${locType}"
                    val errInfo = "${diagnosticMessage}"
                    Timber.e("location Error, ErrCode: $errorCode , errInfo: $errInfo")
                }
            }
        mLocationClient?.registerLocationListener(mLocationListener)
        mLocationClient?.setLocOption(MapOption.getMultipleLocationOption())
        // Detaches the listener and stops the client when the activity is destroyed, so location
        // results no longer reach this activity.
        val observer: LifecycleObserver = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                mLocationClient?.unRegisterLocationListener(mLocationListener)
                mLocationClient?.stop()
            }
        }
        lifecycle.addObserver(observer)
        // Started last, so the listener and the destroy observer are already in place when the
        // first result arrives.
        mLocationClient?.start()
    }

    /**
     * Sends the address description and coordinates of the fix that passed the area and time
     * checks. On success it clears mPunchCardInfo, which stops further punches until the next
     * resume reloads the settings, and then opens WorkSpaceActivity. On failure only the flag is
     * reset, so the next qualifying fix tries again.
     */
    fun punchCard(
        location: BDLocation
    ) {
        // One punch at a time: updates that arrive while it is on its way send none.
        if (punching) return
        punching = true
        Api.service.punchCard(
            punchAddress = location.locationDescribe,
            latitude = location.latitude,
            longitude = location.longitude
        )
            .defaultAutoDispose(this)
            .subscribeNext({
                mPunchCardInfo = null
                punching = false
                toast("自动打卡成功")
                startActivity(WorkSpaceActivity.createIntent(this))
            }, {
                punching = false
                toast(it)
            })
    }

    /**
     * Both branches set the same three icons; only the text of each item depends on isEnterprise.
     */
    private fun setupBottomNavigation() {
        if (isEnterprise) {
            binding.navigationItemHome.apply {
                icon(R.drawable.selector_bottom_item_job_square)
                name(R.string.bottom_enterprise_operation)
            }
            binding.navigationItemLottery.apply {
                icon(R.drawable.selector_bottom_item_lottery)
                name(R.string.bottom_my_enterprise)
            }
            binding.navigationItemMyPage.apply {
                icon(R.drawable.selector_bottom_item_my_page)
                name(R.string.bottom_enterprise_home_page)
            }
        } else {
            binding.navigationItemHome.apply {
                icon(R.drawable.selector_bottom_item_job_square)
                name(R.string.bottom_item_job)
            }
            binding.navigationItemLottery.apply {
                icon(R.drawable.selector_bottom_item_lottery)
                name(R.string.bottom_item_lottery)
            }
            binding.navigationItemMyPage.apply {
                icon(R.drawable.selector_bottom_item_my_page)
                name(R.string.bottom_item_my_page)
            }
        }
    }

    /**
     * The home item is marked selected to match the fragment added here. commitNow attaches the
     * fragment synchronously, before the rest of onCreate runs.
     */
    private fun setupDefaultFragment() {
        binding.navigationItemHome.setSelected(true)
        supportFragmentManager.beginTransaction().apply {
            add(
                R.id.fragment_container_view,
                if (isEnterprise) EnterpriseHomeFragment.newInstance() else HomeFragment.newInstance()
            )
        }.commitNow()
    }

    /**
     * Creates the SDK handle and registers the app id. The receiver registers it again whenever
     * the SDK's refresh broadcast arrives.
     */
    private fun regToWx() {
        api = WXAPIFactory.createWXAPI(this, Constant.WX_APP_ID, true)
        api.registerApp(Constant.WX_APP_ID)
        //将应用的appid注册到微信
        wxRefreshReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                api.registerApp(Constant.WX_APP_ID)
            }
        }
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity.
        registerReceiver(wxRefreshReceiver, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))

    }

    /**
     * getLocation runs only if every permission in APP_PERMISSIONS is already held; otherwise the
     * request is shown with request code 1.
     */
    private fun initView() {
        if (EasyPermissions.hasPermissions(this, *APP_PERMISSIONS)) {
            //获取地理位置
            getLocation()
        } else {
            EasyPermissions.requestPermissions(
                this,
                "请同意App所需权限!",
                1,
                *APP_PERMISSIONS
            )
        }
    }


    /**
     * With GPS off this only opens the system settings and registers nothing. Of the callbacks,
     * only getLastKnownLocation acts: it resolves a street and passes it to addAddress.
     */
    private fun getLocation() {
        if (!LocationUtils.isGpsEnabled()) {
            LocationUtils.openGpsSettings()
        } else {
            //注册监听
            LocationUtils.register(
                500,
                10,
                object : LocationUtils.OnLocationChangeListener {
                    override fun getLastKnownLocation(location: Location?) {
                        location?.let {
                            val street = LocationUtils.getStreet(location.latitude, location.longitude)
                            addAddress(street)
                        }
                    }

                    override fun onLocationChanged(location: Location?) {
                    }

                    override fun onStatusChanged(
                        provider: String?,
                        status: Int,
                        extras: Bundle?
                    ) {

                    }
                })
        }
    }

    /**
     * A successful upload is ignored; only a failure reaches the user, as a toast.
     */
    private fun addAddress(address: String) {
        Api.service.addLocation(address)
            .defaultAutoDispose(this)
            .subscribeNext({

            }, {
                toast(it)
            })
    }

    private fun setEvent() {
        registerBottomNavigationListener()
    }

    private fun registerBottomNavigationListener() {
        // Only children that are BottomNavigationItem get a listener; other views, and the null
        // returned past the last index, are skipped.
        for (position in 0..binding.bottomNavigationLayout.childCount) {
            val navigationItem = binding.bottomNavigationLayout.getChildAt(position)
            if (navigationItem is BottomNavigationItem) {
                navigationItem.setOnClickListener {
                    // Clearing every item first leaves exactly one item selected, the one that was
                    // clicked.
                    resetNavigationItems()
                    it.setSelected(true)
                    if (isEnterprise) {
                        setupEnterpriseTab(it.id)
                    } else {
                        setupTab(it.id)
                    }
                }
            }
        }
    }

    /**
     * Any id other than the lottery or my-page item falls back to the home fragment. Every click
     * builds a new instance, even when the same tab is tapped again.
     */
    private fun setupTab(viewId: Int) {
        val fragment = when (viewId) {
            R.id.navigation_item_lottery -> LotteryFragment.newInstance()
            R.id.navigation_item_my_page -> MyPageFragment.newInstance()
            else -> HomeFragment.newInstance()
        }
        replaceFragment(fragment)
    }

    /**
     * Same id mapping as setupTab, using the enterprise fragments.
     */
    private fun setupEnterpriseTab(viewId: Int) {
        val fragment = when (viewId) {
            R.id.navigation_item_lottery -> MyEnterpriseFragment.newInstance()
            R.id.navigation_item_my_page -> EnterpriseHomePageFragment.newInstance()
            else -> EnterpriseHomeFragment.newInstance()
        }
        replaceFragment(fragment)
    }

    /**
     * replace removes whatever the container holds, including the default fragment added in
     * setupDefaultFragment, and commitNow applies the change before the click handler returns.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_container_view, fragment)
        }.commitNow()
    }

    private fun resetNavigationItems() {
        for (position in 0..binding.bottomNavigationLayout.childCount) {
            val navigationItem = binding.bottomNavigationLayout.getChildAt(position)
            if (navigationItem is BottomNavigationItem) {
                navigationItem.setSelected(false)
            }
        }
    }

    /**
     * The Baidu client is stopped by the lifecycle observer added in setupLocation. Here only the
     * platform location listener and the WeChat receiver are released.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocationUtils.unregister()
        unregisterReceiver(wxRefreshReceiver)
    }

}
