/*
 * Fills six fields of the risk-appetite questionnaire step: the same toaster, toolbar helper,
 * themer, product metrics publisher factory and laboratory as the liquidity-needs step, plus a
 * MarkupText. The constructor and create only keep the Providers. injectMembers then calls get()
 * on each one in turn and hands the result to a static setter that assigns the step's field
 * directly. Because the setters are public and static, one field can be replaced without running
 * the full injection.
 */
package com.tortarix.signup.ui.newaccount.bondportfolioriskquestionnaire;

import com.tortarix.laboratory.Laboratory;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.text.MarkupText;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RiskQuestionnaireRiskAppetiteStep_MembersInjector implements MembersInjector<RiskQuestionnaireRiskAppetiteStep> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<MarkupText> markupTextProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<Laboratory> laboratoryProvider;

  /**
   * Keeps the six Providers unchecked; whether they hand back shared or fresh objects is decided
   * by the Providers, not here.
   */
  public RiskQuestionnaireRiskAppetiteStep_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<MarkupText> markupTextProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
    this.markupTextProvider = markupTextProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  /**
   * Returns a new injector on each call; no instance is cached between calls.
   */
  public static MembersInjector<RiskQuestionnaireRiskAppetiteStep> create(
      Provider<Toaster> toasterProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider, Provider<MarkupText> markupTextProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<Laboratory> laboratoryProvider) {
    return new RiskQuestionnaireRiskAppetiteStep_MembersInjector(toasterProvider, toolbarHelperProvider, themerProvider, markupTextProvider, productMetricsPublisherFactoryProvider, laboratoryProvider);
  }

  /**
   * Sets fields in the order toaster, toolbar helper, themer, markup text, metrics factory,
   * laboratory; a failing get() stops the sequence, leaving the earlier fields assigned.
   */
  @Override
  public void injectMembers(RiskQuestionnaireRiskAppetiteStep instance) {
    injectToaster(instance, toasterProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectThemer(instance, themerProvider.get());
    // MarkupText is the one field this step gets that the liquidity-needs step does not.
    injectMarkupText(instance, markupTextProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
  }

  public static void injectToaster(RiskQuestionnaireRiskAppetiteStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectToolbarHelper(RiskQuestionnaireRiskAppetiteStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectThemer(RiskQuestionnaireRiskAppetiteStep instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectMarkupText(RiskQuestionnaireRiskAppetiteStep instance,
      MarkupText markupText) {
    // Direct assignment with no null check, so the step's markupText field must be reachable from
    // this package.
    instance.markupText = markupText;
  }

  public static void injectProductMetricsPublisherFactory(
      RiskQuestionnaireRiskAppetiteStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  public static void injectLaboratory(RiskQuestionnaireRiskAppetiteStep instance,
      Laboratory laboratory) {
    // Laboratory is set last, so it is the field left unset if any earlier get() throws.
    instance.laboratory = laboratory;
  }
}
