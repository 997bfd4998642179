/*
 * Supplies GalleryComposeBadgeStep instances to Dagger. get resolves a ToolbarStateFactory from
 * the provider and hands it to newInstance, while create only wraps a provider in a new factory
 * without building any step.
 */
package com.tortarix.uitoolkitgallery.compose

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
public class GalleryComposeBadgeStep_Factory(
  private val toolbarStateFactory: Provider<ToolbarStateFactory>
) : Factory<GalleryComposeBadgeStep> {
  /**
   * The provider is queried on every call, and a new step is constructed each time.
   */
  override fun `get`(): GalleryComposeBadgeStep = newInstance(toolbarStateFactory.get())

  public companion object {
    @JvmStatic
    public fun create(toolbarStateFactory: Provider<ToolbarStateFactory>):
        GalleryComposeBadgeStep_Factory = GalleryComposeBadgeStep_Factory(toolbarStateFactory)

    // Lets callers that already have a ToolbarStateFactory build the step without a provider.
    @JvmStatic
    public fun newInstance(toolbarStateFactory: ToolbarStateFactory): GalleryComposeBadgeStep =
        GalleryComposeBadgeStep(toolbarStateFactory = toolbarStateFactory)
  }
}
