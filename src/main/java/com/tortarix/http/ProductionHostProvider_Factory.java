/*
 * Dagger factory for ProductionHostProvider, which has no dependencies, so create() returns one
 * shared factory.
 */
package com.tortarix.http;

import dagger.internal.Factory;

public final class ProductionHostProvider_Factory implements Factory<ProductionHostProvider> {
  @Override
  public ProductionHostProvider get() {
    return newInstance();
  }

  public static ProductionHostProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductionHostProvider newInstance() {
    return new ProductionHostProvider();
  }

  /**
   * The holder class builds that instance only when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final ProductionHostProvider_Factory INSTANCE = new ProductionHostProvider_Factory();
  }
}
