/*
 * Creates RiskQuestionnaireBondLadderSuitabilityContextStep objects from a journey chosen by the
 * caller plus five dependencies held as providers. get resolves each provider on every call and
 * forwards the results, journey first, to newInstance, which runs the step's constructor. The
 * matching _Impl class keeps one of these factories and routes its create method here, so every
 * step built through that interface takes this path.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire;

import com.tortarix.error.ErrorReporter;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.navigation.GlobalBackNavigator;

import javax.inject.Provider;

public final class RiskQuestionnaireBondLadderSuitabilityContextStep_Factory {
  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<GlobalBackNavigator> globalBackNavigatorProvider;

  private final Provider<Laboratory> laboratoryProvider;

  /**
   * Keeps the providers unresolved until get is called.
   */
  public RiskQuestionnaireBondLadderSuitabilityContextStep_Factory(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<GlobalBackNavigator> globalBackNavigatorProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.globalBackNavigatorProvider = globalBackNavigatorProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  /**
   * Nothing is cached: each call does fresh provider lookups and builds a new step. The journey is
   * passed on unchanged, without any check.
   */
  public RiskQuestionnaireBondLadderSuitabilityContextStep get(
      RiskQuestionnaireJourney journey) {
    return newInstance(journey, productMetricsPublisherFactoryProvider.get(), errorReporterProvider.get(), networkErrorToasterProvider.get(), globalBackNavigatorProvider.get(), laboratoryProvider.get());
  }

  public static RiskQuestionnaireBondLadderSuitabilityContextStep_Factory create(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<GlobalBackNavigator> globalBackNavigatorProvider,
      Provider<Laboratory> laboratoryProvider) {
    return new RiskQuestionnaireBondLadderSuitabilityContextStep_Factory(productMetricsPublisherFactoryProvider, errorReporterProvider, networkErrorToasterProvider, globalBackNavigatorProvider, laboratoryProvider);
  }

  /**
   * Bypasses the providers entirely, so code that already holds the dependencies can build a step
   * directly. Arguments reach the constructor in the same order they are received.
   */
  public static RiskQuestionnaireBondLadderSuitabilityContextStep newInstance(
      RiskQuestionnaireJourney journey,
      ProductMetricsPublisherFactory productMetricsPublisherFactory,
      ErrorReporter errorReporter, NetworkErrorToaster networkErrorToaster,
      GlobalBackNavigator globalBackNavigator, Laboratory laboratory) {
    return new RiskQuestionnaireBondLadderSuitabilityContextStep(journey, productMetricsPublisherFactory, errorReporter, networkErrorToaster, globalBackNavigator, laboratory);
  }
}
