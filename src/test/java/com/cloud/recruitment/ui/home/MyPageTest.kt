/*
 * Checks the my-page tab of the main screen: the user block as the server fills it, the
 * customer-service phone list, the screen each entry opens, and logout and account cancelling.
 * openMyPage switches to the tab and waits until the nickname has arrived, so later reads see
 * server data. After each click, Screens.nextStarted is read to learn which intent that click
 * produced.
 */
package com.cloud.recruitment.ui.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cloud.recruitment.AppTest
import com.cloud.recruitment.MainActivity
import com.cloud.recruitment.R
import com.cloud.recruitment.Screens
import com.cloud.recruitment.Screens.await
import com.cloud.recruitment.Screens.click
import com.cloud.recruitment.Screens.dialog
import com.cloud.recruitment.Screens.pickItem
import com.cloud.recruitment.Screens.viewWithText
import com.cloud.recruitment.ui.account.LoginActivity
import com.cloud.recruitment.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MyPageTest : AppTest() {

    private fun openMyPage(): MainActivity {
        val main = signIn(SEEKER)
        click(main.findViewById(R.id.navigation_item_my_page))
        assertTrue(await { main.findViewById<TextView>(R.id.nick_name).text == "李小明" })
        return main
    }

    private fun text(main: MainActivity, id: Int) = main.findViewById<TextView>(id).text.toString()

    @Test
    fun userBlockFromTheServer() {
        val main = openMyPage()
        // The phone number is masked, keeping its first three and last four digits.
        assertEquals("139****0002", text(main, R.id.phone_number))
        assertEquals("开通会员", text(main, R.id.vip_flag))
        // The seeker has 3 points in the backend. After one paid contact, JobDetailsTest expects
        // 2.
        assertEquals("3", text(main, R.id.integral_num))
        assertEquals("去开通", text(main, R.id.pay_referrer))
        // The membership and enterprise entries are visible here, while perfect is hidden.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.opening_membership).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.enterprises_join).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.perfect).visibility)
    }

    @Test
    fun serviceListDialsTheChosenPhone() {
        deviceHasDialer()
        val main = openMyPage()
        click(main.findViewById(R.id.customer_service))
        val list = Screens.topWindow()
        pickItem(list, "028-8888-6666")
        // Picking a number starts ACTION_DIAL with a tel: URI, which opens the dialer without
        // placing the call.
        val dial = Screens.nextStarted()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:028-8888-6666", dial.dataString)
    }

    @Test
    fun everyEntryOpensItsScreen() {
        val main = openMyPage()
        val entries = mapOf(
            R.id.integral_record to "MyIntegralActivity", R.id.opening_membership to "PayMembershipActivity",
            R.id.user_info to "UserInfoActivity", R.id.referrer_layout to "PayReferrerActivity",
            R.id.recharge_integral to "PayIntegralActivity", R.id.enterprises_join to "PayEnterpriseActivity",
            R.id.cash_out_button to "WithdrawCashActivity", R.id.faq to "CommonProblemActivity",
            R.id.icon_message to "NoticeMessageListActivity", R.id.work_space to "WorkSpaceActivity",
            R.id.about_us to "WebViewActivity", R.id.user_agreement to "WebViewActivity",
            R.id.privacy_agreement to "WebViewActivity", R.id.feed_back to "FeedBackActivity",
            R.id.user_submit to "UserSubmitActivity"
        )
        // Only the simple class name is compared, so all three web entries match WebViewActivity,
        // whatever page each one loads.
        for ((id, screen) in entries) {
            click(main.findViewById(id))
            assertEquals(screen, Screens.nextStarted()?.component?.shortClassName?.substringAfterLast('.'))
        }
    }

    @Test
    fun logoutAndCancelAccountLeadToLogin() {
        val main = openMyPage()
        click(main.findViewById(R.id.logout))
        // Logout clears the stored token and starts the login screen.
        assertEquals("", SpUtils.getToken(app))
        assertEquals(LoginActivity::class.java.name, Screens.nextStarted()!!.component!!.className)

        // The second half signs in again on a new main screen.
        val again = openMyPage()
        click(again.findViewById(R.id.cancel_account))
        // Cancelling the account asks first. The token is cleared after the dialog's confirm
        // button is pressed.
        click(viewWithText(dialog(again)!!.dialog!!.window!!.decorView, "确定")!!)
        assertEquals("", SpUtils.getToken(app))
        val login = Screens.nextStarted()!!
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK on the login intent clears the old task, so the login screen
        // starts in a new one.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
