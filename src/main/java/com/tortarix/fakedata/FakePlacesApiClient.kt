/*
 * Implements PlacesApi with fixed FakeGooglePlacesData values, so every call succeeds at once with
 * the same result whatever its argument. Single and Maybe results are created with just and
 * complete on subscription, and the Task variant is already complete.
 */
package com.tortarix.fakedata

import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.PhotoMetadata
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.tortarix.fakedata.places.FakeGooglePlacesData
import com.tortarix.places.PlacesApi
import io.reactivex.Maybe
import io.reactivex.Single

class FakePlacesApiClient : PlacesApi {

  /**
   * placeId is ignored; this method and the address lookup below both return
   * FETCH_PLACE_RESPONSE_1.
   */
  override fun getLatLngForPlaceId(placeId: String): Single<FetchPlaceResponse> {
    return Single.just(FakeGooglePlacesData.FETCH_PLACE_RESPONSE_1)
  }

  override fun getAddressComponentsForPlaceId(placeId: String): Single<FetchPlaceResponse> {
    return Single.just(FakeGooglePlacesData.FETCH_PLACE_RESPONSE_1)
  }

  /**
   * Always emits the same three metadata entries, whatever the search string.
   */
  override fun getValidPhotoMetadatasForRegion(searchString: String): Maybe<List<PhotoMetadata>> =
    Maybe.just(listOf(FakeGooglePlacesData.FAKE_PHOTO_METADATA_1, FakeGooglePlacesData.FAKE_PHOTO_METADATA_2, FakeGooglePlacesData.FAKE_PHOTO_METADATA_3))

  override fun getPhotoFromMetadata(metadata: PhotoMetadata): Single<Bitmap> =
    Single.just(FakeGooglePlacesData.SAMPLE_BITMAP)

  /**
   * Returns SAMPLE_BITMAP directly, without going through the metadata lookup or
   * getPhotoFromMetadata.
   */
  override fun getFirstPhotoFromRegion(searchString: String): Maybe<Bitmap> =
    Maybe.just(FakeGooglePlacesData.SAMPLE_BITMAP)

  override fun getAutocompletePredictions(constraint: CharSequence): Single<FindAutocompletePredictionsResponse> {
    return Single.just(FakeGooglePlacesData.FETCH_AUTOCOMPLETE_PREDICTIONS_RESPONSE_1)
  }

  /**
   * Tasks.forResult returns a Task that has already succeeded, so listeners run without waiting
   * for any request.
   */
  override fun getAutocompletePredictionsTask(constraint: CharSequence): Task<FindAutocompletePredictionsResponse> {
    return Tasks.forResult(FakeGooglePlacesData.FETCH_AUTOCOMPLETE_PREDICTIONS_RESPONSE_1)
  }
}
