/*
 * Builds NonTransferrableAssetsBlockerScreen objects by joining four injected services with the
 * context and journey given at each request. The four providers are fixed at construction. get
 * queries each of them once per call and hands all six values to newInstance, which calls the
 * screen constructor.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.toaster.Toaster;

import javax.inject.Provider;

public final class NonTransferrableAssetsBlockerScreen_Factory {
  private final Provider<DefaultApi> apiProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * Holds a provider of the metrics publisher factory, which is passed to the screen as it is.
   */
  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public NonTransferrableAssetsBlockerScreen_Factory(Provider<DefaultApi> apiProvider,
      Provider<Toaster> toasterProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.toasterProvider = toasterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  /**
   * The providers are queried in constructor order: api, toaster, toolbar helper, then metrics
   * factory. If one of them throws, no screen is built.
   */
  public NonTransferrableAssetsBlockerScreen get(AccountTransferContext context,
      AccountTransferJourney journey) {
    return newInstance(apiProvider.get(), toasterProvider.get(), toolbarHelperProvider.get(), productMetricsPublisherFactoryProvider.get(), context, journey);
  }

  public static NonTransferrableAssetsBlockerScreen_Factory create(
      Provider<DefaultApi> apiProvider, Provider<Toaster> toasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new NonTransferrableAssetsBlockerScreen_Factory(apiProvider, toasterProvider, toolbarHelperProvider, productMetricsPublisherFactoryProvider);
  }

  /**
   * The parameter order mirrors the screen constructor, so keep both in step when a dependency is
   * added.
   */
  public static NonTransferrableAssetsBlockerScreen newInstance(DefaultApi api, Toaster toaster,
      ToolbarHelper toolbarHelper, ProductMetricsPublisherFactory productMetricsPublisherFactory,
      AccountTransferContext context, AccountTransferJourney journey) {
    return new NonTransferrableAssetsBlockerScreen(api, toaster, toolbarHelper, productMetricsPublisherFactory, context, journey);
  }
}
