/*
 * Builds one Retrofit client and exposes the ApiService implementation it generates. When Api is
 * first used, service is initialized, which builds the lazy retrofit instance and, through it,
 * calls provideOkHttp. Gson decodes responses, RxJava 3 wraps each call as an Observable, and
 * every request passes through an interceptor that adds an authToken header.
 */
package com.cloud.recruitment.network

import com.cloud.recruitment.App
import com.cloud.recruitment.utils.SpUtils
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object Api {
    /**
     * Timeouts are in seconds: writes get the longest window at 180 s, against 60 s for reads and
     * 30 s to connect.
     */
    private const val TIMEOUT_CONNECTION = 30L
    private const val TIMEOUT_READ = 60L
    private const val TIMEOUT_WRITE = 180L

    private val retrofit by lazy {
        Retrofit.Builder()
            // the system property recruit.api.url points the app at another server, such as the stand-in
            .baseUrl(System.getProperty("recruit.api.url") ?: "https://recruit.api.example")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(provideOkHttp())
            .build()
    }

    /**
     * This property is eager, so the lazy retrofit above is built as soon as Api is first touched.
     */
    val service: ApiService = create(ApiService::class.java)

    internal fun provideOkHttp(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(
                object : Interceptor{

                    // Attaches the stored auth token to every request
                    override fun intercept(chain: Interceptor.Chain): Response {
                     // The token is read from SpUtils on each request, so a newly stored token
                     // takes effect without rebuilding the client.
                     return   chain
                            .proceed(
                                chain.request().newBuilder()
                                    .addHeader("authToken",SpUtils.getToken(App.getInstance().applicationContext))
                                    .build())
                    }

                })
            .readTimeout(TIMEOUT_READ, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_WRITE, TimeUnit.SECONDS)
           .connectTimeout(TIMEOUT_CONNECTION, TimeUnit.SECONDS)
            .build()
    }

    private fun <T> create(clazz: Class<T>): T {
        return retrofit.create(clazz)
    }
}
