/*
 * Builds TrackAccountRouter instances for Dagger from eight providers. The constructor or create()
 * only stores the providers. Each get() resolves all eight and passes them to newInstance(), which
 * calls the router's constructor with the arguments in the same order. Because get() asks the
 * providers every time, each call yields a new router whose dependencies may be fresh or shared
 * depending on their bindings.
 */
package com.tortarix.linking.ui.link;

import com.tortarix.ApplicationEnvironment;
import com.tortarix.error.ErrorReporter;
import com.tortarix.linking.ui.property.PropertyRouter;
import com.tortarix.links.LinkLauncher;
import com.tortarix.magellan.Navigator;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.toaster.Toaster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackAccountRouter_Factory implements Factory<TrackAccountRouter> {
  /**
   * Providers are kept unresolved, so nothing is created until get() is called.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<PropertyRouter> propertyRouterProvider;

  private final Provider<ApplicationEnvironment> applicationEnvironmentProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<TrackAccountEntryRouter> trackAccountEntryRouterProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  public TrackAccountRouter_Factory(Provider<Navigator> navigatorProvider,
      Provider<Toaster> toasterProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<PropertyRouter> propertyRouterProvider,
      Provider<ApplicationEnvironment> applicationEnvironmentProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<TrackAccountEntryRouter> trackAccountEntryRouterProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    // Assignments only; constructing the factory does not call any provider.
    this.navigatorProvider = navigatorProvider;
    this.toasterProvider = toasterProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.propertyRouterProvider = propertyRouterProvider;
    this.applicationEnvironmentProvider = applicationEnvironmentProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.trackAccountEntryRouterProvider = trackAccountEntryRouterProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  /**
   * Dependencies are fetched left to right in constructor order. An exception from any provider
   * aborts the call before the router is built.
   */
  @Override
  public TrackAccountRouter get() {
    return newInstance(navigatorProvider.get(), toasterProvider.get(), linkLauncherProvider.get(), propertyRouterProvider.get(), applicationEnvironmentProvider.get(), navigatorWrapperProvider.get(), trackAccountEntryRouterProvider.get(), errorReporterProvider.get());
  }

  /**
   * Static equivalent of the constructor; argument order must match the field order.
   */
  public static TrackAccountRouter_Factory create(Provider<Navigator> navigatorProvider,
      Provider<Toaster> toasterProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<PropertyRouter> propertyRouterProvider,
      Provider<ApplicationEnvironment> applicationEnvironmentProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<TrackAccountEntryRouter> trackAccountEntryRouterProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new TrackAccountRouter_Factory(navigatorProvider, toasterProvider, linkLauncherProvider, propertyRouterProvider, applicationEnvironmentProvider, navigatorWrapperProvider, trackAccountEntryRouterProvider, errorReporterProvider);
  }

  /**
   * Lets callers that already hold the eight dependencies build a router without going through
   * providers.
   */
  public static TrackAccountRouter newInstance(Navigator navigator, Toaster toaster,
      LinkLauncher linkLauncher, PropertyRouter propertyRouter,
      ApplicationEnvironment applicationEnvironment, NavigatorWrapper navigatorWrapper,
      TrackAccountEntryRouter trackAccountEntryRouter, ErrorReporter errorReporter) {
    return new TrackAccountRouter(navigator, toaster, linkLauncher, propertyRouter, applicationEnvironment, navigatorWrapper, trackAccountEntryRouter, errorReporter);
  }
}
