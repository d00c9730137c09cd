/*
 * Extensions that set View visibility, wrap a String in an Editable and attach click listeners;
 * the throttled variant keeps one last-view hash and time in ViewClickDelay, shared by all views.
 */
package com.cloud.kit.extension

import android.text.Editable
import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

fun View.click(block: (View) -> Unit) = setOnClickListener(block)

fun View.longClick(consume: Boolean = true, block: (View) -> Unit) {
    setOnLongClickListener {
        block(it)
        consume
    }
}

/**
 * Click listener that ignores repeated clicks on the same view within one second.
 */
fun View.clicks(clickAction: () -> Unit) {
    this.click {
        // A different view always runs and takes over the state: A at 0 ms runs, A at 500 ms is
        // ignored, B at 600 ms runs, then A at 700 ms runs.
        if (this.hashCode() != ViewClickDelay.hash) {
            ViewClickDelay.hash = this.hashCode()
            ViewClickDelay.lastClickTime = System.currentTimeMillis()
            clickAction()
        } else if (System.currentTimeMillis() - ViewClickDelay.lastClickTime > 1 * 1000) {
            ViewClickDelay.lastClickTime = System.currentTimeMillis()
            clickAction()
        }
    }
}
