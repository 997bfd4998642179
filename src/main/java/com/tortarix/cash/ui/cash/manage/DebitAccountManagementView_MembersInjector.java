/*
 * Fills the five dependency fields of a DebitAccountManagementView that is already constructed.
 * The injector holds one provider per field, and injectMembers pulls one value from each provider
 * and hands it to the matching static setter. The static setters take the value itself rather than
 * a provider, so they can also be called on their own, for example to set a single field.
 */
package com.tortarix.cash.ui.cash.manage;

import com.tortarix.links.LinkLauncher;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.text.MarkupText;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebitAccountManagementView_MembersInjector implements MembersInjector<DebitAccountManagementView> {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<MarkupText> markupTextProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  /**
   * Only stores the providers and does not call them, so nothing is resolved until injectMembers
   * runs; a provider whose binding cannot yet supply a value fails only at that point.
   */
  public DebitAccountManagementView_MembersInjector(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Themer> themerProvider,
      Provider<Toaster> toasterProvider,
      Provider<MarkupText> markupTextProvider,
      Provider<LinkLauncher> linkLauncherProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.themerProvider = themerProvider;
    this.toasterProvider = toasterProvider;
    this.markupTextProvider = markupTextProvider;
    this.linkLauncherProvider = linkLauncherProvider;
  }

  public static MembersInjector<DebitAccountManagementView> create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Themer> themerProvider,
      Provider<Toaster> toasterProvider,
      Provider<MarkupText> markupTextProvider,
      Provider<LinkLauncher> linkLauncherProvider) {
    return new DebitAccountManagementView_MembersInjector(opsMetricsPublisherProvider, themerProvider, toasterProvider, markupTextProvider, linkLauncherProvider);
  }

  /**
   * Resolves the providers one after another in this fixed order, calling get() once each per
   * call. If one of them throws, the fields set before it keep their new values and the later
   * fields stay as they were.
   */
  @Override
  public void injectMembers(DebitAccountManagementView instance) {
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectThemer(instance, themerProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
  }

  /**
   * Assigns the field directly, so that field on DebitAccountManagementView must stay reachable
   * from this package; making it private would stop this line compiling.
   */
  public static void injectOpsMetricsPublisher(DebitAccountManagementView instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectThemer(DebitAccountManagementView instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectToaster(DebitAccountManagementView instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectMarkupText(DebitAccountManagementView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }

  public static void injectLinkLauncher(DebitAccountManagementView instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }
}
