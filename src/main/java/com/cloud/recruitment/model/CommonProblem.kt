/*
 * Common problem record: title and content plus creation, update and deletion metadata.
 */
package com.cloud.recruitment.model

data class CommonProblem(
    val content: String,
    val createBy: String,
    val createTime: Long,
    val deleted: Boolean,
    val id: Int,
    val title: String,
    val updateBy: String,
    val updateTime: Long
)
