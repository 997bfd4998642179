/*
 * Sets seven dependency fields on an already constructed RiskQuestionnaireIncomeQuestionStep,
 * taking each value from a javax.inject Provider captured when this injector is built.
 * injectMembers calls get() on each provider once, in field declaration order, and passes the
 * result to a matching static inject method that assigns the step's field directly. The static
 * methods can also be called on their own to set one field. Nothing is cached between calls, so a
 * second injectMembers call asks every provider again.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire;

import com.tortarix.basis.ui.input.stores.MoneyInputStoreFactory;
import com.tortarix.basis.ui.input.validators.MinNumberValidatorFactory;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * As a Dagger MembersInjector this class never creates the step; it receives an instance whose
 * constructor has already run, so values set here are not visible to that constructor.
 */
public final class RiskQuestionnaireIncomeQuestionStep_MembersInjector
    implements MembersInjector<RiskQuestionnaireIncomeQuestionStep> {
  /**
   * Each provider is stored once and read on every injectMembers call; whether get() hands back a
   * new object or a shared one is decided by the binding behind the provider, not here.
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<MoneyInputStoreFactory> moneyInputStoreFactoryProvider;

  private final Provider<MinNumberValidatorFactory> minNumberValidatorFactoryProvider;

  private final Provider<Laboratory> laboratoryProvider;

  /**
   * Only stores the providers; no dependency is built until injectMembers calls get().
   */
  public RiskQuestionnaireIncomeQuestionStep_MembersInjector(
      Provider<Toaster> toasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<MoneyInputStoreFactory> moneyInputStoreFactoryProvider,
      Provider<MinNumberValidatorFactory> minNumberValidatorFactoryProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.toasterProvider = toasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.moneyInputStoreFactoryProvider = moneyInputStoreFactoryProvider;
    this.minNumberValidatorFactoryProvider = minNumberValidatorFactoryProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  /**
   * Static factory with the same effect as the constructor and no argument checks, so a null
   * provider shows up only later, as a NullPointerException when injectMembers calls get() on it.
   */
  public static MembersInjector<RiskQuestionnaireIncomeQuestionStep> create(
      Provider<Toaster> toasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<MoneyInputStoreFactory> moneyInputStoreFactoryProvider,
      Provider<MinNumberValidatorFactory> minNumberValidatorFactoryProvider,
      Provider<Laboratory> laboratoryProvider) {
    return new RiskQuestionnaireIncomeQuestionStep_MembersInjector(toasterProvider, opsMetricsPublisherProvider, productMetricsPublisherFactoryProvider, toolbarHelperProvider, moneyInputStoreFactoryProvider, minNumberValidatorFactoryProvider, laboratoryProvider);
  }

  /**
   * Each argument is evaluated before its inject call, so with a null instance
   * toasterProvider.get() still runs and the NullPointerException comes from the first assignment.
   * If any get() throws, fields set by earlier lines keep their new values while later ones keep
   * whatever they held, leaving the step partly injected.
   */
  @Override
  public void injectMembers(RiskQuestionnaireIncomeQuestionStep instance) {
    injectToaster(instance, toasterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectMoneyInputStoreFactory(instance, moneyInputStoreFactoryProvider.get());
    injectMinNumberValidatorFactory(instance, minNumberValidatorFactoryProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
  }

  /**
   * Writes the field with no null check, so a null argument clears it; the assignment only
   * compiles while the step's field is non-final and reachable from this package.
   */
  public static void injectToaster(RiskQuestionnaireIncomeQuestionStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectOpsMetricsPublisher(RiskQuestionnaireIncomeQuestionStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectProductMetricsPublisherFactory(
      RiskQuestionnaireIncomeQuestionStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  public static void injectToolbarHelper(RiskQuestionnaireIncomeQuestionStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectMoneyInputStoreFactory(RiskQuestionnaireIncomeQuestionStep instance,
      MoneyInputStoreFactory moneyInputStoreFactory) {
    instance.moneyInputStoreFactory = moneyInputStoreFactory;
  }

  public static void injectMinNumberValidatorFactory(RiskQuestionnaireIncomeQuestionStep instance,
      MinNumberValidatorFactory minNumberValidatorFactory) {
    instance.minNumberValidatorFactory = minNumberValidatorFactory;
  }

  public static void injectLaboratory(RiskQuestionnaireIncomeQuestionStep instance,
      Laboratory laboratory) {
    instance.laboratory = laboratory;
  }
}
