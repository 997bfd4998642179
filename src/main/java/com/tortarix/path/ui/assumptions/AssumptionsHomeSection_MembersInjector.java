/*
 * Fills the metrics publisher, toaster, toolbar helper, money formatter and markup text fields of
 * an AssumptionsHomeSection. create or the constructor keeps the five providers. injectMembers
 * resolves each one once per call and writes the value: the metrics publisher is handed to
 * BaseAssumptionsStep_MembersInjector, and the other four go through this class's static methods.
 * Callers can also use those static methods directly to set one field with a value they already
 * have.
 */
package com.tortarix.path.ui.assumptions;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssumptionsHomeSection_MembersInjector
    implements MembersInjector<AssumptionsHomeSection> {
  /**
   * The providers stay unresolved until injectMembers, so constructing the injector triggers no
   * dependency creation.
   */
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<MarkupText> markupTextProvider;

  public AssumptionsHomeSection_MembersInjector(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Toaster> toasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<MarkupText> markupTextProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toasterProvider = toasterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<AssumptionsHomeSection> create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Toaster> toasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<MarkupText> markupTextProvider) {
    return new AssumptionsHomeSection_MembersInjector(
        opsMetricsPublisherProvider,
        toasterProvider,
        toolbarHelperProvider,
        moneyFormatterProvider,
        markupTextProvider);
  }

  @Override
  public void injectMembers(AssumptionsHomeSection instance) {
    // The base-step field is written first, then the section fields in declaration order. Every
    // get() runs once per injection, and if one throws, the fields after it remain unset.
    BaseAssumptionsStep_MembersInjector.injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  public static void injectToaster(
      AssumptionsHomeSection instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  /**
   * A plain field write: any earlier toolbar helper is replaced and a null value is stored as
   * given.
   */
  public static void injectToolbarHelper(
      AssumptionsHomeSection instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectMoneyFormatter(
      AssumptionsHomeSection instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  /**
   * Last in the injection order, so markup text is present only if every earlier provider returned
   * normally.
   */
  public static void injectMarkupText(
      AssumptionsHomeSection instance, MarkupText markupText) {
    instance.markupText = markupText;
  }
}
