/*
 * Produces fake ATM search results. getAtmLocation returns the fixed Palo Alto and Menlo Park list
 * when no radius is given. Otherwise it builds four placeholder ATMs scattered around the
 * requested point by getRandomLocation, which turns the radius into degrees using METERS_PER_MILE.
 * Random is unseeded, so two calls with a radius return different coordinates.
 */
package com.tortarix.fakedata.cash

import com.tortarix.model.AbstractApiResponse.LocationsResult
import com.tortarix.model.Location
import com.tortarix.model.StateAbbreviation.CA

import java.math.BigDecimal

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.random.Random

object FakeAtmLocationData {
  /**
   * A null radius selects the fixed list and ignores lat and lng. Any other value, including zero
   * or a negative number, takes the random path.
   */
  fun getAtmLocation(
      lat: BigDecimal,
      lng: BigDecimal,
      radius: Int?
  ): LocationsResult {
    return when (radius) {
      null -> FAKE_ATM_LOCATION_RESULT
      else -> LocationsResult.with()
          .success(true)
          .build()
          .apply {
            // it runs from 0 to 3 and gives the names "atm 0" to "atm 3". Each entry reports
            // distanceMiles 2 whatever its real offset.
            repeat(4) {
              val randLoc = getRandomLocation(
                  x0 = lng.toDouble(),
                  y0 = lat.toDouble(),
                  radius = radius,
              )
              // Location.with(randLoc) starts from the random coordinates and then adds the
              // placeholder name, address and other text.
              locations.add(
                  Location.with(randLoc)
                      .name("atm $it")
                      .address("atm $it's address")
                      .city("City")
                      .state(CA)
                      .zip("zip code")
                      .distanceMiles(BigDecimal(2))
                      .build()
              )
            }
          }
    }
  }

  /**
   * Picks a point uniformly within a disk around (x0, y0), where x is longitude and y is latitude.
   * Taking sqrt(u) spreads the points evenly by area rather than bunching them at the centre.
   */
  @Suppress("MagicNumber")
  fun getRandomLocation(
      x0: Double,
      y0: Double,
      radius: Int
  ): Location {
    val u = Random.nextDouble()
    val v = Random.nextDouble()
    // Treats radius as miles, converts it to meters, divides by about 111000 meters per degree and
    // halves the result. For radius 10: 10 × 1609.34 / 111000 ≈ 0.145°, so the largest offset is
    // about 0.0725°.
    val w = radius / 111000.0 * METERS_PER_MILE * sqrt(u) / 2
    val t = 2 * PI * v
    val x = w * cos(t)
    val y = w * sin(t)

    // Dividing the east-west offset by cos(latitude) widens it to match narrower longitude
    // degrees. At latitude 37.45 the cosine is about 0.794, so 0.0725 becomes about 0.091° of
    // longitude.
    return Location.with()
        .latitude(BigDecimal(y + y0))
        .longitude(BigDecimal(x / cos(Math.toRadians(y0)) + x0))
        .build()
  }

  /**
   * Five fixed entries, sorted by increasing distanceMiles. Three of the addresses carry a long
   * repeated suffix.
   */
  val FAKE_ATM_LOCATION_RESULT = LocationsResult.with()
      .success(true)
      .addLocations(
          Location.with()
              .name("Walgreens")
              .address("300 University Ave. " +
                        "this is a super super super super super super super super super super super long address")
              .city("Palo Alto")
              .country("USA")
              .state(CA)
              .zip("94301")
              .distanceMiles(BigDecimal("0.07"))
              .latitude(BigDecimal("37.4459"))
              .longitude(BigDecimal("-122.1612"))
              .build(),
          Location.with()
              .name("CVS")
              .address(
                  "352 University Ave. " +
                      "test a super super super super super super super super super super super long address"
              )
              .city("Palo Alto")
              .country("USA")
              .state(CA)
              .zip("94301")
              .distanceMiles(BigDecimal("0.11"))
              .latitude(BigDecimal("37.44644"))
              .longitude(BigDecimal("-122.1606"))
              .build(),
          Location.with()
              .name("CVS")
              .address("855 El Camino Real")
              .city("Palo Alto")
              .country("USA")
              .state(CA)
              .zip("94301")
              .distanceMiles(BigDecimal("0.46"))
              .latitude(BigDecimal("37.43844"))
              .longitude(BigDecimal("-122.159"))
              .build(),
          Location.with()
              .name("CVS")
              .address("700 El Camino Real")
              .city("Menlo Park")
              .country("USA")
              .state(CA)
              .zip("94025")
              .distanceMiles(BigDecimal("1.1"))
              .latitude(BigDecimal("37.45209"))
              .longitude(BigDecimal("-122.1788"))
              .build(),
          Location.with()
              .name("CVS")
              .address("643 Santa Cruz Ave. " +
                        "test a super super super super super super super super super super super long address")
              .city("Menlo Park")
              .country("USA")
              .state(CA)
              .zip("94025")
              .distanceMiles(BigDecimal("1.34"))
              .latitude(BigDecimal("37.45229"))
              .longitude(BigDecimal("-122.1836"))
              .build()
      )
      .totalResultCount(BigDecimal.valueOf(4))
      .build()
}
