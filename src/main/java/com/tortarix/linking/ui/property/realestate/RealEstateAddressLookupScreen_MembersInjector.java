/*
 * Sets the six injectable fields of a RealEstateAddressLookupScreen: places client, repository,
 * metrics publisher, error reporter, toaster and toolbar helper. One Provider is kept per field.
 * injectMembers calls each provider's get() once and passes the value to the matching static
 * setter, which assigns the field directly. The setters are public and static, so a single field
 * can be set without touching the others.
 */
package com.tortarix.linking.ui.property.realestate;

import com.tortarix.error.ErrorReporter;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.places.PlacesApi;
import com.tortarix.repository.Repository;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealEstateAddressLookupScreen_MembersInjector
    implements MembersInjector<RealEstateAddressLookupScreen> {
  /**
   * Each field holds a Provider rather than an instance, so the object is obtained at injection
   * time, not when this injector is built.
   */
  private final Provider<PlacesApi> placesApiClientProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<OpsMetricsPublisher> metricsPublisherProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * The constructor only stores the six providers; none is queried until injectMembers runs.
   */
  public RealEstateAddressLookupScreen_MembersInjector(
      Provider<PlacesApi> placesApiClientProvider, Provider<Repository> repositoryProvider,
      Provider<OpsMetricsPublisher> metricsPublisherProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<Toaster> toasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.placesApiClientProvider = placesApiClientProvider;
    this.repositoryProvider = repositoryProvider;
    this.metricsPublisherProvider = metricsPublisherProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.toasterProvider = toasterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Static factory equivalent to the constructor, keeping the same parameter order.
   */
  public static MembersInjector<RealEstateAddressLookupScreen> create(
      Provider<PlacesApi> placesApiClientProvider, Provider<Repository> repositoryProvider,
      Provider<OpsMetricsPublisher> metricsPublisherProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<Toaster> toasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new RealEstateAddressLookupScreen_MembersInjector(placesApiClientProvider,
        repositoryProvider, metricsPublisherProvider, errorReporterProvider, toasterProvider,
        toolbarHelperProvider);
  }

  /**
   * Fields are set in declaration order. If a provider throws, the fields after it stay unset, so
   * a partly injected screen is possible.
   */
  @Override
  public void injectMembers(RealEstateAddressLookupScreen instance) {
    injectPlacesApiClient(instance, placesApiClientProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectMetricsPublisher(instance, metricsPublisherProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  /**
   * This and the other setters do a plain assignment with no null check, relying on the fields
   * being package-visible.
   */
  public static void injectPlacesApiClient(RealEstateAddressLookupScreen instance,
      PlacesApi placesApiClient) {
    instance.placesApiClient = placesApiClient;
  }

  public static void injectRepository(RealEstateAddressLookupScreen instance,
      Repository repository) {
    instance.repository = repository;
  }

  public static void injectMetricsPublisher(RealEstateAddressLookupScreen instance,
      OpsMetricsPublisher metricsPublisher) {
    instance.metricsPublisher = metricsPublisher;
  }

  public static void injectErrorReporter(RealEstateAddressLookupScreen instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectToaster(RealEstateAddressLookupScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectToolbarHelper(RealEstateAddressLookupScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
