package com.cloud.recruitment.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * description: 申请信息
 */
@Parcelize
data class ApplyInfo(
    val address: String = "",
    val age: Int = 0,
    val experience: String = "",
    val headImg: String = "",
    val id: Int = 0,
    val phone: String = "",
    val postId: Int = 0,
    val postName: String = "",
    val selfEvaluation: String = "",
    val sex: Int = 0,
    val userName: String = "",
    val isMember : Int,
) : Parcelable
