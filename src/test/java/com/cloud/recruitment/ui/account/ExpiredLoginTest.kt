/*
 * Checks what happens once the backend forgets every token. The next request from the main screen
 * shows a dialog fragment with the expired-login texts. Confirming it clears the stored token,
 * finishes the main screen and opens login.
 */
package com.cloud.recruitment.ui.account

import com.cloud.recruitment.AppTest
import com.cloud.recruitment.R
import com.cloud.recruitment.Screens
import com.cloud.recruitment.Screens.await
import com.cloud.recruitment.Screens.click
import com.cloud.recruitment.Screens.dialog
import com.cloud.recruitment.Screens.follow
import com.cloud.recruitment.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ExpiredLoginTest : AppTest() {

    @Test
    fun rejectedTokenLeadsBackToLogin() {
        val main = signIn(SEEKER)
        // the server forgets every login, as when a token expires
        backend.state.tokens.clear()
        // Opening the page tab sends a request with the token the backend no longer knows.
        click(main.findViewById(R.id.navigation_item_my_page))
        assertTrue(await { dialog(main) != null })
        val view = dialog(main)!!.dialog!!.window!!.decorView
        assertTrue(Screens.texts(view).containsAll(listOf("登录信息失效", "登录信息失效请重新登录！")))
        click(Screens.viewWithText(view, "确定")!!)
        assertEquals("", SpUtils.getToken(app))
        assertTrue(main.isFinishing)
        follow(LoginActivity::class.java)
    }
}
