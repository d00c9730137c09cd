/*
 * Drives the splash screen from a cold start. On the first launch it shows the terms dialog as a
 * fragment, and agreeing finishes the splash and opens login. A later launch skips the dialog and
 * goes straight on. The second test opens the link in that dialog and checks the web page it loads
 * and how that page closes.
 */
package com.cloud.recruitment

import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import com.cloud.recruitment.Screens.click
import com.cloud.recruitment.Screens.dialog
import com.cloud.recruitment.Screens.follow
import com.cloud.recruitment.Screens.launch
import com.cloud.recruitment.constant.AppConfig
import com.cloud.recruitment.ui.account.LoginActivity
import com.cloud.recruitment.ui.home.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstStartAsksForTheTermsThenLogsIn() {
        val splash = launch(SplashActivity::class.java)
        // The dialog appears only while the terms are not yet agreed, and the !! fails the test if
        // the splash skipped it.
        val privacy = dialog(splash)!!
        click(privacy.requireView().findViewById(R.id.dialog_agreement_ok))
        assertTrue(splash.isFinishing)
        follow(LoginActivity::class.java)

        // agreed once: the next start goes straight on
        val again = launch(SplashActivity::class.java)
        assertNull(dialog(again))
        assertTrue(again.isFinishing)
        follow(LoginActivity::class.java)
    }

    @Test
    fun agreementLinkOpensItsPage() {
        val splash = launch(SplashActivity::class.java)
        val links = dialog(splash)!!.requireView().findViewById<TextView>(R.id.dialog_agreement_bottom)
        val text = links.text as Spanned
        // Calls the first clickable span's onClick directly, as a tap on the link text would; the
        // page that follows must be the user agreement.
        text.getSpans(0, text.length, ClickableSpan::class.java).first().onClick(links)

        val page = follow(WebViewActivity::class.java)
        assertEquals("用户协议", page.findViewById<TextView>(R.id.title).text.toString())
        // Robolectric's shadow WebView records the argument of the last load call without fetching
        // anything, so the address can be compared as a string.
        assertEquals(AppConfig.USER_AGREEMENT_HTML, shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        assertFalse(page.isFinishing)
        click(page.findViewById(R.id.back_button))
        assertTrue(page.isFinishing)
    }
}
