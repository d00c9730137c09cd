/*
 * Creates business-level request failures; the code-and-message factory also posts an
 * UnauthorizedEventBus event on the default EventBus when the code is 42001, before it returns the
 * exception.
 */
package com.cloud.kit.network.exception

import com.cloud.kit.network.UnauthorizedEventBus
import org.greenrobot.eventbus.EventBus

/**
 * @Description : 业务异常
 */
class BusinessException(code: Int = -1, message: String) : NetworkRequestException(code, message) {

    companion object {
        fun obtain(message: String): BusinessException {
            // The exception keeps the default code of -1.
            return BusinessException(message = message)
        }

        fun obtain(code: Int, message: String): BusinessException {
            if (code == 42001) {
                EventBus.getDefault().post(UnauthorizedEventBus())
            }
            return BusinessException(code, message)
        }
    }
}
