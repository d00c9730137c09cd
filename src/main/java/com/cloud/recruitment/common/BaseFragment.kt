/*
 * Gives fragments a loading dialog hosted on childFragmentManager, shown at once rather than
 * waiting for a resumed state.
 */
package com.cloud.recruitment.common

import androidx.fragment.app.Fragment
import com.cloud.recruitment.dialog.LoadingDialogFragment

open class BaseFragment @JvmOverloads constructor(contentLayoutId: Int = 0) :
    Fragment(contentLayoutId) {

    private var loadingDialogFragment: LoadingDialogFragment? = null

    fun showLoadingDialog() {
        if (loadingDialogFragment == null) {
            loadingDialogFragment = LoadingDialogFragment.newInstance()
        }
        loadingDialogFragment?.showLoadingDialog(childFragmentManager)
    }

    fun dismissLoadingDialog() {
        // The instance is kept after dismissing, so the next show reuses it.
        loadingDialogFragment?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses a dialog that is still added when the view goes away.
        if (loadingDialogFragment?.isAdded == true) {
            loadingDialogFragment?.dismiss()
        }
    }
}
