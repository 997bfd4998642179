/*
 * Creates GalleryProductEventExampleStep for Dagger. get() takes a ProductMetricsPublisherFactory
 * from the provider and passes it to newInstance, which calls the constructor. create only wraps
 * the provider.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.metrics.ProductMetricsPublisherFactory
import dagger.internal.Factory
import javax.inject.Provider

class GalleryProductEventExampleStep_Factory(
  private val publisherFactory: Provider<ProductMetricsPublisherFactory>
) : Factory<GalleryProductEventExampleStep> {
  /**
   * Each call returns a new step. The step builds its publisher only later, in onCreate.
   */
  override fun get(): GalleryProductEventExampleStep = newInstance(publisherFactory.get())

  companion object {
    @JvmStatic
    fun create(publisherFactory: Provider<ProductMetricsPublisherFactory>): GalleryProductEventExampleStep_Factory
        = GalleryProductEventExampleStep_Factory(publisherFactory)

    @JvmStatic
    fun newInstance(publisherFactory: ProductMetricsPublisherFactory): GalleryProductEventExampleStep
        = GalleryProductEventExampleStep(publisherFactory)
  }
}
