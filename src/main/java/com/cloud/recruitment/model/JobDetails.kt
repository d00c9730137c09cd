package com.cloud.recruitment.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * description: 职位详情; status is the caller's own state for the post (JobStatus)
 */
@Parcelize
data class JobDetails(
    val status: Int = 0,
    val logo: String = "",
    val introdutions: String = "",
    val postVo: PostInfo = PostInfo()
) : Parcelable
