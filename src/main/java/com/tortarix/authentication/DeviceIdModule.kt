/*
 * Exposes the repository's device ID as a @DeviceId-qualified String. The provider is unscoped, so
 * the getter is read again each time Dagger calls it.
 */
package com.tortarix.authentication

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(AppScope::class)
object DeviceIdModule {
    @Provides
    @DeviceId
    fun provideDeviceId(deviceIdRepository: DeviceIdRepository) = deviceIdRepository.deviceId
}
