/*
 * Screen for requesting a cash withdrawal, where the submit button starts WeChat authorization
 * instead of sending the request itself. The result comes back as a PayAuthEventBus event on the
 * default EventBus, handled on the main thread by onPayAuthEventBus. That handler reads the amount
 * from priceEdit and passes it, with the event's token, to withdrawDeposit. Success shows a dialog
 * whose only button closes the screen, and failure shows a toast.
 */
package com.cloud.recruitment.ui.user

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import com.cloud.kit.extension.toast
import com.cloud.kit.network.defaultAutoDispose
import com.cloud.kit.network.subscribeNext
import com.cloud.recruitment.common.BaseActivity
import com.cloud.recruitment.databinding.ActivityWithdrawCashBinding
import com.cloud.recruitment.eventbus.PayAuthEventBus
import com.cloud.recruitment.network.Api
import com.mylhyl.circledialog.CircleDialog
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WithdrawCashActivity : BaseActivity() {

    private lateinit var binding: ActivityWithdrawCashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding is assigned before EventBus registration, so a delivered event never reads an
        // uninitialized lateinit.
        binding = ActivityWithdrawCashBinding.inflate(layoutInflater)
        // 防止重复注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setContentView(binding.root)
        setEvent()
    }

    private fun setEvent() {
        binding.backTitleBar.setOnBackClickListener {
            finish()
        }
        binding.submitButton.setOnClickListener {
            // The button only starts WeChat authorization. The withdrawal request is sent later,
            // from onPayAuthEventBus.
            sendWxAuth()
        }
    }

    /**
     * 申请微信授权
     */
    private fun sendWxAuth() {
        // A new WeChat API instance is created and registered with the same app id on every tap.
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api.registerApp("YOUR_WECHAT_APP_ID")

        // Without WeChat installed no request is sent, so no event arrives and no withdrawal is
        // made.
        if (api.isWXAppInstalled) {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_demo_test"
            api.sendReq(req)
        } else {
            toast("您的设备未安装微信客户端")
        }
    }

    private fun showDialog() {
        // Back press and outside taps are disabled, so the positive button is the only way to
        // leave, and it finishes the activity.
        CircleDialog.Builder()
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setTitle("提现申请")
            .setTitleColor(Color.parseColor("#80000000"))
            .setText("提现申请已提交给客服管理员，请耐心等待，提现申请审核通过后，会在1~7个工作日自动转账到微信零钱!")
            .setTextColor(Color.parseColor("#60000000"))
            .configText { params ->
                params.gravity = Gravity.START
                params.padding = intArrayOf(30, 11, 30, 30)
            }
            .configTitle { p ->
                p.textSize = 18
                p.textColor = Color.BLACK
            }
            .setPositive("我知道了") {
                finish()
            }
            .configPositive {
            }
            .show(supportFragmentManager)
    }

    private fun withdrawDeposit(amount: Int, code: String) {
        // The server call gets the amount and the authorization token, and any error is shown as a
        // toast.
        Api.service.withdrawDeposit(amount, code)
            .defaultAutoDispose(this)
            .subscribeNext({
                showDialog()
            }, {
                toast(it)
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayAuthEventBus(event: PayAuthEventBus?) {
        // A null event or a non-zero errCode, such as -2, is ignored and the user stays on the
        // screen.
        if (event != null && event.errCode == 0) {
            // 金额为空或不是数字时不提交
            val amount = binding.priceEdit.text.toString().toIntOrNull() ?: return
            withdrawDeposit(
                amount,
                event.token
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in onCreate, so events stop reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, WithdrawCashActivity::class.java)
    }

}
