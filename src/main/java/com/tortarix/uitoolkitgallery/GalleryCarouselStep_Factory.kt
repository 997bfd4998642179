/*
 * Builds GalleryCarouselStep instances for Dagger. Each get() call asks the held Provider for a
 * Toaster and passes it to newInstance, so every request produces a new step.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.toaster.Toaster
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class GalleryCarouselStep_Factory(
  private val toaster: Provider<Toaster>
) : Factory<GalleryCarouselStep> {
  public override fun `get`(): GalleryCarouselStep = newInstance(toaster.`get`())

  public companion object {
    // Only wraps the provider. The Toaster is not fetched until get() runs.
    @JvmStatic
    public fun create(toaster: Provider<Toaster>): GalleryCarouselStep_Factory =
        GalleryCarouselStep_Factory(toaster)

    @JvmStatic
    public fun newInstance(toaster: Toaster): GalleryCarouselStep = GalleryCarouselStep(toaster)
  }
}
