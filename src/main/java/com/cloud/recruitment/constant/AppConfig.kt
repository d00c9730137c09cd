/*
 * Holds compile-time settings: a debug flag, the release server base URL, three page URLs built
 * from that base, and a separate debug base URL.
 */
package com.cloud.recruitment.constant

object AppConfig {
    //是否是debug版本
    const val isDebug = true

    //正式线地址
    const val RELEASE_BASE_URL = "http://api.jobs.example"

    //用户协议
    const val USER_AGREEMENT_HTML = "${RELEASE_BASE_URL}/app/article/redirect/agreement"

    //个人隐私协议
    const val USER_PRIVATE_HTML = "${RELEASE_BASE_URL}/app/article/redirect/privacy"

    //关于我们
    const val ABOUT_US_HTML = "${RELEASE_BASE_URL}/app/index/redirect/aboutUs"

    //测试线地址
    const val DEBUG_BASE_URL = "http://203.0.113.10:8113/"
}
