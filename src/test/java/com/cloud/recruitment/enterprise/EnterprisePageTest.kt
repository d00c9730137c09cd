/*
 * Exercises the company's own page. It covers the user block, every entry the page links to,
 * customer service and logout, and editing the company info with a logo and a picture. homePage
 * signs in as the company and waits for the nickname, so later reads see loaded data. The album
 * never really opens: albumPicks calls the picture library's global result listener directly, and
 * the screen sets that listener when its image view is clicked, so each click has to come before
 * its albumPicks.
 */
package com.cloud.recruitment.enterprise

import android.graphics.Bitmap
import android.widget.TextView
import com.cloud.recruitment.AppTest
import com.cloud.recruitment.MainActivity
import com.cloud.recruitment.R
import com.cloud.recruitment.Screens
import com.cloud.recruitment.Screens.await
import com.cloud.recruitment.Screens.back
import com.cloud.recruitment.Screens.click
import com.cloud.recruitment.Screens.follow
import com.cloud.recruitment.Screens.pickItem
import com.cloud.recruitment.enterprise.enterprise.UpdateEnterpriseActivity
import com.cloud.recruitment.ui.account.LoginActivity
import com.cloud.recruitment.utils.SpUtils
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The enterprise home page (J31) and its company info (J30). */
class EnterprisePageTest : AppTest() {

    /**
     * Read anew on each use, so the assertions see the values the app last saved.
     */
    private val company get() = backend.state.users.first { it.phone == COMPANY }

    private fun homePage(): MainActivity {
        val main = signIn(COMPANY)
        click(main.findViewById(R.id.navigation_item_my_page))
        assertTrue(await { main.findViewById<TextView>(R.id.nick_name).text == "张经理" })
        return main
    }

    private fun text(main: MainActivity, id: Int) = main.findViewById<TextView>(id).text.toString()

    /**
     * Writes a 32×32 PNG into the cache directory so the app has a real image file to upload.
     */
    private fun picture(name: String) = File(app.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The album hands back one picture. */
    private fun albumPicks(file: File) =
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { realPath = file.path; path = file.path }))

    @Test
    fun userBlockAndEntries() {
        deviceHasDialer()
        val main = homePage()
        assertEquals("138****0001", text(main, R.id.phone_number))
        assertEquals(" 尊贵的会员", text(main, R.id.vip_flag))
        assertEquals("10", text(main, R.id.integral_num))
        assertEquals(" 已开通", text(main, R.id.enterprises_join))

        val entries = mapOf(
            R.id.integral_record to "MyIntegralActivity", R.id.user_info to "UserInfoActivity",
            R.id.enterprise_info to "UpdateEnterpriseActivity", R.id.recharge_integral to "PayIntegralActivity",
            R.id.referrer_layout to "PayReferrerActivity", R.id.cash_out_button to "WithdrawCashActivity",
            R.id.faq to "CommonProblemActivity", R.id.icon_message to "NoticeMessageListActivity",
            R.id.about_us to "WebViewActivity", R.id.feed_back to "FeedBackActivity"
        )
        // Each click should start one activity. nextStarted() takes that intent off the queue, so
        // the next check sees only the next click's screen. The short class name can include the
        // package, which is why only the part after the last dot is compared.
        for ((id, screen) in entries) {
            click(main.findViewById(id))
            assertEquals(screen, Screens.nextStarted()?.component?.shortClassName?.substringAfterLast('.'))
        }
        // For this company the entry starts no screen and only shows a toast.
        click(main.findViewById(R.id.enterprises_layout))
        assertEquals("已开通企业号", lastToast())

        click(main.findViewById(R.id.customer_service))
        // The numbers are shown as a list in the newest window, and picking the shown number
        // starts a tel: intent.
        pickItem(Screens.topWindow(), "400-800-1234")
        assertEquals("tel:400-800-1234", Screens.nextStarted()!!.dataString)

        click(main.findViewById(R.id.logout))
        // Logout empties the stored token and starts the login screen.
        assertEquals("", SpUtils.getToken(app))
        assertEquals(LoginActivity::class.java.name, Screens.nextStarted()!!.component!!.className)
    }

    @Test
    fun companyInfoSavedWithLogoAndPicture() {
        val main = homePage()
        click(main.findViewById(R.id.enterprise_info))
        val info = follow(UpdateEnterpriseActivity::class.java)
        assertEquals("云途科技有限公司", info.findViewById<TextView>(R.id.nick_name).text.toString())

        // An empty company name is refused with a toast.
        type(info.findViewById(R.id.nick_name), "")
        click(info.findViewById(R.id.release_btn))
        assertEquals("请输入公司名称!", lastToast())

        click(info.findViewById(R.id.head_img))
        albumPicks(picture("logo.png"))
        // the album refuses a second opening within a moment of the first
        Thread.sleep(700)
        // The sleep above passes real time, which the looper's clock does not follow; this then
        // runs the looper's delayed work for one second of its own clock.
        Screens.advance(1000)
        click(info.findViewById(R.id.select_image))
        albumPicks(picture("shop.png"))
        type(info.findViewById(R.id.nick_name), "云途科技集团")
        type(info.findViewById(R.id.company_intro), "软件与人力服务")
        click(info.findViewById(R.id.release_btn))
        assertTrue(await { info.isFinishing })
        assertEquals("修改成功", lastToast())
        assertEquals("云途科技集团" to "软件与人力服务", company.companyName to company.companyIntro)
        // Both images were uploaded, so their stored addresses start with the fake backend's url.
        assertTrue(company.companyLogo.startsWith(backend.url) && company.image.startsWith(backend.url))

        // the home page reads the new values again
        back(main)
        settle()
        click(main.findViewById(R.id.enterprise_info))
        val again = follow(UpdateEnterpriseActivity::class.java)
        assertEquals("云途科技集团", again.findViewById<TextView>(R.id.nick_name).text.toString())
    }

    /**
     * Settles for 500 ms instead of the default 300, and within this class it shadows
     * Screens.settle.
     */
    private fun settle() = Screens.settle(500)
}
