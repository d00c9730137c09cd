package com.cloud.recruitment.model

/**出勤、迟到、早退、缺勤统计次数*/
data class PunchRecord(
    val earlyNumber: Int = 0,
    val lackNumber: Int = 0,
    val tardyNumber: Int = 0,
    val totalNumber: Int = 0
)
