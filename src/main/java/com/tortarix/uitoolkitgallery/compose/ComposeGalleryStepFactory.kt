/*
 * Dagger assisted factory: the caller supplies the listener at runtime, and injection provides the
 * step's other dependencies.
 */
package com.tortarix.uitoolkitgallery.compose

import dagger.assisted.AssistedFactory

@AssistedFactory
interface ComposeGalleryStepFactory {
  fun create(listener: ComposeGalleryListener): GalleryComposeStep
}
