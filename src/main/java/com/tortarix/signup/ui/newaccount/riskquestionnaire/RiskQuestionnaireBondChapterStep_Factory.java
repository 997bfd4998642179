/*
 * Builds RiskQuestionnaireBondChapterStep objects that combine one caller-supplied value, the
 * journey, with seven dependencies taken from providers. The providers are stored at construction.
 * get then pulls a value from each and passes everything to newInstance, which calls the step's
 * constructor. RiskQuestionnaireBondChapterStepFactory_Impl holds an instance of this class and
 * forwards its create calls to get.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire;

import com.tortarix.error.ErrorReporter;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.magellan.view.DialogComponent;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.theme.Themer;

import javax.inject.Provider;

public final class RiskQuestionnaireBondChapterStep_Factory {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<DialogComponent> dialogComponentProvider;

  /**
   * Only stores the providers, so no dependency is resolved until get runs.
   */
  public RiskQuestionnaireBondChapterStep_Factory(Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<DialogComponent> dialogComponentProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.dialogComponentProvider = dialogComponentProvider;
  }

  /**
   * Each call resolves all seven providers again and builds a separate step, so two journeys get
   * two steps. A provider that throws stops construction before any step exists.
   */
  public RiskQuestionnaireBondChapterStep get(RiskQuestionnaireJourney journey) {
    return newInstance(journey, toolbarHelperProvider.get(), themerProvider.get(), productMetricsPublisherFactoryProvider.get(), errorReporterProvider.get(), networkErrorToasterProvider.get(), laboratoryProvider.get(), dialogComponentProvider.get());
  }

  /**
   * Equivalent to calling the constructor, and likewise leaves every provider untouched until get
   * is called.
   */
  public static RiskQuestionnaireBondChapterStep_Factory create(
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<DialogComponent> dialogComponentProvider) {
    return new RiskQuestionnaireBondChapterStep_Factory(toolbarHelperProvider, themerProvider, productMetricsPublisherFactoryProvider, errorReporterProvider, networkErrorToasterProvider, laboratoryProvider, dialogComponentProvider);
  }

  /**
   * Takes every argument explicitly and skips the providers, which lets a caller build a step with
   * chosen values. Arguments reach the step's constructor in the order received, with the journey
   * first.
   */
  public static RiskQuestionnaireBondChapterStep newInstance(RiskQuestionnaireJourney journey,
      ToolbarHelper toolbarHelper, Themer themer,
      ProductMetricsPublisherFactory productMetricsPublisherFactory,
      ErrorReporter errorReporter, NetworkErrorToaster networkErrorToaster,
      Laboratory laboratory, DialogComponent dialogComponent) {
    return new RiskQuestionnaireBondChapterStep(journey, toolbarHelper, themer, productMetricsPublisherFactory, errorReporter, networkErrorToaster, laboratory, dialogComponent);
  }
}
