/*
 * Chooses the attribution text to show for a place photo.
 */
package com.tortarix.places

import android.content.Context
import com.google.android.libraries.places.api.model.PhotoMetadata
import com.tortarix.views.fromHtml

private const val IMAGE_ATTRIBUTION_MAX_LENGTH = 30

/**
 * Returns the owner string when the attributions contain it. It returns null when
 * fromHtml(attributions) is longer than 30 characters, so 31 fails and 30 passes. Otherwise it
 * returns the label prefixed to the raw attribution markup.
 */
fun PhotoMetadata.filterAndCleanAttribution(context: Context): CharSequence? {
  val byTheOwner = context.getString(R.string.places_google_places_attribution_by_owner)
  val markupTemplate = context.getString(R.string.places_google_places_attribution_label)
  return if (attributions.contains(byTheOwner)) {
    byTheOwner
  } else if (fromHtml(attributions).length > IMAGE_ATTRIBUTION_MAX_LENGTH) {
    null
  } else {
    markupTemplate + attributions
  }
}
