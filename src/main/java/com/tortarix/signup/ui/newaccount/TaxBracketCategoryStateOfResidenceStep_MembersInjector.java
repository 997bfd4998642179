/*
 * Fills six fields of an already constructed TaxBracketCategoryStateOfResidenceStep through
 * Dagger's MembersInjector interface: a Toaster, a ToolbarHelper, a Themer, an
 * OpsMetricsPublisher, a SuspendApi and a ProductMetricsPublisherFactory. It mirrors the
 * filing-status injector with a SuspendApi added. The constructor and the static create store one
 * provider per field. injectMembers asks each provider once and hands the value to a static inject
 * method that assigns the field directly.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxBracketCategoryStateOfResidenceStep_MembersInjector implements MembersInjector<TaxBracketCategoryStateOfResidenceStep> {
  /**
   * Providers are resolved only inside injectMembers, so building this injector does not create
   * any of the services.
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public TaxBracketCategoryStateOfResidenceStep_MembersInjector(
      Provider<Toaster> toasterProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider, Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<SuspendApi> suspendApiProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.suspendApiProvider = suspendApiProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  public static MembersInjector<TaxBracketCategoryStateOfResidenceStep> create(
      Provider<Toaster> toasterProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider, Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<SuspendApi> suspendApiProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    // Equivalent to the public constructor with the same argument order.
    return new TaxBracketCategoryStateOfResidenceStep_MembersInjector(toasterProvider, toolbarHelperProvider, themerProvider, opsMetricsPublisherProvider, suspendApiProvider, productMetricsPublisherFactoryProvider);
  }

  @Override
  public void injectMembers(TaxBracketCategoryStateOfResidenceStep instance) {
    // Fields are set in a fixed order ending with the product metrics publisher factory; if a
    // provider throws, earlier fields stay set and later ones are not written.
    injectToaster(instance, toasterProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectThemer(instance, themerProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectSuspendApi(instance, suspendApiProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
  }

  /**
   * Each static inject method assigns one field directly, so that field must be visible within
   * this package in the step class; a prior value is overwritten.
   */
  public static void injectToaster(TaxBracketCategoryStateOfResidenceStep instance,
      Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectToolbarHelper(TaxBracketCategoryStateOfResidenceStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectThemer(TaxBracketCategoryStateOfResidenceStep instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectOpsMetricsPublisher(TaxBracketCategoryStateOfResidenceStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectSuspendApi(TaxBracketCategoryStateOfResidenceStep instance,
      SuspendApi suspendApi) {
    // Overwrites the step's suspendApi field; injectMembers calls this after the ops metrics
    // publisher and before the product metrics publisher factory.
    instance.suspendApi = suspendApi;
  }

  public static void injectProductMetricsPublisherFactory(
      TaxBracketCategoryStateOfResidenceStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    // Written last by injectMembers, after the other five providers have returned.
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }
}
