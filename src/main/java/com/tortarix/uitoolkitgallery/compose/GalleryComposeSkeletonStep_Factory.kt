/*
 * Builds GalleryComposeSkeletonStep objects for Dagger.
 */
package com.tortarix.uitoolkitgallery.compose

import com.tortarix.toaster.Toaster
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class GalleryComposeSkeletonStep_Factory(
  private val toaster: Provider<Toaster>
) : Factory<GalleryComposeSkeletonStep> {
  /**
   * Each call reads the provider again and builds a new step.
   */
  public override fun `get`(): GalleryComposeSkeletonStep = newInstance(toaster.get())

  public companion object {
    // Wraps a Toaster provider in a new factory.
    @JvmStatic
    public fun create(toaster: Provider<Toaster>): GalleryComposeSkeletonStep_Factory =
        GalleryComposeSkeletonStep_Factory(toaster)

    @JvmStatic
    public fun newInstance(toaster: Toaster): GalleryComposeSkeletonStep =
        GalleryComposeSkeletonStep(toaster)
  }
}
