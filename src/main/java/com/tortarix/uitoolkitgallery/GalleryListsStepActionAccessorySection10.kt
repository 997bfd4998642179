/*
 * Empty no-argument callback; invoking it has no effect and returns Unit.
 */
package com.tortarix.uitoolkitgallery

internal object GalleryListsStepActionAccessorySection10 : Function0<Unit> {
  override fun invoke() {}
}
