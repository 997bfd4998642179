/*
 * Builds GalleryComposeCheckboxStep instances for dependency injection. create wraps a Toaster
 * provider, and each get call pulls a fresh Toaster from that provider. get then hands the Toaster
 * to newInstance, which calls the step's injected constructor directly.
 */
package com.tortarix.uitoolkitgallery.compose

import com.tortarix.toaster.Toaster
import dagger.internal.Factory
import javax.inject.Provider

class GalleryComposeCheckboxStep_Factory(
  private val toaster: Provider<Toaster>,
) : Factory<GalleryComposeCheckboxStep> {

  override fun get(): GalleryComposeCheckboxStep {
    return newInstance(toaster.get())
  }

  companion object {
    @JvmStatic
    fun create(toaster: Provider<Toaster>): GalleryComposeCheckboxStep_Factory {
      return GalleryComposeCheckboxStep_Factory(toaster)
    }

    @JvmStatic
    fun newInstance(toaster: Toaster): GalleryComposeCheckboxStep {
      return GalleryComposeCheckboxStep(toaster)
    }
  }
}
