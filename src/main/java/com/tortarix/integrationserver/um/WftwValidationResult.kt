/*
 * Reports eligibility plus optional details; a null data value is written as JSON null under
 * Jackson's default settings.
 */
package com.tortarix.integrationserver.um

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.ObjectMapper

data class WftwValidationResult(
  @JsonProperty
  val eligibleForWftw: Boolean,
  @JsonProperty
  val data: WftwValidationDetails?
) {
  /**
   * Jackson serializes the nested details by their properties, so they appear as a JSON object
   * rather than as their own toString text.
   */
  override fun toString() = ObjectMapper().writeValueAsString(this)
}
