/*
 * Greets the user by name and shows four attendance counts, each loaded by its own request when
 * the activity is created. The title bar's confirm action opens CheckAttendanceRecordActivity for
 * the detailed list.
 */
package com.cloud.recruitment.enterprise.enterprise

import android.content.Intent
import android.os.Bundle
import com.cloud.kit.extension.toast
import com.cloud.kit.network.defaultAutoDispose
import com.cloud.kit.network.subscribeNext
import com.cloud.recruitment.common.BaseActivity
import com.cloud.recruitment.databinding.ActivityCheckAttendanceBinding
import com.cloud.recruitment.network.Api

/**
 * 考勤统计
 */
class CheckAttendanceActivity : BaseActivity() {

    private lateinit var binding: ActivityCheckAttendanceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckAttendanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // loadData runs before the title bar is wired, but neither step depends on the other.
        loadData()
        initTitleBar()
    }

    private fun initTitleBar() {
        binding.titleBar.setOnBackClickListener {
            onBackPressed()
        }
        binding.titleBar.setOnConfirmClickListener {
            // 跳转到考勤记录
            val intent = Intent(this@CheckAttendanceActivity, CheckAttendanceRecordActivity::class.java)
            startActivity(intent)
        }
    }

    private fun loadData() {

        // 获取用户信息
        Api.service.getUserInfo().defaultAutoDispose(this).subscribeNext({
            // This request uses the two-callback form, so it shows no loading dialog and a failure
            // only shows a toast.
            binding.userName.text = it.data.userName + ",你好"
        }, {
            toast(it)
        })

        // This request starts without waiting for the user request, and the loading dialog belongs
        // only to it.
        Api.service.punchRecord().defaultAutoDispose(this).subscribeNext({
            showLoadingDialog()
        }, {
            val data = it.data
            // Each count is shown as a bare number with no unit.
            binding.earlyNumber.text = data.earlyNumber.toString()
            binding.lackNumber.text = data.lackNumber.toString()
            binding.tardyNumber.text = data.tardyNumber.toString()
            binding.totalNumber.text = data.totalNumber.toString()
        }, {
            toast(it)
        }, {
            dismissLoadingDialog()
        })
    }
}
