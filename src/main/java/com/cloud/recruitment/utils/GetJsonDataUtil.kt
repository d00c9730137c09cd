package com.cloud.recruitment.utils

import android.content.Context

class GetJsonDataUtil {

    /**
     * The text of assets/[fileName]; "" when it can't be read.
     */
    fun getJson(context: Context, fileName: String): String = try {
        context.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
