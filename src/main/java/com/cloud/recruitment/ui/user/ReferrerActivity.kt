/*
 * Inflates its layout through view binding, sets it as the content view, then calls initView and
 * setEvent in that order to prepare the views and their listeners.
 */
package com.cloud.recruitment.ui.user

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cloud.recruitment.databinding.ActivityReferrerBinding

class ReferrerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityReferrerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReferrerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        setEvent()
    }

    private fun initView() {

    }

    private fun setEvent() {

    }
}
