/*
 * Fills seven dependency fields of an already constructed CategoryDashboardStep through Dagger's
 * MembersInjector contract. The constructor, or create, stores one provider per field.
 * injectMembers then pulls a value from each provider and passes it to the matching static injectX
 * method, which performs a plain field assignment. The static setters can also be called directly
 * to set a single field without going through a provider.
 */
package com.tortarix.cash.ui.cash.category;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryDashboardStep_MembersInjector implements MembersInjector<CategoryDashboardStep> {
  /**
   * Each field holds one provider per injected field, and none is read until injectMembers runs,
   * so creating this injector creates none of the dependencies.
   */
  private final Provider<Themer> themerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public CategoryDashboardStep_MembersInjector(Provider<Themer> themerProvider,
      Provider<Toaster> toasterProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<DefaultApi> apiProvider, Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.themerProvider = themerProvider;
    this.toasterProvider = toasterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.apiProvider = apiProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  /**
   * Each static setter writes straight into a non-private field of the step, which is why the
   * injector sits in the step's own package. The value is stored as given, null included, and a
   * later call simply overwrites it.
   */
  public static void injectThemer(CategoryDashboardStep instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectToaster(CategoryDashboardStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectToolbarHelper(CategoryDashboardStep instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectApi(CategoryDashboardStep instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectNetworkErrorToaster(CategoryDashboardStep instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectNavigatorWrapper(CategoryDashboardStep instance,
      NavigatorWrapper navigatorWrapper) {
    instance.navigatorWrapper = navigatorWrapper;
  }

  public static void injectProductMetricsPublisherFactory(CategoryDashboardStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  /**
   * Fields are filled one at a time in the order below, and each value is stored before the next
   * provider is asked. If a provider's get throws, fields set earlier keep their new values and
   * later ones stay as they were. Calling this again re-queries every provider and overwrites all
   * seven fields.
   */
  @Override
  public void injectMembers(CategoryDashboardStep instance) {
    injectThemer(instance, themerProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectApi(instance, apiProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectNavigatorWrapper(instance, navigatorWrapperProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
  }

  /**
   * Returns a new injector over the same seven providers, in the same order as the constructor.
   * Because all seven provider types differ, a misordered call does not compile.
   */
  public static MembersInjector<CategoryDashboardStep> create(Provider<Themer> themerProvider,
      Provider<Toaster> toasterProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<DefaultApi> apiProvider, Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new CategoryDashboardStep_MembersInjector(themerProvider, toasterProvider, toolbarHelperProvider, apiProvider, networkErrorToasterProvider, navigatorWrapperProvider, productMetricsPublisherFactoryProvider);
  }
}
