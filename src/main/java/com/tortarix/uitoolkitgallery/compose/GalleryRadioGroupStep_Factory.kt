/*
 * Creates GalleryRadioGroupStep for Dagger. get asks the provider for a Toaster on each call and
 * passes it to newInstance, which constructs a new step.
 */
package com.tortarix.uitoolkitgallery.compose

import com.tortarix.toaster.Toaster
import dagger.internal.Factory
import javax.inject.Provider

class GalleryRadioGroupStep_Factory(private val toaster: Provider<Toaster>) : Factory<GalleryRadioGroupStep> {
  override fun get(): GalleryRadioGroupStep = newInstance(toaster.get())
  companion object {
    @JvmStatic
    fun create(toaster: Provider<Toaster>) = GalleryRadioGroupStep_Factory(toaster)

    @JvmStatic
    fun newInstance(toaster: Toaster) = GalleryRadioGroupStep(toaster)
  }
}
