/*
 * Prices and their explanatory texts; every field defaults to zero or empty.
 */
package com.cloud.recruitment.model

data class PriceResult(
    val memberPrice: Float = 0f,
    val referrerPrice: Float = 0f,
    val referrerExplain: String = "",
    val authenticationPrice: Float = 0f,
    val companyExplain: String = ""
)
