package com.cloud.recruitment

import android.widget.EditText
import com.cloud.recruitment.Screens.click
import com.cloud.recruitment.Screens.dialog
import com.cloud.recruitment.Screens.follow
import com.cloud.recruitment.Screens.launch
import com.cloud.recruitment.Screens.texts
import com.cloud.recruitment.ui.account.LoginActivity
import org.junit.Test

/**
 * The app's start as its host runs it (README), with the stand-in server beside it: App, then
 * SplashActivity; prints what each screen shows on the way from the privacy dialog, agreed to, to
 * the login screen.
 */
class AppStart : AppTest() {

    private fun show(screen: String, lines: List<String>) {
        println("== $screen")
        lines.forEach { println("   $it") }
    }

    @Test
    fun start() {
        println("== backend stand-in at ${backend.url}")
        val splash = launch(SplashActivity::class.java)
        val privacy = dialog(splash)!!.requireView()
        show("SplashActivity: privacy dialog", texts(privacy))
        click(privacy.findViewById(R.id.dialog_agreement_ok))
        val login = follow(LoginActivity::class.java)
        val hints = listOf(R.id.phone_number_edit, R.id.password).map { "[" + login.findViewById<EditText>(it).hint + "]" }
        show("LoginActivity", hints + texts(login.window.decorView))
    }
}
