/*
 * Dagger Factory for GalleryComposeStackStep: get takes a ToolbarStateFactory from its Provider on
 * each call and hands it to newInstance, so each get returns a new step.
 */
package com.tortarix.uitoolkitgallery.compose

import com.tortarix.composeui.toolbar.ToolbarStateFactory
import dagger.internal.Factory
import javax.inject.Provider

public class GalleryComposeStackStep_Factory(
  private val toolbarStateFactory: Provider<ToolbarStateFactory>,
) : Factory<GalleryComposeStackStep> {
  public override fun `get`(): GalleryComposeStackStep =
      newInstance(toolbarStateFactory.`get`())

  public companion object {
    // create only wraps the Provider and fetches nothing until get runs.
    @JvmStatic
    public fun create(toolbarStateFactory: Provider<ToolbarStateFactory>): GalleryComposeStackStep_Factory =
        GalleryComposeStackStep_Factory(toolbarStateFactory)

    @JvmStatic
    public fun newInstance(toolbarStateFactory: ToolbarStateFactory): GalleryComposeStackStep =
        GalleryComposeStackStep(toolbarStateFactory)
  }
}
