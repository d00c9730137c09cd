/*
 * Immutable four-field value whose equality and copy come from the data class.
 */
package com.cloud.recruitment.model

data class InviteItem(
      val id: Int,
      val phone: String,
      val userName: String,
      val createTime: String
)
