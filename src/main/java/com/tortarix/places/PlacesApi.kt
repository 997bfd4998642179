/*
 * Contract for Places lookups: autocomplete predictions, place details by id, and photos for a
 * region. Single results must emit or fail, while Maybe results may complete empty.
 */
package com.tortarix.places

import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.model.PhotoMetadata
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import io.reactivex.Maybe
import io.reactivex.Single

interface PlacesApi {
  /**
   * Returns a Play services Task rather than the Rx Single that getAutocompletePredictions
   * returns.
   */
  fun getAutocompletePredictionsTask(
    constraint: CharSequence
  ): Task<FindAutocompletePredictionsResponse>

  fun getAutocompletePredictions(
    constraint: CharSequence
  ): Single<FindAutocompletePredictionsResponse>

  fun getLatLngForPlaceId(placeId: String): Single<FetchPlaceResponse>

  fun getAddressComponentsForPlaceId(placeId: String): Single<FetchPlaceResponse>

  fun getValidPhotoMetadatasForRegion(searchString: String): Maybe<List<PhotoMetadata>>

  fun getPhotoFromMetadata(metadata: PhotoMetadata): Single<Bitmap>

  fun getFirstPhotoFromRegion(searchString: String): Maybe<Bitmap>
}
