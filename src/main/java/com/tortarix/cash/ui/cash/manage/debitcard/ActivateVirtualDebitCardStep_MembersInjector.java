/*
 * Fills the link launcher and product metrics publisher factory fields of an
 * ActivateVirtualDebitCardStep that already exists, instead of constructing one. injectMembers
 * reads each provider once per call and assigns the values through the two static setters, which a
 * caller can also use to set a single field alone.
 */
package com.tortarix.cash.ui.cash.manage.debitcard;

import com.tortarix.links.LinkLauncher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivateVirtualDebitCardStep_MembersInjector implements MembersInjector<ActivateVirtualDebitCardStep> {
  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public ActivateVirtualDebitCardStep_MembersInjector(Provider<LinkLauncher> linkLauncherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.linkLauncherProvider = linkLauncherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  public static MembersInjector<ActivateVirtualDebitCardStep> create(
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new ActivateVirtualDebitCardStep_MembersInjector(linkLauncherProvider, productMetricsPublisherFactoryProvider);
  }

  /**
   * The link launcher is set before the publisher factory, and both fields hold injected values
   * only after this method returns, so the step cannot rely on them before that.
   */
  @Override
  public void injectMembers(ActivateVirtualDebitCardStep instance) {
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package and cannot be
   * private.
   */
  public static void injectLinkLauncher(ActivateVirtualDebitCardStep instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectProductMetricsPublisherFactory(ActivateVirtualDebitCardStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }
}
