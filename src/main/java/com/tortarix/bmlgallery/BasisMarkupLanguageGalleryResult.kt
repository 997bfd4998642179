/*
 * Outcomes the gallery step reports to its caller; Exit is the only one.
 */
package com.tortarix.bmlgallery

sealed interface BasisMarkupLanguageGalleryResult {
  object Exit : BasisMarkupLanguageGalleryResult
}
