/*
 * Singleton Dagger factory for GalleryComposeImageStep, which takes no dependencies.
 */
package com.tortarix.uitoolkitgallery.compose

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

object GalleryComposeImageStep_Factory : Factory<GalleryComposeImageStep> {
  override fun get(): GalleryComposeImageStep = newInstance()

  /**
   * Returns the object itself, so every caller shares one factory.
   */
  @JvmStatic
  fun create(): GalleryComposeImageStep_Factory = this

  @JvmStatic
  fun newInstance(): GalleryComposeImageStep = GalleryComposeImageStep()
}
