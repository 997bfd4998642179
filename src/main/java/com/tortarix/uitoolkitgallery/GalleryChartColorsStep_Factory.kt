/*
 * Builds GalleryChartColorsStep instances for Dagger. get() resolves a ToolbarStateFactory from
 * the held Provider on every call and passes it to newInstance, which calls the step's constructor
 * directly.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.composeui.toolbar.ToolbarStateFactory
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class GalleryChartColorsStep_Factory(
  private val toolbarStateFactory: Provider<ToolbarStateFactory>
) : Factory<GalleryChartColorsStep> {
  /**
   * Nothing is cached, so each get() yields a new step.
   */
  public override fun `get`(): GalleryChartColorsStep = newInstance(toolbarStateFactory.`get`())

  public companion object {
    @JvmStatic
    public fun create(toolbarStateFactory: Provider<ToolbarStateFactory>):
        GalleryChartColorsStep_Factory = GalleryChartColorsStep_Factory(toolbarStateFactory)

    @JvmStatic
    public fun newInstance(toolbarStateFactory: ToolbarStateFactory): GalleryChartColorsStep =
        GalleryChartColorsStep(toolbarStateFactory)
  }
}
