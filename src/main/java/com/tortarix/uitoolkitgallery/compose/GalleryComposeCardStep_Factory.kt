/*
 * Builds GalleryComposeCardStep for Dagger. create stores the Toaster Provider unresolved, and
 * each get call resolves it and passes the Toaster to newInstance.
 */
package com.tortarix.uitoolkitgallery.compose

import com.tortarix.toaster.Toaster
import dagger.internal.Factory
import javax.inject.Provider

class GalleryComposeCardStep_Factory(
  private val toaster: Provider<Toaster>
) : Factory<GalleryComposeCardStep> {

  override fun get(): GalleryComposeCardStep {
    return newInstance(toaster.get())
  }

  companion object {
    @JvmStatic
    fun create(toaster: Provider<Toaster>): GalleryComposeCardStep_Factory {
      return GalleryComposeCardStep_Factory(toaster)
    }

    @JvmStatic
    fun newInstance(toaster: Toaster): GalleryComposeCardStep {
      return GalleryComposeCardStep(toaster)
    }
  }
}
