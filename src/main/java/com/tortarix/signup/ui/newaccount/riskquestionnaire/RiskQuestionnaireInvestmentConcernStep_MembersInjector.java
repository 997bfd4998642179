/*
 * Sets five dependency fields on an existing RiskQuestionnaireInvestmentConcernStep from
 * javax.inject Providers stored at construction. injectMembers calls get() once per provider in
 * declaration order and hands each value to a static inject method that assigns the field; those
 * methods can also be used alone. It follows the same pattern as the income step's injector,
 * without the money input store and minimum number validator factories.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire;

import com.tortarix.laboratory.Laboratory;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RiskQuestionnaireInvestmentConcernStep_MembersInjector
    implements MembersInjector<RiskQuestionnaireInvestmentConcernStep> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Laboratory> laboratoryProvider;

  /**
   * Keeps the providers without calling them; values are fetched only in injectMembers.
   */
  public RiskQuestionnaireInvestmentConcernStep_MembersInjector(
      Provider<Toaster> toasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.toasterProvider = toasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  /**
   * Equivalent to the constructor with no argument checks; a null provider fails only when
   * injectMembers calls its get().
   */
  public static MembersInjector<RiskQuestionnaireInvestmentConcernStep> create(
      Provider<Toaster> toasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Laboratory> laboratoryProvider) {
    return new RiskQuestionnaireInvestmentConcernStep_MembersInjector(toasterProvider, opsMetricsPublisherProvider, productMetricsPublisherFactoryProvider, toolbarHelperProvider, laboratoryProvider);
  }

  /**
   * A provider that throws stops injection part way, leaving earlier fields set and later ones
   * untouched; with a null instance, toasterProvider.get() still runs before the first assignment
   * throws NullPointerException.
   */
  @Override
  public void injectMembers(RiskQuestionnaireInvestmentConcernStep instance) {
    injectToaster(instance, toasterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
  }

  /**
   * Plain field write with no null check, so passing null clears the field; the step's field must
   * stay non-final and visible to this package.
   */
  public static void injectToaster(RiskQuestionnaireInvestmentConcernStep instance,
      Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectOpsMetricsPublisher(RiskQuestionnaireInvestmentConcernStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectProductMetricsPublisherFactory(
      RiskQuestionnaireInvestmentConcernStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  public static void injectToolbarHelper(RiskQuestionnaireInvestmentConcernStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectLaboratory(RiskQuestionnaireInvestmentConcernStep instance,
      Laboratory laboratory) {
    instance.laboratory = laboratory;
  }
}
