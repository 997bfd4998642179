/*
 * Holds a validated flag and its token, both emitted as JSON properties.
 */
package com.tortarix.integrationserver.um

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.ObjectMapper

data class WftwValidationDetails(
  @JsonProperty
  val validated: Boolean,
  @JsonProperty
  val validationToken: String
) {
  /**
   * Returns the JSON form from a new ObjectMapper per call; a serialization failure surfaces as an
   * exception from toString.
   */
  override fun toString() = ObjectMapper().writeValueAsString(this)
}
