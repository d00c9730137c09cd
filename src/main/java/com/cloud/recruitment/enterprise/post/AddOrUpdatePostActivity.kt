/*
 * Hosts the screen where an enterprise user creates a new job post or edits an existing one, with
 * an optional short video and a map-picked work address. The screen is in edit mode when the
 * launching intent carries a PostInfo: the post is fetched again by id, the form is filled, and
 * delete and listing-toggle buttons appear. A picked video goes through a chain of steps: the
 * gallery picker, an FFmpeg re-encode into the cache directory, then a multipart upload whose
 * returned URL is kept in videoUrl. The latitude and longitude strings are shared by the location
 * listener, the map picker result and server data, and are read when the form is submitted.
 * Saving, deleting and changing the listing status all go through Api.service and close the screen
 * when they succeed.
 */
package com.cloud.recruitment.enterprise.post

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.model.LatLng
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cloud.kit.extension.toEditable
import com.cloud.kit.extension.toast
import com.cloud.kit.network.defaultAutoDispose
import com.cloud.kit.network.subscribeNext
import com.cloud.recruitment.R
import com.cloud.recruitment.common.BaseActivity
import com.cloud.recruitment.databinding.ActivityAddPostBinding
import com.cloud.recruitment.model.PostInfo
import com.cloud.recruitment.network.Api
import com.cloud.recruitment.ui.user.PayIntegralActivity
import com.cloud.recruitment.utils.GlideEngine
import com.cloud.recruitment.utils.MapOption
import com.cloud.recruitment.utils.PickerUtil
import com.cloud.recruitment.utils.SolveEditTextScrollClash
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.mylhyl.circledialog.CircleDialog
import com.permissionx.guolindev.PermissionX
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber

class AddOrUpdatePostActivity : BaseActivity() {

    /**
     * Assigned in onCreate to this activity, and used to build the low-points dialog and the
     * recharge intent.
     */
    private lateinit var mContext: Context

    lateinit var binding: ActivityAddPostBinding

    /**
     * Launched with the current coordinates. A non-null result replaces the shown address and both
     * coordinate strings; a null result leaves the form unchanged.
     */
    private val startForResult = registerForActivityResult(SelectLocationResult()) {
        it?.let {
            Timber.e(it.toString())

            binding.address.text = it.address

            latitude = it.latLng.latitude.toString()
            longitude = it.latLng.longitude.toString()
        }
    }
    private var avatarFile: File? = null

    //地理位置
    private var bdLocation: BDLocation? = null
    private var mLocationClient: LocationClient? = null
    private var orientationUtils: OrientationUtils? = null
    private val myListener = MyLocationListener()
    /**
     * Decimal coordinates kept as strings for the form. Empty means no position is known yet, and
     * the map picker refuses to open in that case.
     */
    private var latitude = ""
    private var longitude = ""
    /**
     * Lets the location listener act on the first fix only, so later fixes never overwrite what
     * the user picked.
     */
    private var isFirstLocation = true
    /**
     * Non-null only in edit mode. It decides whether the title-bar confirm sends an id, and it
     * supplies the id when the status is toggled.
     */
    internal var jobInfo: PostInfo? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddPostBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this
        // The permission callback calls start() null-safely. The client is created in
        // setupLocation, which also starts it itself, so location updates begin whether or not the
        // callback finds a client.
        requestPermission()
        initView()
        setupLocation()
        setEvent()
    }

    private fun requestPermission() {
        PermissionX.init(this)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "您需要您同意定位权限才能正常发布职位!", "允许", "拒绝")
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    mLocationClient?.start()
                } else {
                    Toast.makeText(this, "您需要您同意定位权限才能正常发布职位!", Toast.LENGTH_LONG).show()
                    // The screen cannot be used without location, so it closes when any location
                    // permission is denied.
                    finish()
                }
            }
    }

    private fun initView() {
        // The extra is put there only by createIntent. Its presence switches the screen into edit
        // mode and reveals the edit-only controls.
        jobInfo = intent.getParcelableExtra(KEY_JOB_INFO)
        jobInfo?.let {
            binding.llEdit.visibility = View.VISIBLE
            binding.deleteBtn.visibility = View.VISIBLE
            binding.shelvesBtn.visibility = View.VISIBLE
            // Only the id is taken from the passed PostInfo; the form is filled from the server
            // copy returned by getPostDetails.
            getPostDetails(it.id)
        }
        if (jobInfo == null) {
            binding.titleBar.setConfirm("发布")
        } else {
            binding.titleBar.setConfirmGone()
        }
        // A null id makes addOrUpdateJob create a post, and a non-null id makes it update that
        // post.
        binding.titleBar.setOnConfirmClickListener {

            if (jobInfo == null) {
                addOrUpdateJob(null)
            } else {
                addOrUpdateJob(jobInfo!!.id)
            }

        }
        // Lets the multi-line details field scroll its own text inside the scrolling page.
        binding.jobDetails.setOnTouchListener(SolveEditTextScrollClash(binding.jobDetails))
    }

    private fun getPostDetails(postId: Int) {
        Api.service.getPostDetails(postId)
            .defaultAutoDispose(this)
            .subscribeNext({
                setupJobDetails(it.data)
            }, {
                toast(it)
            })
    }

    /**
     * Copies the server's PostInfo into the form and the coordinate fields. It also binds the
     * delete and listing buttons to this post's id and status.
     */
    private fun setupJobDetails(info: PostInfo) {

        binding.llNums.visibility = View.VISIBLE

        binding.titleBar.setTitle("修改职位")
        binding.jobName.setText(info.name.toEditable())
        binding.compensation.setText(info.compensation.toEditable())
        binding.recruiter.setText(info.recruiter.toEditable())
        binding.jobDetails.setText(info.details.toEditable())
        binding.address.text = info.address
        binding.startTime.text = info.openDay
        binding.endTime.text = info.endDay
        binding.phone.setText(info.phone.toEditable())
        latitude = info.latitude
        longitude = info.longitude

        Log.i("TAG_Info", info.toString())

        binding.edPeoNum.setText(info.peopleNumber.toString())   //招聘人数
        binding.edMonthNum.setText(info.dayNumber.toString())  //时长 天数
        binding.edPostMoney.setText(info.charge.toString())  //金额

        // A type of "1" selects full-time (rb_all); any other value selects rb_hulf.
        // addOrUpdateJob maps them back to "1" and "2".
        if (info.type == "1") {
            binding.rgPostType.check(R.id.rb_all)
        } else {
            binding.rgPostType.check(R.id.rb_hulf)
        }

        // 上架
        if (info.status == "1") {
            binding.shelvesBtn.text = "下架"
        } else {
            binding.shelvesBtn.text = "重新上架"
        }

        binding.videoLayout.visibility = View.VISIBLE
        Glide.with(this).setDefaultRequestOptions(
            RequestOptions().frame(0).centerCrop()
        ).load(info.video)
            .into(binding.videoPreview)

        // The existing video is kept, so saving without picking a new one sends the same URL back.
        videoUrl = info.video

        binding.deleteBtn.setOnClickListener {
            CircleDialog.Builder()            //为了对话框控件进行统一设置
                .setTitle("确认删除") //也可使用circleDialogParams.xxx进行详细设置
                .setText("确认删除职位")//设置文字
                .setPositive("确认", View.OnClickListener {
                    // On success, deletePost closes the screen; on failure it only shows a toast.
                    deletePost(info.id)
                })
                .setNegative("取消", View.OnClickListener {
                    //取消
                })
                .show(supportFragmentManager)
        }
        binding.shelvesBtn.setOnClickListener {
            CircleDialog.Builder()            //为了对话框控件进行统一设置
                .setTitle("确认修改") //也可使用circleDialogParams.xxx进行详细设置
                .setText("确认修改上架状态")//设置文字
                .setPositive("确认", View.OnClickListener {
                    //发布上架(1) 下架(2)
                    val status = if (info.status == "1") 2 else 1
                    addOrUpdateJob(jobInfo!!.id, status)

                })
                .setNegative("取消", View.OnClickListener {
                    //取消
                })
                .show(supportFragmentManager)
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides and pauses the preview player whenever the screen leaves the foreground.
        binding.detailPlayer.visibility = View.GONE
        binding.detailPlayer.onVideoPause()
    }

    /**
     * Shows the full-screen preview player for the given URL and starts playing it at once. The
     * video's first frame is loaded with Glide as the thumbnail.
     */
    private fun setupPlayer(url: String) {
        binding.detailPlayer.visibility = View.VISIBLE
        binding.detailPlayer.setUp(url, true, "视频预览")

        //设置返回键
        binding.detailPlayer.titleTextView.visibility = View.VISIBLE
        binding.detailPlayer.backButton.visibility = View.VISIBLE

        //设置旋转
        orientationUtils?.releaseListener()
        orientationUtils = OrientationUtils(this, binding.detailPlayer)

        binding.detailPlayer.setNeedOrientationUtils(false)
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        Glide.with(this).setDefaultRequestOptions(
            RequestOptions().frame(0).centerCrop()
        ).load(url).into(imageView)
        binding.detailPlayer.thumbImageView = imageView
        //设置自动播放
        binding.detailPlayer.startPlayLogic()
        //设置返回按钮功能
        binding.detailPlayer.backButton.setOnClickListener {
            binding.detailPlayer.visibility = View.GONE //消失
            binding.detailPlayer.onVideoPause()
        }
    }

    /**
     * URL of the uploaded video. It comes from the post details or from uploadVideo, and null
     * means there is no video. It is sent as an empty string when null.
     */
    private var videoUrl: String? = null

    private fun setEvent() {
        binding.videoLayout.setOnClickListener {
            videoUrl?.let { url -> setupPlayer(url) }
        }
        binding.deleteVideo.setOnClickListener {
            CircleDialog.Builder()            //为了对话框控件进行统一设置
                .setTitle("确认删除") //也可使用circleDialogParams.xxx进行详细设置
                .setText("确认删除视频")//设置文字
                .setPositive("确认", View.OnClickListener {
                    // Only the local state is cleared here. The server copy changes only when the
                    // form is saved, and then "video" is sent empty.
                    binding.videoLayout.visibility = View.GONE
                    binding.selectImage.visibility = View.VISIBLE
                    videoUrl = null
                })
                .setNegative("取消", View.OnClickListener {
                    //取消
                })
                .show(supportFragmentManager)
        }
        binding.titleBar.setOnBackClickListener {
            onBackPressed()
        }
        binding.startTime.setOnClickListener {
            // Both time fields hold hours and minutes only; formatDate turns the picked Date into
            // "HH:mm".
            PickerUtil.showTimePicker(this) { date, _ ->
                binding.startTime.text = formatDate(date)
            }
        }
        binding.endTime.setOnClickListener {
            PickerUtil.showTimePicker(this) { date, _ ->
                binding.endTime.text = formatDate(date)
            }
        }
        binding.addressLayout.setOnClickListener {
            if (latitude.isNotEmpty() && longitude.isNotEmpty()) {
                // Both strings must be filled before they are parsed, because the picker is
                // centered on the current coordinates.
                startForResult.launch(LatLng(latitude.toDouble(), longitude.toDouble()))
            } else {
                toast("该地点坐标错误，请检查是否开启定位权限！")
            }
        }
        binding.selectImage.setOnClickListener {
            selectImage()
        }

        binding.rgPostType.setOnCheckedChangeListener { radioGroup, i -> //全日
            binding.tvPrice.text = when (i) {
                R.id.rb_all -> {
                    "元/月"
                }
                R.id.rb_hulf -> {
                    "元/天"
                }
                else -> {
                    ""
                }
            }

            // This label gets the same text whichever type is checked.
            binding.tvCheckType.text = "天" + " 可得推荐费"
        }
    }

    private fun selectImage() {
        // Opens the gallery for a single video. Only the first result's real path goes on to
        // compression.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo())
            .selectionMode(PictureConfig.SINGLE)
            .imageEngine(GlideEngine.createGlideEngine())
            .isCompress(true)
            .compressQuality(60)
            .withAspectRatio(16, 9)
            .minimumCompressSize(500)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    result?.apply {
                        toCompress(File(first().realPath))
                    }

                }

                override fun onCancel() {

                }
            })
    }

    private var mSub: MyRxFFmpegSubscriber? = null

    /**
     * Receives the events of one FFmpeg run. Each failure path dismisses the loading dialog that
     * toCompress opened. On success the dialog is left open, and uploadVideo dismisses it when the
     * upload finishes.
     */
    class MyRxFFmpegSubscriber(
        private val mContext: AddOrUpdatePostActivity,
        private val resPath: String
    ) : RxFFmpegSubscriber() {

        override fun onFinish() {
            val output = File(resPath)

            // FFmpeg can finish without writing anything, so the output file's existence decides
            // between success and failure.
            if (!output.exists()) {
                //压缩失败
                mContext.toast("视频压缩失败，请重试")
                mContext.dismissLoadingDialog()
                return
            }

            Log.e("文件大小：", output.length().toString())
            // Success passes the re-encoded file, not the original, on to the upload.
            mContext.uploadVideo(output)
        }

        override fun onProgress(progress: Int, progressTime: Long) {
        }

        override fun onCancel() {
            mContext.dismissLoadingDialog()
        }

        override fun onError(message: String) {
            mContext.toast("视频压缩失败，请重试")
            // 压缩失败
            mContext.dismissLoadingDialog()
        }

    }

    /**
     * Re-encodes the picked video before it is uploaded. The loading dialog stays up from here
     * until the upload ends or a step fails.
     */
    fun toCompress(file: File) {
        showLoadingDialog()

        RxFFmpegInvoke.getInstance().getMediaInfo(file.absolutePath)


        //输出路径
        val outPath = "$cacheDir/${System.currentTimeMillis()}-${file.name}"

        //输入指令参数
        val commands = RxFFmpegCommandList()
        // Builds the command -i <input> -vcodec libx264 -preset faster -crf 18 <output>: an H.264
        // re-encode at a fairly high quality setting.
        commands.append("-i").append(file.absolutePath).append("-vcodec")
            .append("libx264").append("-preset").append("faster").append("-crf").append("18")
            .append(outPath)


        // Any earlier run's subscriber is disposed first, so only the newest compression can
        // trigger an upload.
        mSub?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }

        mSub = MyRxFFmpegSubscriber(this, outPath)
        RxFFmpegInvoke.getInstance().runCommandRxJava(commands.build()).subscribe(mSub)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the listener before stopping the client, and releases the orientation listener
        // the preview may have registered.
        mLocationClient?.unRegisterLocationListener(myListener)
        mLocationClient?.stop()
        orientationUtils?.releaseListener()
        try {
            // Any exception from stopping FFmpeg is ignored, so closing the screen cannot crash on
            // it.
            RxFFmpegInvoke.getInstance().exit()
        } catch (e: Exception) {

        }
    }

    //上传视频文件
    private fun uploadVideo(file: File) {
        // Sends the file as a multipart part named "file" with the video/mp4 type.
        val requestFile = file.asRequestBody("video/mp4".toMediaTypeOrNull())
        val photoBody = MultipartBody.Part.createFormData("file", file.name, requestFile)
        Api.service.uploadToOOS(photoBody)
            .defaultAutoDispose(this)
            .subscribeNext({ }, {
                // On success the cache copy is deleted, and the response data is stored as the
                // video URL that the saved post will reference. The preview then replaces the
                // select button.
                dismissLoadingDialog()
                file.delete()
                videoUrl = it.data
                binding.videoLayout.visibility = View.VISIBLE
                binding.selectImage.visibility = View.GONE
                Glide.with(this@AddOrUpdatePostActivity)
                    .setDefaultRequestOptions(RequestOptions().frame(0).centerCrop())
                    .load(videoUrl).centerCrop()
                    .into(binding.videoPreview)

                toast("视频上传成功")
            }, {
                dismissLoadingDialog()
                toast(it)
            }, { })

    }


    internal fun formatDate(date: Date): String {
        // Only hours and minutes are kept. For example, 9:05 in the morning becomes "09:05".
        val simpleDateFormat = SimpleDateFormat("HH:mm")
        return simpleDateFormat.format(date)
    }

    private fun setupLocation() {
        mLocationClient = LocationClient(applicationContext)
        mLocationClient?.apply {
            //注册监听函数
            registerLocationListener(myListener)
            // The options come from MapOption. start() begins delivering fixes to myListener.
            locOption = MapOption.getLocationOption()
            start()
        }
    }


    /**
     * Fills the address and coordinates from the first fix only. It does so only when creating a
     * new post and the fix is a network location; edit mode keeps the server's values.
     */
    inner class MyLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            location?.let {
                if (isFirstLocation) {
                    isFirstLocation = false
                    val locTypeCode = it.locType
                    // The first fix is kept in bdLocation even when it is not used to fill the
                    // form.
                    bdLocation = it
                    val latitude = it.latitude
                    val longitude = it.longitude
                    val accuracy = it.radius
                    val address = it.addrStr
                    val country = it.country
                    val countryCode = it.countryCode
                    val city = it.city
                    val cityCode = it.cityCode
                    val district = it.district
                    val street = it.street
                    val streetNumber = it.streetNumber
                    val locationDescribe = it.locationDescribe
                    val poiList = it.poiList
                    if (jobInfo == null) {
                        if (locTypeCode == BDLocation.TypeNetWorkLocation) {
                            binding.address.text = address
                            this@AddOrUpdatePostActivity.latitude = latitude.toString()
                            this@AddOrUpdatePostActivity.longitude = longitude.toString()
                        }
                    }
                }
            }
        }

        /**
         * Logs the SDK's diagnostic code and message, for location problems that produce no usable
         * fix.
         */
        override fun onLocDiagnosticMessage(locType: Int, diagnosticType: Int, diagnosticMessage: String?) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage)

            Timber.e(
                "location Error, ErrCode: $locType , errInfo: $diagnosticMessage"
            )

        }

    }

    /**
     * Builds the whole form as multipart data and sends it. A null postId creates a post, and a
     * non-null one adds an "id" field so the server updates that post. The status defaults to 1
     * (listed).
     */
    internal fun addOrUpdateJob(postId: Int?, status: Int = 1) {

        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)

        avatarFile?.apply {
            val requestFile = asRequestBody("video/mp4".toMediaTypeOrNull())
            builder.addPart(MultipartBody.Part.createFormData("file", name, requestFile))
        }

        postId?.apply {
            builder.addFormDataPart("id", toString())
        }

        // Every text field is sent as it stands, with no checks here. Empty fields go as empty
        // strings, and the times go in "HH:mm" form.
        builder
            .addFormDataPart("video", videoUrl ?: "")
            .addFormDataPart("address", binding.address.text.toString())
            .addFormDataPart("compensation", binding.compensation.text.toString())
            .addFormDataPart("details", binding.jobDetails.text.toString())
            .addFormDataPart("endDay", binding.endTime.text.toString())
            .addFormDataPart("name", binding.jobName.text.toString())
            .addFormDataPart("openDay", binding.startTime.text.toString())
            .addFormDataPart("recruiter", binding.recruiter.text.toString())
            .addFormDataPart("latitude", latitude)
            .addFormDataPart("longitude", longitude)
            .addFormDataPart("peopleNumber", binding.edPeoNum.text.toString())  //人数
            .addFormDataPart("dayNumber", binding.edMonthNum.text.toString())   //月
            .addFormDataPart("charge", binding.edPostMoney.text.toString())     //金额
            .addFormDataPart("phone", binding.phone.text.toString())
            .addFormDataPart("status", status.toString())
            .addFormDataPart("type", if (binding.rgPostType.checkedRadioButtonId == R.id.rb_all) "1" else "2")


        Log.i("TAG_Log_UpData", "${binding.edMonthNum.text}   " + "${binding.edPostMoney.text}")


        Api.service.addOrUpdatePost(builder.build())
            .defaultAutoDispose(this)
            .subscribeNext({
                // The first callback shows the loading dialog and the last one dismisses it. On
                // success the screen closes.
                showLoadingDialog()
            }, {
                finish()
            }, {
                // An error message about insufficient points opens a dialog leading to the
                // recharge screen. Any other message is shown as a toast.
                if (it.contains("积分不足")) {
                    AlertDialog.Builder(mContext).setTitle("企业积分不足").setMessage("企业积分不足，是否去充值？")
                        .setPositiveButton("充值") { _, _ ->
                            startActivity(PayIntegralActivity.createIntent(mContext))
                        }.setNegativeButton("取消") { dialog, _ ->
                            dialog?.dismiss()
                        }.show()
                } else {
                    toast(it)
                }
            }, { dismissLoadingDialog() })
    }

    private fun deletePost(postId: Int) {
        Api.service.deletePost(postId)
            .defaultAutoDispose(this)
            .subscribeNext({
                finish()
            }, {
                toast(it)
            })

    }

    private fun postUpOrDown(postId: Int, status: Int) {
        Api.service.postUpOrDown(postId, status)
            .defaultAutoDispose(this)
            .subscribeNext({
                toast("修改成功")
                finish()
            }, {
                toast(it)
            })
    }

    override fun onBackPressed() {
        // A first back press only closes an open preview. Only when no preview is showing does
        // back clear the player's callbacks and leave the screen.
        if (binding.detailPlayer.visibility == View.VISIBLE) {
            binding.detailPlayer.visibility = View.GONE
            binding.detailPlayer.onVideoPause()
        } else {
            binding.detailPlayer.setVideoAllCallBack(null)
            super.onBackPressed()
        }

    }

    companion object {
        private const val KEY_JOB_INFO = "job_info"
        /**
         * An intent with no PostInfo extra, which opens the screen in create mode.
         */
        fun createAddJobIntent(context: Context): Intent {
            return Intent(context, AddOrUpdatePostActivity::class.java)
        }

        fun createIntent(context: Context, details: PostInfo): Intent {
            val intent = Intent(context, AddOrUpdatePostActivity::class.java)
            // PostInfo is read back with getParcelableExtra, so it travels as a Parcelable.
            // Passing it opens the screen in edit mode.
            intent.putExtra(KEY_JOB_INFO, details)
            return intent
        }
    }
}
