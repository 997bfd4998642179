/*
 * Fills the four injectable fields of a MortgageAddedScreen from Dagger Providers. The
 * constructor, or the static create factory, keeps one Provider for each dependency. Each
 * injectMembers call then asks every Provider for a value and passes it to a matching static
 * setter. That setter writes the field directly, so the screen's fields must not be private and
 * must be visible from this package.
 */
package com.tortarix.linking.ui.property.mortgage;

import com.tortarix.linking.ui.property.PropertyRouter;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MortgageAddedScreen_MembersInjector implements MembersInjector<MortgageAddedScreen> {
  /**
   * Providers are kept instead of resolved objects, so every injectMembers call asks them again;
   * whether this gives a fresh or a shared object depends on how each Provider is bound.
   */
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<PropertyRouter> propertyRouterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  public MortgageAddedScreen_MembersInjector(Provider<OpsMetricsPublisher> opsMetricsPublisherProvider, Provider<PropertyRouter> propertyRouterProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<NavigatorWrapper> navigatorWrapperProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.propertyRouterProvider = propertyRouterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
  }

  /**
   * Does the same as the constructor, returned through the MembersInjector interface.
   */
  public static MembersInjector<MortgageAddedScreen> create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<PropertyRouter> propertyRouterProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider) {
    return new MortgageAddedScreen_MembersInjector(opsMetricsPublisherProvider, propertyRouterProvider, toolbarHelperProvider, navigatorWrapperProvider);
  }

  @Override
  public void injectMembers(MortgageAddedScreen instance) {
    // Fields are set in a fixed order: metrics publisher, router, toolbar helper, then navigator;
    // if a Provider's get throws, the fields already set keep their values and the later ones stay
    // unset.
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectPropertyRouter(instance, propertyRouterProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectNavigatorWrapper(instance, navigatorWrapperProvider.get());
  }

  /**
   * These static setters can also set a single field without building an injector; none of them
   * checks for null, so passing null leaves the field null.
   */
  public static void injectOpsMetricsPublisher(MortgageAddedScreen instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectPropertyRouter(MortgageAddedScreen instance,
      PropertyRouter propertyRouter) {
    instance.propertyRouter = propertyRouter;
  }

  public static void injectToolbarHelper(MortgageAddedScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectNavigatorWrapper(MortgageAddedScreen instance,
      NavigatorWrapper navigatorWrapper) {
    instance.navigatorWrapper = navigatorWrapper;
  }
}
