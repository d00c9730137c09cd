/*
 * Shows a spinner in a dialog fragment the user cannot dismiss. onCreateView inflates the layout,
 * onViewCreated looks up the progress bar, onStart shows the bar and clears the window background,
 * and onDestroyView hides the bar again. Callers should use showLoadingDialog, which adds the
 * dialog under TAG only when no fragment with that tag is already attached.
 */
package com.cloud.recruitment.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.cloud.recruitment.R

/**
 * @Description: 菊花等待框
 */
class LoadingDialogFragment : DialogFragment() {

    /**
     * Set in onViewCreated; onStart and onDestroyView both read it, so they must not run before
     * that.
     */
    private lateinit var loadingProgress: ContentLoadingProgressBar

    companion object {

        const val TAG = "LoadingDialogFragment"

        fun newInstance(): LoadingDialogFragment {
            return LoadingDialogFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_loading, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingProgress = view.findViewById(R.id.loading_progress)

    }

    override fun onStart() {
        super.onStart()
        //展示ProgressBar
        loadingProgress.show()
        dialog?.window?.run {
            // ColorDrawable(0) is fully transparent, so only the inflated spinner layout is
            // visible.
            setBackgroundDrawable(ColorDrawable(0))
            //点击屏幕不可关闭弹窗
            isCancelable = false
        }
    }

    fun showLoadingDialog(manager: FragmentManager) {
        // The tag check keeps a second loading dialog from stacking on one that is already
        // attached.
        if (manager.findFragmentByTag(TAG) == null) {
            show(manager, TAG)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //隐藏ProgressBar
        loadingProgress.hide()
    }
}
