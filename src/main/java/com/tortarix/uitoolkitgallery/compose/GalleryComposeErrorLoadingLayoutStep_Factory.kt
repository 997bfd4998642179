/*
 * Dagger factory that builds a GalleryComposeErrorLoadingLayoutStep from a Provider of Toaster;
 * the companion's create and newInstance give static entry points.
 */
package com.tortarix.uitoolkitgallery.compose

import com.tortarix.toaster.Toaster
import dagger.internal.Factory
import javax.inject.Provider

class GalleryComposeErrorLoadingLayoutStep_Factory(
  private val toaster: Provider<Toaster>
) : Factory<GalleryComposeErrorLoadingLayoutStep> {
  /**
   * Resolves the provider anew on every call before constructing the step.
   */
  override fun get(): GalleryComposeErrorLoadingLayoutStep = newInstance(toaster.get())

  companion object {
    @JvmStatic
    fun create(toaster: Provider<Toaster>): GalleryComposeErrorLoadingLayoutStep_Factory =
        GalleryComposeErrorLoadingLayoutStep_Factory(toaster)

    @JvmStatic
    fun newInstance(toaster: Toaster): GalleryComposeErrorLoadingLayoutStep =
        GalleryComposeErrorLoadingLayoutStep(toaster)
  }
}
