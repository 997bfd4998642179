/*
 * Fills the dependency fields of a LoanOriginationReviewScreen through Dagger's MembersInjector
 * contract. It keeps one Provider for each of seven dependencies, including an authenticator, the
 * API client, a toaster and the auth portal. injectMembers reads every provider once per call and
 * passes each value to a static setter that assigns the screen's field directly. The screen must
 * already exist, and its fields are empty until this runs.
 */
package com.tortarix.loan;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.authentication.Authenticator;
import com.tortarix.links.LinkLauncher;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.navigation.AuthPortal;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One instance can inject many screens, since it keeps only providers and no per-screen state.
 */
public final class LoanOriginationReviewScreen_MembersInjector implements MembersInjector<LoanOriginationReviewScreen> {
  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<OpsMetricsPublisher> metricsPublisherProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<AuthPortal> authPortalProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * Storing the providers calls none of them, so building the injector creates no dependencies
   * yet.
   */
  public LoanOriginationReviewScreen_MembersInjector(
      Provider<Authenticator> authenticatorProvider, Provider<DefaultApi> apiProvider,
      Provider<OpsMetricsPublisher> metricsPublisherProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<Toaster> toasterProvider,
      Provider<AuthPortal> authPortalProvider, Provider<ToolbarHelper> toolbarHelperProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.apiProvider = apiProvider;
    this.metricsPublisherProvider = metricsPublisherProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.toasterProvider = toasterProvider;
    this.authPortalProvider = authPortalProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * The parameters must match the constructor's order. The types differ, so a swapped pair would
   * not compile, but a new dependency must be added in both places.
   */
  public static MembersInjector<LoanOriginationReviewScreen> create(
      Provider<Authenticator> authenticatorProvider, Provider<DefaultApi> apiProvider,
      Provider<OpsMetricsPublisher> metricsPublisherProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<Toaster> toasterProvider,
      Provider<AuthPortal> authPortalProvider, Provider<ToolbarHelper> toolbarHelperProvider) {
    return new LoanOriginationReviewScreen_MembersInjector(authenticatorProvider, apiProvider, metricsPublisherProvider, linkLauncherProvider, toasterProvider, authPortalProvider, toolbarHelperProvider);
  }

  /**
   * Each call fetches all seven values again, so how they are shared between screens depends on
   * each provider's binding.
   */
  @Override
  public void injectMembers(LoanOriginationReviewScreen instance) {
    // The setters do not depend on one another, so this order does not change the result. A null
    // from a provider is stored as is.
    injectAuthenticator(instance, authenticatorProvider.get());
    injectApi(instance, apiProvider.get());
    injectMetricsPublisher(instance, metricsPublisherProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectAuthPortal(instance, authPortalProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  /**
   * Each static setter writes the screen's field directly, so those fields must stay visible to
   * this package. Being static, they can also be called on their own, without an injector.
   */
  public static void injectAuthenticator(LoanOriginationReviewScreen instance,
      Authenticator authenticator) {
    instance.authenticator = authenticator;
  }

  public static void injectApi(LoanOriginationReviewScreen instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectMetricsPublisher(LoanOriginationReviewScreen instance,
      OpsMetricsPublisher metricsPublisher) {
    instance.metricsPublisher = metricsPublisher;
  }

  public static void injectLinkLauncher(LoanOriginationReviewScreen instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectToaster(LoanOriginationReviewScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectAuthPortal(LoanOriginationReviewScreen instance, AuthPortal authPortal) {
    instance.authPortal = authPortal;
  }

  public static void injectToolbarHelper(LoanOriginationReviewScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
