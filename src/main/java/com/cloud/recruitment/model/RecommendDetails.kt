/*
 * Holds one record's fields as read-only values, with equality, hashing, copy and toString
 * generated by the data class.
 */
package com.cloud.recruitment.model

/**
 * Latitude and longitude are strings, so numeric use must parse them first.
 */
data class RecommendDetails(
    val address: String,
    val companyId: Int,
    val companyName: String,
    val compensation: String,
    val updateTime: String,
    val deleted: Boolean,
    val details: String,
    val id: Int,
    val name: String,
    val recruiter: String,
    val status: Int,
    val type: String,
    val latitude: String,
    val longitude: String,
    val description: String,
    val image: String
)
