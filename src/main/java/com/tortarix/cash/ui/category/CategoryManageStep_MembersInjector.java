/*
 * Fills eight injectable fields of an existing CategoryManageStep: theming, toasts, toolbar help,
 * the default API, network error toasts, money formatting, link launching and product metrics.
 * injectMembers pulls one value from each stored Provider and passes it to a matching static
 * setter. Each setter assigns its field directly, so those fields must be non-final and reachable
 * from this package. Construction and injection are separate steps, so the step's fields are only
 * populated after injectMembers has run on it.
 */
package com.tortarix.cash.ui.category;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.links.LinkLauncher;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryManageStep_MembersInjector implements MembersInjector<CategoryManageStep> {
  private final Provider<Themer> themerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  /**
   * The constructor keeps the eight providers in fields that match the setters below one to one.
   */
  public CategoryManageStep_MembersInjector(Provider<Themer> themerProvider,
      Provider<Toaster> toasterProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<DefaultApi> apiProvider, Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.themerProvider = themerProvider;
    this.toasterProvider = toasterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.apiProvider = apiProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  /**
   * create only stores the providers; none of them is read until injectMembers is called. Values
   * are therefore resolved at injection time, not when the injector is built.
   */
  public static MembersInjector<CategoryManageStep> create(Provider<Themer> themerProvider,
      Provider<Toaster> toasterProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<DefaultApi> apiProvider, Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new CategoryManageStep_MembersInjector(themerProvider, toasterProvider, toolbarHelperProvider, apiProvider, networkErrorToasterProvider, moneyFormatterProvider, linkLauncherProvider, productMetricsPublisherFactoryProvider);
  }

  @Override
  public void injectMembers(CategoryManageStep instance) {
    // Providers are read in declaration order, themer first and product metrics publisher factory
    // last, each once per call. Calling injectMembers again on the same instance reads them again
    // and overwrites all eight fields.
    injectThemer(instance, themerProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    // The API field is typed DefaultApi and receives the provider's value unchanged, so the step
    // works with whatever implementation that provider binds.
    injectApi(instance, apiProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
  }

  /**
   * Each static setter touches only its own field, so a single dependency can be replaced on an
   * instance without re-running the full injection.
   */
  public static void injectThemer(CategoryManageStep instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectToaster(CategoryManageStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectToolbarHelper(CategoryManageStep instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectApi(CategoryManageStep instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectNetworkErrorToaster(CategoryManageStep instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectMoneyFormatter(CategoryManageStep instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectLinkLauncher(CategoryManageStep instance, LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectProductMetricsPublisherFactory(CategoryManageStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }
}
