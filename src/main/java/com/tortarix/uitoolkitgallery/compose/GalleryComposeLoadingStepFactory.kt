/*
 * Dagger assisted factory interface whose create takes no arguments and returns a
 * GalleryComposeLoadingStep.
 */
package com.tortarix.uitoolkitgallery.compose

import dagger.assisted.AssistedFactory

@AssistedFactory
interface GalleryComposeLoadingStepFactory {
  fun create(): GalleryComposeLoadingStep
}
