/*
 * Creates GalleryColorStep instances for Dagger. get() reads the Themer, GalleryThemer and
 * ToolbarHelper providers in that order and passes the values to newInstance, which calls the
 * constructor. create wraps the providers in a new factory.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import dagger.internal.Factory
import javax.inject.Provider

class GalleryColorStep_Factory(
  private val themer: Provider<Themer>,
  private val galleryThemer: Provider<GalleryThemer>,
  private val toolbarHelper: Provider<ToolbarHelper>
) : Factory<GalleryColorStep> {
  override fun get(): GalleryColorStep {
    // Each call resolves all three providers again.
    return newInstance(themer.get(), galleryThemer.get(), toolbarHelper.get())
  }

  companion object {
    @JvmStatic
    fun create(
      themer: Provider<Themer>,
      galleryThemer: Provider<GalleryThemer>,
      toolbarHelper: Provider<ToolbarHelper>
    ): GalleryColorStep_Factory {
      return GalleryColorStep_Factory(themer, galleryThemer, toolbarHelper)
    }

    @JvmStatic
    fun newInstance(
      themer: Themer,
      galleryThemer: GalleryThemer,
      toolbarHelper: ToolbarHelper
    ): GalleryColorStep {
      return GalleryColorStep(themer, galleryThemer, toolbarHelper)
    }
  }
}
