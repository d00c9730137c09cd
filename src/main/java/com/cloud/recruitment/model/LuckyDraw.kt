package com.cloud.recruitment.model

/**
 * description: 抽奖信息; drawNumber draws left, integral points that can pay for more
 */
data class LuckyDraw(
    val drawNumber: Int = 0,
    val integral: Int = 0,
    val drawList: List<Prize> = emptyList()
)
