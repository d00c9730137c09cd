package com.cloud.recruitment.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.cloud.recruitment.constant.Constant
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * Where WeChat comes back to the app: its intent is handed to onResp, which sets the [answer] and
 * finishes.
 */
abstract class WXCallbackActivity : Activity(), IWXAPIEventHandler {

    /**
     * Posted once this screen is destroyed: by then the screen that WeChat covered is started again,
     * and so registered on the bus again (BaseActivity leaves it in onStop).
     */
    protected var answer: Any? = null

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

    override fun onDestroy() {
        super.onDestroy()
        answer?.let { EventBus.getDefault().post(it) }
    }
}
