/*
 * Fills nine members of an ExternalAccountLinksScreen from Dagger providers when injectMembers
 * runs. Eight of them receive a single object from Provider.get(). The TrackAccountFlow dependency
 * is instead handed over as the Provider itself, so the screen decides when, and how often, to
 * obtain a TrackAccountFlow after injection. Each member has a static setter that assigns the
 * screen's field directly. injectMembers drives the setters in a fixed order, and each setter can
 * also be called alone.
 */
package com.tortarix.linking.ui.link;

import com.tortarix.laboratory.Laboratory;
import com.tortarix.link.LinkCoordinator;
import com.tortarix.links.LinkLauncher;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalAccountLinksScreen_MembersInjector implements MembersInjector<ExternalAccountLinksScreen> {
  private final Provider<LinkCoordinator> linkCoordinatorProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  /**
   * Unlike the other fields, this provider is never read here; it is passed through to the screen
   * unchanged.
   */
  private final Provider<TrackAccountFlow> trackAccountFlowProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * The constructor and create take the same nine providers in the same order.
   */
  public ExternalAccountLinksScreen_MembersInjector(
      Provider<LinkCoordinator> linkCoordinatorProvider, Provider<Toaster> toasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<TrackAccountFlow> trackAccountFlowProvider, Provider<Laboratory> laboratoryProvider,
      Provider<Themer> themerProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.linkCoordinatorProvider = linkCoordinatorProvider;
    this.toasterProvider = toasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.trackAccountFlowProvider = trackAccountFlowProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.themerProvider = themerProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Static factory that forwards its nine providers to the constructor unchanged.
   */
  public static MembersInjector<ExternalAccountLinksScreen> create(
      Provider<LinkCoordinator> linkCoordinatorProvider, Provider<Toaster> toasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<TrackAccountFlow> trackAccountFlowProvider, Provider<Laboratory> laboratoryProvider,
      Provider<Themer> themerProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new ExternalAccountLinksScreen_MembersInjector(linkCoordinatorProvider, toasterProvider, opsMetricsPublisherProvider, linkLauncherProvider, trackAccountFlowProvider, laboratoryProvider, themerProvider, productMetricsPublisherFactoryProvider, toolbarHelperProvider);
  }

  @Override
  public void injectMembers(ExternalAccountLinksScreen instance) {
    // Members are set in field declaration order; an exception from any get() call leaves the
    // remaining members, the flow provider among them, unset.
    injectLinkCoordinator(instance, linkCoordinatorProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    // There is no get() here: the screen stores the provider itself, so no TrackAccountFlow is
    // built during injection, and each later get() on the screen side returns whatever that
    // binding yields at that time.
    injectTrackAccountFlowProvider(instance, trackAccountFlowProvider);
    injectLaboratory(instance, laboratoryProvider.get());
    injectThemer(instance, themerProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  public static void injectLinkCoordinator(ExternalAccountLinksScreen instance,
      LinkCoordinator linkCoordinator) {
    instance.linkCoordinator = linkCoordinator;
  }

  public static void injectToaster(ExternalAccountLinksScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectOpsMetricsPublisher(ExternalAccountLinksScreen instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectLinkLauncher(ExternalAccountLinksScreen instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  /**
   * Takes a Provider rather than a TrackAccountFlow, to match the screen's field type; passing
   * null leaves the screen with no way to obtain a flow.
   */
  public static void injectTrackAccountFlowProvider(ExternalAccountLinksScreen instance,
      Provider<TrackAccountFlow> trackAccountFlowProvider) {
    instance.trackAccountFlowProvider = trackAccountFlowProvider;
  }

  public static void injectLaboratory(ExternalAccountLinksScreen instance,
      Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectThemer(ExternalAccountLinksScreen instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectProductMetricsPublisherFactory(ExternalAccountLinksScreen instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  /**
   * The toolbar helper is set last, after the metrics, theming, laboratory and flow members are
   * already in place.
   */
  public static void injectToolbarHelper(ExternalAccountLinksScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
