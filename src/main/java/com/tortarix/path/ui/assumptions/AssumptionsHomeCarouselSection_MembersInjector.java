/*
 * Injects six dependencies into an AssumptionsHomeCarouselSection: the metrics publisher, a
 * PlacesApi client, a repository, a toaster, SharedPreferences and an error reporter. The
 * providers are captured by create or the constructor. injectMembers resolves each one once per
 * call and assigns it: the metrics publisher goes through BaseAssumptionsStep_MembersInjector and
 * the rest through this class's static setters. No formatting or theming helpers are injected for
 * this section.
 */
package com.tortarix.path.ui.assumptions;

import android.content.SharedPreferences;

import com.tortarix.error.ErrorReporter;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.places.PlacesApi;
import com.tortarix.repository.Repository;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssumptionsHomeCarouselSection_MembersInjector
    implements MembersInjector<AssumptionsHomeCarouselSection> {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  /**
   * Named placesApiClientProvider, and the target field is placesApiClient, while the bound type
   * is PlacesApi. Renaming either side requires changing the matching injector method.
   */
  private final Provider<PlacesApi> placesApiClientProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Toaster> toasterProvider;

  /**
   * Android SharedPreferences are obtained from whatever binding supplies them, so the section
   * reads and writes the preferences file that binding chooses.
   */
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  public AssumptionsHomeCarouselSection_MembersInjector(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<PlacesApi> placesApiClientProvider,
      Provider<Repository> repositoryProvider,
      Provider<Toaster> toasterProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.placesApiClientProvider = placesApiClientProvider;
    this.repositoryProvider = repositoryProvider;
    this.toasterProvider = toasterProvider;
    this.prefsProvider = prefsProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  public static MembersInjector<AssumptionsHomeCarouselSection> create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<PlacesApi> placesApiClientProvider,
      Provider<Repository> repositoryProvider,
      Provider<Toaster> toasterProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new AssumptionsHomeCarouselSection_MembersInjector(
        opsMetricsPublisherProvider,
        placesApiClientProvider,
        repositoryProvider,
        toasterProvider,
        prefsProvider,
        errorReporterProvider);
  }

  @Override
  public void injectMembers(AssumptionsHomeCarouselSection instance) {
    // The metrics publisher is set first through the base-step injector. The five section fields
    // follow in declaration order, each from a single get() call, so a throwing provider stops
    // injection at that point.
    BaseAssumptionsStep_MembersInjector.injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectPlacesApiClient(instance, placesApiClientProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
  }

  /**
   * Stores the PlacesApi in a field named placesApiClient, not placesApi.
   */
  public static void injectPlacesApiClient(
      AssumptionsHomeCarouselSection instance, PlacesApi placesApiClient) {
    instance.placesApiClient = placesApiClient;
  }

  public static void injectRepository(
      AssumptionsHomeCarouselSection instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectToaster(
      AssumptionsHomeCarouselSection instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  /**
   * Assigns the same SharedPreferences object the provider returned. Any other holder of that
   * object shares its state.
   */
  public static void injectPrefs(
      AssumptionsHomeCarouselSection instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  /**
   * Set last, so the error reporter is present only if all earlier providers succeeded.
   */
  public static void injectErrorReporter(
      AssumptionsHomeCarouselSection instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }
}
