/*
 * Supplies a device identifier as a single read-only string property.
 */
package com.tortarix.authentication

interface DeviceIdRepository {
    val deviceId: String
}
