/*
 * Creates GalleryPageNavigationBarStep for Dagger. get() takes a Toaster from the provider on each
 * call and passes it to newInstance, which runs the constructor. create only wraps the provider.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.toaster.Toaster
import dagger.internal.Factory
import javax.inject.Provider

class GalleryPageNavigationBarStep_Factory(
  private val toaster: Provider<Toaster>
) : Factory<GalleryPageNavigationBarStep> {
  override fun get(): GalleryPageNavigationBarStep = newInstance(toaster.get())

  companion object {
    @JvmStatic
    fun create(toaster: Provider<Toaster>): GalleryPageNavigationBarStep_Factory =
        GalleryPageNavigationBarStep_Factory(toaster)

    @JvmStatic
    fun newInstance(toaster: Toaster): GalleryPageNavigationBarStep = GalleryPageNavigationBarStep(toaster)
  }
}
