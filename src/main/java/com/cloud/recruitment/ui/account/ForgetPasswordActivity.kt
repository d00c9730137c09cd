/*
 * Runs a password-reset screen where the user enters a phone number, a new password and its
 * confirmation, checks them on the device and sends them to the backend. onCreate inflates the
 * view binding first, then wires the password-visibility toggles and the click handlers, all of
 * which read that binding. The reset button runs its checks in order and calls forgetPassword only
 * when every check passes. Network calls and the countdown are bound to this activity's lifecycle
 * through AutoDispose.
 */
package com.cloud.recruitment.ui.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.cloud.kit.extension.toast
import com.cloud.kit.network.subscribeNext
import com.cloud.kit.network.mainScheduler
import com.cloud.kit.network.defaultAutoDispose
import com.cloud.recruitment.common.BaseActivity
import com.cloud.recruitment.databinding.ActivityForgetPasswordBinding
import com.cloud.recruitment.network.Api
import com.cloud.recruitment.utils.ValidateUtil

import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit

class ForgetPasswordActivity : BaseActivity() {

    companion object {

        /**
         * Builds the Intent that opens this screen; callers pass it to startActivity.
         */
        fun createIntent(context: Context): Intent = Intent(context, ForgetPasswordActivity::class.java)

    }

    /**
     * Assigned in onCreate before initView and setEvent run, so every listener can use it; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityForgetPasswordBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        setEvent()
    }

    private fun initView() {

        addPasswordModeChangeListener()
        addAgainPasswordModeChangeListener()
    }

    private fun setEvent() {

        // Both the back image and the login link just finish, returning to whatever screen lies
        // below in the back stack.
        binding.backImage.setOnClickListener { finish() }

        binding.jumpLogin.setOnClickListener { finish() }

        // Register is pushed on top, so this screen stays beneath it.
        binding.jumpRegister.setOnClickListener {
            val intent = RegisterActivity.createIntent(this)
            startActivity(intent)
        }

        binding.forgetButton.setOnClickListener { view ->
            val account = binding.phoneNumberEdit.text.toString()
            val password = binding.password.text.toString()
            val againPassword = binding.againPassword.text.toString()
            // Checks run top to bottom and the first failure shows its toast and stops; e.g. a
            // valid number with password "12345" fails on length 5 < 6, so the match check never
            // runs.
            when {
                !ValidateUtil.isMobilePhoneNumber(account) -> {
                    toast("请输入有效的手机号码!")
                }
                password.length < 6 -> {
                    toast("请输入6~20位密码!")
                }
                password != againPassword -> {
                    toast("两次密码不一致!")
                }
                else -> {
                    // The confirmation is sent as well, although it already equals password at
                    // this point.
                    forgetPassword(account,password,againPassword)
                }
            }
        }
    }

    private fun addPasswordModeChangeListener() {

        binding.showPassword.setOnCheckedChangeListener{ _, isChecked ->

            if (isChecked) {
                binding.password.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.password.transformationMethod =   PasswordTransformationMethod.getInstance()
            }
            // Moves the caret to the end of the text after the transformation method is swapped.
            binding.password.setSelection(binding.password.text.toString().length)
        }

    }

    private fun addAgainPasswordModeChangeListener() {

        binding.showAgainPassword.setOnCheckedChangeListener{ _, isChecked ->

            if (isChecked) {
                binding.againPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.againPassword.transformationMethod =   PasswordTransformationMethod.getInstance()
            }
            binding.againPassword.setSelection(binding.againPassword.text.toString().length)
        }

    }

    /**
     * Rejects an invalid number with the same toast as the reset button; otherwise starts the
     * countdown and the SMS request together.
     */
    private fun sendVerificationCode() {
        val phoneNumber = binding.phoneNumberEdit.text.toString()
        if (ValidateUtil.isMobilePhoneNumber(phoneNumber).not()) {
            toast("请输入有效的手机号码!")
            return
        }
        intervalVerificationCode()
        sendNote(phoneNumber)
    }

    /**
     * 计时
     */
    private fun intervalVerificationCode() {
        // interval emits 0, 1, 2, …; take(61) stops after 61 ticks and map turns each tick into
        // remaining seconds, so tick 0 gives 60 and tick 60 gives 0. The subscription is disposed
        // on the matching lifecycle event.
        Observable.interval(0, 1, TimeUnit.SECONDS).mainScheduler().take(61).map {
            60 - it
        }.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe({ t ->

        }, { e ->

        }, {

        })
    }

    /**
     * Only the second lambda acts, showing a toast with the value it receives.
     */
    private fun sendNote(phoneNumber: String) {
        Api.service.sendNote(phoneNumber).defaultAutoDispose(this).subscribeNext({

        }, {
            toast(it)
        })
    }

    private fun forgetPassword(account: String, password: String,againPassword:String) {
        // The first lambda shows the loading dialog and the last dismisses it; the second shows a
        // success toast and closes the screen, the third shows a toast with the value it receives.
        Api.service.forgetPassword(account, password,againPassword).defaultAutoDispose(this).subscribeNext({
            showLoadingDialog()
        }, {
            toast("修改成功！")
            finish()
        },{
            toast(it)
        },{
            dismissLoadingDialog()
        })
    }

    /**
     * 快捷注册多个EditText绑定事件
     */
    private fun registerEditTextChanged(vararg edits: EditText) {
        // Each EditText gets its own watcher; only afterTextChanged does anything, re-running
        // validate after every edit.
        for (edit in edits) {
            edit.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        sequence: CharSequence,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {
                    }

                    override fun onTextChanged(
                        sequence: CharSequence,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {

                    }

                    override fun afterTextChanged(editable: Editable) {
                        validate()
                    }
                }
            )
        }
    }

    /**
     * 数据校验
     */
    private fun validate() {
        // Enables the button only when all three fields hold non-whitespace text; e.g. a password
        // of "   " is blank, so the button stays disabled. This is looser than the click handler's
        // checks.
        val phoneNumber = binding.phoneNumberEdit.text.toString()
        val password = binding.password.text.toString()
        val againPassword = binding.againPassword.text.toString()
        binding.forgetButton.isEnabled =
            phoneNumber.isNotBlank() && password.isNotBlank() && againPassword.isNotBlank()
    }

}
