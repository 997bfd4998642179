/*
 * Sets six service fields on a StockPortfolioAcatsTransferStatusStep that already exists: toaster,
 * toolbar helper, themer, clock, API and metrics publisher factory. All six providers are fixed in
 * the constructor. injectMembers fetches one value from each and writes it through a matching
 * static setter, in the order listed. The setters are public and static, so code can also fill a
 * step directly with its own objects, such as a fixed clock.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.theme.Themer;
import com.tortarix.time.Clock;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockPortfolioAcatsTransferStatusStep_MembersInjector implements MembersInjector<StockPortfolioAcatsTransferStatusStep> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Supplies a SuspendApi, not the DefaultApi used by the screen factories, and it goes into the
   * field named api.
   */
  private final Provider<SuspendApi> apiProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public StockPortfolioAcatsTransferStatusStep_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<Clock> clockProvider, Provider<SuspendApi> apiProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
    this.clockProvider = clockProvider;
    this.apiProvider = apiProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  public static MembersInjector<StockPortfolioAcatsTransferStatusStep> create(
      Provider<Toaster> toasterProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider, Provider<Clock> clockProvider,
      Provider<SuspendApi> apiProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new StockPortfolioAcatsTransferStatusStep_MembersInjector(toasterProvider, toolbarHelperProvider, themerProvider, clockProvider, apiProvider, productMetricsPublisherFactoryProvider);
  }

  /**
   * A null instance causes a NullPointerException at the first field write, after the toaster
   * provider has already been queried.
   */
  @Override
  public void injectMembers(StockPortfolioAcatsTransferStatusStep instance) {
    injectToaster(instance, toasterProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectThemer(instance, themerProvider.get());
    // Fields are written one by one. If a provider throws partway, the earlier fields stay set and
    // the later ones remain as they were.
    injectClock(instance, clockProvider.get());
    injectApi(instance, apiProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
  }

  public static void injectToaster(StockPortfolioAcatsTransferStatusStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectToolbarHelper(StockPortfolioAcatsTransferStatusStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectThemer(StockPortfolioAcatsTransferStatusStep instance, Themer themer) {
    instance.themer = themer;
  }

  /**
   * Replacing the clock here lets the step run against a chosen time source instead of the bound
   * one.
   */
  public static void injectClock(StockPortfolioAcatsTransferStatusStep instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectApi(StockPortfolioAcatsTransferStatusStep instance, SuspendApi api) {
    instance.api = api;
  }

  /**
   * Stores the factory itself, so the step holds the factory and not a publisher instance.
   */
  public static void injectProductMetricsPublisherFactory(
      StockPortfolioAcatsTransferStatusStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }
}
