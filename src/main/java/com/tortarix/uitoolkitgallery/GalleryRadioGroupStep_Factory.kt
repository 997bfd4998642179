/*
 * Builds GalleryRadioGroupStep instances for injection. The factory holds one Provider per
 * constructor argument, and each get() resolves every provider and passes the values to
 * newInstance. The companion offers create, which wraps providers into a factory, and newInstance,
 * which builds the step from already-resolved values. Both paths keep the step's constructor
 * argument order.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.text.MarkupText
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import dagger.internal.Factory
import javax.inject.Provider

class GalleryRadioGroupStep_Factory(
  private val themer: Provider<Themer>,
  private val galleryThemer: Provider<GalleryThemer>,
  private val toaster: Provider<Toaster>,
  private val markupText: Provider<MarkupText>,
  private val toolbarHelper: Provider<ToolbarHelper>
) : Factory<GalleryRadioGroupStep> {
  /**
   * Providers are queried on every call, so whether steps share dependencies depends on how each
   * provider is scoped.
   */
  override fun get(): GalleryRadioGroupStep = newInstance(themer.get(), galleryThemer.get(),
      toaster.get(), markupText.get(), toolbarHelper.get())

  public companion object {
    @JvmStatic
    public fun create(
      themer: Provider<Themer>,
      galleryThemer: Provider<GalleryThemer>,
      toaster: Provider<Toaster>,
      markupText: Provider<MarkupText>,
      toolbarHelper: Provider<ToolbarHelper>
    ): GalleryRadioGroupStep_Factory = GalleryRadioGroupStep_Factory(themer, galleryThemer, toaster,
        markupText, toolbarHelper)

    @JvmStatic
    public fun newInstance(
      themer: Themer,
      galleryThemer: GalleryThemer,
      toaster: Toaster,
      markupText: MarkupText,
      toolbarHelper: ToolbarHelper
    ): GalleryRadioGroupStep = GalleryRadioGroupStep(themer, galleryThemer, toaster, markupText,
        toolbarHelper)
  }
}
