package com.cloud.kit.common

import timber.log.Timber

/**
 * The library's start: in debug mode Timber logs to Logcat.
 */
object QuickLibrary {
    fun init(debug: Boolean) {
        if (debug) {
            Timber.plant(Timber.DebugTree())
        }
    }
}
