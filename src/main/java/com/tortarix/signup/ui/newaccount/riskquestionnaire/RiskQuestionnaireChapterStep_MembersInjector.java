/*
 * Fills five dependency fields on an existing RiskQuestionnaireChapterStep. Providers for the
 * fields are passed to create or the constructor in one fixed order and kept. injectMembers later
 * draws one value from each and passes it to the matching static inject method, which writes the
 * field directly. Because the step is created elsewhere and handed in, its fields stay unset until
 * injectMembers or the static setters run.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RiskQuestionnaireChapterStep_MembersInjector implements MembersInjector<RiskQuestionnaireChapterStep> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  /**
   * Does not call any provider, so building the injector cannot fail because of a dependency that
   * is missing.
   */
  public RiskQuestionnaireChapterStep_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  public static MembersInjector<RiskQuestionnaireChapterStep> create(
      Provider<Toaster> toasterProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new RiskQuestionnaireChapterStep_MembersInjector(toasterProvider, toolbarHelperProvider, themerProvider, opsMetricsPublisherProvider, productMetricsPublisherFactoryProvider);
  }

  @Override
  public void injectMembers(RiskQuestionnaireChapterStep instance) {
    injectToaster(instance, toasterProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectThemer(instance, themerProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
  }

  /**
   * The static setters need the step's fields to be reachable from this package, so making any of
   * those fields private breaks this class.
   */
  public static void injectToaster(RiskQuestionnaireChapterStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectToolbarHelper(RiskQuestionnaireChapterStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectThemer(RiskQuestionnaireChapterStep instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectOpsMetricsPublisher(RiskQuestionnaireChapterStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectProductMetricsPublisherFactory(RiskQuestionnaireChapterStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }
}
