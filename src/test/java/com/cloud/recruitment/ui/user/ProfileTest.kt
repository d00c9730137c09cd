/*
 * Covers the seeker's profile: the fields on the view screen, saving an edit with a new avatar
 * from an album or a camera, and the order of the editor's input checks. The @Before step grants
 * camera and storage permissions. It also registers one album activity and one camera activity
 * with the shadow package manager, so the app's pick and capture intents resolve. Each avatar test
 * taps the avatar and picks a source in the dialog. It then takes the started intent from the
 * shadow activity and answers it as that app would. The saved result is checked in backend.state.
 */
package com.cloud.recruitment.ui.user

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.widget.TextView
import com.cloud.recruitment.AppTest
import com.cloud.recruitment.R
import com.cloud.recruitment.Screens.await
import com.cloud.recruitment.Screens.back
import com.cloud.recruitment.Screens.click
import com.cloud.recruitment.Screens.dialog
import com.cloud.recruitment.Screens.follow
import com.cloud.recruitment.Screens.pickItem
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ProfileTest : AppTest() {

    @Before
    fun deviceHasCameraAndAlbum() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val pm = shadowOf(app.packageManager)
        val album = ComponentName("com.example.gallery", "com.example.gallery.Pick")
        pm.addActivityIfNotPresent(album)
        pm.addIntentFilterForActivity(album, IntentFilter(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE); addCategory(Intent.CATEGORY_DEFAULT); addDataType("image/*")
        })
        val camera = ComponentName("com.example.camera", "com.example.camera.Capture")
        pm.addActivityIfNotPresent(camera)
        // Capture intents sent with startActivity carry the default category, which this filter
        // must hold to match.
        pm.addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    private fun openProfile(): UserInfoActivity {
        val main = signIn(SEEKER)
        click(main.findViewById(R.id.navigation_item_my_page))
        assertTrue(await { main.findViewById<TextView>(R.id.nick_name).text == "李小明" })
        click(main.findViewById(R.id.user_info))
        return follow(UserInfoActivity::class.java)
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * A 64 × 64 bitmap of one colour is enough for a readable image file.
     */
    private fun image(color: Int): Bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    /** Taps the avatar and picks [source] in the dialog; the intent the app sent out comes back. */
    private fun pickAvatar(editor: EditorUserInfoActivity, source: String): Intent {
        click(editor.findViewById(R.id.head_img))
        pickItem(dialog(editor)!!.dialog!!.window!!.decorView, source)
        // Taking the intent from the shadow's queue also gives the request code that receiveResult
        // needs to route the answer back.
        return shadowOf(editor).nextStartedActivityForResult.intent
    }

    @Test
    fun editedProfileIsSavedWithAnAlbumPicture() {
        val profile = openProfile()
        assertEquals(listOf("李小明", "男", "24岁", "四川省成都市青羊区"),
            listOf(R.id.nick_name, R.id.gender, R.id.age, R.id.address).map { text(profile, it) })
        click(profile.findViewById(R.id.edit_button))
        val editor = follow(EditorUserInfoActivity::class.java)
        assertEquals("李小明", text(editor, R.id.nick_name))

        type(editor.findViewById(R.id.nick_name), "李明")
        click(editor.findViewById(R.id.gender))
        pickItem(dialog(editor)!!.dialog!!.window!!.decorView, "女")
        val request = pickAvatar(editor, "从相册选择")
        assertEquals(Intent.ACTION_GET_CONTENT, request.action)
        // The picked picture is a real PNG in the cache dir, offered back as a file Uri.
        val picked = File(app.cacheDir, "album.png").apply { outputStream().use { image(0xFF3366CC.toInt()).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // avatarFile is set once the editor has read the returned picture.
        assertTrue(await { editor.avatarFile != null })

        click(editor.findViewById(R.id.confirm_button))
        assertTrue(await { editor.isFinishing })
        back(profile)
        assertTrue(await { text(profile, R.id.nick_name) == "李明" })
        assertEquals("女", text(profile, R.id.gender))
        val saved = backend.state.users.first { it.phone == SEEKER }.headImg
        // The avatar was uploaded: the stored head image is a link under backend.url plus /files/.
        assertTrue(saved.startsWith(backend.url + "/files/"))
    }

    @Test
    fun cameraPictureBecomesTheAvatar() {
        val profile = openProfile()
        click(profile.findViewById(R.id.edit_button))
        val editor = follow(EditorUserInfoActivity::class.java)
        val request = pickAvatar(editor, "拍照")
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.action)
        // the camera writes its picture where the app asked
        val output = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Written through the content resolver because the Uri is the one the app put in
        // EXTRA_OUTPUT.
        app.contentResolver.openOutputStream(output)!!.use { image(0xFFCC3333.toInt()).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // No data intent comes back, as with a capture given EXTRA_OUTPUT, so the app has to read
        // the file it chose itself.
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, null)
        assertTrue(await { editor.avatarFile?.length() ?: 0 > 0 })
        click(editor.findViewById(R.id.confirm_button))
        assertTrue(await { backend.state.users.first { it.phone == SEEKER }.headImg.isNotEmpty() })
    }

    @Test
    fun editorChecksComeInTheirOrder() {
        val profile = openProfile()
        click(profile.findViewById(R.id.edit_button))
        val editor = follow(EditorUserInfoActivity::class.java)
        val confirm = editor.findViewById<TextView>(R.id.confirm_button)
        listOf(R.id.nick_name, R.id.age, R.id.address).forEach { type(editor.findViewById(it), "") }
        // Gender is chosen from a dialog rather than typed, so the test clears its text directly.
        editor.findViewById<TextView>(R.id.gender).text = ""
        click(confirm)
        // Checks run in a fixed order: name, gender, age, address. Each failing click shows the
        // toast for the first empty field only and keeps the editor open.
        assertEquals("请输入姓名！", lastToast())
        type(editor.findViewById(R.id.nick_name), "李小明")
        click(confirm)
        assertEquals("请输入性别！", lastToast())
        editor.findViewById<TextView>(R.id.gender).text = "男"
        click(confirm)
        assertEquals("请输入年龄！", lastToast())
        type(editor.findViewById(R.id.age), "24")
        click(confirm)
        assertEquals("住址区域！", lastToast())
        assertTrue(!editor.isFinishing)
    }
}
