/*
 * Fills the injectable fields of an already constructed MoneyMarketFundSection. injectMembers
 * reads one value from each of three providers and assigns it through a static helper. The helpers
 * write the fields directly, so those fields must be visible from this package and cannot be
 * final.
 */
package com.tortarix.cash.ui.cash.manage.moneymarketfunds;

import com.tortarix.links.LinkLauncher;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoneyMarketFundSection_MembersInjector implements MembersInjector<MoneyMarketFundSection> {
  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public MoneyMarketFundSection_MembersInjector(Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.linkLauncherProvider = linkLauncherProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  /**
   * create only bundles the providers, and none is read until injectMembers runs.
   */
  public static MembersInjector<MoneyMarketFundSection> create(
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new MoneyMarketFundSection_MembersInjector(linkLauncherProvider, opsMetricsPublisherProvider, productMetricsPublisherFactoryProvider);
  }

  @Override
  public void injectMembers(MoneyMarketFundSection instance) {
    // Each provider's get runs once per injectMembers call, in the order link launcher, ops
    // metrics publisher, then product metrics publisher factory. Until this method runs, the
    // section's fields hold whatever the class itself set.
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
  }

  /**
   * These static setters can be called one at a time to set a single field without touching the
   * other two.
   */
  public static void injectLinkLauncher(MoneyMarketFundSection instance, LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectOpsMetricsPublisher(MoneyMarketFundSection instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectProductMetricsPublisherFactory(MoneyMarketFundSection instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }
}
