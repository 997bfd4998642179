/*
 * Dagger factory for GalleryDateTimeStep. Each get() call pulls a ToolbarHelper and a Clock from
 * their providers and passes them to newInstance, which builds a new step. create() only wraps the
 * two providers and resolves nothing.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.time.Clock

import dagger.internal.Factory

import javax.inject.Provider

class GalleryDateTimeStep_Factory(
    private val toolbarHelper: Provider<ToolbarHelper>,
    private val clock: Provider<Clock>
) : Factory<GalleryDateTimeStep> {
  override fun get(): GalleryDateTimeStep =
      newInstance(toolbarHelper.get(), clock.get())

  companion object {
    @JvmStatic
    fun create(toolbarHelper: Provider<ToolbarHelper>, clock: Provider<Clock>):
        GalleryDateTimeStep_Factory = GalleryDateTimeStep_Factory(toolbarHelper, clock)

    @JvmStatic
    fun newInstance(toolbarHelper: ToolbarHelper, clock: Clock): GalleryDateTimeStep =
        GalleryDateTimeStep(toolbarHelper, clock)
  }
}
