/*
 * Lazily builds one Retrofit instance for the given base URL, using Gson conversion and an OkHttp
 * client with a token interceptor, a logging interceptor and fixed timeouts. create makes API
 * interface instances from it.
 */
package com.cloud.kit.network

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Retrofit工厂,用于创建网络请求Api接口的实例
 */
class RetrofitClient(baseUrl: String) {

    companion object {
        private const val TIMEOUT_CONNECTION = 30L
        private const val TIMEOUT_READ = 60L
        private const val TIMEOUT_WRITE = 180L
    }

    /**
     * The instance is built on the first create call, so a malformed base URL only throws then.
     * Later calls reuse the same instance.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(provideOkHttp())
            .build()
    }

    /**
     * 自定义请求拦截器,使用OkHttp拦截器功能，
     * 根据每个请求接口自定义
     */
    private fun provideOkHttp(): OkHttpClient = OkHttpClient.Builder().run {
        //添加token
        addInterceptor(TokenInterceptor())
        val loggingInterceptor = HttpLoggingInterceptor()
        // With level NONE, this interceptor logs nothing.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        addInterceptor(loggingInterceptor)
        // All timeouts are in seconds: 60 for reads, 180 for writes and 30 for connecting.
        readTimeout(TIMEOUT_READ, TimeUnit.SECONDS)
        writeTimeout(TIMEOUT_WRITE, TimeUnit.SECONDS)
        connectTimeout(TIMEOUT_CONNECTION, TimeUnit.SECONDS)
        build()
    }

    fun <T> create(clazz: Class<T>): T {
        return retrofit.create(clazz)
    }

}
