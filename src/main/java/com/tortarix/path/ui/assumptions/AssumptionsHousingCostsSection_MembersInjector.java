/*
 * Injects four fields into an AssumptionsHousingCostsSection: the metrics publisher, money
 * formatter, markup text and themer. The providers come from create or the constructor and are
 * resolved only in injectMembers, once each per call. The metrics publisher goes through
 * BaseAssumptionsStep_MembersInjector, and the other three are set through this class's static
 * methods, which can also set a single field directly.
 */
package com.tortarix.path.ui.assumptions;

import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssumptionsHousingCostsSection_MembersInjector
    implements MembersInjector<AssumptionsHousingCostsSection> {
  /**
   * Final and unresolved; injectMembers calls get() on it once per injection.
   */
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<MarkupText> markupTextProvider;

  private final Provider<Themer> themerProvider;

  public AssumptionsHousingCostsSection_MembersInjector(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<MarkupText> markupTextProvider,
      Provider<Themer> themerProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.markupTextProvider = markupTextProvider;
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<AssumptionsHousingCostsSection> create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<MarkupText> markupTextProvider,
      Provider<Themer> themerProvider) {
    return new AssumptionsHousingCostsSection_MembersInjector(
        opsMetricsPublisherProvider,
        moneyFormatterProvider,
        markupTextProvider,
        themerProvider);
  }

  @Override
  public void injectMembers(AssumptionsHousingCostsSection instance) {
    // The base-step field goes first, then the formatter, markup text and themer in that order. A
    // provider that throws stops injection there and leaves the later fields unset.
    BaseAssumptionsStep_MembersInjector.injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  /**
   * Public static, so the field can be set on an existing section without a provider. A null
   * argument is stored unchanged.
   */
  public static void injectMoneyFormatter(
      AssumptionsHousingCostsSection instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectMarkupText(
      AssumptionsHousingCostsSection instance, MarkupText markupText) {
    instance.markupText = markupText;
  }

  /**
   * The themer is the last field written, so it is null until injection has fully completed.
   */
  public static void injectThemer(
      AssumptionsHousingCostsSection instance, Themer themer) {
    instance.themer = themer;
  }
}
