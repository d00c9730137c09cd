/*
 * Shows a full-screen, three-page image guide and, when the start button is tapped, opens the
 * system dialer with the job's phone number and then closes. Callers build the launch intent with
 * createIntent, which stores the JobDetails as an extra. onCreate reads it back and sets up the
 * banner and button only when it is present. The button runs callPhone, which either opens the
 * dialer or shows a toast, and then finish runs.
 */
package com.cloud.recruitment.ui.job

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.cloud.kit.extension.toast
import com.cloud.recruitment.R
import com.cloud.recruitment.common.BaseActivity
import com.cloud.recruitment.databinding.ActivityUseGuideBinding
import com.cloud.recruitment.model.JobDetails
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

/**
 * 使用指南
 */
class UseGuideActivity : BaseActivity() {
    companion object{
        private const val KEY_JOB_DETAILS   = "job_details"

        /**
         * Stores the details under the private key that onCreate reads them back from.
         */
        fun createIntent(context: Context, details: JobDetails): Intent {
            return Intent(context, UseGuideActivity::class.java).apply {
                putExtra(KEY_JOB_DETAILS, details)
            }
        }
    }

    private lateinit var binding: ActivityUseGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding = ActivityUseGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val details: JobDetails? = intent.getParcelableExtra(KEY_JOB_DETAILS)
        // Without details, the banner stays empty and the start button has no listener.
        if (details != null) {
            setupBanner(details)
            binding.startButton.setOnClickListener {
                callPhone(details)
                // Runs whether the dialer opened or the toast showed, so a tap always closes the
                // guide.
                finish()
            }
        }

    }

    private fun setupBanner(details: JobDetails) {
        val images = listOf(
            R.drawable.icon_guide_1,
            R.drawable.icon_guide_2,
            R.drawable.icon_guide_3)
        // Each page loads its drawable id through Glide with 30-pixel rounded corners. The banner
        // does not advance by itself.
        binding.banner.setAdapter(object : BannerImageAdapter<Int>(images) {
            override fun onBindView(holder: BannerImageHolder?, data: Int?, position: Int, size: Int) {
                holder?.run {
                    Glide.with(itemView)
                        .load(data)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(30)))
                        .into(imageView)
                }
            }

        })
            .addBannerLifecycleObserver(this@UseGuideActivity)
            .setIndicator(CircleIndicator(this))
            .isAutoLoop(false)
    }

    //  拨打电话
    private fun callPhone(details: JobDetails) {
        // A blank or whitespace-only number skips the dialer and shows a toast telling the user to
        // contact customer service.
        if (details.postVo.phone.isNotBlank()){
            call(details.postVo.phone)
        }else{
            toast("企业未提供电话号码，请联系客服处理！")
        }
    }
    private fun call(phone: String?) {
        // ACTION_DIAL only fills the number into the dialer, and the user still places the call.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
