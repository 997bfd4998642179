/*
 * Builds StepMerchandisingSection objects by pairing a LinkLauncher and a MerchandisingRepository,
 * taken from providers, with a location and a ProductMetricsPublisher supplied by the caller of
 * get(). StepMerchandisingSectionFactory_Impl calls get() once for each of its create() requests.
 */
package com.tortarix.ui.merchandisingframework;

import com.tortarix.links.LinkLauncher;
import com.tortarix.metrics.ProductMetricsPublisher;
import com.tortarix.model.MerchandiseLocation;
import com.tortarix.repository.MerchandisingRepository;

import javax.inject.Provider;

/**
 * A factory for {@link StepMerchandisingSection}.
 */
public final class StepMerchandisingSection_Factory {
  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<MerchandisingRepository> merchandisingRepositoryProvider;

  public StepMerchandisingSection_Factory(Provider<LinkLauncher> linkLauncherProvider,
      Provider<MerchandisingRepository> merchandisingRepositoryProvider) {
    this.linkLauncherProvider = linkLauncherProvider;
    this.merchandisingRepositoryProvider = merchandisingRepositoryProvider;
  }

  /**
   * Fetches from both providers on every call, so each section receives whatever the providers
   * return at that time; location and the publisher are passed on unchanged.
   */
  public StepMerchandisingSection get(MerchandiseLocation location,
      ProductMetricsPublisher productMetricsPublisher) {
    return newInstance(linkLauncherProvider.get(), merchandisingRepositoryProvider.get(), location, productMetricsPublisher);
  }

  public static StepMerchandisingSection_Factory create(
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<MerchandisingRepository> merchandisingRepositoryProvider) {
    return new StepMerchandisingSection_Factory(linkLauncherProvider, merchandisingRepositoryProvider);
  }

  /**
   * Skips the providers entirely. The argument order matches the StepMerchandisingSection
   * constructor, so a change to either order must be made in both places.
   */
  public static StepMerchandisingSection newInstance(LinkLauncher linkLauncher,
      MerchandisingRepository merchandisingRepository, MerchandiseLocation location,
      ProductMetricsPublisher productMetricsPublisher) {
    return new StepMerchandisingSection(linkLauncher, merchandisingRepository, location, productMetricsPublisher);
  }
}
