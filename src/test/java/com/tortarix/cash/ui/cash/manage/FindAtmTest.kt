/*
 * Drives the find-ATM flow end to end against the test server and checks which ATM markers the map
 * shows after the camera comes to rest. The map and the device's location come from MapOnDevice,
 * so the test can read markers as text lines and call panTo on the map's shadow. Each pan makes
 * the app search again. panAndSearch waits for that search's response by counting matching request
 * lines, so assertions never read markers left from an earlier search.
 */
package com.tortarix.cash.ui.cash.manage

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import com.tortarix.AppHost
import com.tortarix.logInWithMoney
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow

/**
 * The link to find an ATM opens the map (the host's) where the device is, with the ATMs
 * the stand-in knows; the user pans to Reno, where there are none, then to the Mission, where the
 * two San Francisco ATMs are, nearest first; the ATM fee's details open from the help line.
 */
@Config(qualifiers = "h1000dp", shadows = [MapOnDevice::class, MapOnDevice.Camera::class, MapOnDevice.Update::class, MapOnDevice.Updates::class,
  MapOnDevice.Region::class, MapOnDevice.Settings::class, MapOnDevice.Fix::class],
  instrumentedPackages = ["com.google.android.gms.maps", "com.google.android.gms.location"])
class FindAtmTest : AppHost() {
  /**
   * Marker lines are the TextViews two levels below the map view: Camera.addMarker adds each one
   * to the surface that onCreate places inside the MapView. Only the title before " · " is kept,
   * in the order the markers were added.
   */
  private fun markers() = (byId("mapView") as android.view.ViewGroup).let { map ->
    shownViews().filter { it is TextView && it.parent?.parent === map }.map { (it as TextView).text.toString().substringBefore(" · ") }
  }

  /** The user pans the map to `place`; waits until the stand-in has answered the search that follows. */
  private fun panAndSearch(map: MapOnDevice, place: LatLng) {
    // Counts over a snapshot of the request log. The same request line has already appeared for
    // every earlier search, so waiting for any match would return at once.
    val searches = server.requests.toList().count { it == "POST /v1/locations/atm 200" }
    map.panTo(place)
    waitForRequest("POST /v1/locations/atm 200", searches + 1)
  }

  @Test
  fun findsAtmsWhereTheMapStops() {
    // Turns the experiment on in server state before the app logs in.
    server.state.experiments["bpt_free_atm_withdrawals_20240617"] = "enabled"
    logInWithMoney()
    openLink("https://tortarix.com/find-atm")
    // Grants the location permission the map screen asks for. The device location is then reported
    // once.
    allowPermissions()
    waitFor("Broadway ATM")
    // The MapView's shadow, reached so the test can pan as a user would.
    val map = Shadow.extract<MapOnDevice>(byId("mapView"))

    val whereTheDeviceIs = markers()
    panAndSearch(map, LatLng(39.5296, -119.8138))
    // After panning to a point with no ATMs, the marker list must be exactly what it was at the
    // device's location.
    assertEquals(whereTheDeviceIs, markers())
    panAndSearch(map, LatLng(37.7639, -122.4194))
    // Both titles must appear, and in this order.
    assertEquals(listOf("Mission ATM", "Market Street ATM"), markers())
    shot("atms-found")

    // The user taps the fee in the help line.
    val help = shownViews().filterIsInstance<TextView>().first { "Cash find atm help details" in it.text }
    (help.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(help) }
    // single() also checks that the help text carries exactly one clickable span.
    waitFor("Each withdrawal at an ATM outside the network costs $2.50.")
    shot("atm-fee")
  }
}
