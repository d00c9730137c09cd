/*
 * Pairs an integer id with one phone string as an immutable value.
 */
package com.cloud.recruitment.model

data class ServicePhoneNumber(
    val id: Int,  // ID字段是一个整数
    val servicePhone: String  // 服务电话字段是一个字符串
)
