/*
 * Assisted factory that builds an XmlGalleryMenuStep around a listener given at call time.
 */
package com.tortarix.uitoolkitgallery

import dagger.assisted.AssistedFactory

@AssistedFactory
interface XmlGalleryMenuStepFactory {

  fun create(listener: GalleryMenuSelectionListener): XmlGalleryMenuStep
}
