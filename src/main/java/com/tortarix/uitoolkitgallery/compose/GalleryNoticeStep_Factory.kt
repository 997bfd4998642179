/*
 * Creates GalleryNoticeStep for Dagger. get reads a Toaster from the provider and builds a new
 * step through newInstance on every call.
 */
package com.tortarix.uitoolkitgallery.compose

import com.tortarix.toaster.Toaster
import dagger.internal.Factory
import javax.inject.Provider

class GalleryNoticeStep_Factory(private val toaster: Provider<Toaster>) : Factory<GalleryNoticeStep> {
  override fun get(): GalleryNoticeStep = newInstance(toaster.get())
  companion object {
    @JvmStatic
    fun create(toaster: Provider<Toaster>) = GalleryNoticeStep_Factory(toaster)

    @JvmStatic
    fun newInstance(toaster: Toaster) = GalleryNoticeStep(toaster)
  }
}
