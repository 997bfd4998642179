/*
 * Global GalleryComponent slot: injector returns whatever was last set, or null before any set.
 */
package com.tortarix

import kotlin.jvm.JvmStatic

object GalleryComponentProvider {

  var galleryComponent: GalleryComponent? = null
    @JvmStatic set

  @JvmStatic
  fun injector(): GalleryComponent? {
    return galleryComponent
  }
}
