/*
 * Supplies a TravelGoalScreen with nine collaborators, among them the travel repository, clock,
 * themer and error toasters, by pulling each from a Dagger provider. The providers are captured
 * once in the constructor, which create reaches. The injector keeps no other state, so one
 * injector can fill any number of screens. injectMembers reads each provider in turn and hands the
 * value to a static setter that assigns the screen's field.
 */
package com.tortarix.path.ui.timeoff.travel;

import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.path.ui.advice.PathAdvisor;
import com.tortarix.text.MarkupText;
import com.tortarix.theme.Themer;
import com.tortarix.time.Clock;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.path.timeoff.TravelRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TravelGoalScreen_MembersInjector implements MembersInjector<TravelGoalScreen> {
  /**
   * Each field pairs with exactly one static inject setter below. Adding a dependency means adding
   * a field, a constructor and create parameter, a setter, and a call in injectMembers.
   */
  private final Provider<TravelRepository> travelRepositoryProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<PathAdvisor> pathAdvisorProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<MarkupText> markupTextProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  public TravelGoalScreen_MembersInjector(Provider<TravelRepository> travelRepositoryProvider,
      Provider<Toaster> toasterProvider, Provider<PathAdvisor> pathAdvisorProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider, Provider<Clock> clockProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<MarkupText> markupTextProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider) {
    this.travelRepositoryProvider = travelRepositoryProvider;
    this.toasterProvider = toasterProvider;
    this.pathAdvisorProvider = pathAdvisorProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.clockProvider = clockProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.markupTextProvider = markupTextProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
  }

  /**
   * Only forwards to the constructor; it returns the MembersInjector interface type, so callers
   * depend on that rather than on this class.
   */
  public static MembersInjector<TravelGoalScreen> create(
      Provider<TravelRepository> travelRepositoryProvider, Provider<Toaster> toasterProvider,
      Provider<PathAdvisor> pathAdvisorProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider, Provider<Clock> clockProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<MarkupText> markupTextProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider) {
    return new TravelGoalScreen_MembersInjector(
        travelRepositoryProvider,
        toasterProvider,
        pathAdvisorProvider,
        opsMetricsPublisherProvider,
        clockProvider,
        networkErrorToasterProvider,
        markupTextProvider,
        toolbarHelperProvider,
        themerProvider);
  }

  /**
   * Calls get() once per provider for each screen, in declaration order. The first get() runs even
   * when the instance is null, so a provider with side effects acts before the
   * NullPointerException from the first field write.
   */
  @Override
  public void injectMembers(TravelGoalScreen instance) {
    injectTravelRepository(instance, travelRepositoryProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectPathAdvisor(instance, pathAdvisorProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    // The clock is injected rather than read from the system, so a test can set a fixed one
    // through injectClock.
    injectClock(instance, clockProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  /**
   * Assigns the value as given without null checks, and a later call overwrites whatever an
   * earlier injection stored.
   */
  public static void injectTravelRepository(TravelGoalScreen instance,
      TravelRepository travelRepository) {
    instance.travelRepository = travelRepository;
  }

  public static void injectToaster(TravelGoalScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectPathAdvisor(TravelGoalScreen instance, PathAdvisor pathAdvisor) {
    instance.pathAdvisor = pathAdvisor;
  }

  public static void injectOpsMetricsPublisher(TravelGoalScreen instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectClock(TravelGoalScreen instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectNetworkErrorToaster(TravelGoalScreen instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectMarkupText(TravelGoalScreen instance, MarkupText markupText) {
    instance.markupText = markupText;
  }

  public static void injectToolbarHelper(TravelGoalScreen instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectThemer(TravelGoalScreen instance, Themer themer) {
    instance.themer = themer;
  }
}
