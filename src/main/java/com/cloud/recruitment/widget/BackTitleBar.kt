/*
 * Title bar that reads its title, confirm text and back-button flag from XML attributes, inflates
 * view_back_title_bar into itself, then applies those values through the same public setters that
 * callers use later. The three child views are lateinit and are only assigned in initView, so
 * every public method needs init to have finished inflating first. Each listener setter wraps the
 * given lambda in a click listener on the matching child view.
 */
package com.cloud.recruitment.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cloud.recruitment.R

/**
 * 通用标题栏
 * 返回键
 * 标题
 * 确认键（默认不显示）
 *
 * **/
class BackTitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {
    private var titleText = ""
    private var confirmText = ""
    private lateinit var backButton: ImageView
    private lateinit var title: TextView
    private lateinit var confirmButton: TextView
    private var showBackButton = true

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BackTitleBar,
            0, 0
        ).apply {
            // The typed array must be recycled even if reading an attribute throws, which is why
            // recycle sits in finally.
            try {
                titleText = getString(R.styleable.BackTitleBar_title) ?: ""
                confirmText = getString(R.styleable.BackTitleBar_confirm_button) ?: ""
                // Defaults to true, so the back button stays visible unless the layout sets
                // showBackButton to false.
                showBackButton = getBoolean(R.styleable.BackTitleBar_showBackButton, true)
            } finally {
                recycle()
            }
        }
        initView(LayoutInflater.from(context).inflate(R.layout.view_back_title_bar, this))
        // A missing or empty attribute skips its setter and leaves the inflated layout's own
        // state; a non-empty confirm text also makes the confirm button visible.
        if (titleText.isNotEmpty()) setTitle(titleText)
        if (confirmText.isNotEmpty()) setConfirm(confirmText)
    }

    private fun initView(view: View) {
        backButton = view.findViewById(R.id.back_button)
        title = view.findViewById(R.id.title)
        confirmButton = view.findViewById(R.id.confirm_button)
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        if (!showBackButton) backButton.visibility = View.INVISIBLE
    }


    fun setTitle(text: String) {
        title.text = text
    }

    /**
     * Calling this is what shows the confirm button; setConfirmGone hides it again and frees its
     * space.
     */
    fun setConfirm(text: String) {
        confirmButton.visibility = View.VISIBLE
        confirmButton.text = text
    }

    fun setConfirmGone() {
        confirmButton.visibility = View.GONE
    }

    fun setOnBackClickListener(listener: (View) -> Unit) {
        backButton.setOnClickListener {
           listener(it)
        }
    }

    fun setOnConfirmClickListener(listener: (View) -> Unit) {
        confirmButton.setOnClickListener {
            listener(it)
        }
    }
}
