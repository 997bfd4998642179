/*
 * Builds GalleryComposeButtonStep for Dagger. get pulls a Toaster from the Provider on every call
 * and hands it to newInstance, while create only wraps the Provider without resolving it.
 */
package com.tortarix.uitoolkitgallery.compose

import com.tortarix.toaster.Toaster
import dagger.internal.Factory
import javax.inject.Provider

class GalleryComposeButtonStep_Factory(
  private val toaster: Provider<Toaster>
) : Factory<GalleryComposeButtonStep> {

  override fun get(): GalleryComposeButtonStep {
    return newInstance(toaster.get())
  }

  companion object {
    @JvmStatic
    fun create(toaster: Provider<Toaster>): GalleryComposeButtonStep_Factory {
      return GalleryComposeButtonStep_Factory(toaster)
    }

    @JvmStatic
    fun newInstance(toaster: Toaster): GalleryComposeButtonStep {
      return GalleryComposeButtonStep(toaster)
    }
  }
}
