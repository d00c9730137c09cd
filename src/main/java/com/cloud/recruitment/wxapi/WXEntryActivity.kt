package com.cloud.recruitment.wxapi

import com.cloud.recruitment.eventbus.PayAuthEventBus
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth

/**
 * WeChat hands the result of a sign-in here; it goes on as PayAuthEventBus with its code.
 */
class WXEntryActivity : WXCallbackActivity() {

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp) {
            answer = PayAuthEventBus(resp.errCode, resp.code ?: "")
        }
        finish()
    }
}
