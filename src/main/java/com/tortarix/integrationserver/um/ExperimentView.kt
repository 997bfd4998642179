/*
 * Jackson-mapped experiment record, where experimentId maps to the JSON name id and
 * resolvedVariant may be null.
 */
package com.tortarix.integrationserver.um

import com.fasterxml.jackson.annotation.JsonProperty

data class ExperimentView(
  @JsonProperty(value="id") val experimentId: String,
  @JsonProperty val name: String,
  @JsonProperty val type: String,
  @JsonProperty val resolvedVariant: String?
)
