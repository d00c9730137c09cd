/*
 * Shows one job posting passed in through an Intent and lets the user enlist, cancel an
 * application, watch the posting's video, open its location on a map and pay one point to contact
 * the company. createIntent stores the JobDetails under KEY_JOB_DETAILS; onCreate builds the
 * binding, initView reads the extra back into details, setupDetails fills the views and sets
 * status-dependent listeners, and setEvent wires the back, enlist and cancel buttons. Contacting
 * runs as a chain: callIntegralPhone checks the user's points, buyPostInfo charges for the post,
 * then callPhone and call open the dialer. Tapping the picture hides the content and shows the
 * player; back, the player's back button and onPause each reverse that.
 */
package com.cloud.recruitment.ui.job

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import com.baidu.mapapi.model.LatLng
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cloud.kit.extension.toast
import com.cloud.kit.image.loadCircleImage
import com.cloud.kit.network.defaultAutoDispose
import com.cloud.kit.network.subscribeNext
import com.cloud.recruitment.R
import com.cloud.recruitment.common.BaseActivity
import com.cloud.recruitment.constant.JobStatus
import com.cloud.recruitment.databinding.ActivityJobDetailsBinding
import com.cloud.recruitment.model.JobDetails
import com.cloud.recruitment.network.Api
import com.cloud.recruitment.ui.map.LocationMapActivity
import com.cloud.recruitment.ui.user.PayIntegralActivity
import com.mylhyl.circledialog.CircleDialog
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

class JobDetailsActivity : BaseActivity() {
    private lateinit var binding: ActivityJobDetailsBinding
    /**
     * Assigned once in initView; the enlist and cancel handlers in setEvent read it, so they do
     * nothing when the extra was missing.
     */
    private var details: JobDetails? = null
    /**
     * Replaced on every setupPlayer call, with the old one's listener released first; released
     * again in onDestroy.
     */
    private var orientationUtils: OrientationUtils? = null

    companion object{
        /**
         * Shared by createIntent and initView, so both must use this key.
         */
        private const val KEY_JOB_DETAILS = "job_details"
        /**
         * 创建Intent
         * @param context
         * @param details
         */
        fun createIntent(context: Context, details: JobDetails) = Intent(context, JobDetailsActivity::class.java).apply {
            // JobDetails is stored as a Parcelable, which initView reads back with
            // getParcelableExtra.
            putExtra(KEY_JOB_DETAILS, details)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJobDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both steps touch binding views, so they must run after binding is assigned.
        initView()
        setEvent()
    }

    private fun initView() {
        // Null when the extra is absent; the views then keep their layout defaults.
        this.details = intent.getParcelableExtra(KEY_JOB_DETAILS)

        details?.let {
            setupDetails(it)
        }

    }

    /**
     * Configures the existing player view for url, sets the video's first frame as thumbnail and
     * starts playback immediately; runs again on each tap of the picture.
     */
    private fun setupPlayer(url: String) {
        val playView = binding.detailPlayer
        // An empty url hides the player, though it is still set up and started below.
        playView.visibility = if(url.isNotEmpty()) View.VISIBLE else View.GONE
        playView.setUp(url, true, "视频")

        playView.titleTextView.visibility = View.GONE
        playView.setNeedLockFull(true)
        playView.fullscreenButton.visibility = View.GONE
        playView.backButton.visibility = View.VISIBLE

        // Drops the listener of the previous OrientationUtils before replacing it, since this
        // method can run many times.
        orientationUtils?.releaseListener()
        orientationUtils = OrientationUtils(this, playView)
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        // frame(0) makes Glide decode the frame at time 0 of the video as a still image.
        Glide.with(this)
            .setDefaultRequestOptions(
                RequestOptions()
                    .frame(0)
                    .centerCrop()
            )
            .load(url)
            .centerCrop()
            .into(imageView)
        playView.setThumbImageView(imageView)
        playView.setNeedOrientationUtils(false)
        // The fullscreen button is hidden above, but if it is clicked it finishes the whole
        // activity.
        playView.fullscreenButton.setOnClickListener {
            orientationUtils?.resolveByClick()
            finish()
        }
        // Only pauses and hides the player; the player itself is released in onDestroy.
        playView.backButton.setOnClickListener {
            binding.content.visibility = View.VISIBLE
            binding.detailPlayer.onVideoPause()
            binding.detailPlayer.visibility = View.GONE
        }
        playView.isAutoFullWithSize = true
        playView.setNeedOrientationUtils(false)
        playView.startPlayLogic()
    }

    /**
     * Leaving the screen always collapses the player back to the content view.
     */
    override fun onPause() {
        super.onPause()
        binding.content.visibility = View.VISIBLE
        binding.detailPlayer.visibility = View.GONE
        binding.detailPlayer.onVideoPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        orientationUtils?.releaseListener()
        binding.detailPlayer.release()
    }

    @SuppressLint("SetTextI18n")
    private fun setupDetails(details: JobDetails) {
        if (details.status == JobStatus.disabled.status) {
            binding.callEnterprise.visibility = View.VISIBLE
            binding.callEnterprise.text = "提前联系企业"
            binding.enlistButton.text = "已报名"
            binding.enlistButton.isEnabled = false
            binding.cancelButton.visibility = View.VISIBLE
        } else if (details.status == JobStatus.enable.status) {
            binding.callEnterprise.visibility = View.VISIBLE
            binding.callEnterprise.text = "提前联系企业"
            binding.enlistButton.text = "立即报名"
            binding.enlistButton.isEnabled = true
            binding.cancelButton.visibility = View.GONE
        } else if (details.status == JobStatus.audited.status) {
            binding.callEnterprise.visibility = View.VISIBLE
            binding.callEnterprise.text = "联系企业"
            binding.enlistButton.text = "已录用"
            binding.enlistButton.isEnabled = false
            binding.cancelButton.visibility = View.GONE
        }
        // The picture frame appears only when a video URL is present.
        binding.flPicture.visibility = if (details.postVo.video.isNotEmpty()) View.VISIBLE else View.GONE

        Glide.with(this)
            .setDefaultRequestOptions(
                RequestOptions()
                    .frame(0)
                    .centerCrop()
            )
            .load(details.postVo.video)
            .centerCrop()
            .into(binding.infoPicture)

        binding.flPicture.setOnClickListener {
            binding.content.visibility = View.GONE
            binding.detailPlayer.visibility = View.VISIBLE
            setupPlayer(details.postVo.video)
        }

        binding.jobName.text = details.postVo.name
        // Type "1" is monthly, any other value daily; compensation 5000 with type "1" shows
        // "5000元/月".
        binding.compensation.text =
            "${details.postVo.compensation}${if (details.postVo.type == "1") "元/月" else "元/天"}" //薪资
        binding.address.text = details.postVo.address
        binding.recruiter.text = "招聘者:" + details.postVo.recruiter
        binding.companyLogo.loadCircleImage(details.logo, R.drawable.icon_default_avatar)
        binding.companyName.text = details.postVo.companyName
        binding.jobDetails.text = Html.fromHtml(details.postVo.details)
        binding.introduce.text = Html.fromHtml(details.introdutions)
        binding.workTime.text = "上班时间: ${details.postVo.openDay} -${details.postVo.endDay}"

        // 地址定位
        binding.address.setOnClickListener {
            if (details.postVo.latitude.isNotEmpty() && details.postVo.longitude.isNotEmpty()) {
                val point =
                    LatLng(details.postVo.latitude.toDouble(), details.postVo.longitude.toDouble())
                // The same address string is passed for both text arguments.
                LocationMapActivity.startActivity(
                    this@JobDetailsActivity,
                    point,
                    details.postVo.address,
                    details.postVo.address
                )
            }
        }

        binding.callEnterprise.setOnClickListener {
            // Only disabled and enable statuses get the paid-contact prompt; audited opens
            // UseGuideActivity; any other status does nothing.
            if (details.status == JobStatus.disabled.status
                || details.status == JobStatus.enable.status
            ) {
                CircleDialog.Builder()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setTitle("提示")
                    .setTitleColor(Color.parseColor("#80000000"))
                    .setText("提前联系企业需要支付一积分")
                    .setTextColor(Color.parseColor("#60000000"))
                    .configTitle { params -> params.textSize = 16 }
                    .setPositive("确定") {
                        // Only the confirm button starts the charging chain; cancel does nothing.
                        callIntegralPhone(details)
                    }
                    .configPositive { }
                    .setNegative("取消") {

                    }
                    .show(supportFragmentManager)
            } else if (details.status == JobStatus.audited.status) {
                startActivity(
                    UseGuideActivity.createIntent(
                        this@JobDetailsActivity,
                        details
                    )
                )
            }
        }
    }

    //提前联系企业
    @SuppressLint("SetTextI18n")
    fun callIntegralPhone(details: JobDetails) {
        // Fetches fresh user info to read the point balance, with showLoadingDialog and
        // dismissLoadingDialog passed to subscribeNext around the request.
        Api.service.getUserInfo().defaultAutoDispose(this)
            .subscribeNext(::showLoadingDialog, {
                // A balance of 1 or more goes on to buy the post; 0 or less sends the user to the
                // point-payment screen instead.
                if (it.data.integral > 0) {
                    buyPostInfo(details)
                } else {
                    startActivity(PayIntegralActivity.createIntent(this))
                }
            }, {
                toast(it)
            }, ::dismissLoadingDialog)
    }

    private fun buyPostInfo(details: JobDetails) {
        // The post id is sent as a String here, while jobEnlist sends it as an Int.
        Api.service.buyPostInfo(details.postVo.id.toString()).defaultAutoDispose(this)
            .subscribeNext({
                // The phone is dialed only after the purchase request succeeds.
                callPhone(details)
            }, {
                toast(it)
            })
    }

    private fun callPhone(details: JobDetails) {
        // isNotBlank treats a whitespace-only number as missing.
        if (details.postVo.phone.isNotBlank()) {
            call(details.postVo.phone)
        } else {
            toast("企业未提供电话号码，请联系客服处理！")
        }
    }

    private fun deleteApply(postId: String) {
        Api.service.deleteUserApply(postId).defaultAutoDispose(this)
            .subscribeNext({
                toast("取消成功!")
                // A cancelled application closes this screen instead of refreshing it.
                finish()
            }, {
                toast(it)
            })
    }

    private fun call(phone: String) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun setEvent() {

        binding.backImage.setOnClickListener {
            finish()
        }

        binding.enlistButton.setOnClickListener {
            details?.let {
                // A disabled status shows an informational dialog only; every other status sends
                // an enlist request.
                if (it.status == JobStatus.disabled.status) {
                    CircleDialog.Builder()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setTitle("提示")
                        .setTitleColor(Color.parseColor("#80000000"))
                        .setText("如有疑问请联系平台客服")
                        .setTextColor(Color.parseColor("#60000000"))
                        .configTitle { params -> params.textSize = 16 }
                        .setPositive("确定") {

                        }
                        .configPositive { }
                        .show(supportFragmentManager)
                } else {
                    jobEnlist(it.postVo.companyId, it.postVo.id)
                }
            }
        }

        binding.cancelButton.setOnClickListener {
            details?.let {
                deleteApply(it.postVo.id.toString())
            }
        }
    }

    private fun jobEnlist(companyId: Int, postId: Int) {
        // On success the details are fetched again so the buttons reflect the new status.
        Api.service.jobEnlist(companyId, postId).defaultAutoDispose(this)
            .subscribeNext(::showLoadingDialog, {
                toast("报名成功!")
                fetchJobDetails(postId)
            }, {
                toast(it)
            }, ::dismissLoadingDialog)
    }


    @SuppressLint("SetTextI18n")
    private fun fetchJobDetails(id: Int) {
        Api.service.getJobDetails(id).defaultAutoDispose(this)
            .subscribeNext(::showLoadingDialog, {
                // Repaints the views from the server's copy of the posting.
                setupDetails(it.data)
            }, {
                toast(it)
            }, ::dismissLoadingDialog)
    }

    override fun onBackPressed() {
        // Back first closes a visible player; a second press leaves the screen after clearing the
        // player's callbacks.
        if (binding.detailPlayer.visibility == View.VISIBLE) {
            binding.detailPlayer.visibility = View.GONE
            binding.content.visibility = View.VISIBLE
            binding.detailPlayer.onVideoPause()
        } else {
            binding.detailPlayer.setVideoAllCallBack(null)
            super.onBackPressed()
        }
    }
}
