/*
 * Returns a ComposeGalleryStepFactory whose create builds a new GalleryComposeStep for each
 * listener.
 */
package com.tortarix.uitoolkitgallery.compose

fun ComposeGalleryStepFactory(): ComposeGalleryStepFactory = object : ComposeGalleryStepFactory {
  override fun create(listener: ComposeGalleryListener): GalleryComposeStep = GalleryComposeStep(listener)
}
