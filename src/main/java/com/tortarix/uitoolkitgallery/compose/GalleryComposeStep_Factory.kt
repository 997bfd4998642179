/*
 * Holds no state. get and newInstance each wrap the given listener in a new GalleryComposeStep,
 * and create returns a new factory on every call.
 */
package com.tortarix.uitoolkitgallery.compose

public class GalleryComposeStep_Factory {
  public fun `get`(listener: ComposeGalleryListener): GalleryComposeStep = newInstance(listener)

  public companion object {
    @JvmStatic
    public fun create(): GalleryComposeStep_Factory = GalleryComposeStep_Factory()

    @JvmStatic
    public fun newInstance(listener: ComposeGalleryListener): GalleryComposeStep =
        GalleryComposeStep(listener)
  }
}
