/*
 * Creates GalleryComposeTextFieldStep for Dagger. Each call to get reads a Toaster from the stored
 * provider and builds a new step through newInstance, so steps are not shared between calls.
 */
package com.tortarix.uitoolkitgallery.compose

import com.tortarix.toaster.Toaster
import dagger.internal.Factory
import javax.inject.Provider

class GalleryComposeTextFieldStep_Factory(private val toaster: Provider<Toaster>) : Factory<GalleryComposeTextFieldStep> {
  /**
   * Calling get again also asks the provider again, so whether the Toaster is shared depends on
   * how that provider is bound.
   */
  override fun get(): GalleryComposeTextFieldStep = newInstance(toaster.get())
  companion object {
    @JvmStatic
    fun create(toaster: Provider<Toaster>) =
        GalleryComposeTextFieldStep_Factory(toaster)

    @JvmStatic
    fun newInstance(toaster: Toaster) = GalleryComposeTextFieldStep(toaster)
  }
}
