/*
 * Supplies GalleryTimelineStep instances through Dagger's Factory interface. create stores three
 * providers, and each get call pulls a value from each provider and passes them to newInstance,
 * which calls the step's constructor.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import dagger.internal.Factory
import javax.inject.Provider

public class GalleryTimelineStep_Factory(
  private val galleryThemer: Provider<GalleryThemer>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val themer: Provider<Themer>
) : Factory<GalleryTimelineStep> {
  /**
   * Nothing is cached here, so every get call builds a new step.
   */
  public override fun `get`(): GalleryTimelineStep = newInstance(galleryThemer.`get`(),
      toolbarHelper.`get`(), themer.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      galleryThemer: Provider<GalleryThemer>,
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>
    ): GalleryTimelineStep_Factory = GalleryTimelineStep_Factory(galleryThemer, toolbarHelper,
        themer)

    @JvmStatic
    public fun newInstance(
      galleryThemer: GalleryThemer,
      toolbarHelper: ToolbarHelper,
      themer: Themer
    ): GalleryTimelineStep = GalleryTimelineStep(galleryThemer, toolbarHelper, themer)
  }
}
