/*
 * Builds ToolbarMerchandisingSection objects from a mix of injected and caller-supplied arguments.
 * Three dependencies (link launcher, merchandising repository, toolbar helper) come from
 * javax.inject Providers held in fields. The merchandise location and metrics publisher are passed
 * to get on each call. create wraps a set of providers in a new factory, and newInstance takes all
 * five arguments directly without touching any provider.
 */
package com.tortarix.ui.merchandisingframework;

import com.tortarix.links.LinkLauncher;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.ProductMetricsPublisher;
import com.tortarix.model.MerchandiseLocation;
import com.tortarix.repository.MerchandisingRepository;

import javax.inject.Provider;

public final class ToolbarMerchandisingSection_Factory {
  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<MerchandisingRepository> merchandisingRepositoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public ToolbarMerchandisingSection_Factory(Provider<LinkLauncher> linkLauncherProvider,
      Provider<MerchandisingRepository> merchandisingRepositoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.linkLauncherProvider = linkLauncherProvider;
    this.merchandisingRepositoryProvider = merchandisingRepositoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Calls every provider's get on each call, so whether sections share one launcher, repository or
   * helper depends on how those providers are scoped. The two per-call arguments are passed
   * through unchanged, after the three provided values in constructor order.
   */
  public ToolbarMerchandisingSection get(MerchandiseLocation merchandiseLocation,
      ProductMetricsPublisher metricsPublisher) {
    return new ToolbarMerchandisingSection(
        linkLauncherProvider.get(),
        merchandisingRepositoryProvider.get(),
        toolbarHelperProvider.get(),
        merchandiseLocation,
        metricsPublisher);
  }

  public static ToolbarMerchandisingSection_Factory create(Provider<LinkLauncher> linkLauncherProvider,
      Provider<MerchandisingRepository> merchandisingRepositoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new ToolbarMerchandisingSection_Factory(linkLauncherProvider, merchandisingRepositoryProvider, toolbarHelperProvider);
  }

  /**
   * Takes every dependency as a plain value, so a caller can build a section with objects of its
   * own choosing.
   */
  public static ToolbarMerchandisingSection newInstance(LinkLauncher linkLauncher,
      MerchandisingRepository merchandisingRepository, ToolbarHelper toolbarHelper,
      MerchandiseLocation merchandiseLocation, ProductMetricsPublisher metricsPublisher) {
    return new ToolbarMerchandisingSection(linkLauncher, merchandisingRepository, toolbarHelper, merchandiseLocation, metricsPublisher);
  }
}
