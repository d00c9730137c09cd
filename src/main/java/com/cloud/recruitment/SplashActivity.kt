/*
 * Decides where the app goes at launch: it may first show the privacy agreement dialog, then sets
 * up the Baidu map SDK. With no stored token it sends the user to the login screen; with a token
 * it fetches the user profile and opens the main screen. The activity finishes itself once it has
 * started the next screen.
 */
package com.cloud.recruitment

import android.os.Bundle
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.cloud.kit.extension.toast
import com.cloud.kit.network.defaultAutoDispose
import com.cloud.kit.network.subscribeNext
import com.cloud.recruitment.common.BaseActivity
import com.cloud.recruitment.dialog.PrivacyAgreementDialog
import com.cloud.recruitment.network.Api
import com.cloud.recruitment.ui.account.LoginActivity
import com.cloud.recruitment.utils.SpUtils

class SplashActivity : BaseActivity(R.layout.activity_splash) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When SpUtils.isFirstLaunch returns true the dialog is skipped; otherwise setFirstLaunch
        // is recorded only after the user confirms.
        if (SpUtils.isFirstLaunch(this)) {
            jumpPage()
        } else {
            val dialog = PrivacyAgreementDialog.newInstance()
            dialog.show(supportFragmentManager, "test")
            dialog.onConfirm = {
                SpUtils.setFirstLaunch(this@SplashActivity)
                jumpPage()
            }
        }
    }

    private fun jumpPage() {
        try {
            SDKInitializer.initialize(applicationContext)
            SDKInitializer.setCoordType(CoordType.BD09LL)
        } catch (e: Exception) {
            // A failing map SDK setup is only printed, so routing still goes ahead.
            e.printStackTrace()
        }
        if (SpUtils.getToken(this).isEmpty()) {
            //没有token，跳登录页面
            startActivity(LoginActivity.createIntent(this))
            finish()
        } else {
            //有token，拉一遍最新个人信息，跳首页
            getUserInfo()
        }
    }

    private fun getUserInfo() {
        Api.service.getUserInfo()
            .defaultAutoDispose(this)
            .subscribeNext({
                finish()
                // Passes true to MainActivity.createIntent only when isCompany is 2; every other
                // value passes false.
                val intent = MainActivity.createIntent(this, it.data.isCompany == 2)
                startActivity(intent)
            }, {
                // On failure the error is toasted and the splash screen stays open, since finish
                // is not called here.
                this.toast(it)
            })
    }
}
