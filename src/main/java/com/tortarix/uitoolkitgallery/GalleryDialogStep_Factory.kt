/*
 * Dagger factory for GalleryDialogStep. It holds providers for Themer, Toaster, GalleryThemer and
 * ToolbarHelper. get() resolves all four and passes them to newInstance, which calls the step's
 * constructor with the same argument order. create() only stores the providers.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster

import dagger.internal.Factory

import javax.inject.Provider

class GalleryDialogStep_Factory(
    private val themer: Provider<Themer>,
    private val toaster: Provider<Toaster>,
    private val galleryThemer: Provider<GalleryThemer>,
    private val toolbarHelper: Provider<ToolbarHelper>
) : Factory<GalleryDialogStep> {
  /**
   * Every call asks each provider again, in constructor order, and returns a newly constructed
   * step.
   */
  override fun get(): GalleryDialogStep = newInstance(themer.get(), toaster.get(),
      galleryThemer.get(), toolbarHelper.get())

  companion object {
    @JvmStatic
    fun create(
        themer: Provider<Themer>,
        toaster: Provider<Toaster>,
        galleryThemer: Provider<GalleryThemer>,
        toolbarHelper: Provider<ToolbarHelper>
    ): GalleryDialogStep_Factory = GalleryDialogStep_Factory(themer, toaster, galleryThemer,
        toolbarHelper)

    @JvmStatic
    fun newInstance(
        themer: Themer,
        toaster: Toaster,
        galleryThemer: GalleryThemer,
        toolbarHelper: ToolbarHelper
    ): GalleryDialogStep = GalleryDialogStep(themer, toaster, galleryThemer, toolbarHelper)
  }
}
