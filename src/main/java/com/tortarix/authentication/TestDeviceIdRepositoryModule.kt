/*
 * Dagger module that binds DeviceIdRepository to FakeDeviceIdRepositoryImpl, so injecting the
 * interface yields the fake.
 */
package com.tortarix.authentication

import dagger.Binds
import dagger.Module

@Module
internal interface TestDeviceIdRepositoryModule {
  @Binds
  fun provideDeviceIdRepository(
    fakeDeviceIdRepositoryImpl: FakeDeviceIdRepositoryImpl
  ): DeviceIdRepository
}
