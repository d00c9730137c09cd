/*
 * Checks the login screen. A right password leads to the main screen and stores a token. A wrong
 * one leaves the screen open with the server's message and stores no token. The local checks fire
 * in a fixed order before any screen is started. tab reads the label of the home item in the
 * bottom navigation, so the main screen is recognised by its first tab.
 */
package com.cloud.recruitment.ui.account

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cloud.recruitment.AppTest
import com.cloud.recruitment.R
import com.cloud.recruitment.Screens.click
import com.cloud.recruitment.Screens.settle
import com.cloud.recruitment.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginTest : AppTest() {

    /**
     * Scoping the lookup to the home item picks that item's own item_name label out of the
     * navigation bar.
     */
    private fun tab(main: View) = main.findViewById<View>(R.id.navigation_item_home).findViewById<TextView>(R.id.item_name).text

    @Test
    fun rightPasswordOpensMain() {
        val main = signIn(SEEKER)
        assertTrue(SpUtils.getToken(app).isNotEmpty())
        assertEquals("职位", tab(main.window.decorView))
    }

    @Test
    fun wrongPasswordShowsServerMessage() {
        val login = startToLogin()
        type(login.findViewById(R.id.phone_number_edit), SEEKER)
        type(login.findViewById(R.id.password), "654321")
        // Ticks the agreement box. Without it, the agreement check would stop the press before the
        // password is ever checked by the server, as the last test shows.
        login.findViewById<TextView>(R.id.user_agreement_check_box).performClick()
        click(login.findViewById(R.id.login_button))
        settle(1000)
        assertEquals("密码错误", lastToast())
        assertFalse(login.isFinishing)
        // An empty token means the failed login stored nothing.
        assertEquals("", SpUtils.getToken(app))
    }

    @Test
    fun checksComeInTheirOrder() {
        val login = startToLogin()
        val button = login.findViewById<View>(R.id.login_button)
        // A five-digit phone and a three-character password break every rule at once, so the first
        // toast proves the agreement check comes first.
        type(login.findViewById(R.id.phone_number_edit), "12345")
        type(login.findViewById(R.id.password), "123")
        click(button)
        assertEquals("请同意《用户协议》和《隐私协议》!", lastToast())
        // Once the agreement is ticked, the same bad phone trips the phone check.
        login.findViewById<TextView>(R.id.user_agreement_check_box).performClick()
        click(button)
        assertEquals("请输入有效的手机号码!", lastToast())
        type(login.findViewById(R.id.phone_number_edit), SEEKER)
        click(button)
        // With a valid phone, only the three-character password is left to fail.
        assertEquals("请输入6~20位密码!", lastToast())
        // None of the three presses started another screen.
        assertNull(com.cloud.recruitment.Screens.nextStarted())

        // The show_password toggle swaps the field's transformation method: one click reveals the
        // text, and a second click masks it again.
        val password = login.findViewById<EditText>(R.id.password)
        login.findViewById<View>(R.id.show_password).performClick()
        assertFalse(password.transformationMethod is PasswordTransformationMethod)
        login.findViewById<View>(R.id.show_password).performClick()
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
    }
}
