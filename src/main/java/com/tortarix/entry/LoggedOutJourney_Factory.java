/*
 * Builds LoggedOutJourney objects by combining provider-resolved dependencies with a
 * LoggedOutTransitionArgs value supplied at call time. Because get() needs that argument, this
 * class cannot act as a plain Provider. Instead, LoggedOutJourneyFactory_Impl wraps it and
 * forwards its create(args) calls to get(args). The providers stay unresolved in final fields
 * until get() runs, and the static newInstance does the construction.
 */
package com.tortarix.entry;

import com.tortarix.authentication.AuthenticationHelper;
import com.tortarix.crash.CrashReporter;
import com.tortarix.deeplink.DeepLinkParser;
import com.tortarix.deeplink.DeepLinker;
import com.tortarix.deeplink.PendingDeepLinkManager;
import com.tortarix.deeplink.RedirectableDeepLinkResolverStepFactory;
import com.tortarix.links.LinkLauncher;
import com.tortarix.navigation.AuthPortal;
import com.tortarix.navigation.LoggedOutNavigation;
import com.tortarix.navigation.LoggedOutTransitionArgs;
import com.tortarix.navigation.SignUpPortal;

import javax.inject.Provider;

public final class LoggedOutJourney_Factory {
  private final Provider<AuthPortal> authPortalProvider;

  private final Provider<SignUpPortal> signUpPortalProvider;

  private final Provider<LoggedOutNavigation> loggedOutNavigationProvider;

  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<RedirectableDeepLinkResolverStepFactory> redirectableDeepLinkResolverStepFactoryProvider;

  private final Provider<DeepLinkParser> deepLinkParserProvider;

  /**
   * LoggedOutNavigationOttoAdapter_Factory can fill this slot, since a dagger Factory is also a
   * Provider of the adapter.
   */
  private final Provider<LoggedOutNavigationOttoAdapter> loggedOutNavigationOttoAdapterProvider;

  private final Provider<DeepLinker> deepLinkerProvider;

  private final Provider<PendingDeepLinkManager> pendingDeepLinkManagerProvider;

  /**
   * Stores the providers without calling them. A failing or null provider therefore surfaces only
   * when get(args) is first called.
   */
  public LoggedOutJourney_Factory(Provider<AuthPortal> authPortalProvider,
      Provider<SignUpPortal> signUpPortalProvider,
      Provider<LoggedOutNavigation> loggedOutNavigationProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<RedirectableDeepLinkResolverStepFactory> redirectableDeepLinkResolverStepFactoryProvider,
      Provider<DeepLinkParser> deepLinkParserProvider,
      Provider<LoggedOutNavigationOttoAdapter> loggedOutNavigationOttoAdapterProvider,
      Provider<DeepLinker> deepLinkerProvider,
      Provider<PendingDeepLinkManager> pendingDeepLinkManagerProvider) {
    this.authPortalProvider = authPortalProvider;
    this.signUpPortalProvider = signUpPortalProvider;
    this.loggedOutNavigationProvider = loggedOutNavigationProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.redirectableDeepLinkResolverStepFactoryProvider = redirectableDeepLinkResolverStepFactoryProvider;
    this.deepLinkParserProvider = deepLinkParserProvider;
    this.loggedOutNavigationOttoAdapterProvider = loggedOutNavigationOttoAdapterProvider;
    this.deepLinkerProvider = deepLinkerProvider;
    this.pendingDeepLinkManagerProvider = pendingDeepLinkManagerProvider;
  }

  /**
   * Resolves the providers left to right and appends args as the last constructor argument,
   * producing a fresh journey on each call. args is passed through unchecked, so a null args
   * reaches LoggedOutJourney as it is. If, for example, linkLauncherProvider throws, the providers
   * after it are never called and no journey is built.
   */
  public LoggedOutJourney get(LoggedOutTransitionArgs args) {
    return newInstance(authPortalProvider.get(), signUpPortalProvider.get(), loggedOutNavigationProvider.get(), authenticationHelperProvider.get(), crashReporterProvider.get(), linkLauncherProvider.get(), redirectableDeepLinkResolverStepFactoryProvider.get(), deepLinkParserProvider.get(), loggedOutNavigationOttoAdapterProvider.get(), deepLinkerProvider.get(), pendingDeepLinkManagerProvider.get(), args);
  }

  /**
   * Same parameters and behaviour as the constructor. It yields an object of the type
   * LoggedOutJourneyFactory_Impl.create takes as its delegate.
   */
  public static LoggedOutJourney_Factory create(Provider<AuthPortal> authPortalProvider,
      Provider<SignUpPortal> signUpPortalProvider,
      Provider<LoggedOutNavigation> loggedOutNavigationProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<RedirectableDeepLinkResolverStepFactory> redirectableDeepLinkResolverStepFactoryProvider,
      Provider<DeepLinkParser> deepLinkParserProvider,
      Provider<LoggedOutNavigationOttoAdapter> loggedOutNavigationOttoAdapterProvider,
      Provider<DeepLinker> deepLinkerProvider,
      Provider<PendingDeepLinkManager> pendingDeepLinkManagerProvider) {
    return new LoggedOutJourney_Factory(authPortalProvider, signUpPortalProvider, loggedOutNavigationProvider, authenticationHelperProvider, crashReporterProvider, linkLauncherProvider, redirectableDeepLinkResolverStepFactoryProvider, deepLinkParserProvider, loggedOutNavigationOttoAdapterProvider, deepLinkerProvider, pendingDeepLinkManagerProvider);
  }

  /**
   * transitionArgs comes last, both here and in the LoggedOutJourney constructor. Arguments are
   * positional, so a new dependency must go in at the same spot in the fields, the constructor,
   * create, get and this method.
   */
  public static LoggedOutJourney newInstance(AuthPortal authPortal, SignUpPortal signUpPortal,
      LoggedOutNavigation loggedOutNavigation, AuthenticationHelper authenticationHelper,
      CrashReporter crashReporter, LinkLauncher linkLauncher,
      RedirectableDeepLinkResolverStepFactory redirectableDeepLinkResolverStepFactory,
      DeepLinkParser deepLinkParser, LoggedOutNavigationOttoAdapter loggedOutNavigationOttoAdapter,
      DeepLinker deepLinker, PendingDeepLinkManager pendingDeepLinkManager,
      LoggedOutTransitionArgs transitionArgs) {
    return new LoggedOutJourney(authPortal, signUpPortal, loggedOutNavigation, authenticationHelper, crashReporter, linkLauncher, redirectableDeepLinkResolverStepFactory, deepLinkParser, loggedOutNavigationOttoAdapter, deepLinker, pendingDeepLinkManager, transitionArgs);
  }
}
