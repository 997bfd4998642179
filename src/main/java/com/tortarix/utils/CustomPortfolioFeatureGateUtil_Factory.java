/*
 * Supplies CustomPortfolioFeatureGateUtil to Dagger. create() returns one shared, stateless
 * factory, and every get() or newInstance() call builds a new util.
 */
package com.tortarix.utils;

import dagger.internal.Factory;

public final class CustomPortfolioFeatureGateUtil_Factory implements Factory<CustomPortfolioFeatureGateUtil> {
  @Override
  public CustomPortfolioFeatureGateUtil get() {
    return newInstance();
  }

  public static CustomPortfolioFeatureGateUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomPortfolioFeatureGateUtil newInstance() {
    return new CustomPortfolioFeatureGateUtil();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, when create() first touches this class, without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final CustomPortfolioFeatureGateUtil_Factory INSTANCE =
        new CustomPortfolioFeatureGateUtil_Factory();
  }
}
