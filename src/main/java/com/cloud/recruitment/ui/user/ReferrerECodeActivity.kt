/*
 * Shows the user's invitation QR code and their invite records on one screen. The UserInfo arrives
 * as a parcelable extra built by createIntent. From it, toErCode either loads a cached PNG or
 * encodes a new code on an io thread, writes it to the cache and shows it on the main thread.
 * getRecords fetches the recommend list and feeds it to the adapter that initAdapter must create
 * first. The title bar's confirm button opens the record screen with the user's integral, and
 * onDestroy disposes a pending encode.
 */
package com.cloud.recruitment.ui.user

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.bumptech.glide.Glide
import com.cloud.kit.extension.toast
import com.cloud.kit.network.defaultAutoDispose
import com.cloud.kit.network.subscribeNext
import com.cloud.recruitment.R
import com.cloud.recruitment.common.BaseActivity
import com.cloud.recruitment.databinding.ActivityReferrerEcodeBinding
import com.cloud.recruitment.model.UserInfo
import com.cloud.recruitment.network.Api
import com.cloud.recruitment.ui.user.adapter.InviteRecordsAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream

class ReferrerECodeActivity : BaseActivity() {

    companion object {

        private const val KEY_SOURCE = "SOURCE"

        /**
         * Callers should build the intent here so the extra key matches the one onCreate reads;
         * the UserInfo travels as a Parcelable extra.
         */
        fun createIntent(context: Context, source: UserInfo): Intent {
            return Intent(context, ReferrerECodeActivity::class.java).apply {
                putExtra(KEY_SOURCE, source)
            }
        }
    }

    private lateinit var binding: ActivityReferrerEcodeBinding
    private var mUserInfo: UserInfo? = null
    /**
     * Holds the encoding subscription so onDestroy can stop it; it stays null when the cached file
     * is used or no user was passed.
     */
    private var mCreateDis: Disposable? = null
    private lateinit var adapter: InviteRecordsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReferrerEcodeBinding.inflate(layoutInflater)
        binding.backTitleBar.setOnBackClickListener { finish() }
        setContentView(binding.root)
        // Without the extra, mUserInfo stays null, so toErCode hides the loading view and shows no
        // code, and the record screen receives an integral of 0.
        if (intent.hasExtra(KEY_SOURCE)) {
            mUserInfo = intent.getParcelableExtra(KEY_SOURCE)
        }
        binding.backTitleBar.setOnConfirmClickListener {
            startActivity(ReferrerRecordActivity.createIntent(this, mUserInfo?.integral ?: 0))
        }
        // initAdapter has to run before getRecords, because the success callback writes into the
        // lateinit adapter.
        initAdapter()
        toErCode()
        getRecords()
    }

    /**
     * The loading view stays visible only while a fresh code is being encoded; a cache hit or a
     * missing user hides it at once.
     */
    fun toErCode() {
        if (null == mUserInfo) {
            binding.llLoading.visibility = View.GONE
            return
        }
        // The generated QR code is cached in the cache dir, keyed by the user's phone
        val file =
            File(cacheDir.absolutePath + "/${mUserInfo?.phone}.png")
        if (file.exists()) {
            Glide.with(this).load(file).into(binding.ivEcode)
            binding.llLoading.visibility = View.GONE
        } else {
            binding.llLoading.visibility = View.VISIBLE
            // The encoder builds a 1024-pixel black code for an invitation URL carrying the phone,
            // with the launcher icon as its logo; subscribeOn runs this and the file write on the
            // io scheduler, and observeOn delivers the bitmap to the main thread for Glide.
            mCreateDis = Observable.create<Bitmap> { emit ->
                val qrCode = QRCodeEncoder.syncEncodeQRCode(
                    "http://share.recruit.example?invitationCode=${mUserInfo?.phone}",
                    1024,
                    Color.BLACK,
                    BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                )
                // The stream is closed in finally so the file handle is released even when
                // compress throws; a broken file is removed, and the bitmap is still emitted and shown.
                val fos = FileOutputStream(file)
                try {
                    qrCode.compress(Bitmap.CompressFormat.PNG, 100, fos)
                    fos.flush()
                } catch (e: Exception) {
                    e.printStackTrace()
                    file.delete()
                } finally {
                    fos.close()
                }
                // Only one bitmap is emitted and onComplete is never called, so the subscription
                // ends only when onDestroy disposes it.
                emit.onNext(qrCode)
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe {
                    Glide.with(this).load(it).into(binding.ivEcode)
                    binding.llLoading.visibility = View.GONE
                }
        }
    }

    private fun initAdapter() {
        adapter = InviteRecordsAdapter(emptyList())
        // canScrollVertically returns false, so the list itself never scrolls vertically.
        binding.rcList.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.rcList.adapter = adapter
        // The empty layout shows until setList supplies records, and again whenever the API
        // returns an empty list.
        adapter.setEmptyView(R.layout.empty_not_data_layout)
        adapter.setOnItemClickListener { _, _, _ ->

        }
    }

    private fun getRecords() {
        // The loading dialog opens on start and closes in onComplete on both success and error.
        Api.service.getRecommendList()
            .defaultAutoDispose(this)
            .subscribeNext(
                onStart = {
                    showLoadingDialog()
                },
                onSuccess = {
                    adapter.setList(it.data)
                },
                onError = {
                    toast(it)
                },
                onComplete = {
                    dismissLoadingDialog()
                }
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isDisposed check skips disposing a stream that is already disposed, and nulling the
        // field drops the reference to it.
        if (null != mCreateDis && !mCreateDis!!.isDisposed) {
            mCreateDis?.dispose()
            mCreateDis = null
        }
    }
}
