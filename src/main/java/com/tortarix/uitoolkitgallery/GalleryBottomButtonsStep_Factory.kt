/*
 * Supplies GalleryBottomButtonsStep to Dagger by holding four Providers. In get it resolves each
 * one and passes the values in constructor order to newInstance.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import dagger.internal.Factory
import javax.inject.Provider

@Suppress("APIShouldBeInternal")
class GalleryBottomButtonsStep_Factory(
  private val themer: Provider<Themer>,
  private val galleryThemer: Provider<GalleryThemer>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val toaster: Provider<Toaster>
) : Factory<GalleryBottomButtonsStep> {
  /**
   * The order themer, galleryThemer, toolbarHelper, toaster matches the step's injected
   * constructor.
   */
  override fun `get`(): GalleryBottomButtonsStep = newInstance(themer.get(), galleryThemer.get(),
      toolbarHelper.get(), toaster.get())

  public companion object {
    // Only stores the Providers. None of them is resolved until get is called.
    @JvmStatic
    public fun create(
      themer: Provider<Themer>,
      galleryThemer: Provider<GalleryThemer>,
      toolbarHelper: Provider<ToolbarHelper>,
      toaster: Provider<Toaster>
    ): GalleryBottomButtonsStep_Factory =
        GalleryBottomButtonsStep_Factory(themer, galleryThemer, toolbarHelper, toaster)

    @JvmStatic
    public fun newInstance(
      themer: Themer,
      galleryThemer: GalleryThemer,
      toolbarHelper: ToolbarHelper,
      toaster: Toaster
    ): GalleryBottomButtonsStep = GalleryBottomButtonsStep(themer, galleryThemer, toolbarHelper,
        toaster)
  }
}
