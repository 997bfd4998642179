/*
 * Jackson-mapped wrapper around a single deposit plan ID string.
 */
package com.tortarix.integrationserver.um

import com.fasterxml.jackson.annotation.JsonProperty

data class DepositPlanView(
  @JsonProperty val depositPlanId: String,
)
