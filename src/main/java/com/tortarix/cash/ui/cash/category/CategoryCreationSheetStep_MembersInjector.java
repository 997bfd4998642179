/*
 * Supplies a CategoryCreationSheetStep with eight collaborators after it has been constructed: a
 * toaster, the platform input method manager, the API client, a navigator, a network error
 * toaster, two metrics objects and a toolbar helper. The constructor and the static create method
 * only store providers, and nothing is resolved until injectMembers runs. injectMembers then asks
 * each provider for one value and assigns it through a matching static helper, so a caller can
 * also set a single field without the other seven.
 */
package com.tortarix.cash.ui.cash.category;

import android.view.inputmethod.InputMethodManager;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.magellan.Navigator;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryCreationSheetStep_MembersInjector implements MembersInjector<CategoryCreationSheetStep> {
  /**
   * Held as a provider, so the toaster is looked up at each injectMembers call rather than when
   * this injector is built.
   */
  private final Provider<Toaster> toasterProvider;

  /**
   * Android's service for showing and hiding the soft keyboard, supplied through a provider like
   * the other dependencies.
   */
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public CategoryCreationSheetStep_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<InputMethodManager> inputMethodManagerProvider, Provider<DefaultApi> apiProvider,
      Provider<Navigator> navigatorProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.toasterProvider = toasterProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.apiProvider = apiProvider;
    this.navigatorProvider = navigatorProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Takes the providers in constructor order and returns the injector typed as MembersInjector, so
   * callers depend only on the interface.
   */
  public static MembersInjector<CategoryCreationSheetStep> create(Provider<Toaster> toasterProvider,
      Provider<InputMethodManager> inputMethodManagerProvider, Provider<DefaultApi> apiProvider,
      Provider<Navigator> navigatorProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new CategoryCreationSheetStep_MembersInjector(toasterProvider, inputMethodManagerProvider, apiProvider, navigatorProvider, networkErrorToasterProvider, opsMetricsPublisherProvider, productMetricsPublisherFactoryProvider, toolbarHelperProvider);
  }

  /**
   * Each call resolves all eight providers again and reassigns every field, so injecting the same
   * step twice replaces the earlier values; no helper reads another field, so the order of
   * assignment does not affect the result.
   */
  @Override
  public void injectMembers(CategoryCreationSheetStep instance) {
    injectToaster(instance, toasterProvider.get());
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
    injectApi(instance, apiProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null toaster is stored as is; each helper
   * below works the same way on its own field.
   */
  public static void injectToaster(CategoryCreationSheetStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectInputMethodManager(CategoryCreationSheetStep instance,
      InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }

  public static void injectApi(CategoryCreationSheetStep instance, DefaultApi api) {
    instance.api = api;
  }

  /**
   * This step takes a plain Navigator, whereas CategoryCreationStep is given a NavigatorWrapper
   * through its own injector.
   */
  public static void injectNavigator(CategoryCreationSheetStep instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectNetworkErrorToaster(CategoryCreationSheetStep instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectOpsMetricsPublisher(CategoryCreationSheetStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectProductMetricsPublisherFactory(CategoryCreationSheetStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  public static void injectToolbarHelper(CategoryCreationSheetStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
