/*
 * Dagger factory for GalleryComposeAlertStep: get() reads the ToolbarStateFactory from its
 * Provider and hands it to newInstance, which calls the constructor directly.
 */
package com.tortarix.uitoolkitgallery.compose

import com.tortarix.composeui.toolbar.ToolbarStateFactory

import dagger.internal.Factory

import javax.inject.Provider

public class GalleryComposeAlertStep_Factory(
  private val toolbarStateFactory: Provider<ToolbarStateFactory>,
) : Factory<GalleryComposeAlertStep> {
  /**
   * The provider is read on each call, not when the factory is built, and each call returns a new
   * step.
   */
  override public fun get(): GalleryComposeAlertStep =
      newInstance(toolbarStateFactory.get())

  public companion object {
    @JvmStatic
    public fun create(toolbarStateFactory: Provider<ToolbarStateFactory>):
        GalleryComposeAlertStep_Factory = GalleryComposeAlertStep_Factory(toolbarStateFactory)

    @JvmStatic
    public fun newInstance(toolbarStateFactory: ToolbarStateFactory):
        GalleryComposeAlertStep = GalleryComposeAlertStep(toolbarStateFactory)
  }
}
