/*
 * Builds GalleryWrapTestJourney for Dagger: each get() resolves a fresh GalleryThemer and Blend
 * from the two providers and passes them to newInstance, which calls the constructor directly.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.blend.Blend
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class GalleryWrapTestJourney_Factory(
  private val galleryThemer: Provider<GalleryThemer>,
  private val blend: Provider<Blend>,
) : Factory<GalleryWrapTestJourney> {
  override fun `get`(): GalleryWrapTestJourney = newInstance(galleryThemer.get(), blend.get())

  public companion object {
    // Only stores the providers; nothing is resolved until get() runs.
    @JvmStatic
    public fun create(galleryThemer: Provider<GalleryThemer>, blend: Provider<Blend>):
        GalleryWrapTestJourney_Factory = GalleryWrapTestJourney_Factory(galleryThemer, blend)

    @JvmStatic
    public fun newInstance(galleryThemer: GalleryThemer, blend: Blend): GalleryWrapTestJourney =
        GalleryWrapTestJourney(galleryThemer, blend)
  }
}
