/*
 * Populates the metrics publisher, money formatter, link launcher and markup text fields of an
 * AssumptionsCollegeSection. The providers come in through create or the constructor and are
 * stored unresolved. injectMembers resolves each one once per call and writes the result: the
 * metrics publisher is passed to BaseAssumptionsStep_MembersInjector, and the other three are set
 * through this class's static methods.
 */
package com.tortarix.path.ui.assumptions;

import com.tortarix.links.LinkLauncher;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssumptionsCollegeSection_MembersInjector
    implements MembersInjector<AssumptionsCollegeSection> {
  /**
   * No get() happens until injectMembers runs, so building the injector creates no dependencies.
   */
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<MarkupText> markupTextProvider;

  public AssumptionsCollegeSection_MembersInjector(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<MarkupText> markupTextProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<AssumptionsCollegeSection> create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<MarkupText> markupTextProvider) {
    return new AssumptionsCollegeSection_MembersInjector(
        opsMetricsPublisherProvider,
        moneyFormatterProvider,
        linkLauncherProvider,
        markupTextProvider);
  }

  @Override
  public void injectMembers(AssumptionsCollegeSection instance) {
    // The shared base-step field goes first. If a later provider throws, the section keeps its
    // metrics publisher, but the money formatter, link launcher or markup text after it may be
    // missing.
    BaseAssumptionsStep_MembersInjector.injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  /**
   * Public static, so a caller can set this one field on an existing section without going through
   * a provider.
   */
  public static void injectMoneyFormatter(
      AssumptionsCollegeSection instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectLinkLauncher(
      AssumptionsCollegeSection instance, LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  /**
   * A direct field write with no null check, so a null from the provider is stored as-is.
   */
  public static void injectMarkupText(
      AssumptionsCollegeSection instance, MarkupText markupText) {
    instance.markupText = markupText;
  }
}
