/*
 * Fills the eleven dependency fields of a HomeSearchStep through Dagger's MembersInjector
 * contract. The constructor or create stores one javax.inject Provider per field. Later,
 * injectMembers asks each provider for a value and hands it to a matching static setter, which
 * writes it straight into the step's field. Because providers are held rather than values, each
 * injection uses whatever the provider returns at that moment.
 */
package com.tortarix.path.ui.homeplanning;

import android.content.SharedPreferences;
import android.view.inputmethod.InputMethodManager;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.ErrorReporter;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.places.PlacesApi;
import com.tortarix.repository.Repository;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.path.HomePlanningRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeSearchStep_MembersInjector implements MembersInjector<HomeSearchStep> {
  /**
   * Providers are kept unresolved and nothing is fetched until injectMembers runs, so building
   * this injector creates none of the dependencies.
   */
  private final Provider<DefaultApi> apiProvider;
  private final Provider<InputMethodManager> inputManagerProvider;
  private final Provider<PlacesApi> placesApiClientProvider;
  private final Provider<HomePlanningRepository> homePlanningRepositoryProvider;
  private final Provider<Toaster> toasterProvider;
  private final Provider<SharedPreferences> prefsProvider;
  private final Provider<Repository> repositoryProvider;
  private final Provider<ErrorReporter> errorReporterProvider;
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;
  private final Provider<NavigatorWrapper> navigatorWrapperProvider;
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * Stores the providers as given, with no null checks. Adding a dependency means changing this
   * constructor, create, injectMembers and a new setter together, keeping the same parameter order
   * in each.
   */
  public HomeSearchStep_MembersInjector(Provider<DefaultApi> apiProvider,
      Provider<InputMethodManager> inputManagerProvider,
      Provider<PlacesApi> placesApiClientProvider,
      Provider<HomePlanningRepository> homePlanningRepositoryProvider,
      Provider<Toaster> toasterProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<Repository> repositoryProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.apiProvider = apiProvider;
    this.inputManagerProvider = inputManagerProvider;
    this.placesApiClientProvider = placesApiClientProvider;
    this.homePlanningRepositoryProvider = homePlanningRepositoryProvider;
    this.toasterProvider = toasterProvider;
    this.prefsProvider = prefsProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Static factory with the same parameter list as the constructor. It returns the interface type,
   * so callers see only MembersInjector.
   */
  public static MembersInjector<HomeSearchStep> create(
      Provider<DefaultApi> apiProvider,
      Provider<InputMethodManager> inputManagerProvider,
      Provider<PlacesApi> placesApiClientProvider,
      Provider<HomePlanningRepository> homePlanningRepositoryProvider,
      Provider<Toaster> toasterProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<Repository> repositoryProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new HomeSearchStep_MembersInjector(
        apiProvider,
        inputManagerProvider,
        placesApiClientProvider,
        homePlanningRepositoryProvider,
        toasterProvider,
        prefsProvider,
        repositoryProvider,
        errorReporterProvider,
        opsMetricsPublisherProvider,
        navigatorWrapperProvider,
        toolbarHelperProvider);
  }

  /**
   * Resolves and assigns one dependency at a time, in declaration order. If a provider's get
   * throws, the fields before it stay set and the rest keep their old values. Calling this twice
   * replaces every field with new get results; whether those are new objects depends on the
   * binding's scope.
   */
  @Override
  public void injectMembers(HomeSearchStep instance) {
    injectApi(instance, apiProvider.get());
    injectInputManager(instance, inputManagerProvider.get());
    injectPlacesApiClient(instance, placesApiClientProvider.get());
    injectHomePlanningRepository(instance, homePlanningRepositoryProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectNavigatorWrapper(instance, navigatorWrapperProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  /**
   * Writes the field directly with no null check, so passing null clears it. Being public and
   * static, it lets one field be set without resolving the others. The field can't be private,
   * since this class reaches it from outside HomeSearchStep.
   */
  public static void injectApi(HomeSearchStep instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectInputManager(HomeSearchStep instance,
      InputMethodManager inputManager) {
    instance.inputManager = inputManager;
  }

  public static void injectPlacesApiClient(HomeSearchStep instance,
      PlacesApi placesApiClient) {
    instance.placesApiClient = placesApiClient;
  }

  public static void injectHomePlanningRepository(HomeSearchStep instance,
      HomePlanningRepository homePlanningRepository) {
    instance.homePlanningRepository = homePlanningRepository;
  }

  public static void injectToaster(HomeSearchStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  /**
   * SharedPreferences comes from a provider like any other dependency. Which preferences it reads
   * is decided where that binding is declared, not here.
   */
  public static void injectPrefs(HomeSearchStep instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectRepository(HomeSearchStep instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectErrorReporter(HomeSearchStep instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectOpsMetricsPublisher(HomeSearchStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectNavigatorWrapper(HomeSearchStep instance,
      NavigatorWrapper navigatorWrapper) {
    instance.navigatorWrapper = navigatorWrapper;
  }

  /**
   * This is the last step of injectMembers, so if any earlier provider throws, this field is not
   * touched.
   */
  public static void injectToolbarHelper(HomeSearchStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
