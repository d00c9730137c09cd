/*
 * Tests the referrer's code screen, its recommendation record and the team list. In these tests
 * the seeker is a referrer who introduced twelve new users. The @Before step seeds those users
 * with one recommendation bill each, plus one lottery bill, so lists of recommendations should
 * hold 12. tapCode signs in and taps the referrer entry once my page shows it. openCode also
 * follows the started screen, while the first test builds that screen itself to control when it
 * resumes.
 */
package com.cloud.recruitment.ui.user

import android.graphics.BitmapFactory
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Bill
import backend.User
import com.cloud.recruitment.AppTest
import com.cloud.recruitment.R
import com.cloud.recruitment.Screens.await
import com.cloud.recruitment.Screens.click
import com.cloud.recruitment.Screens.dialog
import com.cloud.recruitment.Screens.follow
import com.cloud.recruitment.Screens.nextStarted
import com.cloud.recruitment.Screens.row
import com.cloud.recruitment.Screens.settle
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric

class ReferralTest : AppTest() {

    private val seeker get() = backend.state.users.first { it.phone == SEEKER }

    /** The seeker is a referrer and has brought in twelve people. */
    @Before
    fun referrer() {
        val state = backend.state
        // Set before sign-in so that my page shows the code entry awaited in tapCode.
        seeker.isReferrer = 2
        for (i in 1..12) {
            // %02d pads i to two digits, giving phones 13700000001 to 13700000012.
            state.users += User(state.id(), "137000000%02d".format(i), "123456", userName = "新人$i", introducer = seeker.id)
            state.bills += Bill(state.id(), seeker.id, 3, "推荐奖励", 1)
        }
        state.bills += Bill(state.id(), seeker.id, 1, "抽奖", 1)
    }

    private fun tapCode() {
        val main = signIn(SEEKER)
        click(main.findViewById(R.id.navigation_item_my_page))
        assertTrue(await { main.findViewById<TextView>(R.id.pay_referrer).text.toString() == " 查看推荐码" })
        click(main.findViewById(R.id.referrer_layout))
    }

    private fun openCode(): ReferrerECodeActivity {
        tapCode()
        return follow(ReferrerECodeActivity::class.java)
    }

    @Test
    fun listThatArrivesBeforeTheScreenIsInFrontLeavesNoLoading() {
        tapCode()
        // Built from the started intent but only created and started, so the list can arrive while
        // the screen is not yet resumed.
        val screen = Robolectric.buildActivity(ReferrerECodeActivity::class.java, nextStarted()).create().start()
        assertTrue(await { screen.get().findViewById<RecyclerView>(R.id.rc_list).adapter!!.itemCount == 12 })
        screen.resume()
        settle()
        // No dialog fragment remains, so the loading shown for the list was closed even though the
        // answer came before resume.
        assertNull(dialog(screen.get()))
    }

    @Test
    fun qrCodeHoldsTheInviteLinkAndThePeopleAreListed() {
        val code = openCode()
        // The code image is cached with the seeker's phone as its file name.
        val file = File(code.cacheDir, "$SEEKER.png")
        assertTrue(await { file.length() > 0 })
        val bitmap = BitmapFactory.decodeFile(file.path)
        // getPixels fills ARGB ints row by row, the form RGBLuminanceSource takes to read the QR
        // code back.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val decoded = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        // The invitation code in the link is the seeker's phone number.
        assertEquals("http://share.recruit.example?invitationCode=$SEEKER", decoded.text)

        val people = code.findViewById<RecyclerView>(R.id.rc_list)
        assertTrue(await { people.adapter!!.itemCount == 12 })
    }

    @Test
    fun recordOfRecommendationsAndTheTeam() {
        val code = openCode()
        click(code.findViewById(R.id.confirm_button))
        val record = follow(ReferrerRecordActivity::class.java)
        assertEquals("3", record.findViewById<TextView>(R.id.integral_num).text.toString())
        val bills = record.findViewById<RecyclerView>(R.id.recycler_view)
        // Twelve recommendation bills give a first page of 10 and a second of 2.
        assertTrue(await { bills.adapter!!.itemCount == 10 })
        assertEquals("推荐奖励", row(bills, 0).findViewById<TextView>(R.id.title).text.toString())
        loadMoreAfterAFailedPage(record.findViewById(R.id.refresh_layout), "/app/integralBill/page/getList")
        // the lottery bill is not among them
        assertTrue(await { bills.adapter!!.itemCount == 12 })

        click(record.findViewById(R.id.confirm_button))
        val team = follow(InviteListActivity::class.java)
        // The header count names the 12 introduced users.
        assertTrue(await { team.findViewById<TextView>(R.id.tv_num).text.contains("12") })
        val list = team.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(await { list.adapter!!.itemCount == 10 })
        loadMoreAfterAFailedPage(team.findViewById(R.id.refresh_layout), "/app/article/getIntroRecord")
        assertTrue(await { list.adapter!!.itemCount == 12 })
    }
}
