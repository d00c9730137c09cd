/*
 * Drives the reset-password screen, reached through the login screen's link, through one
 * successful reset and through its input checks. openForget hands each test a live
 * ForgetPasswordActivity, and fill types the phone, the new password and its repeat, then presses
 * submit, so each fill call is one submission. The first test signs in with the new password
 * afterwards.
 */
package com.cloud.recruitment.ui.account

import com.cloud.recruitment.AppTest
import com.cloud.recruitment.R
import com.cloud.recruitment.Screens.await
import com.cloud.recruitment.Screens.click
import com.cloud.recruitment.Screens.follow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ForgetPasswordTest : AppTest() {

    private fun openForget(): ForgetPasswordActivity {
        val login = startToLogin()
        click(login.findViewById(R.id.jump_forget_password))
        return follow(ForgetPasswordActivity::class.java)
    }

    private fun fill(screen: ForgetPasswordActivity, phone: String, password: String, again: String) {
        type(screen.findViewById(R.id.phone_number_edit), phone)
        type(screen.findViewById(R.id.password), password)
        type(screen.findViewById(R.id.again_password), again)
        click(screen.findViewById(R.id.forget_button))
    }

    @Test
    fun newPasswordReplacesTheOld() {
        val forget = openForget()
        fill(forget, SEEKER, "newpass1", "newpass1")
        assertTrue(await { forget.isFinishing })
        assertEquals("修改成功！", lastToast())

        signIn(SEEKER, "newpass1")
    }

    @Test
    fun checksComeInTheirOrder() {
        val forget = openForget()
        // Each fill fixes the previous failure and breaks the next rule: a three-digit phone, then
        // a five-character password, then two passwords that differ, so the toasts show which
        // check runs before which.
        fill(forget, "123", "1", "1")
        assertEquals("请输入有效的手机号码!", lastToast())
        fill(forget, SEEKER, "12345", "12345")
        assertEquals("请输入6~20位密码!", lastToast())
        fill(forget, SEEKER, "123456", "1234567")
        assertEquals("两次密码不一致!", lastToast())
        // None of the three rejected attempts changed the seeker's stored password in the backend.
        assertEquals(PASSWORD, backend.state.users.first { it.phone == SEEKER }.password)
    }
}
