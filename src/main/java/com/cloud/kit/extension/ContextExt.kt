/*
 * Small helpers on Context, Fragment and Activity: short toasts, colour lookup, hiding the soft
 * keyboard and a zero default for a null Double.
 */
package com.cloud.kit.extension

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Context.toast(msg: CharSequence) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

/**
 * A fragment no longer attached shows nothing.
 */
fun Fragment.toast(msg: CharSequence) {
    context?.toast(msg)
}

fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun Activity.hideKeyboard() {
    // With no focused view there is no window token to hide the keyboard from, so the call returns
    // without doing anything.
    val view = currentFocus ?: return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

fun Double?.getSafe(): Double = this ?: 0.0
