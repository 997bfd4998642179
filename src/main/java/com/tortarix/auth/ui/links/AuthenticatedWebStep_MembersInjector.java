/*
 * Fills the six dependency fields of an AuthenticatedWebStep from Dagger providers. The
 * constructor, or the static create method, stores one javax.inject Provider per field.
 * injectMembers then asks each provider for a value and hands it to the matching static inject
 * method, which writes the field directly on the instance. The static setters can also be called
 * on their own to set one field to a given value without touching any provider.
 */
package com.tortarix.auth.ui.links;

import com.tortarix.ApplicationEnvironment;
import com.tortarix.authentication.Authenticator;
import com.tortarix.links.LinkLauncher;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticatedWebStep_MembersInjector implements MembersInjector<AuthenticatedWebStep> {
  /**
   * Each provider is only stored here and is first read when injectMembers runs, so building the
   * injector requests no dependency at all.
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ApplicationEnvironment> applicationEnvironmentProvider;

  public AuthenticatedWebStep_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<Authenticator> authenticatorProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ApplicationEnvironment> applicationEnvironmentProvider) {
    this.toasterProvider = toasterProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.applicationEnvironmentProvider = applicationEnvironmentProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type, so callers
   * need not name this class.
   */
  public static MembersInjector<AuthenticatedWebStep> create(Provider<Toaster> toasterProvider,
      Provider<Authenticator> authenticatorProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ApplicationEnvironment> applicationEnvironmentProvider) {
    return new AuthenticatedWebStep_MembersInjector(toasterProvider, authenticatorProvider,
        linkLauncherProvider, toolbarHelperProvider, opsMetricsPublisherProvider,
        applicationEnvironmentProvider);
  }

  /**
   * Fields are set in a fixed order, each right after its provider's get returns. If one get
   * throws, the fields before it stay set and the later ones keep whatever value they had. Every
   * call asks each provider again, so whether two injected steps share a Toaster or any other
   * object depends on how that provider is bound.
   */
  @Override
  public void injectMembers(AuthenticatedWebStep instance) {
    injectToaster(instance, toasterProvider.get());
    injectAuthenticator(instance, authenticatorProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectApplicationEnvironment(instance, applicationEnvironmentProvider.get());
  }

  /**
   * A plain field write, so the toaster field of AuthenticatedWebStep must stay visible to this
   * class in the same package. A null argument is stored as it is.
   */
  public static void injectToaster(AuthenticatedWebStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectAuthenticator(AuthenticatedWebStep instance, Authenticator authenticator) {
    instance.authenticator = authenticator;
  }

  public static void injectLinkLauncher(AuthenticatedWebStep instance, LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectToolbarHelper(AuthenticatedWebStep instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectOpsMetricsPublisher(AuthenticatedWebStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectApplicationEnvironment(AuthenticatedWebStep instance,
      ApplicationEnvironment applicationEnvironment) {
    instance.applicationEnvironment = applicationEnvironment;
  }
}
