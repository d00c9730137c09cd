package com.cloud.recruitment.wxapi

import com.cloud.recruitment.eventbus.PayResultEventBus
import com.tencent.mm.opensdk.modelbase.BaseResp

/**
 * WeChat hands the result of a payment here; it goes on as PayResultEventBus.
 */
class WXPayEntryActivity : WXCallbackActivity() {

    override fun onResp(resp: BaseResp) {
        answer = PayResultEventBus(resp.errCode)
        finish()
    }
}
