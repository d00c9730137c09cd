/*
 * Value holder whose amount is kept as a String rather than a number.
 */
package com.cloud.recruitment.model

data class IntegralRecord(
      val amount: String,
      val createTime: String,
      val id: Int,
      val title: String
)
