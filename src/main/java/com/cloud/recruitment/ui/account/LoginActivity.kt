/*
 * Login screen. Edits to the phone and password fields enable the login button only while both
 * hold non-blank text. A tap on the button checks the agreement box, the phone format and the
 * password length before calling the login API. A successful login stores the returned token and
 * then requests the user profile. Only after the profile arrives does this screen close and the
 * main screen open.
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
import com.cloud.kit.extension.toast
import com.cloud.kit.network.defaultAutoDispose
import com.cloud.kit.network.subscribeNext
import com.cloud.recruitment.MainActivity
import com.cloud.recruitment.common.BaseActivity
import com.cloud.recruitment.databinding.ActivityLoginBinding
import com.cloud.recruitment.network.Api
import com.cloud.recruitment.ui.home.WebViewActivity
import com.cloud.recruitment.utils.SpUtils
import com.cloud.recruitment.utils.ValidateUtil
import com.zackratos.ultimatebarx.ultimatebarx.statusBar

/**
 * 登录界面
 */
class LoginActivity : BaseActivity() {

  companion object {
    fun createIntent(context: Context) = Intent(context, LoginActivity::class.java)
  }

  private lateinit var binding: ActivityLoginBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityLoginBinding.inflate(layoutInflater)
    statusBar {
      fitWindow = false
      colorRes = android.R.color.transparent
      isLight = false
    }
    setContentView(binding.root)

    // Both setup steps read views from the binding, so they must run after it is inflated.
    initView()
    setEvent()
  }

  private fun initView() {
    registerEditTextChanged(
      binding.phoneNumberEdit,
      binding.password
    )
    addPasswordModeChangeListener()
  }

  private fun setEvent() {
    binding.jumpRegister.setOnClickListener {
      startActivity(RegisterActivity.createIntent(this))
    }

    binding.jumpForgetPassword.setOnClickListener {
      startActivity(ForgetPasswordActivity.createIntent(this))
    }

    // 登录按钮回调
    binding.loginButton.setOnClickListener {
      val phoneNumber = binding.phoneNumberEdit.text.toString()
      val password = binding.password.text.toString()
      // Only the first failing check shows a message. With the box unchecked and the phone empty,
      // only the agreement toast appears.
      when {
        !binding.userAgreementCheckBox.isChecked -> {
          toast("请同意《用户协议》和《隐私协议》!")
        }
        !ValidateUtil.isMobilePhoneNumber(phoneNumber) -> {
          toast("请输入有效的手机号码!")
        }
        // A 5-character password is rejected and a 6-character one passes on to login.
        password.length < 6 -> {
          toast("请输入6~20位密码!")
        }
        else -> {
          login(phoneNumber, password)
        }
      }
    }

    // 用户协议点击回调
    binding.userAgreement.setOnClickListener {
      startActivity(
        WebViewActivity.createIntent(
          this, "用户协议", "http://app.example/app/article/redirect/agreement"
        )
      )
    }

    // 隐私协议点击回调
    binding.privateAgreement.setOnClickListener {
      startActivity(
        WebViewActivity.createIntent(
          this, "隐私协议", "http://app.example/app/article/redirect/privacy"
        )
      )
    }
  }

  /**
   * 更变密码输入框的可见性
   */
  private fun addPasswordModeChangeListener() {
    binding.showPassword.setOnCheckedChangeListener { _, isChecked ->
      if (isChecked) {
        binding.password.transformationMethod = HideReturnsTransformationMethod.getInstance()
      } else {
        binding.password.transformationMethod = PasswordTransformationMethod.getInstance()
      }
      // Moves the cursor past the last character after the display mode changes, for example to 8
      // for an 8-character password.
      val position = binding.password.text.toString().length
      binding.password.setSelection(position)
    }
  }

  /**
   * 发送短信
   */
  private fun sendNote(phoneNumber: String) {
    // Success is ignored; any error is shown as a toast.
    Api.service.sendNote(phoneNumber)
        .defaultAutoDispose(this)
        .subscribeNext({}, { toast(it) })
  }

  /**
   * 登录
   */
  private fun login(phoneNumber: String, password: String) {
    // The four lambdas show a loading dialog, handle the response, show errors as a toast and
    // dismiss the dialog.
    Api.service.login(phoneNumber, password)
        .defaultAutoDispose(this)
        .subscribeNext(
            { showLoadingDialog() },
            {
              // The profile request is made only after login succeeds and its token has been
              // saved.
              SpUtils.setToken(this, it.data.authToken)
              getUserInfo()
            },
            { toast(it) },
            { dismissLoadingDialog() }
        )
  }

  /**
   * 获取用户信息
   */
  private fun getUserInfo() {
    Api.service.getUserInfo()
        .defaultAutoDispose(this)
        .subscribeNext(
            {
              // The main screen gets true only when the profile's isCompany equals 2; any other
              // value gives false.
              finish()
              startActivity(MainActivity.createIntent(this, it.data.isCompany == 2))
            },
            { toast(it) }
        )
  }

  /**
   * 注册文本变化监听器
   */
  private fun registerEditTextChanged(vararg editText: EditText) {
    editText.forEach {
      // Each field gets its own watcher, and every watcher calls the same validate. An edit to
      // either field therefore re-checks both fields.
      it.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
          validate()
        }
      })
    }
  }

  /**
   * 校验输入，手机号和密码均不为空时启用登录按钮
   */
  private fun validate() {
    val phoneNumber = binding.phoneNumberEdit.text.toString()
    val password = binding.password.text.toString()
    // Whitespace counts as empty here, so a phone field holding only spaces keeps the button
    // disabled.
    binding.loginButton.isEnabled = phoneNumber.isNotBlank() && password.isNotBlank()
  }
}
