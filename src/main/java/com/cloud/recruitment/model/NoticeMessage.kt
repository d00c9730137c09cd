package com.cloud.recruitment.model

/**
 * description: 通知; status 1 未读
 */
data class NoticeMessage(
    val title: String = "",
    val content: String = "",
    val createTime: String = "",
    val status: Int = 0
)
