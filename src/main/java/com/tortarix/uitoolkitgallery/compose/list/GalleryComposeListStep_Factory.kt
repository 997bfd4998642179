/*
 * Serves as the Dagger Factory for GalleryComposeListStep, with create and newInstance as static
 * entry points.
 */
package com.tortarix.uitoolkitgallery.compose.list

import com.tortarix.toaster.Toaster

import dagger.internal.Factory

import javax.inject.Provider

public class GalleryComposeListStep_Factory(
  private val toaster: Provider<Toaster>,
) : Factory<GalleryComposeListStep> {
  /**
   * Each call asks the provider for a Toaster and builds a new step with it.
   */
  public override fun `get`(): GalleryComposeListStep = newInstance(toaster.get())

  public companion object {
    @JvmStatic
    public fun create(toaster: Provider<Toaster>): GalleryComposeListStep_Factory =
        GalleryComposeListStep_Factory(toaster)

    @JvmStatic
    public fun newInstance(toaster: Toaster): GalleryComposeListStep =
        GalleryComposeListStep(toaster)
  }
}
