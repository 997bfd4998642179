/*
 * Builds LoggedInJourney objects from providers for navigation portals, deep-link handling,
 * authentication, metrics, crash reporting and a coroutine scope. The providers come in once,
 * through the constructor or the static create method, and are kept in final fields without being
 * resolved. Each get() call asks every provider for a value, in the same order as the
 * LoggedInJourney constructor's parameters, and hands the results to newInstance, which does the
 * actual construction. A caller that already holds the resolved objects can call newInstance
 * directly and skip the providers entirely.
 */
package com.tortarix.entry;

import com.tortarix.authentication.ReadAuthenticator;
import com.tortarix.authentication.UserInfoManager;
import com.tortarix.crash.CrashReporter;
import com.tortarix.deeplink.DeepLinkParser;
import com.tortarix.deeplink.DeepLinker;
import com.tortarix.deeplink.PendingDeepLinkManager;
import com.tortarix.deeplink.RedirectableDeepLinkResolverStepFactory;
import com.tortarix.google.GoogleApiAvailability;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.link.LinkCoordinator;
import com.tortarix.links.LinkLauncher;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductEventClient;
import com.tortarix.navigation.AuthPortal;
import com.tortarix.navigation.DashboardPortal;
import com.tortarix.navigation.DashboardResultRouter;
import com.tortarix.navigation.SignUpPortal;
import com.tortarix.navigation.TransferPortal;
import com.tortarix.notification.NotificationHelper;
import com.tortarix.theme.AppThemeMetricsPublisher;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LoggedInJourney_Factory {
  /**
   * Supplies the CoroutineScope that LoggedInJourney receives as its first argument, parentScope.
   * Like every provider here it is asked again on each get(), so whether separate journeys share
   * one scope depends on how this provider is bound.
   */
  private final Provider<CoroutineScope> parentScopeProvider;

  private final Provider<DashboardPortal> dashboardPortalProvider;

  private final Provider<SignUpPortal> signUpPortalProvider;

  private final Provider<AuthPortal> authPortalProvider;

  private final Provider<DashboardResultRouter> dashboardResultRouterProvider;

  private final Provider<TransferPortal> transferPortalProvider;

  private final Provider<LoggedInDestinationLoadingStepFactory> loggedInDestinationLoadingStepFactoryProvider;

  private final Provider<RedirectableDeepLinkResolverStepFactory> redirectableDeepLinkResolverStepFactoryProvider;

  private final Provider<DeepLinkParser> deepLinkParserProvider;

  private final Provider<PendingDeepLinkManager> pendingDeepLinkManagerProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<UserInfoManager> userInfoManagerProvider;

  private final Provider<LinkCoordinator> linkCoordinatorProvider;

  private final Provider<GoogleApiAvailability> googleApiAvailabilityProvider;

  /**
   * The field name differs from its type: it provides a ReadAuthenticator, which newInstance
   * passes on as the journey's authenticator parameter.
   */
  private final Provider<ReadAuthenticator> authenticatorProvider;

  private final Provider<ProductEventClient> productEventClientProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<DeepLinker> deepLinkerProvider;

  private final Provider<AppThemeMetricsPublisher> appThemeMetricsPublisherProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  /**
   * LoggedInNavigationOttoAdapter_Factory can fill this slot, because a dagger Factory is also a
   * Provider. If it is bound directly, each get() here builds a fresh adapter through it.
   */
  private final Provider<LoggedInNavigationOttoAdapter> loggedInNavigationOttoAdapterProvider;

  /**
   * Only stores the providers and calls none of them, so building this factory is cheap. It also
   * means a failing provider, or a null one, shows up only on the first get(), where calling get()
   * on null throws a NullPointerException.
   */
  public LoggedInJourney_Factory(Provider<CoroutineScope> parentScopeProvider,
      Provider<DashboardPortal> dashboardPortalProvider,
      Provider<SignUpPortal> signUpPortalProvider, Provider<AuthPortal> authPortalProvider,
      Provider<DashboardResultRouter> dashboardResultRouterProvider,
      Provider<TransferPortal> transferPortalProvider,
      Provider<LoggedInDestinationLoadingStepFactory> loggedInDestinationLoadingStepFactoryProvider,
      Provider<RedirectableDeepLinkResolverStepFactory> redirectableDeepLinkResolverStepFactoryProvider,
      Provider<DeepLinkParser> deepLinkParserProvider,
      Provider<PendingDeepLinkManager> pendingDeepLinkManagerProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<LinkCoordinator> linkCoordinatorProvider,
      Provider<GoogleApiAvailability> googleApiAvailabilityProvider,
      Provider<ReadAuthenticator> authenticatorProvider,
      Provider<ProductEventClient> productEventClientProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<Laboratory> laboratoryProvider,
      Provider<DeepLinker> deepLinkerProvider,
      Provider<AppThemeMetricsPublisher> appThemeMetricsPublisherProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<LoggedInNavigationOttoAdapter> loggedInNavigationOttoAdapterProvider) {
    this.parentScopeProvider = parentScopeProvider;
    this.dashboardPortalProvider = dashboardPortalProvider;
    this.signUpPortalProvider = signUpPortalProvider;
    this.authPortalProvider = authPortalProvider;
    this.dashboardResultRouterProvider = dashboardResultRouterProvider;
    this.transferPortalProvider = transferPortalProvider;
    this.loggedInDestinationLoadingStepFactoryProvider = loggedInDestinationLoadingStepFactoryProvider;
    this.redirectableDeepLinkResolverStepFactoryProvider = redirectableDeepLinkResolverStepFactoryProvider;
    this.deepLinkParserProvider = deepLinkParserProvider;
    this.pendingDeepLinkManagerProvider = pendingDeepLinkManagerProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.linkCoordinatorProvider = linkCoordinatorProvider;
    this.googleApiAvailabilityProvider = googleApiAvailabilityProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.productEventClientProvider = productEventClientProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.deepLinkerProvider = deepLinkerProvider;
    this.appThemeMetricsPublisherProvider = appThemeMetricsPublisherProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.loggedInNavigationOttoAdapterProvider = loggedInNavigationOttoAdapterProvider;
  }

  /**
   * Resolves all 23 providers left to right, then builds a new LoggedInJourney. Nothing is cached,
   * so two calls give two distinct journeys. Java evaluates arguments in order, so if one provider
   * throws, the ones after it are never asked and no journey is created. For example, if
   * crashReporterProvider throws, deepLinkerProvider has already been called but
   * loggedInNavigationOttoAdapterProvider has not. The class implements no interface, so callers
   * need this exact type to reach get().
   */
  public LoggedInJourney get() {
    // newInstance matches arguments by position. Adding or moving a dependency therefore means
    // changing the fields, the constructor, create, newInstance and this call together, all in the
    // same order.
    return newInstance(parentScopeProvider.get(), dashboardPortalProvider.get(), signUpPortalProvider.get(), authPortalProvider.get(), dashboardResultRouterProvider.get(), transferPortalProvider.get(), loggedInDestinationLoadingStepFactoryProvider.get(), redirectableDeepLinkResolverStepFactoryProvider.get(), deepLinkParserProvider.get(), pendingDeepLinkManagerProvider.get(), notificationHelperProvider.get(), userInfoManagerProvider.get(), linkCoordinatorProvider.get(), googleApiAvailabilityProvider.get(), authenticatorProvider.get(), productEventClientProvider.get(), opsMetricsPublisherProvider.get(), linkLauncherProvider.get(), laboratoryProvider.get(), deepLinkerProvider.get(), appThemeMetricsPublisherProvider.get(), crashReporterProvider.get(), loggedInNavigationOttoAdapterProvider.get());
  }

  /**
   * Static alternative to the constructor with identical parameters. It adds no checks, so the
   * same rule applies: a bad provider is noticed only when get() runs.
   */
  public static LoggedInJourney_Factory create(Provider<CoroutineScope> parentScopeProvider,
      Provider<DashboardPortal> dashboardPortalProvider,
      Provider<SignUpPortal> signUpPortalProvider, Provider<AuthPortal> authPortalProvider,
      Provider<DashboardResultRouter> dashboardResultRouterProvider,
      Provider<TransferPortal> transferPortalProvider,
      Provider<LoggedInDestinationLoadingStepFactory> loggedInDestinationLoadingStepFactoryProvider,
      Provider<RedirectableDeepLinkResolverStepFactory> redirectableDeepLinkResolverStepFactoryProvider,
      Provider<DeepLinkParser> deepLinkParserProvider,
      Provider<PendingDeepLinkManager> pendingDeepLinkManagerProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<LinkCoordinator> linkCoordinatorProvider,
      Provider<GoogleApiAvailability> googleApiAvailabilityProvider,
      Provider<ReadAuthenticator> authenticatorProvider,
      Provider<ProductEventClient> productEventClientProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<Laboratory> laboratoryProvider,
      Provider<DeepLinker> deepLinkerProvider,
      Provider<AppThemeMetricsPublisher> appThemeMetricsPublisherProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<LoggedInNavigationOttoAdapter> loggedInNavigationOttoAdapterProvider) {
    return new LoggedInJourney_Factory(parentScopeProvider, dashboardPortalProvider, signUpPortalProvider, authPortalProvider, dashboardResultRouterProvider, transferPortalProvider, loggedInDestinationLoadingStepFactoryProvider, redirectableDeepLinkResolverStepFactoryProvider, deepLinkParserProvider, pendingDeepLinkManagerProvider, notificationHelperProvider, userInfoManagerProvider, linkCoordinatorProvider, googleApiAvailabilityProvider, authenticatorProvider, productEventClientProvider, opsMetricsPublisherProvider, linkLauncherProvider, laboratoryProvider, deepLinkerProvider, appThemeMetricsPublisherProvider, crashReporterProvider, loggedInNavigationOttoAdapterProvider);
  }

  /**
   * Performs the single construction step that get() relies on. Passing already-resolved objects
   * lets a caller build a journey with no providers at all. Nothing is checked here, so any null
   * argument goes straight to the LoggedInJourney constructor.
   */
  public static LoggedInJourney newInstance(CoroutineScope parentScope,
      DashboardPortal dashboardPortal, SignUpPortal signUpPortal, AuthPortal authPortal,
      DashboardResultRouter dashboardResultRouter, TransferPortal transferPortal,
      LoggedInDestinationLoadingStepFactory loggedInDestinationLoadingStepFactory,
      RedirectableDeepLinkResolverStepFactory redirectableDeepLinkResolverStepFactory,
      DeepLinkParser deepLinkParser, PendingDeepLinkManager pendingDeepLinkManager,
      NotificationHelper notificationHelper, UserInfoManager userInfoManager,
      LinkCoordinator linkCoordinator, GoogleApiAvailability googleApiAvailability,
      ReadAuthenticator authenticator, ProductEventClient productEventClient,
      OpsMetricsPublisher opsMetricsPublisher, LinkLauncher linkLauncher, Laboratory laboratory,
      DeepLinker deepLinker, AppThemeMetricsPublisher appThemeMetricsPublisher,
      CrashReporter crashReporter,
      LoggedInNavigationOttoAdapter loggedInNavigationOttoAdapter) {
    // The parameter order mirrors the LoggedInJourney constructor exactly. A reordering in one
    // place must be repeated in the other.
    return new LoggedInJourney(parentScope, dashboardPortal, signUpPortal, authPortal, dashboardResultRouter, transferPortal, loggedInDestinationLoadingStepFactory, redirectableDeepLinkResolverStepFactory, deepLinkParser, pendingDeepLinkManager, notificationHelper, userInfoManager, linkCoordinator, googleApiAvailability, authenticator, productEventClient, opsMetricsPublisher, linkLauncher, laboratory, deepLinker, appThemeMetricsPublisher, crashReporter, loggedInNavigationOttoAdapter);
  }
}
