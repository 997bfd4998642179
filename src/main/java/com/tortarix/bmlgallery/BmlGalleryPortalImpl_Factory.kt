/*
 * Supplies BmlGalleryPortalImpl to Dagger and defers resolving the gallery step factory until get
 * runs.
 */
package com.tortarix.bmlgallery

import dagger.internal.Factory
import javax.inject.Provider

class BmlGalleryPortalImpl_Factory(
  private val galleryFactory: Provider<BasisMarkupLanguageGalleryStepFactory>
) : Factory<BmlGalleryPortalImpl> {
  /**
   * Every call resolves the provider again and constructs a new portal.
   */
  override fun get(): BmlGalleryPortalImpl = newInstance(galleryFactory.get())

	companion object {
		// Only wraps the provider, so building this factory resolves nothing.
		@JvmStatic
		fun create(
      galleryFactory: Provider<BasisMarkupLanguageGalleryStepFactory>
  ): BmlGalleryPortalImpl_Factory =
      BmlGalleryPortalImpl_Factory(galleryFactory)

    @JvmStatic
		fun newInstance(galleryFactory: BasisMarkupLanguageGalleryStepFactory):
      BmlGalleryPortalImpl = BmlGalleryPortalImpl(galleryFactory)
  }
}
