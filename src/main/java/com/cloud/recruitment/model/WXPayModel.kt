/*
 * Gson-parsed payment parameters; the JSON key "package" maps to packageName because package is a
 * Kotlin keyword.
 */
package com.cloud.recruitment.model

import com.google.gson.annotations.SerializedName

class WXPayModel (
    val appid: String,
    val noncestr: String,
    @SerializedName("package")val packageName: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String)
