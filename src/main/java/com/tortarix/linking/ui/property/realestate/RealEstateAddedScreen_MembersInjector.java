/*
 * Fills the four injectable fields of a RealEstateAddedScreen from Dagger providers. One Provider
 * per field is kept. injectMembers calls get() on each provider once and passes the value to the
 * matching static setter, which assigns the field directly. The static setters can also be called
 * on their own to set a single field without the other three.
 */
package com.tortarix.linking.ui.property.realestate;

import com.tortarix.linking.ui.property.PropertyRouter;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealEstateAddedScreen_MembersInjector
    implements MembersInjector<RealEstateAddedScreen> {
  /**
   * Providers are stored instead of values, so every injectMembers call fetches again through
   * get(). Whether that returns a shared or a new object depends on how the binding is scoped.
   */
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<PropertyRouter> propertyRouterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  public RealEstateAddedScreen_MembersInjector(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<PropertyRouter> propertyRouterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.propertyRouterProvider = propertyRouterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
  }

  /**
   * Static factory with the same effect as the constructor; the providers are passed through in
   * the same order.
   */
  public static MembersInjector<RealEstateAddedScreen> create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<PropertyRouter> propertyRouterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider) {
    return new RealEstateAddedScreen_MembersInjector(opsMetricsPublisherProvider,
        propertyRouterProvider, toolbarHelperProvider, navigatorWrapperProvider);
  }

  /**
   * The fields are set in a fixed order: metrics publisher, router, toolbar helper, navigator.
   * Each provider is queried exactly once per call, and a provider that throws leaves the later
   * fields unset.
   */
  @Override
  public void injectMembers(RealEstateAddedScreen instance) {
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectPropertyRouter(instance, propertyRouterProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectNavigatorWrapper(instance, navigatorWrapperProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument is stored as is.
   */
  public static void injectOpsMetricsPublisher(RealEstateAddedScreen instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectPropertyRouter(RealEstateAddedScreen instance,
      PropertyRouter propertyRouter) {
    instance.propertyRouter = propertyRouter;
  }

  public static void injectToolbarHelper(RealEstateAddedScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectNavigatorWrapper(RealEstateAddedScreen instance,
      NavigatorWrapper navigatorWrapper) {
    instance.navigatorWrapper = navigatorWrapper;
  }
}
