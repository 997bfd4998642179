/*
 * Supplies GalleryMoreInfoStep instances for Dagger from three providers. get() resolves the
 * themer, the gallery themer and the toolbar helper on each call and hands them to newInstance,
 * while create only wraps the providers. The parameter order of newInstance mirrors the step
 * constructor, so callers can also build a step straight from resolved values.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import dagger.internal.Factory
import javax.inject.Provider

public class GalleryMoreInfoStep_Factory(
  private val themer: Provider<Themer>,
  private val galleryThemer: Provider<GalleryThemer>,
  private val toolbarHelper: Provider<ToolbarHelper>,
) : Factory<GalleryMoreInfoStep> {
  override fun `get`(): GalleryMoreInfoStep = newInstance(themer.get(), galleryThemer.get(),
      toolbarHelper.get())

  public companion object {
    @JvmStatic
    public fun create(
      themer: Provider<Themer>,
      galleryThemer: Provider<GalleryThemer>,
      toolbarHelper: Provider<ToolbarHelper>,
    ): GalleryMoreInfoStep_Factory = GalleryMoreInfoStep_Factory(themer, galleryThemer,
        toolbarHelper)

    @JvmStatic
    public fun newInstance(
      themer: Themer,
      galleryThemer: GalleryThemer,
      toolbarHelper: ToolbarHelper,
    ): GalleryMoreInfoStep = GalleryMoreInfoStep(themer, galleryThemer, toolbarHelper)
  }
}
