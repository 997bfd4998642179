/*
 * Builds RiskQuestionnaireCapitalPreservationGoalStep objects from a caller's journey and three
 * dependencies supplied by providers. get fetches each dependency and calls newInstance, which
 * invokes the step's constructor with the journey first. The static create is a plain alternative
 * to the constructor.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire;

import com.tortarix.laboratory.Laboratory;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.navigation.GlobalBackNavigator;

import javax.inject.Provider;

public final class RiskQuestionnaireCapitalPreservationGoalStep_Factory {
  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<GlobalBackNavigator> globalBackNavigatorProvider;

  private final Provider<Laboratory> laboratoryProvider;

  /**
   * Only stores the providers; nothing is fetched here.
   */
  public RiskQuestionnaireCapitalPreservationGoalStep_Factory(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<GlobalBackNavigator> globalBackNavigatorProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.globalBackNavigatorProvider = globalBackNavigatorProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  /**
   * Resolves all three providers on every call, so each journey gets its own step. A provider that
   * throws leaves no step created.
   */
  public RiskQuestionnaireCapitalPreservationGoalStep get(
      RiskQuestionnaireJourney journey) {
    return newInstance(journey, productMetricsPublisherFactoryProvider.get(), globalBackNavigatorProvider.get(), laboratoryProvider.get());
  }

  public static RiskQuestionnaireCapitalPreservationGoalStep_Factory create(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<GlobalBackNavigator> globalBackNavigatorProvider,
      Provider<Laboratory> laboratoryProvider) {
    return new RiskQuestionnaireCapitalPreservationGoalStep_Factory(productMetricsPublisherFactoryProvider, globalBackNavigatorProvider, laboratoryProvider);
  }

  /**
   * Usable on its own when the dependencies are already in hand, since it never touches the
   * providers.
   */
  public static RiskQuestionnaireCapitalPreservationGoalStep newInstance(
      RiskQuestionnaireJourney journey,
      ProductMetricsPublisherFactory productMetricsPublisherFactory,
      GlobalBackNavigator globalBackNavigator, Laboratory laboratory) {
    return new RiskQuestionnaireCapitalPreservationGoalStep(journey, productMetricsPublisherFactory, globalBackNavigator, laboratory);
  }
}
