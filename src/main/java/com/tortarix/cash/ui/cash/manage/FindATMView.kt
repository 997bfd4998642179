/*
 * Drives a map screen that shows ATM markers around the user's position and reports camera
 * activity back to its screen. createMapView forwards the MapView lifecycle and requests the map.
 * onMapReady then stores googleMap, starts location updates and installs listeners, so every
 * method that touches googleMap needs onMapReady to have run first. Two shared flags are set by
 * clicks, location updates and programmatic moves, and are read when the camera goes idle to pick
 * which screen callback fires. destroyMapView stops the updates and tears the MapView down.
 */
package com.tortarix.cash.ui.cash.manage

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.magellan.BaseScreenView
import com.tortarix.model.AtmFeeDetails
import com.tortarix.model.AtmFeeResponse
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.getText
import com.tortarix.views.bindView
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Converts the meters returned by Location.distanceBetween into miles.
 */
const val METERS_PER_MILE = 1609.34

@Mockable
class FindATMView(context: Context) : BaseScreenView<FindATMScreen>(context), OnMapReadyCallback {

  @Inject lateinit var animator: JavaBlend
  @Inject lateinit var markupText: MarkupText
  @Inject lateinit var moneyFormatter: MoneyFormatter

  /**
   * Assigned only in onMapReady; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var googleMap: GoogleMap

  internal var findAtmHelpInfo: ToolkitTextView by bindView(R.id.findAtmHelpInfo)
  internal var mapView: MapView by bindView(R.id.mapView)
  internal var mapInfo: ToolkitTextView by bindView(R.id.mapInfo)

  private val defaultZoomLevel = 15f
  private val maxZoomLevel = 15.5f
  private val minZoomLevel = 10f
  /**
   * Read and then set to true on every camera idle, so an idle with no click or moveCamera in
   * between is treated as a user pan or zoom.
   */
  var isCameraMoveFromUserZoomOrPan = false
  /**
   * Set by location updates and the my-location button so that the next idle reports the new
   * centre through onMyLocationUpdated.
   */
  var isMyCurrentLocationIconClick = false

  val fusedLocationProviderClient: FusedLocationProviderClient

  /**
   * Holds the exact object registered for updates so destroyMapView can remove it; null when
   * nothing is registered.
   */
  private var locationCallback: LocationCallback? = null

  init {
    inflate(context, R.layout.cash_find_atm_view, this)
    CashComponentProvider.injector()?.inject(this) ?: fakeInject()
    fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
  }

  fun showFetchingResults() {
    mapInfo.text = context.getText(R.string.cash_find_atm_map_info_fetching)
  }

  fun clearMapInfo() {
    mapInfo.text = context.getText(R.string.cash_find_atm_arrival_hint)
  }

  fun showNoResults() {
    mapInfo.text = context.getText(R.string.cash_find_atm_map_info_no_result_found)
  }

  fun createMapView() {
    mapView.run {
      // A MapView needs its lifecycle forwarded by hand; the null bundle means no saved map state
      // is restored.
      onCreate(null)
      onStart()
      onResume()
      getMapAsync(this@FindATMView)
    }
  }

  fun destroyMapView() {
    // Location updates are removed before teardown so no callback reaches a destroyed map.
    locationCallback?.let { fusedLocationProviderClient.removeLocationUpdates(it) }
    locationCallback = null
    // Teardown is skipped when the MapView has no child views.
    if (mapView.childCount != 0) {
      mapView.apply {
        onPause()
        onStop()
        onDestroy()
      }
    }
  }

  fun displayNonGreenDotAtmFee(fee: String?) {
    // A null fee shows the error text, which carries no amount.
    if (fee == null) {
      findAtmHelpInfo.text =
        markupText
          .parse(context.getText(R.string.cash_find_atm_help_info_atm_fee_error))
          .markupClickCallback {
            screen.recordAtmFinderAction("learn-more")
          }
          .toSpannableString()
    } else {
      findAtmHelpInfo.text =
        markupText
          .parse(context.getText(R.string.cash_find_atm_help_info, fee))
          .markupClickCallback {
            screen.recordAtmFinderAction("learn-more")
          }
          .toSpannableString()
    }
  }

  fun displayNonGreenDotAtmFeeDetails(
    atmFee: AtmFeeResponse?,
    showAtmFeesDialog: (AtmFeeDetails?) -> Unit
  ) {
    // The amount is formatted with cents before being put into the text; clicking "feeDetails"
    // passes the response's fee details to showAtmFeesDialog.
    if (atmFee != null) {
      findAtmHelpInfo.text =
        markupText
          .parse(
            context.getText(
              R.string.cash_find_atm_help_details,
              moneyFormatter.moneyWithCents(atmFee.fee)
            )
          )
          .onClick("feeDetails") {
            screen.recordAtmFinderAction("learn-more")
            showAtmFeesDialog(atmFee.feeDetails)
            Unit
          }
          .toSpannableString()
    } else {
      findAtmHelpInfo.text =
        markupText
          .parse(context.getText(R.string.cash_find_atm_help_details_error))
          .onClick("feeDetails") {
            screen.recordAtmFinderAction("learn-more")
            // With no response, the dialog is still opened but receives null.
            showAtmFeesDialog(null)
            Unit
          }
          .toSpannableString()
    }
  }

  @SuppressLint("MissingPermission")
  override fun onMapReady(googleMap: GoogleMap) {
    this.googleMap = googleMap

    // No permission check is made here; the caller must already hold location permission, because
    // the Maps and fused-location APIs throw SecurityException without it.
    this.googleMap.isMyLocationEnabled = true
    this.googleMap.uiSettings.isMyLocationButtonEnabled = true
    // Asks for a high-accuracy fix about every 10 s, never faster than every 5 s, delivered on the
    // main looper so the callback can touch googleMap directly.
    fusedLocationProviderClient.requestLocationUpdates(
      LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000)
        .setMinUpdateIntervalMillis(5000).build(),
      LocationCallbackReference(object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
          super.onLocationResult(locationResult)
          // Each fix marks the next idle as location-driven, recentres the camera and resets zoom
          // to 15 within the 10 to 15.5 limits.
          isMyCurrentLocationIconClick = true
          isCameraMoveFromUserZoomOrPan = false
          this@FindATMView.googleMap.setMinZoomPreference(minZoomLevel)
          this@FindATMView.googleMap.setMaxZoomPreference(maxZoomLevel)

          val location = locationResult.lastLocation
          if (location != null) {
            val latLng = LatLng(location.latitude, location.longitude)
            this@FindATMView.googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng))
          }

          this@FindATMView.googleMap.moveCamera(CameraUpdateFactory.zoomTo(defaultZoomLevel))
        }
      }).also { locationCallback = it },
      context.mainLooper
    )

    this.googleMap.setOnCameraMoveStartedListener {
      screen.onMapCameraStartMoving()
    }
    this.googleMap.setOnCameraIdleListener {
      // A user pan wins over a location move; the radius is cut to whole miles, so 1.9 becomes 1
      // and anything under a mile becomes 0.
      if (isCameraMoveFromUserZoomOrPan) {
        screen.onUserStopZoomOrPan(this.googleMap.cameraPosition.target, getRadiusMiles(this.googleMap.cameraPosition).toInt())
      } else if (isMyCurrentLocationIconClick) {
        screen.onMyLocationUpdated(LatLng(this.googleMap.cameraPosition.target.latitude, this.googleMap.cameraPosition.target.longitude))
        // Cleared so only the first idle after a fix or button press reports a location.
        isMyCurrentLocationIconClick = false
      }
      isCameraMoveFromUserZoomOrPan = true
    }
    this.googleMap.setOnMapClickListener {
      isCameraMoveFromUserZoomOrPan = false
      isMyCurrentLocationIconClick = false
    }
    this.googleMap.setOnMarkerClickListener {
      screen.recordAtmFinderAction("location-details")
      isCameraMoveFromUserZoomOrPan = false
      isMyCurrentLocationIconClick = false
      // Returning false keeps the map's default marker behaviour.
      false
    }
    this.googleMap.setOnMyLocationButtonClickListener {
      isCameraMoveFromUserZoomOrPan = false
      isMyCurrentLocationIconClick = true
      // Returning false lets the map perform its own move to the user's location.
      false
    }
  }

  fun displayAllLocationsAndFitCamera(
    centerLatLng: LatLng,
    atmLocations: List<com.tortarix.model.Location>
  ) {
    // An empty list leaves the existing markers and camera untouched. It also avoids
    // LatLngBounds.Builder.build, which rejects an empty set of points.
    if (atmLocations.isEmpty()) {
      return
    }
    populateLocationsToMap(atmLocations)
    fitCamera(centerLatLng, atmLocations)
  }

  fun populateLocationsToMap(locations: List<com.tortarix.model.Location>) {
    // Removes every marker already on the map, so each call shows only the given locations.
    googleMap.clear()
    for (location in locations) {
      googleMap.addMarker(createMarkerFromLocation(location))
    }
  }

  @SuppressLint("NewApi")
  fun fitCamera(centerLatLng: LatLng, atmLocations: List<com.tortarix.model.Location>) {
    val latLngBoundsBuilder = LatLngBounds.Builder()
    for (location in atmLocations) {
      // Reuses the marker conversion so the bounds match the marker positions exactly.
      val markerLatLng = createMarkerFromLocation(location).position
      latLngBoundsBuilder.include(markerLatLng)
    }

    // The bounds are re-centred on centerLatLng before fitting, and the padding is in pixels.
    val update =
      CameraUpdateFactory.newLatLngBounds(
        latLngBoundsBuilder.build().getBoundsWithCenter(centerLatLng),
        resources.getDimensionPixelSize(R.dimen.cash_map_view_marker_bound_padding)
      )

    moveCamera(update)
  }

  fun moveCamera(cameraUpdate: CameraUpdate) {
    // Both flags are cleared so the idle after this animation fires neither screen callback.
    isCameraMoveFromUserZoomOrPan = false
    isMyCurrentLocationIconClick = false
    googleMap.animateCamera(cameraUpdate)
  }

  fun createMarkerFromLocation(location: com.tortarix.model.Location): MarkerOptions {
    return MarkerOptions()
      .position(LatLng(location.latitude.toDouble(), location.longitude.toDouble()))
      .title(location.name)
      .snippet(location.address)
  }

  // Half of the visible region's diagonal, in miles.
  fun getRadiusMiles(cameraPosition: CameraPosition): Double {
    val visibleRegion = googleMap.projection.visibleRegion
    val distance = FloatArray(1)
    Location.distanceBetween(visibleRegion.farLeft.latitude,
      visibleRegion.farLeft.longitude,
      visibleRegion.nearRight.latitude,
      visibleRegion.nearRight.longitude,
      distance)
    // For example, a 3218.68 m diagonal gives 3218.68 / 2 / 1609.34 = 1 mile.
    return distance[0] / 2 / METERS_PER_MILE
  }
}

// Expands the bounds symmetrically so that centerLatLng lies at their center.
fun com.google.android.gms.maps.model.LatLngBounds.getBoundsWithCenter(
  centerLatLng: LatLng
): com.google.android.gms.maps.model.LatLngBounds {
  var southwestLongitude = southwest.longitude
  var northeastLongitude = northeast.longitude

  // When the bounds cross the antimeridian, for example southwest 170 and northeast -170, the
  // northeast edge becomes 190 so the span is contiguous.
  if (southwestLongitude > northeastLongitude) {
    northeastLongitude += 360
  }
  // If the center lies east of the southwest edge, the span is its larger distance to either edge.
  // For example, sw 10, ne 20 and center 12 give max(2, 8) = 8, so the new edges are 4 and 20.
  var longSpanDegrees =
    if (southwestLongitude <= centerLatLng.longitude &&
      southwestLongitude <= northeastLongitude
    ) {
      max(
        centerLatLng.longitude - southwestLongitude, northeastLongitude - centerLatLng.longitude
      )
    } else {
      // If the center lies west of the southwest edge, distances wrap modulo 360. For example, sw
      // 10, ne 20 and center 5 give min(max(355, 345), max(5, 15)) = 15, so the new edges are -10
      // and 20.
      min(
        max(
          (centerLatLng.longitude + 360 - southwestLongitude) % 360,
          (centerLatLng.longitude + 360 - northeastLongitude) % 360
        ),
        max(
          (southwestLongitude + 360 - centerLatLng.longitude) % 360,
          (northeastLongitude + 360 - centerLatLng.longitude) % 360
        )
      )
    }

  southwestLongitude = centerLatLng.longitude - longSpanDegrees
  northeastLongitude = centerLatLng.longitude + longSpanDegrees

  // The same larger-distance rule applies to latitude without wrapping. For example, sw 40, ne 44
  // and center 41 give a span of 3, so the new edges are 38 and 44.
  val latSpanDegrees =
    max(
      abs(southwest.latitude - centerLatLng.latitude),
      abs(northeast.latitude - centerLatLng.latitude)
    )
  val southwestLatitude = centerLatLng.latitude - latSpanDegrees
  val northeastLatitude = centerLatLng.latitude + latSpanDegrees
  return com.google.android.gms.maps.model.LatLngBounds(
    LatLng(southwestLatitude, southwestLongitude),
    LatLng(northeastLatitude, northeastLongitude)
  )
}
