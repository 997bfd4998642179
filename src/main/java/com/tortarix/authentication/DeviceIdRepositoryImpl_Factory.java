/*
 * Supplies DeviceIdRepositoryImpl through Dagger from a Context provider, building a new
 * repository each time get is called.
 */
package com.tortarix.authentication;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceIdRepositoryImpl_Factory implements Factory<DeviceIdRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public DeviceIdRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceIdRepositoryImpl get() {
    // The context is resolved at request time, not when the factory is created.
    return newInstance(contextProvider.get());
  }

  public static DeviceIdRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new DeviceIdRepositoryImpl_Factory(contextProvider);
  }

  public static DeviceIdRepositoryImpl newInstance(Context context) {
    return new DeviceIdRepositoryImpl(context);
  }
}
