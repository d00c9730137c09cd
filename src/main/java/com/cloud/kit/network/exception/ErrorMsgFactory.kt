/*
 * Maps a numeric code or a thrown Throwable to an ErrorMsg entry, so every failure gets a display
 * message. The Throwable form classifies by exception type, and for a Retrofit HttpException it
 * hands the HTTP status to the code form; anything unmatched falls back to UNKNOWN_ERROR.
 */
package com.cloud.kit.network.exception

import android.nfc.FormatException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownServiceException
import java.text.ParseException
import javax.net.ssl.SSLHandshakeException
import org.json.JSONException
import retrofit2.HttpException

/**
 * @Description : 根据 Code 获取错误显示
 */
interface ErrorMsgFactory {

    companion object {

        fun create(code: Int): ErrorMsg {
            // Scans all entries in declaration order and takes the first whose code matches, e.g.
            // 404 gives NOT_FOUND, while a code absent from the enum, such as 200, yields
            // UNKNOWN_ERROR.
            return ErrorMsg.values().firstOrNull { it.code == code } ?: ErrorMsg.UNKNOWN_ERROR
        }

        fun create(throwable: Throwable): ErrorMsg {
            return when (throwable) {
                is HttpException -> {
                    create(throwable.code())
                }
                is JSONException, is ParseException -> {
                    ErrorMsg.PARSE_ERROR
                }
                is ConnectException -> {
                    ErrorMsg.NETWORK_ERROR
                }
                is UnknownServiceException -> {
                    ErrorMsg.HTTP_ACCESS_DENIED
                }
                is SocketTimeoutException -> {
                    ErrorMsg.TIMEOUT_ERROR
                }
                is FormatException -> {
                    ErrorMsg.PARSE_ERROR
                }
                is SSLHandshakeException -> {
                    ErrorMsg.HTTP_ACCESS_DENIED
                }
                else -> {
                    ErrorMsg.UNKNOWN_ERROR
                }
            }
        }
    }
}
