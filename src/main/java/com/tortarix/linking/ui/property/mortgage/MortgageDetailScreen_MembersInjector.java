/*
 * Fills the dependency fields of a MortgageDetailScreen under Dagger's MembersInjector contract.
 * The constructor or create stores one Provider per dependency, and injectMembers later takes a
 * value from each one. Each value goes to a static setter that assigns the screen's field
 * directly, so those fields must be non-private and visible in this package. The track-account
 * flow works differently: the screen receives the Provider itself and can obtain a
 * TrackAccountFlow whenever it calls get. The static setters can also be called alone to set a
 * single field.
 */
package com.tortarix.linking.ui.property.mortgage;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.link.LinkCoordinator;
import com.tortarix.linking.ui.link.TrackAccountFlow;
import com.tortarix.linking.ui.property.AssetAndDebtLinker;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.time.Clock;
import com.tortarix.time.EasternTime;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MortgageDetailScreen_MembersInjector implements MembersInjector<MortgageDetailScreen> {
  private final Provider<DefaultApi> apiProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<OpsMetricsPublisher> metricsPublisherProvider;

  private final Provider<AssetAndDebtLinker> assetAndDebtLinkerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<LinkCoordinator> linkCoordinatorProvider;

  private final Provider<TrackAccountFlow> trackAccountFlowProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until
   * injectMembers runs.
   */
  public MortgageDetailScreen_MembersInjector(Provider<DefaultApi> apiProvider,
      Provider<Toaster> toasterProvider, Provider<OpsMetricsPublisher> metricsPublisherProvider,
      Provider<AssetAndDebtLinker> assetAndDebtLinkerProvider, Provider<Clock> clockProvider,
      Provider<LinkCoordinator> linkCoordinatorProvider,
      Provider<TrackAccountFlow> trackAccountFlowProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.apiProvider = apiProvider;
    this.toasterProvider = toasterProvider;
    this.metricsPublisherProvider = metricsPublisherProvider;
    this.assetAndDebtLinkerProvider = assetAndDebtLinkerProvider;
    this.clockProvider = clockProvider;
    this.linkCoordinatorProvider = linkCoordinatorProvider;
    this.trackAccountFlowProvider = trackAccountFlowProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Static factory equal to the constructor, taking the providers in the same order as its
   * parameters.
   */
  public static MembersInjector<MortgageDetailScreen> create(Provider<DefaultApi> apiProvider,
      Provider<Toaster> toasterProvider, Provider<OpsMetricsPublisher> metricsPublisherProvider,
      Provider<AssetAndDebtLinker> assetAndDebtLinkerProvider, Provider<Clock> clockProvider,
      Provider<LinkCoordinator> linkCoordinatorProvider,
      Provider<TrackAccountFlow> trackAccountFlowProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new MortgageDetailScreen_MembersInjector(apiProvider, toasterProvider,
        metricsPublisherProvider, assetAndDebtLinkerProvider, clockProvider, linkCoordinatorProvider,
        trackAccountFlowProvider, toolbarHelperProvider);
  }

  /**
   * Each provider is queried once per call, so whether instances are shared depends on each
   * binding's scope; calling this again on the same screen reassigns every field.
   */
  @Override
  public void injectMembers(MortgageDetailScreen instance) {
    injectApi(instance, apiProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectMetricsPublisher(instance, metricsPublisherProvider.get());
    injectAssetAndDebtLinker(instance, assetAndDebtLinkerProvider.get());
    injectClock(instance, clockProvider.get());
    injectLinkCoordinator(instance, linkCoordinatorProvider.get());
    // Unlike the other seven, this dependency is passed as its unresolved provider, so no
    // TrackAccountFlow is built at injection time.
    injectTrackAccountFlowProvider(instance, trackAccountFlowProvider);
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  public static void injectApi(MortgageDetailScreen instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectToaster(MortgageDetailScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectMetricsPublisher(MortgageDetailScreen instance,
      OpsMetricsPublisher metricsPublisher) {
    instance.metricsPublisher = metricsPublisher;
  }

  public static void injectAssetAndDebtLinker(MortgageDetailScreen instance,
      AssetAndDebtLinker assetAndDebtLinker) {
    instance.assetAndDebtLinker = assetAndDebtLinker;
  }

  @EasternTime
  public static void injectClock(MortgageDetailScreen instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectLinkCoordinator(MortgageDetailScreen instance,
      LinkCoordinator linkCoordinator) {
    instance.linkCoordinator = linkCoordinator;
  }

  /**
   * Stores the provider rather than a resolved flow, leaving it to the screen when to call get.
   */
  public static void injectTrackAccountFlowProvider(MortgageDetailScreen instance,
      Provider<TrackAccountFlow> trackAccountFlowProvider) {
    instance.trackAccountFlowProvider = trackAccountFlowProvider;
  }

  public static void injectToolbarHelper(MortgageDetailScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
