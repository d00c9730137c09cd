/*
 * Immutable record of five fields, all required, with no default values.
 */
package com.cloud.recruitment.model

data class DrawRecord(
      val createTime: String,
      val drawId: Int,
      val drawIntegral: Int,
      val drawName: String,
      val id: Int
) {
}
