/*
 * Dagger factory for RxDisposer. create returns one shared factory held lazily by InstanceHolder,
 * while get and newInstance construct a fresh RxDisposer on every call.
 */
package com.tortarix.magellan.rx2;

import dagger.internal.Factory;

public final class RxDisposer_Factory implements Factory<RxDisposer> {
  @Override
  public RxDisposer get() {
    return newInstance();
  }

  public static RxDisposer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RxDisposer newInstance() {
    return new RxDisposer();
  }

  private static final class InstanceHolder {
    private static final RxDisposer_Factory INSTANCE = new RxDisposer_Factory();
  }
}
