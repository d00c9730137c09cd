package com.cloud.recruitment.constant

enum class JobStatus(val status: Int) {
    //禁用
    disabled(0),

    //可用
    enable(1),

    //审核的
    audited(2);
}
