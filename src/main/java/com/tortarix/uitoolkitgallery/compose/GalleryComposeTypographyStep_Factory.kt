/*
 * Creates GalleryComposeTypographyStep for Dagger. get pulls a Toaster from the provider and hands
 * it to newInstance, which builds a new step each time.
 */
package com.tortarix.uitoolkitgallery.compose

import com.tortarix.toaster.Toaster
import dagger.internal.Factory
import javax.inject.Provider

class GalleryComposeTypographyStep_Factory(private val toaster: Provider<Toaster>) : Factory<GalleryComposeTypographyStep> {
  override fun get(): GalleryComposeTypographyStep = newInstance(toaster.get())
  companion object {
    @JvmStatic
    fun create(toaster: Provider<Toaster>) =
        GalleryComposeTypographyStep_Factory(toaster)

    @JvmStatic
    fun newInstance(toaster: Toaster) = GalleryComposeTypographyStep(toaster)
  }
}
