/*
 * Sets the five injectable fields of an existing RiskQuestionnaireResponseToLossStep from
 * providers captured at construction. injectMembers fetches one value per provider and routes each
 * through a static setter that performs a single field assignment. The setters are public and
 * static, so a caller can also set one field alone on an instance.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire;

import com.tortarix.laboratory.Laboratory;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RiskQuestionnaireResponseToLossStep_MembersInjector implements MembersInjector<RiskQuestionnaireResponseToLossStep> {
  /**
   * The providers are read only inside injectMembers, so one injector can fill many step
   * instances.
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Laboratory> laboratoryProvider;

  /**
   * Saves the providers without calling get, so construction never triggers dependency creation.
   */
  public RiskQuestionnaireResponseToLossStep_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Laboratory> laboratoryProvider) {
    this.toasterProvider = toasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  public static MembersInjector<RiskQuestionnaireResponseToLossStep> create(
      Provider<Toaster> toasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Laboratory> laboratoryProvider) {
    return new RiskQuestionnaireResponseToLossStep_MembersInjector(toasterProvider, opsMetricsPublisherProvider, productMetricsPublisherFactoryProvider, toolbarHelperProvider, laboratoryProvider);
  }

  /**
   * Runs the five assignments in a fixed order, toaster first and laboratory last; if a get throws
   * partway, only the fields before it are updated. Values go in without null checks and replace
   * anything already held.
   */
  @Override
  public void injectMembers(RiskQuestionnaireResponseToLossStep instance) {
    injectToaster(instance, toasterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
  }

  /**
   * A direct field write, so the target field cannot be private; each setter below follows the
   * same pattern.
   */
  public static void injectToaster(RiskQuestionnaireResponseToLossStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectOpsMetricsPublisher(RiskQuestionnaireResponseToLossStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectProductMetricsPublisherFactory(
      RiskQuestionnaireResponseToLossStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  public static void injectToolbarHelper(RiskQuestionnaireResponseToLossStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  /**
   * Laboratory is the last field set, so it is the one left untouched by any earlier failure in
   * injectMembers.
   */
  public static void injectLaboratory(RiskQuestionnaireResponseToLossStep instance,
      Laboratory laboratory) {
    instance.laboratory = laboratory;
  }
}
