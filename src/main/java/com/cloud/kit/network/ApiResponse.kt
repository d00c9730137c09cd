/*
 * Holds one server reply: a payload with its status code, success flag, message and time.
 */
package com.cloud.kit.network

data class ApiResponse<T>(
    val data: T,
    val code: Int = -1,
    val success:Boolean = false,
    val message: String = "",
    val time: String = ""
)
