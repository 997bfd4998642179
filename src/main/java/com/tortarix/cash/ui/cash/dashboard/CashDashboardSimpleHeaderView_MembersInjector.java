/*
 * Sets the money formatter, ops metrics publisher, product metrics publisher factory and
 * Laboratory fields of a CashDashboardSimpleHeaderView as a Dagger MembersInjector. The providers
 * are held from construction, and values are pulled only when injectMembers is called, once per
 * provider per call. Each value is then assigned through its own static method. Calling
 * injectMembers again on the same view calls every provider again and overwrites all four fields
 * with whatever they now return.
 */
package com.tortarix.cash.ui.cash.dashboard;

import com.tortarix.laboratory.Laboratory;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashDashboardSimpleHeaderView_MembersInjector implements MembersInjector<CashDashboardSimpleHeaderView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<Laboratory> laboratoryProvider;

  public CashDashboardSimpleHeaderView_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  /**
   * Static factory that only forwards the four providers to the constructor. No provider is called
   * here, so a provider that cannot yet supply a value does not fail at this point.
   */
  public static MembersInjector<CashDashboardSimpleHeaderView> create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<Laboratory> laboratoryProvider) {
    return new CashDashboardSimpleHeaderView_MembersInjector(moneyFormatterProvider, opsMetricsPublisherProvider, productMetricsPublisherFactoryProvider, laboratoryProvider);
  }

  @Override
  public void injectMembers(CashDashboardSimpleHeaderView instance) {
    // Assignment follows this order, and nothing is rolled back. An exception from any get leaves
    // the earlier fields set and the rest untouched.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
  }

  public static void injectMoneyFormatter(CashDashboardSimpleHeaderView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectOpsMetricsPublisher(CashDashboardSimpleHeaderView instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  /**
   * Usable alone to replace just this field on an existing view, without touching the other three.
   */
  public static void injectProductMetricsPublisherFactory(
      CashDashboardSimpleHeaderView instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  public static void injectLaboratory(CashDashboardSimpleHeaderView instance,
      Laboratory laboratory) {
    instance.laboratory = laboratory;
  }
}
