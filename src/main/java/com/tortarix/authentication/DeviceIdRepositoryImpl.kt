/*
 * Reads Settings.Secure.ANDROID_ID on every access and returns "UNKNOWN" when the value is null or
 * empty, so callers always receive a non-empty string.
 */
package com.tortarix.authentication

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import dagger.Reusable
import javax.inject.Inject

@Reusable
internal class DeviceIdRepositoryImpl @Inject constructor(
    private val context: Context
) : DeviceIdRepository {
    /**
     * Returns the unique device ID.
     */
    @get:SuppressLint("HardwareIds")
    override val deviceId get() = Settings.Secure.getString(
            context.contentResolver, Settings.Secure.ANDROID_ID
        )
            .takeIf { !it.isNullOrEmpty() } ?: "UNKNOWN"
}
