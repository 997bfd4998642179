/*
 * Binds DeviceIdRepositoryImpl as the implementation injected wherever DeviceIdRepository is
 * requested.
 */
package com.tortarix.authentication

import dagger.Binds
import dagger.Module

@Module
internal interface DeviceIdRepositoryModule {
    @Binds
    fun provideDeviceIdRepository(deviceIdRepositoryImpl: DeviceIdRepositoryImpl): DeviceIdRepository
}
