/*
 * Lets callers create a GalleryMenuStep by supplying only the selection listener.
 */
package com.tortarix.uitoolkitgallery

import dagger.assisted.AssistedFactory

@AssistedFactory
interface GalleryMenuStepFactory {
  fun create(listener: GalleryMenuSelectionListener): GalleryMenuStep
}
