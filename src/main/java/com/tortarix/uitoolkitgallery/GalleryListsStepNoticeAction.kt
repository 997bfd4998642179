/*
 * Invoking it has no effect, so it fits wherever a non-null () -> Unit is required.
 */
package com.tortarix.uitoolkitgallery

/**
 * Empty notice action; a singleton, so every caller shares it.
 */
internal object GalleryListsStepNoticeAction : Function0<Unit> {
  override fun invoke() {}
}
