/*
 * Shows the signed-in user's profile and lets them open an editor for it. onCreate builds the
 * views and wires the back and edit buttons. onResume fetches the profile each time the screen
 * comes forward, so changes made in the editor show up on return. A successful response is cached
 * in userInfo and written into the views.
 */
package com.cloud.recruitment.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cloud.kit.extension.toast
import com.cloud.kit.image.loadCircleImage
import com.cloud.kit.network.defaultAutoDispose
import com.cloud.kit.network.subscribeNext
import com.cloud.recruitment.R
import com.cloud.recruitment.common.BaseActivity
import com.cloud.recruitment.databinding.ActivityUserInfoBinding
import com.cloud.recruitment.model.UserInfo
import com.cloud.recruitment.network.Api

class UserInfoActivity : BaseActivity() {

    private lateinit var binding: ActivityUserInfoBinding

    /**
     * Stays null until the first fetch succeeds, so the edit button does nothing before then.
     */
    private var userInfo: UserInfo? = null

    companion object {
        private const val KEY_USER_INFO = "user_info"

        fun createIntent(context: Context): Intent {
            return Intent(context, UserInfoActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        setEvent()
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in onCreate reloads the profile after returning from the
        // editor.
        getUserInfo()
    }

    private fun initView() {
    }

    private fun getUserInfo() {
        Api.service.getUserInfo()
            .defaultAutoDispose(this)
            .subscribeNext({
                userInfo = it.data
                // Stores the profile before filling the views, so a later edit click always passes
                // what is on screen.
                setupUserInfo(it.data)
            }, {
                toast(it)
            })
    }

    private fun setupUserInfo(userInfo: UserInfo) {
        binding.headImg.loadCircleImage(userInfo.headImg, R.drawable.icon_default_avatar)
        binding.nickName.setText(userInfo.userName)
        // A sex value of 1 picks the first label; any other value, including 0, picks the second.
        binding.gender.setText(if (userInfo.sex == 1) "男" else "女")
        binding.age.setText("${userInfo.age}岁")
        binding.address.setText(userInfo.address)
        binding.experience.setText(userInfo.experience)
        binding.selfEvaluation.setText(userInfo.selfEvaluation)
    }

    private fun setEvent() {
        binding.backTitleBar.setOnBackClickListener { finish() }
        binding.editButton.setOnClickListener {
            userInfo?.let {
                // Passes the cached profile to the editor, which needs an existing record to start
                // from.
                startActivity(EditorUserInfoActivity.createIntent(this, it))
            }
        }
    }
}
