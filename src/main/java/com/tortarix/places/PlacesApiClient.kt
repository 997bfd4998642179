/*
 * Wraps the Places SDK's callback-based Task calls in RxJava Single and Maybe streams for place
 * details, address autocomplete and place photos. Region lookups run as a chain: an autocomplete
 * query yields the first prediction's place id, the place is fetched with its photo metadata,
 * unusable metadata is filtered out, and one photo may then be downloaded. Every wrapped call goes
 * through ioThreaded, and each one pairs incrementWaiter with decrementWaiter on testOrchestration
 * under the same key in both the success and failure listeners. Most requests built here reuse the
 * single injected session token.
 */
package com.tortarix.places

import android.content.Context
import android.graphics.Bitmap

import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.PhotoMetadata
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.PlaceTypes
import com.google.android.libraries.places.api.net.FetchPhotoRequest
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.fetchPhoto
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.di.AppScope
import com.tortarix.e2etest.TestOrchestration

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Held once per AppScope, so every caller shares the same session token and TestOrchestration
 * instance.
 */
@SingleIn(AppScope::class) @Mockable class PlacesApiClient
@Inject constructor(
  private val context: Context,
  private val googleApiClient: PlacesClient,
  private val token: AutocompleteSessionToken,
  internal val testOrchestration: TestOrchestration
) : PlacesApi {

  // Asks only for the LOCATION field and hands back the whole FetchPlaceResponse, so callers read
  // the coordinates from the place themselves.
  override fun getLatLngForPlaceId(placeId: String) =
      fetchPlace(
          FetchPlaceRequest.builder(placeId, listOf(Place.Field.LOCATION))
              .setSessionToken(token)
              .build())

  override fun getAddressComponentsForPlaceId(placeId: String) =
      fetchPlace(
          FetchPlaceRequest.builder(placeId, listOf(Place.Field.ADDRESS_COMPONENTS))
              .setSessionToken(token)
              .build())

  // Completes empty when the region query finds no prediction. A place with null photo metadata
  // becomes an empty list through orEmpty rather than an error.
  override fun getValidPhotoMetadatasForRegion(searchString: String) =
      getPhotoMetadatasFromRegion(searchString).map { placeResponse ->
        getValidPhotoMetadatas(placeResponse.place.photoMetadatas.orEmpty())
      }

  override fun getPhotoFromMetadata(metadata: PhotoMetadata): Single<Bitmap> {
    // Caps both width and height at PHOTO_SIZE.
    val photoRequest =
        FetchPhotoRequest.builder(metadata)
            .setMaxWidth(PHOTO_SIZE)
            .setMaxHeight(PHOTO_SIZE)
            .build()
    // The waiter is incremented inside create, so every subscription adds one count and its
    // listener removes exactly one.
    return Single.create<Bitmap> { subscriber ->
          testOrchestration.incrementWaiter("getPhotoFromMetadata")
          googleApiClient
              .fetchPhoto(photoRequest)
              .addOnSuccessListener {
                // The bitmap is delivered to the subscriber before the waiter count is released.
                subscriber.onSuccess(it.bitmap)
                testOrchestration.decrementWaiter("getPhotoFromMetadata")
              }
              .addOnFailureListener {
                // tryOnError does not forward the error to RxJava's global handler if the
                // subscriber has already been disposed.
                subscriber.tryOnError(it)
                testOrchestration.decrementWaiter("getPhotoFromMetadata")
              }
        }
        .compose(ioThreaded())
  }

  // Empty if the region has no prediction or the place has no valid photo metadata. Otherwise it
  // emits one bitmap for the first valid metadata.
  override fun getFirstPhotoFromRegion(searchString: String) =
      getPlaceIdFromArea(searchString).flatMap(::getFirstPhotoForPlaceId)

  // Limits results to UNITED_STATES_BOUNDS and the country "US", and to the ADDRESS place type
  // only.
  override fun getAutocompletePredictions(constraint: CharSequence) =
      getAutocompletePredictions(
          FindAutocompletePredictionsRequest.builder()
              .setSessionToken(token)
              .setLocationRestriction(UNITED_STATES_BOUNDS)
              .setCountries(listOf("US"))
              .setQuery(constraint.toString())
              .setTypesFilter(mutableListOf(PlaceTypes.ADDRESS))
              .build())

  // Builds the same request as the Single version but returns the SDK Task directly, with no
  // waiter tracking and no io scheduling.
  override fun getAutocompletePredictionsTask(constraint: CharSequence) =
      googleApiClient.findAutocompletePredictions(
          FindAutocompletePredictionsRequest.builder()
              .setSessionToken(token)
              .setLocationRestriction(UNITED_STATES_BOUNDS)
              .setCountries(listOf("US"))
              .setQuery(constraint.toString())
              .setTypesFilter(mutableListOf(PlaceTypes.ADDRESS))
              .build())

  // Drops the ADDRESS type filter, so region names as well as street addresses can match. It feeds
  // getPlaceIdFromArea.
  private fun getAutocompletePredictionsInternal(constraint: CharSequence) =
      getAutocompletePredictions(
          FindAutocompletePredictionsRequest.builder()
              .setSessionToken(token)
              .setLocationRestriction(UNITED_STATES_BOUNDS)
              .setCountries(listOf("US"))
              .setQuery(constraint.toString())
              .build())

  private fun getAutocompletePredictions(
      request: FindAutocompletePredictionsRequest
  ): Single<FindAutocompletePredictionsResponse> {
    testOrchestration.incrementWaiter("getAutocompletePredictions")
    return Single.create<FindAutocompletePredictionsResponse> { subscriber ->
          googleApiClient
              .findAutocompletePredictions(request)
              .addOnSuccessListener {
                subscriber.onSuccess(it)
                testOrchestration.decrementWaiter("getAutocompletePredictions")
              }
              .addOnFailureListener {
                subscriber.tryOnError(it)
                testOrchestration.decrementWaiter("getAutocompletePredictions")
              }
        }
        .compose(ioThreaded())
  }

  // Example: "Austin" returning predictions [p0, p1] emits p0's placeId. Zero predictions complete
  // the Maybe empty instead of failing.
  private fun getPlaceIdFromArea(region: String) =
      getAutocompletePredictionsInternal(region).flatMapMaybe<String> { autocompleteResponse ->
        MaybeSource { observer ->
          if (autocompleteResponse.autocompletePredictions.isNotEmpty()) {
            observer.onSuccess(autocompleteResponse.autocompletePredictions[0].placeId)
          } else {
            observer.onComplete()
          }
        }
      }

  // toMaybe lets the fetch join the Maybe chain. An empty region short-circuits before any place
  // fetch, and a fetch failure surfaces as an error.
  private fun getPhotoMetadatasFromRegion(searchString: String) =
      getPlaceIdFromArea(searchString)
          .flatMap<FetchPlaceResponse> {
            fetchPlace(
                    FetchPlaceRequest.builder(it, listOf(Place.Field.PHOTO_METADATAS))
                        .setSessionToken(token)
                        .build())
                .toMaybe()
          }

  // Takes only the first valid metadata. An empty list completes without any photo request.
  private fun getFirstPhotoForPlaceId(placeId: String) =
      getValidPhotoMetadatasForPlaceId(placeId).flatMapMaybe { photoMetadatas ->
        Maybe.create<PhotoMetadata> { subscriber ->
              if (photoMetadatas.isNotEmpty()) {
                subscriber.onSuccess(photoMetadatas[0])
              } else {
                subscriber.onComplete()
              }
            }
            .flatMap { getPhotoFromMetadata(it).toMaybe() }
      }

  // The placeId is part of the waiter key, so concurrent lookups for different places are counted
  // under distinct keys.
  private fun getValidPhotoMetadatasForPlaceId(placeId: String): Single<List<PhotoMetadata>> {
    val placeRequest =
        FetchPlaceRequest.builder(placeId, listOf(Place.Field.PHOTO_METADATAS)).build()
    return Single.create<List<PhotoMetadata>> { subscriber ->
          testOrchestration.incrementWaiter("getValidPhotoMetadatasForPlaceId $placeId")
          googleApiClient
              .fetchPlace(placeRequest)
              .addOnSuccessListener {
                // Filtering happens inside the listener, so subscribers only ever receive metadata
                // that passed getValidPhotoMetadatas.
                subscriber.onSuccess(getValidPhotoMetadatas(it.place.photoMetadatas.orEmpty()))
                testOrchestration.decrementWaiter("getValidPhotoMetadatasForPlaceId $placeId")
              }
              .addOnFailureListener {
                subscriber.tryOnError(it)
                testOrchestration.decrementWaiter("getValidPhotoMetadatasForPlaceId $placeId")
              }
        }
        .compose(ioThreaded())
  }

  // Keeps the entries for which filterAndCleanAttribution(context) returns non-null and preserves
  // their order. The returned value itself is discarded.
  internal fun getValidPhotoMetadatas(photoMetadatas: List<PhotoMetadata>) =
      photoMetadatas.filter { it.filterAndCleanAttribution(context) != null }

  // This is the shared wrapper behind the LOCATION, ADDRESS_COMPONENTS and PHOTO_METADATAS
  // lookups. Each subscription issues a new SDK request.
  private fun fetchPlace(placeRequest: FetchPlaceRequest) =
      Single.create<FetchPlaceResponse> { subscriber ->
            testOrchestration.incrementWaiter("fetchPlace")
            googleApiClient
                .fetchPlace(placeRequest)
                .addOnSuccessListener {
                  subscriber.onSuccess(it)
                  testOrchestration.decrementWaiter("fetchPlace")
                }
                .addOnFailureListener {
                  subscriber.tryOnError(it)
                  testOrchestration.decrementWaiter("fetchPlace")
                }
          }
          .compose(ioThreaded())

  // subscribeOn moves the create block, including the waiter increment and the SDK call, onto the
  // io scheduler. Task listeners registered without an executor run on the main thread, so results
  // are emitted there.
  private fun <T> ioThreaded(): SingleTransformer<T, T> {
    return SingleTransformer {
      it.subscribeOn(Schedulers.io())
    }
  }

  companion object {
    /**
     * Maximum photo width and height in pixels, passed to FetchPhotoRequest.
     */
    private const val PHOTO_SIZE = 1024
  }
}
