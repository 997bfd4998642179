/*
 * Supplies FakeDeviceIdRepositoryImpl objects that need no dependencies. create() always hands
 * back one shared factory, while every get() or newInstance() call builds a fresh repository.
 */
package com.tortarix.authentication;

import dagger.internal.Factory;

public final class FakeDeviceIdRepositoryImpl_Factory implements Factory<FakeDeviceIdRepositoryImpl> {
  @Override
  public FakeDeviceIdRepositoryImpl get() {
    return newInstance();
  }

  public static FakeDeviceIdRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FakeDeviceIdRepositoryImpl newInstance() {
    return new FakeDeviceIdRepositoryImpl();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder class the first time INSTANCE is read, and only create()
     * reads it, so the shared factory is built on the first create() call.
     */
    private static final FakeDeviceIdRepositoryImpl_Factory INSTANCE = new FakeDeviceIdRepositoryImpl_Factory();
  }
}
