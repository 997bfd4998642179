/*
 * Sets three fields, a link launcher, a Laboratory and an ops metrics publisher, on a
 * CashDebitCardOrderConfirmationView that is already built. injectMembers resolves each provider
 * once per call, in that order, and passes each value to a matching static setter that assigns the
 * field directly.
 */
package com.tortarix.cash.ui.cash.manage.debitcard;

import com.tortarix.laboratory.Laboratory;
import com.tortarix.links.LinkLauncher;
import com.tortarix.metrics.OpsMetricsPublisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashDebitCardOrderConfirmationView_MembersInjector implements MembersInjector<CashDebitCardOrderConfirmationView> {
  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  /**
   * Providers are only stored here; none is resolved until injectMembers runs, so building the
   * injector resolves no dependency.
   */
  public CashDebitCardOrderConfirmationView_MembersInjector(
      Provider<LinkLauncher> linkLauncherProvider, Provider<Laboratory> laboratoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    this.linkLauncherProvider = linkLauncherProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
  }

  public static MembersInjector<CashDebitCardOrderConfirmationView> create(
      Provider<LinkLauncher> linkLauncherProvider, Provider<Laboratory> laboratoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    return new CashDebitCardOrderConfirmationView_MembersInjector(linkLauncherProvider, laboratoryProvider, opsMetricsPublisherProvider);
  }

  /**
   * Calling this twice reads every provider again and overwrites all three fields with whatever
   * the providers return at that point.
   */
  @Override
  public void injectMembers(CashDebitCardOrderConfirmationView instance) {
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
  }

  public static void injectLinkLauncher(CashDebitCardOrderConfirmationView instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  /**
   * The static setters let a caller inject one field alone, for example in a test, without an
   * injector instance.
   */
  public static void injectLaboratory(CashDebitCardOrderConfirmationView instance,
      Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectOpsMetricsPublisher(CashDebitCardOrderConfirmationView instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }
}
