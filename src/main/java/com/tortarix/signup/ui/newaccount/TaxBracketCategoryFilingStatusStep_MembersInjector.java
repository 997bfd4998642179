/*
 * Fills five fields of an already constructed TaxBracketCategoryFilingStatusStep through Dagger's
 * MembersInjector interface: a Toaster, a ToolbarHelper, a Themer, an OpsMetricsPublisher and a
 * ProductMetricsPublisherFactory. The constructor and the static create only store the providers.
 * injectMembers asks each provider once and passes the result to a static inject method that
 * assigns the matching field directly.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxBracketCategoryFilingStatusStep_MembersInjector implements MembersInjector<TaxBracketCategoryFilingStatusStep> {
  /**
   * Providers are kept rather than resolved values, so each injectMembers call reads them again.
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public TaxBracketCategoryFilingStatusStep_MembersInjector(
      Provider<Toaster> toasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider, Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  public static MembersInjector<TaxBracketCategoryFilingStatusStep> create(
      Provider<Toaster> toasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider, Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    // Equivalent to the public constructor, with the five providers in the same order.
    return new TaxBracketCategoryFilingStatusStep_MembersInjector(toasterProvider, toolbarHelperProvider, themerProvider, opsMetricsPublisherProvider, productMetricsPublisherFactoryProvider);
  }

  @Override
  public void injectMembers(TaxBracketCategoryFilingStatusStep instance) {
    // Order is toaster, toolbar helper, themer, ops metrics publisher, product metrics publisher
    // factory; a provider that throws leaves later fields unset.
    injectToaster(instance, toasterProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectThemer(instance, themerProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
  }

  /**
   * A direct write, so toaster must be visible within this package in the step class; any earlier
   * value is replaced.
   */
  public static void injectToaster(TaxBracketCategoryFilingStatusStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectToolbarHelper(TaxBracketCategoryFilingStatusStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectThemer(TaxBracketCategoryFilingStatusStep instance, Themer themer) {
    // Overwrites the step's themer field with the given Themer.
    instance.themer = themer;
  }

  public static void injectOpsMetricsPublisher(TaxBracketCategoryFilingStatusStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectProductMetricsPublisherFactory(
      TaxBracketCategoryFilingStatusStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    // Written last by injectMembers, once the other four providers have returned.
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }
}
