package com.cloud.recruitment.model

import java.io.Serializable

/**
 * Every field has a default, so a no-argument constructor exists. Serializable allows Java
 * serialization of whole instances.
 */
data class EnterpriseApplyInfo(
      val address: String = "",//地址
      val age: Int = 0,
      val experience: String = "", //经验
      val headImg: String = "", //头像
      val id: Int = 0,  //Id
      val phone: String = "",//电话
      val postId: Int = 0,//岗位id
      val postName: String = "",//岗位名称
      val selfEvaluation: String = "",//自我评价
      val sex: Int = 0,//性别
      val userName: String = "",//用户名
) : Serializable {
}
