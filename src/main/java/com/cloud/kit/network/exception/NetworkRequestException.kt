package com.cloud.kit.network.exception

/**
 * @Description : 请求异常基类
 */
open class NetworkRequestException(
    var code: Int = -1,
    override var message: String = "",
    override var cause: Throwable? = null
) : Exception(message, cause)
