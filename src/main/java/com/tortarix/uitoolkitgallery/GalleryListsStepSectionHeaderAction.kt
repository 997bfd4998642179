/*
 * A no-op callback for places that require a non-null () -> Unit.
 */
package com.tortarix.uitoolkitgallery

/**
 * Empty section header action; a singleton, so every caller shares it.
 */
internal object GalleryListsStepSectionHeaderAction : Function0<Unit> {
  override fun invoke() {}
}
