/*
 * Follows registration from the login screen: asking for an SMS code, registering with that code
 * and an invitation, and filling in the profile screen that opens next. It then reads the new user
 * back from the backend state. A second test walks through the local checks one by one.
 * openRegister opens the screen. fill types only the code and the passwords, and leaves the phone,
 * the agreement box and the button press to each test so they can be varied.
 */
package com.cloud.recruitment.ui.account

import android.view.View
import android.widget.TextView
import com.cloud.recruitment.AppTest
import com.cloud.recruitment.MainActivity
import com.cloud.recruitment.R
import com.cloud.recruitment.Screens.await
import com.cloud.recruitment.Screens.click
import com.cloud.recruitment.Screens.dialog
import com.cloud.recruitment.Screens.follow
import com.cloud.recruitment.Screens.settle
import com.cloud.recruitment.ui.user.EditorUserInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RegisterTest : AppTest() {

    /**
     * This one number is used for the SMS code lookup in backend.state.smsCodes and for the final
     * user lookup.
     */
    private val phone = "13712345678"

    private fun openRegister(): RegisterActivity {
        val login = startToLogin()
        click(login.findViewById(R.id.jump_register))
        return follow(RegisterActivity::class.java)
    }

    private fun fill(screen: RegisterActivity, code: String, password: String, again: String) {
        type(screen.findViewById(R.id.phone_code_edit), code)
        type(screen.findViewById(R.id.password), password)
        type(screen.findViewById(R.id.again_password), again)
    }

    @Test
    fun registerWithTheIssuedCodeThenFillTheProfile() {
        val register = openRegister()
        type(register.findViewById(R.id.phone_number_edit), phone)
        val getCode = register.findViewById<TextView>(R.id.bt_get_code)
        click(getCode)
        // The backend stores the sent code under the phone. The button stays disabled while its
        // countdown runs, and its label ends in the seconds-until-retry suffix.
        assertTrue(await { backend.state.smsCodes[phone] != null && !getCode.isEnabled })
        assertTrue(getCode.text.endsWith("秒后重新获取"))

        // the code as the SMS brings it, and the seeker's phone as invitation code
        fill(register, backend.state.smsCodes.getValue(phone), "abcdef", "abcdef")
        type(register.findViewById(R.id.invitation_code), SEEKER)
        register.findViewById<View>(R.id.user_agreement_check_box).performClick()
        click(register.findViewById(R.id.register_button))
        // A successful registration opens the profile editor and closes the register screen.
        val editor = follow(EditorUserInfoActivity::class.java)
        assertTrue(register.isFinishing)

        type(editor.findViewById(R.id.nick_name), "新用户")
        click(editor.findViewById(R.id.gender))
        // The gender options show in a dialog. The option is found by its text in that dialog's
        // window, and the !! calls fail the test if no dialog is showing.
        val gender = dialog(editor)!!.dialog!!.window!!.decorView
        com.cloud.recruitment.Screens.pickItem(gender, "女")
        assertEquals("女", editor.findViewById<TextView>(R.id.gender).text.toString())
        type(editor.findViewById(R.id.age), "22")
        type(editor.findViewById(R.id.address), "四川省成都市")
        click(editor.findViewById(R.id.confirm_button))
        follow(MainActivity::class.java)

        val user = backend.state.users.first { it.phone == phone }
        assertEquals(listOf("新用户", "22", "四川省成都市"), listOf(user.userName, user.age, user.address))
        // The option 女 picked above is stored as sex 2 in the backend.
        assertEquals(2, user.sex)
        // The invitation code was a phone number, but the introducer holds the seeker's id, so the
        // phone was resolved to a user.
        assertEquals(backend.state.users.first { it.phone == SEEKER }.id, user.introducer)
    }

    @Test
    fun checksComeInTheirOrder() {
        val register = openRegister()
        val button = register.findViewById<View>(R.id.register_button)
        // The phone field is still empty, so asking for a code fails on the phone check alone.
        click(register.findViewById(R.id.bt_get_code))
        assertEquals("请输入有效的手机号码!", lastToast())
        // The register button checks the agreement first, then the phone, the code, the password
        // length and the match, as the following presses show.
        click(button)
        assertEquals("请同意《用户协议》和《隐私协议》!", lastToast())
        register.findViewById<View>(R.id.user_agreement_check_box).performClick()
        click(button)
        assertEquals("请输入有效的手机号码!", lastToast())
        type(register.findViewById(R.id.phone_number_edit), phone)
        click(button)
        assertEquals("请输入验证码!", lastToast())
        // 000000 passes the code-present check, so the three-character password fails next.
        fill(register, "000000", "123", "123")
        click(button)
        assertEquals("请输入6~20位密码!", lastToast())
        fill(register, "000000", "1234567", "7654321")
        click(button)
        assertEquals("两次密码不一致!", lastToast())
        // a code the server never sent
        fill(register, "000000", "1234567", "1234567")
        click(button)
        settle(1000)
        // Only this attempt passes every local check. The message comes from the server, and the
        // screen stays open.
        assertEquals("验证码错误", lastToast())
        assertFalse(register.isFinishing)
    }
}
