/*
 * Shared base for activities that shows and hides one lazily created loading dialog. While
 * started, it listens on the default EventBus for UnauthorizedEventBus posts. Registration happens
 * in onStart and ends in onStop, so only started activities react to such an event. They react by
 * showing a non-cancellable dialog whose confirm button clears the token and restarts at login.
 */
package com.cloud.recruitment.common

import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.cloud.kit.network.UnauthorizedEventBus
import com.cloud.kit.utils.ActivityStackManager
import com.cloud.recruitment.dialog.LoadingDialogFragment
import com.cloud.recruitment.ui.account.LoginActivity
import com.cloud.recruitment.utils.SpUtils
import com.mylhyl.circledialog.CircleDialog
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class BaseActivity @JvmOverloads constructor(contentLayoutId: Int = 0) :
    AppCompatActivity(contentLayoutId) {


    private var loadingDialogFragment: LoadingDialogFragment? = null
    /**
     * The pending launchWhenResumed job, kept so a show that has not run yet can be cancelled.
     */
    private var showJob: Job? = null

    fun showLoadingDialog() {
        // Waits until the activity is resumed, so a call made while paused or stopped delays
        // adding the fragment; dismissLoadingDialog cancels a show still waiting.
        showJob = lifecycleScope.launchWhenResumed {
            showDialog()
        }
    }

    private fun showDialog() {
        // The same fragment instance is reused until dismissLoadingDialog clears it.
        if (loadingDialogFragment == null) {
            loadingDialogFragment = LoadingDialogFragment.newInstance()
        }
        loadingDialogFragment?.showLoadingDialog(supportFragmentManager)
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check keeps a repeated onStart from registering this activity twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnauthorizedEvent(event: UnauthorizedEventBus) {
        CircleDialog.Builder()
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setTitle("登录信息失效")
            .setTitleColor(Color.parseColor("#80000000"))
            .setText("登录信息失效请重新登录！")
            .setTextColor(Color.parseColor("#60000000"))
            .configTitle { params ->
                params.textSize = 16
            }
            .setPositive("确定") {
                // The token is cleared first, then every activity tracked by ActivityStackManager
                // is popped before the login screen is started from this context.
                SpUtils.clearToken(this@BaseActivity)
                ActivityStackManager.popAllActivity()
                startActivity(LoginActivity.createIntent(this))
            }.configPositive { params ->
                params.textColor = Color.parseColor("#E84320")
                params.textSize = 16
            }.show(supportFragmentManager)
    }

    fun dismissLoadingDialog() {
        showJob?.cancel()
        if (loadingDialogFragment?.isAdded == true) {
            loadingDialogFragment?.dismiss()
        }
        // Dropping the reference makes the next showLoadingDialog build a fresh fragment.
        loadingDialogFragment = null
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only an added fragment is dismissed, so a dialog that was never shown is left alone.
        if (loadingDialogFragment?.isAdded == true) {
            loadingDialogFragment?.dismiss()
        }
    }
}
