/*
 * Application entry point that stores itself as a static instance, sets up shared helpers and
 * parses the province list once at startup. The list is exposed read-only through provinces.
 */
package com.cloud.recruitment

import android.app.Application
import com.cloud.kit.common.QuickLibrary
import com.cloud.kit.utils.ActivityStackManager
import com.cloud.recruitment.model.Provinces
import com.cloud.recruitment.utils.GetJsonDataUtil
import com.google.gson.Gson
import io.microshow.rxffmpeg.RxFFmpegInvoke
import org.json.JSONArray

class App : Application() {
    var provinces: MutableList<Provinces>? = null
        private set

    override fun onCreate() {
        super.onCreate()
        // Assigned first; getInstance throws UninitializedPropertyAccessException if it is called
        // before this runs.
        instance = this@App
        ActivityStackManager.init(this)
        QuickLibrary.init(false)
        provinces = loadProvince()

        RxFFmpegInvoke.getInstance().setDebug(true)
    }


    /**
     * Reads province.json as text and converts each array element to a Provinces with Gson.
     */
    private fun loadProvince(): MutableList<Provinces> {
        val json = GetJsonDataUtil().getJson(applicationContext, "province.json")
        val list: MutableList<Provinces> = ArrayList<Provinces>()
        try {
            val data = JSONArray(json)
            val gson = Gson()
            var i = 0
            val len = data.length()
            while (i < len) {
                val entity: Provinces = gson.fromJson<Provinces>(
                    data.optJSONObject(i).toString(), Provinces::class.java
                )
                list.add(entity)
                i++
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return list
    }

    companion object {
        private lateinit var instance: App

        @JvmStatic
        fun getInstance(): App {
            return instance
        }
    }
}
