/*
 * Wraps a lower-level failure, taking its message from ErrorMsgFactory's classification of the
 * cause and keeping the default code of -1.
 */
package com.cloud.kit.network.exception

class NetworkCauseException(cause: Throwable) :
    NetworkRequestException(cause = cause, message = ErrorMsgFactory.create(cause).message) {
    companion object {
        fun obtain(cause: Throwable): NetworkRequestException {
            return NetworkCauseException(cause)
        }
    }
}
