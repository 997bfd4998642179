/*
 * Sets a CashDashboardListSection's eastern-time Clock and its two metrics dependencies. Each
 * injectMembers call takes one value from each stored Provider in a fixed order: clock, ops
 * publisher, then product publisher factory.
 */
package com.tortarix.cash.ui.cash.dashboard;

import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.time.Clock;
import com.tortarix.time.EasternTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashDashboardListSection_MembersInjector implements MembersInjector<CashDashboardListSection> {
  private final Provider<Clock> easternClockProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  /**
   * Keeps the three providers without fetching anything, so no dependency is obtained until
   * injectMembers.
   */
  public CashDashboardListSection_MembersInjector(Provider<Clock> easternClockProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.easternClockProvider = easternClockProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  public static MembersInjector<CashDashboardListSection> create(
      Provider<Clock> easternClockProvider, Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new CashDashboardListSection_MembersInjector(easternClockProvider, opsMetricsPublisherProvider, productMetricsPublisherFactoryProvider);
  }

  /**
   * A null section still triggers the clock provider's get() before the first assignment throws. A
   * failure in a later get() leaves the clock already replaced and the remaining fields unchanged.
   */
  @Override
  public void injectMembers(CashDashboardListSection instance) {
    injectEasternClock(instance, easternClockProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
  }

  /**
   * The EasternTime qualifier marks which Clock binding belongs in easternClock. The method
   * assigns whatever Clock it receives, so direct callers must supply the eastern one themselves.
   */
  @EasternTime
  public static void injectEasternClock(CashDashboardListSection instance, Clock easternClock) {
    instance.easternClock = easternClock;
  }

  public static void injectOpsMetricsPublisher(CashDashboardListSection instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  /**
   * Stores the factory object as given; no publisher is created from it here.
   */
  public static void injectProductMetricsPublisherFactory(CashDashboardListSection instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }
}
