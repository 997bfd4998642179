/*
 * Creates AccountTransferIntroStep objects from three injected services and two values known only
 * at call time. The services are a product metrics publisher factory, a toolbar state factory and
 * a link launcher. The call-time values are the event custom properties and a listener that is
 * called with the step's result and a Navigable.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.composeui.toolbar.ToolbarStateFactory;
import com.tortarix.links.LinkLauncher;
import com.tortarix.magellan.core.Navigable;
import com.tortarix.metrics.EventCustomProperties;
import com.tortarix.metrics.ProductMetricsPublisherFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountTransferIntroStep_Factory {
  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ToolbarStateFactory> toolbarStateFactoryProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  public AccountTransferIntroStep_Factory(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarStateFactory> toolbarStateFactoryProvider,
      Provider<LinkLauncher> linkLauncherProvider) {
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.toolbarStateFactoryProvider = toolbarStateFactoryProvider;
    this.linkLauncherProvider = linkLauncherProvider;
  }

  public AccountTransferIntroStep get(EventCustomProperties eventCustomProperties,
      Function2<? super AccountTransferIntroResult, ? super Navigable, Unit> resultListener) {
    // All three providers are read on every get, left to right as Java evaluates arguments, so
    // each step gets its services at the time it is built rather than when this factory was made.
    return newInstance(productMetricsPublisherFactoryProvider.get(), toolbarStateFactoryProvider.get(), linkLauncherProvider.get(), eventCustomProperties, resultListener);
  }

  /**
   * Does the same as the public constructor, and neither one reads the providers, so creating the
   * factory resolves no service.
   */
  public static AccountTransferIntroStep_Factory create(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarStateFactory> toolbarStateFactoryProvider,
      Provider<LinkLauncher> linkLauncherProvider) {
    return new AccountTransferIntroStep_Factory(productMetricsPublisherFactoryProvider, toolbarStateFactoryProvider, linkLauncherProvider);
  }

  /**
   * Arguments are positional and must match the AccountTransferIntroStep constructor: the three
   * services come first, then the two call-time values.
   */
  public static AccountTransferIntroStep newInstance(
      ProductMetricsPublisherFactory productMetricsPublisherFactory,
      ToolbarStateFactory toolbarStateFactory, LinkLauncher linkLauncher,
      EventCustomProperties eventCustomProperties,
      Function2<? super AccountTransferIntroResult, ? super Navigable, Unit> resultListener) {
    return new AccountTransferIntroStep(productMetricsPublisherFactory, toolbarStateFactory, linkLauncher, eventCustomProperties, resultListener);
  }
}
