package com.cloud.recruitment.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.cloud.recruitment.constant.Constant
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Where WeChat comes back to the app: its intent is handed to onResp.
 */
abstract class WXCallbackActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, Constant.WX_APP_ID).handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        WXAPIFactory.createWXAPI(this, Constant.WX_APP_ID).handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }
}
