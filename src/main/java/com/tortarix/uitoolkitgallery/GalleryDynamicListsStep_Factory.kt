/*
 * Dagger factory for GalleryDynamicListsStep. The five providers it holds match the step's
 * constructor parameters in order: Themer, GalleryThemer, ToolbarHelper, ToolkitRadioListCreator
 * and Toaster. get() resolves each one and passes them to newInstance. create() only stores the
 * providers.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.basis.ui.list.ToolkitRadioListCreator
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster

import dagger.internal.Factory

import javax.inject.Provider

class GalleryDynamicListsStep_Factory(
    private val themer: Provider<Themer>,
    private val galleryThemer: Provider<GalleryThemer>,
    private val toolbarHelper: Provider<ToolbarHelper>,
    private val radioListCreator: Provider<ToolkitRadioListCreator>,
    private val toaster: Provider<Toaster>
) : Factory<GalleryDynamicListsStep> {
  /**
   * Each call resolves all five providers again and constructs a new step, so each one carries its
   * own list state and demo data.
   */
  override fun get(): GalleryDynamicListsStep = newInstance(themer.get(), galleryThemer.get(),
      toolbarHelper.get(), radioListCreator.get(), toaster.get())

  companion object {
    @JvmStatic
    fun create(
        themer: Provider<Themer>,
        galleryThemer: Provider<GalleryThemer>,
        toolbarHelper: Provider<ToolbarHelper>,
        radioListCreator: Provider<ToolkitRadioListCreator>,
        toaster: Provider<Toaster>
    ): GalleryDynamicListsStep_Factory = GalleryDynamicListsStep_Factory(themer, galleryThemer,
        toolbarHelper, radioListCreator, toaster)

    @JvmStatic
    fun newInstance(
        themer: Themer,
        galleryThemer: GalleryThemer,
        toolbarHelper: ToolbarHelper,
        radioListCreator: ToolkitRadioListCreator,
        toaster: Toaster
    ): GalleryDynamicListsStep = GalleryDynamicListsStep(themer, galleryThemer, toolbarHelper,
        radioListCreator, toaster)
  }
}
