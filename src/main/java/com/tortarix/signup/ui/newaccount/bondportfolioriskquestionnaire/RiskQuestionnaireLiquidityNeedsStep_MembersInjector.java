/*
 * Fills five fields of the liquidity-needs questionnaire step: toaster, toolbar helper, themer,
 * product metrics publisher factory and laboratory. Values come from Providers kept since
 * construction and are fetched only when injectMembers runs, with one get() per field on each
 * call. Each static setter writes one field directly, so these fields on the step cannot be
 * private, and each setter can be called alone to replace a single field.
 */
package com.tortarix.signup.ui.newaccount.bondportfolioriskquestionnaire;

import com.tortarix.laboratory.Laboratory;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RiskQuestionnaireLiquidityNeedsStep_MembersInjector implements MembersInjector<RiskQuestionnaireLiquidityNeedsStep> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<Laboratory> laboratoryProvider;

  /**
   * Stores the Providers without checking them; a null one surfaces as a NullPointerException at
   * the first injectMembers call.
   */
  public RiskQuestionnaireLiquidityNeedsStep_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  /**
   * Factory entry point that returns the injector typed as MembersInjector for the step.
   */
  public static MembersInjector<RiskQuestionnaireLiquidityNeedsStep> create(
      Provider<Toaster> toasterProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<Laboratory> laboratoryProvider) {
    return new RiskQuestionnaireLiquidityNeedsStep_MembersInjector(toasterProvider, toolbarHelperProvider, themerProvider, productMetricsPublisherFactoryProvider, laboratoryProvider);
  }

  /**
   * Order is toaster, toolbar helper, themer, metrics factory, laboratory; an exception from one
   * get() leaves the earlier fields set and the later ones unchanged.
   */
  @Override
  public void injectMembers(RiskQuestionnaireLiquidityNeedsStep instance) {
    injectToaster(instance, toasterProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectThemer(instance, themerProvider.get());
    // The factory itself is stored; nothing is created from it here, and any publisher it makes
    // comes from the step's own code.
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
  }

  public static void injectToaster(RiskQuestionnaireLiquidityNeedsStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectToolbarHelper(RiskQuestionnaireLiquidityNeedsStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectThemer(RiskQuestionnaireLiquidityNeedsStep instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectProductMetricsPublisherFactory(
      RiskQuestionnaireLiquidityNeedsStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  public static void injectLaboratory(RiskQuestionnaireLiquidityNeedsStep instance,
      Laboratory laboratory) {
    // Final assignment of the sequence, with no null check on the laboratory value.
    instance.laboratory = laboratory;
  }
}
