/*
 * Fills the ten injectable fields of a CategoryDeleteStep that already exists. injectMembers takes
 * one value from each stored Provider, in the order the fields are declared here, and assigns it
 * through a static helper for that field. The helpers can also be called on their own to set a
 * single field. The injector holds no state besides the Providers, so one instance can inject many
 * steps, each receiving whatever its Providers return at that moment.
 */
package com.tortarix.cash.category;

import android.content.Context;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;
import com.tortarix.time.Clock;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryDeleteStep_MembersInjector implements MembersInjector<CategoryDeleteStep> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Only stores the Providers; none is called until injectMembers runs, so a dependency that is
   * not yet available when the injector is built does not fail here.
   */
  public CategoryDeleteStep_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<Themer> themerProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<DefaultApi> apiProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Context> contextProvider,
      Provider<Clock> clockProvider) {
    this.toasterProvider = toasterProvider;
    this.themerProvider = themerProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.apiProvider = apiProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Static factory that returns the injector typed as MembersInjector<CategoryDeleteStep>, taking
   * its parameters in the same order as the constructor.
   */
  public static MembersInjector<CategoryDeleteStep> create(Provider<Toaster> toasterProvider,
      Provider<Themer> themerProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<DefaultApi> apiProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Context> contextProvider,
      Provider<Clock> clockProvider) {
    return new CategoryDeleteStep_MembersInjector(toasterProvider, themerProvider, toolbarHelperProvider, apiProvider, networkErrorToasterProvider, navigatorWrapperProvider, productMetricsPublisherFactoryProvider, moneyFormatterProvider, contextProvider, clockProvider);
  }

  /**
   * Calls get() on each Provider once per injection; if one throws, the fields before it are
   * already set and the fields after it are left untouched.
   */
  @Override
  public void injectMembers(CategoryDeleteStep instance) {
    injectToaster(instance, toasterProvider.get());
    injectThemer(instance, themerProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectApi(instance, apiProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectNavigatorWrapper(instance, navigatorWrapperProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectContext(instance, contextProvider.get());
    injectClock(instance, clockProvider.get());
  }

  /**
   * Each helper writes the field directly, so CategoryDeleteStep's fields must be visible from
   * this package; no null check is made, so a null argument is stored as is.
   */
  public static void injectToaster(CategoryDeleteStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectThemer(CategoryDeleteStep instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectToolbarHelper(CategoryDeleteStep instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectApi(CategoryDeleteStep instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectNetworkErrorToaster(CategoryDeleteStep instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectNavigatorWrapper(CategoryDeleteStep instance,
      NavigatorWrapper navigatorWrapper) {
    instance.navigatorWrapper = navigatorWrapper;
  }

  public static void injectProductMetricsPublisherFactory(CategoryDeleteStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  public static void injectMoneyFormatter(CategoryDeleteStep instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  /**
   * Stores whatever Context the Provider supplies; which Context that is depends on the binding,
   * not on this class.
   */
  public static void injectContext(CategoryDeleteStep instance, Context context) {
    instance.context = context;
  }

  /**
   * Clock is set last; the assignments do not depend on each other, so the order matters only if a
   * Provider has side effects.
   */
  public static void injectClock(CategoryDeleteStep instance, Clock clock) {
    instance.clock = clock;
  }
}
