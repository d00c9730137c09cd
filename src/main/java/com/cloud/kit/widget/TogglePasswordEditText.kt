/*
 * Password field whose right compound drawable switches between masked and plain text when a touch
 * is released over it. As a Checkable, a tap calls toggle, and setChecked swaps the transformation
 * method and refreshes the drawable state. onCreateDrawableState then adds state_checked so the
 * selector drawable can change its image. The starting unchecked value applies no transformation,
 * so the text first appears as the layout's input type shows it.
 */
package com.cloud.kit.widget

import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.cloud.kit.R

class TogglePasswordEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs), Checkable {

    /**
     * True while the text is shown unmasked.
     */
    private var mChecked = false

    init {
    val drawable = ContextCompat.getDrawable(context, R.drawable.selector_password_visibility)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.dp_4)

        setCompoundDrawables(
        compoundDrawables[0], compoundDrawables[1], drawable, compoundDrawables[3]
        )
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved for the checked state merged below.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val dx = event.x
        val dw = this.width.toFloat()
        val dpw = this.totalPaddingRight.toFloat()
        when (event.action) {
            MotionEvent.ACTION_DOWN ->
            this.performClick()
            MotionEvent.ACTION_UP -> {
        // Hit area is the strip from width minus totalPaddingRight to width, which covers the
        // icon, the compound padding and the right padding.
        if (dx > dw - dpw && dx < dw && event.y < this.height) {
            callClick()
        }
        }
        }
        return super.onTouchEvent(event)
        }

        private fun callClick() {
        toggle()
        }

        override fun setChecked(checked: Boolean) {
        // Only a real change reapplies the transformation and redraws, so repeated calls with the
        // same value do nothing.
        if (mChecked != checked) {
            mChecked = checked
            transformationMethod = if (isChecked)
            HideReturnsTransformationMethod.getInstance()
        else
            PasswordTransformationMethod.getInstance()
            // Moves the cursor to the end of the text after the transformation changes.
            setSelection(text.toString().length)
            // Triggers onCreateDrawableState so the icon follows the new checked value.
            refreshDrawableState()
        }
        }

        override fun isChecked(): Boolean {
        return mChecked
        }

        override fun toggle() {
        isChecked = !mChecked
        }

        companion object {
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
        }
        }
