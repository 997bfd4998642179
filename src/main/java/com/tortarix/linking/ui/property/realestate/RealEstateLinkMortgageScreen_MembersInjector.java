/*
 * Dagger MembersInjector for RealEstateLinkMortgageScreen. It keeps one provider per injected
 * field, and injectMembers takes a value from each and assigns it through the matching static
 * helper. The helpers write package-private fields directly, so those fields cannot be made
 * private without changing this class. Each injection asks the providers again.
 */
package com.tortarix.linking.ui.property.realestate;

import com.tortarix.linking.ui.property.PropertyRouter;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealEstateLinkMortgageScreen_MembersInjector implements MembersInjector<RealEstateLinkMortgageScreen> {
  private final Provider<OpsMetricsPublisher> metricsPublisherProvider;

  private final Provider<PropertyRouter> propertyRouterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * Only stores the providers; no value is resolved until injectMembers runs.
   */
  public RealEstateLinkMortgageScreen_MembersInjector(
      Provider<OpsMetricsPublisher> metricsPublisherProvider,
      Provider<PropertyRouter> propertyRouterProvider, Provider<ToolbarHelper> toolbarHelperProvider) {
    this.metricsPublisherProvider = metricsPublisherProvider;
    this.propertyRouterProvider = propertyRouterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<RealEstateLinkMortgageScreen> create(
      Provider<OpsMetricsPublisher> metricsPublisherProvider,
      Provider<PropertyRouter> propertyRouterProvider, Provider<ToolbarHelper> toolbarHelperProvider) {
    return new RealEstateLinkMortgageScreen_MembersInjector(metricsPublisherProvider, propertyRouterProvider, toolbarHelperProvider);
  }

  @Override
  public void injectMembers(RealEstateLinkMortgageScreen instance) {
    // Each assignment writes its own field and none reads another, so their order has no effect.
    injectMetricsPublisher(instance, metricsPublisherProvider.get());
    injectPropertyRouter(instance, propertyRouterProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  public static void injectMetricsPublisher(RealEstateLinkMortgageScreen instance,
      OpsMetricsPublisher metricsPublisher) {
    instance.metricsPublisher = metricsPublisher;
  }

  public static void injectPropertyRouter(RealEstateLinkMortgageScreen instance,
      PropertyRouter propertyRouter) {
    instance.propertyRouter = propertyRouter;
  }

  public static void injectToolbarHelper(RealEstateLinkMortgageScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
