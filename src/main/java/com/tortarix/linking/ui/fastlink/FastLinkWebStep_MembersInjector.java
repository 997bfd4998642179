/*
 * Supplies an existing FastLinkWebStep with ten collaborators: two API clients, link launching and
 * coordination, metrics publishing, navigation, toasts, toolbar help and the application
 * environment. The constructor only stores ten Providers. injectMembers then asks each one for a
 * value in declaration order and passes it to a static setter that writes the matching field. The
 * setters keep no state and can be called alone to place a single value, for example a particular
 * DefaultApi, into one field.
 */
package com.tortarix.linking.ui.fastlink;

import com.tortarix.ApplicationEnvironment;
import com.tortarix.api.v1.DefaultApi;
import com.tortarix.api.v1.SuspendApi;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.link.LinkCoordinator;
import com.tortarix.links.LinkLauncher;
import com.tortarix.magellan.Navigator;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps providers rather than values, so each injectMembers call resolves all ten again; whether
 * two steps share one LinkCoordinator or SuspendApi depends on the providers' bindings, not on
 * this class.
 */
public final class FastLinkWebStep_MembersInjector implements MembersInjector<FastLinkWebStep> {
  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<LinkCoordinator> linkCoordinatorProvider;

  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ApplicationEnvironment> applicationEnvironmentProvider;

  /**
   * Stores the providers without calling any of them; every provider has a distinct generic type,
   * so getting the long argument list out of order is caught at compile time.
   */
  public FastLinkWebStep_MembersInjector(
      Provider<NetworkErrorToaster> networkErrorToasterProvider, Provider<DefaultApi> apiProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Toaster> toasterProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkCoordinator> linkCoordinatorProvider, Provider<SuspendApi> suspendApiProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApplicationEnvironment> applicationEnvironmentProvider) {
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.apiProvider = apiProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.toasterProvider = toasterProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.linkCoordinatorProvider = linkCoordinatorProvider;
    this.suspendApiProvider = suspendApiProvider;
    this.navigatorProvider = navigatorProvider;
    this.applicationEnvironmentProvider = applicationEnvironmentProvider;
  }

  /**
   * Builds the same injector as the constructor but returns it as the MembersInjector interface.
   */
  public static MembersInjector<FastLinkWebStep> create(
      Provider<NetworkErrorToaster> networkErrorToasterProvider, Provider<DefaultApi> apiProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Toaster> toasterProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkCoordinator> linkCoordinatorProvider, Provider<SuspendApi> suspendApiProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApplicationEnvironment> applicationEnvironmentProvider) {
    return new FastLinkWebStep_MembersInjector(networkErrorToasterProvider, apiProvider, toolbarHelperProvider, toasterProvider, linkLauncherProvider, opsMetricsPublisherProvider, linkCoordinatorProvider, suspendApiProvider, navigatorProvider, applicationEnvironmentProvider);
  }

  @Override
  public void injectMembers(FastLinkWebStep instance) {
    // Each value is fetched right before its own write; if one provider throws, the fields before
    // it stay assigned and the rest, down to applicationEnvironment, keep their previous values. A
    // null instance fails at this first write, after the first provider has been asked.
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectApi(instance, apiProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectLinkCoordinator(instance, linkCoordinatorProvider.get());
    // api and suspendApi come from separate providers and go into separate fields, so setting one
    // through its static setter leaves the other untouched.
    injectSuspendApi(instance, suspendApiProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectApplicationEnvironment(instance, applicationEnvironmentProvider.get());
  }

  public static void injectNetworkErrorToaster(FastLinkWebStep instance,
      NetworkErrorToaster networkErrorToaster) {
    // A direct field write that only compiles because FastLinkWebStep's field is visible in this
    // package; a null argument is stored without any check.
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectApi(FastLinkWebStep instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectToolbarHelper(FastLinkWebStep instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectToaster(FastLinkWebStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectLinkLauncher(FastLinkWebStep instance, LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectOpsMetricsPublisher(FastLinkWebStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectLinkCoordinator(FastLinkWebStep instance,
      LinkCoordinator linkCoordinator) {
    instance.linkCoordinator = linkCoordinator;
  }

  public static void injectSuspendApi(FastLinkWebStep instance, SuspendApi suspendApi) {
    instance.suspendApi = suspendApi;
  }

  public static void injectNavigator(FastLinkWebStep instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectApplicationEnvironment(FastLinkWebStep instance,
      ApplicationEnvironment applicationEnvironment) {
    // Written last, so this is the field left unset whenever any earlier provider throws during
    // injectMembers.
    instance.applicationEnvironment = applicationEnvironment;
  }
}
