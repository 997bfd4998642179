/*
 * Builds GalleryCardsStep instances for Dagger. The factory holds one Provider per constructor
 * parameter. Each get() pulls a value from every provider and constructs a step through
 * newInstance. create only wraps the providers, and newInstance calls the constructor with already
 * resolved values.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import dagger.internal.Factory
import javax.inject.Provider

class GalleryCardsStep_Factory(
  private val themer: Provider<Themer>,
  private val galleryThemer: Provider<GalleryThemer>,
  private val toolbarHelper: Provider<ToolbarHelper>,
) : Factory<GalleryCardsStep> {
  /**
   * No caching happens here, so each get() returns a new step.
   */
  override fun `get`(): GalleryCardsStep = newInstance(themer.get(), galleryThemer.get(), toolbarHelper.get())

  public companion object {
    @JvmStatic
    public fun create(
      themer: Provider<Themer>,
      galleryThemer: Provider<GalleryThemer>,
      toolbarHelper: Provider<ToolbarHelper>,
    ): GalleryCardsStep_Factory = GalleryCardsStep_Factory(themer, galleryThemer, toolbarHelper)

    @JvmStatic
    public fun newInstance(
      themer: Themer,
      galleryThemer: GalleryThemer,
      toolbarHelper: ToolbarHelper,
    ): GalleryCardsStep = GalleryCardsStep(themer, galleryThemer, toolbarHelper)
  }
}
