/*
 * Builds RiskQuestionnaireMinimumHoldingPeriodStep objects from one value known only at call time,
 * the RiskQuestionnaireJourney, plus six dependencies drawn from stored providers. The factory
 * implementation calls get with the journey. get pulls one value from each provider and passes
 * everything to newInstance, which calls the step's constructor. newInstance is static, so a step
 * can also be built from plain values without any providers.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.links.LinkLauncher;
import com.tortarix.magellan.rx2.RxDisposer;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.navigation.GlobalBackNavigator;

import javax.inject.Provider;

public final class RiskQuestionnaireMinimumHoldingPeriodStep_Factory {
  /**
   * The six providers are held rather than resolved, so each get call receives whatever its
   * provider returns at that moment, not a value fixed when the factory was created.
   */
  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<RxDisposer> autoDisposerProvider;

  private final Provider<GlobalBackNavigator> globalBackNavigatorProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<Laboratory> laboratoryProvider;

  public RiskQuestionnaireMinimumHoldingPeriodStep_Factory(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<RxDisposer> autoDisposerProvider,
      Provider<GlobalBackNavigator> globalBackNavigatorProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<SuspendApi> suspendApiProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.autoDisposerProvider = autoDisposerProvider;
    this.globalBackNavigatorProvider = globalBackNavigatorProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.suspendApiProvider = suspendApiProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  /**
   * The journey is the first constructor argument and the provider values follow in field order; a
   * null journey is passed through unchecked.
   */
  public RiskQuestionnaireMinimumHoldingPeriodStep get(
      RiskQuestionnaireJourney riskQuestionnaireJourney) {
    return newInstance(riskQuestionnaireJourney, productMetricsPublisherFactoryProvider.get(), autoDisposerProvider.get(), globalBackNavigatorProvider.get(), linkLauncherProvider.get(), suspendApiProvider.get(), laboratoryProvider.get());
  }

  /**
   * Forwards its six providers to the constructor unchanged.
   */
  public static RiskQuestionnaireMinimumHoldingPeriodStep_Factory create(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<RxDisposer> autoDisposerProvider,
      Provider<GlobalBackNavigator> globalBackNavigatorProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<SuspendApi> suspendApiProvider,
      Provider<Laboratory> laboratoryProvider) {
    return new RiskQuestionnaireMinimumHoldingPeriodStep_Factory(productMetricsPublisherFactoryProvider, autoDisposerProvider, globalBackNavigatorProvider, linkLauncherProvider, suspendApiProvider, laboratoryProvider);
  }

  /**
   * Argument order here mirrors the step's constructor one to one, so adding a dependency means
   * changing this signature, get and create together.
   */
  public static RiskQuestionnaireMinimumHoldingPeriodStep newInstance(
      RiskQuestionnaireJourney riskQuestionnaireJourney,
      ProductMetricsPublisherFactory productMetricsPublisherFactory, RxDisposer autoDisposer,
      GlobalBackNavigator globalBackNavigator, LinkLauncher linkLauncher, SuspendApi suspendApi,
      Laboratory laboratory) {
    return new RiskQuestionnaireMinimumHoldingPeriodStep(riskQuestionnaireJourney, productMetricsPublisherFactory, autoDisposer, globalBackNavigator, linkLauncher, suspendApi, laboratory);
  }
}
