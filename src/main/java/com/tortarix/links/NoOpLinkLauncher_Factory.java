/*
 * Supplies a new NoOpLinkLauncher on every get(), while create() hands out one shared factory
 * because the factory holds no state.
 */
package com.tortarix.links;

import dagger.internal.Factory;

public final class NoOpLinkLauncher_Factory implements Factory<NoOpLinkLauncher> {
  @Override
  public NoOpLinkLauncher get() {
    return newInstance();
  }

  public static NoOpLinkLauncher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoOpLinkLauncher newInstance() {
    return new NoOpLinkLauncher();
  }

  /**
   * Holder idiom: INSTANCE is built the first time create() touches this class.
   */
  private static final class InstanceHolder {
    private static final NoOpLinkLauncher_Factory INSTANCE = new NoOpLinkLauncher_Factory();
  }
}
