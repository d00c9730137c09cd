/*
 * Builds Baidu location SDK option objects for four uses: a sign-in purpose preset, a one-shot
 * fix, repeated fixes every 10 seconds, and a fully spelled-out custom setup. Each getter creates
 * a fresh LocationClientOption, so a caller can change the returned object without affecting later
 * calls. All four request bd09ll coordinates, so positions from any of them share one coordinate
 * system.
 */
package com.cloud.recruitment.utils

import com.baidu.location.LocationClientOption

object MapOption {

    /**
     * 获取默认定位参数配置
     */
    fun getLocationOption(): LocationClientOption {
        // Only the purpose and the coordinate type are set here; every other setting keeps the SDK
        // default.
        val option = LocationClientOption()

        option.setLocationPurpose(LocationClientOption.BDLocationPurpose.SignIn) // 设置签到场景
        option.setCoorType("bd09ll") // 设置百度地图Android经纬度坐标系
        return option
    }

    /**
     *  一次定位参数配置
     */
    fun getSingleLocationOption(): LocationClientOption {
        val mOption = LocationClientOption()
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
        mOption.setLocationNotify(false)
        // A scan span of 0 asks for a single fix. This is the only setting that differs from
        // getMultipleLocationOption.
        mOption.setScanSpan(0)
        mOption.setNeedNewVersionRgc(true)
        mOption.setIsNeedAddress(true)
        mOption.setIsNeedLocationPoiList(true)
        mOption.setIsNeedAltitude(true)
        mOption.setIsNeedLocationDescribe(true)
        // 10 * 1000 = 10,000 ms, so cached WiFi data older than 10 seconds is rescanned before
        // locating.
        mOption.setWifiCacheTimeOut(10 * 1000)
        mOption.setCoorType("bd09ll") // 设置返回经纬度坐标类型
        return mOption
    }


    /**
     * 多次定位参数配置
     */
    fun getMultipleLocationOption(): LocationClientOption {
        val mOption = LocationClientOption()
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
        mOption.setLocationNotify(false)
        // 10000 ms between requests gives one fix every 10 seconds until the client is stopped.
        mOption.setScanSpan(10000)
        mOption.setNeedNewVersionRgc(true)
        mOption.setIsNeedAddress(true)
        mOption.setIsNeedLocationPoiList(true)
        mOption.setIsNeedAltitude(true)
        mOption.setIsNeedLocationDescribe(true)
        mOption.setWifiCacheTimeOut(10 * 1000)
        mOption.setCoorType("bd09ll") // 设置返回经纬度坐标类型
        return mOption
    }

    /**
     * 自定义配置
     */
    fun getCustomLocationOption(): LocationClientOption {
        // Unlike the single and multiple presets, this one turns the failure notification on and
        // requests a fix every second.
        val option = LocationClientOption()

        /**
         * 可选，设置定位模式，默认高精度
         * LocationMode.Hight_Accuracy：高精度；
         * * LocationMode. Battery_Saving：低功耗；
         * * LocationMode. Device_Sensors：仅使用设备；
         */
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy

        /**
         * 可选，设置返回经纬度坐标类型，默认gcj02
         * LocationClientOption.BDLocationGCJ02：国测局经纬度坐标系；
         * * LocationClientOption.BDLocationBD09ll：百度墨卡托坐标系；
         * * LocationClientOption.BDLocationBD09：百度墨卡托经纬度坐标系；
         */
        option.coorType = "bd09ll"

        /**
         * 可选，设置发起定位请求的间隔，int类型，单位ms
         * 如果设置为0，则代表单次定位。
         * baidu定位SDK内部是一个service，并放到了独立进程。
         * 设置了定位间隔后，SDK内部将会启动，直到定位SDK内部收到stop才会停止。（不管是否设置了onDestroy方法，只要收到stop都会停止）
         */
        option.setScanSpan(1000)

        /**
         * 可选，设置是否使用GPS，默认true，当gps打开且高精度定位模式时才生效
         */
        option.setOpenGps(true)

        /**
         * 可选，设置是否允许定位时弹出定位失败提示Notification，默认true
         * 如果设置为true，当定位失败时，定位SDK会在通知栏中弹出“定位不成功，点击重试”,点击后将重新连接，并刷新模式。
         */
        option.setLocationNotify(true)

        /**
         * 可选，定位SDK内部是一个service，并放到了独立进程。
         * 设置是否在stop的时候kill这个进程，默认（建议）不kill
         */
        option.setIgnoreKillProcess(false)

        /**
         * 可选，设置是否收集Crash信息，默认收集，即参数为false
         */
        option.SetIgnoreCacheException(false)

        /**
         * 可选，设置WiFi缓存有效期
         * 如果设置了该接口，首次启动定位时，会先判断当前WiFi是否超出有效期，若超出有效期，会先重新扫描WiFi，然后定位
         */
        option.setWifiCacheTimeOut(5 * 60 * 1000)

        /** 可选，设置是否允许使用模拟GPS结果 */
        option.setEnableSimulateGps(false)

        /**
         * 可选，设置是否需要最新版本的地址信息。默认不需要，即参数为false
         */
        option.setNeedNewVersionRgc(true)

        return option
    }
}
