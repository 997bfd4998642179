/*
 * Dagger assisted factory in which callers supply only onResult and the other constructor
 * dependencies are injected.
 */
package com.tortarix.bmlgallery

import dagger.assisted.AssistedFactory

@AssistedFactory
interface BasisMarkupLanguageGalleryStepFactory {
  fun create(onResult: (BasisMarkupLanguageGalleryResult) -> Unit): BasisMarkupLanguageGalleryStep
}
