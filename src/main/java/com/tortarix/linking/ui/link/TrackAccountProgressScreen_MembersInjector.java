/*
 * Sets the dependencies a TrackAccountProgressScreen needs by writing straight into its fields, as
 * a Dagger MembersInjector. The constructor or create() stores one Provider per dependency.
 * injectMembers() then asks each provider for a value and hands it to the matching static inject
 * method, which does a plain field assignment. The screen's fields must therefore be reachable
 * from this package, and none is set until injectMembers() or an inject method runs, so the screen
 * must not use them before that. Whether repeated get() calls yield a new or a shared object
 * depends on each binding's scope, not on this class.
 */
package com.tortarix.linking.ui.link;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.error.classify.ClassifiedExceptionTransformer;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.model.ExternalAccountLinkStatus;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import io.reactivex.ObservableTransformer;

import javax.inject.Provider;

public final class TrackAccountProgressScreen_MembersInjector implements MembersInjector<TrackAccountProgressScreen> {
  /**
   * One provider per injected field. They are kept unresolved, so every injectMembers() call asks
   * them again.
   */
  private final Provider<DefaultApi> apiProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  /**
   * Supplies a transformer from a stream of ExternalAccountLinkStatus to a stream of the same
   * type; what it does to the stream is decided by whichever binding provides it.
   */
  private final Provider<ObservableTransformer<ExternalAccountLinkStatus, ExternalAccountLinkStatus>> pollingConfigurationProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public TrackAccountProgressScreen_MembersInjector(Provider<DefaultApi> apiProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ObservableTransformer<ExternalAccountLinkStatus, ExternalAccountLinkStatus>> pollingConfigurationProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<Toaster> toasterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    // Assignments only. No provider is consulted here, so building the injector never creates any
    // dependency.
    this.apiProvider = apiProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.pollingConfigurationProvider = pollingConfigurationProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.toasterProvider = toasterProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.classifiedExceptionTransformerProvider = classifiedExceptionTransformerProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  /**
   * Static equivalent of the constructor; the provider arguments must come in the same order as
   * the fields they fill.
   */
  public static MembersInjector<TrackAccountProgressScreen> create(Provider<DefaultApi> apiProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ObservableTransformer<ExternalAccountLinkStatus, ExternalAccountLinkStatus>> pollingConfigurationProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<Toaster> toasterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new TrackAccountProgressScreen_MembersInjector(apiProvider, opsMetricsPublisherProvider, pollingConfigurationProvider, errorReporterProvider, toasterProvider, networkErrorToasterProvider, toolbarHelperProvider, classifiedExceptionTransformerProvider, productMetricsPublisherFactoryProvider);
  }

  /**
   * Resolves the nine providers one at a time in declaration order and assigns each result. If a
   * get() throws, the fields after it stay unset while those before it are already written.
   */
  @Override
  public void injectMembers(TrackAccountProgressScreen instance) {
    injectApi(instance, apiProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectPollingConfiguration(instance, pollingConfigurationProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectClassifiedExceptionTransformer(instance, classifiedExceptionTransformerProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
  }

  /**
   * Each static inject method writes one field without consulting any provider, so a single
   * dependency can be set directly; a null argument is simply stored as null.
   */
  public static void injectApi(TrackAccountProgressScreen instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectOpsMetricsPublisher(TrackAccountProgressScreen instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectPollingConfiguration(TrackAccountProgressScreen instance,
      ObservableTransformer<ExternalAccountLinkStatus, ExternalAccountLinkStatus> pollingConfiguration) {
    // The transformer is stored as is, and its type parameters must match the field's or the
    // assignment would not compile.
    instance.pollingConfiguration = pollingConfiguration;
  }

  public static void injectErrorReporter(TrackAccountProgressScreen instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectToaster(TrackAccountProgressScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectNetworkErrorToaster(TrackAccountProgressScreen instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectToolbarHelper(TrackAccountProgressScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectClassifiedExceptionTransformer(
      TrackAccountProgressScreen instance,
      ClassifiedExceptionTransformer classifiedExceptionTransformer) {
    instance.classifiedExceptionTransformer = classifiedExceptionTransformer;
  }

  public static void injectProductMetricsPublisherFactory(
      TrackAccountProgressScreen instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }
}
