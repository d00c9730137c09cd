/*
 * Exercises the pay screens reached from the my-page tab: membership, referral, points recharge,
 * enterprise certification and cash withdrawal. Each test checks the order the backend recorded.
 * It then uses weChatAnswers to deliver a result, and checks how the waiting screen reacts.
 * fromMyPage signs in, waits for the user block and clicks one entry. The caller picks up the
 * opened screen with follow.
 */
package com.cloud.recruitment.ui.user

import android.app.Activity
import android.widget.TextView
import com.cloud.recruitment.AppTest
import com.cloud.recruitment.MainActivity
import com.cloud.recruitment.R
import com.cloud.recruitment.Screens
import com.cloud.recruitment.Screens.await
import com.cloud.recruitment.Screens.click
import com.cloud.recruitment.Screens.comeBack
import com.cloud.recruitment.Screens.dialog
import com.cloud.recruitment.Screens.follow
import com.cloud.recruitment.Screens.leave
import com.cloud.recruitment.Screens.settle
import com.cloud.recruitment.ui.account.LoginActivity
import com.cloud.recruitment.utils.SpUtils
import com.cloud.recruitment.wxapi.WXCallbackActivity
import com.cloud.recruitment.wxapi.WXEntryActivity
import com.cloud.recruitment.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * No WeChat app is here: its answers are played by the tests, through the app's own callback
 * screens, while the screen that asked is in the background.
 */
class PaymentTest : AppTest() {

    /**
     * A getter, so each read sees the backend user's current points and flags.
     */
    private val seeker get() = backend.state.users.first { it.phone == SEEKER }

    /**
     * The asking screen is paused before the callback screen is set up. It is resumed only after
     * the callback has handled the response and is finishing. The callback is then destroyed and
     * settle runs.
     */
    private fun <T : WXCallbackActivity> weChatAnswers(covered: Activity, callback: Class<T>, resp: BaseResp) {
        leave(covered)
        val controller = Robolectric.buildActivity(callback).setup()
        controller.get().onResp(resp)
        assertTrue(controller.get().isFinishing)
        comeBack(covered)
        controller.pause().stop().destroy()
        settle()
    }

    /**
     * Builds a pay response. 0 is the SDK's success code, and -2 is its user-cancel code.
     */
    private fun paid(errCode: Int) = PayResp().apply { this.errCode = errCode }

    /**
     * Waits for the nickname, so the user block is filled before the entry is clicked.
     */
    private fun fromMyPage(entry: Int): MainActivity {
        val main = signIn(SEEKER)
        click(main.findViewById(R.id.navigation_item_my_page))
        assertTrue(await { main.findViewById<TextView>(R.id.nick_name).text == "李小明" })
        click(main.findViewById(entry))
        return main
    }

    @Test
    fun membershipOrderThenWeChatsAnswer() {
        fromMyPage(R.id.opening_membership)
        val pay = follow(PayMembershipActivity::class.java)
        // The price shows with a yuan sign and one decimal place.
        assertEquals("￥99.0", pay.findViewById<TextView>(R.id.member_price_tv).text.toString())
        click(pay.findViewById(R.id.pay_button))
        assertTrue(await { backend.state.orders.size == 1 })
        assertEquals("会员", backend.state.orders[0].kind)
        // no WeChat here: nothing is paid
        assertEquals(1, seeker.isMember)

        // A cancelled payment shows the failure toast and leaves the screen open for another try.
        // Only errCode 0 closes it.
        weChatAnswers(pay, WXPayEntryActivity::class.java, paid(-2))
        assertEquals("支付失败", lastToast())
        assertFalse(pay.isFinishing)
        weChatAnswers(pay, WXPayEntryActivity::class.java, paid(0))
        assertEquals("支付成功", lastToast())
        assertTrue(pay.isFinishing)
    }

    @Test
    fun referrerAndRechargeOrders() {
        val main = fromMyPage(R.id.referrer_layout)
        val referrer = follow(PayReferrerActivity::class.java)
        click(referrer.findViewById(R.id.pay_button))
        assertTrue(await { backend.state.orders.map { it.kind } == listOf("内推") })

        // main is still the screen behind the referrer screen, so its next entry can be clicked
        // directly.
        click(main.findViewById(R.id.recharge_integral))
        val recharge = follow(PayIntegralActivity::class.java)
        click(recharge.findViewById(R.id.pay_button))
        // An empty amount is refused, and no second order is made until an amount is typed.
        assertEquals("请输入充值金额", lastToast())
        type(recharge.findViewById(R.id.price_edit), "50")
        click(recharge.findViewById(R.id.pay_button))
        assertTrue(await { backend.state.orders.size == 2 })
        // The recharge order records the typed amount as the text "50".
        assertEquals("积分充值" to "50", backend.state.orders[1].kind to backend.state.orders[1].amount)
        weChatAnswers(recharge, WXPayEntryActivity::class.java, paid(0))
        assertTrue(recharge.isFinishing)
    }

    @Test
    fun enterpriseCertificationLogsOutWhenPaid() {
        fromMyPage(R.id.enterprises_join)
        val pay = follow(PayEnterpriseActivity::class.java)
        click(pay.findViewById(R.id.pay_button))
        assertTrue(await { backend.state.orders.map { it.kind } == listOf("企业认证") })
        weChatAnswers(pay, WXPayEntryActivity::class.java, paid(0))
        // A paid certification ends the session: the token is cleared and the login screen starts.
        assertEquals("支付成功,重新登录后即可进入企业端", lastToast())
        assertEquals("", SpUtils.getToken(app))
        assertEquals(LoginActivity::class.java.name, Screens.nextStarted()!!.component!!.className)
    }

    @Test
    fun withdrawAfterWeChatSignIn() {
        fromMyPage(R.id.cash_out_button)
        val withdraw = follow(WithdrawCashActivity::class.java)
        type(withdraw.findViewById(R.id.price_edit), "2")
        click(withdraw.findViewById(R.id.submit_button))
        // The first submit needs WeChat sign-in, and with no client installed only a toast
        // appears.
        assertEquals("您的设备未安装微信客户端", lastToast())

        // The sign-in code then goes out with the request. The backend records the seeker's id,
        // amount 2 and the code, and the points drop from 3 to 1.
        weChatAnswers(withdraw, WXEntryActivity::class.java, SendAuth.Resp().apply { errCode = 0; code = "wx-code" })
        assertTrue(await { dialog(withdraw) != null })
        assertTrue(Screens.texts(dialog(withdraw)!!.dialog!!.window!!.decorView).contains("提现申请"))
        assertEquals(1, seeker.integral)
        assertEquals(Triple(seeker.id, 2, "wx-code"), backend.state.withdrawals.single())
        // Dismissing the confirmation dialog closes the withdraw screen.
        click(Screens.viewWithText(dialog(withdraw)!!.dialog!!.window!!.decorView, "我知道了")!!)
        assertTrue(withdraw.isFinishing)
    }
}
