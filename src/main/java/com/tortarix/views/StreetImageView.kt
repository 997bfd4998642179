/*
 * Shows a Street View panorama at a fixed coordinate and turns it to face that coordinate. The
 * constructor inflates the layout, builds the panorama view at addressCoordinates and adds it to
 * the container. initStreetView then registers a change listener; when a panorama loads, the
 * listener fades from the placeholder to the container and animates the camera bearing toward the
 * address. The host must pass on lifecycle events, either by registering this as a
 * DefaultLifecycleObserver or by calling onDestroy or disposeStreetView, because the panorama view
 * needs those callbacks.
 */
package com.tortarix.views

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.StreetViewPanoramaOptions
import com.google.android.gms.maps.StreetViewPanoramaView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.StreetViewPanoramaCamera
import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView
import com.tortarix.ui.toolkit.R
import javax.inject.Inject

@Mockable
public class StreetImageView(context: Context, private val addressCoordinates: LatLng) :
    FrameLayout(context),
    DefaultLifecycleObserver {

  @Inject
  public lateinit var animator: JavaBlend

  public lateinit var streetViewPanoramaView: StreetViewPanoramaView
  private var bearing = 0.0

  public var streetViewContainer: LinearLayout by bindView(R.id.streetViewContainer)
  public var streetViewPlaceholder: ToolkitMulticolorImageView by bindView(R.id.streetViewPlaceholder)

  private val CHANGE_BEARING_DURATION_MS = 1000L

  init {
    inflate(context, R.layout.ui_toolkit_street_view_layout, this)
    // Injection, which is what sets animator, is skipped in the layout editor.
    if (!isInEditMode) {
      UiToolkitComponentProvider.injector()?.inject(this)
    }
    val streetViewPanoramaOptions = StreetViewPanoramaOptions()
        .position(addressCoordinates)
        .userNavigationEnabled(false)
    streetViewPanoramaView = StreetViewPanoramaView(context, streetViewPanoramaOptions)
    streetViewContainer.addView(streetViewPanoramaView)
  }

  public fun initStreetView() {
    // The change listener is attached only once the panorama object arrives, so changes before
    // then are not handled.
    streetViewPanoramaView.getStreetViewPanoramaAsync { streetViewPanorama ->
      streetViewPanorama.setOnStreetViewPanoramaChangeListener { location ->
        if (location != null) {
          animator.fadeOutThenFadeIn(streetViewPlaceholder, streetViewContainer)
          val currentLocation = location.position
          // The bearing runs from the panorama's own position to the address, because the panorama
          // found may not sit exactly at addressCoordinates.
          bearing = bearing(
              currentLocation.latitude, currentLocation.longitude, addressCoordinates.latitude,
              addressCoordinates.longitude
          )
          streetViewPanorama.animateTo(
              StreetViewPanoramaCamera.Builder()
                  .bearing(bearing.toFloat())
                  .build(),
              CHANGE_BEARING_DURATION_MS
          )
        }
      }
    }
  }

  public fun disposeStreetView() {
    onDestroy()
  }

  // Initial great-circle bearing from the first point towards the second, in degrees [0, 360).
  @VisibleForTesting
  internal fun bearing(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val lat1Rads = Math.toRadians(lat1)
    val lat2Rads = Math.toRadians(lat2)
    val dLon = Math.toRadians(lon2 - lon1)
    val y = Math.sin(dLon) * Math.cos(lat2Rads)
    val x = Math.cos(lat1Rads) * Math.sin(
        lat2Rads
    ) -
        Math.sin(lat1Rads) * Math.cos(lat2Rads) * Math.cos(dLon)
    // atan2 gives a value in (-180, 180], and adding 360 then taking the remainder maps it to [0,
    // 360). For example, from (0, 0) to (0, 1), y = sin(1°) and x = 0, so atan2 gives 90 and the
    // result is 90. A point due west gives -90, which becomes 270.
    return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360
  }

  override fun onCreate(owner: LifecycleOwner) {
    // No saved-state bundle is passed, so the panorama view starts with no restored state.
    streetViewPanoramaView.onCreate(null)
  }

  override fun onStart(owner: LifecycleOwner) {
    streetViewPanoramaView.onStart()
  }

  override fun onResume(owner: LifecycleOwner) {
    streetViewPanoramaView.onResume()
  }

  override fun onPause(owner: LifecycleOwner) {
    streetViewPanoramaView.onPause()
  }

  override fun onStop(owner: LifecycleOwner) {
    streetViewPanoramaView.onStop()
  }

  override fun onDestroy(owner: LifecycleOwner) {
    onDestroy()
  }

  public fun onDestroy() {
    streetViewPanoramaView.onDestroy()
  }
}
