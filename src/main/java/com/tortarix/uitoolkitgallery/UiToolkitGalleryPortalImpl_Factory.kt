/*
 * Creates UiToolkitGalleryPortalImpl for Dagger. It hands over the GalleryJourney provider itself
 * rather than a resolved journey, so each get() builds only the portal, and journeys are created
 * later, one per navigable request.
 */
package com.tortarix.uitoolkitgallery

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class UiToolkitGalleryPortalImpl_Factory(
  private val galleryJourneyFactory: Provider<GalleryJourney>,
) : Factory<UiToolkitGalleryPortalImpl> {
  override fun `get`(): UiToolkitGalleryPortalImpl =
      newInstance(galleryJourneyFactory)

  public companion object {
    @JvmStatic
    public fun create(galleryJourneyFactory: Provider<GalleryJourney>):
        UiToolkitGalleryPortalImpl_Factory = UiToolkitGalleryPortalImpl_Factory(galleryJourneyFactory)

    @JvmStatic
    public fun newInstance(galleryJourneyFactory: Provider<GalleryJourney>):
        UiToolkitGalleryPortalImpl = UiToolkitGalleryPortalImpl(galleryJourneyFactory)
  }
}
