/*
 * Creates GalleryComposeLoadingStep instances from a held CoroutineScope provider; get() reads the
 * provider anew on every call and passes that scope to newInstance.
 */
package com.tortarix.uitoolkitgallery.compose

import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

public class GalleryComposeLoadingStep_Factory(
  private val parentScope: Provider<CoroutineScope>,
) {
  public fun get(): GalleryComposeLoadingStep = newInstance(parentScope.get())

  public companion object {
    @JvmStatic
    public fun create(parentScope: Provider<CoroutineScope>): GalleryComposeLoadingStep_Factory =
        GalleryComposeLoadingStep_Factory(parentScope)

    // Takes a ready scope directly, skipping the provider.
    @JvmStatic
    public fun newInstance(parentScope: CoroutineScope): GalleryComposeLoadingStep =
        GalleryComposeLoadingStep(parentScope)
  }
}
