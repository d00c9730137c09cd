package com.cloud.kit.extension

/**
 * The last view that [clicks] let through, and when.
 */
object ViewClickDelay {
    var hash: Int = 0
    var lastClickTime: Long = 0
}
