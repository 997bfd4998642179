/*
 * Supplies InvestmentAccountDashboardEventLogging objects to Dagger through a no-argument
 * constructor. create() always returns one shared factory, built on first use by the holder class,
 * while get() and newInstance() make a new object on every call.
 */
package com.tortarix.metrics;

import dagger.internal.Factory;

public final class InvestmentAccountDashboardEventLogging_Factory implements Factory<InvestmentAccountDashboardEventLogging> {
  @Override
  public InvestmentAccountDashboardEventLogging get() {
    return newInstance();
  }

  public static InvestmentAccountDashboardEventLogging_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InvestmentAccountDashboardEventLogging newInstance() {
    return new InvestmentAccountDashboardEventLogging();
  }

  private static final class InstanceHolder {
    private static final InvestmentAccountDashboardEventLogging_Factory INSTANCE = new InvestmentAccountDashboardEventLogging_Factory();
  }
}
