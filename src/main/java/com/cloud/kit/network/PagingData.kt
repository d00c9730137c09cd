/*
 * Holds one page of records with the total page count, offset and page size.
 */
package com.cloud.kit.network

data class PagingData<T>(
    val totalPage: Int = 0,
    val records: List<T>,
    val offset: Int = 0,
    val pageSize: Int = 0
)
