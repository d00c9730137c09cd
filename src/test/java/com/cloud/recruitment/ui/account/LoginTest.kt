package com.cloud.recruitment.ui.account

import android.view.View
import android.widget.TextView
import com.cloud.recruitment.AppTest
import com.cloud.recruitment.R
import com.cloud.recruitment.Screens.click
import com.cloud.recruitment.Screens.settle
import com.cloud.recruitment.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginTest : AppTest() {

    @Test
    fun rightPasswordOpensMain() {
        val main = signIn(SEEKER)
        assertTrue(SpUtils.getToken(app).isNotEmpty())
        assertEquals("职位", main.findViewById<View>(R.id.navigation_item_home).findViewById<TextView>(R.id.item_name).text)
    }

    @Test
    fun enterpriseAccountGetsEnterpriseTabs() {
        val main = signIn(COMPANY)
        assertEquals("运营", main.findViewById<View>(R.id.navigation_item_home).findViewById<TextView>(R.id.item_name).text)
    }

    @Test
    fun wrongPasswordShowsServerMessage() {
        val login = startToLogin()
        type(login.findViewById(R.id.phone_number_edit), SEEKER)
        type(login.findViewById(R.id.password), "654321")
        login.findViewById<TextView>(R.id.user_agreement_check_box).performClick()
        click(login.findViewById(R.id.login_button))
        settle(1000)
        assertEquals("密码错误", lastToast())
        assertFalse(login.isFinishing)
    }
}
