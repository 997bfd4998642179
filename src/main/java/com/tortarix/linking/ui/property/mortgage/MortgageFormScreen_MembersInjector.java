/*
 * Fills the seven @Inject fields of a MortgageFormScreen from Dagger Providers. The constructor or
 * the static create stores the providers. Each injectMembers call then asks every provider once
 * and writes the result straight into the screen's fields. The static inject methods set one field
 * each and are what injectMembers calls, so a single dependency can be set without the rest. The
 * writes reach the screen's package-private fields directly, which works only because both classes
 * share a package.
 */
package com.tortarix.linking.ui.property.mortgage;

import android.view.inputmethod.InputMethodManager;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.linking.ui.property.PropertyRouter;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.time.Clock;
import com.tortarix.time.EasternTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MortgageFormScreen_MembersInjector
    implements MembersInjector<MortgageFormScreen> {
  /**
   * Providers are kept rather than values, so each injection asks again; whether that returns the
   * same instance depends on how the binding is scoped.
   */
  private final Provider<InputMethodManager> inputManagerProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<OpsMetricsPublisher> metricsPublisherProvider;

  private final Provider<PropertyRouter> propertyRouterProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public MortgageFormScreen_MembersInjector(
      Provider<InputMethodManager> inputManagerProvider,
      Provider<DefaultApi> apiProvider,
      Provider<OpsMetricsPublisher> metricsPublisherProvider,
      Provider<PropertyRouter> propertyRouterProvider,
      Provider<Clock> clockProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.inputManagerProvider = inputManagerProvider;
    this.apiProvider = apiProvider;
    this.metricsPublisherProvider = metricsPublisherProvider;
    this.propertyRouterProvider = propertyRouterProvider;
    this.clockProvider = clockProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Does the same as the constructor and checks nothing, so a null provider only fails when
   * injectMembers calls it.
   */
  public static MembersInjector<MortgageFormScreen> create(
      Provider<InputMethodManager> inputManagerProvider,
      Provider<DefaultApi> apiProvider,
      Provider<OpsMetricsPublisher> metricsPublisherProvider,
      Provider<PropertyRouter> propertyRouterProvider,
      Provider<Clock> clockProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new MortgageFormScreen_MembersInjector(
        inputManagerProvider,
        apiProvider,
        metricsPublisherProvider,
        propertyRouterProvider,
        clockProvider,
        networkErrorToasterProvider,
        toolbarHelperProvider);
  }

  /**
   * Calls get() on every provider and overwrites any fields already set, so injecting the same
   * screen twice replaces its dependencies. The assignments do not depend on each other, so their
   * order does not matter.
   */
  @Override
  public void injectMembers(MortgageFormScreen instance) {
    injectInputManager(instance, inputManagerProvider.get());
    injectApi(instance, apiProvider.get());
    injectMetricsPublisher(instance, metricsPublisherProvider.get());
    injectPropertyRouter(instance, propertyRouterProvider.get());
    injectClock(instance, clockProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  public static void injectInputManager(
      MortgageFormScreen instance, InputMethodManager inputManager) {
    // Direct field writes rely on the screen's fields being non-private; making them private would
    // stop this class from compiling.
    instance.inputManager = inputManager;
  }

  public static void injectApi(MortgageFormScreen instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectMetricsPublisher(
      MortgageFormScreen instance, OpsMetricsPublisher metricsPublisher) {
    instance.metricsPublisher = metricsPublisher;
  }

  public static void injectPropertyRouter(
      MortgageFormScreen instance, PropertyRouter propertyRouter) {
    instance.propertyRouter = propertyRouter;
  }

  public static void injectClock(MortgageFormScreen instance, @EasternTime Clock clock) {
    instance.clock = clock;
  }

  public static void injectNetworkErrorToaster(
      MortgageFormScreen instance, NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectToolbarHelper(
      MortgageFormScreen instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
