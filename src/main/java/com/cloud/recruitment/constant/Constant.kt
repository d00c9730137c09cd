/*
 * Holds two app-wide constants: COUNT_TIME of 60 and WX_APP_ID.
 */
package com.cloud.recruitment.constant

object Constant {
    const val COUNT_TIME = 60

    const val WX_APP_ID = "YOUR_WX_APP_ID"
}
