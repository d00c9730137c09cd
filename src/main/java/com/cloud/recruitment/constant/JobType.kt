package com.cloud.recruitment.constant

enum class JobType(val type: Int) {
    //全部
    ALL(0),

    //全职
    FULL_TIME(1),

    //兼职
    PART_TIME(2);

}
