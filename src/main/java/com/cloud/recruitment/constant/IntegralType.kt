package com.cloud.recruitment.constant

enum class IntegralType(val type: Int) {
    //全部
    ALL(0),

    //提现
    WITHDRAWAL(2),

    //抽奖
    LOTTERY_DRAW(1),

    //推荐
    RECOMMEND(3);
}
