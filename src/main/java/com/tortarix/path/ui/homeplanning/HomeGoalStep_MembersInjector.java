/*
 * Fills thirteen fields of a HomeGoalStep for Dagger. They cover data access (HomeRepository,
 * Repository, PlacesApi), time, navigation, user feedback and error handling (Toaster,
 * NetworkErrorToaster, ErrorReporter), metrics, advice, text markup, the toolbar and theming. The
 * constructor or create captures one Provider per field, and injectMembers reads each once and
 * passes the value to a static setter that assigns it directly. The setters are public, so code
 * that holds the dependencies can set fields without providers.
 */
package com.tortarix.path.ui.homeplanning;

import com.tortarix.error.ErrorReporter;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.path.ui.advice.PathAdvisor;
import com.tortarix.places.PlacesApi;
import com.tortarix.repository.Repository;
import com.tortarix.text.MarkupText;
import com.tortarix.theme.Themer;
import com.tortarix.time.Clock;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.path.HomeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the providers, and no injected value is cached between calls.
 */
public final class HomeGoalStep_MembersInjector implements MembersInjector<HomeGoalStep> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<PlacesApi> placesApiClientProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<PathAdvisor> pathAdvisorProvider;

  private final Provider<MarkupText> markupTextProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  /**
   * Every parameter has a distinct type, so passing providers in the wrong order fails to compile
   * rather than crossing fields.
   */
  public HomeGoalStep_MembersInjector(Provider<HomeRepository> homeRepositoryProvider,
      Provider<Repository> repositoryProvider, Provider<PlacesApi> placesApiClientProvider,
      Provider<Clock> clockProvider, Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<Toaster> toasterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<PathAdvisor> pathAdvisorProvider, Provider<MarkupText> markupTextProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider) {
    // Only stores references. None of the providers is read until injectMembers runs, so building
    // the injector does not touch the bindings.
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.placesApiClientProvider = placesApiClientProvider;
    this.clockProvider = clockProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.toasterProvider = toasterProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.pathAdvisorProvider = pathAdvisorProvider;
    this.markupTextProvider = markupTextProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
  }

  /**
   * Static factory with the same parameter list as the constructor. It adds no checks and returns
   * a new injector on each call.
   */
  public static MembersInjector<HomeGoalStep> create(Provider<HomeRepository> homeRepositoryProvider,
      Provider<Repository> repositoryProvider, Provider<PlacesApi> placesApiClientProvider,
      Provider<Clock> clockProvider, Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<Toaster> toasterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<PathAdvisor> pathAdvisorProvider, Provider<MarkupText> markupTextProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider) {
    return new HomeGoalStep_MembersInjector(homeRepositoryProvider, repositoryProvider,
        placesApiClientProvider, clockProvider, navigatorWrapperProvider, toasterProvider,
        networkErrorToasterProvider, errorReporterProvider, opsMetricsPublisherProvider,
        pathAdvisorProvider, markupTextProvider, toolbarHelperProvider, themerProvider);
  }

  @Override
  public void injectMembers(HomeGoalStep instance) {
    // There are thirteen provider reads per call, in field order. If any get throws, the fields
    // before it are already replaced and the fields after it keep their old values, which can
    // leave the step half injected.
    injectHomeRepository(instance, homeRepositoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectPlacesApiClient(instance, placesApiClientProvider.get());
    injectClock(instance, clockProvider.get());
    injectNavigatorWrapper(instance, navigatorWrapperProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectPathAdvisor(instance, pathAdvisorProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    // The themer is read last, so a failure in any earlier provider means the step keeps its
    // previous themer.
    injectThemer(instance, themerProvider.get());
  }

  /**
   * Each setter below is a plain field write with no null check, so a null argument is stored and
   * any value set earlier is overwritten.
   */
  public static void injectHomeRepository(HomeGoalStep instance, HomeRepository homeRepository) {
    instance.homeRepository = homeRepository;
  }

  public static void injectRepository(HomeGoalStep instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectPlacesApiClient(HomeGoalStep instance, PlacesApi placesApiClient) {
    instance.placesApiClient = placesApiClient;
  }

  /**
   * The clock is taken from its provider once per injection, so the step keeps that instance until
   * it is injected again.
   */
  public static void injectClock(HomeGoalStep instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectNavigatorWrapper(HomeGoalStep instance,
      NavigatorWrapper navigatorWrapper) {
    instance.navigatorWrapper = navigatorWrapper;
  }

  public static void injectToaster(HomeGoalStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectNetworkErrorToaster(HomeGoalStep instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectErrorReporter(HomeGoalStep instance, ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  /**
   * Like the other setters, this one can be used on its own, for example to give the step a
   * different publisher; a later injectMembers call would overwrite it.
   */
  public static void injectOpsMetricsPublisher(HomeGoalStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectPathAdvisor(HomeGoalStep instance, PathAdvisor pathAdvisor) {
    instance.pathAdvisor = pathAdvisor;
  }

  public static void injectMarkupText(HomeGoalStep instance, MarkupText markupText) {
    instance.markupText = markupText;
  }

  public static void injectToolbarHelper(HomeGoalStep instance, ToolbarHelper toolbarHelper) {
    // The toolbar helper is set here directly on the step, not through another class's injector.
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectThemer(HomeGoalStep instance, Themer themer) {
    instance.themer = themer;
  }
}
