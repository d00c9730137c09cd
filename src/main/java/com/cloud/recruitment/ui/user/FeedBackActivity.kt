/*
 * Shows the feedback screen from a view-binding layout; tapping the title bar's confirm button
 * shows a success toast and closes the screen, and start opens it from any Context.
 */
package com.cloud.recruitment.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cloud.kit.extension.toast
import com.cloud.recruitment.common.BaseActivity
import com.cloud.recruitment.databinding.ActivityFeedBackBinding

/**
 * 意见反馈
 */
class FeedBackActivity : BaseActivity() {


    private lateinit var binding: ActivityFeedBackBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedBackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setEvent()
    }

    private fun setEvent() {
        // The confirm action only shows the toast and calls finish, so the screen closes as soon
        // as the toast appears.
        binding.backTitleBar.setOnConfirmClickListener {
            toast("反馈成功！")
            finish()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, FeedBackActivity::class.java))
        }
    }
}
