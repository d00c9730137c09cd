package com.cloud.recruitment.eventbus

/**
 * description:支付结果通知
 */
class PayResultEventBus(val code : Int)
