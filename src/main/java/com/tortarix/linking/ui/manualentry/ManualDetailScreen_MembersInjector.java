/*
 * Fills ManualDetailScreen's seven @Inject fields from one provider each. create or the
 * constructor stores the providers, and each injectMembers call runs get() once per provider. The
 * value is then written through a static setter that assigns the package-visible field directly.
 * Whether get() returns a shared or a new instance depends on the provider.
 */
package com.tortarix.linking.ui.manualentry;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.link.LinkCoordinator;
import com.tortarix.links.LinkLauncher;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.time.Clock;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualDetailScreen_MembersInjector implements MembersInjector<ManualDetailScreen> {
  private final Provider<DefaultApi> apiProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<OpsMetricsPublisher> metricsPublisherProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<LinkCoordinator> linkCoordinatorProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs.
   */
  public ManualDetailScreen_MembersInjector(Provider<DefaultApi> apiProvider,
      Provider<Toaster> toasterProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> metricsPublisherProvider, Provider<Clock> clockProvider,
      Provider<LinkCoordinator> linkCoordinatorProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.apiProvider = apiProvider;
    this.toasterProvider = toasterProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.metricsPublisherProvider = metricsPublisherProvider;
    this.clockProvider = clockProvider;
    this.linkCoordinatorProvider = linkCoordinatorProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * A static factory that does exactly what the constructor does.
   */
  public static MembersInjector<ManualDetailScreen> create(Provider<DefaultApi> apiProvider,
      Provider<Toaster> toasterProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> metricsPublisherProvider, Provider<Clock> clockProvider,
      Provider<LinkCoordinator> linkCoordinatorProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new ManualDetailScreen_MembersInjector(apiProvider, toasterProvider, linkLauncherProvider, metricsPublisherProvider, clockProvider, linkCoordinatorProvider, toolbarHelperProvider);
  }

  /**
   * Fields are set in declaration order. If one provider's get() throws, the fields after it stay
   * unset.
   */
  @Override
  public void injectMembers(ManualDetailScreen instance) {
    injectApi(instance, apiProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectMetricsPublisher(instance, metricsPublisherProvider.get());
    injectClock(instance, clockProvider.get());
    injectLinkCoordinator(instance, linkCoordinatorProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  /**
   * Each static setter can also be called alone to set a single field.
   */
  public static void injectApi(ManualDetailScreen instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectToaster(ManualDetailScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectLinkLauncher(ManualDetailScreen instance, LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectMetricsPublisher(ManualDetailScreen instance,
      OpsMetricsPublisher metricsPublisher) {
    instance.metricsPublisher = metricsPublisher;
  }

  public static void injectClock(ManualDetailScreen instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectLinkCoordinator(ManualDetailScreen instance,
      LinkCoordinator linkCoordinator) {
    instance.linkCoordinator = linkCoordinator;
  }

  public static void injectToolbarHelper(ManualDetailScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
