/*
 * Builds GalleryImagesStep objects for injection. get() pulls one Themer, GalleryThemer and
 * ToolbarHelper from the held providers and passes them to newInstance. create() only wraps
 * providers and resolves nothing until get() runs.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class GalleryImagesStep_Factory(
  private val themer: Provider<Themer>,
  private val galleryThemer: Provider<GalleryThemer>,
  private val toolbarHelper: Provider<ToolbarHelper>
) : Factory<GalleryImagesStep> {

  /**
   * Queries every provider anew on each call, so any sharing of dependencies between steps comes
   * from the providers themselves.
   */
  override fun get(): GalleryImagesStep = newInstance(
        themer.get(),
        galleryThemer.get(),
        toolbarHelper.get())

  companion object {

    @JvmStatic
    fun create(
      themer: Provider<Themer>,
      galleryThemer: Provider<GalleryThemer>,
      toolbarHelper: Provider<ToolbarHelper>
    ): GalleryImagesStep_Factory = GalleryImagesStep_Factory(themer, galleryThemer, toolbarHelper)

    @JvmStatic
    fun newInstance(
      themer: Themer,
      galleryThemer: GalleryThemer,
      toolbarHelper: ToolbarHelper
    ): GalleryImagesStep = GalleryImagesStep(themer, galleryThemer, toolbarHelper)
  }
}
