/*
 * Jackson-serialized metrics payload of a windfall's whole-number value, year and optional id.
 */
package com.tortarix.path.ui.windfall

import com.fasterxml.jackson.annotation.JsonProperty

data class WindfallPayload(
  @JsonProperty val value: Int,
  @JsonProperty val year: Int,
  @JsonProperty val windfallId: String? = null
)
