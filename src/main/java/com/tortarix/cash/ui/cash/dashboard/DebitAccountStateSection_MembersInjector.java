/*
 * Injects seven fields of a DebitAccountStateSection as a Dagger MembersInjector: cash portal, the
 * DefaultApi client, ops metrics publisher, error reporter, network error toaster, link launcher
 * and toaster. The constructor and create just capture the seven providers. Later, injectMembers
 * asks each provider for one value in declaration order and passes it to a static setter that
 * assigns the field directly. Because the setters reach into the section's fields, those fields
 * must be non-private and in this package. A section has all seven fields set only after
 * injectMembers returns without error.
 */
package com.tortarix.cash.ui.cash.dashboard;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.links.LinkLauncher;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.navigation.CashPortal;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebitAccountStateSection_MembersInjector implements MembersInjector<DebitAccountStateSection> {
  private final Provider<CashPortal> cashPortalProvider;

  /**
   * Named apiProvider, while the matching setter and target field are called api; all three refer
   * to the DefaultApi value.
   */
  private final Provider<DefaultApi> apiProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<Toaster> toasterProvider;

  public DebitAccountStateSection_MembersInjector(
      Provider<CashPortal> cashPortalProvider,
      Provider<DefaultApi> apiProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<Toaster> toasterProvider) {
    this.cashPortalProvider = cashPortalProvider;
    this.apiProvider = apiProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<DebitAccountStateSection> create(
      Provider<CashPortal> cashPortalProvider,
      Provider<DefaultApi> apiProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<Toaster> toasterProvider) {
    return new DebitAccountStateSection_MembersInjector(cashPortalProvider, apiProvider, opsMetricsPublisherProvider, errorReporterProvider, networkErrorToasterProvider, linkLauncherProvider, toasterProvider);
  }

  @Override
  public void injectMembers(DebitAccountStateSection instance) {
    // The seven providers are called in turn. If, say, the error reporter provider throws, the
    // portal, api and ops metrics fields are already set, while the error reporter, network error
    // toaster, link launcher and toaster fields keep their previous values.
    injectCashPortal(instance, cashPortalProvider.get());
    injectApi(instance, apiProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  public static void injectCashPortal(DebitAccountStateSection instance, CashPortal cashPortal) {
    instance.cashPortal = cashPortal;
  }

  /**
   * Static, so the API client field can be set on a section without an injector instance. It
   * performs no null check, so a null api is stored as is.
   */
  public static void injectApi(DebitAccountStateSection instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectOpsMetricsPublisher(DebitAccountStateSection instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectErrorReporter(DebitAccountStateSection instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectNetworkErrorToaster(DebitAccountStateSection instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectLinkLauncher(DebitAccountStateSection instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectToaster(DebitAccountStateSection instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
