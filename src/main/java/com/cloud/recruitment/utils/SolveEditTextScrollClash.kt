/*
 * A touch listener that stops a parent from taking vertical drags away from an EditText while its
 * text can still scroll.
 */
package com.cloud.recruitment.utils

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

/**
 * Lets a multi-line EditText scroll its own text inside a ScrollView.
 */
class SolveEditTextScrollClash(private val editText: EditText) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (view.id == editText.id && (editText.canScrollVertically(1) || editText.canScrollVertically(-1))) {
            // During DOWN and MOVE the parent is told not to intercept; after UP or CANCEL it may
            // intercept again.
            view.parent.requestDisallowInterceptTouchEvent(
                event.action != MotionEvent.ACTION_UP && event.action != MotionEvent.ACTION_CANCEL
            )
        }
        // Returning false leaves the event to the EditText's own handling of the cursor and
        // scrolling.
        return false
    }
}
