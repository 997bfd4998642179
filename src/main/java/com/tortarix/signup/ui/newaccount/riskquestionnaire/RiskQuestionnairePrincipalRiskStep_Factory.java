/*
 * Creates RiskQuestionnairePrincipalRiskStep objects by combining a caller-supplied
 * RiskQuestionnaireJourney with five dependencies from stored providers. get resolves every
 * provider at call time and hands the values to the static newInstance, which invokes the step's
 * constructor. Unlike the minimum holding period factory, it takes no RxDisposer.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.links.LinkLauncher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.navigation.GlobalBackNavigator;

import javax.inject.Provider;

public final class RiskQuestionnairePrincipalRiskStep_Factory {
  /**
   * Providers are kept unresolved so that each constructed step receives values fetched at the
   * moment it is built.
   */
  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<GlobalBackNavigator> globalBackNavigatorProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<Laboratory> laboratoryProvider;

  public RiskQuestionnairePrincipalRiskStep_Factory(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<GlobalBackNavigator> globalBackNavigatorProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<SuspendApi> suspendApiProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.globalBackNavigatorProvider = globalBackNavigatorProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.suspendApiProvider = suspendApiProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  /**
   * Each call resolves all five providers once, in field order, and passes the journey first; for
   * example, two calls yield two distinct steps, whether or not the providers return shared
   * dependencies.
   */
  public RiskQuestionnairePrincipalRiskStep get(
      RiskQuestionnaireJourney riskQuestionnaireJourney) {
    return newInstance(riskQuestionnaireJourney, productMetricsPublisherFactoryProvider.get(), globalBackNavigatorProvider.get(), linkLauncherProvider.get(), suspendApiProvider.get(), laboratoryProvider.get());
  }

  /**
   * Forwards its five providers to the constructor unchanged.
   */
  public static RiskQuestionnairePrincipalRiskStep_Factory create(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<GlobalBackNavigator> globalBackNavigatorProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<SuspendApi> suspendApiProvider,
      Provider<Laboratory> laboratoryProvider) {
    return new RiskQuestionnairePrincipalRiskStep_Factory(productMetricsPublisherFactoryProvider, globalBackNavigatorProvider, linkLauncherProvider, suspendApiProvider, laboratoryProvider);
  }

  /**
   * Because it is static, it can build a step from explicit values without providers; parameter
   * order matches the step's constructor.
   */
  public static RiskQuestionnairePrincipalRiskStep newInstance(
      RiskQuestionnaireJourney riskQuestionnaireJourney,
      ProductMetricsPublisherFactory productMetricsPublisherFactory,
      GlobalBackNavigator globalBackNavigator, LinkLauncher linkLauncher, SuspendApi suspendApi,
      Laboratory laboratory) {
    return new RiskQuestionnairePrincipalRiskStep(riskQuestionnaireJourney, productMetricsPublisherFactory, globalBackNavigator, linkLauncher, suspendApi, laboratory);
  }
}
