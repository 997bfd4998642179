/*
 * Dagger members injector for MortgageLinkRealEstateScreen. It keeps one provider each for the
 * property router, ops metrics publisher and toolbar helper. It fills the screen's package-visible
 * @Inject fields by calling one static setter per field, and those setters can also be called
 * directly, for example in tests, without building the injector.
 */
package com.tortarix.linking.ui.property.mortgage;

import com.tortarix.linking.ui.property.PropertyRouter;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MortgageLinkRealEstateScreen_MembersInjector implements MembersInjector<MortgageLinkRealEstateScreen> {
  private final Provider<PropertyRouter> propertyRouterProvider;

  private final Provider<OpsMetricsPublisher> metricsPublisherProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public MortgageLinkRealEstateScreen_MembersInjector(
      Provider<PropertyRouter> propertyRouterProvider,
      Provider<OpsMetricsPublisher> metricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.propertyRouterProvider = propertyRouterProvider;
    this.metricsPublisherProvider = metricsPublisherProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<MortgageLinkRealEstateScreen> create(
      Provider<PropertyRouter> propertyRouterProvider,
      Provider<OpsMetricsPublisher> metricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    // create is a static factory equal to the constructor, taking the providers in the same field
    // order.
    return new MortgageLinkRealEstateScreen_MembersInjector(
        propertyRouterProvider,
        metricsPublisherProvider,
        toolbarHelperProvider);
  }

  @Override
  public void injectMembers(MortgageLinkRealEstateScreen instance) {
    // Each provider is queried once per call, in the field order router, metrics publisher, then
    // toolbar helper. A provider that throws leaves the later fields unset.
    injectPropertyRouter(instance, propertyRouterProvider.get());
    injectMetricsPublisher(instance, metricsPublisherProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  /**
   * This only assigns the field, with no null check, so passing null leaves the screen without a
   * router.
   */
  public static void injectPropertyRouter(MortgageLinkRealEstateScreen instance,
      PropertyRouter propertyRouter) {
    instance.propertyRouter = propertyRouter;
  }

  public static void injectMetricsPublisher(MortgageLinkRealEstateScreen instance,
      OpsMetricsPublisher metricsPublisher) {
    instance.metricsPublisher = metricsPublisher;
  }

  public static void injectToolbarHelper(MortgageLinkRealEstateScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
