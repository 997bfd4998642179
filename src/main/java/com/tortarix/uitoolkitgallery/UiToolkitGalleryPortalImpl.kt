/*
 * Gives navigation its entry into the gallery: each createUiToolkitGalleryNavigable call takes a
 * new GalleryJourney from the provider and returns it as a NavigableCompat, and the class is bound
 * as UiToolkitGalleryPortal in AppScope.
 */
package com.tortarix.uitoolkitgallery

import com.squareup.anvil.annotations.ContributesBinding
import com.tortarix.di.AppScope
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.navigation.UiToolkitGalleryPortal
import dagger.Reusable
import javax.inject.Inject
import javax.inject.Provider

@Reusable
@ContributesBinding(AppScope::class)
class UiToolkitGalleryPortalImpl
@Inject constructor(private val galleryJourneyFactory: Provider<GalleryJourney>) :
  UiToolkitGalleryPortal {

  override fun createUiToolkitGalleryNavigable(): NavigableCompat {
    return galleryJourneyFactory.get()
  }
}
