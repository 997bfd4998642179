/*
 * Checks getBoundsWithCenter, which widens a LatLngBounds so the given point sits at its centre.
 */
package com.tortarix.cash.ui.cash.manage

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import org.junit.Assert.assertEquals
import org.junit.Test

class BoundsWithCenterTest {
  private fun LatLngBounds.edges() = listOf(southwest.latitude, southwest.longitude, northeast.latitude, northeast.longitude)

  // The map that shows the ATMs found around the user is widened to keep the user at its
  // centre, on either side of the ATMs and across the 180° meridian.
  @Test
  fun boundsWidenEvenlyAroundTheCentre() {
    val atms = LatLngBounds(LatLng(38.0, 10.0), LatLng(41.0, 20.0))
    // With the centre at 40,12, 38 mirrors to 42 around 40, and 20 mirrors to 4 around 12; the
    // other edges already reach.
    assertEquals(listOf(38.0, 4.0, 42.0, 20.0), atms.getBoundsWithCenter(LatLng(40.0, 12.0)).edges())
    assertEquals(listOf(38.0, -10.0, 42.0, 20.0), atms.getBoundsWithCenter(LatLng(40.0, 5.0)).edges())
    val acrossTheMeridian = LatLngBounds(LatLng(38.0, 170.0), LatLng(41.0, -170.0))
    // From 175 east to -170 is 15 degrees across the meridian, so the west edge moves 15 degrees
    // to 160.
    assertEquals(listOf(38.0, 160.0, 42.0, -170.0), acrossTheMeridian.getBoundsWithCenter(LatLng(40.0, 175.0)).edges())
  }
}
