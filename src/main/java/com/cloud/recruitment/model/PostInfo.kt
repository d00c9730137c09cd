package com.cloud.recruitment.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * description: 职位信息; type "1" 全职 (元/月), "2" 兼职 (元/天); status "1" 上架, "2" 下架
 */
@Parcelize
data class PostInfo(
    val id: Int = 0,
    val companyId: Int = 0,
    val name: String = "",
    val compensation: String = "",
    val type: String = "",
    val status: String = "",
    val companyName: String = "",
    val recruiter: String = "",
    val address: String = "",
    val updateTime: String = "",
    val description: String? = "",
    val details: String = "",
    val phone: String = "",
    val openDay: String = "",
    val endDay: String = "",
    val latitude: String = "",
    val longitude: String = "",
    val video: String = "",
    val peopleNumber: Int = 0,
    val dayNumber: Int = 0,
    val charge: Int = 0
) : Parcelable
