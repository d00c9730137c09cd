/*
 * Lets the user top up points by typing an amount and paying through WeChat Pay. A tap on the pay
 * button checks the amount field and sends it to payIntegral. The returned WXPayModel is copied
 * into a PayReq, which the WeChat SDK hands to the WeChat app. The outcome arrives later as a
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
import com.cloud.recruitment.databinding.ActivityPayIntegralBinding
import com.cloud.recruitment.eventbus.PayResultEventBus
import com.cloud.recruitment.network.Api
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.cloud.recruitment.model.WXPayModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *充值积分
 */
class PayIntegralActivity : BaseActivity() {
    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, PayIntegralActivity::class.java)
        }
    }

    private lateinit var binding: ActivityPayIntegralBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayIntegralBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The isRegistered check avoids a second register call for the same instance, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        setEvent()
    }

    private fun setEvent() {
        binding.backTitleBar.setOnBackClickListener {
            finish()
        }

        binding.payButton.setOnClickListener {
            // The raw text is sent as the amount, and only blank input is stopped here, so text
            // such as "0" passes unchanged.
            val price = binding.priceEdit.text.toString()

            // isBlank rejects both "" and "   ", so a field holding only spaces gets the prompt
            // toast and sends nothing.
            if (price.isBlank()) {
                toast("请输入充值金额")
                return@setOnClickListener
            }

            requestPayment(price)
        }
    }

    //请求支付
    private fun requestPayment(price: String) {
        // The loading dialog is shown when the request starts and dismissed in onComplete. On
        // success, the server's payment parameters go straight to startWeChatPay.
        Api.service.payIntegral(price)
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
        // A fresh API instance is created and registered on every payment, so nothing is kept
        // between taps.
        val iwxapi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID")
        iwxapi.registerApp("WECHAT_APP_ID")
        val payRequest = PayReq()

        // The fields are copied one to one from the server response, and sign covers the others,
        // so none may be changed here.
        payRequest.appId = wxPayModel.appid
        payRequest.partnerId = wxPayModel.partnerid
        payRequest.prepayId = wxPayModel.prepayid
        payRequest.packageValue = wxPayModel.packageName
        payRequest.nonceStr = wxPayModel.noncestr
        payRequest.timeStamp = wxPayModel.timestamp
        payRequest.sign = wxPayModel.sign

        // sendReq only opens the payment, and the result comes back later through
        // onPayResultEventBus.
        iwxapi.sendReq(payRequest)   //唤起微信支付
    }

    /**
     * MAIN mode lets the handler show toasts and finish the activity from any posting thread. Code
     * 0 closes the screen. For -1 or any other code, such as -2, the failure toast shows and the
     * screen stays open for another try.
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
        // After this, results of later payments no longer reach the destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
