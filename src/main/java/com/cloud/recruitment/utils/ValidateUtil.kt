/*
 * Counts a number as mobile if it has eleven characters and starts with 1.
 */
package com.cloud.recruitment.utils

object ValidateUtil {

    fun isMobilePhoneNumber(phoneNumber: String): Boolean {
        return phoneNumber.startsWith("1") && phoneNumber.length == 11
    }
}
