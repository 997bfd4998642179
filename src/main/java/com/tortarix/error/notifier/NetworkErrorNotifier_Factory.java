/*
 * Supplies NetworkErrorNotifier instances for Dagger through one shared factory that holds no
 * state.
 */
package com.tortarix.error.notifier;

import dagger.internal.Factory;

public final class NetworkErrorNotifier_Factory implements Factory<NetworkErrorNotifier> {
  @Override
  public NetworkErrorNotifier get() {
    return newInstance();
  }

  public static NetworkErrorNotifier_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkErrorNotifier newInstance() {
    return new NetworkErrorNotifier();
  }

  /**
   * Initialized on first use of create, so the shared factory is built lazily and once; get still
   * returns a new notifier each call.
   */
  private static final class InstanceHolder {
    private static final NetworkErrorNotifier_Factory INSTANCE = new NetworkErrorNotifier_Factory();
  }
}
