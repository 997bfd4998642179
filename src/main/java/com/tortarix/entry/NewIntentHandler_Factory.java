/*
 * Builds NewIntentHandler objects from a crash reporter, an operations metrics publisher and a
 * deep-link parser. Each get() resolves the three providers in that order and passes the results
 * to newInstance, which constructs a new handler. The constructor and create only store the
 * providers.
 */
package com.tortarix.entry;

import com.tortarix.crash.CrashReporter;
import com.tortarix.deeplink.DeepLinkParser;
import com.tortarix.metrics.OpsMetricsPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewIntentHandler_Factory implements Factory<NewIntentHandler> {
  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<DeepLinkParser> deepLinkParserProvider;

  public NewIntentHandler_Factory(Provider<CrashReporter> crashReporterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<DeepLinkParser> deepLinkParserProvider) {
    this.crashReporterProvider = crashReporterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.deepLinkParserProvider = deepLinkParserProvider;
  }

  @Override
  public NewIntentHandler get() {
    // Nothing is cached, so each call returns a distinct handler. The dependencies inside may
    // still be shared if their providers hand out the same objects.
    return newInstance(crashReporterProvider.get(), opsMetricsPublisherProvider.get(), deepLinkParserProvider.get());
  }

  public static NewIntentHandler_Factory create(Provider<CrashReporter> crashReporterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<DeepLinkParser> deepLinkParserProvider) {
    return new NewIntentHandler_Factory(crashReporterProvider, opsMetricsPublisherProvider, deepLinkParserProvider);
  }

  public static NewIntentHandler newInstance(CrashReporter crashReporter,
      OpsMetricsPublisher opsMetricsPublisher, DeepLinkParser deepLinkParser) {
    return new NewIntentHandler(crashReporter, opsMetricsPublisher, deepLinkParser);
  }
}
