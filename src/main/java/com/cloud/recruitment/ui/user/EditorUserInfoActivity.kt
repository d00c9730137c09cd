/*
 * Lets the user edit a profile passed in through the launching Intent, show a new avatar, and send
 * everything as a multipart form. The avatar path is: tap the head image, check permissions with
 * EasyPermissions, pick camera or album in a dialog, get the result back from EasyTakePicture
 * through onActivityResult, then compress it with Luban. The compressed file is stored in
 * avatarFile until the confirm button validates the fields and calls saveUserInfo. When the
 * registration extra is present, fewer fields are pre-filled and a successful save restarts the
 * task at MainActivity.
 */
package com.cloud.recruitment.ui.user

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cloud.kit.extension.toEditable
import com.cloud.kit.extension.toast
import com.cloud.kit.image.loadCircleImage
import com.cloud.kit.network.defaultAutoDispose
import com.cloud.kit.network.subscribeNext
import com.cloud.kit.utils.EasyTakePicture
import com.cloud.kit.utils.PhotoFromPhotoAlbumUtils
import com.cloud.recruitment.MainActivity
import com.cloud.recruitment.R
import com.cloud.recruitment.common.BaseActivity
import com.cloud.recruitment.constant.CAMERA_AND_WRITE
import com.cloud.recruitment.databinding.ActivityEditorUserInfoBinding
import com.cloud.recruitment.model.UserInfo
import com.cloud.recruitment.network.Api
import com.mylhyl.circledialog.CircleDialog
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class EditorUserInfoActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {

    /**
     * Initialised in onCreate before setEvent, because setEvent registers the picture callback on
     * it and onActivityResult forwards results to it.
     */
    private lateinit var easyTakePicture: EasyTakePicture
    /**
     * Stays null when the Intent lacks the extra; the fields are then left empty and a
     * registration save opens MainActivity with false.
     */
    private var userInfo: UserInfo? = null
    /**
     * Null until a compression succeeds; while null, the saved form carries no headImg part and
     * the server keeps the old avatar.
     */
    var avatarFile: File? = null
    lateinit var binding: ActivityEditorUserInfoBinding
    /**
     * Circle crop with the default avatar as placeholder and error image, used when showing the
     * compressed file.
     */
    val options: RequestOptions = RequestOptions().circleCrop()
        .placeholder(R.drawable.icon_default_avatar)
        .error(R.drawable.icon_default_avatar)
    /**
     * The order matters: showChoosePhoto treats index 0 as the camera and any other index as the
     * album.
     */
    private val items = arrayOf("拍照", "从相册选择")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditorUserInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        easyTakePicture = EasyTakePicture.init(this)
        initView()
        setEvent()
    }

    private fun initView() {
        userInfo = intent.getParcelableExtra(KEY_USER_INFO)
        userInfo?.let {
            setupUserInfo(it)
        }
    }

    private fun setupUserInfo(userInfo: UserInfo) {
        binding.headImg.loadCircleImage(userInfo.headImg, R.drawable.icon_default_avatar)
        // Only the presence of the extra is tested, not its boolean value; in that case name,
        // gender and age stay blank, so the user must enter them.
        if (!intent.hasExtra(KEY_REGISTERED)) {
            binding.nickName.text = userInfo.userName.toEditable()
            // A sex of 1 shows 男 and any other value shows 女.
            binding.gender.text = (if (userInfo.sex == 1) "男" else "女").toEditable()
            binding.age.text = userInfo.age.toEditable()
        }
        binding.address.text = userInfo.address.toEditable()
        binding.experience.text = userInfo.experience.toEditable()
        binding.selfEvaluation.text = userInfo.selfEvaluation.toEditable()
    }

    private fun setEvent() {
        binding.backTitleBar.setOnBackClickListener {
            finish()
        }
        binding.backTitleBar.setOnConfirmClickListener {
            val nickName = binding.nickName.text.toString()
            // Any text other than 男 becomes 2. A blank gender is caught by the check below, so 2
            // is never sent for an empty field.
            val sex = if (binding.gender.text.toString() == "男") 1 else 2
            val age = binding.age.text.toString()
            val address = binding.address.text.toString()
            val experience = binding.experience.text.toString()
            val selfEvaluation = binding.selfEvaluation.text.toString()

            // The checks run in order and only the first failure shows a toast; experience and
            // self-evaluation may be blank.
            when {
                nickName.isBlank() -> toast("请输入姓名！")
                binding.gender.text.toString().isBlank() -> toast("请输入性别！")
                age.isBlank() -> toast("请输入年龄！")
                address.isBlank() -> toast("住址区域！")
                else -> saveUserInfo(
                    avatarFile = avatarFile,
                    userName = nickName,
                    sex = sex,
                    age = age,
                    address = address,
                    experience = experience,
                    selfEvaluation = selfEvaluation
                )
            }
        }

        binding.gender.setOnClickListener {
            val genderItems = arrayOf("男", "女")
            // The chosen label is written into the gender field, where the confirm handler reads
            // it back and maps it to 1 or 2.
            CircleDialog.Builder().setItems(
                genderItems
            ) { _, _, position, _ ->
                binding.gender.setText(genderItems[position])
                true
            }.setNegative("取消", null).show(supportFragmentManager)
        }

        binding.headImg.setOnClickListener {
            requestPermission()
        }

        easyTakePicture.addTakePictureCallback(callback = object :
            EasyTakePicture.TakePictureCallback {
            override fun onTakeResult(uri: Uri) {
                // Turns the picked content Uri into a file path, because Luban loads from a path.
                val path =
                    PhotoFromPhotoAlbumUtils.getRealPathFromUri(applicationContext, uri).toString()
                Luban.with(this@EditorUserInfoActivity)
                    .load(path)
                    .ignoreBy(200)
                    .setCompressListener(
                        object : OnCompressListener {
                            override fun onStart() {
                            }

                            override fun onSuccess(file: File) {
                                //压缩成功后调用，返回压缩后的图片文件
                                avatarFile = file
                                Glide.with(this@EditorUserInfoActivity)
                                    .load(file)
                                    .apply(options)
                                    .into(binding.headImg)
                            }

                            override fun onError(e: Throwable?) {
                                e?.printStackTrace()
                                // avatarFile keeps its previous value, so a failed new pick does
                                // not clear an earlier good one.
                                toast("头像处理失败，请重新选择")
                            }
                        })
                    .launch()

            }

            override fun onTakeCancel() {

            }
        })

    }

    private fun saveUserInfo(
        avatarFile: File?,
        userName: String,
        sex: Int,
        age: String,
        address: String,
        experience: String,
        selfEvaluation: String
    ) {
        val bodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)

        // The file is sent under the field name headImg with its own name, typed as JPEG.
        avatarFile?.let { file ->
            val requestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
            bodyBuilder.addPart(
                MultipartBody.Part.createFormData("headImg", file.name, requestBody)
            )
        }

        // All values are text parts; sex goes as "1" or "2" and age as typed.
        val body = bodyBuilder.addFormDataPart("userName", userName)
            .addFormDataPart("sex", sex.toString())
            .addFormDataPart("age", age)
            .addFormDataPart("address", address)
            .addFormDataPart("experience", experience)
            .addFormDataPart("selfEvaluation", selfEvaluation)
            .build()

        Api.service.saveUserInfo(body)
            .defaultAutoDispose(this)
            .subscribeNext(
                onStart = { showLoadingDialog() },
                onSuccess = {
                    toast("修改成功")
                    if (intent.hasExtra(KEY_REGISTERED)) {
                        val isCompany = userInfo?.isCompany
                        // An isCompany of 2 gives true; a null userInfo or any other value gives
                        // false.
                        val intent = MainActivity.createIntent(this, isCompany == 2)
                        // Clearing the task removes this screen and the earlier registration
                        // screens, so Back cannot return to them.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    }
                    finish()
                },
                onError = { error -> toast(error) },
                onComplete = { dismissLoadingDialog() }
            )
    }

    private fun requestPermission() {
        // If the permissions are granted, the chooser opens at once. Otherwise the system result
        // comes back through onRequestPermissionsResult to onPermissionsGranted or
        // onPermissionsDenied.
        if (EasyPermissions.hasPermissions(this, *CAMERA_AND_WRITE)) {
            showChoosePhoto()
        } else {
            // 没有权限，则动态申请权限
            EasyPermissions.requestPermissions(
                this,
                "需要获取您的相册、照相使用权限",
                1,
                *CAMERA_AND_WRITE
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // EasyTakePicture uses this result to call the onTakeResult callback registered in
        // setEvent.
        easyTakePicture.onActivityResult(requestCode, resultCode, data)
    }

    private fun showChoosePhoto() {
        CircleDialog.Builder().setItems(items) { _, _, position, _ ->
            if (position == 0)
                easyTakePicture.takePicture()
            else
                easyTakePicture.openPhotoAlbum()
            true
        }.setNegative("取消", null).show(supportFragmentManager)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passing this as the receiver lets EasyPermissions call the callbacks below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * The request code is not checked, so any grant opens the photo chooser.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        showChoosePhoto()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // If the user has permanently refused, only the system settings dialog can restore access;
        // the return skips the toast.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
            return
        }
        toast("请同意相关权限，否则功能无法使用")

    }


    companion object {
        private const val IMAGE_CAPTURE_CODE = 1
        private const val CHOOSE_PHOTO_CODE = 2
        private const val KEY_REGISTERED = "registered"
        private const val KEY_USER_INFO = "user_info"
        /**
         * Without the registration extra, all fields are pre-filled and a save simply closes the
         * screen.
         */
        fun createIntent(context: Context, userInfo: UserInfo): Intent {
            val intent = Intent(context, EditorUserInfoActivity::class.java)
            intent.putExtra(KEY_USER_INFO, userInfo)
            return intent
        }
        /**
         * The extra is stored whatever the boolean is. Because the screen tests only its presence,
         * every call to this overload gets the registration behaviour.
         */
        fun createIntent(context: Context, userInfo: UserInfo, isRegistered: Boolean): Intent {
            val intent = Intent(context, EditorUserInfoActivity::class.java)
            intent.putExtra(KEY_USER_INFO, userInfo)
            intent.putExtra(KEY_REGISTERED, isRegistered)
            return intent
        }
    }
}
