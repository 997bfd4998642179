/*
 * Builds LinkLauncherImpl objects for Dagger from nine Providers stored at construction. Each
 * get() resolves eight of them on the spot and passes them to newInstance, along with the root
 * journey Provider left unresolved, and newInstance calls the constructor. create() is the static
 * entry point that stores the Providers. Nothing is cached, so each get() yields a fresh launcher.
 */
package com.tortarix.links;

import android.content.Context;

import com.tortarix.authentication.ReadAuthenticator;
import com.tortarix.crash.CrashReporter;
import com.tortarix.error.ErrorReporter;
import com.tortarix.magellan.LegacyJourney;
import com.tortarix.magellan.Navigator;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.navigation.AuthPortal;
import com.tortarix.toaster.Toaster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkLauncherImpl_Factory implements Factory<LinkLauncherImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ReadAuthenticator> authenticatorProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<AuthPortal> authPortalProvider;

  /**
   * Kept as a Provider and passed on unresolved, so the launcher can look up the root journey when
   * it needs it rather than when it is constructed.
   */
  private final Provider<LegacyJourney<?>> rootJourneyProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  public LinkLauncherImpl_Factory(Provider<Context> contextProvider,
      Provider<Toaster> toasterProvider, Provider<ReadAuthenticator> authenticatorProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Navigator> navigatorProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<AuthPortal> authPortalProvider, Provider<LegacyJourney<?>> rootJourneyProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.contextProvider = contextProvider;
    this.toasterProvider = toasterProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.navigatorProvider = navigatorProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.authPortalProvider = authPortalProvider;
    this.rootJourneyProvider = rootJourneyProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public LinkLauncherImpl get() {
    // Resolves the Providers in argument order, one get() each per call; if a Provider throws,
    // construction stops before the LinkLauncherImpl constructor runs. The root journey Provider
    // is the only argument passed through as is.
    return newInstance(contextProvider.get(), toasterProvider.get(), authenticatorProvider.get(), opsMetricsPublisherProvider.get(), navigatorProvider.get(), errorReporterProvider.get(), authPortalProvider.get(), rootJourneyProvider, crashReporterProvider.get());
  }

  /**
   * Only wraps the constructor; the Providers are stored, not called, so nothing is resolved until
   * get().
   */
  public static LinkLauncherImpl_Factory create(Provider<Context> contextProvider,
      Provider<Toaster> toasterProvider, Provider<ReadAuthenticator> authenticatorProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Navigator> navigatorProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<AuthPortal> authPortalProvider, Provider<LegacyJourney<?>> rootJourneyProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new LinkLauncherImpl_Factory(contextProvider, toasterProvider, authenticatorProvider, opsMetricsPublisherProvider, navigatorProvider, errorReporterProvider, authPortalProvider, rootJourneyProvider, crashReporterProvider);
  }

  /**
   * Takes already resolved values, apart from the root journey Provider, so callers holding
   * instances can build a launcher without Providers; argument order must match the
   * LinkLauncherImpl constructor.
   */
  public static LinkLauncherImpl newInstance(Context context, Toaster toaster,
      ReadAuthenticator authenticator, OpsMetricsPublisher opsMetricsPublisher, Navigator navigator,
      ErrorReporter errorReporter, AuthPortal authPortal,
      Provider<LegacyJourney<?>> rootJourneyProvider, CrashReporter crashReporter) {
    return new LinkLauncherImpl(context, toaster, authenticator, opsMetricsPublisher, navigator, errorReporter, authPortal, rootJourneyProvider, crashReporter);
  }
}
