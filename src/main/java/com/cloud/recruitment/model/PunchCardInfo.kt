package com.cloud.recruitment.model

/**打卡设置信息*/
data class PunchCardInfo(
    val apunchTime: String="",
    val mpunchTime: String="",
    val endDay:String="",//自动打卡结束日期
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0,
    val openDay:String="",//自动打卡开始日期
    val radius: Float = 0.0f,
    val isAutoPunch: Int = 0
)
