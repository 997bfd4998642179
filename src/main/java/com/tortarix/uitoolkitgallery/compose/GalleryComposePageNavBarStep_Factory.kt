/*
 * Dagger factory that builds GalleryComposePageNavBarStep, taking its Toaster from a Provider.
 */
package com.tortarix.uitoolkitgallery.compose

import com.tortarix.toaster.Toaster
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class GalleryComposePageNavBarStep_Factory(
  private val toaster: Provider<Toaster>,
) : Factory<GalleryComposePageNavBarStep> {
  /**
   * Each call asks the provider for a Toaster and constructs a new step, so this factory itself
   * never reuses an instance.
   */
  public override fun `get`(): GalleryComposePageNavBarStep = newInstance(toaster.get())

  public companion object {
    @JvmStatic
    public fun create(toaster: Provider<Toaster>): GalleryComposePageNavBarStep_Factory =
        GalleryComposePageNavBarStep_Factory(toaster)

    @JvmStatic
    public fun newInstance(toaster: Toaster): GalleryComposePageNavBarStep =
        GalleryComposePageNavBarStep(toaster)
  }
}
