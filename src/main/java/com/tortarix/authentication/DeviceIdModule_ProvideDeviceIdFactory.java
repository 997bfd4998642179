/*
 * Supplies a String for Dagger by asking DeviceIdModule.INSTANCE.provideDeviceId for it, passing a
 * DeviceIdRepository that is resolved from its provider on every get call.
 */
package com.tortarix.authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceIdModule_ProvideDeviceIdFactory implements Factory<String> {
  private final Provider<DeviceIdRepository> deviceIdRepositoryProvider;

  public DeviceIdModule_ProvideDeviceIdFactory(
      Provider<DeviceIdRepository> deviceIdRepositoryProvider) {
    this.deviceIdRepositoryProvider = deviceIdRepositoryProvider;
  }

  @Override
  public String get() {
    return provideDeviceId(deviceIdRepositoryProvider.get());
  }

  public static DeviceIdModule_ProvideDeviceIdFactory create(
      Provider<DeviceIdRepository> deviceIdRepositoryProvider) {
    return new DeviceIdModule_ProvideDeviceIdFactory(deviceIdRepositoryProvider);
  }

  public static String provideDeviceId(DeviceIdRepository deviceIdRepository) {
    // checkNotNullFromProvides throws if the module method returns null, so this factory never
    // hands out a null string.
    return Preconditions.checkNotNullFromProvides(DeviceIdModule.INSTANCE.provideDeviceId(deviceIdRepository));
  }
}
