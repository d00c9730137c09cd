package com.cloud.recruitment.model

/**
 * description: 奖品; as a draw's result, drawNumber is the draws left
 */
data class Prize(
    val name: String = "",
    val drawNumber: Int = 0
)
