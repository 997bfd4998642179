/*
 * A Dagger factory for NavigatorWrapper that keeps one provider per constructor argument. Each get
 * resolves every provider except the dashboard portal one and builds a new wrapper. The static
 * create and newInstance methods let callers build the factory, or a wrapper from values already
 * at hand, without first holding a factory instance.
 */
package com.tortarix.magellan;

import com.tortarix.ApplicationEnvironment;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.navigation.DashboardPortal;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a NavigatorWrapper from its providers. The dashboard portal provider is handed on
 * unresolved, so the wrapper reads the portal only when it needs it.
 */
public final class NavigatorWrapper_Factory implements Factory<NavigatorWrapper> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<DashboardPortal> dashboardPortalProvider;

  private final Provider<ApplicationEnvironment> applicationEnvironmentProvider;

  /**
   * Only stores the providers; none is called until get.
   */
  public NavigatorWrapper_Factory(Provider<Navigator> navigatorProvider,
      Provider<Laboratory> laboratoryProvider, Provider<DashboardPortal> dashboardPortalProvider,
      Provider<ApplicationEnvironment> applicationEnvironmentProvider) {
    this.navigatorProvider = navigatorProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.dashboardPortalProvider = dashboardPortalProvider;
    this.applicationEnvironmentProvider = applicationEnvironmentProvider;
  }

  @Override
  public NavigatorWrapper get() {
    // Every call resolves the providers again and returns a new wrapper, so any sharing of
    // instances depends on how the providers are scoped.
    return newInstance(navigatorProvider.get(), laboratoryProvider.get(), dashboardPortalProvider, applicationEnvironmentProvider.get());
  }

  public static NavigatorWrapper_Factory create(Provider<Navigator> navigatorProvider,
      Provider<Laboratory> laboratoryProvider, Provider<DashboardPortal> dashboardPortalProvider,
      Provider<ApplicationEnvironment> applicationEnvironmentProvider) {
    return new NavigatorWrapper_Factory(navigatorProvider, laboratoryProvider, dashboardPortalProvider, applicationEnvironmentProvider);
  }

  /**
   * Takes resolved values except for the portal, which stays a provider, matching the wrapper's
   * constructor.
   */
  public static NavigatorWrapper newInstance(Navigator navigator, Laboratory laboratory,
      Provider<DashboardPortal> dashboardPortalProvider,
      ApplicationEnvironment applicationEnvironment) {
    return new NavigatorWrapper(navigator, laboratory, dashboardPortalProvider, applicationEnvironment);
  }
}
