/*
 * Fills the six dependency fields of an existing BetterTimingTransferContextView from stored
 * providers. injectMembers pulls one value from each provider and routes it through a public
 * static setter that assigns the view's field directly. The view must not use these fields before
 * injection has run.
 */
package com.tortarix.transfer.moneytransfer;

import com.tortarix.links.LinkLauncher;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.navigation.CashPortal;
import com.tortarix.text.MarkupText;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("checkstyle:LineLength")
public final class BetterTimingTransferContextView_MembersInjector implements MembersInjector<BetterTimingTransferContextView> {
  private final Provider<Themer> themerProvider;

  private final Provider<MarkupText> markupTextProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<CashPortal> cashPortalProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers.
   */
  public BetterTimingTransferContextView_MembersInjector(Provider<Themer> themerProvider,
      Provider<MarkupText> markupTextProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<CashPortal> cashPortalProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.themerProvider = themerProvider;
    this.markupTextProvider = markupTextProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.cashPortalProvider = cashPortalProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  /**
   * Forwards to the constructor with identical argument order.
   */
  public static MembersInjector<BetterTimingTransferContextView> create(
      Provider<Themer> themerProvider, Provider<MarkupText> markupTextProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<CashPortal> cashPortalProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new BetterTimingTransferContextView_MembersInjector(themerProvider, markupTextProvider, linkLauncherProvider, opsMetricsPublisherProvider, cashPortalProvider, productMetricsPublisherFactoryProvider);
  }

  /**
   * Each call asks every provider again, so injecting the same view twice may replace its fields
   * with different objects.
   */
  @Override
  public void injectMembers(BetterTimingTransferContextView instance) {
    // Order follows field declaration. If an earlier get() throws, the later fields stay null.
    injectThemer(instance, themerProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectCashPortal(instance, cashPortalProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
  }

  /**
   * Direct assignment, which requires the themer field to be reachable from this package.
   */
  public static void injectThemer(BetterTimingTransferContextView instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectMarkupText(BetterTimingTransferContextView instance,
      MarkupText markupText) {
    instance.markupText = markupText;
  }

  public static void injectLinkLauncher(BetterTimingTransferContextView instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectOpsMetricsPublisher(BetterTimingTransferContextView instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  /**
   * The portal is stored unchecked, so a null from the provider reaches the view unchanged.
   */
  public static void injectCashPortal(BetterTimingTransferContextView instance,
      CashPortal cashPortal) {
    instance.cashPortal = cashPortal;
  }

  /**
   * Stores the metrics publisher factory itself rather than a publisher. Any publisher comes from
   * whatever the view later does with this factory.
   */
  public static void injectProductMetricsPublisherFactory(
      BetterTimingTransferContextView instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }
}
