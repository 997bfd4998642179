/*
 * Builds NewAccountAccreditedInvestorStep objects whose journey is given on each call. The
 * toaster, toolbar helper and metrics publisher factory come from providers held since
 * construction. get reads all three providers again on every call and passes their values, along
 * with the journey, to newInstance, which runs the step's constructor. newInstance can also be
 * called directly with values that are already at hand.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.toaster.Toaster;

import javax.inject.Provider;

public final class NewAccountAccreditedInvestorStep_Factory {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public NewAccountAccreditedInvestorStep_Factory(Provider<Toaster> toasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  /**
   * Each call builds a new step. The journey is passed on without any check, so a null journey
   * reaches the step's constructor unchanged.
   */
  public NewAccountAccreditedInvestorStep get(NewAccountAbstractPersonJourney journey) {
    return newInstance(toasterProvider.get(), toolbarHelperProvider.get(), productMetricsPublisherFactoryProvider.get(), journey);
  }

  public static NewAccountAccreditedInvestorStep_Factory create(
      Provider<Toaster> toasterProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new NewAccountAccreditedInvestorStep_Factory(toasterProvider, toolbarHelperProvider, productMetricsPublisherFactoryProvider);
  }

  /**
   * Passes the arguments in the order the step's constructor expects: toaster, toolbarHelper,
   * productMetricsPublisherFactory, then journey.
   */
  public static NewAccountAccreditedInvestorStep newInstance(Toaster toaster,
      ToolbarHelper toolbarHelper, ProductMetricsPublisherFactory productMetricsPublisherFactory,
      NewAccountAbstractPersonJourney journey) {
    return new NewAccountAccreditedInvestorStep(toaster, toolbarHelper, productMetricsPublisherFactory, journey);
  }
}
