/*
 * Shows a white dialog with rounded corners that asks the user to accept the user agreement and
 * the privacy agreement. onViewCreated builds the body text with two clickable spans. Each span
 * opens its agreement URL from AppConfig in WebViewActivity. It then wires the two buttons.
 * Accepting runs onConfirm and then dismisses the dialog. Closing ends the whole process with exit
 * status 0. Callers should assign onConfirm after newInstance and before the dialog is shown,
 * because the default callback does nothing.
 */
package com.cloud.recruitment.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.cloud.recruitment.R
import com.cloud.recruitment.constant.AppConfig
import com.cloud.recruitment.databinding.DialogPrivacyAgreementBinding
import com.cloud.recruitment.ui.home.WebViewActivity
import com.cloud.recruitment.utils.spanBuilder
import com.mylhyl.circledialog.AbsBaseCircleDialog
import kotlin.system.exitProcess

/**
 * 隐私弹窗
 */
class PrivacyAgreementDialog : AbsBaseCircleDialog() {

    private var _binding: DialogPrivacyAgreementBinding? = null
    /**
     * Non-null view of the binding; it throws NullPointerException if read before createView has
     * assigned _binding.
     */
    private val binding get() = _binding!!

    /**
     * 业务结果回调
     */
    var onConfirm: () -> Unit = { }

    companion object {

        /**
         * 创建弹窗实例
         */
        fun newInstance(): PrivacyAgreementDialog = PrivacyAgreementDialog().apply {
            setBackgroundColor(Color.WHITE)
            setRadius(8)
        }
    }

    override fun createView(
        context: Context,
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): View {
        _binding = DialogPrivacyAgreementBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            dialogAgreementBottom.spanBuilder()
                .append("感谢您使用职能猫！我们非常重视您的个人信息和隐私保护，请您在使用职能猫前认真阅读")
                .append("《用户注册服务协议》")
                .setClickSpan(ContextCompat.getColor(
                    dialogAgreementBottom.context, R.color.login_bar_color),
                    false
                ) {
                    // requireContext is evaluated when the span is tapped, so it throws if the
                    // dialog is no longer attached.
                    startActivity(
                        WebViewActivity.createIntent(
                            requireContext(),
                            "用户协议",
                            AppConfig.USER_AGREEMENT_HTML
                        )
                    )
                }
                .append("及")
                .append("《隐私协议》")
                .setClickSpan(ContextCompat.getColor(
                    dialogAgreementBottom.context, R.color.login_bar_color),
                    false
                ) {
                    startActivity(
                        WebViewActivity.createIntent(
                            requireContext(),
                            "隐私协议",
                            AppConfig.USER_PRIVATE_HTML
                        )
                    )
                }
                .append("我们将严格按照经您同意的条款使用您的个人信息，以便为您提供更好的服务,如果您同意此条款，请点击“同意并继续”并开始使用我们的产品和服务，我们将尽全力保护您的个人信息安全。")
                .create()
            // A transparent highlight keeps a tapped span from showing a colored press background.
            dialogAgreementBottom.highlightColor = Color.TRANSPARENT
            setEvent()
        }
    }

    private fun setEvent() {
        binding.dialogAgreementOk.setOnClickListener {
            // The callback runs before dismiss, so the caller handles acceptance while the dialog
            // is still attached.
            onConfirm()
            this.dismiss()
        }
        binding.dialogAgreementClose.setOnClickListener {
            // Declining ends the app at once; onConfirm is never called and the dialog is not
            // dismissed first.
            exitProcess(0)
        }
    }
}
