/*
 * Lets a user edit a company profile: name, introduction, logo and one picture. The companion
 * startActivity puts a UserInfo into the intent, and initView reads it back, fills the fields and
 * wires the submit button. Without that extra, the screen shows a toast and closes. Picker
 * callbacks keep the chosen files in logoFile and avatarFile and show a preview of each.
 * updateCompany then sends a multipart form with the name, the introduction and only the files
 * that were picked, and closes the screen once the update succeeds.
 */
package com.cloud.recruitment.enterprise.enterprise

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cloud.kit.extension.toEditable
import com.cloud.kit.extension.toast
import com.cloud.kit.image.loadImage
import com.cloud.kit.network.defaultAutoDispose
import com.cloud.kit.network.subscribeNext
import com.cloud.recruitment.R
import com.cloud.recruitment.common.BaseActivity
import com.cloud.recruitment.databinding.ActivityUpdateEnterpriseBinding
import com.cloud.recruitment.model.UserInfo
import com.cloud.recruitment.network.Api
import com.cloud.recruitment.utils.PictureSelectorUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 修改公司信息
 */
class UpdateEnterpriseActivity : BaseActivity() {

    /**
     * Inflated in onCreate before initView or setEvent touch any view, so every later method can
     * use it directly.
     */
    lateinit var binding: ActivityUpdateEnterpriseBinding
    private var userInfo: UserInfo? = null
    /**
     * Set only by the headImg picker; while null, updateCompany leaves the logo part out of the
     * upload.
     */
    var logoFile: File? = null
    /**
     * Set only by selectImage and uploaded as the "image" part; while null, that part is left out.
     */
    private var avatarFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateEnterpriseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initView fills the fields from the intent and attaches the submit listener; setEvent
        // then attaches the back and picker listeners.
        initView()
        setEvent()
    }

    private fun initView() {
        if (intent.hasExtra(KEY_USER_INFO)) {
            userInfo = intent.getParcelableExtra(KEY_USER_INFO)
            userInfo?.let {
                setupUserInfo(it)
            }
        } else {
            // With no UserInfo extra there is nothing to edit, so the screen closes.
            toast("获取用户信息失败")
            finish()
        }
    }

    private fun setEvent() {
        binding.backTitleBar.setOnBackClickListener { finish() }

        // Picking a logo shows a circle-cropped preview; the server value changes only after
        // submitting.
        binding.headImg.setOnClickListener {
            PictureSelectorUtil.openSinglePicture(
                this,
                object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        result?.let {
                            // The File built from realPath is what updateCompany uploads, while
                            // path is only what Glide loads for the preview.
                            logoFile = File(it.first().realPath)
                            val options = RequestOptions()
                                .circleCrop()
                                .placeholder(R.drawable.icon_default_avatar)
                                .error(R.drawable.icon_default_avatar)
                            Glide.with(this@UpdateEnterpriseActivity)
                                .load(it.first().path)
                                .apply(options)
                                .into(binding.headImg)
                        }
                    }

                    override fun onCancel() {
                    }
                }
            )
        }

        // The empty placeholder and the existing picture open the same picker, so a picture can be
        // added or replaced.
        binding.selectImage.setOnClickListener {
            selectImage()
        }

        binding.infoPicture.setOnClickListener {
            selectImage()
        }
    }

    private fun selectImage() {
        PictureSelectorUtil.openSinglePicture(
            this,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    result?.let {
                        // Hides the placeholder and shows the preview view, matching the non-blank
                        // branch of setupUserInfo.
                        binding.selectImage.visibility = View.GONE
                        binding.infoPicture.visibility = View.VISIBLE
                        avatarFile = File(it.first().realPath)
                        val options = RequestOptions()
                            .placeholder(R.drawable.icon_default_picture)
                            .error(R.drawable.icon_default_picture)
                        Glide.with(this@UpdateEnterpriseActivity)
                            .load(it.first().path)
                            .apply(options)
                            .into(binding.infoPicture)
                    }
                }

                override fun onCancel() {
                }
            }
        )
    }

    private fun setupUserInfo(userInfo: UserInfo) {
        binding.headImg.loadImage(userInfo.companyLogo, R.drawable.icon_default_avatar)
        // A blank image means the company has no picture yet, so the add placeholder is shown
        // instead of the picture view.
        if (userInfo.image.isBlank()) {
            binding.selectImage.visibility = View.VISIBLE
            binding.infoPicture.visibility = View.GONE
        } else {
            binding.selectImage.visibility = View.GONE
            binding.infoPicture.visibility = View.VISIBLE
            binding.infoPicture.loadImage(userInfo.image, R.drawable.icon_default_picture)
        }

        binding.nickName.text = userInfo.companyName.toEditable()
        binding.companyIntro.text = userInfo.companyIntro.toEditable()

        // 发布点击事件
        binding.releaseBtn.setOnClickListener {
            // Only the name is required; an empty introduction is still submitted.
            if (binding.nickName.text.isBlank()) {
                toast("请输入公司名称!")
                return@setOnClickListener
            }
            updateCompany()
        }
    }

    private fun updateCompany() {
        val companyName = binding.nickName.text.toString()
        val companyIntro = binding.companyIntro.text.toString()
        // FORM makes the body multipart/form-data so file and text parts can travel in one
        // request.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // Only newly picked files are attached, so pictures already on the server are not sent
        // again.
        logoFile?.apply {
            // Each file is labelled image/jpeg whatever its real format.
            val requestFile = this.asRequestBody("image/jpeg".toMediaTypeOrNull())
            builder.addFormDataPart("logo", this.name, requestFile)
        }
        avatarFile?.apply {
            val requestFile = this.asRequestBody("image/jpeg".toMediaTypeOrNull())
            builder.addFormDataPart("image", this.name, requestFile)
        }
        // The text fields are always sent, even when unchanged or empty.
        builder.addFormDataPart("name", companyName)
            .addFormDataPart("introdution", companyIntro)
        val requestBody: RequestBody = builder.build()
        // The subscription is bound to this activity through defaultAutoDispose. The loading
        // dialog opens in onStart and is dismissed in onComplete.
        Api.service.updateCompany(requestBody)
            .defaultAutoDispose(this)
            .subscribeNext(onStart = {
                showLoadingDialog()
            }, onSuccess = {
                toast("修改成功")
                finish()
            }, onError = {
                toast(it)
            }, onComplete = {
                dismissLoadingDialog()
            })
    }

    companion object {
        /**
         * The same key is used to write the extra in startActivity and to read it in initView.
         */
        private const val KEY_USER_INFO = "USER_INFO"

        /**
         * Supplies the UserInfo extra that initView needs; without it, the screen would close as
         * soon as it opens.
         */
        fun startActivity(context: Context, userInfo: UserInfo) {
            Intent(context, UpdateEnterpriseActivity::class.java)
                .apply {
                    putExtra(KEY_USER_INFO, userInfo)
                    context.startActivity(this)
                }
        }
    }
}
