/*
 * Runs the phone-number sign-up screen: it collects the phone, SMS code, password twice and an
 * invitation code, and requires the agreement checkbox to be ticked before registering. Tapping
 * the code button validates the phone, asks the server to send an SMS, and only on success starts
 * a 60-second countdown on that button. Tapping register validates the fields, then calls the
 * register API, stores the returned auth token through SpUtils, fetches the user profile and hands
 * it to the profile editor before closing this screen. Network calls are tied to this activity
 * through defaultAutoDispose, and the countdown is tied to the code button's view.
 */
package com.cloud.recruitment.ui.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.EditText
import autodispose2.AutoDispose
import autodispose2.android.ViewScopeProvider
import com.cloud.kit.extension.getColorCompat
import com.cloud.kit.extension.toast
import com.cloud.kit.network.defaultAutoDispose
import com.cloud.kit.network.mainScheduler
import com.cloud.kit.network.subscribeNext
import com.cloud.recruitment.R
import com.cloud.recruitment.common.BaseActivity
import com.cloud.recruitment.databinding.ActivityRegisterBinding
import com.cloud.recruitment.network.Api
import com.cloud.recruitment.ui.home.WebViewActivity
import com.cloud.recruitment.ui.user.EditorUserInfoActivity
import com.cloud.recruitment.utils.SpUtils
import com.cloud.recruitment.utils.ValidateUtil
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/**
 * 注册
 */
class RegisterActivity : BaseActivity() {

    companion object {

        /**
         * Builds an explicit Intent for this screen, so callers need only a Context and pass no
         * extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, RegisterActivity::class.java)
        }
    }

    /**
     * Assigned in onCreate before any listener is attached, so every other method can use it only
     * after onCreate has run.
     */
    private lateinit var binding: ActivityRegisterBinding

    /**
     * The layout must be inflated and set before setEvent, because setEvent attaches listeners to
     * the bound views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        setEvent()
    }

    /**
     * Makes two ranges of the agreement text clickable and orange, each opening the matching
     * agreement page in WebViewActivity, and lets the TextView pass touches on those ranges to the
     * spans.
     */
    private fun setupUserAgreement() {
        val userAgreementString=getString(R.string.user_agreement)
        val ssb = SpannableStringBuilder(userAgreementString)
        val service=object : ClickableSpan(){
                override fun onClick(widget: View) {
                    val intent = WebViewActivity
                        .createIntent(this@RegisterActivity, "用户协议",
                            "http://recruit.example/app/article/redirect/agreement")
                    startActivity(intent)
                }

            }
        val privateAgreement=object : ClickableSpan(){
            override fun onClick(widget: View) {
                val intent = WebViewActivity
                    .createIntent(this@RegisterActivity, "隐私协议",
                        "http://recruit.example/app/article/redirect/privacy")
                startActivity(intent)
            }
        }
        // The span ranges are fixed character offsets into the string resource: the first covers
        // indices 7 to 13 (the end index 14 is excluded), the second runs from index 15 to the
        // end. Index 14 gets no span, and the offsets must be updated if the resource text
        // changes.
        ssb.setSpan(service, 7,14,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(privateAgreement, 15,userAgreementString.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(
            getColorCompat(R.color.orange)),
            7,14,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(
            getColorCompat(R.color.orange)),15,userAgreementString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        //把ssb给Tv显示
        binding.userAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.userAgreement.text=ssb

    }

    private fun initView() {
         }

    private fun setEvent() {
        addPasswordModeChangeListener()
        addAgainPasswordModeChangeListener()
        binding.backImage.setOnClickListener { finish() }
        binding.jumpLogin.setOnClickListener { finish() }
        // These plain click listeners open the same two agreement pages as the spans in
        // setupUserAgreement, but for the whole view.
        binding.userAgreement.setOnClickListener {
            val intent = WebViewActivity
                .createIntent(this, "用户协议",
                "http://recruit.example/app/article/redirect/agreement")
            startActivity(intent)
        }
        binding.privateAgreement.setOnClickListener {
            val intent = WebViewActivity
                .createIntent(this, "隐私协议",
                    "http://recruit.example/app/article/redirect/privacy")
            startActivity(intent)
        }
        binding.btGetCode.setOnClickListener { sendVerificationCode() }
        // Checks run in a fixed order and stop at the first failure, which shows one toast:
        // agreement ticked, valid mobile number, non-empty SMS code, a password of at least 6
        // characters, then both passwords equal. For example, a 5-character password gets the
        // length toast even if the second entry differs. No upper length limit is checked here.
        binding.registerButton.setOnClickListener {
            val phone = binding.phoneNumberEdit.text.toString()
            val password = binding.password.text.toString()
            val againPassword = binding.againPassword.text.toString()
            val invitationCode = binding.invitationCode.text.toString()
            val telCode = binding.phoneCodeEdit.text.toString()
            if (!binding.userAgreementCheckBox.isChecked){
                toast("请同意《用户协议》和《隐私协议》!")
            }else if (!ValidateUtil.isMobilePhoneNumber(phone)){
                toast("请输入有效的手机号码!")
            } else if (TextUtils.isEmpty(telCode)){
                toast("请输入验证码!")
            }else if (password.length<6){
                toast("请输入6~20位密码!")
            }else if (password!=againPassword){
                toast("两次密码不一致!")
            }else{
                register(phone,password,againPassword,telCode,invitationCode)
            }
        }
    }

    /**
     * The switch shows the password as plain text when checked and masked when unchecked.
     */
    private fun addPasswordModeChangeListener() {
        binding.showPassword.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.password.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.password.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Moves the cursor back to the end of the text after the transformation method is
            // swapped.
            binding.password.setSelection(binding.password.text.toString().length)
        }
    }

    /**
     * Same show/hide behaviour as addPasswordModeChangeListener, applied to the confirmation field
     * and its own switch.
     */
    private fun addAgainPasswordModeChangeListener() {
        binding.showAgainPassword.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.againPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.againPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
            binding.againPassword.setSelection(binding.againPassword.text.toString().length)
        }
    }

    /**
     * Validates the phone locally first, so an invalid number produces a toast and no request is
     * sent.
     */
    private fun sendVerificationCode() {
        val phone = binding.phoneNumberEdit.text.toString()
        if (!ValidateUtil.isMobilePhoneNumber(phone)) {
            toast("请输入有效的手机号码!")
            return
        }
        sendNote(phone)
    }

    /**
     * 验证码倒计时，每秒更新一次按钮文字
     */
    private fun intervalVerificationCode() {
        // Ticks start at once and then come once per second. take(61) keeps ticks 0 to 60, and map
        // turns them into 60 down to 0, so the button shows 60, 59, ..., 0 over about a minute.
        // Disposal is tied to the button view, so the countdown ends with that view.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .mainScheduler()
            .take(61)
            .map { 60 - it }
            .to(AutoDispose.autoDisposable(ViewScopeProvider.from(binding.btGetCode)))
            .subscribe({
                // Disabled on every tick, so a repeat tap cannot request another code during the
                // countdown.
                binding.btGetCode.isEnabled = false
                binding.btGetCode.text = getString(R.string.interval_time, "$it")
            }, {
                // Both the error and completion callbacks restore the button, so it becomes usable
                // again after the 0 tick or after a failure.
                binding.btGetCode.isEnabled = true
                binding.btGetCode.text = getString(R.string.get_verification_code)
            }, {
                binding.btGetCode.isEnabled = true
                binding.btGetCode.text = getString(R.string.get_verification_code)
            })
    }
    /**
     * 发送短信验证码
     */
    private fun sendNote(phone: String){
        Api.service
            .sendUserNote(phone)
            .defaultAutoDispose(this)
            .subscribeNext({

                // The countdown starts only when the send request succeeds, so a failed send
                // leaves the button enabled and shows the error as a toast.
                intervalVerificationCode()
        },{ toast(it)

            })
    }

    /**
     * 注册
     */

    private fun register(phone: String, password: String,
                         againPassword: String,
                         telCode: String, invitationCode: String){
        // Of the four callbacks passed to subscribeNext, the first shows the loading dialog and
        // the last dismisses it. The second saves the token, and the third logs the error and
        // shows a toast.
        Api.service
            .register(phone,telCode,password,againPassword,invitationCode)
            .defaultAutoDispose(this)
            .subscribeNext({
                showLoadingDialog()
        },{
                // The token is stored before getUserInfo so that the profile request runs after a
                // login token exists.
                SpUtils.setToken(this,it.data.authToken)
                getUserInfo()
            },{
                Log.e(RegisterActivity::class.java.name, it)
                toast(it)
            },{
                dismissLoadingDialog()
            })
    }

    private fun getUserInfo(){
        Api.service
            .getUserInfo()
            .defaultAutoDispose(this)
            .subscribeNext({
                // Passes the fetched profile data to the editor, then closes registration so Back
                // does not return here.
                val intent = EditorUserInfoActivity.createIntent(this, it.data, true)
                startActivity(intent)
                finish()
            },{
                toast(it)
            })
    }

    /**
     * Attaches a watcher to each given field that re-runs validate after every text change. Only
     * afterTextChanged does any work.
     */
    private fun registerEditTextChanged(vararg editTexts: EditText) {
        for (editText in editTexts) {
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    validate()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
        }
    }

    /**
     * Enables the register button only when the phone and both password fields are non-blank and
     * the agreement box is checked. Whitespace-only input counts as blank, so it keeps the button
     * disabled.
     */
    private fun validate() {
        val phone = binding.phoneNumberEdit.text.toString()
        val password = binding.password.text.toString()
        val againPassword = binding.againPassword.text.toString()
        val userAgreement=binding.userAgreementCheckBox.isChecked
        binding.registerButton.isEnabled = !(phone.isBlank()
                || password.isBlank() || againPassword.isBlank() || !userAgreement)
    }
}
