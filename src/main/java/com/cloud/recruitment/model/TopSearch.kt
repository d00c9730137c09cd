/*
 * One search term, with content defaulting to an empty string.
 */
package com.cloud.recruitment.model

data class TopSearch(
    val content: String = ""
)
