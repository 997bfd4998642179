/*
 * Maps one home equity extraction with Jackson; only extractionId has a default, null.
 */
package com.tortarix.path.ui.homeequity

import com.fasterxml.jackson.annotation.JsonProperty

data class HomeEquityExtractionPayload(
  @JsonProperty val extractionId: String? = null,
  @JsonProperty val extractionType: String,
  @JsonProperty val extractionAge: Int
)
