/*
 * Fills six dependency fields of a GoalCreationScreen: repository, error toaster, metrics
 * publisher, navigator, toolbar helper and themer. The constructor or create stores one Provider
 * per field. injectMembers then asks each provider for a value and passes it to the matching
 * static setter, which assigns the screen's field directly. No field is read or checked here, so
 * the screen's own code decides when the fields must be present.
 */
package com.tortarix.path.ui.timeoff;

import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.theme.Themer;
import com.tortarix.ui.path.PathRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoalCreationScreen_MembersInjector implements MembersInjector<GoalCreationScreen> {
  private final Provider<PathRepository> pathRepositoryProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  /**
   * Providers are stored as given, with no null check; a null provider shows up only as a
   * NullPointerException when injectMembers calls its get().
   */
  public GoalCreationScreen_MembersInjector(
      Provider<PathRepository> pathRepositoryProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider) {
    this.pathRepositoryProvider = pathRepositoryProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
  }

  /**
   * Each parameter has a different Provider type argument, so passing them in the wrong order
   * fails to compile rather than crossing fields.
   */
  public static MembersInjector<GoalCreationScreen> create(
      Provider<PathRepository> pathRepositoryProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider) {
    return new GoalCreationScreen_MembersInjector(
        pathRepositoryProvider,
        networkErrorToasterProvider,
        opsMetricsPublisherProvider,
        navigatorWrapperProvider,
        toolbarHelperProvider,
        themerProvider);
  }

  /**
   * Assignments run in the listed order; if one provider's get() throws, the fields before it are
   * already set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(GoalCreationScreen instance) {
    injectPathRepository(instance, pathRepositoryProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectNavigatorWrapper(instance, navigatorWrapperProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  /**
   * The static setters let a caller set a single field without building the injector, and they
   * compile only while the target field is visible from this package.
   */
  public static void injectPathRepository(
      GoalCreationScreen instance, PathRepository pathRepository) {
    instance.pathRepository = pathRepository;
  }

  public static void injectNetworkErrorToaster(
      GoalCreationScreen instance, NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectOpsMetricsPublisher(
      GoalCreationScreen instance, OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectNavigatorWrapper(
      GoalCreationScreen instance, NavigatorWrapper navigatorWrapper) {
    instance.navigatorWrapper = navigatorWrapper;
  }

  public static void injectToolbarHelper(
      GoalCreationScreen instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectThemer(GoalCreationScreen instance, Themer themer) {
    instance.themer = themer;
  }
}
