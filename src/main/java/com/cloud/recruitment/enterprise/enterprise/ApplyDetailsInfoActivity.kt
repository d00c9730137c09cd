/*
 * Shows one job application, passed in as a Parcelable ApplyInfo extra, and lets the reviewer hire
 * or reject it. showDetailsInfo stores the record under INTENT_KEY, initData reads it back, and
 * showData fills the views and wires the two buttons. Both buttons go through auditApply, which
 * sends the decision and closes the screen on success. Rejecting takes two taps, tracked by
 * isReject: the first reveals the reason field and the second submits it.
 */
package com.cloud.recruitment.enterprise.enterprise

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.cloud.kit.extension.toast
import com.cloud.kit.image.loadImage
import com.cloud.kit.network.defaultAutoDispose
import com.cloud.kit.network.subscribeNext
import com.cloud.recruitment.R
import com.cloud.recruitment.common.BaseActivity
import com.cloud.recruitment.databinding.ActivityApplyDetailsInfoBinding
import com.cloud.recruitment.model.ApplyInfo
import com.cloud.recruitment.network.Api

/**
 * Function:简历详情
 */
class ApplyDetailsInfoActivity : BaseActivity() {

    /**
     * 简历详情
     */
    private var infoData: ApplyInfo? = null

    private lateinit var binding: ActivityApplyDetailsInfoBinding

    /**
     * 是否是驳回申请
     */
    private var isReject = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApplyDetailsInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitleBar()
        initData()
    }

    private fun initTitleBar() {
        binding.titleBar.setOnBackClickListener {
            onBackPressed()
        }
    }

    private fun initData() {
        if (intent.hasExtra(INTENT_KEY)) {
            // getParcelableExtra can still return null here, and showData then does nothing
            // because it reads infoData through let.
            infoData = intent.getParcelableExtra(INTENT_KEY)
            showData()
        } else {
            toast(resources.getString(R.string.no_data))
            // showData is skipped on this path, so no button is wired before the screen closes.
            onBackPressed()
        }
    }

    /**
     * 审核申请
     */
    private fun auditApply(applyId: String, status: Int, cause: String?) {
        // The first callback shows the loading dialog and the last dismisses it; on success the
        // activity finishes, so the reviewer returns to the previous screen.
        Api.service.auditApply(applyId, status, cause).defaultAutoDispose(this).subscribeNext({
            showLoadingDialog()
        }, {
            toast("成功")
            finish()
        }, {
            toast(it)
        }, {
            dismissLoadingDialog()
        })
    }

    private fun showData() {
        infoData?.let { data ->
            if (data.isMember == 2) {
                // A member value of 2 turns the name red; any other value keeps the layout's
                // colour.
                binding.personName.setTextColor(ContextCompat.getColor(this, R.color.red))
            }
            binding.personImg.loadImage(data.headImg)
            binding.personName.text = data.userName
            binding.workPosition.text = data.postName
            binding.ageTV.text = data.age.toString()
            binding.sexTV.text = data.sex.toString()
            // 电话号，直接使用占位符
            binding.telephoneTV.text = "-"
            binding.addressTV.text = data.address
            binding.workExperience.text = data.experience
            binding.selfEvaluation.text = data.selfEvaluation

            binding.employmentBtn.setOnClickListener {
                // Hiring sends status 3 with no reason.
                auditApply(data.id.toString(), status = 3, null)
            }
            // 驳回申请按钮点击事件
            binding.rejectBtn.setOnClickListener {
                // The cause text is sent exactly as typed, so a second tap with an empty field
                // submits an empty string.
                if (isReject) {
                    // 当前已处于驳回的情况，执行驳回逻辑
                    auditApply(data.id.toString(), 2, binding.cause.text.toString())
                } else {
                    // 操作变更为输入驳回理由
                    binding.cause.visibility = View.VISIBLE
                    binding.rejectBtn.background = ContextCompat.getDrawable(this, R.drawable.shape_positive_red_button)
                    // The flag is set only after the field is shown, and it is never reset, so
                    // every later tap submits.
                    isReject = true
                }
            }
        }

    }

    companion object {

        /**
         * The key is written by showDetailsInfo and read back in initData.
         */
        const val INTENT_KEY = "DETAILS_INFO"

        /**
         * 显示简历详情
         */
        fun showDetailsInfo(context: Context, info: ApplyInfo) {
            val intent = Intent(context, ApplyDetailsInfoActivity::class.java)
            intent.putExtra(INTENT_KEY, info)
            context.startActivity(intent)
        }
    }
}
