/*
 * Builds GalleryComposeMoreInfoStep objects for Dagger: create wraps a Toaster provider in a
 * factory, and get reads one Toaster from that provider and passes it to newInstance.
 */
package com.tortarix.uitoolkitgallery.compose

import com.tortarix.toaster.Toaster
import dagger.internal.Factory
import javax.inject.Provider

public class GalleryComposeMoreInfoStep_Factory(
  private val toaster: Provider<Toaster>,
) : Factory<GalleryComposeMoreInfoStep> {
  /**
   * Calls toaster.get() on every request, so the step gets whatever Toaster the provider returns
   * at that moment.
   */
  public override fun `get`(): GalleryComposeMoreInfoStep = newInstance(toaster.get())

  public companion object {
    @JvmStatic
    public fun create(toaster: Provider<Toaster>): GalleryComposeMoreInfoStep_Factory =
        GalleryComposeMoreInfoStep_Factory(toaster)

    @JvmStatic
    public fun newInstance(toaster: Toaster): GalleryComposeMoreInfoStep =
        GalleryComposeMoreInfoStep(toaster)
  }
}
