/*
 * Builds GalleryMerchStep instances for Dagger. The factory holds one Provider for each
 * constructor dependency, and get() resolves all five of them at call time and passes them to
 * newInstance. create only wraps providers into a factory, while newInstance builds a step
 * directly from values that are already resolved. The argument order in newInstance must match the
 * GalleryMerchStep constructor.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.basis.ui.list.ToolkitRadioListCreator
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.Navigator
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.toaster.Toaster
import dagger.internal.Factory
import javax.inject.Provider

public class GalleryMerchStep_Factory(
  private val linkLauncher: Provider<LinkLauncher>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val navigator: Provider<Navigator>,
  private val radioListCreator: Provider<ToolkitRadioListCreator>,
  private val toaster: Provider<Toaster>,
) : Factory<GalleryMerchStep> {
  /**
   * Each call asks every provider again and caches nothing here, so whether the dependencies are
   * shared between steps depends only on how their providers are scoped.
   */
  override fun `get`(): GalleryMerchStep = newInstance(linkLauncher.get(),
      productMetricsPublisherFactory.get(), navigator.get(), radioListCreator.get(), toaster.get())

  public companion object {
    @JvmStatic
    public fun create(
      linkLauncher: Provider<LinkLauncher>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      navigator: Provider<Navigator>,
      radioListCreator: Provider<ToolkitRadioListCreator>,
      toaster: Provider<Toaster>,
    ): GalleryMerchStep_Factory = GalleryMerchStep_Factory(linkLauncher,
        productMetricsPublisherFactory, navigator, radioListCreator, toaster)

    @JvmStatic
    public fun newInstance(
      linkLauncher: LinkLauncher,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      navigator: Navigator,
      radioListCreator: ToolkitRadioListCreator,
      toaster: Toaster,
    ): GalleryMerchStep = GalleryMerchStep(linkLauncher, productMetricsPublisherFactory, navigator,
        radioListCreator, toaster)
  }
}
