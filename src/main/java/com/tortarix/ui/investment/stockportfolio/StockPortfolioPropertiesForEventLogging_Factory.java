/*
 * Supplies StockPortfolioPropertiesForEventLogging objects, which need no dependencies. Both get
 * and newInstance call the no-argument constructor, so every call returns a new object.
 */
package com.tortarix.ui.investment.stockportfolio;

import dagger.internal.Factory;

public final class StockPortfolioPropertiesForEventLogging_Factory implements Factory<StockPortfolioPropertiesForEventLogging> {
  @Override
  public StockPortfolioPropertiesForEventLogging get() {
    return newInstance();
  }

  public static StockPortfolioPropertiesForEventLogging_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StockPortfolioPropertiesForEventLogging newInstance() {
    return new StockPortfolioPropertiesForEventLogging();
  }

  /**
   * The holder class loads only when create first reads INSTANCE, so the one shared factory is
   * built lazily and the JVM makes that initialization thread-safe.
   */
  private static final class InstanceHolder {
    private static final StockPortfolioPropertiesForEventLogging_Factory INSTANCE = new StockPortfolioPropertiesForEventLogging_Factory();
  }
}
