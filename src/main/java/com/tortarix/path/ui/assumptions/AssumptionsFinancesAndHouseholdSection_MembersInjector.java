/*
 * Supplies six field dependencies to an AssumptionsFinancesAndHouseholdSection, the most of any
 * assumptions section injector here. create or the constructor stores one provider per dependency.
 * injectMembers resolves each provider once and writes the value: the metrics publisher goes
 * through BaseAssumptionsStep_MembersInjector, then the toaster, money formatter, link launcher,
 * clock and markup text are set through this class's static methods. Calling injectMembers again
 * replaces every field with fresh provider values.
 */
package com.tortarix.path.ui.assumptions;

import com.tortarix.links.LinkLauncher;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.time.Clock;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssumptionsFinancesAndHouseholdSection_MembersInjector
    implements MembersInjector<AssumptionsFinancesAndHouseholdSection> {
  /**
   * Resolved only inside injectMembers. This field and the five after it are final, so the set of
   * providers cannot change after construction.
   */
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<MarkupText> markupTextProvider;

  public AssumptionsFinancesAndHouseholdSection_MembersInjector(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Toaster> toasterProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<Clock> clockProvider,
      Provider<MarkupText> markupTextProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toasterProvider = toasterProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.clockProvider = clockProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<AssumptionsFinancesAndHouseholdSection> create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Toaster> toasterProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<Clock> clockProvider,
      Provider<MarkupText> markupTextProvider) {
    return new AssumptionsFinancesAndHouseholdSection_MembersInjector(
        opsMetricsPublisherProvider,
        toasterProvider,
        moneyFormatterProvider,
        linkLauncherProvider,
        clockProvider,
        markupTextProvider);
  }

  @Override
  public void injectMembers(AssumptionsFinancesAndHouseholdSection instance) {
    // The order is base-step field first, then subclass fields. Each get() is called once per
    // injection, so a provider that throws leaves the fields after it unset while the earlier ones
    // stay written.
    BaseAssumptionsStep_MembersInjector.injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectClock(instance, clockProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  public static void injectToaster(
      AssumptionsFinancesAndHouseholdSection instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  /**
   * Overwrites any previous formatter with no checks. A null from the provider is stored as-is.
   */
  public static void injectMoneyFormatter(
      AssumptionsFinancesAndHouseholdSection instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectLinkLauncher(
      AssumptionsFinancesAndHouseholdSection instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  /**
   * Because the clock is injected as a field, it is null until injectMembers or this method has
   * run on the instance.
   */
  public static void injectClock(
      AssumptionsFinancesAndHouseholdSection instance, Clock clock) {
    instance.clock = clock;
  }

  /**
   * The last field written by injectMembers, so it is set only if every earlier provider returned
   * without throwing.
   */
  public static void injectMarkupText(
      AssumptionsFinancesAndHouseholdSection instance,
      MarkupText markupText) {
    instance.markupText = markupText;
  }
}
