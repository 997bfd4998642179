/*
 * Writes each dependency of a RealEstateDetailScreen straight into its package-visible fields. It
 * has no other state and no checks, so whatever value is passed in, null included, is what the
 * screen later reads. The caller must run these before createView returns, because onSubscribe
 * uses toolbarHelper at once.
 */
package com.tortarix.linking.ui.property.realestate;

/**
 * Sets the injected fields of a RealEstateDetailScreen; each inject method writes one field.
 */
public final class RealEstateDetailScreen_MembersInjector {
  /**
   * No instances; only the static methods are used.
   */
  private RealEstateDetailScreen_MembersInjector() {}

  public static void injectApi(RealEstateDetailScreen instance, com.tortarix.api.v1.DefaultApi api) {
    instance.api = api;
  }

  public static void injectAssetAndDebtLinker(RealEstateDetailScreen instance, com.tortarix.linking.ui.property.AssetAndDebtLinker assetAndDebtLinker) {
    instance.assetAndDebtLinker = assetAndDebtLinker;
  }

  public static void injectLinkCoordinator(RealEstateDetailScreen instance, com.tortarix.link.LinkCoordinator linkCoordinator) {
    instance.linkCoordinator = linkCoordinator;
  }

  public static void injectLinkLauncher(RealEstateDetailScreen instance, com.tortarix.links.LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectMetricsPublisher(RealEstateDetailScreen instance, com.tortarix.metrics.OpsMetricsPublisher metricsPublisher) {
    instance.metricsPublisher = metricsPublisher;
  }

  public static void injectToaster(RealEstateDetailScreen instance, com.tortarix.toaster.Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectToolbarHelper(RealEstateDetailScreen instance, com.tortarix.mainactivity.ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  /**
   * Stores the Provider itself, not a flow, and the screen calls get() each time it starts a
   * mortgage link.
   */
  public static void injectTrackAccountFlowProvider(RealEstateDetailScreen instance, javax.inject.Provider<com.tortarix.linking.ui.link.TrackAccountFlow> trackAccountFlowProvider) {
    instance.trackAccountFlowProvider = trackAccountFlowProvider;
  }
}
