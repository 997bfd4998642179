/*
 * Builds CategoryDashboardComposeStep objects by combining three dependencies drawn from injected
 * providers with two values the caller supplies on each call: the cash account details and a
 * two-string callback. create wraps the three providers in a factory. get pulls one value from
 * each provider at call time and hands everything to newInstance, which is the only place that
 * calls the step's constructor.
 */
package com.tortarix.cash.ui.cash.category;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.magellan.Navigator;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.model.AbstractAccountDetails;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoryDashboardComposeStep_Factory {
  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  public CategoryDashboardComposeStep_Factory(Provider<SuspendApi> suspendApiProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    this.suspendApiProvider = suspendApiProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * The providers are queried on every call rather than in the constructor, so building the
   * factory creates no dependency yet. The two caller arguments pass straight through as the last
   * two constructor arguments.
   */
  public CategoryDashboardComposeStep get(AbstractAccountDetails.CashAccountDetails cashAccountDetails,
      Function2<? super String, ? super String, Unit> navigator) {
    return newInstance(suspendApiProvider.get(), productMetricsPublisherFactoryProvider.get(), navigatorProvider.get(), cashAccountDetails, navigator);
  }

  public static CategoryDashboardComposeStep_Factory create(Provider<SuspendApi> suspendApiProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    return new CategoryDashboardComposeStep_Factory(suspendApiProvider, productMetricsPublisherFactoryProvider, navigatorProvider);
  }

  /**
   * The argument order matches the step constructor exactly: API, metrics publisher factory,
   * navigator, account details, then the callback.
   */
  public static CategoryDashboardComposeStep newInstance(SuspendApi suspendApi,
      ProductMetricsPublisherFactory productMetricsPublisherFactory, Navigator navigator,
      AbstractAccountDetails.CashAccountDetails cashAccountDetails,
      Function2<? super String, ? super String, Unit> function) {
    return new CategoryDashboardComposeStep(suspendApi, productMetricsPublisherFactory, navigator, cashAccountDetails, function);
  }
}
