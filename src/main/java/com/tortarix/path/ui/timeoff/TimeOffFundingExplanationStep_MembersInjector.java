/*
 * Provides a TimeOffFundingExplanationStep with a toaster, Laboratory, metrics publisher, money
 * formatter and toolbar helper. Five Providers are held in final fields set at construction.
 * injectMembers fetches from each in that order and hands the results to static setters, each of
 * which writes a single field of the step.
 */
package com.tortarix.path.ui.timeoff;

import com.tortarix.laboratory.Laboratory;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeOffFundingExplanationStep_MembersInjector implements MembersInjector<TimeOffFundingExplanationStep> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * Stores the five providers without checks; none is called until injectMembers, so creating the
   * injector builds no dependency.
   */
  public TimeOffFundingExplanationStep_MembersInjector(
      Provider<Toaster> toasterProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.toasterProvider = toasterProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * A static twin of the constructor; because the five Provider type arguments differ, arguments
   * in the wrong order do not compile.
   */
  public static MembersInjector<TimeOffFundingExplanationStep> create(
      Provider<Toaster> toasterProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new TimeOffFundingExplanationStep_MembersInjector(
        toasterProvider,
        laboratoryProvider,
        opsMetricsPublisherProvider,
        moneyFormatterProvider,
        toolbarHelperProvider);
  }

  /**
   * Each call makes one get() per provider, so injecting two steps asks each provider twice, and
   * whether the steps share objects depends on each provider.
   */
  @Override
  public void injectMembers(TimeOffFundingExplanationStep instance) {
    // The toaster is set first; if a get() further down throws, it and any other earlier field
    // stay assigned while later ones stay unset.
    injectToaster(instance, toasterProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  public static void injectToaster(
      TimeOffFundingExplanationStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectLaboratory(
      TimeOffFundingExplanationStep instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectOpsMetricsPublisher(
      TimeOffFundingExplanationStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectMoneyFormatter(
      TimeOffFundingExplanationStep instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  /**
   * Writes the field directly, which compiles only while the step's toolbarHelper field is visible
   * from this package.
   */
  public static void injectToolbarHelper(
      TimeOffFundingExplanationStep instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
