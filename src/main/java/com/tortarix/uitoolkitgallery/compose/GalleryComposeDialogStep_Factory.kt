/*
 * Dagger factory that builds a GalleryComposeDialogStep around a Toaster. get() asks the provider
 * for a Toaster on every call and hands it to newInstance, so each call yields a new step.
 */
package com.tortarix.uitoolkitgallery.compose

import com.tortarix.toaster.Toaster
import dagger.internal.Factory
import javax.inject.Provider

public class GalleryComposeDialogStep_Factory(
  private val toaster: Provider<Toaster>,
) : Factory<GalleryComposeDialogStep> {
  override fun `get`(): GalleryComposeDialogStep = newInstance(toaster.get())

  public companion object {
    // Only stores the provider; no Toaster is fetched until get() runs.
    @JvmStatic
    public fun create(toaster: Provider<Toaster>): GalleryComposeDialogStep_Factory =
        GalleryComposeDialogStep_Factory(toaster)

    @JvmStatic
    public fun newInstance(toaster: Toaster): GalleryComposeDialogStep =
        GalleryComposeDialogStep(toaster)
  }
}
