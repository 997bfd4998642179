/*
 * Jackson-mapped pairing of a user ID, an experiment view and that user's assigned variant.
 */
package com.tortarix.integrationserver.um

import com.fasterxml.jackson.annotation.JsonProperty

data class ExperimentSubject(
  @JsonProperty val userId: String,
  @JsonProperty val experimentView: ExperimentView,
  @JsonProperty val assignedVariant: String
)
