/*
 * Text input that shows a clear icon as its right compound drawable whenever the text is not
 * blank, and empties the text when a touch is released over that icon. The init block loads the
 * icon once, and a TextWatcher re-checks its visibility after every edit. The touch handler only
 * calls setText(""), so hiding the icon after a clear is left to that watcher.
 */
package com.cloud.kit.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.cloud.kit.R

/**
 * Description: 带有清除按钮的文本输入框
 */
class CleanableEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    init {
    val clearDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_edit_clean)
            // Bounds must be set here because setCompoundDrawables draws with the drawable's own
            // bounds rather than its intrinsic size.
            clearDrawable?.setBounds(0, 0, clearDrawable.minimumWidth, clearDrawable.minimumHeight)
            compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.dp_4)

            // The clear icon shows only while there is text, including text set by the layout.
            setHideRightClearDrawable(text.toString().isNotBlank(), clearDrawable)
            addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
            // Whitespace-only text counts as empty and hides the icon.
            if (text.toString().isNotBlank()) {
            setHideRightClearDrawable(true, clearDrawable)
        } else {
            setHideRightClearDrawable(false, clearDrawable)
        }
        }
        })
        }

        private fun setHideRightClearDrawable(isVisible: Boolean, drawable: Drawable?) {
        val rightDrawable = if (isVisible) drawable else null
        // Keeps the left, top and bottom drawables and replaces only the right one.
        setCompoundDrawables(
        compoundDrawables[0], compoundDrawables[1], rightDrawable, compoundDrawables[3]
        )
        }

        override fun performClick(): Boolean {
        return super.performClick()
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
        val dx = event.x
        val dw = this.width.toFloat()
        val dpw = this.totalPaddingRight.toFloat()

        when (event.action) {
        MotionEvent.ACTION_DOWN ->
        this.performClick()
        MotionEvent.ACTION_UP ->
        if (dx > dw - dpw && dx < dw && event.y < this.height) {
        setText("")
        }
        }
        return super.onTouchEvent(event)
        }
        }
