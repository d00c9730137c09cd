package com.cloud.recruitment.utils

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import com.baidu.mapapi.map.BaiduMap

fun BaiduMap.isInstallBaiduMap(context: Context): Boolean {
    val packageManager: PackageManager = context.packageManager
    val pinfo: List<ApplicationInfo> = packageManager.getInstalledApplications(0)

    Log.e("共安装", "${pinfo.size}")
    // Returns true at the first installed package named com.baidu.BaiduMap; reaching the end of
    // the list returns false.
    pinfo.forEach {
        Log.e("应用", packageManager.getApplicationLabel(it).toString())
        if (it.packageName == "com.baidu.BaiduMap") {
            return true
        }
    }
    return false
}

fun BaiduMap.navigationToLatlng(
    context: Context, location: String, title: String,
    des: String
) {


    val uri =
        "baidumap://map/marker?location=$location&title=$title&content=$des&traffic=on&src=com.cloud.recruitment"
    // Whatever app handles the baidumap scheme receives this VIEW intent, and isInstallBaiduMap
    // can check for one first.
    val intent = Intent("android.intent.action.VIEW")
    intent.data = Uri.parse(uri)
    context.startActivity(intent)
}
