package com.cloud.recruitment.model

/**
 * description: 报名记录; status 1 待录用, 2 未通过, 3 已录用
 */
data class JabApplyRecord(
    val postId: Int = 0,
    val postName: String = "",
    val companyName: String = "",
    val status: Int = 0
)
