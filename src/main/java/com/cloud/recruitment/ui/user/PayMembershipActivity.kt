/*
 * Lets the user pay for a membership through WeChat Pay at a price passed in by the caller. The
 * price is only displayed. A tap on the pay button calls openingVip, which takes no amount, and
 * its WXPayModel becomes a PayReq sent by the WeChat SDK. The payment result arrives as a
 * PayResultEventBus on the default EventBus, so the activity registers in onCreate and unregisters
 * in onDestroy.
 */
package com.cloud.recruitment.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.cloud.kit.extension.toast
import com.cloud.kit.network.defaultAutoDispose
import com.cloud.kit.network.subscribeNext
import com.cloud.recruitment.common.BaseActivity
import com.cloud.recruitment.databinding.ActivityPayMembershipBinding
import com.cloud.recruitment.eventbus.PayResultEventBus
import com.cloud.recruitment.network.Api
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.cloud.recruitment.model.WXPayModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *开通会员“
 */
class PayMembershipActivity : BaseActivity() {
    companion object {
        private const val KEY_MEMBER_PRICE = "MEMBER_PRICE"

        /**
         * memberPrice is stored only for the price label. The amount actually charged comes from
         * openingVip's response, not from this extra.
         */
        fun createIntent(context: Context, memberPrice: Float): Intent {
            return Intent(context, PayMembershipActivity::class.java).apply {
                putExtra(KEY_MEMBER_PRICE, memberPrice)
            }
        }
    }

    private lateinit var binding: ActivityPayMembershipBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayMembershipBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The guard skips register when this instance is already registered, since EventBus throws
        // on a duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        initView()
        setEvent()
    }

    private fun initView() {
        // A missing extra falls back to 0f, so the label reads ￥0.0. Float.toString gives "30.0"
        // for 30f.
        val memberPrice = intent.getFloatExtra(KEY_MEMBER_PRICE, 0f).toString()
        binding.memberPriceTv.text = "￥${memberPrice}"
    }

    private fun setEvent() {
        binding.backTitleBar.setOnBackClickListener {
            finish()
        }

        binding.payButton.setOnClickListener {
            // There is no input to validate here, so every tap sends a new openingVip request.
            requestPayment()
        }
    }

    //请求支付
    private fun requestPayment() {
        // The loading dialog spans the request, and a successful response feeds its payment
        // parameters directly to startWeChatPay.
        Api.service.openingVip()
            .defaultAutoDispose(this)
            .subscribeNext(
                onStart = {
                    showLoadingDialog()
                },
                onSuccess = {
                    startWeChatPay(it.data)
                },
                onError = {
                    toast(it)
                },
                onComplete = {
                    dismissLoadingDialog()
                }
            )
    }

    //开始微信支付
    private fun startWeChatPay(wxPayModel: WXPayModel) {
        // The API instance is created and registered again on each payment rather than kept in a
        // field.
        val iwxapi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID")
        iwxapi.registerApp("WECHAT_APP_ID")
        val payRequest = PayReq()

        // Each PayReq field mirrors the server response, and sign covers the others, so they must
        // be passed through unaltered.
        payRequest.appId = wxPayModel.appid
        payRequest.partnerId = wxPayModel.partnerid
        payRequest.prepayId = wxPayModel.prepayid
        payRequest.packageValue = wxPayModel.packageName
        payRequest.nonceStr = wxPayModel.noncestr
        payRequest.timeStamp = wxPayModel.timestamp
        payRequest.sign = wxPayModel.sign

        // The SDK call returns before payment finishes, and the result comes back through
        // onPayResultEventBus.
        iwxapi.sendReq(payRequest)   //唤起微信支付
    }

    /**
     * Runs on the main thread so it can toast and finish. Only code 0 counts as success and closes
     * the screen. Code -1 and every other value show the same failure toast and keep the screen
     * open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResultEventBus(event: PayResultEventBus?) {
        when (event!!.code) {
            0 -> {
                toast("支付成功")
                finish()
            }
            -1 -> {
                toast("支付失败")
            }
            else -> {
                toast("支付失败")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops later payment results from reaching an activity that no longer
        // exists.
        EventBus.getDefault().unregister(this)
    }
}
