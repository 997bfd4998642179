/*
 * Builds fixed Google Places SDK objects (address components, photo metadata, autocomplete
 * predictions and places) and wraps them in the SDK's fetch and autocomplete response types.
 * Values are built bottom-up in declaration order: components form FAKE_ADDRESS_COMPONENTS,
 * metadata and components feed FAKE_PLACE_1, and places feed the fetch responses, so each must
 * stay declared after what it uses. The three places range from full detail down to an id alone.
 */
package com.tortarix.fakedata.places

import android.graphics.Bitmap

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AddressComponents
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.PhotoMetadata
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPhotoResponse
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse

object FakeGooglePlacesData {
    /**
     * A blank 10x10 ARGB_8888 bitmap, created when the object first initializes; it backs the
     * photo response at the end.
     */
    val SAMPLE_BITMAP: Bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
    /**
     * Each component pairs a name with its type list; only the state component also sets a short
     * name, so both "California" and "CA" are available.
     */
    val FAKE_ADDRESS_COMPONENT_LOCALITY = AddressComponent.builder("Palo Alto", listOf("locality")).build()
    val FAKE_ADDRESS_COMPONENT_STATE = AddressComponent.builder("California", listOf("administrative_area_level_1")).setShortName("CA").build()
    val FAKE_ADDRESS_COMPONENT_POSTAL = AddressComponent.builder("94301", listOf("postal_code")).build()
    val FAKE_ADDRESS_COMPONENTS =
        AddressComponents.newInstance(
            listOf(
                FAKE_ADDRESS_COMPONENT_LOCALITY,
                FAKE_ADDRESS_COMPONENT_STATE,
                FAKE_ADDRESS_COMPONENT_POSTAL,
            ),
        )

    /**
     * Metadata 1 and 2 carry HTML-formatted attribution strings while 3 carries plain text; the
     * strings "1" to "3" passed to builder are what set each one apart.
     */
    val FAKE_PHOTO_METADATA_1 =
        PhotoMetadata
            .builder("1")
            .setAttributions("<a href=\"https://maps.google.com/maps/contrib/spaceghost/photos\">Space Ghost</a>")
            .build()
    val FAKE_PHOTO_METADATA_2 =
        PhotoMetadata
            .builder("2")
            .setAttributions("<a href=\"https://maps.google.com/maps/contrib/spaceghost/photos\">Space Ghost Coast to Coast, property of Cartoon ConnectivityError/a>")
            .build()
    val FAKE_PHOTO_METADATA_3 =
        PhotoMetadata
            .builder("3")
            .setAttributions("Photos are copyrighted by their owners")
            .build()

    /**
     * The first prediction sets primary text, but the second sets nothing beyond the value passed
     * to builder.
     */
    val FAKE_AUTOCOMPLETE_PREDICTION_1 =
        AutocompletePrediction
            .builder("something")
            .setPrimaryText("100 Example Street")
            .build()
    val FAKE_AUTOCOMPLETE_PREDICTION_2 =
        AutocompletePrediction
            .builder("anything")
            .build()

    /**
     * The only place with photo metadata and address components; it has the same location as
     * FAKE_PLACE_2.
     */
    @JvmField
    val FAKE_PLACE_1 =
        Place
            .builder()
            .setId("ChIJM4aMcS0z0YkRQ61fG5BsnYM")
            .setLocation(LatLng(37.3888, 47.9882))
            .setPhotoMetadatas(listOf(FAKE_PHOTO_METADATA_1, FAKE_PHOTO_METADATA_2, FAKE_PHOTO_METADATA_3))
            .setAddressComponents(FAKE_ADDRESS_COMPONENTS)
            .setAttributions(listOf())
            .build()
    @JvmField
    val FAKE_PLACE_2 =
        Place
            .builder()
            .setId("ChIJyTur0_Kzj4AR5bn6G7Jc8D0")
            .setLocation(LatLng(37.3888, 47.9882))
            .setAttributions(listOf())
            .build()
    /**
     * Sets only an id and an empty attribution list, with no location, photos or address.
     */
    @JvmField
    val FAKE_PLACE_3 =
        Place
            .builder()
            .setId("Eh5NVC0zNSwgQ29sdW1iaWEgRmFsbHMsIE1ULCBVU0EiLiosChQKEgkh-wjh2ahnUxFGm6j7yVpWMRIUChIJDQpK4zGbZlMRuEATB6s26Fo")
            .setAttributions(listOf())
            .build()

    /**
     * Each fetch response wraps the place with the same number.
     */
    @JvmField
    val FETCH_PLACE_RESPONSE_1 = FetchPlaceResponse.newInstance(FAKE_PLACE_1)
    @JvmField
    val FETCH_PLACE_RESPONSE_2 = FetchPlaceResponse.newInstance(FAKE_PLACE_2)
    @JvmField
    val FETCH_PLACE_RESPONSE_3 = FetchPlaceResponse.newInstance(FAKE_PLACE_3)

    /**
     * One autocomplete response holding both predictions in order, the one with primary text
     * first.
     */
    val FETCH_AUTOCOMPLETE_PREDICTIONS_RESPONSE_1 =
        FindAutocompletePredictionsResponse.newInstance(
            listOf(FAKE_AUTOCOMPLETE_PREDICTION_1, FAKE_AUTOCOMPLETE_PREDICTION_2),
        )

    val FETCH_PHOTO_RESPONSE_1 = FetchPhotoResponse.newInstance(SAMPLE_BITMAP)
}
