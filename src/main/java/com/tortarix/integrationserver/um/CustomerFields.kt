/*
 * Jackson-mapped employer and employment type, where toString returns the JSON form instead of the
 * data-class default.
 */
package com.tortarix.integrationserver.um

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.ObjectMapper

data class CustomerFields(
    @JsonProperty val employer: String,
    @JsonProperty val employmentType: String
) {
  override fun toString(): String {
    return ObjectMapper().writeValueAsString(this);
  }
}
