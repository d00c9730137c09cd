package com.cloud.recruitment.model

/**批量查询岗位，人员，上班打卡详情*/
data class PunchInfo(
    val userName: String = "",//用户名
    val postName: String = "",//岗位名
    val punchAddress: String = "",//打卡地址
    val punchTime: String = ""//打卡时间
)
