package com.cloud.recruitment

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.cloud.recruitment.Screens.click
import com.cloud.recruitment.Screens.dialog
import com.cloud.recruitment.Screens.follow
import com.cloud.recruitment.Screens.launch
import com.cloud.recruitment.ui.account.LoginActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * A test of the app against the stand-in server, which starts on a free localhost port and is
 * back at its first data before each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        val backend: Backend by lazy {
            Backend().start().also { System.setProperty("recruit.api.url", it.url) }
        }
        const val SEEKER = "13900000002"
        const val WORKER = "13900000003"
        const val COMPANY = "13800000001"
        const val PASSWORD = "123456"
    }

    @Before
    fun freshServer() {
        backend.reset()
        Screens.clear()
    }

    /** Where the Baidu location stand-in puts the device (its settings). */
    fun deviceAt(latitude: Double, longitude: Double, address: String) {
        System.setProperty("baidu.location.latitude", latitude.toString())
        System.setProperty("baidu.location.longitude", longitude.toString())
        System.setProperty("baidu.location.address", address)
    }

    @After
    fun noDeviceLocation() {
        listOf("latitude", "longitude", "address").forEach { System.clearProperty("baidu.location.$it") }
    }

    fun type(field: TextView, text: String) {
        (field as EditText).setText(text)
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** The app's start up to its login screen, the privacy terms agreed to if asked. */
    fun startToLogin(): LoginActivity {
        val splash = launch(SplashActivity::class.java)
        dialog(splash)?.let { click(it.requireView().findViewById(R.id.dialog_agreement_ok)) }
        return follow(LoginActivity::class.java)
    }

    /** Logs in from the app's start and shows the main screen. */
    fun signIn(phone: String, password: String = PASSWORD): MainActivity {
        val login = startToLogin()
        type(login.findViewById(R.id.phone_number_edit), phone)
        type(login.findViewById(R.id.password), password)
        login.findViewById<TextView>(R.id.user_agreement_check_box).performClick()
        click(login.findViewById(R.id.login_button))
        return follow(MainActivity::class.java)
    }

    val app: App get() = ApplicationProvider.getApplicationContext()

    /** A dialer app, so that the app's dial intents resolve. */
    fun deviceHasDialer() {
        val dialer = ComponentName("com.example.dialer", "com.example.dialer.Dial")
        shadowOf(app.packageManager).addActivityIfNotPresent(dialer)
        shadowOf(app.packageManager).addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    /** The next request to [path] fails with the server's error 500, as in an outage; later ones are served. */
    fun failNext(path: String) {
        @Suppress("UNCHECKED_CAST")
        val routes = Backend::class.java.getDeclaredField("routes").apply { isAccessible = true }.get(backend) as MutableMap<String, Any>
        val route = routes.getValue(path)
        routes[path] = { _: Any? -> routes[path] = route; throw IllegalStateException("outage") }
    }

    /** Pulls up [refresh]'s list for its next page and waits for the footer to close. */
    fun loadMore(refresh: SmartRefreshLayout) {
        refresh.autoLoadMore()
        Screens.advance(4000)
    }

    /** The next page, served from [path], fails once; pulling up again asks for that same page. */
    fun loadMoreAfterAFailedPage(refresh: SmartRefreshLayout, path: String) {
        failNext(path)
        loadMore(refresh)
        loadMore(refresh)
    }
}
