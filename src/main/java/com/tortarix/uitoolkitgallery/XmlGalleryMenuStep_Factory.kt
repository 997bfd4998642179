/*
 * Holds providers for the two theming dependencies and builds an XmlGalleryMenuStep from a
 * listener supplied by the caller. get resolves both providers on every call and hands the results
 * to newInstance, while the companion create only stores the providers.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.theme.Themer

import javax.inject.Provider

import kotlin.jvm.JvmStatic

class XmlGalleryMenuStep_Factory(
  private val themer: Provider<Themer>,
  private val galleryThemer: Provider<GalleryThemer>,
) {
  fun get(listener: GalleryMenuSelectionListener): XmlGalleryMenuStep =
      newInstance(listener, themer.get(), galleryThemer.get())

  companion object {
    @JvmStatic
    fun create(
      themer: Provider<Themer>,
      galleryThemer: Provider<GalleryThemer>,
    ): XmlGalleryMenuStep_Factory = XmlGalleryMenuStep_Factory(themer, galleryThemer)

    @JvmStatic
    fun newInstance(
      listener: GalleryMenuSelectionListener,
      themer: Themer,
      galleryThemer: GalleryThemer,
    ): XmlGalleryMenuStep = XmlGalleryMenuStep(listener, themer, galleryThemer)
  }
}
