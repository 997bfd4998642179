/*
 * Exposes the BML gallery to navigation code as a Navigable that the gallery step factory
 * produces.
 */
package com.tortarix.bmlgallery

import com.tortarix.magellan.core.Navigable
import com.tortarix.navigation.BmlGalleryPortal
import dagger.Reusable
import javax.inject.Inject

/**
 * Dagger may reuse an instance, but a single one is not guaranteed.
 */
@Reusable
class BmlGalleryPortalImpl @Inject constructor(
  private val galleryFactory: BasisMarkupLanguageGalleryStepFactory
) : BmlGalleryPortal {
  // The gallery's result is ignored.
  override fun getBmlGallery(): Navigable = galleryFactory.create { }
}
