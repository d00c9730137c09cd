/*
 * Kotlin helpers for SpanUtils: one starts a span builder on a TextView, and one adds a click span
 * whose callback receives the clicked view.
 */
package com.cloud.recruitment.utils

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils

fun TextView.spanBuilder(): SpanUtils {
    return SpanUtils.with(this)
}

fun SpanUtils.setClickSpan(color: Int, underlineText: Boolean, action: (view: View) -> Unit): SpanUtils {
    return this.setClickSpan(color, underlineText) {
        action.invoke(it)
    }
}
