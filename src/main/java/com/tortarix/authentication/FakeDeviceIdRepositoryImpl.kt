package com.tortarix.authentication

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.di.AppScope
import java.util.UUID
import javax.inject.Inject

/**
 * Fake implementation that returns a random UUID, generated once on first access.
 */
@SingleIn(AppScope::class)
internal class FakeDeviceIdRepositoryImpl @Inject constructor() : DeviceIdRepository {
    /**
     * Lazy plus singleton scope keep one UUID per component; a new process gets a different ID.
     */
    private val _deviceId: String by lazy {
        UUID.randomUUID().toString()
    }

    override val deviceId: String
        get() = _deviceId
}
