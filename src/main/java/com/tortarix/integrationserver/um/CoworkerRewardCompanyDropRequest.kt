/*
 * Request body for a coworker reward drop, printable as its own JSON.
 */
package com.tortarix.integrationserver.um

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.ObjectMapper

data class CoworkerRewardCompanyDropRequest(
  @JsonProperty val dropReward: String = "APY_BOOST",
  @JsonProperty val originalNumberAvailable: Int = 20,
  @JsonProperty val numberAvailable: Int = 20,
  @JsonProperty val launchDate: String = "2024-01-8"
) {
  /**
   * Each call builds a new ObjectMapper and serializes all four properties, so defaults print
   * APY_BOOST and both counts as 20.
   */
  override fun toString(): String {
    return ObjectMapper().writeValueAsString(this)
  }
}
