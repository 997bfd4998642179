/*
 * Builds GalleryNoticesStep objects for Dagger. get() takes one value from each of the four
 * providers, in constructor order, and passes them to newInstance, which calls the step's
 * constructor directly. create only wraps the providers in a new factory. newInstance can also be
 * called with ready-made dependencies, without any providers.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import dagger.internal.Factory
import javax.inject.Provider

class GalleryNoticesStep_Factory(
  private val themer: Provider<Themer>,
  private val galleryThemer: Provider<GalleryThemer>,
  private val toaster: Provider<Toaster>,
  private val toolbarHelper: Provider<ToolbarHelper>
) : Factory<GalleryNoticesStep> {
  override fun get(): GalleryNoticesStep {
    // Every get() call asks each provider again and builds a new step, so whether steps share a
    // Themer or Toaster depends on how those providers are scoped.
    return newInstance(themer.get(), galleryThemer.get(), toaster.get(), toolbarHelper.get())
  }

  companion object {
    @JvmStatic
    fun create(
      themer: Provider<Themer>,
      galleryThemer: Provider<GalleryThemer>,
      toaster: Provider<Toaster>,
      toolbarHelper: Provider<ToolbarHelper>
    ): GalleryNoticesStep_Factory =
        GalleryNoticesStep_Factory(themer, galleryThemer, toaster, toolbarHelper)

    @JvmStatic
    fun newInstance(
      themer: Themer,
      galleryThemer: GalleryThemer,
      toaster: Toaster,
      toolbarHelper: ToolbarHelper
    ): GalleryNoticesStep = GalleryNoticesStep(themer, galleryThemer, toaster, toolbarHelper)
  }
}
