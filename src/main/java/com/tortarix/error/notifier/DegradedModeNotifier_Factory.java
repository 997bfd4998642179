/*
 * Supplies DegradedModeNotifier instances for Dagger through one shared factory that holds no
 * state.
 */
package com.tortarix.error.notifier;

import dagger.internal.Factory;

public final class DegradedModeNotifier_Factory implements Factory<DegradedModeNotifier> {
  @Override
  public DegradedModeNotifier get() {
    return newInstance();
  }

  public static DegradedModeNotifier_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DegradedModeNotifier newInstance() {
    return new DegradedModeNotifier();
  }

  /**
   * Initialized on first use of create, so the shared factory is built lazily and once; get still
   * returns a new notifier each call.
   */
  private static final class InstanceHolder {
    private static final DegradedModeNotifier_Factory INSTANCE = new DegradedModeNotifier_Factory();
  }
}
