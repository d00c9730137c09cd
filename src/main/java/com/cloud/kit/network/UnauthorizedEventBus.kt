/*
 * Declares UnauthorizedEventBus as an empty class with no members or behaviour.
 */
package com.cloud.kit.network

class UnauthorizedEventBus {
}
