/*
 * Holds one auth token string, with data class equality and copy.
 */
package com.cloud.recruitment.model

data class AuthToken(
    val authToken : String
)
