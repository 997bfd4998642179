/*
 * Supplies GalleryChipTabsStep instances for Dagger. get() resolves the four providers and
 * forwards their values to newInstance, which calls the constructor. create just stores a set of
 * providers in a new factory, and newInstance lets callers pass ready values without any
 * providers.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import dagger.internal.Factory
import javax.inject.Provider

class GalleryChipTabsStep_Factory(
  private val galleryThemer: Provider<GalleryThemer>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val themer: Provider<Themer>,
  private val toaster: Provider<Toaster>
) : Factory<GalleryChipTabsStep> {
  override fun get(): GalleryChipTabsStep {
    // Providers are read on each call, so reuse across steps depends on their scopes.
    return newInstance(galleryThemer.get(), toolbarHelper.get(), themer.get(), toaster.get())
  }

  companion object {
    @JvmStatic
    fun create(
      galleryThemer: Provider<GalleryThemer>,
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      toaster: Provider<Toaster>
    ): GalleryChipTabsStep_Factory {
      return GalleryChipTabsStep_Factory(galleryThemer, toolbarHelper, themer, toaster)
    }

    @JvmStatic
    fun newInstance(
      galleryThemer: GalleryThemer,
      toolbarHelper: ToolbarHelper,
      themer: Themer,
      toaster: Toaster
    ): GalleryChipTabsStep {
      return GalleryChipTabsStep(galleryThemer, toolbarHelper, themer, toaster)
    }
  }
}
