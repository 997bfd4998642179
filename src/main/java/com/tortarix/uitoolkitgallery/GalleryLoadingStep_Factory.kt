/*
 * Builds GalleryLoadingStep for dependency injection from providers of its three constructor
 * arguments. get() asks each provider for a value on every call and passes them to newInstance in
 * constructor order. Both companion functions are JvmStatic, so Java code can call them as static
 * methods.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import dagger.internal.Factory
import javax.inject.Provider

class GalleryLoadingStep_Factory(
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val themer: Provider<Themer>,
  private val toaster: Provider<Toaster>,
) : Factory<GalleryLoadingStep> {

  override fun get(): GalleryLoadingStep {
    // Whether the same instances are reused across calls depends entirely on how each provider is
    // bound.
    return newInstance(toolbarHelper.get(), themer.get(), toaster.get())
  }

  companion object {
    @JvmStatic
    fun create(
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      toaster: Provider<Toaster>,
    ): GalleryLoadingStep_Factory {
      return GalleryLoadingStep_Factory(toolbarHelper, themer, toaster)
    }

    @JvmStatic
    fun newInstance(
      toolbarHelper: ToolbarHelper,
      themer: Themer,
      toaster: Toaster,
    ): GalleryLoadingStep {
      return GalleryLoadingStep(toolbarHelper, themer, toaster)
    }
  }
}
