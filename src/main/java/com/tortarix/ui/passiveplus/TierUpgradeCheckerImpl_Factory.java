/*
 * Supplies TierUpgradeCheckerImpl objects through one shared factory that keeps no state. create
 * returns a single factory built lazily inside InstanceHolder. get and newInstance build a new
 * checker on every call.
 */
package com.tortarix.ui.passiveplus;

import dagger.internal.Factory;

public final class TierUpgradeCheckerImpl_Factory implements Factory<TierUpgradeCheckerImpl> {
  @Override
  public TierUpgradeCheckerImpl get() {
    return newInstance();
  }

  public static TierUpgradeCheckerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TierUpgradeCheckerImpl newInstance() {
    return new TierUpgradeCheckerImpl();
  }

  /**
   * The nested holder class delays building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final TierUpgradeCheckerImpl_Factory INSTANCE = new TierUpgradeCheckerImpl_Factory();
  }
}
