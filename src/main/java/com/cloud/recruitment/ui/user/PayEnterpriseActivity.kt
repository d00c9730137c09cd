/*
 * Shows the enterprise registration price and description passed in through createIntent, and on
 * the pay button asks the server for a WeChat payment order, which it hands to the WeChat SDK. The
 * payment outcome arrives later as a PayResultEventBus posted on the default EventBus. The
 * activity registers in onCreate and unregisters in onDestroy, so it receives that event only
 * while it exists. On success the stored token is cleared and the login screen is opened, so the
 * user signs in again to reach the enterprise side.
 */
package com.cloud.recruitment.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cloud.kit.extension.toast
import com.cloud.kit.network.defaultAutoDispose
import com.cloud.kit.network.subscribeNext
import com.cloud.recruitment.common.BaseActivity
import com.cloud.recruitment.databinding.ActivityPayEnterpriseBinding
import com.cloud.recruitment.eventbus.PayResultEventBus
import com.cloud.recruitment.model.WXPayModel
import com.cloud.recruitment.network.Api
import com.cloud.recruitment.ui.account.LoginActivity
import com.cloud.recruitment.utils.SpUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description: 注册企业支付
 */
class PayEnterpriseActivity : BaseActivity() {
    companion object {
        private const val KEY_MEMBER_PRICE = "MEMBER_PRICE"
        private const val KEY_DESC = "DESC"

        /**
         * The price travels as a Float extra and is read back with a default of 0f.
         */
        fun createIntent(context: Context, memberPrice: Float, desc: String): Intent {
            val intent = Intent(context, PayEnterpriseActivity::class.java)
            intent.putExtra(KEY_MEMBER_PRICE, memberPrice)
            intent.putExtra(KEY_DESC, desc)
            return intent
        }
    }

    private lateinit var binding: ActivityPayEnterpriseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayEnterpriseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The isRegistered check keeps register from running twice for the same instance, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this@PayEnterpriseActivity)) {
            EventBus.getDefault().register(this@PayEnterpriseActivity)
        }
        initView()
        setEvent()
    }

    private fun initView() {
        // Float.toString turns 99f into "99.0", so the label reads "￥99.0"; a missing extra shows
        // "￥0.0".
        val memberPrice = intent.getFloatExtra(KEY_MEMBER_PRICE, 0f).toString()
        val desc = intent.getStringExtra(KEY_DESC)
        // getStringExtra can return null, and toString on that null value sets the text "null".
        binding.description.text = desc.toString()
        binding.memberPriceTv.text = "￥${memberPrice}"
    }

    private fun setEvent() {
        binding.backTitleBar.setOnBackClickListener {
            finish()
        }
        binding.payButton.setOnClickListener {
            requestPayment()
        }
    }

    //请求支付
    private fun requestPayment() {
        // The four callbacks run in this order: show the loading dialog, take the reply data,
        // toast an error, then dismiss the dialog.
        Api.service.payEnterprise()
            .defaultAutoDispose(this@PayEnterpriseActivity)
            .subscribeNext({
                showLoadingDialog()
            }, {
                startWeChatPay(it.data)
            }, {
                toast(it)
            }, {
                dismissLoadingDialog()
            })
    }

    //启动微信支付
    private fun startWeChatPay(wxPayModel: WXPayModel) {
        //注册微信
        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        // Every PayReq field below is copied one to one from the server's order model.
        iwxapi.registerApp("YOUR_WECHAT_APP_ID")
        val request = PayReq()
        request.appId = wxPayModel.appid
        request.partnerId = wxPayModel.partnerid
        request.prepayId = wxPayModel.prepayid
        request.packageValue = wxPayModel.packageName
        request.nonceStr = wxPayModel.noncestr
        request.timeStamp = wxPayModel.timestamp
        request.sign = wxPayModel.sign
        // sendReq only hands the request to WeChat; the outcome comes back later through
        // onPayResultEventBus.
        iwxapi.sendReq(request)
    }

    /**
     * MAIN delivery runs the toast and startActivity on the UI thread, whatever thread posts the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResultEventBus(event: PayResultEventBus) {
        // Code 0 counts as success; -1 and every other code show the same failure toast.
        when (event.code) {
            //支付成功
            0 -> {
                toast("支付成功,重新登录后即可进入企业端")
                // The token is cleared before the login screen opens, so the user must sign in
                // again, as the toast says; this activity is not finished here.
                SpUtils.clearToken(this@PayEnterpriseActivity)
                startActivity(LoginActivity.createIntent(this))
            }
            //支付失败
            -1 -> toast("支付失败")
            //其他结果
            else -> toast("支付失败")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //反注册EventBus
        EventBus.getDefault().unregister(this@PayEnterpriseActivity)
    }
}
