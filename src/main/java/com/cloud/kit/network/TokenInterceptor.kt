package com.cloud.kit.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the auth token header to every request.
 */
class TokenInterceptor : Interceptor {

    companion object {
        var token: String = ""
    }

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().addHeader("authToken", token).build())
}
