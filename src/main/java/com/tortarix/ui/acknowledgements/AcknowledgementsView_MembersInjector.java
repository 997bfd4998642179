/*
 * Fills six fields of an AcknowledgementsView that has already been built: a link launcher, an ops
 * metrics publisher, a toaster, an error reporter, a themer and markup text. The constructor and
 * create hold the six providers. injectMembers asks each provider for a value in that order and
 * passes it to a matching static setter, and each setter is a single direct field assignment.
 */
package com.tortarix.ui.acknowledgements;

import com.tortarix.error.ErrorReporter;
import com.tortarix.links.LinkLauncher;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.text.MarkupText;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcknowledgementsView_MembersInjector implements MembersInjector<AcknowledgementsView> {
  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<MarkupText> markupTextProvider;

  /**
   * The six providers all have distinct type arguments, so a reordered call to this constructor or
   * to create does not compile.
   */
  public AcknowledgementsView_MembersInjector(Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider, Provider<Toaster> toasterProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<Themer> themerProvider,
      Provider<MarkupText> markupTextProvider) {
    this.linkLauncherProvider = linkLauncherProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toasterProvider = toasterProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.themerProvider = themerProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<AcknowledgementsView> create(
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider, Provider<Toaster> toasterProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<Themer> themerProvider,
      Provider<MarkupText> markupTextProvider) {
    return new AcknowledgementsView_MembersInjector(linkLauncherProvider,
        opsMetricsPublisherProvider, toasterProvider, errorReporterProvider, themerProvider,
        markupTextProvider);
  }

  /**
   * Calling injectMembers again on the same view overwrites all six fields with fresh results from
   * get.
   */
  @Override
  public void injectMembers(AcknowledgementsView instance) {
    // Values are fetched here, once per injectMembers call, and not at construction. A provider
    // that throws stops the sequence, leaving the earlier fields already assigned.
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectThemer(instance, themerProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  /**
   * The static setters let other code set one field on its own, for example when building the view
   * without these providers. They store whatever value they are given, null included.
   */
  public static void injectLinkLauncher(AcknowledgementsView instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectOpsMetricsPublisher(AcknowledgementsView instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectToaster(AcknowledgementsView instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectErrorReporter(AcknowledgementsView instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectThemer(AcknowledgementsView instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectMarkupText(AcknowledgementsView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }
}
