/*
 * Sets the five dependency fields of a WithdrawFundsUnsupportedScreen from Dagger providers. The
 * constructor or create stores one Provider per dependency. injectMembers then calls get() on each
 * in turn and passes the result to a static inject method, which writes the matching field on the
 * screen directly. The static methods also work alone, so a caller can set one field without any
 * provider. Every injectMembers call asks each provider again, so whether the screen gets a shared
 * or a fresh object depends on how that provider is scoped.
 */
package com.tortarix.transfer.withdrawal;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawFundsUnsupportedScreen_MembersInjector
    implements MembersInjector<WithdrawFundsUnsupportedScreen> {
  /**
   * Providers are kept rather than resolved here, so no dependency is built until injectMembers
   * runs.
   */
  private final Provider<DefaultApi> apiProvider;

  private final Provider<OpsMetricsPublisher> metricsPublisherProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public WithdrawFundsUnsupportedScreen_MembersInjector(Provider<DefaultApi> apiProvider,
      Provider<OpsMetricsPublisher> metricsPublisherProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.apiProvider = apiProvider;
    this.metricsPublisherProvider = metricsPublisherProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<WithdrawFundsUnsupportedScreen> create(
      Provider<DefaultApi> apiProvider, Provider<OpsMetricsPublisher> metricsPublisherProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new WithdrawFundsUnsupportedScreen_MembersInjector(apiProvider, metricsPublisherProvider, errorReporterProvider, networkErrorToasterProvider, toolbarHelperProvider);
  }

  /**
   * Fields are filled in this order: api, metrics publisher, error reporter, network error
   * toaster, toolbar helper. Each get() runs just before its field is written, so a provider that
   * throws leaves the fields after it unset.
   */
  @Override
  public void injectMembers(WithdrawFundsUnsupportedScreen instance) {
    injectApi(instance, apiProvider.get());
    injectMetricsPublisher(instance, metricsPublisherProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  /**
   * Writes the screen's field directly, so that field must not be private.
   */
  public static void injectApi(WithdrawFundsUnsupportedScreen instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectMetricsPublisher(WithdrawFundsUnsupportedScreen instance,
      OpsMetricsPublisher metricsPublisher) {
    instance.metricsPublisher = metricsPublisher;
  }

  public static void injectErrorReporter(WithdrawFundsUnsupportedScreen instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectNetworkErrorToaster(WithdrawFundsUnsupportedScreen instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectToolbarHelper(WithdrawFundsUnsupportedScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
