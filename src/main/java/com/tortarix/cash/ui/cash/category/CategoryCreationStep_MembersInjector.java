/*
 * Completes a CategoryCreationStep by setting eight fields: theming, a toaster, a toolbar helper,
 * the API client, a network error toaster, a navigator wrapper and two metrics objects. The
 * constructor and create only keep the providers; injectMembers later resolves each one and passes
 * the value to a static helper that writes the matching field. Unlike CashCategoryCalloutView's
 * injector, the themer here is written by this class's own injectThemer helper.
 */
package com.tortarix.cash.ui.cash.category;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryCreationStep_MembersInjector implements MembersInjector<CategoryCreationStep> {
  /**
   * Provider fields are final and set once, so one injector can serve many steps, each
   * injectMembers call drawing values from the same providers.
   */
  private final Provider<Themer> themerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  /**
   * A NavigatorWrapper rather than the plain Navigator used by CategoryCreationSheetStep, so the
   * two steps are wired to different navigation types.
   */
  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public CategoryCreationStep_MembersInjector(Provider<Themer> themerProvider,
      Provider<Toaster> toasterProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<DefaultApi> apiProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.themerProvider = themerProvider;
    this.toasterProvider = toasterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.apiProvider = apiProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  /**
   * Static entry point typed as MembersInjector, so wiring code needs only the interface; it takes
   * its providers in the same order as the constructor.
   */
  public static MembersInjector<CategoryCreationStep> create(Provider<Themer> themerProvider,
      Provider<Toaster> toasterProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<DefaultApi> apiProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new CategoryCreationStep_MembersInjector(themerProvider, toasterProvider, toolbarHelperProvider, apiProvider, networkErrorToasterProvider, navigatorWrapperProvider, opsMetricsPublisherProvider, productMetricsPublisherFactoryProvider);
  }

  /**
   * Resolves and assigns in field order; a provider that throws stops the sequence midway, leaving
   * the fields before it set and the later ones untouched.
   */
  @Override
  public void injectMembers(CategoryCreationStep instance) {
    injectThemer(instance, themerProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectApi(instance, apiProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectNavigatorWrapper(instance, navigatorWrapperProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
  }

  /**
   * Direct field assignment with no check, so null is stored as is and any earlier value is
   * replaced; the seven helpers below behave the same.
   */
  public static void injectThemer(CategoryCreationStep instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectToaster(CategoryCreationStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectToolbarHelper(CategoryCreationStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  /**
   * Usable on its own by any caller that needs to replace only the API client without touching the
   * other seven fields.
   */
  public static void injectApi(CategoryCreationStep instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectNetworkErrorToaster(CategoryCreationStep instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectNavigatorWrapper(CategoryCreationStep instance,
      NavigatorWrapper navigatorWrapper) {
    instance.navigatorWrapper = navigatorWrapper;
  }

  public static void injectOpsMetricsPublisher(CategoryCreationStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectProductMetricsPublisherFactory(CategoryCreationStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }
}
