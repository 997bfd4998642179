/*
 * Supplies GalleryComposeSpinnerStep instances for dependency injection: get() pulls a
 * ToolbarStateFactory from the provider at call time and passes it to newInstance.
 */
package com.tortarix.uitoolkitgallery.compose

import com.tortarix.composeui.toolbar.ToolbarStateFactory
import dagger.internal.Factory
import javax.inject.Provider

public class GalleryComposeSpinnerStep_Factory(
  private val toolbarStateFactory: Provider<ToolbarStateFactory>,
) : Factory<GalleryComposeSpinnerStep> {
  /**
   * Each call constructs a new step from the provider's current value.
   */
  public override fun `get`(): GalleryComposeSpinnerStep =
      newInstance(toolbarStateFactory.`get`())

  public companion object {
    @JvmStatic
    public fun create(toolbarStateFactory: Provider<ToolbarStateFactory>):
        GalleryComposeSpinnerStep_Factory = GalleryComposeSpinnerStep_Factory(toolbarStateFactory)

    // Builds a step directly from a ready factory, without going through a Provider.
    @JvmStatic
    public fun newInstance(toolbarStateFactory: ToolbarStateFactory):
        GalleryComposeSpinnerStep = GalleryComposeSpinnerStep(toolbarStateFactory)
  }
}
