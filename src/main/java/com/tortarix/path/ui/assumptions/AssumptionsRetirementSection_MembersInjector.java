/*
 * Fills the four injectable fields of an AssumptionsRetirementSection from Dagger providers. The
 * providers are kept at construction, and each injectMembers call takes one value from every
 * provider and writes it into the target. The metrics publisher goes through
 * BaseAssumptionsStep_MembersInjector because that field belongs to the base step type; the
 * toaster, money formatter and toolbar helper use this class's own static setters.
 */
package com.tortarix.path.ui.assumptions;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssumptionsRetirementSection_MembersInjector implements MembersInjector<AssumptionsRetirementSection> {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public AssumptionsRetirementSection_MembersInjector(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Toaster> toasterProvider, Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toasterProvider = toasterProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<AssumptionsRetirementSection> create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Toaster> toasterProvider, Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new AssumptionsRetirementSection_MembersInjector(opsMetricsPublisherProvider, toasterProvider, moneyFormatterProvider, toolbarHelperProvider);
  }

  /**
   * Sets the base-type field first, then the section's own three fields. Passing the instance to
   * the base helper compiles only because AssumptionsRetirementSection is a BaseAssumptionsStep
   * subtype.
   */
  @Override
  public void injectMembers(AssumptionsRetirementSection instance) {
    BaseAssumptionsStep_MembersInjector.injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  /**
   * The static setters assign fields directly, so those fields must stay visible from this
   * package; making them private would break these assignments.
   */
  public static void injectToaster(AssumptionsRetirementSection instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectMoneyFormatter(AssumptionsRetirementSection instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectToolbarHelper(AssumptionsRetirementSection instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
