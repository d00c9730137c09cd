/*
 * Holds three required strings, and instances compare equal by field values.
 */
package com.cloud.recruitment.model

data class EnterpriseContacts(
      val name: String,//用户名称
      val photo: String,//头像
      val phoneNumber: String,//手机号
) {
}
